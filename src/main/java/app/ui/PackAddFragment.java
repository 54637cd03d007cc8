package app.ui;

import android.content.Context;

/**
 * The app-installed dialog's result: the percent dialog (AbDialogStyleCFragment) with its ad; `completed` once its
 * ad flow finished, so the dialog's own ad closing then no longer ends the scene.
 */
public class PackAddFragment extends AbDialogStyleCFragment {

    public boolean completed;

    public static PackAddFragment newInstance(boolean isExternal, Context context, String eventName, String resultKey,
                                              String scene) {
        PackAddFragment fragment = new PackAddFragment();
        fragment.setArguments(AbDialogStyleCFragment.newInstance(isExternal, context, eventName, resultKey, scene)
                .getArguments());
        return fragment;
    }

    @Override
    public void onAdFinished() {
        super.onAdFinished();
        completed = true;
    }
}
