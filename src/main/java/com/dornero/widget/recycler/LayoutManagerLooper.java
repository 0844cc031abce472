/*
 * Lays out RecyclerView items in a single row or column and, when looping is on, wraps from the
 * last item back to the first so scrolling never ends. The angle fixed at construction picks the
 * axis: 0 or 180 scrolls horizontally, 90 or 270 vertically. onLayoutChildren places items from
 * position 0 at the start edge until the viewport is filled. Each scroll call then runs fill,
 * shift and recycle in that order: fillX or fillY attaches views at the edge the content moves
 * away from, all children are shifted, and views now wholly outside are recycled. Fill and recycle
 * both rely on child index order matching on-screen order.
 */
package com.dornero.widget.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

@Deprecated
public class LayoutManagerLooper extends RecyclerView.LayoutManager {
    /**
     * Layout direction in degrees. Only 0, 90, 180 and 270 are handled, and 180 and 270 take
     * exactly the same paths as 0 and 90. Any other value makes both canScroll methods false and
     * makes onLayoutChildren place nothing.
     */
    private int angle;
    /**
     * When false, fill stops at the first and last item and scrolling is clamped at both ends
     * instead of wrapping.
     */
    private boolean looperEnable = true;

    /**
     * @param angle 布局方向
     */
    public LayoutManagerLooper(int angle, boolean looperEnable) {
        // The angle is stored as given, without checks.
        this.angle = angle;
        this.looperEnable=looperEnable;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // Both sizes wrap content, so each child is measured to its own size along and across the
        // axis.
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 水平滚动
     */
    @Override
    public boolean canScrollHorizontally() {
        return angle == 0 || 180 == angle;
    }

    /**
     * 垂直滚动
     */
    @Override
    public boolean canScrollVertically() {
        return 90 == angle || 270 == angle;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Filling runs before the shift, so views added beyond the edge are moved with the rest
        // and land where they belong.
        int realOffset = fillX(dx, recycler, state);//先填充
        // Zero means the end was already reached with looping off; nothing is moved or recycled,
        // and RecyclerView treats the scroll as not consumed.
        if (realOffset == 0) return 0;

        //移动
        offsetChildrenHorizontal(-realOffset);

        //回收
        recyclerHideXView(dx, recycler, state);

        // This can be smaller in magnitude than dx when the end clamps the scroll; RecyclerView
        // takes it as the distance consumed.
        return realOffset;

    }


    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Same fill, shift, recycle order as the horizontal case, along the vertical axis.
        int realOffset = fillY(dy, recycler, state);//先填充
        if (realOffset == 0) return 0;

        //移动
        offsetChildrenVertical(-realOffset);

        //回收
        recyclerHideYView(dy, recycler, state);

        return realOffset;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {

        // With no items, every attached view is returned to the recycler and nothing is laid out.
        if (getItemCount() <= 0) {
            removeAndRecycleAllViews(recycler);
            return;
        }
        // The pre-layout pass is skipped; only the real layout places views.
        if (state.isPreLayout()) return;

        //把所有的view先回收
        detachAndScrapAttachedViews(recycler);

        //放置view
        switch (angle) {
            case 0:
                horizontally(recycler);
                break;
            case 90:
                vertically(recycler);
                break;
            case 180:
                horizontally(recycler);
                break;
            case 270:
                vertically(recycler);

                break;
        }

    }

    private void horizontally(RecyclerView.Recycler recycler) {
        int width, height;
        // Each full layout restarts at item 0 at the left edge, so any earlier scroll offset is
        // dropped.
        int left = 0;
        View view;
        //先放置一轮
        for (int i = 0; i < getItemCount(); i++) {
            view = recycler.getViewForPosition(i);

            addView(view);
            measureChildWithMargins(view, 0, 0);

            width = getDecoratedMeasuredWidth(view);
            height = getDecoratedMeasuredHeight(view);

            layoutDecoratedWithMargins(view, left, 0, left + width, height);

            left = left + width;

            //显示的长度足够了，那么就停止吧
            if (left > getWidth()) {
                // The loop ends once a view crosses the right edge, leaving one partly hidden
                // view; if all items fit, it ends after the last item with space left over.
                break;
            }
        }

    }

    private void vertically(RecyclerView.Recycler recycler) {
        int width, height;
        // Same as the horizontal pass, with top as the running offset and each view at left 0.
        int top = 0;
        View view;
        //先放置一轮
        for (int i = 0; i < getItemCount(); i++) {
            view = recycler.getViewForPosition(i);

            addView(view);
            measureChildWithMargins(view, 0, 0);

            width = getDecoratedMeasuredWidth(view);
            height = getDecoratedMeasuredHeight(view);

            layoutDecoratedWithMargins(view, 0, top, width, top + height);

            top = top + height;

            //显示的长度足够了，那么就停止吧
            if (top > getHeight()) {
                break;
            }

        }
    }

    /**
     * 填充布局
     */
    private int fillX(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Views are added until the edge view, moved by dx, leaves no gap. The result is dx, or
        // without looping the distance left to the end, 0 when there is none.
        int width, height, realOffset = dx;
        int left;
        View view, newView;
        if (dx > 0) {
            // The last child is the rightmost view, since new views are appended on the right and
            // inserted at index 0 on the left.
            view = getChildAt(getChildCount() - 1);
            if (view == null) return 0;
            int position = getPosition(view);

            //1 添加
            while (view.getRight() - dx < getWidth()) {

                // With looping on and 5 items, a last child at position 4 is followed by position
                // 0. With looping off, take a width of 1000, that child's right at 1050 and dx
                // 100: 950 < 1000 asks for another view, none exists, and 50 is returned, so the
                // row stops flush with the right edge.
                int pos = position;
                if (getItemCount() - 1 == pos) {
                    if(looperEnable) {
                        pos = 0;//需要加载第一个
                    }else{
                        pos=-1;
                    }
                } else {
                    pos++;
                }

                //不循环时已到末尾，只滚到末尾
                if (pos==-1) return Math.max(0, view.getRight() - getWidth());

                newView = recycler.getViewForPosition(pos);
                if (null == newView) return realOffset;

                addView(newView);
                measureChildWithMargins(newView, 0, 0);
                width = getDecoratedMeasuredWidth(newView);
                height = getDecoratedMeasuredHeight(newView);
                // The new view starts at the previous view's right edge and sits at the top; it
                // becomes the edge view for the next loop check.
                layoutDecorated(newView, view.getRight(), 0, view.getRight() + width, height);
                view = newView;
                position = pos;
            }
        } else {

            view = getChildAt(0);
            if (view == null) return 0;

            int position = getPosition(view);
            //1 添加
            while (view.getLeft() - dx >= 0) {
                // The loop continues while shifting the first view right by -dx would leave its
                // left edge at or past 0. With looping off, a first view at left -30 and dx -100
                // gives 70 >= 0, no item comes before 0, and -30 is returned so the view comes to
                // rest at 0.
                int pos = position;
                if (0 == pos) {
                    if(looperEnable) {
                        pos = getItemCount() - 1;
                    }else {
                        pos=-1;
                    }
                } else {
                    pos--;
                }

                //不循环时已到开头，只滚到开头
                if(pos==-1) return Math.min(0, view.getLeft());

                newView = recycler.getViewForPosition(pos);
                if (null == newView) return 0;

                // Inserting at index 0 keeps child order equal to left-to-right order, which
                // getChildAt(0) above relies on.
                addView(newView, 0);
                measureChildWithMargins(newView, 0, 0);

                width = getDecoratedMeasuredWidth(newView);
                height = getDecoratedMeasuredHeight(newView);
                left = view.getLeft() - width;
                layoutDecorated(newView, left, 0, view.getLeft(), height);
                view = newView;
                position = pos;
            }
        }

        return realOffset;
    }


    /**
     * 填充布局
     */
    private int fillY(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Mirrors fillX along the vertical axis: bottom and height take the place of right and
        // width, and new views sit at left 0.
        int width, height, realOffset = dy;
        int top;
        View view, newView;
        if (dy > 0) {
            view = getChildAt(getChildCount() - 1);
            if (view == null) return 0;

            int position = getPosition(view);

            //1 添加
            while (view.getBottom() - dy < getHeight()) {
                // With looping off, a height of 800, a last bottom at 820 and dy 60 give 760 <
                // 800; no next item exists, so 20 is returned.
                int pos = position;
                if (getItemCount() - 1 == pos) {
                    if(looperEnable) {
                        pos = 0;//需要加载第一个
                    }else {
                        pos=-1;
                    }
                } else {
                    pos++;
                }

                //不循环时已到末尾，只滚到末尾
                if (pos==-1) return Math.max(0, view.getBottom() - getHeight());

                newView = recycler.getViewForPosition(pos);
                if (null == newView) return realOffset;

                addView(newView);
                measureChildWithMargins(newView, 0, 0);
                width = getDecoratedMeasuredWidth(newView);
                height = getDecoratedMeasuredHeight(newView);
                layoutDecorated(newView, 0, view.getBottom(), width, view.getBottom() + height);
                view = newView;
                position = pos;
            }
        } else {
            view = getChildAt(0);
            if (view == null) return 0;

            int position = getPosition(view);

            //1 添加
            while (view.getTop() - dy >= 0) {
                int pos = position;

                if (0 == pos) {
                    if(looperEnable) {
                        pos = getItemCount() - 1;
                    }else {
                        pos=-1;
                    }
                } else {
                    pos--;
                }

                //不循环时已到开头，只滚到开头
                if (pos==-1) return Math.min(0, view.getTop());

                newView = recycler.getViewForPosition(pos);
                if (null == newView) return 0;

                // Index 0 keeps child order equal to top-to-bottom order.
                addView(newView, 0);
                measureChildWithMargins(newView, 0, 0);
                width = getDecoratedMeasuredWidth(newView);
                height = getDecoratedMeasuredHeight(newView);
                top = view.getTop() - height;
                layoutDecorated(newView, 0, top, width, view.getTop());
                view = newView;
                position = pos;
            }
        }

        return realOffset;
    }

    /**
     * 回收不需要的view
     */
    private void recyclerHideXView(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        View view;
        // Only views wholly past the trailing edge are recycled. A view whose edge is exactly at 0
        // or at the width stays attached.
        // From the last child back, so that a removal shifts no child that is still to be checked.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            view = getChildAt(i);
            if (view == null) continue;

            if (dx > 0) {
                //回收左边不显示的view
                if (view.getRight() < 0) {
                    removeAndRecycleView(view, recycler);
                }
            } else {
                //回收右边不显示的view
                if (getWidth() < view.getLeft()) {
                    removeAndRecycleView(view, recycler);
                }
            }
        }
    }

    /**
     * 回收不需要的view
     */
    private void recyclerHideYView(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {

        View view;
        // From the last child back, so that a removal shifts no child that is still to be checked.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            view = getChildAt(i);

            if (view == null) continue;

            // Comparisons are strict, so a view whose bottom is exactly 0 or whose top equals the
            // height stays attached.
            if (dy > 0) {
                //回收上边不显示的view

                if (view.getBottom() < 0) {
                    removeAndRecycleView(view, recycler);
                }
            } else {
                //回收下边不显示的view

                if (getHeight() < view.getTop()) {
                    removeAndRecycleView(view, recycler);
                }
            }
        }
    }


}
