package app.ui;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 视图动画提供者接口
 */
public interface ViewAnimationProvider {
    @Nullable
    Animator createEnterAnimator(@NonNull ViewGroup container, @NonNull View targetView);

    @Nullable
    Animator createExitAnimator(@NonNull ViewGroup container, @NonNull View targetView);
}
