/*
 * Plain holder for one flashcard set. A search id ends with orderno, taksid and the page, so 2, 45
 * and "f.html" under module 2, chapter 1 give "2&1&2&45&f.html".
 */
package com.vellanex.busmath;

/**
 * One flashcard set of a chapter and its page.
 */
public class FlashcardBean {
	private int orderno;
	private int taksid;
	private String flashcardhtmlview;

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

	public String getFlashcardhtmlview() {
		return flashcardhtmlview;
	}

	public void setFlashcardhtmlview(String flashcardhtmlview) {
		this.flashcardhtmlview = flashcardhtmlview;
	}
}
