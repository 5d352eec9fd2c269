/*
 * Builds the screen from the current module on the application object and from the stored done
 * flags, then rebuilds the global search list. Both lists get one entry per item. Grid entries
 * carry a bitmap, a label and a done flag, while scroll entries carry nothing.
 */
package com.vellanex.busmath;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.ListView;

import com.securepreferences.SecurePreferences;

import java.util.ArrayList;

/**
 * The start screen: the items of the current module as ringed views and as a grid, and the
 * module search list.
 */
public class HalfCircleOuterActivity extends Activity {
	/** The showing instance; the adapters close it when they open another screen. */
	public static Activity activity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set before the adapters are built, so they already see this instance.
		activity = this;
		setContentView(R.layout.halfcircleouter);
		GlobalApplicationClass gas = (GlobalApplicationClass) getApplicationContext();
		// Same store name as Fixtures.storeRead, so tests can seed the flags this screen reads.
		SharedPreferences sharedPreferences = new SecurePreferences(this, "sharedPreferences_" + getPackageName());
		String userKey = sharedPreferences.getString("user_key", "");
		ArrayList<MyBean> scrollViews = new ArrayList<MyBean>();
		ArrayList<GridBean> gridItems = new ArrayList<GridBean>();
		// Indexes the label and image lists by i up to the stored length, so a length longer than
		// either list throws.
		for (int i = 0; i < gas.getInnerlengthOfTextArrayforOuterHalfCircle(); i++) {
			scrollViews.add(new MyBean());
			GridBean item = new GridBean();
			// Looks up the drawable by its stored name within this package.
			item.setImageId(BitmapFactory.decodeResource(getResources(),
					getResources().getIdentifier(gas.getImagename().get(i), "drawable", getPackageName())));
			item.setImageText(gas.getInnerTextArrayforOuterHalfCircle().get(i));
			// The key joins the module number (index plus one), the item index and the user, so
			// module index 1, item 1 and user "u1" give "ModuleDone_2_1_u1". A missing key counts
			// as not done.
			boolean done = sharedPreferences.getBoolean("ModuleDone_" + (gas.getTagIdModule() + 1) + "_" + i + "_" + userKey, false);
			item.setGreenflag(done ? 1 : 0);
			gridItems.add(item);
		}
		((ListView) findViewById(R.id.scroll_list)).setAdapter(new ScrollAdapter(scrollViews, this));
		((GridView) findViewById(R.id.grid)).setAdapter(new CustomGridAdapter(this, R.layout.grid_cell, gridItems));
		// Rebuilds Global.GlobalSearchList every time the screen is created.
		new GlobalSearchData(this).getDataForGlobalSearch();
	}
}
