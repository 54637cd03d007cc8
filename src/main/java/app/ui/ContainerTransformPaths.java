package app.ui;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.google.android.material.transition.platform.MaterialContainerTransform;

/** This class tracks and calculates paths needed for container transform framework. */
@RequiresApi(21)
public class ContainerTransformPaths {

  private final Path startPath = new Path();
  private final Path startClipPath = new Path();
  private final Path endClipPath = new Path();
  private ShapeModel endShape;

  private final ShapePathProvider pathCalculator = ShapePathProvider.create();

  public void clip(Canvas canvas) {
    if (Build.VERSION.SDK_INT >= 23) {
      canvas.clipPath(startPath);
    } else {
      canvas.clipPath(startClipPath);
      canvas.clipPath(endClipPath, Region.Op.UNION);
    }
  }

  public void calculate(
      float progress,
      ShapeModel startShapeModel,
      ShapeModel endShapeModel,
      RectF startBounds,
      RectF startBoundsWithProgress,
      RectF endBounds,
      MaterialContainerTransform.c progressThresholds) {
    endShape =
        ShapeInterpolator.interpolate(
            startShapeModel,
            endShapeModel,
            startBounds,
            endBounds,
            progressThresholds.d(),
            progressThresholds.c(),
            progress);

    pathCalculator.calculatePath(endShape, 1f, startBoundsWithProgress, startClipPath);
    pathCalculator.calculatePath(endShape, 1f, endBounds, endClipPath);

    // Starting with API 23, we need a way to determine the union of the start and end clip paths.
    if (Build.VERSION.SDK_INT >= 23) {
      startPath.op(startClipPath, endClipPath, android.graphics.Path.Op.UNION);
    }
  }

  public ShapeModel getEndShape() {
    return endShape;
  }

  public Path getStartPath() {
    return startPath;
  }
}
