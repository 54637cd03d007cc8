package app.ui;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;

/**
 * 基于正弦缓动的标签指示器插值器。
 */
public class SineTabIndicatorInterpolator extends TabIndicatorHelper {
    /** 正弦缓入函数 */
    private static float easeInSine(@FloatRange(from = 0.0, to = 1.0) float t) {
        return (float) (1 - Math.cos((t * Math.PI) / 2));
    }

    /** 正弦缓出函数 */
    private static float easeOutSine(@FloatRange(from = 0.0, to = 1.0) float t) {
        return (float) (Math.sin((t * Math.PI) / 2));
    }

    @Override
    public void applyInterpolatedBounds(
            TabLayout tabLayout,
            View startTab,
            View endTab,
            float progress,  // Progress between startTab and endTab [0,1]
            @NonNull Drawable indicator) {
        // Determine the tab bounds.
        RectF tabStartRect = TabIndicatorHelper.getTabBounds(tabLayout, startTab);
        RectF tabEndRect = TabIndicatorHelper.getTabBounds(tabLayout, endTab);

        // The interpolation is based on the x-values of tabStart and tabEnd.
        float startXInterpolated;
        float endXInterpolated;

        if (tabStartRect.left < tabEndRect.left) {
            startXInterpolated = easeInSine(progress);  // Move left bound slowly at the beginning
            endXInterpolated = easeOutSine(progress);
        } else {
            startXInterpolated = easeOutSine(progress);
            endXInterpolated = easeInSine(progress);
        }


        indicator.setBounds(
                AnimationUtils2.lerp(
                        (int) tabStartRect.left, (int) tabEndRect.left, startXInterpolated),
                indicator.getBounds().top,
                AnimationUtils2.lerp(
                        (int) tabStartRect.right,
                        (int) tabEndRect.right,
                        endXInterpolated),
                indicator.getBounds().bottom);
    }
}
