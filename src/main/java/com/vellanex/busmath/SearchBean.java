/*
 * Plain holder for one search entry, all strings. The id joins path numbers with "&", as in "1&2"
 * for module 1's second chapter, and targetIntent holds an action string such as
 * "com.vellanex.busmath.newQuiz_slab".
 */
package com.vellanex.busmath;

/**
 * One entry of the search list: what it shows and the screen it opens.
 */
public class SearchBean {
	private String title;
	private String image;
	private String id;
	private String targetIntent;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTargetIntent() {
		return targetIntent;
	}

	public void setTargetIntent(String targetIntent) {
		this.targetIntent = targetIntent;
	}
}
