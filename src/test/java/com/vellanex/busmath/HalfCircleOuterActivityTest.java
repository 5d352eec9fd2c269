/*
 * Checks under Robolectric that starting HalfCircleOuterActivity with a three-item module
 * publishes the instance as the static HalfCircleOuterActivity.activity. It checks that the scroll
 * list and the grid both show the same three labels in the same order. It also checks that the
 * global search list is filled from the chapter subtitles of the apps held in Global.winobj.
 */
package com.vellanex.busmath;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HalfCircleOuterActivityTest {

	@Before
	public void setUp() {
		Fixtures.resetGlobal();
	}

	@Test
	public void startShowsTheModuleItemsAndFillsTheSearchList() {
		// Labels and image names are comma-separated and paired by position, so both adapters
		// should yield three items.
		Fixtures.module(0, "Video,Quiz,Tutorial", "video,quiz,tutorial").setTotalModule(1);
		AppBean app = new AppBean();
		ChepterBean chapter = new ChepterBean();
		chapter.setSubtitle("Percentages");
		app.getChepterlist().add(chapter);
		Global.winobj.appobj.add(app);

		HalfCircleOuterActivity activity = Fixtures.start();

		assertSame(activity, HalfCircleOuterActivity.activity);
		ListView list = activity.findViewById(R.id.scroll_list);
		GridView grid = activity.findViewById(R.id.grid);
		ListAdapter items = list.getAdapter();
		assertEquals(3, items.getCount());
		assertEquals(3, grid.getAdapter().getCount());
		String[] labels = {"Video", "Quiz", "Tutorial"};
		for (int i = 0; i < 3; i++) {
			assertEquals(labels[i], Fixtures.label(items.getView(i, null, list)));
			View cell = grid.getAdapter().getView(i, null, grid);
			assertEquals(labels[i], ((TextView) cell.findViewById(R.id.grid_textId)).getText().toString());
		}
		// The test expects this exact value after start; it is read as it stands.
		assertEquals(3, Global.searchflag);
		assertEquals(1, Global.GlobalSearchList.size());
		// One app with one chapter gives one search entry, titled by the chapter's subtitle.
		assertEquals("Percentages", Global.GlobalSearchList.get(0).getTitle());
	}
}
