/*
 * Plain holder for one module of the content in Global.winobj. Nothing here checks the values, and
 * the getter returns the live list, so callers build chapters by adding to it.
 */
package com.vellanex.busmath;

import java.util.ArrayList;

/**
 * One module of the content: its title, its image and its chapters.
 */
public class AppBean {
	private String apptitle;
	private String appimagename;
	/**
	 * Starts empty, so it is never null unless null is passed to setChepterlist. Search numbers
	 * the chapters from one in this list's order.
	 */
	private ArrayList<ChepterBean> chepterlist = new ArrayList<ChepterBean>();

	public String getApptitle() {
		return apptitle;
	}

	public void setApptitle(String apptitle) {
		this.apptitle = apptitle;
	}

	public String getAppimagename() {
		return appimagename;
	}

	public void setAppimagename(String appimagename) {
		this.appimagename = appimagename;
	}

	public ArrayList<ChepterBean> getChepterlist() {
		return chepterlist;
	}

	public void setChepterlist(ArrayList<ChepterBean> chepterlist) {
		this.chepterlist = chepterlist;
	}
}
