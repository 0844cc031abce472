/*
 * Lays out RecyclerView items in one row or column from a single scroll offset, overlapping them
 * in draw order and shrinking and fading each by its distance from a pivot. Each scroll call adds
 * its delta to offset. horizontalLayout or verticalLayout then clamps offset to the range 0 to
 * getMaxOffset, scraps every child, derives the first visible item and its partial shift from
 * offset, and re-adds children up to the far edge. Leftover scrap is recycled afterwards. When
 * scrolling goes idle, findShouldSelectPosition rounds offset to the nearest item step, and a
 * ValueAnimator moves offset there with a layout pass on each frame.
 */
package com.dornero.widget.recycler;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 具有层叠感的布局管理器
 */
public class StackLayoutManager extends RaysLayoutManager{
    /**
     * 每条条目的完整滑动布局
     */
    private float onceCompleteScrollLength = -1f;
    /**
     * 第一条条目的完整滑动布局
     */
    private float firstChildCompleteScrollLength = -1f;
    /**
     * 一般情况下的布局间隙
     */
    private float normalViewGap = 30f;
    /**
     * 每条条目要显示在屏幕上view的宽度
     */
    private int childWidth = 0;
    /**
     * 每条条目要显示在屏幕上view的高度
     */
    private int childHeight = 0;
    /**
     * 缩放比例
     */
    private float zoomScale;
    /**
     * 缩放支点
     */
    private float zoomPoint;
    /**
     * 是否自动选中，规则为: 当自动滚动位置大于当前view的二分之一，则下滑动一个位置
     */
    private boolean isAutoSelect = true;
    /**
     * Index of the first item laid out in the last pass; on the first pass it also names the item
     * measured to size every child.
     */
    private int mFirstVisiPos;
    /**
     * Index of the last item laid out; reset to the last adapter index before each pass, then cut
     * to where the row filled the screen.
     */
    private int mLastVisiPos;
    /**
     * Snap animation; kept so a new snap or a drag can cancel the one in progress.
     */
    private ValueAnimator selectAnimator;
    /**
     * Total scroll distance in pixels, the only scroll state; all layout positions are derived
     * from it, and limit keeps it within 0..getMaxOffset.
     */
    private long offset;

    /**
     * @param zoomScale 缩放比例
     * @param zoomPoint 缩放支点
     */
    public StackLayoutManager(int angle, float zoomScale, float zoomPoint) {
        super(angle);
        // Every constructor chains here, so the item gap is always 0 rather than the field's
        // initial 30.
        this.normalViewGap = 0;
        this.zoomScale = zoomScale;
        this.zoomPoint = zoomPoint;
    }

    public StackLayoutManager(int angle) {
        this(angle, 1f);
    }

    /**
     * @param zoomScale 缩放比例
     */
    public StackLayoutManager(int angle, float zoomScale) {
        this(angle, zoomScale, 0f);
    }

    @Override
    protected void horizontalLayout(RecyclerView.Recycler recycler, RecyclerView.State state) {
        horizontalLayout(recycler, state, 0);
    }

    @Override
    protected void verticalLayout(RecyclerView.Recycler recycler, RecyclerView.State state) {
        verticalLayout(recycler, state, 0);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The delta is applied to offset first; the layout pass then clamps offset and returns how
        // much was really consumed.
        int travel = scrollBy(dx);
        if (travel == 0) {
            return travel;
        }
        offset += travel;
        return layout(recycler, state, travel);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int travel = scrollBy(dy);
        if (travel == 0) {
            return travel;
        }
        offset += travel;
        int consume = verticalLayout(recycler, state, travel);
        recycleChildren(recycler);
        return consume;
    }

    /**
     * Returns 0 with no children so scrolling an empty list changes nothing.
     */
    private int scrollBy(int travel) {
        if (getChildCount() == 0 || travel == 0) {
            return 0;
        }
        if (Math.abs(travel / 1.0f) < 1e-08f) {
            return 0;
        }
        return travel;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        switch (state) {
            case RecyclerView.SCROLL_STATE_DRAGGING:
                // A touch during a snap stops the animation, so the finger and the animator never
                // both move offset.
                cancelAnimator();
                break;
            case RecyclerView.SCROLL_STATE_SETTLING:
                break;
            case RecyclerView.SCROLL_STATE_IDLE:
                if (isAutoSelect) {
                    int targetOrientation = angleToLength(angle, childWidth, childHeight);
                    // Snaps only after a layout pass has set the step lengths;
                    // findShouldSelectPosition returns -1 otherwise, and smoothScrollToPosition
                    // ignores -1.
                    smoothScrollToPosition(targetOrientation, findShouldSelectPosition(targetOrientation + normalViewGap), null);
                }
                break;
        }
    }

