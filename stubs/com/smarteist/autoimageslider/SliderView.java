package com.smarteist.autoimageslider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for com.smarteist:autoimageslider 1.4.0 SliderView (not served here): a ViewPager showing the pages of
 * a SliderViewAdapter, turning to the next page every scrollTimeInSec seconds while auto cycle runs.
 */
public class SliderView extends FrameLayout implements Runnable {
    private final ViewPager pager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SliderViewAdapter adapter;
    private SliderAnimations transformAnimation = SliderAnimations.SIMPLETRANSFORMATION;
    private OnSliderPageListener pageListener;
    private boolean autoCycle;
    private int autoCycleDirection;
    private int scrollTimeInSec = 2;

    public SliderView(Context context) {
        this(context, null);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (pageListener != null) {
                    pageListener.onSliderPageChanged(position);
                }
            }
        });
    }

    public void setSliderAdapter(SliderViewAdapter adapter) {
        this.adapter = adapter;
        pager.setAdapter(adapter);
    }

    public SliderViewAdapter getSliderAdapter() {
        return adapter;
    }

    /** The page transition: pages fade, zoom out or turn like a cube's sides; SIMPLE just slides. */
    public void setSliderTransformAnimation(SliderAnimations animation) {
        transformAnimation = animation;
        pager.setPageTransformer(false, (page, position) -> {
            float away = Math.min(1f, Math.abs(position));
            page.setAlpha(animation == SliderAnimations.FADETRANSFORMATION ? 1f - away : 1f);
            float scale = animation == SliderAnimations.ZOOMOUTTRANSFORMATION ? 1f - away * 0.15f : 1f;
            page.setScaleX(scale);
            page.setScaleY(scale);
            page.setRotationY(animation == SliderAnimations.CUBEINROTATIONTRANSFORMATION ? position * -90f : 0f);
        });
    }

    public SliderAnimations getSliderTransformAnimation() {
        return transformAnimation;
    }

    /** 0 turns to the next page (the last one goes back to the first), 1 to the previous. */
    public void setAutoCycleDirection(int direction) {
        autoCycleDirection = direction;
    }

    public void setScrollTimeInSec(int seconds) {
        scrollTimeInSec = seconds;
    }

    public int getScrollTimeInSec() {
        return scrollTimeInSec;
    }

    public void setCurrentPagePosition(int position) {
        pager.setCurrentItem(position, true);
    }

    public int getCurrentPagePosition() {
        return pager.getCurrentItem();
    }

    public void setCurrentPageListener(OnSliderPageListener listener) {
        pageListener = listener;
    }

    public void setAutoCycle(boolean autoCycle) {
        this.autoCycle = autoCycle;
    }

    public boolean isAutoCycle() {
        return autoCycle;
    }

    public void startAutoCycle() {
        handler.removeCallbacks(this);
        handler.postDelayed(this, scrollTimeInSec * 1000L);
    }

    public void stopAutoCycle() {
        handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        int count = adapter == null ? 0 : adapter.getCount();
        if (count > 0) {
            // Any direction other than 1 steps forward, so 2 also steps forward here, while the
            // library's AUTO_CYCLE_DIRECTION_BACK_AND_FORTH, which is 2, bounces between the ends;
            // for example, with 3 pages and page 2 showing, the next page is (3 + 3) % 3 = 0.
            int next = pager.getCurrentItem() + (autoCycleDirection == 1 ? -1 : 1);
            pager.setCurrentItem((next + count) % count, true);
        }
        if (autoCycle) {
            handler.postDelayed(this, scrollTimeInSec * 1000L);
        }
    }

    public interface OnSliderPageListener {
        void onSliderPageChanged(int position);
    }
}
