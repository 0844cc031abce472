package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for zhpan's IndicatorView (small working replacement; the library is not served here):
 * one slider per banner page, the current page's slider in the checked colour and size. Style 0
 * draws circles of the given radii; any other style draws rounded bars of the given widths and
 * height. Slide mode 0 moves the checked slider when a page is selected; any other mode lets it
 * follow the scroll between pages.
 */
public class IndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int pageSize;
    private int currentPosition;
    private float offset;
    private int normalColor = 0xFFCCCCCC;
    private int checkedColor = 0xFF666666;
    private float normalRadius;
    private float checkedRadius;
    private float normalWidth;
    private float checkedWidth;
    private float sliderHeight;
    private float gap;
    private int style;
    private int slideMode;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        normalRadius = checkedRadius = 4 * density;
        normalWidth = checkedWidth = sliderHeight = 8 * density;
        gap = 6 * density;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        currentPosition = 0;
        offset = 0;
        requestLayout();
        invalidate();
    }

    public void onPageSelected(int position) {
        currentPosition = position;
        offset = 0;
        invalidate();
    }

    public void onPageScrolled(int position, float positionOffset) {
        float at = position + positionOffset;
        if (slideMode != 0 && at <= pageSize - 1) {
            offset = at - currentPosition;
            invalidate();
        }
    }

    public void setSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        invalidate();
    }

    public void setSliderRadius(float normalRadius, float checkedRadius) {
        this.normalRadius = normalRadius;
        this.checkedRadius = checkedRadius;
        requestLayout();
    }

    public void setSliderWidth(float normalWidth, float checkedWidth) {
        this.normalWidth = normalWidth;
        this.checkedWidth = checkedWidth;
        requestLayout();
    }

    public void setSliderHeight(float sliderHeight) {
        this.sliderHeight = sliderHeight;
        requestLayout();
    }

    public void setSliderGap(float gap) {
        this.gap = gap;
        requestLayout();
    }

    public void setIndicatorStyle(int style) {
        this.style = style;
        requestLayout();
    }

    public void setSlideMode(int slideMode) {
        this.slideMode = slideMode;
    }

    private float normalSize() {
        return style == 0 ? 2 * normalRadius : normalWidth;
    }

    private float checkedSize() {
        return style == 0 ? 2 * checkedRadius : checkedWidth;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float width = pageSize == 0 ? 0 : (pageSize - 1) * (normalSize() + gap) + checkedSize();
        float height = style == 0 ? 2 * Math.max(normalRadius, checkedRadius) : sliderHeight;
        setMeasuredDimension(resolveSize((int) Math.ceil(width) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) Math.ceil(height) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float step = normalSize() + gap;
        float x = getPaddingLeft();
        for (int i = 0; i < pageSize; i++) {
            float size = i == currentPosition ? checkedSize() : normalSize();
            drawSlider(canvas, x, centerY, size, normalColor);
            x += size + gap;
        }
        if (pageSize > 0) {
            float checkedX = getPaddingLeft() + (currentPosition + offset) * step;
            drawSlider(canvas, checkedX, centerY, checkedSize(), checkedColor);
        }
    }

    private void drawSlider(Canvas canvas, float left, float centerY, float size, int color) {
        paint.setColor(color);
        float half = (style == 0 ? size : sliderHeight) / 2;
        rect.set(left, centerY - half, left + size, centerY + half);
        canvas.drawRoundRect(rect, half, half, paint);
    }
}