    public void smoothScrollToPosition(int orientation, int selectedPosition, OnStackListener listener) {
        // Positions outside the adapter range, including -1, start no animation.
        if (selectedPosition > -1 && selectedPosition < getItemCount()) {
            startValueAnimator(orientation, selectedPosition, listener);
        }
    }

    /**
     * 计算应该选中的条目位置
     */
    public int findShouldSelectPosition(float diff) {
        int resultPosition;
        // Rounds offset to the nearest multiple of diff. For example, with diff 600 and offset
        // 1500: itemCount 2, overflow 300 ≥ 300, so the result is 3 if a fourth item exists,
        // otherwise 2.
        if (-1.0f != onceCompleteScrollLength && -1 != mFirstVisiPos) {
            int itemCount = (int) (Math.abs(offset) / diff);
            int overflow = (int) (Math.abs(offset) % diff);
            if (overflow >= diff / 2.0f && (itemCount + 1) <= (getItemCount() - 1)) {
                resultPosition = itemCount + 1;
            } else {
                resultPosition = itemCount;
            }
        } else {
            resultPosition = -1;
        }
        return resultPosition;
    }

    /**
     * Animates offset from its current value to selectedPosition times the step, cancelling any
     * running snap first.
     */
    private void startValueAnimator(int orientation, int selectedPosition, final OnStackListener listener) {
        cancelAnimator();
        float offset2Position = getScrollToPositionOffset(orientation, selectedPosition);
        long duration;
        float offsetProportion = Math.abs(offset2Position) / (float) (orientation + normalViewGap);
        // Distances up to one step take 100–300 ms, and longer ones take 300 ms per step. With
        // step 600: 300 px takes 200 ms and 1800 px takes 900 ms. Negative distances always use
        // the first formula with their absolute value.
        if (offset2Position <= (orientation + normalViewGap)) {
            duration = (long) (100 + (200 * offsetProportion));
        } else {
            duration = (long) (300 * offsetProportion);
        }
        selectAnimator = ValueAnimator.ofFloat(0, offset2Position);
        selectAnimator.setDuration(duration);
        selectAnimator.setInterpolator(new LinearInterpolator());
        // Captured once so each frame sets offset to an absolute value instead of adding to it.
        final float startedOffset = offset;
        selectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animProgress = (float) animation.getAnimatedValue();
                offset = (long) (startedOffset + animProgress);
                // Triggers a new layout pass, which places children from the updated offset.
                requestLayout();
            }
        });
        selectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // AnimatorListenerAdapter also reaches onAnimationEnd after cancel, so the
                // listener is told even when a drag interrupts the snap.
                if (null != listener) listener.onFocusAnimEnd();
            }
        });
        selectAnimator.start();
    }

    public void cancelAnimator() {
        if (selectAnimator != null && (selectAnimator.isStarted() || selectAnimator.isRunning())) {
            selectAnimator.cancel();
        }
    }

    private float getScrollToPositionOffset(int orientation, int selectedPosition) {
        // Signed distance to the item's resting offset. With step 600, position 3 and offset 1500,
        // the distance is 1800 − 1500 = 300.
        return (selectedPosition * (orientation + normalViewGap)) - Math.abs(offset);
    }

    private int layout(RecyclerView.Recycler recycler, RecyclerView.State state, int travel) {
        int consume = horizontalLayout(recycler, state, travel);
        // Views scrapped by the pass but not re-added are recycled here.
        recycleChildren(recycler);
        return consume;
    }

    private int limit(int travel) {
        // At either end, offset is pinned and 0 is returned as consumed, which tells RecyclerView
        // the scroll hit a boundary.
        if (travel < 0 && 0 > offset) {
            offset = 0;
            travel = 0;
        }
        if (travel > 0 && getMaxOffset(angleToLength(angle, childWidth, childHeight)) <= offset) {
            offset = (long) getMaxOffset(angleToLength(angle, childWidth, childHeight));
            travel = 0;
        }
        return travel;
    }

    private int horizontalLayout(RecyclerView.Recycler recycler, RecyclerView.State state, int travel) {
        travel = limit(travel);
        // All children are detached each pass and re-added in order, so positions and z-order are
        // rebuilt from offset alone.
        detachAndScrapAttachedViews(recycler);
        View scrap = null;
        int scrapPosition = -1;
        // Only the first pass measures a child; after that onceCompleteScrollLength is no longer
        // -1, and childWidth stays fixed.
        if (-1.0f == onceCompleteScrollLength) {
            scrapPosition = mFirstVisiPos;
            scrap = recycler.getViewForPosition(scrapPosition);
            measureChildWithMargins(scrap, 0, 0);
            childWidth = getDecoratedMeasurementWidth(scrap);
        }
        float startX;
        // Distance the first item scrolls from centred to fully past the start. With width 1080
        // and child 600, this is 840.
        firstChildCompleteScrollLength = (getWidth() + childWidth) * 0.5f;
        final float beyondRatio;
        if (offset >= firstChildCompleteScrollLength) {
            onceCompleteScrollLength = normalViewGap + childWidth;
            // Past that distance the first item is gone, and later items advance one per child
            // width. With offset 1500 and step 600: (1500 − 840) / 600 gives first visible 2, with
            // ratio 0.1 (60 px shifted).
            mFirstVisiPos = (int) Math.floor(Math.abs(offset - firstChildCompleteScrollLength) / onceCompleteScrollLength) + 1;
            beyondRatio = Math.abs(offset - firstChildCompleteScrollLength) % onceCompleteScrollLength / (onceCompleteScrollLength * 1f);
            startX = normalViewGap;
        } else {
            mFirstVisiPos = 0;
            // Before that distance item 0 starts centred. With width 1080 and child 600, it starts
            // at 240 and shifts left by offset.
            startX = getMinOffset(getWidth(), childWidth);
            onceCompleteScrollLength = firstChildCompleteScrollLength;
            beyondRatio = Math.abs(offset) % onceCompleteScrollLength / (onceCompleteScrollLength * 1f);
        }
        mLastVisiPos = getItemCount() - 1;
        // The fraction times the step equals the pixels the first visible child has moved past its
        // rest position.
        final float childOffset = onceCompleteScrollLength * beyondRatio;
        boolean childOutside = false;
        for (int i = mFirstVisiPos; i <= mLastVisiPos; i++) {
            View child;
            if (scrap != null && i == scrapPosition) {
                child = scrap;
            } else {
                child = recycler.getViewForPosition(i);
            }
            // The item at floor(offset / step) and those before it are appended, and later items
            // are inserted at the bottom. The current item therefore draws on top, and items
            // farther ahead sit lower.
            if ((int) (Math.abs(offset) / (childWidth + normalViewGap)) >= i) {
                addView(child);
            } else {
                addView(child, 0);
            }
            measureChildWithMargins(child, 0, 0);
            if (!childOutside) {
                // Only the first child gets the partial shift; the others follow at fixed steps
                // from it.
                startX -= childOffset;
                childOutside = true;
            }
            final int offsetTop = 0;
            int childStartX = (int) startX;
            int childStartY = getPaddingTop() + offsetTop;
            int childEndX = childStartX + getDecoratedMeasurementWidth(child);
            int childEndY = childStartY + getDecoratedMeasurementHeight(child);
            // With zoomPoint 0.5 this compares the child's centre with the parent's centre. With
            // zoomPoint 0 the parent value is 0 and zoomScale returns 1.
            float childCenter = (childStartX + childEndX) * zoomPoint;
            float parent = getWidth() * zoomPoint;
            float scale = zoomScale(zoomScale, childCenter, parent);
            child.setScaleX(scale);
            child.setScaleY(scale);
            child.setAlpha(scale);
            layoutDecoratedWithMargins(child, childStartX, childStartY, childEndX, childEndY);
            // Each child is placed one full width plus gap after the previous one, so children sit
            // side by side and overlap only through scaling.
            startX = startX + childWidth + normalViewGap;
            // Stops once the next start passes the right padding edge, so only on-screen items are
            // bound.
            if(startX > getWidth() - getPaddingRight()){
                mLastVisiPos = i;
                break;
            }
        }
        return travel;
    }

    private int verticalLayout(RecyclerView.Recycler recycler, RecyclerView.State state, int travel) {
        travel = limit(travel);
        detachAndScrapAttachedViews(recycler);
        View scrap = null;
        int scrapPosition = -1;
        if (-1.0f == onceCompleteScrollLength) {
            scrapPosition = mFirstVisiPos;
            scrap = recycler.getViewForPosition(scrapPosition);
            measureChildWithMargins(scrap, 0, 0);
            childHeight = getDecoratedMeasurementHeight(scrap);
        }
        float start;
        // Same steps as horizontalLayout, using heights and the top and bottom edges.
        firstChildCompleteScrollLength = (getHeight() + childHeight) * 0.5f;
        final float beyondRatio;
        if (offset >= firstChildCompleteScrollLength) {
            onceCompleteScrollLength = normalViewGap + childHeight;
            mFirstVisiPos = (int) Math.floor(Math.abs(offset - firstChildCompleteScrollLength) / onceCompleteScrollLength) + 1;
            beyondRatio = Math.abs(offset - firstChildCompleteScrollLength) % onceCompleteScrollLength / (onceCompleteScrollLength * 1f);
            start = normalViewGap;
        } else {
            mFirstVisiPos = 0;
            start = getMinOffset(getHeight(), childHeight);
            onceCompleteScrollLength = firstChildCompleteScrollLength;
            beyondRatio = Math.abs(offset) % onceCompleteScrollLength / (onceCompleteScrollLength * 1f);
        }
        mLastVisiPos = getItemCount() - 1;
        final float childOffset = onceCompleteScrollLength * beyondRatio;
        boolean childOutside = false;
        for (int i = mFirstVisiPos; i <= mLastVisiPos; i++) {
            View child;
            if (scrap != null && i == scrapPosition) {
                child = scrap;
            } else {
                child = recycler.getViewForPosition(i);
            }
            if ((int) (Math.abs(offset) / (childHeight + normalViewGap)) >= i) {
                addView(child);
            } else {
                addView(child, 0);
            }
            measureChildWithMargins(child, 0, 0);
            if (!childOutside) {
                start -= childOffset;
                childOutside = true;
            }
            final int offsetLeft = 0;
            // Children are pinned to the left padding; only the vertical position varies.
            int childStartX = getPaddingLeft() + offsetLeft;
            int childStartY = (int) start;
            int childEndX = childStartX + getDecoratedMeasurementWidth(child);
            int childEndY = childStartY + getDecoratedMeasurementHeight(child);
            float childCenter = (childStartY + childEndY) * zoomPoint;
            float parent = getHeight() * zoomPoint;
            float scale = zoomScale(zoomScale, childCenter, parent);
            child.setScaleX(scale);
            child.setScaleY(scale);
            child.setAlpha(scale);
            layoutDecoratedWithMargins(child, childStartX, childStartY, childEndX, childEndY);
            start = start + childHeight + normalViewGap;
            if(start > getHeight() - getPaddingBottom()){
                mLastVisiPos = i;
                break;
            }
        }
        return travel;
    }

    @Override
    protected void recycleChildren(RecyclerView.Recycler recycle) {
        List<RecyclerView.ViewHolder> scrapList = recycle.getScrapList();
        // Iterates backwards because removeAndRecycleView removes entries from the scrap list
        // being walked.
        for (int i = scrapList.size() - 1; i >= 0; i--) {
            removeAndRecycleView(scrapList.get(i).itemView, recycle);
        }
    }

    private float getMinOffset(int orientation, int normalChildLength) {
        if (normalChildLength == 0) {
            return 0;
        }
        // Integer division happens before conversion, so odd differences round down. For example,
        // (1081 − 600) / 2 = 240.
        return (orientation - normalChildLength) / 2;
    }

    private float getMaxOffset(int orientation) {
        if (orientation == 0 || getItemCount() == 0) {
            return 0;
        }
        // Last item's resting offset, matching the snap target position × step. With step 600 and
        // 5 items, it is 2400.
        return (orientation + normalViewGap) * (getItemCount() - 1);
    }

    private float zoomScale(final float scaleOrigin, final float childCenter, final float parent) {
        // 支点为0时中心距离无意义，不缩放
        if (parent == 0) {
            return 1.0f;
        }
        boolean scaleProgress = childCenter <= parent;
        final float centerDistance = scaleProgress ? parent - childCenter : childCenter - parent;
        // Scale falls linearly from 1 at the pivot. With scaleOrigin 0.8, a parent value of 540
        // and a child centre at 1140, the result is 1 − 0.2 × 600/540 ≈ 0.78; alpha uses the same
        // value.
        float scale = 1.0f - ((1.0f - scaleOrigin) * (centerDistance / (parent * 1.0f)));
        return scale;
    }

    public interface OnStackListener {
        void onFocusAnimEnd();
    }
}
