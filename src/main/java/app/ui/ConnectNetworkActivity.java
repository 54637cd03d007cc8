package app.ui;

import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.xyz.dom.R;

public class ConnectNetworkActivity extends AdBaseActivity {

    private TextView tipText;
    private TextView networkButton;
    private RelativeLayout networkLayout;

    private float downX;
    private float downY;
    public float velocityX = 0.0F;
    private boolean hasReported = false;

    private String getCarrierName() {
        int networkResId;
        if (ContextCompat.checkSelfPermission(this, StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED) {
            TelephonyManager t2 = (TelephonyManager)getSystemService(StringDecoder.decode(""));
            String simOperator = t2.getSimOperator();
            if (simOperator == null || simOperator.equals("")) {
                networkResId = R.string.connect_mobile_network;
            }
            else if (simOperator.startsWith(StringDecoder.decode(""))//中国移动
                    || simOperator.startsWith(StringDecoder.decode(""))// 中国移动2
                    || simOperator.startsWith(StringDecoder.decode("")) // 中国移动3
                    || simOperator.startsWith(StringDecoder.decode("")))// 中国移动4
            {
                networkResId = R.string.connect_mobile_china_mobile;
            }
            else {
                if (simOperator.startsWith(StringDecoder.decode(""))) {
                    networkResId = R.string.connect_mobile_china_unicom;
                }
                else if (simOperator.startsWith(StringDecoder.decode(""))) {
                    networkResId = R.string.connect_mobile_china_telecom;
                }
                else {
                    networkResId = R.string.connect_mobile_network;
                }
            }
        }
        else {
            networkResId = R.string.connect_mobile_network;
        }
        return this.getString(networkResId);
    }

    private String getNetworkTypeName() {
        NetworkTypeDetector.NetworkType networkType = NetworkTypeDetector.getInstance().getNetworkType(this);
        int carrierResId;
        if (NetworkTypeDetector.NetworkType.TYPE_2G.equals(networkType)) {
            carrierResId = R.string.connect_mobile_2g;
        }
        else if (NetworkTypeDetector.NetworkType.TYPE_3G.equals(networkType)) {
            carrierResId = R.string.connect_mobile_3g;
        }
        else if (NetworkTypeDetector.NetworkType.TYPE_4G.equals(networkType)) {
            carrierResId = R.string.connect_mobile_4g;
        }
        else if (NetworkTypeDetector.NetworkType.TYPE_5G.equals(networkType)) {
            carrierResId = R.string.connect_mobile_5g;
        }
        else {
            carrierResId = R.string.connect_mobile_other;
        }
        return this.getString(carrierResId);
    }

    private String buildTipText() {
        return getCarrierName() + getNetworkTypeName();
    }

    @SuppressLint({"", "ClickableViewAccessibility"})
    private void initViews() {
        this.tipText = this.findViewById(R.id.tv_network_tip2);
        this.networkButton = this.findViewById(R.id.tv_network_button);
        this.networkLayout = this.findViewById(R.id.connect_network);
        this.tipText.setText(this.buildTipText());
        this.networkButton.setOnClickListener(this::onButtonClick);
        this.networkLayout.setOnTouchListener(this::handleSwipe);
    }

    private void onButtonClick(View view) {
        StatsReporter.reportTag(pageTag);
        this.finish();
    }

    private boolean handleSwipe(View view, MotionEvent event) {
        int action = event.getAction();
        int rawX = (int)event.getRawX();
        int rawY = (int)event.getRawY();

        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                this.downX = rawX;
                this.downY = rawY;
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                int deltaX = (int)(rawX - this.downX);
                int deltaY = (int)(rawY - this.downY);

                VelocityTracker derivative = VelocityTracker.obtain();
                derivative.addMovement(event);
                derivative.computeCurrentVelocity(100);

                this.velocityX = derivative.getXVelocity();
                this.velocityX = Math.abs(this.velocityX);

                if (deltaY >= 0) {
                    this.networkLayout.setTranslationY(deltaY);
                }
                this.networkLayout.setTranslationX(deltaX);
                return true;
            }
            case MotionEvent.ACTION_UP: {
                int deltaX = Math.abs((int)(rawX - this.downX));

                if (deltaX > 460 || this.velocityX > 100.0F) {
                    this.finish();
                    return true;
                }
                else {
                    this.networkLayout.setTranslationX(0.0F);
                    this.networkLayout.setTranslationY(0.0F);
                    return true;
                }
            }
            default: {
                return true;
            }
        }
    }

    @Override
    public boolean isAdEligible() {
        return false;
    }

    @Override
    public void showInterstitial() {

    }

    @Override
    public void onAdShown() {

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_connect_mobile_network);
        this.initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!hasReported) {
            StatsReporter.reportSimple(pageTag);
            hasReported = true;
        }
    }
}
