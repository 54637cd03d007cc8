package app.ui;

import android.content.res.AssetFileDescriptor;
import android.view.Surface;

import java.util.Map;

public abstract class MediaPlayer2 {
  public PlayerListener listener;

  public abstract long getBufferedPosition();

  public abstract long getCurrentPosition();

  public abstract long getDuration();

  public abstract int getVideoWidth();

  public abstract boolean isPlaying();

  public abstract void setSurface(Surface surface);

  public abstract void release();

  public abstract void pause();

  public abstract void prepare();

  public abstract void prepareAsync();

  public abstract void seekTo(long position);

  public abstract void setDataSource(AssetFileDescriptor assetFileDescriptor);

  public abstract void setDataSourceWithHeaders(String localPath, Map<String, String> headers);

  public abstract void setLooping(boolean looping);

  public abstract void setStereoVolume(float leftVolume, float rightVolume);

  public abstract void setVolume(float volume);

  public abstract void start();

  public abstract void stop();

  public abstract float getSpeed();

  public void setListener(PlayerListener listener) {

    this.listener = listener;
  }

  public interface PlayerListener {

    void onCompletion();

    void onInfo(int what, int extra);

    void onPrepared();

    void onSeekComplete();

    void onVideoSizeChanged(int width, int height);
  }
}
