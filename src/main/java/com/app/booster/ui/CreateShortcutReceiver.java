package com.app.booster.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** The launcher's answer to Main's pinned-shortcut request; the shortcut needs nothing more once pinned. */
public class CreateShortcutReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
