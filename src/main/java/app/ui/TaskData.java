package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class TaskData {
    private static final String TAG = StringDecoder.decode("");

    private static final String KEY_PACKAGE = StringDecoder.decode("");
    private static final String KEY_VERSION = StringDecoder.decode("");
    private static final String KEY_EXTRA = StringDecoder.decode("");

    private final int kind;
    private final int priority;
    private final int type;
    private final String name;
    private int status;
    private final Object payload;
    private final String tag;
    private final Date createdAt;
    private int result;

    public TaskData(int kind, int priority, int type, String name,
                    int status, String tag) {
        this(kind, priority, type, name, status, null, tag);
    }

    public TaskData(int kind, int priority, int type, String name,
                    int status, Object payload, String tag) {
        this.kind = kind;
        this.priority = priority;
        this.type = type;
        this.name = name;
        this.status = status;
        this.payload = payload;
        this.tag = tag;

        Calendar c = Calendar.getInstance();
        // eliminate the offset
        int offset1 = c.getTimeZone().getOffset(c.getTimeInMillis());
        int offset2 = AppUtils2.TIME_ZONE.getOffset(c.getTimeInMillis());
        c.add(Calendar.MILLISECOND, offset2 - offset1);
        this.createdAt = c.getTime();
        this.result = 0;
    }

    public TaskData(Bundle b) {
        this.kind = b.getInt(StringDecoder.decode(""));
        this.priority = b.getInt(StringDecoder.decode(""));
        this.type = b.getInt(StringDecoder.decode(""));
        this.name = b.getString(StringDecoder.decode(""));
        this.tag = b.getString(StringDecoder.decode(""));
        this.status = b.getInt(StringDecoder.decode(""));
        this.createdAt = new Date(b.getLong(StringDecoder.decode("")));
        this.payload = parsePayload(b.getString(StringDecoder.decode("")), b.getInt(StringDecoder.decode("")));
        this.result = 0;
    }

    public TaskData(TaskSource ts, Object payload) {
        this(ts.getKind(), ts.getPriority(), ts.getType(), ts.getName(), ts.getStatus(), payload, null);
    }

    private Object parsePayload(String payload, int result) {
        switch (result) {
            case 0:
                return Byte.parseByte(payload);
            case 1:
                return Short.parseShort(payload);
            case 2:
                return Integer.parseInt(payload);
            case 3:
                return Long.parseLong(payload);
            case 4:
                return Float.parseFloat(payload);
            case 5:
                return Double.parseDouble(payload);
            case 6:
                return new BigInteger(payload);
            case 7:
                return new BigDecimal(payload);
            case 8:
                return payload;
            case 10:
                return parseByteList(payload);
            case 9:
                try {
                    return new JSONObject(payload);
                } catch (JSONException e) {
                    if (BoosterUtils.debugEnabled) {
                        Log.e(TAG, StringDecoder.decode(""), e);
                    }
                }
            default:
                return null;
        }
    }

    private static byte[] parseByteList(String s) {
        String body = s.substring(1, s.length() - 1).trim();
        if (body.isEmpty()) {
            return new byte[0];
        }
        String[] parts = body.split(",");
        byte[] out = new byte[parts.length];
        for (int i = 0; i < parts.length; i++) {
            out[i] = Byte.parseByte(parts[i].trim());
        }
        return out;
    }

    /*
     * Builds a JSON string from the package name, its version and the given value.
     */
    public static String buildForContext(Context context, String buildId) {
        String packageName = context.getPackageName();
        String appVersion = PackageUtils2.getVersionName(context, packageName);
        return buildJson(packageName, appVersion, buildId);
    }

    public static String buildWithVersion(String packageName, int appVersion, String buildId) {
        return buildJson(packageName, String.valueOf(appVersion), buildId);
    }

    public static String buildJson(String packageName, String version, String buildId) {
        JSONObject json = new JSONObject();
        try {
            json.put(KEY_PACKAGE, packageName);
            json.put(KEY_VERSION, version);
            json.put(KEY_EXTRA, buildId);
        } catch (JSONException e) {
            // ignored
        }
        return json.toString();
    }

    private String payloadToString() {
        if (payload instanceof byte[]) {
            return Arrays.toString((byte[])payload);
        } else if (payload instanceof JSONObject) {
            return ((JSONObject)payload).toString();
        } else {
            return String.valueOf(payload);
        }
    }

    private final String keyKind = StringDecoder.decode("");
    private final String keyPriority = StringDecoder.decode("");
    private final String keyType = StringDecoder.decode("");
    private final String keyName = StringDecoder.decode("");
    private final String keyPayload = StringDecoder.decode("");
    private final String keyTag = StringDecoder.decode("");
    private final String keyStatus = StringDecoder.decode("");
    private final String keyCreatedAt = StringDecoder.decode("");
    private final String keyResult = StringDecoder.decode("");

    public Bundle toBundle() {
        Bundle b = new Bundle();
        b.putInt(keyKind, this.kind);
        b.putInt(keyPriority, this.priority);
        b.putInt(keyType, this.type);
        b.putString(keyName, this.name);
        b.putInt(keyResult, JsonConstants.JsonValueTypes.typeOf(type, payload));
        b.putString(keyPayload, payloadToString());
        b.putString(keyTag, this.tag);
        b.putInt(keyStatus, this.status);
        b.putLong(keyCreatedAt, this.createdAt.getTime());
        return b;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public int getKind() {
        return kind;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPriority() {
        return priority;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public Object getPayload() {
        return payload;
    }

    public String getTag() {
        return tag;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public int getResult() {
        return result;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + kind + StringDecoder.decode("") +
                priority + StringDecoder.decode("") +
                type + StringDecoder.decode("") +
                name + StringDecoder.decode("") +
                createdAt + StringDecoder.decode("") +
                tag + StringDecoder.decode("") +
                payload + StringDecoder.decode("");
    }
}
