package app.ui;

import androidx.fragment.app.Fragment;

/** Builds a fragment's view again (detach, then attach). */
public final class FragmentHelper {

    private FragmentHelper() {
    }

    public static void attach(Fragment fragment) {
        if (!fragment.isAdded()) {
            return;
        }
        fragment.getParentFragmentManager().beginTransaction().detach(fragment).commitNowAllowingStateLoss();
        fragment.getParentFragmentManager().beginTransaction().attach(fragment).commitNowAllowingStateLoss();
    }
}
