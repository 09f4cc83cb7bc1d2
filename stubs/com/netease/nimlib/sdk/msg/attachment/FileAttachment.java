// Stand-in for the NetEase NIM SDK file attachment: local path and (once uploaded) remote url.
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Unlike the NIM SDK's FileAttachment, this keeps no MD5 or extension, so it has no getMd5 or
 * getExtension.
 */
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

    /** Subclasses add their own fields. */
    protected void save(JSONObject json) throws JSONException {
    }

    /** Subclasses read their own fields. */
    protected void load(JSONObject json) {
    }

    @Override
    public String toJson(boolean send) {
        JSONObject json = new JSONObject();
        try {
            if (!send && path != null) json.put("path", path);
            if (send && path != null && url == null) json.put("path", path);
            if (url != null) json.put("url", url);
            json.put("size", size);
            if (displayName != null) json.put("name", displayName);
            save(json);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }

    /** Fills this attachment from the JSON written by {@link #toJson(boolean)}. */
    public void fromJson(String attach) {
        if (attach == null || attach.isEmpty()) return;
        try {
            JSONObject json = new JSONObject(attach);
            path = json.has("path") ? json.optString("path") : null;
            url = json.has("url") ? json.optString("url") : null;
            size = json.optLong("size");
            displayName = json.has("name") ? json.optString("name") : null;
            load(json);
        } catch (JSONException e) {
            // an unreadable attachment stays empty
        }
    }
}
