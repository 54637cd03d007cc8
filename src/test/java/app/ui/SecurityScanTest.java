package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.booster.R;
import com.app.booster.ui.wifi.speedtest.SpeedTestService;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The network scan: the Wi-Fi checks run to the dashboard or to the result page; the speed test measures a server. */
@RunWith(RobolectricTestRunner.class)
public class SecurityScanTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private SpeedTestService service;
    private HttpServer server;

    @Before
    public void bindSpeedTest() {
        service = Robolectric.setupService(SpeedTestService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, SpeedTestService.class), service.onBind(null));
    }

    @After
    public void stopServer() {
        SpeedTestService.serverUrl = null;
        if (server != null) {
            server.stop(0);
        }
    }

    private WifiInfo connectWifi(SupplicantState state) {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSupplicantState(state);
        shadowOf(info).setRssi(-50);
        shadowOf(info).setLinkSpeed(72);
        shadowOf(info).setBSSID("12:34:56:78:9a:bc");
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        return info;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void checksOnASecureWifiPassAndOpenTheSpeedDashboard() throws Exception {
        connectWifi(SupplicantState.COMPLETED);
        SecurityScanActivity activity = Robolectric.buildActivity(SecurityScanActivity.class).setup().get();

        waitFor(() -> activity.getDashboardView().getVisibility() == View.VISIBLE);
        ViewGroup rows = activity.findViewById(R.id.checking_list);
        for (int i = 0; i < 6; i++) {
            assertEquals(activity.getColor(R.color.color_2CD9A6), ((TextView) rows.getChildAt(i)).getCurrentTextColor());
        }
        assertEquals(ScanStatus.Safe, activity.getStatus());
        assertEquals(View.GONE, activity.getScannerView().getVisibility());
    }

    @Test
    public void anOpenWifiFailsTheEncryptionCheckAndEndsUnencrypted() throws Exception {
        connectWifi(SupplicantState.COMPLETED).setCurrentSecurityType(WifiInfo.SECURITY_TYPE_OPEN);
        SecurityScanActivity activity = Robolectric.buildActivity(SecurityScanActivity.class).setup().get();

        waitFor(() -> activity.getDashboardView().getVisibility() == View.VISIBLE);
        assertEquals(ScanStatus.Unencrypted, activity.getStatus());
        TextView encryption = (TextView) ((ViewGroup) activity.findViewById(R.id.checking_list)).getChildAt(0);
        assertEquals(activity.getColor(R.color.color_EB3223), encryption.getCurrentTextColor());
        TextView security = ((ViewGroup) activity.findViewById(R.id.modules)).getChildAt(0).findViewById(R.id.desc);
        assertEquals(activity.getResources().getStringArray(R.array.network_scan_status)[1], security.getText().toString());
    }

    @Test
    public void wifiNotJoinedEndsTheScanOnTheResultPage() throws Exception {
        connectWifi(SupplicantState.DISCONNECTED);
        SecurityScanActivity activity = Robolectric.buildActivity(SecurityScanActivity.class).setup().get();

        waitFor(activity::isFinishing);
        assertEquals(ScanStatus.Unavailable, activity.getStatus());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NetworkResultActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void speedTestPingsThenTimesADownloadAndAnUploadAgainstTheServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.getRequestBody().readAllBytes();
            byte[] body = new byte[256 * 1024];
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        SpeedTestService.serverUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";

        service.startPing();

        waitFor(() -> actions().contains(SpeedTestService.ACTION_UPLOAD_FINISH));
        List<String> actions = actions();
        assertEquals(SpeedTestService.ACTION_PING, actions.get(0));
        assertTrue(actions.indexOf(SpeedTestService.ACTION_DOWNLOAD_FINISH) < actions.indexOf(SpeedTestService.ACTION_UPLOAD_START));
        Intent download = shadowOf(app).getBroadcastIntents().get(actions.indexOf(SpeedTestService.ACTION_DOWNLOAD_FINISH));
        assertEquals(200, shadowOf(app).getBroadcastIntents().get(0).getIntExtra(SpeedTestService.EXTRA_CODE, 0));
        assertTrue(Float.parseFloat(download.getStringExtra(SpeedTestService.EXTRA_VALUE)) > 0);
    }

    @Test
    public void withoutAServerTheSpeedTestReportsUnavailable() throws Exception {
        service.startPingSequence();

        waitFor(() -> actions().contains(SpeedTestService.ACTION_UNAVAILABLE));
    }

    private List<String> actions() {
        List<String> actions = new ArrayList<>();
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            actions.add(intent.getAction());
        }
        return actions;
    }
}
