/*
 * Setting progress or title stores the value and calls invalidate, and each onDraw recomputes the
 * ring's square from the current view size, so no geometry is kept between size changes. Stroke,
 * text and default size are given in dp and converted through the display metrics, so they scale
 * with screen density.
 */
package com.quasara.aulaplaneta.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Download progress as a ring: a grey track with an arc from 12 o'clock that fills with the
 * progress (0-100), and the title (e.g. "42%") centred inside.
 */
public class CircularProgressBar extends View {

	private static final int MAX = 100;

	private int progress = 0;
	private String title = "";

	private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF arco = new RectF();
	/**
	 * Stroke width in pixels; onDraw shrinks the ring's square by it so the stroke, which is
	 * centred on the path, stays inside the view.
	 */
	private final float grosor;

	public CircularProgressBar(Context context) {
		this(context, null);
	}

	public CircularProgressBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CircularProgressBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		grosor = dp(4);
		trackPaint.setStyle(Paint.Style.STROKE);
		trackPaint.setStrokeWidth(grosor);
		trackPaint.setColor(0xFFD0D0D0);
		progressPaint.setStyle(Paint.Style.STROKE);
		progressPaint.setStrokeWidth(grosor);
		progressPaint.setColor(0xFF1F3C6E);
		titlePaint.setColor(Color.DKGRAY);
		titlePaint.setTextAlign(Paint.Align.CENTER);
		titlePaint.setTextSize(dp(11));
	}

	private float dp(int value) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
	}

	/** Progress from 0 to 100; values outside are clamped. **/
	public void setProgress(int progress) {
		// For example, 150 is stored as 100 and -5 as 0.
		this.progress = Math.max(0, Math.min(MAX, progress));
		invalidate();
	}

	public int getProgress() {
		return progress;
	}

	public void setTitle(String title) {
		// Null becomes empty so onDraw never hands null to drawText.
		this.title = title == null ? "" : title;
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int defecto = (int) dp(40);
		// resolveSize gives 40 dp when the parent leaves the size free, the parent's size when it
		// is exact, and the smaller of the two under an at-most limit.
		setMeasuredDimension(resolveSize(defecto, widthMeasureSpec), resolveSize(defecto, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// In a 40 by 40 px view with a 4 px stroke, the side is 36 and left and top are 2, so the
		// stroke's outer edge touches the border.
		float lado = Math.min(getWidth(), getHeight()) - grosor;
		float left = (getWidth() - lado) / 2f;
		float top = (getHeight() - lado) / 2f;
		arco.set(left, top, left + lado, top + lado);
		canvas.drawOval(arco, trackPaint);
		// Integer progress times a float gives a float sweep: progress 42 sweeps 151.2 degrees
		// clockwise.
		canvas.drawArc(arco, -90, 360f * progress / MAX, false, progressPaint);
		// Ascent is negative and descent positive, so subtracting their mean puts the text's
		// vertical middle on the view's centre line.
		float y = getHeight() / 2f - (titlePaint.descent() + titlePaint.ascent()) / 2f;
		canvas.drawText(title, getWidth() / 2f, y, titlePaint);
	}
}
