/*
 * Typed subclass of the AQuery base, so chained calls return DialogBuilder. Each constructor hands
 * its Activity, Context, view root or View straight to the matching base constructor.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.androidquery.AbstractAQuery;

public class DialogBuilder extends AbstractAQuery<DialogBuilder> {

	/**
	 * @see BaseQuery#BaseQuery(Activity)
	 */
	public DialogBuilder(Activity activity) {
		super(activity);
	}

	/**
	 * @see BaseQuery#BaseQuery(Context)
	 */
	public DialogBuilder(Context context) {
		super(context);
	}

	/**
	 * @see BaseQuery#BaseQuery(Activity, View)
	 */
	public DialogBuilder(Activity activity, View rootView) {
		super(activity, rootView);
	}

	/**
	 * @see BaseQuery#BaseQuery(View)

	 */
	public DialogBuilder(View view) {
		super(view);
	}
}
