package app.ui;

public class Constants {
    public static int versionCode = 123199;
    public static final String settingA = StringDecoder.decode("");
    public static final String settingB = StringDecoder.decode("");
    public static final String settingC = StringDecoder.decode("");
    public static final char CHAR_ZERO = '0';
    public static final char CHAR_ONE = '1';
    public static final String settingD = StringDecoder.decode("");
    public static final String settingE = StringDecoder.decode("");
    public static final String settingF = StringDecoder.decode("");
    public static final String settingG = StringDecoder.decode("");
    public static final String settingH = StringDecoder.decode("");
    public static final String settingI = StringDecoder.decode("");
    public static final String settingJ = StringDecoder.decode("");
    public static final String settingK = StringDecoder.decode("");
    public static final String settingL = StringDecoder.decode("");
    public static final String settingM = StringDecoder.decode("");
    public static final String settingP = StringDecoder.decode("");
    public static final String settingQ = StringDecoder.decode("");
    public static final String settingR = StringDecoder.decode("");
    public static final String settingS = StringDecoder.decode("");
    public static final String settingT = StringDecoder.decode("");
    public static final String settingU = StringDecoder.decode("");
    public static final String settingV = StringDecoder.decode("");
}
