package app.ui;

import android.app.Activity;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.app.booster.ui.hot.NewsListFragment;

import java.util.ArrayList;
import java.util.List;

public class NewsPagerAdapter extends FragmentPagerAdapter {

    private static final String TAG = StringDecoder.decode("");
    private Fragment mCurrentFragment;
    public Activity activity;

    private final List<NewsChannel> newsChannels = new ArrayList<>();
    private final List<Pair<NewsChannel, Fragment>> fragments = new ArrayList<>();
    private boolean isDetailMode = false;
    private String tab = "";
    private boolean enableRefresh = false;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public NewsPagerAdapter(@NonNull FragmentManager fm, int behavior, List<NewsChannel> channels) {
        super(fm, behavior);
        this.newsChannels.clear();
        this.newsChannels.addAll(channels);

        for (NewsChannel channel : newsChannels) {
            fragments.add(Pair.create(channel, null));
        }
    }

    private Fragment getShortVideoFragment() {
        if (this.mCurrentFragment == null) {
            this.mCurrentFragment = new TinyVideoFragment();
        }

        return this.mCurrentFragment;
    }

    public void setDetailMode(boolean hot) {
        this.isDetailMode = hot;
    }

    @Override
    public int getCount() {
        return this.isDetailMode ? 1 : this.newsChannels.size();
    }

    @Override
    @NonNull
    public Fragment getItem(int pos) {
        Pair<NewsChannel, Fragment> pair = this.fragments.get(pos);
        NewsChannel newsChannel = pair.first;
        if (newsChannel == NewsChannel.CHANNEL_SHORT_VIDEO) {
            return this.getShortVideoFragment();
        } else {
            if (pair.second == null) {
                Fragment mFragment = NewsListFragment.newInstance(newsChannel.channelId, newsChannel.title, true, this.isDetailMode, tab, pos);
                this.fragments.set(pos, Pair.create(newsChannel, mFragment));
            }

            return this.fragments.get(pos).second;
        }
    }

    public void setRefreshEnabled(boolean enable) {
        this.enableRefresh = enable;
    }

    public void setCategory(String category) {
        this.tab = StringDecoder.decode((StringDecoder.decode("")).equals(category) ? "": (StringDecoder.decode("")).equals(category) ? "": (StringDecoder.decode("")).equals(category) ? "":
                (StringDecoder.decode("")).equals(category) ? "": (StringDecoder.decode("")).equals(category) ? "": (StringDecoder.decode("")).equals(category) ? "":
                        (StringDecoder.decode("")).equals(category) ? "": (StringDecoder.decode("")).equals(category) ? "" : "");
    }
}
