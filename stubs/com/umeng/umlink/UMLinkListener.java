// Stand-in for Umeng U-Link (com.umeng.umlink), which no registry serves: the app's callback for link and install parameters.
package com.umeng.umlink;

import android.net.Uri;

import java.util.HashMap;

public interface UMLinkListener {
    void onLink(String path, HashMap<String, String> query);

    void onInstall(HashMap<String, String> params, Uri uri);

    void onError(String error);
}
