package app.ui;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;

import com.airbnb.lottie.LottieDrawable;

import java.util.ArrayList;
import java.util.List;

public class CompositionLayer extends BaseLayer {

    private final List<BaseLayer> layers = new ArrayList<>();
    private final RectF layerBounds = new RectF();
    private final RectF canvasBounds = new RectF();
    private Paint layerPaint = new Paint();

    private
    @Nullable
    Boolean hasOverlapsCache;

    private
    @Nullable
    Boolean hasMatteCache;
    @Nullable
    private
    BaseAnimation<Float, Float> timeRemap;

    public CompositionLayer(LottieDrawable lottieDrawable, LayerModel layerModel,
                     List<LayerModel> layerModels, LottieComposition composition) {
        super(lottieDrawable, layerModel);
        AnimatableFloatValue timeRemapAnimatableFloatValue = layerModel.getTimeRemap();
        if (timeRemapAnimatableFloatValue != null) {
            timeRemap = timeRemapAnimatableFloatValue.createAnimation();
            addAnimation(timeRemap);
            timeRemap.addUpdateListener(this);
        } else {
            timeRemap = null;
        }
        // Child layers by id, used below to link each layer to its parent.
        LongSparseArray<BaseLayer> layerMap =
                new LongSparseArray<>(composition.getLayerMap().size());

        BaseLayer mattedLayer = null;
        for (int i = layerModels.size() - 1; i >= 0; i--) {
            LayerModel lm = layerModels.get(i);
            BaseLayer layer = BaseLayer.forModel(lm, lottieDrawable, composition);
            if (layer == null) {
                continue;
            }
            layerMap.put(layer.getLayerModel().getLayerId(), layer);

            if (mattedLayer != null) {
                mattedLayer.setMatte(layer);
                mattedLayer = null;
            } else {
                layers.add(0, layer);
                switch (lm.getLayerType()) {
                    case ADD:
                    case INVERT:
                        mattedLayer = layer;
                }
            }
        }

        for (int i = 0; i < layerMap.size(); i++) {
            long key = layerMap.keyAt(i);
            BaseLayer layerView = layerMap.get(key);
            if (layerView == null) {
                continue;
            }
            BaseLayer parentLayer = layerMap.get(layerView.getLayerModel().getParentId());
            if (parentLayer != null) {
                layerView.setParent(parentLayer);
            }
        }
    }

    @Override
    public void resolveChildKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator,
                                  KeyPath currentPartialKeyPath) {
        for (int i = 0; i < layers.size(); i++) {
            layers.get(i).resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath);
        }
    }

    @Override
    public void setOutlineMode(boolean outlineMode) {
        super.setOutlineMode(outlineMode);
        for (BaseLayer layer : layers) {
            layer.setOutlineMode(outlineMode);
        }
    }

    @Override
    public void setProgressInternal(@FloatRange(from = 0f, to = 1f) float progress) {
        super.setProgressInternal(progress);

        if (timeRemap != null) {
            // Map the remapped time onto the drawable's frame range.
            progress = timeRemap.getValue() * layerModel.getComposition().getFrameRate();
            progress -= layerModel.getComposition().getStartFrame();
            progress /= lottieDrawable.r().getDuration() + 0.01f;
        }

        if (timeRemap == null) {
            progress -= layerModel.getStartOffset();
        }
        if (layerModel.getTimeScale() != 0) {
            progress /= layerModel.getTimeScale();
        }

        for (int i = layers.size() - 1; i >= 0; i--) {
            layers.get(i).setProgressInternal(progress);
        }
    }

    public boolean hasMatte() {
        if (hasMatteCache == null) {
            for (int i = layers.size() - 1; i >= 0; i--) {
                BaseLayer layer = layers.get(i);
                if (layer instanceof ContainerLayer) {
                    if (layer.hasVisibleContent()) {
                        hasMatteCache = true;
                        return true;
                    }
                } else if (layer instanceof CompositionLayer && ((CompositionLayer) layer).hasMatte()) {
                    hasMatteCache = true;
                    return true;
                }
            }
            hasMatteCache = false;
        }
        return hasMatteCache;
    }

    public boolean hasMaskLayer() {
        if (hasOverlapsCache == null) {
            if (hasMasksOnThisLayer()) {
                hasOverlapsCache = true;
                return true;
            }

            for (int i = layers.size() - 1; i >= 0; i--) {
                BaseLayer layer = layers.get(i);
                if (layer.hasMasksOnThisLayer()) {
                    hasOverlapsCache = true;
                    return true;
                }
            }
            hasOverlapsCache = false;
        }
        return hasOverlapsCache;
    }

    @Override
    public <T> void addValueCallback(T property, @Nullable ValueCallback<T> callback) {
        super.addValueCallback(property, callback);
        if (property == PropertyIds.TIME_REMAP) {
            if (callback == null) {
                if (timeRemap != null) {
                    timeRemap.setValueCallback(null);
                }
            } else {
                timeRemap = new CallbackAnimation<>(callback);
                timeRemap.addUpdateListener(this);
                addAnimation(timeRemap);
            }
        }
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.getBounds(outBounds, parentMatrix, applyParents);
        for (int i = layers.size() - 1; i >= 0; i--) {
            layerBounds.set(0, 0, 0, 0);
            layers.get(i).getBounds(layerBounds, transformMatrix, true);
            outBounds.union(layerBounds);
        }
    }

    @Override
    public void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        LogFlags.beginSection("CompositionLayer#draw");

        canvasBounds.set(0, 0, layerModel.getWidth(), layerModel.getHeight());
        parentMatrix.mapRect(canvasBounds);
        // With several children, apply the parent alpha once through an offscreen layer.
        boolean useParentAlpha = lottieDrawable.L() && layers.size() > 1 && parentAlpha != 255;

        if (useParentAlpha) {
            layerPaint.setAlpha(parentAlpha);
            CanvasUtils.saveLayer(canvas, canvasBounds, layerPaint);
        } else {
            canvas.save();
        }

        int newParentAlpha = useParentAlpha ? 255 : parentAlpha;

        for (int i = layers.size() - 1; i >= 0; i--) {
            boolean nonEmptyClip = true;
            if (!canvasBounds.isEmpty()) {
                nonEmptyClip = canvas.clipRect(canvasBounds);
            }
            if (nonEmptyClip) {
                layers.get(i).draw(canvas, parentMatrix, newParentAlpha);
            }
        }

        canvas.restore();

        LogFlags.endSection("CompositionLayer#draw");
    }
}
