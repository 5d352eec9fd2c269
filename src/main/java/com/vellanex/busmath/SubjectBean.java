/*
 * Plain holder for one subject. Subject search lists a channel's subjects in order, with
 * subjectname as the title and imagename as the image.
 */
package com.vellanex.busmath;

/**
 * One subject of a channel.
 */
public class SubjectBean {
	private String subjectname;
	private String imagename;

	public String getSubjectname() {
		return subjectname;
	}

	public void setSubjectname(String subjectname) {
		this.subjectname = subjectname;
	}

	public String getImagename() {
		return imagename;
	}

	public void setImagename(String imagename) {
		this.imagename = imagename;
	}
}
