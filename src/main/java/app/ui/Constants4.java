package app.ui;

public final class Constants4 {

    public static final boolean DEBUG = false;
    public static final int VERSION = 1;
    public static final String UNSET = null;
    public static final String VALUE_ONE = StringDecoder.decode("");
    public static final String VALUE_TWO = StringDecoder.decode("");
    public static final String VALUE_THREE = StringDecoder.decode("");
}
