/*
 * Every member is static and mutable, so values outlive a screen and also a test.
 * Fixtures.resetGlobal restores each starting value and needs a line for any field added here.
 */
package com.vellanex.busmath;

import java.util.ArrayList;

/**
 * State shared between the screens of the app. Earlier screens fill the content and the ids; the
 * purchase switches start in force.
 */
public class Global {
	public static ArrayList<SearchBean> GlobalSearchList = new ArrayList<SearchBean>();
	/**
	 * Records which search was built last: GlobalSearchDataTest expects 1 for channels, 2 for
	 * subjects and 3 for modules.
	 */
	public static int searchflag;
	public static WinBean winobj = new WinBean();
	public static int appid;
	public static ArrayList<RootBean> rootarray = new ArrayList<RootBean>();
	public static int rootid;
	public static int channelid;
	public static boolean serversideornot = true;
	public static String type;
	public static int flag;
	public static boolean mainsubject = false;
	/**
	 * Tests expect "google" to start the purchase flow by action and "kindle" to start
	 * InAppActivity by class.
	 */
	public static String market = "google";
}
