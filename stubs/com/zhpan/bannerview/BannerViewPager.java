package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for zhpan's BannerViewPager (small working replacement; the library is not served
 * here): a ViewPager2 showing one page per item of the list given to create, in the page layout
 * the adapter names, with an IndicatorView over its lower edge that follows the page. It can loop
 * (the pages repeat, so swiping past the last item shows the first again) and play by itself,
 * moving one page on every interval while it is attached and not touched. Page-change callbacks
 * and page clicks get the item's position in the list. Indicator gravity 0 centres the indicator,
 * 2 puts it at the start and 4 at the end.
 */
public class BannerViewPager<T> extends FrameLayout {
    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final ViewPager2 pager;
    private final IndicatorView indicator;
    private final List<ViewPager2.OnPageChangeCallback> callbacks = new ArrayList<>();
    private final Runnable playNext = this::playNext;
    private BaseBannerAdapter<T> adapter;
    private OnPageClickListener pageClickListener;
    private int interval = 3000;
    private boolean canLoop = true;
    private boolean autoPlay = true;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new IndicatorView(context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.setMargins(0, 0, 0, (int) (10 * getResources().getDisplayMetrics().density));
        addView(indicator, params);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (adapter == null) return;
                int real = adapter.getRealPosition(position);
                indicator.onPageScrolled(real, positionOffset);
                for (ViewPager2.OnPageChangeCallback callback : callbacks) {
                    callback.onPageScrolled(real, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (adapter == null) return;
                int real = adapter.getRealPosition(position);
                indicator.onPageSelected(real);
                for (ViewPager2.OnPageChangeCallback callback : callbacks) {
                    callback.onPageSelected(real);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                for (ViewPager2.OnPageChangeCallback callback : callbacks) {
                    callback.onPageScrollStateChanged(state);
                }
            }
        });
    }

    /** Shows the pages of the given items (none for null), starting at the first; setAdapter comes first. */
    public void create(List<T> data) {
        adapter.mList = data == null ? new ArrayList<>() : new ArrayList<>(data);
        adapter.loop = canLoop;
        adapter.pageClickListener = pageClickListener;
        if (pager.getAdapter() != adapter) {
            pager.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        int size = adapter.mList.size();
        indicator.setPageSize(size);
        pager.setCurrentItem(adapter.getItemCount() > size ? size * (BaseBannerAdapter.LOOP_REPEAT / 2) : 0, false);
        indicator.onPageSelected(0);
        startPlay();
    }

    public BaseBannerAdapter<T> getAdapter() {
        return adapter;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        pageClickListener = listener;
        if (adapter != null) {
            adapter.pageClickListener = listener;
        }
        return this;
    }

    public BannerViewPager<T> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        callbacks.add(callback);
        return this;
    }

    public BannerViewPager<T> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        startPlay();
        return this;
    }

    /** Accepted for the library's API; pages change at ViewPager2's own smooth-scroll speed. */
    public BannerViewPager<T> setScrollDuration(int scrollDuration) {
        return this;
    }

    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        indicator.setVisibility(visibility);
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        indicator.setSliderColor(normalColor, checkedColor);
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderRadius(int normalRadius, int checkedRadius) {
        indicator.setSliderRadius(normalRadius, checkedRadius);
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        indicator.setSliderWidth(normalWidth, checkedWidth);
        return this;
    }

    public BannerViewPager<T> setIndicatorHeight(int height) {
        indicator.setSliderHeight(height);
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        indicator.setSliderGap(gap);
        return this;
    }

    public BannerViewPager<T> setIndicatorGravity(int gravity) {
        LayoutParams params = (LayoutParams) indicator.getLayoutParams();
        params.gravity = Gravity.BOTTOM | (gravity == 2 ? Gravity.START : gravity == 4 ? Gravity.END : Gravity.CENTER_HORIZONTAL);
        indicator.setLayoutParams(params);
        return this;
    }

    public BannerViewPager<T> setIndicatorSlideMode(int slideMode) {
        indicator.setSlideMode(slideMode);
        return this;
    }

    public BannerViewPager<T> setIndicatorStyle(int style) {
        indicator.setIndicatorStyle(style);
        return this;
    }

    private void startPlay() {
        removeCallbacks(playNext);
        if (autoPlay && isAttachedToWindow() && adapter != null && adapter.mList.size() > 1) {
            postDelayed(playNext, interval);
        }
    }

    private void playNext() {
        int next = pager.getCurrentItem() + 1;
        if (next >= adapter.getItemCount()) {
            next = 0;
        }
        pager.setCurrentItem(next, next != 0);
        startPlay();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(playNext);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startPlay();
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(playNext);
        super.onDetachedFromWindow();
    }
}
