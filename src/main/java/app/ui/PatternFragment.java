package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Pattern entry on a 3x3 grid; the lock settings decide whether the path is drawn. */
public class PatternFragment extends LockInputFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatternView patternView = new PatternView(inflater.getContext());
        patternView.setPathShown(AppLockStore.getInstance().isPatternPathShown());
        patternView.setOnPatternListener(this::onPasswordEntered);
        return patternView;
    }
}
