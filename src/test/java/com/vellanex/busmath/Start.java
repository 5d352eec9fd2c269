/*
 * Prints rather than asserts. It reports the activity name, whether the app counts the device as a
 * tablet, and the screen size in inches. It then lists each ring label and each grid label,
 * marking a grid cell done only when its green tick image is visible.
 */
package com.vellanex.busmath;

import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Not a test: the README's start command. It opens HalfCircleOuterActivity under Robolectric with
 * the module state that the module screen sets (three items, the quiz done) and prints what the
 * screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void open() {
		// Reset comes first so that global state from an earlier run doesn't change what is
		// printed.
		Fixtures.resetGlobal();
		// This stored flag should make one grid cell show the done mark.
		Fixtures.store().putBoolean("ModuleDone_1_1_", true).commit();
		GlobalApplicationClass gas = Fixtures.module(0, "Video,Quiz,Tutorial", "video,quiz,tutorial");
		HalfCircleOuterActivity activity = Fixtures.start();
		System.out.printf("%s on a %s of %.1f inches%n", activity.getClass().getSimpleName(),
				gas.isTablet() ? "tablet" : "phone", gas.getScreenInches());
		ListView list = activity.findViewById(R.id.scroll_list);
		// The loops use the adapters' own counts, so a module with a different number of items
		// still prints every entry.
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			System.out.println("ring item " + i + ": " + Fixtures.label(list.getAdapter().getView(i, null, list)));
		}
		GridView grid = activity.findViewById(R.id.grid);
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			View cell = grid.getAdapter().getView(i, null, grid);
			boolean tick = cell.findViewById(R.id.green_tick_image).getVisibility() == View.VISIBLE;
			System.out.println("grid cell " + i + ": " + ((TextView) cell.findViewById(R.id.grid_textId)).getText()
					+ (tick ? " (done)" : ""));
		}
	}
}
