package com.qq.e.comm.managers;

/** Stand-in for the GDT ad SDK's manager (no pending app dialog: answers 0): no ad, no data, nothing sent. */
public final class GDTAdSdk {

    private static final GDTAdManager MANAGER = new GDTAdManager();

    private GDTAdSdk() {
    }

    public static GDTAdManager getGDTAdManger() {
        return MANAGER;
    }

    public interface DialogCallback {
        void onResult(int result);
    }

    public static final class GDTAdManager {
        public int showOpenOrInstallAppDialog(DialogCallback callback) {
            return 0;
        }
    }
}
