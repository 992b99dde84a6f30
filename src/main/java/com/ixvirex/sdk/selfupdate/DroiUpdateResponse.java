package com.ixvirex.sdk.selfupdate;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answer of the self-update server: {code, msg, data: {versionCode, versionName, ...}}.
 */
public class DroiUpdateResponse {
    private int code;
    private String msg;
    private long versionCode;
    private String versionName;
    private int updateType;
    private String title;
    private String content;
    private String fileUrl;
    private String md5;
    private long fileSize;

    /** Parses the server's JSON answer. */
    public static DroiUpdateResponse a(String json) throws JSONException {
        JSONObject root = new JSONObject(json);
        DroiUpdateResponse r = new DroiUpdateResponse();
        r.code = root.optInt("code", -1);
        r.msg = root.optString("msg");
        JSONObject data = root.optJSONObject("data");
        // Without a data object, version and size stay 0 and the strings stay null. With one, a
        // missing string key reads as an empty string.
        if (data != null) {
            r.versionCode = data.optLong("versionCode");
            r.versionName = data.optString("versionName");
            r.updateType = data.optInt("updateType");
            r.title = data.optString("title");
            r.content = data.optString("content");
            r.fileUrl = data.optString("fileUrl");
            r.md5 = data.optString("md5");
            r.fileSize = data.optLong("fileSize");
        }
        return r;
    }

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public long getVersionCode() { return versionCode; }
    public String getVersionName() { return versionName; }
    public int getUpdateType() { return updateType; }
    public String getTitle() { return title; }
    public String getContent() { return content; }
    public String getFileUrl() { return fileUrl; }
    public String getMd5() { return md5; }
    public long getFileSize() { return fileSize; }
}
