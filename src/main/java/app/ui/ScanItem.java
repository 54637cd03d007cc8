package app.ui;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

/** One app the antivirus scan flagged: its package, label and why; stored as JSON between scans, passed as an extra. */
public class ScanItem implements Serializable {

    public String packageName;
    public String appName;
    public String reason;
    public boolean risky;
    public boolean selected;

    public ScanItem(String packageName, String appName, String reason) {
        this.packageName = packageName;
        this.appName = appName;
        this.reason = reason;
    }

    public ScanItem(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        this.packageName = object.getString("packageName");
        this.appName = object.optString("appName", packageName);
        this.reason = object.optString("reason");
    }

    public String toJson() {
        JSONObject object = new JSONObject();
        try {
            object.put("packageName", packageName);
            object.put("appName", appName);
            object.put("reason", reason);
        } catch (JSONException ignored) {
        }
        return object.toString();
    }
}
