package app.ui;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * The three pages of WxFileActivity (emoji, other files, moments), each a WxFilePage over its WeChat folders.
 * The first commit does not hold those folders, so each page's table starts empty.
 */
public class WxFilePagerAdapter extends FragmentPagerAdapter {

    private static final int PAGE_COUNT = 3;

    public WxFilePagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return WxFilePage.newInstance(new StringPairTable());
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }
}
