package app.ui;

import android.content.Context;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;

public class RefreshIntervalConfig implements Serializable {

    private static RefreshIntervalConfig instance;

    public boolean testMode = false;
    public long intervalScreenOff = 8 * 60 * 60 * 1000;
    public long intervalIdle =  8 * 60 * 60 * 1000;
    public long intervalCharging = 60 * 60 * 1000;
    public long intervalDefault = 8 * 60 * 60 * 1000;
    public long intervalRetry = AppConstants.debugEnabled ? 1 * 60 * 1000 : 12 * 60 * 60 * 1000;
    public long intervalShort =  30 * 60 * 1000;

    private static String readAsset(Context ctx, String name) {
		InputStream input = null;
        try {
            input = ctx.getAssets().open(name);
            return readStream(input);
        } catch (IOException e) {
            return null;
        } finally {
			IoUtils.closeQuietly(input);
        }
    }

    private static String readStream(InputStream in) {
        ByteArrayOutputStream out = null;
        try {
            out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int chunkSize = 0; (chunkSize = in.read(buffer)) != -1;) {
                out.write(buffer, 0, chunkSize);
            }
            return out.toString();
        } catch (Exception e) {
        } finally {
            IoUtils.closeQuietly(out);
        }
        return null;
    }

    /**
     * 设置单例
     */
    public static synchronized void setInstance(RefreshIntervalConfig value) {
        if(value != null) {
            instance = value;
        }
    }

    public static synchronized RefreshIntervalConfig getInstance() {
        if (instance == null) {
            instance = loadConfig();
        }
        return instance;
    }

    public static RefreshIntervalConfig loadConfig() {
        String data = ConfigSource.getName();
        if (TextUtils.isEmpty(data)) {
            data = readAsset(AdManager2.getContext(), StringDecoder.decode(""));
            if (TextUtils.isEmpty(data)) {
                return null;
            }
        }
        return ConfigParser.parseTiming(data);
    }

    public long getRefreshInterval() {
        if(testMode){
            return 3 * 60 * 1000;
        }
        long result = this.intervalDefault;
        if(NetworkUtils.isWifi()){
            result = this.intervalCharging;
        } else if(NetworkUtils.isSlowMobile()) {
            result = this.intervalScreenOff;
        } else if(NetworkUtils.isFastMobile()){
            result = this.intervalIdle;
        }

        return result;
    }

    public long getIntervalShort() {
        return this.intervalShort;
    }

    public long getIntervalRetry() {
        return this.intervalRetry;
    }
}
