/*
 * Returns one of two fixed messages and also stores the same string on GlobalApplicationClass, so
 * other screens can read it later.
 */
package com.vellanex.busmath;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Reads the device's connectivity and keeps the result on the application object.
 */
public class NetworkStatus {

	public String getConnectivityStatusString(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		String status;
		// With no active network the info is null, which is the offline case that Fixtures.offline
		// sets up.
		if (info != null && info.isConnected()) {
			status = "Connected to Internet";
		} else {
			status = "Not connected to Internet";
		}
		((GlobalApplicationClass) context.getApplicationContext()).setNetworkStatus(status);
		return status;
	}
}
