/*
 * Plain holder for one quiz. Its search id ends with orderno, taksid and the page, so 7, 43 and
 * "q.html" under module 1, chapter 1 give "1&1&7&43&q.html".
 */
package com.vellanex.busmath;

/**
 * One quiz of a chapter and its page.
 */
public class QuizBean {
	private int orderno;
	private int taksid;
	private String quizhtmlview;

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

	public String getQuizhtmlview() {
		return quizhtmlview;
	}

	public void setQuizhtmlview(String quizhtmlview) {
		this.quizhtmlview = quizhtmlview;
	}
}
