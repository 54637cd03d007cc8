/*
 * Starts the Intent carried as a parcelable extra of its own start intent, if one is present, and
 * then finishes at once without showing any UI.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class ForwardActivity extends Activity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if(getIntent() != null) {
			Intent intent = getIntent().getParcelableExtra(StringDecoder.decode(""));
			if(intent != null) {
				startActivity(intent);
			}
		}
		finish();
	}

}
