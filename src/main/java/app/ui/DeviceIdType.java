package app.ui;

public enum DeviceIdType {

     // MD5加密的Device ID.
     IMEI_MD5, ANDROID_ID
}
