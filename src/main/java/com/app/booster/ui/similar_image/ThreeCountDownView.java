package com.app.booster.ui.similar_image;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.ui.StringDecoder;

public class ThreeCountDownView extends AppCompatTextView {
    private int countdown = 3;
    private String lastText;
    // Shows the remaining seconds once per second, then restores the original text
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (countdown > 0) {
                String text = lastText + StringDecoder.decode("") + countdown + StringDecoder.decode("");
                setText(text);
                handler.sendEmptyMessageDelayed(0, 1000);
            } else {
                setText(lastText);
                stopCountdown();
                setEnabled(true);
            }
            countdown--;
            return false;
        }
    });

    public ThreeCountDownView(Context context) {
        this(context, null);
    }

    public ThreeCountDownView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThreeCountDownView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void stopCountdown() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    public void startCountdown() {
        countdown = 3;
        lastText = getText().toString();
        handler.sendEmptyMessage(0);
    }
}
