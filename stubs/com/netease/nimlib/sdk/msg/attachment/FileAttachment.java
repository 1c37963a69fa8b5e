// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.msg.attachment): base of file-carrying attachments.
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONException;
import org.json.JSONObject;

public class FileAttachment implements MsgAttachment {
    protected String path;
    protected String url;
    protected long size;
    protected String displayName;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    protected void save(JSONObject o) throws JSONException {
    }

    protected void load(JSONObject o) {
    }

    @Override
    public String toJson(boolean send) {
        JSONObject o = new JSONObject();
        try {
            if (!send && path != null) o.put("path", path);
            o.put("url", url);
            o.put("size", size);
            o.put("name", displayName);
            save(o);
        } catch (JSONException ignored) {
        }
        return o.toString();
    }

    public void fromJson(String json) {
        try {
            JSONObject o = new JSONObject(json);
            path = o.optString("path", null);
            url = o.optString("url", null);
            size = o.optLong("size");
            displayName = o.optString("name", null);
            load(o);
        } catch (JSONException ignored) {
        }
    }
}
