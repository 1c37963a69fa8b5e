// Stand-in for the Sud mini-game SDK under its renamed package (tech.renlefen.mgp), which no registry serves: the answer to one game request.
package tech.renlefen.mgp.core;

public interface ISudFSMStateHandle {
    void success(String dataJson);

    void failure(String dataJson);
}
