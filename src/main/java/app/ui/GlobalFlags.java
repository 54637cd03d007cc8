package app.ui;

/**
 * 全局标志
 * 管理应用级别的全局状态标志
 */
public class GlobalFlags {

    public static boolean isDebugMode = false;

    public static int configVersion = 1;
}
