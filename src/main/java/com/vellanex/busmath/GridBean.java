/*
 * Plain holder for one grid cell. HalfCircleOuterActivity writes only 1 or 0 into greenflag, taken
 * from the stored done flag, and tests expect that value to show or hide the tick.
 */
package com.vellanex.busmath;

import android.graphics.Bitmap;

/**
 * One grid cell: its image, its title and whether the item is done (greenflag 1).
 */
public class GridBean {
	private Bitmap imageId;
	private String imageText;
	private int greenflag;

	public Bitmap getImageId() {
		return imageId;
	}

	public void setImageId(Bitmap imageId) {
		this.imageId = imageId;
	}

	public String getImageText() {
		return imageText;
	}

	public void setImageText(String imageText) {
		this.imageText = imageText;
	}

	public int getGreenflag() {
		return greenflag;
	}

	public void setGreenflag(int greenflag) {
		this.greenflag = greenflag;
	}
}
