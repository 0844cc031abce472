package com.dornero.widget.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * 叠加布局管理器：条目沿orientation排列，滚出起始边的条目停在起始边，被下一条目滑过覆盖。
 * All items are taken to be as long as the first one. Used with StartSnapHelper, which settles
 * the list on whole items through getSnapHeight and findSnapView.
 */
public class LayoutManagerSuperimpose extends RecyclerView.LayoutManager {
    private final int orientation;
    /**
     * Scrolled distance in pixels, from 0 to getMaxOffset().
     */
    private int offset;
    /**
     * Length of one item along the orientation, margins included; 0 until the first layout.
     */
    private int itemLength;

    /**
     * @param orientation RecyclerView.HORIZONTAL 或 RecyclerView.VERTICAL
     */
    public LayoutManagerSuperimpose(int orientation) {
        this.orientation = orientation;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Lets a wrap_content strip take the height (or width) of its items.
     */
    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == RecyclerView.HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == RecyclerView.VERTICAL;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() <= 0) {
            removeAndRecycleAllViews(recycler);
            offset = 0;
            return;
        }
        if (state.isPreLayout()) return;
        fill(recycler);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler);
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler) {
        if (getChildCount() == 0) return 0;
        int target = Math.max(0, Math.min(offset + delta, getMaxOffset()));
        int consumed = target - offset;
        offset = target;
        fill(recycler);
        return consumed;
    }

    /**
     * The list ends when the last item's far edge reaches the end edge.
     */
    private int getMaxOffset() {
        return Math.max(0, itemLength * getItemCount() - (space(getWidth(), getHeight()) - startPadding() - endPadding()));
    }

    private int space(int width, int height) {
        return orientation == RecyclerView.HORIZONTAL ? width : height;
    }

    private int startPadding() {
        return orientation == RecyclerView.HORIZONTAL ? getPaddingLeft() : getPaddingTop();
    }

    private int endPadding() {
        return orientation == RecyclerView.HORIZONTAL ? getPaddingRight() : getPaddingBottom();
    }

    private int length(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        return orientation == RecyclerView.HORIZONTAL
                ? getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin
                : getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin;
    }

    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        if (itemLength == 0) {
            View view = recycler.getViewForPosition(0);
            measureChildWithMargins(view, 0, 0);
            itemLength = Math.max(1, length(view));
            recycler.recycleView(view);
        }
        offset = Math.min(offset, getMaxOffset());
        int start = startPadding();
        int end = space(getWidth(), getHeight()) - endPadding();
        // The item being scrolled past stays at the start edge; the ones after it keep their place
        // in the row and are added later, so they are drawn over it.
        int first = offset / itemLength;
        for (int i = first; i < getItemCount(); i++) {
            int from = i == first ? start : start + i * itemLength - offset;
            if (from >= end) break;
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            int width = getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin;
            int height = getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin;
            if (orientation == RecyclerView.HORIZONTAL) {
                layoutDecoratedWithMargins(view, from, getPaddingTop(), from + width, getPaddingTop() + height);
            } else {
                layoutDecoratedWithMargins(view, getPaddingLeft(), from, getPaddingLeft() + width, from + height);
            }
        }
        // Items that were shown before and are not now go back to the pool.
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
            recycler.recycleView(holder.itemView);
        }
    }

    /**
     * Scroll offset of the whole item nearest to the current offset.
     */
    private int snapOffset() {
        int rest = offset % itemLength;
        int target = rest < itemLength / 2 ? offset - rest : offset - rest + itemLength;
        return Math.min(target, getMaxOffset());
    }

    /**
     * @return 停靠到最近的整条目还需滚动的距离 [dx, dy]
     */
    public int[] getSnapHeight() {
        int distance = itemLength == 0 ? 0 : snapOffset() - offset;
        return orientation == RecyclerView.HORIZONTAL ? new int[]{distance, 0} : new int[]{0, distance};
    }

    /**
     * @return 将停靠在起始边的条目，无条目时为null
     */
    public View findSnapView() {
        if (getChildCount() == 0 || itemLength == 0) return null;
        View view = findViewByPosition(snapOffset() / itemLength);
        return view != null ? view : getChildAt(getChildCount() - 1);
    }
}
