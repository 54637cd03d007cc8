package com.app.booster.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.androidquery.callback.AjaxStatus;
import com.androidquery.callback.BitmapAjaxCallback;
import com.app.booster.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.baidu.mobads.sdk.api.IBasicCPUData;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.ui.DialogBuilder;
import app.ui.StringDecoder;

public class NativeCPUView extends RelativeLayout {
    public TextView topTextView;
    public ConstraintLayout bigImageLayout;
    public ImageView bigImageView;
    public ImageView leftImageView;
    public ImageView midImageView;
    public ImageView rightImageView;
    public ImageView videoPlayIcon;
    public TextView bottomFirstTextView;
    public TextView bottomSecondTextView;
    public ImageView extraImageView;
    public LinearLayout threeImageLayout;
    public RelativeLayout bottomLayout;
    public View rootView;
    public Context context;
    public IBasicCPUData cpuData;
    public String type;
    public String title;
    public String firstImageUrl;
    public String secondImageUrl;
    public String thirdImageUrl;
    public String sourceText;
    public String timeText;
    public int duration;
    public View dividerLine;
    public RelativeLayout newLayout;
    public TextView newBottomFirstText;
    public TextView newBottomSecondText;
    public ImageView newBigImageView;
    public ImageView oldVideoPlayIcon;
    public TextView newTopTextView;
    public CardView videoCountCard;
    public TextView videoCountText;
    private static final long SECONDS_PER_MINUTE = 60;
    private static final long SECONDS_PER_HOUR = 3600;
    private static final long SECONDS_PER_DAY = 86400;
    private static final long SECONDS_PER_MONTH = 2592000;
    private static final long SECONDS_PER_YEAR = 31536000;

    public NativeCPUView(Context context) {
        this(context, null);
    }

