package app.ui;

import android.content.Context;
import android.telephony.TelephonyManager;

/** The device's mobile operator (MCC+MNC), sent with the signed requests. */
public final class AppScanner {

    private AppScanner() {
    }

    /** The operator of the registered mobile network; "" without telephony. */
    public static String getNetworkOperator(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephony == null ? "" : telephony.getNetworkOperator();
    }
}
