/*
 * Plain holder for one video with five file names, one per source; nothing here chooses among
 * them. Search ids put orderno and taskid before a file name, so orderno 5 and taskid 41 under
 * module 1, chapter 1, with hdvideo "clip_hd.mp4", give "1&1&5&41&clip_hd.mp4". The getter here is
 * getTaskid, while the quiz, tutorial and flashcard holders use getTaksid.
 */
package com.vellanex.busmath;

/**
 * One video of a chapter, with the file name of each of its sources.
 */
public class VideoBean {
	private int orderno;
	private int taskid;
	private String streamingvideo;
	private String hdvideo;
	private String sdvideo;
	private String mobilevideo;
	private String httpvideo;

	public int getOrderno() {
		return orderno;
	}

	public void setOrderno(int orderno) {
		this.orderno = orderno;
	}

	public int getTaskid() {
		return taskid;
	}

	public void setTaskid(int taskid) {
		this.taskid = taskid;
	}

	public String getStreamingvideo() {
		return streamingvideo;
	}

	public void setStreamingvideo(String streamingvideo) {
		this.streamingvideo = streamingvideo;
	}

	public String getHdvideo() {
		return hdvideo;
	}

	public void setHdvideo(String hdvideo) {
		this.hdvideo = hdvideo;
	}

	public String getSdvideo() {
		return sdvideo;
	}

	public void setSdvideo(String sdvideo) {
		this.sdvideo = sdvideo;
	}

	public String getMobilevideo() {
		return mobilevideo;
	}

	public void setMobilevideo(String mobilevideo) {
		this.mobilevideo = mobilevideo;
	}

	public String getHttpvideo() {
		return httpvideo;
	}

	public void setHttpvideo(String httpvideo) {
		this.httpvideo = httpvideo;
	}
}
