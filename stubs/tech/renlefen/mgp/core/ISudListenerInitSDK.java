// Stand-in for the Sud mini-game SDK under its renamed package (tech.renlefen.mgp), which no registry serves: the app's callback for SDK init.
package tech.renlefen.mgp.core;

public interface ISudListenerInitSDK {
    void onSuccess();

    void onFailure(int errCode, String errMsg);
}
