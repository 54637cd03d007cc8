package app.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * A page that calls its hooks: onLoadData then onLayoutReady once its view is made; on each visible resume
 * onViewCreatedLazy and onReloadRequested (the first time only: the first load), onResumeLazy, onFragmentShow and, a moment later, onResumeDelayed;
 * onFragmentHide on pause.
 */
public abstract class BaseFragment extends Fragment {

    private static final long RESUME_DELAY_MILLIS = 300;

    private boolean lazyCreated;
    private final Runnable resumeDelayed = this::onResumeDelayed;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lazyCreated = false;
        onLoadData();
        onLayoutReady();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isHidden()) {
            return;
        }
        if (!lazyCreated) {
            lazyCreated = true;
            onViewCreatedLazy();
            onReloadRequested();
        }
        onResumeLazy();
        onFragmentShow();
        View view = getView();
        if (view != null) {
            view.postDelayed(resumeDelayed, RESUME_DELAY_MILLIS);
        }
    }

    @Override
    public void onPause() {
        View view = getView();
        if (view != null) {
            view.removeCallbacks(resumeDelayed);
        }
        onFragmentHide();
        super.onPause();
    }

    public String getPageId() {
        return getPageName();
    }

    public String getPageName() {
        return getClass().getSimpleName();
    }

    public String getAdSlotKey() {
        return getPageName();
    }

    public void onReloadRequested() {
    }

    public void onLoadData() {
    }

    public void onLayoutReady() {
    }

    public void onViewCreatedLazy() {
    }

    public void onResumeLazy() {
    }

    public void onResumeDelayed() {
    }

    public void onFragmentShow() {
    }

    public void onFragmentHide() {
    }
}
