package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import opener.OpenListener;

public class IntentLauncher {

  public static final int KIND_ZERO = 0;
  public static final int KIND_ONE = 1;
  public static final int KIND_TWO = 2;
  public static final int KIND_THIRTY = 30;
  public static final int KIND_THIRTY_ONE = 31;
  private static IntentLauncher instance = null;
  private Context context = null;
  private OpenListener listener = null;

  private IntentLauncher(Context context) {
    this.context = context;
  }

  public static IntentLauncher getInstance(Context context) {
    if (instance == null) {
      instance = new IntentLauncher(context);
    }
    return instance;
  }

  public void openFile(Context context, Uri uri, String extra, Handler handler, int kind,
      boolean vault) {
    openFileWithExtra(context, uri, extra);
  }

  private void openFileWithExtra(Context context, Uri uri, String extra) {
    Intent intent = new Intent(StringDecoder.decode(""));
    intent.setDataAndType(uri, StringDecoder.decode(""));
    intent.putExtra(StringDecoder.decode(""), extra);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  public boolean openSchemeTarget(Context context, String target, Handler handler, boolean vault) {
    if (TextUtils.isEmpty(target)) {
      if (AppConstants.debugMatched) {
        Logger3.error(StringDecoder.decode(""));
      }
      return false;
    } else {
      if (AppConstants.debugMatched) {
        Logger3.debug(StringDecoder.decode("") + target);
      }
      String scheme = StringDecoder.decode("");
      Uri uri = Uri.fromParts(scheme, target, null);
      Intent intent = new Intent(StringDecoder.decode(""), uri);
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      context.startActivity(intent);
      return true;
    }
  }
}
