// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator) buildins.commonnavigator.titles.ClipPagerTitleView: a title whose clip colour sweeps across the text while scrolling.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

/**
 * Draws the title twice: once whole in textColor, then in clipColor inside a canvas clip covering
 * clipPercent of the width from the left or the right. The pager callbacks set clipPercent and
 * leftToRight and call invalidate, so the coloured part grows or shrinks as pages scroll.
 * Measuring uses the text bounds plus padding. The getContent methods report the text's box
 * centred in the view.
 */
public class ClipPagerTitleView extends View implements IMeasurablePagerTitleView {
    private String text = "";
    private int textColor;
    private int clipColor;
    private boolean leftToRight;
    private float clipPercent;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect textBounds = new Rect();

    public ClipPagerTitleView(Context context) {
        super(context);
        paint.setTextSize(UIUtil.dip2px(context, 16));
        int padding = UIUtil.dip2px(context, 10);
        setPadding(padding, 0, padding, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureTextBounds();
        setMeasuredDimension(resolve(widthMeasureSpec, textBounds.width() + getPaddingLeft() + getPaddingRight()),
                resolve(heightMeasureSpec, (int) (paint.getFontMetrics().bottom - paint.getFontMetrics().top)
                        + getPaddingTop() + getPaddingBottom()));
    }

    private static int resolve(int spec, int wanted) {
        int mode = MeasureSpec.getMode(spec);
        int size = MeasureSpec.getSize(spec);
        if (mode == MeasureSpec.EXACTLY) return size;
        if (mode == MeasureSpec.AT_MOST) return Math.min(wanted, size);
        return wanted;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int x = (getWidth() - textBounds.width()) / 2;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        int y = (int) ((getHeight() - metrics.bottom - metrics.top) / 2);

        paint.setColor(textColor);
        canvas.drawText(text, x, y, paint);

        canvas.save();
        if (leftToRight) {
            canvas.clipRect(0, 0, getWidth() * clipPercent, getHeight());
        } else {
            canvas.clipRect(getWidth() * (1 - clipPercent), 0, getWidth(), getHeight());
        }
        paint.setColor(clipColor);
        canvas.drawText(text, x, y, paint);
        canvas.restore();
    }

    /** Deselected: no clip colour. */
    @Override
    public void onDeselected(int index, int totalCount) {
        clipPercent = 0;
        invalidate();
    }

    /** Entering: the clip colour grows from the side the page comes from. */
    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        this.leftToRight = !leftToRight;
        clipPercent = enterPercent;
        invalidate();
    }

    /** Selected: all in the clip colour. */
    @Override
    public void onSelected(int index, int totalCount) {
        clipPercent = 1;
        invalidate();
    }

    /** Leaving: the clip colour shrinks towards the side the page goes to. */
    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        this.leftToRight = leftToRight;
        clipPercent = 1 - leavePercent;
        invalidate();
    }

    private void measureTextBounds() {
        paint.getTextBounds(text, 0, text.length(), textBounds);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text != null ? text : "";
        requestLayout();
    }

    /** Text size in pixels (a float, as the callers' sp-to-px conversion gives). */
    public float getTextSize() {
        return paint.getTextSize();
    }

    public void setTextSize(float textSize) {
        paint.setTextSize(textSize);
        requestLayout();
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }

    public int getClipColor() {
        return clipColor;
    }

    public void setClipColor(int clipColor) {
        this.clipColor = clipColor;
        invalidate();
    }

    @Override
    public int getContentLeft() {
        return getLeft() + getWidth() / 2 - textBounds.width() / 2;
    }

    @Override
    public int getContentTop() {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float contentHeight = metrics.bottom - metrics.top;
        return (int) (getHeight() / 2 - contentHeight / 2);
    }

    @Override
    public int getContentRight() {
        return getLeft() + getWidth() / 2 + textBounds.width() / 2;
    }

    @Override
    public int getContentBottom() {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float contentHeight = metrics.bottom - metrics.top;
        return (int) (getHeight() / 2 + contentHeight / 2);
    }
}
