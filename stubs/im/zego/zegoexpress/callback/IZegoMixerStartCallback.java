// Stand-in for the Zego Express SDK (im.zego.zegoexpress.callback), which no registry serves: result of starting a mix task.
package im.zego.zegoexpress.callback;

import org.json.JSONObject;

public interface IZegoMixerStartCallback {
    void onMixerStartResult(int errorCode, JSONObject extendedData);
}
