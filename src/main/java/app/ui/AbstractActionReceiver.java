package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class AbstractActionReceiver extends BroadcastReceiver {

  @Override
  public final void onReceive(Context context, Intent intent) {
    if (StringDecoder.decode("").equals(intent.getAction())) {
      boolean checked = intent.getBooleanExtra(StringDecoder.decode(""), true);
      AndroidServer.getInstance().setEnabled(!checked);
    } else {
      onAction(context, intent);
    }
  }

  public abstract void onAction(Context context, Intent intent);
}
