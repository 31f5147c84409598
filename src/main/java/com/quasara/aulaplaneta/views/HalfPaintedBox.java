package com.quasara.aulaplaneta.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Square tip of size x size pixels: the left half in one colour and the right half in another.
 * With alphaRight the right half is drawn half transparent.
 */
public class HalfPaintedBox extends View {

	private final int size;
	private int leftColor = Color.TRANSPARENT;
	private int rightColor = Color.TRANSPARENT;
	private boolean alphaRight = false;
	private final Paint paint = new Paint();

	/** The third argument is the side of the square, not a style attribute. **/
	public HalfPaintedBox(Context context, AttributeSet attrs, int size) {
		super(context, attrs);
		this.size = size;
		paint.setStyle(Paint.Style.FILL);
	}

	public void setLeftColor(int leftColor) {
		this.leftColor = leftColor;
		invalidate();
	}

	public void setRightColor(int rightColor) {
		this.rightColor = rightColor;
		invalidate();
	}

	public void setAlphaRight(boolean alphaRight) {
		this.alphaRight = alphaRight;
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(size, size);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float mitad = getWidth() / 2f;
		paint.setColor(leftColor);
		canvas.drawRect(0, 0, mitad, getHeight(), paint);
		paint.setColor(rightColor);
		if (alphaRight) {
			paint.setAlpha(Color.alpha(rightColor) / 2);
		}
		canvas.drawRect(mitad, 0, getWidth(), getHeight(), paint);
	}
}
