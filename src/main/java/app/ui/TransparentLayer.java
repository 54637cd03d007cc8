package app.ui;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;

public class TransparentLayer extends BaseLayer {
  public TransparentLayer(LottieDrawable lottieDrawable, LayerModel layerModel) {
    super(lottieDrawable, layerModel);
  }

  @Override public void drawContent(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
  }

  @Override
  public void clearBounds(RectF outBounds, Matrix parentMatrix, boolean ignoreMasksOnThisLayer) {
    super.clearBounds(outBounds, parentMatrix, ignoreMasksOnThisLayer);
    outBounds.set(0, 0, 0, 0);
  }
}
