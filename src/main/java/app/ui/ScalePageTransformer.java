package app.ui;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ScalePageTransformer implements ViewPager.PageTransformer {

	private static final float MIN_SCALE = 0.85f;
	private static final float HALF = 0.5f;

	@Override
	@SuppressLint("NewApi")
	public void transformPage(View view, float position) {
		int pageWidth = view.getWidth();
		int pageHeight = view.getHeight();

		Log.e(StringDecoder.decode(""), view + StringDecoder.decode("") + position);

		if (position < -1) { // [-Infinity,-1)
			// This page is way off-screen to the left.
			view.setAlpha(0);

		} else if (position <= 1) { // [-1,1]
			// Modify the default slide transition to shrink the page as well
		    
			float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
			float verticalMargin = pageHeight * (1 - scaleFactor) / 2;
			float horizontalMargin = pageWidth * (1 - scaleFactor) / 2;

			if (position < 0) {
				view.setTranslationX(view.getWidth() * -1 * position);
				// Fade the page out.
				view.setAlpha(1 + position);
				// Scale the page down.
				view.setScaleX(1 + position);
				view.setScaleY(1 + position);
			} else {
				view.setTranslationX(-horizontalMargin + verticalMargin / 2);
				view.setAlpha(1);
			}

		} else { // (1,+Infinity]
			// This page is way off-screen to the right.
			view.setAlpha(0);
		}
	}
}
