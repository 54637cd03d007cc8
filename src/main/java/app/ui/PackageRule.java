package app.ui;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class PackageRule {

    public String packageName;

    public String certificateHash;

    public Boolean enabled;

    public Integer versionCode;

    public String signatureHash;

    public Boolean requireSystemApp;


    private boolean isInstalled(PackageInfo info) {
        return info != null;
    }

    private boolean matchesSignature() {
        if (TextUtils.isEmpty(signatureHash)) return true;
        String applicationHash = HashUtils.getApkHash(AdManager2.getContext(), packageName);
        return signatureHash.equals(applicationHash);
    }

    private boolean matchesSystemFlag(PackageInfo packageInfo) {
        if (requireSystemApp == null) {
            return true;
        } else if (!requireSystemApp) {
            return packageInfo == null || !isSystemApp(packageInfo);
        } else {
            return packageInfo != null && isSystemApp(packageInfo);
        }
    }

    private boolean matchesCertificate() {
        return TextUtils.isEmpty(certificateHash) || certificateHash.equals(PackageHashUtils.getSignatureHashAlt(AdManager2.getContext(), packageName));
    }

    private boolean matchesVersion(PackageInfo info) {
        return versionCode == null || versionCode.equals(info == null ? null : info.versionCode);
    }

    // A preinstalled system app that has not been updated
    private boolean isSystemApp(PackageInfo info) {
        return (info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM && (info.applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != ApplicationInfo.FLAG_UPDATED_SYSTEM_APP;
    }

    public boolean matches() {
        PackageInfo info = null;
        try {
            info = AdManager2.getContext().getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        boolean installed = isInstalled(info);
        boolean signatureHit = matchesSignature();
        boolean certificateHit = matchesCertificate();
        boolean systemFlagHit = matchesSystemFlag(info);
        boolean versionHit = matchesVersion(info);
        if (enabled) {
            return installed && signatureHit && certificateHit && systemFlagHit && versionHit;
        } else {
            return !(installed && signatureHit && certificateHit && systemFlagHit && versionHit);
        }
    }

}
