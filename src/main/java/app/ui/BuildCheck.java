package app.ui;

import android.util.Log;

import miuix.os.Build;

public class BuildCheck
{
    public static boolean isInternationalBuild()
    {
        try
        {
            return Build.IS_INTERNATIONAL_BUILD;
        }
        catch (Throwable e)
        {
            Log.d("MarketManager", e.toString());
            return false;
        }
    }
}
