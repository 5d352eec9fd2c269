// Stand-in for the Kindle billing screen of the larger app (not rebuilt here). It answers unpaid: it
// cancels and closes at once, and writes no purchase or subscription flag.
package com.vellanex.busmath;

import android.app.Activity;
import android.os.Bundle;

public class InAppActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setResult(RESULT_CANCELED);
		finish();
	}
}
