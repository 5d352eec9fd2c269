/*
 * Exercises ScrollAdapter through the views it hands to the activity's scroll_list. It covers
 * which MyView layout and height a count selects on phones, small tablets and large tablets, and
 * which colour an item's ring is drawn in from stored done flags. It also covers where a tap
 * leads, by module, position, subscription, completion percentage and network, and the size and
 * ring of getRoundedCornerBitmap. Every case goes through start, which launches the activity
 * afresh, so flags committed before start are the ones the adapter reads.
 */
package com.vellanex.busmath;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScrollAdapterTest {
	/**
	 * Ring colours; the tests read them at pixel (28, 4), while (28, 28) gives the inner fill.
	 */
	private static final int GREEN = Color.parseColor("#008000");
	private static final int GREY = Color.parseColor("#787374");

	private HalfCircleOuterActivity activity;
	private ListView list;

	@Before
	public void setUp() {
		Fixtures.resetGlobal();
	}

	private void start(int tagIdModule, String labels, String images) {
		Fixtures.module(tagIdModule, labels, images);
		activity = Fixtures.start();
		list = activity.findViewById(R.id.scroll_list);
	}

	private View item(int position) {
		return list.getAdapter().getView(position, null, list);
	}

	/** The view a count gives, read past the items so that its layout id stays. */
	private void assertLayout(int count, int id, int heightDp) {
		// The count is read from the app object when the view is built, so it is changed before
		// each item call and needs no restart.
		Fixtures.app().setInnerlengthOfTextArrayforOuterHalfCircle(count);
		View v = item(5);
		assertTrue(v instanceof MyView);
		assertEquals(id, v.getId());
		assertEquals(heightDp, v.getLayoutParams().height);
		// The layout view comes back detached from any parent.
		assertNull(v.getParent());
	}

	private static Bitmap drawn(View v) {
		// Drawing into a fixed 120 by 120 bitmap makes pixel reads comparable across items and
		// devices.
		Bitmap b = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
		v.draw(new Canvas(b));
		return b;
	}

	@Test
	public void phoneLayoutsBySlabCount() {
		start(0, "Video,Quiz,Tutorial", "video,quiz,tutorial");
		// On a phone, counts 4 and 0 both give myv, 3 gives myv3, and 2 and 1 give myv2, all 90
		// high.
		assertLayout(4, R.id.myv, 90);
		assertLayout(3, R.id.myv3, 90);
		assertLayout(2, R.id.myv2, 90);
		assertLayout(1, R.id.myv2, 90);
		assertLayout(0, R.id.myv, 90);
	}

	@Test
	@Config(qualifiers = "xlarge")
	public void smallTabletLayoutsAndSingleItemLabel() {
		start(0, "Watch", "video");
		// The plain xlarge qualifier gives a screen under 9 inches, so heights are 120.
		assertTrue(Fixtures.app().getScreenInches() < 9.0);
		// With one item the label shown is "Video", not the passed "Watch", so here it does not
		// come from the labels string.
		assertEquals("Video", Fixtures.label(item(0)));
		assertLayout(4, R.id.myv, 120);
		assertLayout(3, R.id.myv3, 120);
		assertLayout(2, R.id.myv2, 120);
		// Unlike the phone, a tablet maps a count of 1 to myv.
		assertLayout(1, R.id.myv, 120);
	}

	@Test
	@Config(qualifiers = "w800dp-h1280dp-xlarge")
	public void largeTabletLayouts() {
		start(0, "Video,Quiz,Tutorial", "video,quiz,tutorial");
		// The 800 by 1280 dp xlarge screen measures over 9 inches, so heights become 150.
		assertTrue(Fixtures.app().getScreenInches() > 9.0);
		assertLayout(4, R.id.myv, 150);
		assertLayout(3, R.id.myv3, 150);
		assertLayout(2, R.id.myv2, 150);
		assertLayout(1, R.id.myv, 150);
	}

	private void assertRingFollowsKnowToStandardsFlag() {
		// Only the know-to-standards item has a done flag, so item 1 should ring green and item 0
		// grey.
		Fixtures.store().putBoolean("InnerCircleKnowtoStandardsDoneOrNot_0_1_2_", true).commit();
		start(0, "Video,Know to Standards,Tutorial", "video,knowstatnder,tutorial");
		assertEquals(GREY, drawn(item(0)).getPixel(28, 4));
		assertEquals(GREEN, drawn(item(1)).getPixel(28, 4));
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void phoneRingIsGreenForAStoredDoneFlag() {
		assertRingFollowsKnowToStandardsFlag();
		Fixtures.store().putBoolean("InnerCircleFlashcardDoneOrNot_0_1_1_", true).commit();
		start(0, "Watch", "flashcard");
		Bitmap single = drawn(item(0));
		assertEquals(GREEN, single.getPixel(28, 4));
		// The inner fill is checked as well, to show the flag changes only the ring.
		assertEquals(Color.parseColor("#6A1B9A"), single.getPixel(28, 28));
	}

	@Test
	@Config(qualifiers = "xlarge")
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void tabletRingIsGreenForAStoredDoneFlag() {
		assertRingFollowsKnowToStandardsFlag();
	}

	@Test
	@Config(qualifiers = "xlarge")
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void tabletSingleItemRingNeedsVideoAndQuizFlags() {
		// Module tag 2 reads keys ending _3_1_. With only the video flag, the ring stays grey.
		// Once the quiz flag is also set, it turns green.
		Fixtures.store().putBoolean("InnerCircleVideoDoneOrNot_3_1_", true).commit();
		start(2, "Watch", "video");
		Bitmap videoOnly = drawn(item(0));
		assertEquals(GREY, videoOnly.getPixel(28, 4));
		assertEquals(Color.parseColor("#827717"), videoOnly.getPixel(28, 28));
		Fixtures.store().putBoolean("InnerCircleQuizDoneOrNot_3_1_", true).commit();
		start(2, "Watch", "video");
		assertEquals(GREEN, drawn(item(0)).getPixel(28, 4));
	}

	@Test
	public void phoneTapOnFirstItemOfFirstModuleOpensIt() {
		start(0, "Tutorial,Quiz", "tutorial,quiz");
		item(0).performClick();
		// A phone opens the _slab tutorial action. The tablet case below opens the plain one.
		assertEquals("com.vellanex.busmath.tutorialActivity_slab", shadowOf(activity).getNextStartedActivity().getAction());
		assertEquals("tutorial", Global.type);
		// Position 0 records tag id 1, and position 1 records 2, one above the position.
		assertEquals(1, Fixtures.app().getClickInnerCircleTagId());
		assertTrue(activity.isFinishing());
	}

	@Test
	@Config(qualifiers = "xlarge")
	public void tabletTapOnFirstItemOfFirstModuleOpensIt() {
		start(0, "Know to Standards,Quiz", "knowstatnder,quiz");
		item(0).performClick();
		assertEquals("com.vellanex.busmath.tutorialActivity", shadowOf(activity).getNextStartedActivity().getAction());
		// The type string is written exactly as the adapter sets it.
		assertEquals("knowstanderd", Global.type);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void tapOnLaterItemNeedsTheSubscription() {
		start(1, "Video,Quiz", "video,quiz");
		item(1).performClick();
		Intent purchase = shadowOf(activity).getNextStartedActivity();
		// Unsubscribed, this tap goes to the billing screen instead of the content.
		assertEquals(MasterInAppClass.class.getName(), purchase.getComponent().getClassName());
		assertEquals("HalfCircleOuterActivity", Fixtures.app().getFromWhereSubscriptionCall());
		assertEquals(2, Fixtures.app().getClickInnerCircleTagId());
		assertTrue(activity.isFinishing());

		// After subscribing, the same tap opens the quiz directly.
		Fixtures.subscribe();
		start(1, "Video,Quiz", "video,quiz");
		item(1).performClick();
		assertEquals("com.vellanex.busmath.newQuiz_slab", shadowOf(activity).getNextStartedActivity().getAction());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void completionEntryNeedsNinetyNinePercent() {
		Fixtures.subscribe();
		start(1, "Video,Quiz", "video,quiz");
		View completion = item(0);
		// An id of 3 makes the click handler treat the view as the completion entry.
		completion.setId(3);
		completion.performClick();
		assertEquals("Please complete all the levels", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());

		// Exactly 99 is enough to pass. The module tag 1 used here stores its percentage under
		// suffix _2_.
		Fixtures.store().putFloat("modulePercentage_2_", 99f).commit();
		start(1, "Video,Quiz", "video,quiz");
		completion = item(0);
		completion.setId(3);
		completion.performClick();
		assertEquals("com.vellanex.busmath.congratulation_slab", shadowOf(activity).getNextStartedActivity().getAction());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void offlineTapOnlyShowsTheNetworkError() {
		start(0, "Video,Quiz", "video,quiz");
		// With no network the tap only shows a toast: nothing starts and the activity stays open.
		Fixtures.offline(activity);
		item(0).performClick();
		assertEquals(activity.getString(R.string.network_error), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertFalse(activity.isFinishing());
	}

	private static Bitmap source() {
		// A solid blue 40 by 30 source makes the ring and the transparent corners easy to tell
		// apart by colour.
		Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
		b.eraseColor(Color.BLUE);
		return b;
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void roundedBitmapOnPhoneHasTheWideRing() {
		start(0, "Video", "video");
		Bitmap out = ScrollAdapter.getRoundedCornerBitmap(source(), Color.RED);
		// The output grows by 8 px in each dimension: 40 to 48 and 30 to 38.
		assertEquals(48, out.getWidth());
		assertEquals(38, out.getHeight());
		assertEquals(0, Color.alpha(out.getPixel(0, 0)));
		assertEquals(Color.RED, out.getPixel(24, 4));
		// On a phone the ring still covers y = 6; at the centre (24, 19) the source shows through.
		assertEquals(Color.RED, out.getPixel(24, 6));
		assertEquals(Color.BLUE, out.getPixel(24, 19));
	}

	@Test
	@Config(qualifiers = "xlarge")
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void roundedBitmapOnTabletHasTheNarrowRing() {
		start(0, "Video", "video");
		Bitmap out = ScrollAdapter.getRoundedCornerBitmap(source(), Color.RED);
		assertEquals(Color.RED, out.getPixel(24, 4));
		// On a tablet y = 6 is already source, so the ring is narrower there than on a phone.
		assertEquals(Color.BLUE, out.getPixel(24, 6));
	}
}
