package app.ui;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

public class AppPackageInfo{

    private static final String TAG = StringDecoder.decode("");
    public String targetPackage;
    public String appLabel;
    public String signature;
    public String size;
    public String versionCode;
    public String lastUpdateTime;
    public String source;
    private PackageManager packageManager;
    private PackageInfo packageInfo;
    public String packageName;
    public String installer;
    public String category;
    public String system;

    public AppPackageInfo(Context context, String source) {
        this.source = source;
        this.packageName = context.getPackageName();
    }

    public AppPackageInfo(String targetPackage, Context context, String source){
        this.targetPackage = targetPackage;
        this.source = source;
        this.packageName = context.getPackageName();
        this.packageManager = context.getPackageManager();

        try {
            this.packageInfo = packageManager.getPackageInfo(targetPackage, 0);

            this.appLabel = queryAppLabel();
            this.signature = PackageUtils2.getVersionName(context, targetPackage);
            this.size = String.valueOf(PackageUtils2.getVersionCode(context, targetPackage));
            this.versionCode = String.valueOf(PackageUtils2.getPackageLongField(packageInfo, StringDecoder.decode("")));
            this.lastUpdateTime = String.valueOf(PackageUtils2.getPackageLongField(packageInfo, StringDecoder.decode("")));
            this.installer = queryInstaller(targetPackage);
            this.category = PackageUtils2.getSignatureHash(context, targetPackage);
            this.system = querySystemFlag(targetPackage);

        } catch (PackageManager.NameNotFoundException e) {
            if(AppConstants.enabled) {
                Log.e(StringDecoder.decode(""), StringDecoder.decode(""), e);
            }
        } catch(Error e){
            if(AppConstants.enabled) {
                Log.e(StringDecoder.decode(""), StringDecoder.decode(""), e);
            }
        }
    }

    private String queryInstaller(String targetPackage) {
        return packageManager.getInstallerPackageName(targetPackage);
    }

    private String querySystemFlag(String targetPackage) {
        return String.valueOf((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM);
    }

    public String queryAppLabel() {
        String label = packageInfo.applicationInfo.loadLabel(packageManager).toString();
        return label;
    }

    public String getTargetPackage() {
        return targetPackage;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = String.valueOf(lastUpdateTime);
    }

    public String getAppLabel() {
        return appLabel;
    }

    public String getSignature() {
        return signature;
    }

    public String getSize() {
        return size;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public String getSource() {
        return source;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getInstaller() {
        return installer;
    }

    public String getCategory() {
        return category;
    }

    public String getSystem() {
        return system;
    }

    public AppPackageInfo(AppPackageInfo pkg) {
        this.targetPackage = pkg.targetPackage;
        this.appLabel = pkg.appLabel;
        this.signature = pkg.signature;
        this.size = pkg.size;
        this.versionCode = pkg.versionCode;
        this.lastUpdateTime = pkg.lastUpdateTime;
        this.source = pkg.source;
        this.packageName = pkg.packageName;
        this.installer = pkg.installer;
        this.category = pkg.category;
        this.system = pkg.system;
    }
}
