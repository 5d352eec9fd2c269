/*
 * Puts the app into the state earlier screens would leave, so a test can launch one screen
 * directly. Static state persists between tests in a run, so tests call resetGlobal first.
 */
package com.vellanex.busmath;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.view.View;

import com.securepreferences.SecurePreferences;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Arrays;

/** The state that earlier screens of the app set, and the stores the code reads. */
final class Fixtures {

	static GlobalApplicationClass app() {
		return (GlobalApplicationClass) RuntimeEnvironment.getApplication();
	}

	/** Resets Global to its starting values: it outlives a test. */
	static void resetGlobal() {
		// Must mirror Global's initializers field by field. A field added there without a line
		// here carries its value from one test into the next.
		Global.GlobalSearchList.clear();
		Global.searchflag = 0;
		Global.winobj = new WinBean();
		Global.appid = 0;
		Global.rootarray = new ArrayList<RootBean>();
		Global.rootid = 0;
		Global.channelid = 0;
		Global.serversideornot = true;
		Global.type = null;
		Global.flag = 0;
		Global.mainsubject = false;
		Global.market = "google";
	}

	/** Sets the current module: its index, labels and image names, as the module screen does. */
	static GlobalApplicationClass module(int tagIdModule, String labels, String images) {
		// Splits both strings on commas, so "Video,Quiz" gives two labels. The item count comes
		// from the image list, so both strings need the same number of parts.
		GlobalApplicationClass gas = app();
		gas.setTagIdModule(tagIdModule);
		gas.setInnerTextArrayforOuterHalfCircle(new ArrayList<String>(Arrays.asList(labels.split(","))));
		gas.setImagename(new ArrayList<String>(Arrays.asList(images.split(","))));
		gas.setInnerlengthOfTextArrayforOuterHalfCircle(gas.getImagename().size());
		return gas;
	}

	static HalfCircleOuterActivity start() {
		// setup() runs create, start and resume, so the screen's lists and adapters exist on
		// return.
		return Robolectric.buildActivity(HalfCircleOuterActivity.class).setup().get();
	}

	/** The progress store the code opens. */
	static SharedPreferences.Editor store() {
		// Opens the same store name HalfCircleOuterActivity builds, so values written here are
		// what the screen reads.
		return storeRead().edit();
	}

	static SharedPreferences storeRead() {
		return new SecurePreferences(app(), "sharedPreferences_" + app().getPackageName());
	}

	/** The label a MyView draws (recorded by the default graphics mode). */
	static String label(View item) {
		// Draws onto a 200 by 200 bitmap and returns the first text event. MyView draws one label,
		// so index 0 is that label.
		Canvas canvas = new Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888));
		item.draw(canvas);
		return Shadows.shadowOf(canvas).getDrawnTextEvent(0).text;
	}

	/** The device has no network. */
	static void offline(Activity activity) {
		// A null active network is the case NetworkStatus reports as not connected.
		Shadows.shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
	}

	static void subscribe() {
		// Writes the flag to a separate "subscription" store opened through the context, not to
		// the secure progress store.
		app().getSharedPreferences("subscription", Context.MODE_PRIVATE).edit()
				.putBoolean("goslaes_subcription", true).commit();
	}
}
