package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.booster.module.locker.pinview.PinLockView;

/** PIN entry: dots over a number pad. */
public class PinFragment extends LockInputFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PinVerifyBinding binding = PinVerifyBinding.inflate(inflater, container, false);
        binding.pinLockView.attachIndicatorDots(binding.indicatorDots);
        binding.pinLockView.setPinLockListener(new PinLockView.PinLockListener() {
            @Override
            public void onComplete(String pin) {
                binding.pinLockView.resetPinLockView();
                onPasswordEntered(pin);
            }

            @Override
            public void onEmpty() {
            }

            @Override
            public void onPinChange(int pinLength, String intermediatePin) {
            }
        });
        return binding.getRoot();
    }
}
