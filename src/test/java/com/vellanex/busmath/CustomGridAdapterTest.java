/*
 * Runs the start screen's grid inside a real HalfCircleOuterActivity under Robolectric. Each test
 * seeds Global, the application object and the progress store, taps cells, then checks which
 * activity starts, whether the host finishes, and the resulting dialogs, toasts and stored flags.
 * setUp sets module index 1 with four items (Video, Quiz, Tutorial, FlashCard) and subject key
 * "7". Opening an item must start an activity by action and finish the host. A purchase must start
 * an activity for result and keep the host open.
 */
package com.vellanex.busmath;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CustomGridAdapterTest {
	private HalfCircleOuterActivity activity;
	private GridView grid;
	private GlobalApplicationClass gas;

	@Before
	public void setUp() {
		Fixtures.resetGlobal();
		gas = Fixtures.module(1, "Video,Quiz,Tutorial,FlashCard", "video,quiz,tutorial,flashcard");
		gas.setSubjectkey("7");
	}

	/** Starts the host with that many modules in the content. */
	private void start(int modules) {
		// Adds the modules before launch because the screen reads content at creation. Later calls
		// in the same test add to what earlier calls left unless the test clears the list.
		for (int i = 0; i < modules; i++) {
			Global.winobj.appobj.add(new AppBean());
		}
		activity = Fixtures.start();
		grid = activity.findViewById(R.id.grid);
	}

	/**
	 * Gives the adapter no view to recycle, so every call inflates a fresh cell.
	 */
	private View cell(int position) {
		return grid.getAdapter().getView(position, null, grid);
	}

	private void tap(int position) {
		cell(position).performClick();
	}

	/**
	 * getNextStartedActivity removes the intent from the queue, so each call checks only the next
	 * launch.
	 */
	private void assertOpened(String action) {
		assertEquals(action, shadowOf(activity).getNextStartedActivity().getAction());
		assertTrue(activity.isFinishing());
		activity.finish();
	}

	private void assertPurchaseFlow(String className, String action) {
		// Every purchase launch is expected to use request code 1. The component is checked when
		// an explicit class is expected, and the action otherwise.
		ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(1, started.requestCode);
		if (className != null) {
			assertEquals(className, started.intent.getComponent().getClassName());
		} else {
			assertEquals(action, started.intent.getAction());
		}
		assertFalse(activity.isFinishing());
	}

	@Test
	public void cellShowsImageTitleAndTickOnlyWhenDone() {
		// Marks only item 1 of module index 1 as done, for a user with no stored key.
		Fixtures.store().putBoolean("ModuleDone_2_1_", true).commit();
		start(2);
		View first = cell(0);
		ImageView image = first.findViewById(R.id.grid_imageId);
		assertEquals(48, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
		assertEquals("Video", ((TextView) first.findViewById(R.id.grid_textId)).getText().toString());
		assertEquals(View.INVISIBLE, first.findViewById(R.id.green_tick_image).getVisibility());
		// Passing the first cell back must reuse that view and rebind both the text and the tick
		// to item 1.
		View recycled = grid.getAdapter().getView(1, first, grid);
		assertSame(first, recycled);
		assertEquals("Quiz", ((TextView) recycled.findViewById(R.id.grid_textId)).getText().toString());
		assertEquals(View.VISIBLE, recycled.findViewById(R.id.green_tick_image).getVisibility());
	}

	@Test
	public void serverSwitchOffOpensEvenOffline() {
		// With the server switch off, the tap opens the item despite no network. Global.type and
		// the tag id (position 2 plus one) are set before the launch.
		Global.serversideornot = false;
		Fixtures.store().putBoolean("GuestLogin", true).commit();
		start(2);
		Fixtures.offline(activity);
		tap(2);
		assertEquals("tutorial", Global.type);
		assertEquals(3, gas.getClickInnerCircleTagId());
		assertOpened("com.vellanex.busmath.tutorialActivity_slab");
	}

	@Test
	public void recycledCellOpensTheItemItNowShows() {
		Global.serversideornot = false;
		start(2);
		// A cell inflated for position 0 and rebound to 3 must open item 3, so click handling must
		// follow the current binding.
		grid.getAdapter().getView(3, cell(0), grid).performClick();
		assertEquals(4, gas.getClickInnerCircleTagId());
		assertOpened("com.vellanex.busmath.flashcard_slab");
	}

	@Test
	@Config(qualifiers = "xlarge")
	public void tabletOpensThePlainAction() {
		// An xlarge screen counts as a tablet and gets the action without the "_slab" suffix.
		Global.serversideornot = false;
		start(2);
		tap(3);
		assertOpened("com.vellanex.busmath.flashcard");
	}

	@Test
	public void offlineTapOnlyShowsTheNetworkError() {
		// The server switch stays on, so an offline tap stops at the toast and leaves the tag id
		// and the host untouched.
		start(2);
		Fixtures.offline(activity);
		tap(0);
		assertEquals(activity.getString(R.string.network_error), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals(0, gas.getClickInnerCircleTagId());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void guestOpensOnlyTheFreeItems() {
		Fixtures.store().putBoolean("GuestLogin", true).commit();
		// With these ids a guest opens items directly: module index 0 with sub id 2 opens the quiz
		// at position 1, and sub id 1 with one module opens the video at position 0.
		gas.setTagIdModule(0);
		gas.setClickSubInnerCircleTagId(2);
		start(2);
		tap(1);
		assertOpened("com.vellanex.busmath.newQuiz_slab");

		Global.winobj.appobj.clear();
		gas.setClickSubInnerCircleTagId(1);
		start(1);
		tap(0);
		assertOpened("com.vellanex.busmath.videoViewActivity_slab");
	}

	@Test
	public void guestSignInClearsTheLoginAndOpensSignIn() {
		// The guest also has a user key and another login flag. Confirming the login prompt must
		// clear all three, set statemanage and Global.flag to 1, and open sign-in.
		Fixtures.store().putBoolean("GuestLogin", true).putString("user_key", "u1")
				.putBoolean("GooglePlusLogin", true).commit();
		start(2);
		tap(0);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("You need to login for further access!", shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Runs the queued main-thread work so the button's effects land before the checks.
		ShadowLooper.idleMainLooper();
		SharedPreferences store = Fixtures.storeRead();
		assertFalse(store.getBoolean("GuestLogin", true));
		assertEquals("", store.getString("user_key", "none"));
		assertFalse(store.getBoolean("GooglePlusLogin", true));
		assertEquals(1, gas.getStatemanage());
		assertEquals(1, Global.flag);
		assertOpened("com.vellanex.busmath.createAccountAndSignInActivity_slab");
	}

	@Test
	public void guestCancelOnlyClosesTheDialog() {
		// Cancelling must keep the guest flag stored and start nothing.
		Fixtures.store().putBoolean("GuestLogin", true).commit();
		gas.setClickSubInnerCircleTagId(2);
		start(1);
		tap(0);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(dialog.isShowing());
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertTrue(Fixtures.storeRead().getBoolean("GuestLogin", false));
		assertFalse(activity.isFinishing());
	}

	@Test
	public void paidOrMainSubjectOpens() {
		// Three cases open without a purchase. First, InappDoneornot is set, which also stores
		// Inapp7 for subject "7". Second, Inapp7 is still true from the first case. Third, Inapp7
		// is cleared but Global.mainsubject is on. start(0) adds no module, so the one from the
		// previous case remains.
		gas.setTagIdModule(2);
		Fixtures.store().putBoolean("InappDoneornot", true).commit();
		start(2);
		tap(0);
		assertTrue(Fixtures.storeRead().getBoolean("Inapp7", false));
		assertOpened("com.vellanex.busmath.videoViewActivity_slab");

		Global.winobj.appobj.clear();
		gas.setClickSubInnerCircleTagId(3);
		Fixtures.store().putBoolean("InappDoneornot", false).commit();
		start(1);
		tap(1);
		assertOpened("com.vellanex.busmath.newQuiz_slab");

		Fixtures.store().putBoolean("Inapp7", false).commit();
		Global.mainsubject = true;
		start(0);
		tap(2);
		assertOpened("com.vellanex.busmath.tutorialActivity_slab");
	}

	@Test
	public void unpaidItemStartsThePurchaseFlowForTheMarket() {
		// The "google" market starts the flow by action, and "kindle" starts InAppActivity by
		// class whatever the module count. Market is not reset between cases.
		gas.setClickSubInnerCircleTagId(3);
		start(2);
		tap(0);
		assertPurchaseFlow(null, "com.vellanex.busmath.MasterInAppClass");

		Global.market = "kindle";
		gas.setTagIdModule(2);
		tap(1);
		assertPurchaseFlow(InAppActivity.class.getName(), null);

		Global.winobj.appobj.clear();
		start(1);
		tap(1);
		assertPurchaseFlow(InAppActivity.class.getName(), null);
	}
}
