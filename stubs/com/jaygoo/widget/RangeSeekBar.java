// Stand-in for RangeSeekBar (com.jaygoo.widget.RangeSeekBar): a bar showing a progress value within a range.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws a single thumb and handles no touch, unlike the library's bar, which users can drag.
 */
public class RangeSeekBar extends View {
    private float minProgress = 0f;
    private float maxProgress = 100f;
    private float progress = 0f;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // XML attributes are not read: the colours and widths are fixed here, whereas the library
        // takes them from its rsb_ attributes.
        float density = context.getResources().getDisplayMetrics().density;
        trackPaint.setColor(0xFFD7D7D7);
        trackPaint.setStrokeWidth(2 * density);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(0xFF4BD962);
        progressPaint.setStrokeWidth(2 * density);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /** Sets the range; the progress is kept inside it. */
    public void setRange(float min, float max) {
        if (max <= min) throw new IllegalArgumentException("max must be greater than min: " + min + " / " + max);
        minProgress = min;
        maxProgress = max;
        setProgress(progress);
    }

    public void setProgress(float value) {
        progress = Math.max(minProgress, Math.min(maxProgress, value));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float startX = getPaddingLeft() + trackPaint.getStrokeWidth();
        float endX = getWidth() - getPaddingRight() - trackPaint.getStrokeWidth();
        float y = getHeight() / 2f;
        canvas.drawLine(startX, y, endX, y, trackPaint);
        float fraction = (progress - minProgress) / (maxProgress - minProgress);
        canvas.drawLine(startX, y, startX + (endX - startX) * fraction, y, progressPaint);
        canvas.drawCircle(startX + (endX - startX) * fraction, y, progressPaint.getStrokeWidth() * 3, progressPaint);
    }
}
