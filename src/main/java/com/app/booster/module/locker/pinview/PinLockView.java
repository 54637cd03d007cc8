package com.app.booster.module.locker.pinview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ButtonStyle;
import app.ui.NumberPadAdapter;

/** A number pad (3 columns) that collects a PIN of a fixed length and tells its listener when it is complete. */
public class PinLockView extends RecyclerView {

    public interface PinLockListener {
        void onComplete(String pin);

        void onEmpty();

        void onPinChange(int pinLength, String intermediatePin);
    }

    private static final int PIN_LENGTH = 4;

    private final NumberPadAdapter adapter;
    private String pin = "";
    private PinLockListener listener;
    private IndicatorDots indicatorDots;

    public PinLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new GridLayoutManager(context, 3));
        adapter = new NumberPadAdapter(context);
        float density = getResources().getDisplayMetrics().density;
        // the style is set before any holder is made: the delete key reads it when created
        adapter.setStyle(new ButtonStyle(Color.DKGRAY, 0, 24 * density, (int) (64 * density), (int) (32 * density),
                true, context.getDrawable(android.R.drawable.ic_input_delete)));
        adapter.setNumberListener(number -> {
            if (pin.length() < PIN_LENGTH) {
                pin = pin + number;
                onPinChanged();
                if (pin.length() == PIN_LENGTH && listener != null) {
                    listener.onComplete(pin);
                }
            }
        });
        adapter.setDeleteListener(new NumberPadAdapter.OnDeleteListener() {
            @Override
            public void onTap() {
                if (!pin.isEmpty()) {
                    pin = pin.substring(0, pin.length() - 1);
                    onPinChanged();
                }
            }

            @Override
            public void onLongPress() {
                resetPinLockView();
            }
        });
        setAdapter(adapter);
    }

    public void setPinLockListener(PinLockListener listener) {
        this.listener = listener;
    }

    public void attachIndicatorDots(IndicatorDots dots) {
        indicatorDots = dots;
        dots.setPinLength(PIN_LENGTH);
    }

    public void resetPinLockView() {
        pin = "";
        onPinChanged();
    }

    private void onPinChanged() {
        adapter.setMode(pin.length());
        adapter.notifyItemChanged(adapter.getItemCount() - 1);
        if (indicatorDots != null) {
            indicatorDots.updateDot(pin.length());
        }
        if (listener != null) {
            if (pin.isEmpty()) {
                listener.onEmpty();
            } else {
                listener.onPinChange(pin.length(), pin);
            }
        }
    }
}
