// Stand-in for the China Telecom auth SDK's record of one verification, reported as JSON.
package cn.com.chinatelecom.account.api.report;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportEntry {
    private final String verifyId;
    private final long startTime = System.currentTimeMillis();
    private long endTime;
    private int result;
    private String message;
    private String data;
    private final StringBuilder info = new StringBuilder();

    public ReportEntry(String verifyId) {
        this.verifyId = verifyId;
    }

    public String getVerifyId() { return verifyId; }

    public ReportEntry setResult(int result) { this.result = result; return this; }

    public ReportEntry setMessage(String message) { this.message = message; return this; }

    public ReportEntry setData(String data) { this.data = data; return this; }

    public void appendInfo(String text) {
        if (text == null) {
            return;
        }
        if (info.length() > 0) {
            info.append(';');
        }
        info.append(text);
    }

    public void end() {
        if (endTime == 0) {
            endTime = System.currentTimeMillis();
        }
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.put("verifyId", verifyId);
            json.put("startTime", startTime);
            json.put("endTime", endTime);
            json.put("result", result);
            json.put("msg", message);
            json.put("data", data);
            json.put("info", info.toString());
        } catch (JSONException e) {
            return "{}";
        }
        return json.toString();
    }
}
