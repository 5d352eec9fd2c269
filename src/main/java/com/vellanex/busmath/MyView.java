/*
 * Draws the icon at the top-left with the label under it. Each setter invalidates the view, so a
 * rebound item redraws.
 */
package com.vellanex.busmath;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * One item of the ScrollAdapter list: its ringed icon with its label below.
 */
public class MyView extends View {
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private String text;
	private Bitmap bt;

	public MyView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setColor(Color.BLACK);
		// Converts 16 scaled pixels to pixels, so the label follows the user's font size.
		paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
	}

	public void setText(String text) {
		this.text = text;
		invalidate();
	}

	public void setBt(Bitmap bt) {
		this.bt = bt;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// With no bitmap the label starts at the top. Otherwise its baseline sits one text size
		// below the bitmap, e.g. a 48-pixel icon and 32-pixel text put it at 80.
		float top = 0;
		if (bt != null) {
			canvas.drawBitmap(bt, 0, 0, paint);
			top = bt.getHeight();
		}
		if (text != null) {
			canvas.drawText(text, 0, top + paint.getTextSize(), paint);
		}
	}
}
