package com.app.booster.ui.wifi.speedtest;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import app.ui.NetworkUtils2;

/**
 * The network scan's speed test, bound by SecurityScanActivity: a ping, then a timed download and a timed upload
 * against the speed-test server, each step sent as a broadcast (ping / unavailable / live speeds / start and end).
 */
public class SpeedTestService extends Service {

    public static final String ACTION_PING = "com.app.booster.speedtest.PING";
    public static final String ACTION_UNAVAILABLE = "com.app.booster.speedtest.UNAVAILABLE";
    public static final String ACTION_DOWNLOAD_SPEED = "com.app.booster.speedtest.DOWNLOAD_SPEED";
    public static final String ACTION_UPLOAD_SPEED = "com.app.booster.speedtest.UPLOAD_SPEED";
    public static final String ACTION_DOWNLOAD_START = "com.app.booster.speedtest.DOWNLOAD_START";
    public static final String ACTION_DOWNLOAD_FINISH = "com.app.booster.speedtest.DOWNLOAD_FINISH";
    public static final String ACTION_UPLOAD_START = "com.app.booster.speedtest.UPLOAD_START";
    public static final String ACTION_UPLOAD_FINISH = "com.app.booster.speedtest.UPLOAD_FINISH";
    public static final String EXTRA_CODE = "code";
    public static final String EXTRA_WIFI = "wifi";
    public static final String EXTRA_ROUTER = "router";
    public static final String EXTRA_VALUE = "value";
    public static final String EXTRA_UNIT = "unit";
    public static final String EXTRA_DURATION = "duration";

    /**
     * The speed-test server. The app's own server address is a hidden string of its config, so none is set here:
     * with none, every test reports unavailable. A setting (or a test) points it at a server.
     */
    public static String serverUrl;

    private static final int MAX_DOWNLOAD_BYTES = 8 * 1024 * 1024;
    private static final int UPLOAD_BYTES = 1024 * 1024;
    private static final long MAX_STEP_MS = 8000;
    private static final long REPORT_EVERY_MS = 250;
    private static final int TIMEOUT_MS = 5000;

    private final IBinder binder = new LocalBinder();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private Future<?> running;

    public class LocalBinder extends Binder {
        public SpeedTestService getSpeedTestService() {
            return SpeedTestService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        executor.shutdownNow();
        super.onDestroy();
    }

    /** Pings the server once (on binding), so the scan knows the network, router and server answer. */
    public void startPingSequence() {
        running = executor.submit(this::ping);
    }

    /** Pings, then measures the download and the upload speed. */
    public void startPing() {
        running = executor.submit(() -> {
            if (ping() && download()) {
                upload();
            }
        });
    }

    public void cancelTests() {
        if (running != null) {
            running.cancel(true);
        }
    }

    private boolean ping() {
        try {
            HttpURLConnection connection = open();
            int code = connection.getResponseCode();
            connection.disconnect();
            send(new Intent(ACTION_PING).putExtra(EXTRA_CODE, code)
                    .putExtra(EXTRA_WIFI, NetworkUtils2.getNetworkName(this))
                    .putExtra(EXTRA_ROUTER, routerAddress()));
            return true;
        } catch (IOException e) {
            send(new Intent(ACTION_UNAVAILABLE));
            return false;
        }
    }

    private boolean download() {
        send(new Intent(ACTION_DOWNLOAD_START));
        long start = SystemClock.elapsedRealtime();
        long bytes = 0;
        try {
            HttpURLConnection connection = open();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[16 * 1024];
                long reported = start;
                int read;
                while (bytes < MAX_DOWNLOAD_BYTES && (read = in.read(buffer)) != -1) {
                    bytes += read;
                    long now = SystemClock.elapsedRealtime();
                    if (now - reported >= REPORT_EVERY_MS) {
                        reported = now;
                        sendSpeed(ACTION_DOWNLOAD_SPEED, bytes, now - start, -1);
                    }
                    if (now - start > MAX_STEP_MS || Thread.currentThread().isInterrupted()) {
                        break;
                    }
                }
            }
            connection.disconnect();
        } catch (IOException e) {
            send(new Intent(ACTION_UNAVAILABLE));
            return false;
        }
        long duration = SystemClock.elapsedRealtime() - start;
        sendSpeed(ACTION_DOWNLOAD_FINISH, bytes, duration, duration);
        return true;
    }

    private void upload() {
        send(new Intent(ACTION_UPLOAD_START));
        long start = SystemClock.elapsedRealtime();
        long bytes = 0;
        try {
            HttpURLConnection connection = open();
            connection.setDoOutput(true);
            connection.setFixedLengthStreamingMode(UPLOAD_BYTES);
            try (OutputStream out = connection.getOutputStream()) {
                byte[] buffer = new byte[16 * 1024];
                long reported = start;
                while (bytes < UPLOAD_BYTES && !Thread.currentThread().isInterrupted()) {
                    out.write(buffer);
                    bytes += buffer.length;
                    long now = SystemClock.elapsedRealtime();
                    if (now - reported >= REPORT_EVERY_MS) {
                        reported = now;
                        sendSpeed(ACTION_UPLOAD_SPEED, bytes, now - start, -1);
                    }
                }
            }
            connection.getResponseCode();
            connection.disconnect();
        } catch (IOException e) {
            send(new Intent(ACTION_UNAVAILABLE));
            return;
        }
        long duration = SystemClock.elapsedRealtime() - start;
        sendSpeed(ACTION_UPLOAD_FINISH, bytes, duration, duration);
    }

    private HttpURLConnection open() throws IOException {
        if (TextUtils.isEmpty(serverUrl)) {
            throw new IOException("no speed-test server");
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(serverUrl).openConnection();
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        connection.setUseCaches(false);
        return connection;
    }

    /** Sends bytes over elapsed ms as a value and a unit (Kbps or Mbps); duration only on the finish actions. */
    private void sendSpeed(String action, long bytes, long elapsedMs, long duration) {
        double bitsPerSecond = bytes * 8000.0 / Math.max(elapsedMs, 1);
        boolean mega = bitsPerSecond >= 1_000_000;
        Intent intent = new Intent(action)
                .putExtra(EXTRA_VALUE, String.format(Locale.US, "%.1f", bitsPerSecond / (mega ? 1_000_000 : 1_000)))
                .putExtra(EXTRA_UNIT, mega ? "Mbps" : "Kbps");
        if (duration >= 0) {
            intent.putExtra(EXTRA_DURATION, duration);
        }
        send(intent);
    }

    private String routerAddress() {
        WifiManager manager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        int gateway = manager == null || manager.getDhcpInfo() == null ? 0 : manager.getDhcpInfo().gateway;
        return String.format(Locale.US, "%d.%d.%d.%d",
                gateway & 0xFF, (gateway >> 8) & 0xFF, (gateway >> 16) & 0xFF, (gateway >> 24) & 0xFF);
    }

    private void send(Intent intent) {
        intent.setPackage(getPackageName());
        mainHandler.post(() -> sendBroadcast(intent));
    }
}
