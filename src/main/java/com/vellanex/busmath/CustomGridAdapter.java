/*
 * Binds a grid of GridBean items to rows and decides what happens when a row is tapped. getView
 * inflates a row only when no recycled row is given, and caches its child views in a GridData
 * holder kept as the row's tag. It attaches one click listener, and on every call it sets the row
 * id to the position and fills in the image, title and tick mark. The click listener reads the row
 * id back to look up the item's name in gas.getImagename(). It then applies network, guest,
 * module, sub-circle and purchase checks, read from the shared preferences, the application object
 * and Global fields, and ends by opening the item, showing a sign-in dialog, starting a purchase
 * screen or showing a network error toast.
 */
package com.vellanex.busmath;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.securepreferences.SecurePreferences;

import java.util.ArrayList;

public class CustomGridAdapter extends ArrayAdapter<GridBean> {
	/**
	 * SecurePreferences store opened in the constructor; the click listener reads the guest and
	 * purchase flags from it and writes changes back through editor.
	 */
	private SharedPreferences sharedPreferences;
	/**
	 * Layout inflated for each new row in getView.
	 */
	int layoutResourceId;
	/**
	 * Holds the most recent sign-in dialog so each dialog's Cancel listener can reach it through
	 * this field; every new dialog replaces the reference.
	 */
	AlertDialog ob;
	/**
	 * Replaced in the constructor by the caller's list, which is also passed to the superclass;
	 * getView reads items from it by position.
	 */
	ArrayList<GridBean> data = new ArrayList<GridBean>();
	/**
	 * Editor of sharedPreferences, created once and shared by every click handler; no change is
	 * stored until a handler calls commit().
	 */
	SharedPreferences.Editor editor;
	private Context context;
	/**
	 * Application object taken from the context; supplies the device type, module and circle tag
	 * ids, item names, subject key and network status used by the click rules.
	 */
	private GlobalApplicationClass gas;
	/**
	 * The context must be an Activity whose application context is a GlobalApplicationClass: the
	 * cast below and the Activity casts in getView and the purchase path throw ClassCastException
	 * otherwise.
	 */
	public CustomGridAdapter(Context context, int layoutResourceId,
			ArrayList<GridBean> data) {
		super(context, layoutResourceId, data);
		this.layoutResourceId = layoutResourceId;
		this.context = context;
		this.data = data;
		gas = (GlobalApplicationClass) context.getApplicationContext();
		// The store name is "sharedPreferences_" followed by the package name, so every adapter
		// built in this package opens the same store.
		sharedPreferences = new SecurePreferences(context, "sharedPreferences_" + context.getPackageName());
		// One editor is reused for all writes made by the click handlers below.
		editor = sharedPreferences.edit();

	}

