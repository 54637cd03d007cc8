package app.ui;

import android.content.Context;

public abstract class BaseComponent extends ScanTask {

    public BaseComponent(Context context, ScanRoots baseConfig) {
        super(context, baseConfig);
    }
}
