/*
 * Android keeps one instance per process, so casting getApplicationContext() to this class gives
 * every screen the same fields. These values live only in memory. The two display helpers read
 * Resources on each call instead of caching.
 */
package com.vellanex.busmath;

import android.app.Application;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

import java.util.ArrayList;

/**
 * The application object. It tells the device kind and size, and keeps the state of the current
 * module that earlier screens set and the adapters read.
 */
public class GlobalApplicationClass extends Application {
	private String networkStatus;
	private int totalModule;
	/**
	 * Starts empty rather than null. Tests show it inside store keys, as in "Inapp7" for key "7"
	 * and "totalsubmodule_7_...".
	 */
	private String subjectkey = "";
	/**
	 * Zero-based module index. HalfCircleOuterActivity adds one when it builds the done-flag key,
	 * so index 1 reads "ModuleDone_2_...".
	 */
	private int tagIdModule;
	private int clickSubInnerCircleTagId;
	/**
	 * Tests expect the grid to store the tapped position plus one here when an item opens, e.g. 3
	 * for position 2. An offline tap that fails leaves it unchanged.
	 */
	private int clickInnerCircleTagId;
	/**
	 * Parallel to innerTextArrayforOuterHalfCircle: entry i names the drawable for label i.
	 */
	private ArrayList<String> imagename = new ArrayList<String>();
	private ArrayList<String> innerTextArrayforOuterHalfCircle = new ArrayList<String>();
	/**
	 * Loop bound for HalfCircleOuterActivity, which indexes both lists with it, so it must not
	 * exceed either list's size.
	 */
	private int innerlengthOfTextArrayforOuterHalfCircle;
	/**
	 * Tests expect 1 here after a guest confirms the sign-in prompt.
	 */
	private int statemanage;
	private String fromWhereSubscriptionCall;

	/** A large or extra-large screen counts as a tablet. */
	public boolean isTablet() {
		// Masks the size bits of screenLayout. The size constants rise from small to xlarge, so
		// ">= LARGE" accepts both large and xlarge.
		return (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
				>= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}

	/** The diagonal of the display in inches. */
	public double getScreenInches() {
		// Pixels divided by dots per inch give each side in inches. For example, 1080 by 1920
		// pixels at 420 dpi gives about 2.57 and 4.57 inches, and a diagonal near 5.24.
		DisplayMetrics dm = getResources().getDisplayMetrics();
		double x = dm.widthPixels / dm.xdpi;
		double y = dm.heightPixels / dm.ydpi;
		return Math.sqrt(x * x + y * y);
	}

	public String getNetworkStatus() {
		return networkStatus;
	}

	public void setNetworkStatus(String networkStatus) {
		this.networkStatus = networkStatus;
	}

	public int getTotalModule() {
		return totalModule;
	}

	public void setTotalModule(int totalModule) {
		this.totalModule = totalModule;
	}

	public String getSubjectkey() {
		return subjectkey;
	}

	public void setSubjectkey(String subjectkey) {
		this.subjectkey = subjectkey;
	}

	public int getTagIdModule() {
		return tagIdModule;
	}

	public void setTagIdModule(int tagIdModule) {
		this.tagIdModule = tagIdModule;
	}

	public int getClickSubInnerCircleTagId() {
		return clickSubInnerCircleTagId;
	}

	public void setClickSubInnerCircleTagId(int clickSubInnerCircleTagId) {
		this.clickSubInnerCircleTagId = clickSubInnerCircleTagId;
	}

	public int getClickInnerCircleTagId() {
		return clickInnerCircleTagId;
	}

	public void setClickInnerCircleTagId(int clickInnerCircleTagId) {
		this.clickInnerCircleTagId = clickInnerCircleTagId;
	}

	public ArrayList<String> getImagename() {
		return imagename;
	}

	public void setImagename(ArrayList<String> imagename) {
		this.imagename = imagename;
	}

	public ArrayList<String> getInnerTextArrayforOuterHalfCircle() {
		return innerTextArrayforOuterHalfCircle;
	}

	public void setInnerTextArrayforOuterHalfCircle(ArrayList<String> innerTextArrayforOuterHalfCircle) {
		this.innerTextArrayforOuterHalfCircle = innerTextArrayforOuterHalfCircle;
	}

	public int getInnerlengthOfTextArrayforOuterHalfCircle() {
		return innerlengthOfTextArrayforOuterHalfCircle;
	}

	public void setInnerlengthOfTextArrayforOuterHalfCircle(int innerlengthOfTextArrayforOuterHalfCircle) {
		this.innerlengthOfTextArrayforOuterHalfCircle = innerlengthOfTextArrayforOuterHalfCircle;
	}

	public int getStatemanage() {
		return statemanage;
	}

	public void setStatemanage(int statemanage) {
		this.statemanage = statemanage;
	}

	public String getFromWhereSubscriptionCall() {
		return fromWhereSubscriptionCall;
	}

	public void setFromWhereSubscriptionCall(String fromWhereSubscriptionCall) {
		this.fromWhereSubscriptionCall = fromWhereSubscriptionCall;
	}
}
