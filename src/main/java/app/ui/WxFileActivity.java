package app.ui;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.shoveller.wxclean.R;

import java.lang.reflect.Field;

/**
 * 微信文件会存放在这个界面
 */
public class WxFileActivity extends AppBaseActivity implements View.OnClickListener {
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private String[] titles={StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode("")};

    @Override
    public int getLayoutId() {
        return R.layout.activity_wxfile;
    }

    @Override
    public void bindViews() {
        ((ImageView) findViewById(R.id.iv_back)).setOnClickListener(this);//返回
        mTabLayout = findViewById(R.id.tablayout);
        mViewPager = findViewById(R.id.viewpager);
    }

    @Override
    public void setupPages() {
        WxFilePagerAdapter adapter = new WxFilePagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(adapter);
        mViewPager.setOffscreenPageLimit(2);
        mTabLayout.setupWithViewPager(mViewPager);//对标签与viewpager进行联动

        for (int i = 0;i<titles.length;i++)
            mTabLayout.getTabAt(i).setText(titles[i]);


        int indexbyshow=getIntent().getIntExtra(StringDecoder.decode(""),0);
        mViewPager.setCurrentItem(indexbyshow);
        mTabLayout.getTabAt(indexbyshow).select();//使得tablayout与viewpager联动

    }

    public void setTabMargins(TabLayout tabLayout, int leftDip, int rightDip) {//设置tablayout里面margin的值
        Class<?> tabLayoutClass = tabLayout.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayoutClass.getDeclaredField(StringDecoder.decode(""));
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        tabStrip.setAccessible(true);
        LinearLayout layout = null;
        try {
            layout = (LinearLayout) tabStrip.get(tabLayout);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back://返回
                onBackPressed();
                break;
            case R.id.tv_emoji:
                mViewPager.setCurrentItem(0);
                break;
            case R.id.tv_other:
                mViewPager.setCurrentItem(1);
                break;
            case R.id.tv_pyq:
                mViewPager.setCurrentItem(2);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //5.0以上才支持
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this,R.color.WXClean_colorBlack));
        }
    }
}
