package app.ui;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class CanvasLayers {

    private CanvasLayers() {
    }

    public static int saveLayerAlpha(@NonNull Canvas canvas,
                                     float left, float top, float right, float bottom, int alpha) {
        return (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP)
                ? canvas.saveLayerAlpha(left, top, right, bottom, alpha)
                : canvas.saveLayerAlpha(left, top, right, bottom, alpha, Canvas.ALL_SAVE_FLAG);
    }

    public static int saveLayerAlpha(@NonNull Canvas canvas, @Nullable RectF bounds, int alpha) {
        return (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP)
                ? canvas.saveLayerAlpha(bounds, alpha)
                : canvas.saveLayerAlpha(bounds, alpha, Canvas.ALL_SAVE_FLAG);
    }

}
