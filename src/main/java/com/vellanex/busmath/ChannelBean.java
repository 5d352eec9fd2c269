/*
 * Plain holder for one channel. Channel search numbers channels and their subjects from zero in
 * list order, giving ids such as "1" and "1&0".
 */
package com.vellanex.busmath;

import java.util.ArrayList;

/**
 * One channel of a root: its title, its image and its subjects.
 */
public class ChannelBean {
	private String channelTitle;
	private String channelimage;
	/**
	 * Starts empty, and getSubjectlist returns this same list, so callers add subjects straight to
	 * it.
	 */
	private ArrayList<SubjectBean> subjectlist = new ArrayList<SubjectBean>();

	public String getChannelTitle() {
		return channelTitle;
	}

	public void setChannelTitle(String channelTitle) {
		this.channelTitle = channelTitle;
	}

	public String getChannelimage() {
		return channelimage;
	}

	public void setChannelimage(String channelimage) {
		this.channelimage = channelimage;
	}

	public ArrayList<SubjectBean> getSubjectlist() {
		return subjectlist;
	}

	public void setSubjectlist(ArrayList<SubjectBean> subjectlist) {
		this.subjectlist = subjectlist;
	}
}