    public NativeCPUView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public NativeCPUView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initViews(context, attributeSet);
    }

    private String formatCount(int i) {
        StringBuilder sb = new StringBuilder(StringDecoder.decode(""));
        if (i < 0) {
            i = 0;
            sb.append(0);
        } else if (i >= 10000) {
            sb.append(i / 10000);
            int i2 = i % 10000;
            if (i2 > 0) {
                sb.append(StringDecoder.decode(""));
                sb.append(i2 / 1000);
            }
            sb.append(StringDecoder.decode(""));
        } else {
            sb.append(i);
        }
        return sb.toString();
    }

    private String formatTimeAgo(String str) {
        try {
            Date parse = new SimpleDateFormat(StringDecoder.decode(""), Locale.US).parse(str);
            if (parse == null) {
                return str;
            }
            long time = parse.getTime();
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis < time) {
                return str;
            }
            long j = (currentTimeMillis - time) / 1000;
            if (j < SECONDS_PER_MINUTE) {
                return StringDecoder.decode("");
            }
            if (j < SECONDS_PER_HOUR) {
                return ((int) (j / SECONDS_PER_MINUTE)) + StringDecoder.decode("");
            }
            if (j < SECONDS_PER_DAY) {
                return ((int) (j / SECONDS_PER_HOUR)) + StringDecoder.decode("");
            }
            if (j < SECONDS_PER_MONTH) {
                return ((int) (j / SECONDS_PER_DAY)) + StringDecoder.decode("");
            }
            if (j < SECONDS_PER_YEAR) {
                return ((int) (j / SECONDS_PER_MONTH)) + StringDecoder.decode("");
            }
            return ((int) (j / SECONDS_PER_YEAR)) + StringDecoder.decode("");
        } catch (Throwable unused) {
            return str;
        }
    }

    private void initViews(Context context, AttributeSet attributeSet) {
        this.context = context;
        View inflate = ((LayoutInflater) context.getSystemService(StringDecoder.decode(""))).inflate(R.layout.news_item_layout, this, true);
        this.rootView = inflate;
        this.topTextView = (TextView) inflate.findViewById(R.id.top_text_view);
        this.leftImageView = (ImageView) this.rootView.findViewById(R.id.image_left);
        this.midImageView = (ImageView) this.rootView.findViewById(R.id.image_mid);
        this.rightImageView = (ImageView) this.rootView.findViewById(R.id.image_right);
        this.videoPlayIcon = (ImageView) this.rootView.findViewById(R.id.video_play);
        this.bottomFirstTextView = (TextView) this.rootView.findViewById(R.id.bottom_first_text);
        this.bottomSecondTextView = (TextView) this.rootView.findViewById(R.id.bottom_second_text);
        this.threeImageLayout = (LinearLayout) this.rootView.findViewById(R.id.ll_three_image);
        this.bottomLayout = (RelativeLayout) this.rootView.findViewById(R.id.rl_bottom);
        this.bigImageView = (ImageView) this.rootView.findViewById(R.id.image_big);
        this.oldVideoPlayIcon = (ImageView) this.rootView.findViewById(R.id.video_play_old);
        this.dividerLine = this.rootView.findViewById(R.id.v_line);
        this.newLayout = (RelativeLayout) this.rootView.findViewById(R.id.rl_new);
        this.bigImageLayout = (ConstraintLayout) this.rootView.findViewById(R.id.rl_big_image);
        this.newBottomFirstText = (TextView) this.rootView.findViewById(R.id.bottom_first_text_new);
        this.newBottomSecondText = (TextView) this.rootView.findViewById(R.id.bottom_second_text_new);
        this.newBigImageView = (ImageView) this.rootView.findViewById(R.id.image_big_pic);
        this.newTopTextView = (TextView) this.rootView.findViewById(R.id.top_text_view_new);
        this.videoCountText = (TextView) this.rootView.findViewById(R.id.tx_video_count);
        this.videoCountCard = (CardView) this.rootView.findViewById(R.id.cv_count);
    }

    private void parseImageUrls(IBasicCPUData iBasicCPUData) {
        List<String> imageUrls = iBasicCPUData.getImageUrls();
        List<String> smallImageUrls = iBasicCPUData.getSmallImageUrls();
        if (smallImageUrls == null || smallImageUrls.size() <= 2) {
            this.firstImageUrl = (imageUrls == null || imageUrls.size() <= 0) ? iBasicCPUData.getThumbUrl() : imageUrls.get(0);
            this.secondImageUrl = "";
            this.thirdImageUrl = "";
            return;
        }
        this.firstImageUrl = smallImageUrls.get(0);
        this.secondImageUrl = smallImageUrls.get(1);
        this.thirdImageUrl = smallImageUrls.get(2);
    }

    public void loadImage(View view, DialogBuilder dialogBuilder, String str, int i) {
        if (TextUtils.isEmpty(str)) {
            if (view instanceof ImageView) {
                ((ImageView) view).setImageResource(R.drawable.image_placeholder);
            } else {
                view.setVisibility(View.GONE);
            }
        } else {
            view.setVisibility(View.VISIBLE);
            if (i == 1) {
                ((DialogBuilder) dialogBuilder.id(view)).text(str);
            } else if (i == 2) {
                if (view instanceof ImageView) {
                    Context context = this.context;
                    if (!(context instanceof Activity) || !((Activity) context).isDestroyed()) {
                        Glide.with(view).load(str).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(12))).into((ImageView) view);
                    }
                } else {
                    ((DialogBuilder) dialogBuilder.id(view)).image(str, false, true, 0, 0, new BitmapAjaxCallback() {
                        @Override
                        public void callback(String str, ImageView imageView, Bitmap bitmap, AjaxStatus ajaxStatus) {
                            if (imageView.getVisibility() == View.VISIBLE) {
                                imageView.setImageBitmap(bitmap);
                            }
                        }
                    });
                }
            }
        }
    }

    public void renderLayout(DialogBuilder dialogBuilder) {
        if (dialogBuilder != null) {
            StringDecoder.decode("").equalsIgnoreCase(this.type);
            boolean equalsIgnoreCase = StringDecoder.decode("").equalsIgnoreCase(this.type);
            loadImage(this.topTextView, dialogBuilder, this.title, 1);
            this.dividerLine.setVisibility(View.GONE);
            if (TextUtils.isEmpty(this.secondImageUrl) || TextUtils.isEmpty(this.thirdImageUrl)) {
                loadImage(this.bigImageView, dialogBuilder, this.firstImageUrl, 2);
                this.leftImageView.setVisibility(View.GONE);
                this.midImageView.setVisibility(View.GONE);
                this.rightImageView.setVisibility(View.GONE);
            } else {
                loadImage(this.leftImageView, dialogBuilder, this.firstImageUrl, 2);
                loadImage(this.midImageView, dialogBuilder, this.secondImageUrl, 2);
                loadImage(this.rightImageView, dialogBuilder, this.thirdImageUrl, 2);
                this.bigImageView.setVisibility(View.GONE);
                this.newLayout.setVisibility(View.GONE);
            }
            this.oldVideoPlayIcon.setVisibility(equalsIgnoreCase ? View.VISIBLE : View.GONE);
            loadImage(this.bottomFirstTextView, dialogBuilder, this.sourceText, 1);
            loadImage(this.bottomSecondTextView, dialogBuilder, this.timeText, 1);
        }
    }
  
    public void handleItemClick() {
        IBasicCPUData iBasicCPUData = this.cpuData;
        if (iBasicCPUData != null) {
            iBasicCPUData.handleClick(this);
        }
    }

    public void setData(IBasicCPUData iBasicCPUData, DialogBuilder dialogBuilder) {
        if (iBasicCPUData != null) {
            this.cpuData = iBasicCPUData;
            this.type = iBasicCPUData.getType();
            this.title = iBasicCPUData.getTitle();
            parseImageUrls(iBasicCPUData);
            if (StringDecoder.decode("").equalsIgnoreCase(this.type)) {
                String brandName = iBasicCPUData.getBrandName();
                this.sourceText = brandName;
                if (TextUtils.isEmpty(brandName)) {
                    this.sourceText = StringDecoder.decode("");
                }
                this.timeText = StringDecoder.decode("");
            } else if (StringDecoder.decode("").equalsIgnoreCase(this.type) || StringDecoder.decode("").equalsIgnoreCase(this.type)) {
                this.sourceText = iBasicCPUData.getAuthor();
                this.timeText = formatTimeAgo(iBasicCPUData.getUpdateTime());
            } else if (StringDecoder.decode("").equalsIgnoreCase(this.type)) {
                this.duration = iBasicCPUData.getDuration();
                this.sourceText = iBasicCPUData.getAuthor();
                this.timeText = formatCount(iBasicCPUData.getPlayCounts());
            }
            renderLayout(dialogBuilder);
        }
    }
}
