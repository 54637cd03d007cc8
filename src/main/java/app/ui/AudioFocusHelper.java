package app.ui;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.milavia.mango.video.core.player.PlayerControl;

import java.lang.ref.WeakReference;

public final class AudioFocusHelper implements AudioManager.OnAudioFocusChangeListener {
    /**
     * 因失去焦点而暂停了播放
     */
    private boolean pausedByFocusLoss = false;

    /**
     * 请求焦点失败，获得焦点后需要恢复播放
     */
    private boolean pendingResume = false;

    private AudioManager audioManager;

    private WeakReference<PlayerControl> playerRef;

    private int focusState = AudioManager.AUDIOFOCUS_NONE;

    /**
     * 工作在UI线程
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * @param player 播放器对象
     */
    public AudioFocusHelper(@NonNull PlayerControl player) {
        this.playerRef = new WeakReference<>(player);
        this.audioManager = (AudioManager) player.getContext().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }


    /**
     * @param focusChange 焦点改变通知
     */
    private static void dispatchFocusChange(AudioFocusHelper audioHelper, int focusChange) {
        audioHelper.handleFocusChange(focusChange);
    }

    /**
     * @param focusChange 焦点改变通知，主要是进行暂停及播放判断
     */
    private void handleFocusChange(int focusChange) {
        PlayerControl player = this.playerRef.get();
        if (player == null) return;

        switch (focusChange) {
            // AUDIOFOCUS_GAIN：获得音频焦点
            // AUDIOFOCUS_GAIN_TRANSIENT：暂时获取焦点
            case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
            case AudioManager.AUDIOFOCUS_GAIN: {
                if (pendingResume || pausedByFocusLoss) {
                    player.start();
                    pausedByFocusLoss = pendingResume = false;
                }

                // 静音状态下不恢复音量
                if (player.isMute()) {
                    return;
                }

                // 恢复音量
                player.setVolume(1.0f, 1.0f);
            }
            break;

            // 暂时失去焦点
            // 失去焦点
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
            case AudioManager.AUDIOFOCUS_LOSS: {
                if (player.isPlaying()) {
                    // 失去焦点，则进行暂停操作
                    pausedByFocusLoss = true;
                    player.pause();
                }
            }
            break;
            // AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK：暂时失去焦点，但是允许以低音量继续播放（也被称为duck）
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK: {
                // 如果当前没有播放，则不进行任何操作
                if (!player.isPlaying() || player.isMute()) {
                    return;
                }
                // 降低音量
                player.setVolume(0.1f, 0.1f);
            }
            break;

            default:
                break;
        }
    }

    /**
     * 请求音频焦点
     */
    public void requestFocus() {
        // 获得音频焦点，则直接返回
        if (focusState == AudioManager.AUDIOFOCUS_GAIN) {
            return;
        }

        if (audioManager == null) {
            return;
        }

        if (AudioManager.AUDIOFOCUS_REQUEST_GRANTED == this.audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)) {
            focusState = AudioManager.AUDIOFOCUS_GAIN;
        } else {
            pendingResume = true;
        }
    }

    /**
     * 放弃音频焦点
     */
    public void abandonFocus() {
        if (audioManager == null) {
            return;
        }

        pendingResume = false;
        audioManager.abandonAudioFocus(this);
        focusState = AudioManager.AUDIOFOCUS_NONE;
    }

    @Override
    public void onAudioFocusChange(final int focusChange) {
        if (focusState == focusChange) {
            return;
        }

        handler.post(new Runnable() {
            @Override
            public void run() {
                dispatchFocusChange(AudioFocusHelper.this, focusChange);
            }
        });

        focusState = focusChange;
    }
}
