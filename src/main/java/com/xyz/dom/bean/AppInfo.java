package com.xyz.dom.bean;

import android.content.pm.ApplicationInfo;
import android.os.Parcel;
import android.os.Parcelable;

/** An app just installed or replaced, as the app-installed dialogs show it. */
public class AppInfo implements Parcelable {

    public ApplicationInfo applicationInfo;
    public String appName;
    public long size;
    /** The install replaced an older version. */
    public boolean isReplace;

    public AppInfo() {
    }

    protected AppInfo(Parcel in) {
        applicationInfo = in.readParcelable(ApplicationInfo.class.getClassLoader());
        appName = in.readString();
        size = in.readLong();
        isReplace = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(applicationInfo, flags);
        dest.writeString(appName);
        dest.writeLong(size);
        dest.writeByte((byte) (isReplace ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AppInfo> CREATOR = new Creator<AppInfo>() {
        @Override
        public AppInfo createFromParcel(Parcel in) {
            return new AppInfo(in);
        }

        @Override
        public AppInfo[] newArray(int size) {
            return new AppInfo[size];
        }
    };
}