	/**
	 * Returns the row view for one grid cell; convertView is either a recycled row or null.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row reuses the holder and click listener from when it was inflated, so setup
		// runs only for a new row. The row's id is set on every bind, below.
		View row = convertView;
		// Starts null; both branches below assign it before the bind code uses it.
		GridData holder = null;

		if (row == null) {
			// Needs the context to be an Activity; any other context type throws
			// ClassCastException here.
			LayoutInflater inflater = ((Activity) context).getLayoutInflater();
			// Passing false lets the parent supply layout params without attaching the row; the
			// grid adds the row itself.
			row = inflater.inflate(layoutResourceId, parent, false);

			holder = new GridData();
			holder.imageItem = (ImageView) row.findViewById(R.id.grid_imageId);
			holder.txtTitle = (TextView) row.findViewById(R.id.grid_textId);
			holder.green_tick_image = (ImageView) row
					.findViewById(R.id.green_tick_image);
			// The font is loaded from assets once per newly inflated row and not for recycled
			// rows; createFromAsset throws if the asset path is missing.
			holder.txtTitle.setTypeface(Typeface.createFromAsset(
					context.getAssets(), "fonts/forumregular.ttf"));
			// Stored so the else branch further down can fetch this same holder when the row is
			// recycled.
			row.setTag(holder);

			// Opens the chosen item, or asks the user to sign in or buy access when it is locked
			row.setOnClickListener(new View.OnClickListener() {

				// Tests, outermost first: Global.serversideornot, the network status, the size of
				// Global.winobj.appobj, the GuestLogin flag, gas.getTagIdModule(),
				// gas.getClickSubInnerCircleTagId(), the subject's purchase flag and
				// Global.mainsubject. Every path that opens content uses the same name-to-screen
				// mapping and then finishes HalfCircleOuterActivity.activity.
				public void onClick(final View v) {
					// Runs before any access check, so when InappDoneornot is set the current
					// subject's own flag is set and committed first, and the purchase tests below
					// pass for this tap. The key is "Inapp" followed by gas.getSubjectkey(),
					// giving one flag per subject.
					if (sharedPreferences.getBoolean("InappDoneornot",false)) {
						editor.putBoolean("Inapp"+gas.getSubjectkey(), true);
						editor.commit();
					}
					// When false, every check is skipped and the final else branch opens the item
					// directly, with no network, login or purchase test.
					if (Global.serversideornot) {
						// The string returned here is discarded; the test below reads the status
						// from gas instead.
						NetworkStatus ns=new NetworkStatus();
						ns.getConnectivityStatusString(context);
						// Compares, ignoring case, against the exact text "Not connected to
						// Internet"; any other status string counts as connected.
						if(!gas.getNetworkStatus().equalsIgnoreCase("Not connected to Internet")){
						// Recorded before any access check, so the tag id changes even when the
						// tap ends in a dialog or purchase screen.
						gas.setClickInnerCircleTagId(v.getId()+1);
						Log.d("id", "id" + v.getId());
						// More than one entry in Global.winobj.appobj selects the module-aware
						// rules below; one or no entry selects the simpler rules in the else
						// branch further down.
						if (Global.winobj.appobj.size() > 1) {
							// Guests get free content only in module 0; in any other module they
							// see the sign-in dialog.
							if (sharedPreferences.getBoolean("GuestLogin", false)) {

								if (gas.getTagIdModule() == 0) {
									// Sub-circle ids below 3 are open to guests here. Example: id
									// 2 opens the item; id 3 shows the sign-in dialog.
									if (gas.getClickSubInnerCircleTagId() < 3) {
										// Tablets get the plain actions; other devices get the
										// same actions with the _slab suffix.
										if (gas.isTablet()) {

											// The name is looked up by the row id, which is the
											// bound position. Matching ignores case and tries
											// Video, Quiz, Tutorial and FlashCard in turn; a name
											// that matches none starts no activity, but the finish
											// call below still runs.
											if (gas.getImagename().get(v.getId())
													.equalsIgnoreCase("Video")) {
												context.startActivity(new Intent(
														"com.vellanex.busmath.videoViewActivity"));
											} else if (gas.getImagename()
													.get(v.getId())
													.equalsIgnoreCase("Quiz")) {
												context.startActivity(new Intent(
														"com.vellanex.busmath.newQuiz"));
											} else if (gas.getImagename()
													.get(v.getId()).equalsIgnoreCase(
															"Tutorial")) {
												// Global.type is set just before the tutorial screen
												// starts; the other item types leave it at its
												// previous value.
												Global.type = "tutorial";
												context.startActivity(new Intent(
														"com.vellanex.busmath.tutorialActivity"));
											} else if (gas.getImagename()
													.get(v.getId()).equalsIgnoreCase(
															"FlashCard")) {
												context.startActivity(new Intent(
														"com.vellanex.busmath.flashcard"));
											}
										} else {
											if (gas.getImagename().get(v.getId())
													.equalsIgnoreCase("Video")) {
												context.startActivity(new Intent(
														"com.vellanex.busmath.videoViewActivity_slab"));
											} else if (gas.getImagename()
													.get(v.getId())
													.equalsIgnoreCase("Quiz")) {
												context.startActivity(new Intent(
														"com.vellanex.busmath.newQuiz_slab"));
											} else if (gas.getImagename()
													.get(v.getId()).equalsIgnoreCase(
															"Tutorial")) {
												Global.type = "tutorial";
												context.startActivity(new Intent(
														"com.vellanex.busmath.tutorialActivity_slab"));
											} else if (gas.getImagename()
													.get(v.getId()).equalsIgnoreCase(
															"FlashCard")) {
												context.startActivity(new Intent(
														"com.vellanex.busmath.flashcard_slab"));
											}
										}

										// Runs after startActivity, so the new screen is already
										// requested when the stored outer activity finishes;
										// HalfCircleOuterActivity.activity must be non-null or
										// this throws NullPointerException.
										HalfCircleOuterActivity.activity.finish();

									} else {
										// With setCancelable(false), back press and outside
										// touches do not close it, so it closes only through Sign
										// In or Cancel. The dialog returned by show() is kept in
										// ob for the Cancel listener.
										ob = new AlertDialog.Builder(context)
												.setMessage(
														"You need to login for further access!")
												.setCancelable(false)
												.setPositiveButton(
														"Sign In",
														new DialogInterface.OnClickListener() {
															// Clears the guest session and the stored login
															// before sending the user to the sign-in screen.
															public void onClick(DialogInterface dialog,
																				int id) {
																editor.putBoolean(
																		"GuestLogin",
																		false);
																// user_key is stored as an empty string rather than
																// removed, so later reads get "" instead of their
																// default value.
																editor.putString(
																		"user_key", "");
																editor.putBoolean(
																		"GooglePlusLogin",
																		false);
																// commit() writes the three changes at once and
																// synchronously, before the next screen is started.
																editor.commit();
																// Both the state value and Global.flag are set to 1
																// before the sign-in screen is started.
																gas.setStatemanage(1);
																Global.flag = 1;
																if (gas.isTablet()) {
																	context.startActivity(new Intent(
																			"com.vellanex.busmath.createAccountAndSignInActivity"));
																} else {
																	context.startActivity(new Intent(
																			"com.vellanex.busmath.createAccountAndSignInActivity_slab"));
																}
																// Finishes the stored outer activity after the
																// sign-in screen is started, in the same order as on
																// the content paths.
																HalfCircleOuterActivity.activity.finish();

															}

														})
												.setNegativeButton(
														"Cancel",
														new DialogInterface.OnClickListener() {
															public void onClick(
																	DialogInterface dialog,
																	int which) {

																// Closes the dialog and leaves the user on the grid;
																// no preference is changed.
																ob.cancel();
															}
														}).show();
									}
								} else {
									// Same sign-in dialog as above, shown when a guest taps a row
									// in any module other than 0.
									ob = new AlertDialog.Builder(context)
											.setMessage(
													"You need to login for further access!")
											.setCancelable(false)
											.setPositiveButton(
													"Sign In",
													new DialogInterface.OnClickListener() {
														public void onClick(DialogInterface dialog,
																			int id) {
															editor.putBoolean(
																	"GuestLogin",
																	false);
															editor.putString(
																	"user_key", "");
															editor.putBoolean(
																	"GooglePlusLogin",
																	false);
															editor.commit();
															gas.setStatemanage(1);

															Global.flag = 1;
															if (gas.isTablet()) {
																context.startActivity(new Intent(
																		"com.vellanex.busmath.createAccountAndSignInActivity"));
															} else {
																context.startActivity(new Intent(
																		"com.vellanex.busmath.createAccountAndSignInActivity_slab"));
															}
															HalfCircleOuterActivity.activity.finish();
														}
													})
											.setNegativeButton(
													"Cancel",
													new DialogInterface.OnClickListener() {
														public void onClick(
																DialogInterface dialog,
																int which) {

															ob.cancel();
														}
													}).show();
								}

							} else if (gas.getTagIdModule() < 2) {
								// Signed-in users in modules 0 and 1: sub-circle ids below 3 open
								// without a purchase; higher ids need the subject's Inapp flag or
								// Global.mainsubject, and otherwise the purchase screen opens.
								if (gas.getClickSubInnerCircleTagId() < 3) {
									if (gas.isTablet()) {

										if (gas.getImagename().get(v.getId())
												.equalsIgnoreCase("Video")) {
											context.startActivity(new Intent(
													"com.vellanex.busmath.videoViewActivity"));
										} else if (gas.getImagename()
												.get(v.getId())
												.equalsIgnoreCase("Quiz")) {
											context.startActivity(new Intent(
													"com.vellanex.busmath.newQuiz"));
										} else if (gas.getImagename()
												.get(v.getId()).equalsIgnoreCase(
														"Tutorial")) {
											Global.type = "tutorial";
											context.startActivity(new Intent(
													"com.vellanex.busmath.tutorialActivity"));
										} else if (gas.getImagename()
												.get(v.getId()).equalsIgnoreCase(
														"FlashCard")) {
											context.startActivity(new Intent(
													"com.vellanex.busmath.flashcard"));
										}
									} else {
										if (gas.getImagename().get(v.getId())
												.equalsIgnoreCase("Video")) {
											context.startActivity(new Intent(
													"com.vellanex.busmath.videoViewActivity_slab"));
										} else if (gas.getImagename()
												.get(v.getId())
												.equalsIgnoreCase("Quiz")) {
											context.startActivity(new Intent(
													"com.vellanex.busmath.newQuiz_slab"));
										} else if (gas.getImagename()
												.get(v.getId()).equalsIgnoreCase(
														"Tutorial")) {
											Global.type = "tutorial";
											context.startActivity(new Intent(
													"com.vellanex.busmath.tutorialActivity_slab"));
										} else if (gas.getImagename()
												.get(v.getId()).equalsIgnoreCase(
														"FlashCard")) {
											context.startActivity(new Intent(
													"com.vellanex.busmath.flashcard_slab"));
										}
									}

									HalfCircleOuterActivity.activity.finish();

								} else if (sharedPreferences.getBoolean(
										"Inapp"+gas.getSubjectkey(), false)){
									// Reached for sub-circle ids 3 and above when this subject's
									// Inapp flag is set.
									if (gas.isTablet()) {

										if (gas.getImagename().get(v.getId())
												.equalsIgnoreCase("Video")) {
											context.startActivity(new Intent(
													"com.vellanex.busmath.videoViewActivity"));
										} else if (gas.getImagename()
												.get(v.getId())
												.equalsIgnoreCase("Quiz")) {
											context.startActivity(new Intent(
													"com.vellanex.busmath.newQuiz"));
										} else if (gas.getImagename()
												.get(v.getId()).equalsIgnoreCase(
														"Tutorial")) {
											Global.type = "tutorial";
											context.startActivity(new Intent(
													"com.vellanex.busmath.tutorialActivity"));
										} else if (gas.getImagename()
												.get(v.getId()).equalsIgnoreCase(
														"FlashCard")) {
											context.startActivity(new Intent(
													"com.vellanex.busmath.flashcard"));
										}
									} else {
										if (gas.getImagename().get(v.getId())
												.equalsIgnoreCase("Video")) {
											context.startActivity(new Intent(
													"com.vellanex.busmath.videoViewActivity_slab"));
										} else if (gas.getImagename()
												.get(v.getId())
												.equalsIgnoreCase("Quiz")) {
											context.startActivity(new Intent(
													"com.vellanex.busmath.newQuiz_slab"));
										} else if (gas.getImagename()
												.get(v.getId()).equalsIgnoreCase(
														"Tutorial")) {
											Global.type = "tutorial";
											context.startActivity(new Intent(
													"com.vellanex.busmath.tutorialActivity_slab"));
										} else if (gas.getImagename()
												.get(v.getId()).equalsIgnoreCase(
														"FlashCard")) {
											context.startActivity(new Intent(
													"com.vellanex.busmath.flashcard_slab"));
										}
									}

									HalfCircleOuterActivity.activity.finish();

								}
								else {
									
									// Global.mainsubject opens every item without a purchase.
									// Example: a signed-in user in module 1 tapping under
									// sub-circle 4 with no Inapp flag gets the item when
									// mainsubject is true, and otherwise the purchase screen.
									if (Global.mainsubject) {
										
											if (gas.isTablet()) {

												if (gas.getImagename()
														.get(v.getId())
														.equalsIgnoreCase("Video")) {
													context.startActivity(new Intent(
															"com.vellanex.busmath.videoViewActivity"));
												} else if (gas.getImagename()
														.get(v.getId())
														.equalsIgnoreCase("Quiz")) {
													context.startActivity(new Intent(
															"com.vellanex.busmath.newQuiz"));
												} else if (gas
														.getImagename()
														.get(v.getId())
														.equalsIgnoreCase("Tutorial")) {
													Global.type = "tutorial";
													context.startActivity(new Intent(
															"com.vellanex.busmath.tutorialActivity"));
												} else if (gas
														.getImagename()
														.get(v.getId())
														.equalsIgnoreCase("FlashCard")) {
													context.startActivity(new Intent(
															"com.vellanex.busmath.flashcard"));
												}
											} else {
												if (gas.getImagename()
														.get(v.getId())
														.equalsIgnoreCase("Video")) {
													context.startActivity(new Intent(
															"com.vellanex.busmath.videoViewActivity_slab"));
												} else if (gas.getImagename()
														.get(v.getId())
														.equalsIgnoreCase("Quiz")) {
													context.startActivity(new Intent(
															"com.vellanex.busmath.newQuiz_slab"));
												} else if (gas
														.getImagename()
														.get(v.getId())
														.equalsIgnoreCase("Tutorial")) {
													Global.type = "tutorial";
													context.startActivity(new Intent(
															"com.vellanex.busmath.tutorialActivity_slab"));
												} else if (gas
														.getImagename()
														.get(v.getId())
														.equalsIgnoreCase("FlashCard")) {
													context.startActivity(new Intent(
															"com.vellanex.busmath.flashcard_slab"));
												}
											}

											HalfCircleOuterActivity.activity.finish();
										
									}
									else {
									// The market name is matched ignoring case, so "Kindle" also
									// selects InAppActivity; any other value uses the
									// MasterInAppClass action.
									if (Global.market
											.equalsIgnoreCase("kindle")) {
										// Request code 1 sends the result to the hosting
										// activity's onActivityResult, not to this adapter. The
										// outer activity is not finished on this path, so the user
										// comes back to the grid.
										Intent inApp = new Intent(
												context,
												InAppActivity.class);
										((Activity) context)
												.startActivityForResult(
														inApp, 1);

									}
									else {
										((Activity) context).startActivityForResult(
												new Intent(
														"com.vellanex.busmath.MasterInAppClass"), 1);

									}}
									
								}
							} else {

								// Modules 2 and above have no free sub-circles for signed-in
								// users: only the Inapp flag or Global.mainsubject opens the item.
								if (sharedPreferences.getBoolean(
										"Inapp"+gas.getSubjectkey(), false)) {
									if (gas.isTablet()) {

										if (gas.getImagename().get(v.getId())
												.equalsIgnoreCase("Video")) {
											context.startActivity(new Intent(
													"com.vellanex.busmath.videoViewActivity"));
										} else if (gas.getImagename()
												.get(v.getId())
												.equalsIgnoreCase("Quiz")) {
											context.startActivity(new Intent(
													"com.vellanex.busmath.newQuiz"));
										} else if (gas.getImagename()
												.get(v.getId()).equalsIgnoreCase(
														"Tutorial")) {
											Global.type = "tutorial";
											context.startActivity(new Intent(
													"com.vellanex.busmath.tutorialActivity"));
										} else if (gas.getImagename()
												.get(v.getId()).equalsIgnoreCase(
														"FlashCard")) {
											context.startActivity(new Intent(
													"com.vellanex.busmath.flashcard"));
										}
									} else {
										if (gas.getImagename().get(v.getId())
												.equalsIgnoreCase("Video")) {
											context.startActivity(new Intent(
													"com.vellanex.busmath.videoViewActivity_slab"));
										} else if (gas.getImagename()
												.get(v.getId())
												.equalsIgnoreCase("Quiz")) {
											context.startActivity(new Intent(
													"com.vellanex.busmath.newQuiz_slab"));
										} else if (gas.getImagename()
												.get(v.getId()).equalsIgnoreCase(
														"Tutorial")) {
											Global.type = "tutorial";
											context.startActivity(new Intent(
													"com.vellanex.busmath.tutorialActivity_slab"));
										} else if (gas.getImagename()
												.get(v.getId()).equalsIgnoreCase(
														"FlashCard")) {
											context.startActivity(new Intent(
													"com.vellanex.busmath.flashcard_slab"));
										}
									}

									HalfCircleOuterActivity.activity.finish();

								}
								else {
									
									// Same mainsubject fallback as in modules 0 and 1.
									if (Global.mainsubject) {
										
											if (gas.isTablet()) {

												if (gas.getImagename()
														.get(v.getId())
														.equalsIgnoreCase("Video")) {
													context.startActivity(new Intent(
															"com.vellanex.busmath.videoViewActivity"));
												} else if (gas.getImagename()
														.get(v.getId())
														.equalsIgnoreCase("Quiz")) {
													context.startActivity(new Intent(
															"com.vellanex.busmath.newQuiz"));
												} else if (gas
														.getImagename()
														.get(v.getId())
														.equalsIgnoreCase("Tutorial")) {
													Global.type = "tutorial";
													context.startActivity(new Intent(
															"com.vellanex.busmath.tutorialActivity"));
												} else if (gas
														.getImagename()
														.get(v.getId())
														.equalsIgnoreCase("FlashCard")) {
													context.startActivity(new Intent(
															"com.vellanex.busmath.flashcard"));
												}
											} else {
												if (gas.getImagename()
														.get(v.getId())
														.equalsIgnoreCase("Video")) {
													context.startActivity(new Intent(
															"com.vellanex.busmath.videoViewActivity_slab"));
												} else if (gas.getImagename()
														.get(v.getId())
														.equalsIgnoreCase("Quiz")) {
													context.startActivity(new Intent(
															"com.vellanex.busmath.newQuiz_slab"));
												} else if (gas
														.getImagename()
														.get(v.getId())
														.equalsIgnoreCase("Tutorial")) {
													Global.type = "tutorial";
													context.startActivity(new Intent(
															"com.vellanex.busmath.tutorialActivity_slab"));
												} else if (gas
														.getImagename()
														.get(v.getId())
														.equalsIgnoreCase("FlashCard")) {
													context.startActivity(new Intent(
															"com.vellanex.busmath.flashcard_slab"));
												}
											}

											HalfCircleOuterActivity.activity.finish();
										
									}
									else {
									// Purchase screen chosen by Global.market, as above.
									if (Global.market
											.equalsIgnoreCase("kindle")) {
										Intent inApp = new Intent(
												context,
												InAppActivity.class);
										((Activity) context)
												.startActivityForResult(
														inApp, 1);

									}
									else {
										((Activity) context).startActivityForResult(
												new Intent(
														"com.vellanex.busmath.MasterInAppClass"), 1);

									}}
							}}

						}
						else {
							// With one or no entry in Global.winobj.appobj, the module id is never
							// checked; only the guest flag, the sub-circle id and the purchase
							// state decide.
							if (sharedPreferences.getBoolean("GuestLogin", false)) {
								// Guests here get only sub-circle 1, which is stricter than the
								// below-3 rule for guests in module 0 of the module-aware branch.
								// Example: id 2 opens the item for a guest there but shows the
								// dialog here.
								if (gas.getClickSubInnerCircleTagId() == 1) {
									if (gas.isTablet()) {

										if (gas.getImagename().get(v.getId())
												.equalsIgnoreCase("Video")) {
											context.startActivity(new Intent(
													"com.vellanex.busmath.videoViewActivity"));
										} else if (gas.getImagename()
												.get(v.getId())
												.equalsIgnoreCase("Quiz")) {
											context.startActivity(new Intent(
													"com.vellanex.busmath.newQuiz"));
										} else if (gas.getImagename()
												.get(v.getId()).equalsIgnoreCase(
														"Tutorial")) {
											Global.type = "tutorial";
											context.startActivity(new Intent(
													"com.vellanex.busmath.tutorialActivity"));
										} else if (gas.getImagename()
												.get(v.getId()).equalsIgnoreCase(
														"FlashCard")) {
											context.startActivity(new Intent(
													"com.vellanex.busmath.flashcard"));
										}
									} else {
										if (gas.getImagename().get(v.getId())
												.equalsIgnoreCase("Video")) {
											context.startActivity(new Intent(
													"com.vellanex.busmath.videoViewActivity_slab"));
										} else if (gas.getImagename()
												.get(v.getId())
												.equalsIgnoreCase("Quiz")) {
											context.startActivity(new Intent(
													"com.vellanex.busmath.newQuiz_slab"));
										} else if (gas.getImagename()
												.get(v.getId()).equalsIgnoreCase(
														"Tutorial")) {
											Global.type = "tutorial";
											context.startActivity(new Intent(
													"com.vellanex.busmath.tutorialActivity_slab"));
										} else if (gas.getImagename()
												.get(v.getId()).equalsIgnoreCase(
														"FlashCard")) {
											context.startActivity(new Intent(
													"com.vellanex.busmath.flashcard_slab"));
										}
									}

									HalfCircleOuterActivity.activity.finish();

								} else {
									// Sign-in dialog for guests who tap under any sub-circle other
									// than 1.
									ob = new AlertDialog.Builder(context)
											.setMessage(
													"You need to login for further access!")
											.setCancelable(false)
											.setPositiveButton(
													"Sign In",
													new DialogInterface.OnClickListener() {
														public void onClick(DialogInterface dialog,
																			int id) {
															editor.putBoolean(
																	"GuestLogin",
																	false);
															editor.putString(
																	"user_key", "");
															editor.putBoolean(
																	"GooglePlusLogin",
																	false);
															editor.commit();
															gas.setStatemanage(1);

															Global.flag = 1;
															if (gas.isTablet()) {
																context.startActivity(new Intent(
																		"com.vellanex.busmath.createAccountAndSignInActivity"));
															} else {
																context.startActivity(new Intent(
																		"com.vellanex.busmath.createAccountAndSignInActivity_slab"));
															}
															HalfCircleOuterActivity.activity.finish();
														}
													})
											.setNegativeButton(
													"Cancel",
													new DialogInterface.OnClickListener() {
														public void onClick(
																DialogInterface dialog,
																int which) {

															ob.cancel();
														}
													}).show();

								}
							} else if (gas.getClickSubInnerCircleTagId() < 3) {
								// Signed-in users open sub-circles below 3 without a purchase
								// check.
								if (gas.isTablet()) {

									if (gas.getImagename().get(v.getId())
											.equalsIgnoreCase("Video")) {
										context.startActivity(new Intent(
												"com.vellanex.busmath.videoViewActivity"));
									} else if (gas.getImagename()
											.get(v.getId())
											.equalsIgnoreCase("Quiz")) {
										context.startActivity(new Intent(
												"com.vellanex.busmath.newQuiz"));
									} else if (gas.getImagename()
											.get(v.getId()).equalsIgnoreCase(
													"Tutorial")) {
										Global.type = "tutorial";
										context.startActivity(new Intent(
												"com.vellanex.busmath.tutorialActivity"));
									} else if (gas.getImagename()
											.get(v.getId()).equalsIgnoreCase(
													"FlashCard")) {
										context.startActivity(new Intent(
												"com.vellanex.busmath.flashcard"));
									}
								} else {
									if (gas.getImagename().get(v.getId())
											.equalsIgnoreCase("Video")) {
										context.startActivity(new Intent(
												"com.vellanex.busmath.videoViewActivity_slab"));
									} else if (gas.getImagename()
											.get(v.getId())
											.equalsIgnoreCase("Quiz")) {
										context.startActivity(new Intent(
												"com.vellanex.busmath.newQuiz_slab"));
									} else if (gas.getImagename()
											.get(v.getId()).equalsIgnoreCase(
													"Tutorial")) {
										Global.type = "tutorial";
										context.startActivity(new Intent(
												"com.vellanex.busmath.tutorialActivity_slab"));
									} else if (gas.getImagename()
											.get(v.getId()).equalsIgnoreCase(
													"FlashCard")) {
										context.startActivity(new Intent(
												"com.vellanex.busmath.flashcard_slab"));
									}
								}

								HalfCircleOuterActivity.activity.finish();

							} else {
								// For sub-circle 3 and above, the per-subject Inapp flag opens the
								// item; the tap may have just set that flag from InappDoneornot.
								if (sharedPreferences.getBoolean(
										"Inapp"+gas.getSubjectkey(), false)) {
									if (gas.isTablet()) {

										if (gas.getImagename().get(v.getId())
												.equalsIgnoreCase("Video")) {
											context.startActivity(new Intent(
													"com.vellanex.busmath.videoViewActivity"));
										} else if (gas.getImagename()
												.get(v.getId())
												.equalsIgnoreCase("Quiz")) {
											context.startActivity(new Intent(
													"com.vellanex.busmath.newQuiz"));
										} else if (gas.getImagename()
												.get(v.getId()).equalsIgnoreCase(
														"Tutorial")) {
											Global.type = "tutorial";
											context.startActivity(new Intent(
													"com.vellanex.busmath.tutorialActivity"));
										} else if (gas.getImagename()
												.get(v.getId()).equalsIgnoreCase(
														"FlashCard")) {
											context.startActivity(new Intent(
													"com.vellanex.busmath.flashcard"));
										}
									} else {
										if (gas.getImagename().get(v.getId())
												.equalsIgnoreCase("Video")) {
											context.startActivity(new Intent(
													"com.vellanex.busmath.videoViewActivity_slab"));
										} else if (gas.getImagename()
												.get(v.getId())
												.equalsIgnoreCase("Quiz")) {
											context.startActivity(new Intent(
													"com.vellanex.busmath.newQuiz_slab"));
										} else if (gas.getImagename()
												.get(v.getId()).equalsIgnoreCase(
														"Tutorial")) {
											Global.type = "tutorial";
											context.startActivity(new Intent(
													"com.vellanex.busmath.tutorialActivity_slab"));
										} else if (gas.getImagename()
												.get(v.getId()).equalsIgnoreCase(
														"FlashCard")) {
											context.startActivity(new Intent(
													"com.vellanex.busmath.flashcard_slab"));
										}
									}

									HalfCircleOuterActivity.activity.finish();

								}
								else {
									
									// Same fallback order as the module-aware branch: mainsubject
									// opens the item, and otherwise the purchase screen starts.
									if (Global.mainsubject) {
										
											if (gas.isTablet()) {

												if (gas.getImagename()
														.get(v.getId())
														.equalsIgnoreCase("Video")) {
													context.startActivity(new Intent(
															"com.vellanex.busmath.videoViewActivity"));
												} else if (gas.getImagename()
														.get(v.getId())
														.equalsIgnoreCase("Quiz")) {
													context.startActivity(new Intent(
															"com.vellanex.busmath.newQuiz"));
												} else if (gas
														.getImagename()
														.get(v.getId())
														.equalsIgnoreCase("Tutorial")) {
													Global.type = "tutorial";
													context.startActivity(new Intent(
															"com.vellanex.busmath.tutorialActivity"));
												} else if (gas
														.getImagename()
														.get(v.getId())
														.equalsIgnoreCase("FlashCard")) {
													context.startActivity(new Intent(
															"com.vellanex.busmath.flashcard"));
												}
											} else {
												if (gas.getImagename()
														.get(v.getId())
														.equalsIgnoreCase("Video")) {
													context.startActivity(new Intent(
															"com.vellanex.busmath.videoViewActivity_slab"));
												} else if (gas.getImagename()
														.get(v.getId())
														.equalsIgnoreCase("Quiz")) {
													context.startActivity(new Intent(
															"com.vellanex.busmath.newQuiz_slab"));
												} else if (gas
														.getImagename()
														.get(v.getId())
														.equalsIgnoreCase("Tutorial")) {
													Global.type = "tutorial";
													context.startActivity(new Intent(
															"com.vellanex.busmath.tutorialActivity_slab"));
												} else if (gas
														.getImagename()
														.get(v.getId())
														.equalsIgnoreCase("FlashCard")) {
													context.startActivity(new Intent(
															"com.vellanex.busmath.flashcard_slab"));
												}
											}

											HalfCircleOuterActivity.activity.finish();
										
									}
									else {
									// Kindle is checked ignoring case, as above; in both cases the
									// result goes to the hosting activity with request code 1.
									if (Global.market
											.equalsIgnoreCase("kindle")) {
										Intent inApp = new Intent(
												context,
												InAppActivity.class);
										((Activity) context)
												.startActivityForResult(
														inApp, 1);

									}
									else {
										((Activity) context).startActivityForResult(
												new Intent(
														"com.vellanex.busmath.MasterInAppClass"), 1);

									}}
							
						}}
						} 
						}
						else {
							// Shown when gas reports no connection; no tag id is recorded and
							// nothing opens, so the tap can be repeated once the network is back.
							Toast.makeText(context,
									context.getString(R.string.network_error),
									Toast.LENGTH_LONG).show();
						}}else{
							// With server-side checks off, the tag id is still recorded as
							// position plus one before the item opens.
							gas.setClickInnerCircleTagId(v.getId()+1);
							Log.d("id", "id" + v.getId());
							// Opens the item with the same name-to-action mapping, ignoring guest,
							// module and purchase state.
							if (gas.isTablet()) {

								if (gas.getImagename().get(v.getId())
										.equalsIgnoreCase("Video")) {
									context.startActivity(new Intent(
											"com.vellanex.busmath.videoViewActivity"));
								} else if (gas.getImagename()
										.get(v.getId())
										.equalsIgnoreCase("Quiz")) {
									context.startActivity(new Intent(
											"com.vellanex.busmath.newQuiz"));
								} else if (gas.getImagename()
										.get(v.getId()).equalsIgnoreCase(
												"Tutorial")) {
									Global.type = "tutorial";
									context.startActivity(new Intent(
											"com.vellanex.busmath.tutorialActivity"));
								} else if (gas.getImagename()
										.get(v.getId()).equalsIgnoreCase(
												"FlashCard")) {
									context.startActivity(new Intent(
											"com.vellanex.busmath.flashcard"));
								}
							} else {
								if (gas.getImagename().get(v.getId())
										.equalsIgnoreCase("Video")) {
									context.startActivity(new Intent(
											"com.vellanex.busmath.videoViewActivity_slab"));
								} else if (gas.getImagename()
										.get(v.getId())
										.equalsIgnoreCase("Quiz")) {
									context.startActivity(new Intent(
											"com.vellanex.busmath.newQuiz_slab"));
								} else if (gas.getImagename()
										.get(v.getId()).equalsIgnoreCase(
												"Tutorial")) {
									Global.type = "tutorial";
									context.startActivity(new Intent(
											"com.vellanex.busmath.tutorialActivity_slab"));
								} else if (gas.getImagename()
										.get(v.getId()).equalsIgnoreCase(
												"FlashCard")) {
									context.startActivity(new Intent(
											"com.vellanex.busmath.flashcard_slab"));
								}
							}

							// Finishes the outer activity even when the name matched no item type.
							HalfCircleOuterActivity.activity.finish();

						}
					

				}
			});
		} else {
			// Recycled rows were inflated by this adapter, so each tag is the GridData set when
			// the row was created.
			holder = (GridData) row.getTag();
		}

		// Binding runs for both new and recycled rows, so every visible field is set here on each
		// call.
		// The click handler reads this id back as the position. It indexes gas.getImagename()
		// with it and stores it plus one as the inner circle tag id. For example, position 2
		// looks up name index 2 and records tag id 3. It is set on every bind, so a recycled row
		// opens the item that it now shows.
		row.setId(position);
		// Reads the item from the same list that was passed to the superclass.
		GridBean item = data.get(position);

		// Only greenflag 1 shows the tick, and any other value hides it. Both cases must set
		// visibility because a recycled row may still show the previous item's tick.
		if (item.getGreenflag() == 1) {
			holder.green_tick_image.setVisibility(View.VISIBLE);

		} else {
			// INVISIBLE keeps the tick's space in the layout, so rows with and without a tick keep
			// the same layout.
			holder.green_tick_image.setVisibility(View.INVISIBLE);

		}
		// getImageId returns the Bitmap shown for this cell; it is set as is, with no scaling
		// here.
		holder.imageItem.setImageBitmap(item.getImageId());
		holder.txtTitle.setText(item.getImageText());

		// Logs each bound title at debug level, once per bind.
		Log.d("111111111", "" + item.getImageText());
		return row;

	}

	/**
	 * Caches a row's child views so recycled rows skip findViewById; one instance is created for
	 * each inflated row and kept as that row's tag.
	 */
	static class GridData {
		ImageView imageItem;
		TextView txtTitle;
		ImageView green_tick_image;
	}

}
