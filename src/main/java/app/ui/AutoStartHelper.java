package app.ui;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class AutoStartHelper {
    public static final int REQUEST_CODE = 101010;
    private static final String vendorKeyOne = StringDecoder.a("");
    private static final String vendorKeyTwo = StringDecoder.a("");
    private static final String vendorKeyThree = StringDecoder.a("");
    private static final String vendorKeyFour = StringDecoder.a("");
    private static final String vendorKeyFive = StringDecoder.a("");
    private static final String vendorKeySix = StringDecoder.a("");
    private static final String settingsKeyOne = StringDecoder.a("");
    private static final String settingsKeyTwo = StringDecoder.a("");
    private static final String vendorKeySeven = StringDecoder.a("");
    private static final String settingsKeyThree = StringDecoder.a("");
    private static final String settingsKeyFour = StringDecoder.a("");
    private static final String settingsKeyFive = StringDecoder.a("");

    public static boolean autoStartPending = false;

    public static void openComponentForResult(Activity activity) {
        try {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(StringDecoder.a(""), StringDecoder.a(""));
            intent.setComponent(new ComponentName(StringDecoder.a(""), StringDecoder.a("")));
            activity.startActivityForResult(intent, REQUEST_CODE);
            autoStartPending = false;
        } catch (Exception unused) {
            openAppDetails(activity);
        }
    }

    public static void openActionComponent(Activity activity) {
        try {
            Intent intent = new Intent(StringDecoder.a(""));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(StringDecoder.a(""), StringDecoder.a(""));
            intent.setComponent(new ComponentName(StringDecoder.a(""), StringDecoder.a("")));
            activity.startActivity(intent);
            autoStartPending = false;
        } catch (Exception unused) {
            openAppDetails(activity);
        }
    }

    public static void openComponentOne(Activity activity) {
        try {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(StringDecoder.a(""), StringDecoder.a(""));
            intent.setComponent(new ComponentName(StringDecoder.a(""), StringDecoder.a("")));
            activity.startActivity(intent);
            autoStartPending = false;
        } catch (Exception unused) {
            openAppDetails(activity);
        }
    }

    public static void openCategoryIntent(Activity activity) {
        try {
            Intent intent = new Intent(StringDecoder.a(""));
            intent.addCategory(StringDecoder.a(""));
            intent.putExtra(StringDecoder.a(""), StringDecoder.a(""));
            activity.startActivity(intent);
            autoStartPending = false;
        } catch (Exception unused) {
            openAppDetails(activity);
        }
    }

    public static void openComponentTwo(Activity activity) {
        try {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(StringDecoder.a(""), StringDecoder.a(""));
            intent.setComponent(new ComponentName(StringDecoder.a(""), StringDecoder.a("")));
            activity.startActivity(intent);
            autoStartPending = false;
        } catch (Exception unused) {
            openAppDetails(activity);
        }
    }

    public static void openComponentThree(Activity activity) {
        try {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(StringDecoder.a(""), StringDecoder.a(""));
            intent.setComponent(new ComponentName(StringDecoder.a(""), StringDecoder.a("")));
            activity.startActivity(intent);
            autoStartPending = false;
        } catch (Exception unused) {
            openAppDetails(activity);
        }
    }

    public static void openDefaultSettings(Activity activity) {
        activity.startActivity(new Intent(StringDecoder.a("")));
    }

    public static void openPackageSettingsForResult(Activity activity) {
        try {
            String readSystemProperty = readSystemProperty();
            Intent intent = new Intent();
            if (StringDecoder.a("").equals(readSystemProperty) || StringDecoder.a("").equals(readSystemProperty)) {
                intent.setAction(StringDecoder.a(""));
                intent.setClassName(StringDecoder.a(""), StringDecoder.a(""));
                intent.putExtra(StringDecoder.a(""), activity.getPackageName());
            } else if (StringDecoder.a("").equals(readSystemProperty) || StringDecoder.a("").equals(readSystemProperty)) {
                intent.setAction(StringDecoder.a(""));
                intent.setClassName(StringDecoder.a(""), StringDecoder.a(""));
                intent.putExtra(StringDecoder.a(""), activity.getPackageName());
            } else if (!StringDecoder.a("").equals(readSystemProperty)) {
                openAppDetails(activity);
                return;
            } else {
                intent.setAction(StringDecoder.a(""));
                intent.setClassName(StringDecoder.a(""), StringDecoder.a(""));
                intent.putExtra(StringDecoder.a(""), activity.getPackageName());
            }
            activity.startActivityForResult(intent, REQUEST_CODE);
        } catch (Exception unused) {
            openAppDetails(activity);
        }
    }

    public static void openActionSettings(Activity activity) {
        try {
            Intent intent = new Intent(StringDecoder.a(""));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(StringDecoder.a(""), StringDecoder.a(""));
            intent.setComponent(new ComponentName(StringDecoder.a(""), StringDecoder.a("")));
            activity.startActivity(intent);
        } catch (Exception unused) {
            openAppDetails(activity);
        }
    }

    private static Intent buildAppDetailsIntent(Activity activity) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        int i = Build.VERSION.SDK_INT;

        if(i >= 9){
            intent.setAction(StringDecoder.a(""));
            intent.setData(Uri.fromParts(StringDecoder.a(""),activity.getPackageName(), null));
        }
        else if(i <= 8){
            intent.setAction(StringDecoder.a(""));
            intent.setClassName(StringDecoder.a(""),StringDecoder.a(""));
            intent.putExtra(StringDecoder.a(""),activity.getPackageName());
        }
        return intent;
    }

    // Runs a shell command and returns the first line of its output.
    private static String readSystemProperty() {
        String property = StringDecoder.a("");
        BufferedReader bufferedReader = null;
        try {
            Process process = Runtime.getRuntime().exec(StringDecoder.a("") + property);
            bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            String readLine = bufferedReader.readLine();
            bufferedReader.close();
            return readLine;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void openForManufacturer(Activity activity) {
        String str = Build.MANUFACTURER;
        int choice = -1;

        if(str.hashCode() == vendorKeyOne.hashCode() && str.equals(vendorKeyOne)){
            choice = 0;
        }
        else if(str.hashCode() == vendorKeyTwo.hashCode() && str.equals(vendorKeyTwo)){
            choice = 1;
        }
        else if(str.hashCode() == vendorKeyThree.hashCode() && str.equals(vendorKeyThree)){
            choice = 2;
        }
        else if(str.hashCode() == vendorKeyFour.hashCode() && str.equals(vendorKeyFour)){
            choice = 3;
        }
        else if(str.hashCode() == vendorKeyFive.hashCode() && str.equals(vendorKeyFive)){
            choice = 4;
        }
        else if(str.hashCode() == vendorKeySix.hashCode() && str.equals(vendorKeySix)){
            choice = 5;
        }
        else if(str.hashCode() == vendorKeySeven.hashCode() && str.equals(vendorKeySeven)){
            choice = 6;
        }

        switch (choice){
            case 0:
                openComponentForResult(activity);
                return;
            case 1:
                openCategoryIntent(activity);
                return;
            case 2:
                openPackageSettingsForResult(activity);
                return;
            case 3:
                openComponentThree(activity);
                return;
            case 4:
                openComponentTwo(activity);
                return;
            case 5:
                openActionComponent(activity);
                return;
            case 6:
                openComponentOne(activity);
                return;
            default:
                try {
                    openAppDetails(activity);
                } catch (Exception unused) {
                    openDefaultSettings(activity);
                }
                return;
        }
    }

    public static void openAppDetails(Activity activity) {
        activity.startActivityForResult(buildAppDetailsIntent(activity), REQUEST_CODE);
        autoStartPending = true;
    }
}
