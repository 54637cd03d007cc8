package app.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mobads.sdk.api.IBasicCPUData;

import java.util.List;

/**
 * Pages a channel's content items for the news list. The content SDK is a stand-in that holds no items, so each
 * load answers "failed", posted on the main looper.
 */
public class NewsListPresenter {

    /** What the list hears from a load. */
    public interface Callback {
        void onNetworkRestored();

        void onDataLoaded(List<IBasicCPUData> newsList);

        void onLoadFailed();
    }

    /** Hands a load's answer on to the list. */
    public static class CallbackAdapter implements Callback {
        private final Callback callback;

        public CallbackAdapter(Callback callback) {
            this.callback = callback;
        }

        @Override
        public void onNetworkRestored() {
            callback.onNetworkRestored();
        }

        @Override
        public void onDataLoaded(List<IBasicCPUData> newsList) {
            callback.onDataLoaded(newsList);
        }

        @Override
        public void onLoadFailed() {
            callback.onLoadFailed();
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final int channelId;
    private final Callback callback;
    private final Runnable answer = this::answerLoad;
    private int page;
    private boolean noMoreData;
    private long lastRefreshTime;

    public NewsListPresenter(Context context, int channelId, Callback callback) {
        this.context = context;
        this.channelId = channelId;
        this.callback = callback;
    }

    public void refresh() {
        page = 1;
        noMoreData = false;
        lastRefreshTime = System.currentTimeMillis();
        load();
    }

    public void loadMore() {
        page++;
        load();
    }

    public void pause() {
        handler.removeCallbacks(answer);
    }

    public void reset() {
        page = 0;
        noMoreData = false;
    }

    public int getPage() {
        return page;
    }

    public boolean isNoMoreData() {
        return noMoreData;
    }

    public long getLastRefreshTime() {
        return lastRefreshTime;
    }

    private void load() {
        handler.removeCallbacks(answer);
        handler.post(answer);
    }

    private void answerLoad() {
        callback.onLoadFailed();
    }
}
