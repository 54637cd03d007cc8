package app.ui;

import android.content.Context;

public abstract class BaseComponent extends ScanTask {

    public BaseComponent(Context context, ScanConfig2 baseConfig) {
        super(context, baseConfig);
    }
}
