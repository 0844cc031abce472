package com.dornero.widget.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of layout managers that lay items along one direction given as an angle, as
 * LayoutManagerLooper reads it: 0 or 180 is a row, 90 or 270 a column. Any other angle lays out
 * nothing and allows no scrolling.
 */
public abstract class RaysLayoutManager extends RecyclerView.LayoutManager {
    /**
     * 布局方向
     */
    protected int angle;

    /**
     * @param angle 布局方向
     */
    public RaysLayoutManager(int angle) {
        this.angle = angle;
    }

    protected abstract void horizontalLayout(RecyclerView.Recycler recycler, RecyclerView.State state);

    protected abstract void verticalLayout(RecyclerView.Recycler recycler, RecyclerView.State state);

    /**
     * Called after each layout pass; subclasses that leave views in the scrap list recycle them here.
     */
    protected void recycleChildren(RecyclerView.Recycler recycler) {
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return angle == 0 || 180 == angle;
    }

    @Override
    public boolean canScrollVertically() {
        return 90 == angle || 270 == angle;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() <= 0) {
            removeAndRecycleAllViews(recycler);
            return;
        }
        if (state.isPreLayout()) return;

        if (canScrollHorizontally()) {
            horizontalLayout(recycler, state);
        } else if (canScrollVertically()) {
            verticalLayout(recycler, state);
        }
        recycleChildren(recycler);
    }

    /**
     * 方向上的长度：水平方向取宽，垂直方向取高
     */
    protected int angleToLength(int angle, int width, int height) {
        return angle == 0 || 180 == angle ? width : height;
    }

    /**
     * 含外边距的测量宽度
     */
    protected int getDecoratedMeasurementWidth(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        return getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin;
    }

    /**
     * 含外边距的测量高度
     */
    protected int getDecoratedMeasurementHeight(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        return getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin;
    }
}
