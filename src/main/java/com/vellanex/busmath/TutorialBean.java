/*
 * Plain holder for one tutorial. Its search id ends with orderno, taksid and the page, so 1, 44
 * and "t.html" under module 1, chapter 2 give "1&2&1&44&t.html".
 */
package com.vellanex.busmath;

/**
 * One tutorial of a chapter and its page.
 */
public class TutorialBean {
	private int orderno;
	private int taksid;
	private String tutorialhtmlview;

	public int getOrderno() {
		return orderno;
	}

	public void setOrderno(int orderno) {
		this.orderno = orderno;
	}

	public int getTaksid() {
		return taksid;
	}

	public void setTaksid(int taksid) {
		this.taksid = taksid;
	}

	public String getTutorialhtmlview() {
		return tutorialhtmlview;
	}

	public void setTutorialhtmlview(String tutorialhtmlview) {
		this.tutorialhtmlview = tutorialhtmlview;
	}
}
