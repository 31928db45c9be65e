/*
 * A FrameLayout with a ViewPager for the pages and a bar at the bottom holding a title and the
 * indicator. setSource installs a new adapter, asks the subclass for an indicator, and shows page
 * 0. After that, each page selection updates the indicator and title through onPageChanged.
 * Auto-scroll is driven by a main-thread Handler that re-posts scrollTask; startScroll and
 * pauseScroll set the scrolling flag that the task, the touch handling and the window attach and
 * detach callbacks all read.
 */
package com.belderen.client.library.banner.widget.Banner.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图基类：ViewPager 展示 createItemView 创建的页面，底部栏显示标题和指示器，可自动轮播。
 *
 * @param <E> 数据类型
 * @param <T> 子类自身类型，供链式调用
 */
public abstract class BaseBanner<E, T extends BaseBanner<E, T>> extends FrameLayout {

    /** 自动轮播的间隔(毫秒) */
    private static final long SCROLL_PERIOD = 5000;

    protected Context context;
    protected DisplayMetrics displayMetrics;
    /** 数据源 */
    protected List<E> dataList = new ArrayList<>();

    private final WrapViewPager viewPager;
    private final LinearLayout barView;
    private final TextView titleView;
    private final LinearLayout indicatorContainer;

    /**
     * Bound to the main looper, so scrollTask always changes pages on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean autoScrollEnable = true;
    /**
     * True while auto-scroll is on; the task, the touch handling and onAttachedToWindow all check
     * it before re-posting.
     */
    private boolean scrolling;
    /** 按下时正在轮播，抬起后需要恢复 */
    private boolean resumeOnUp;
    /**
     * Updated by the page listener and reset to 0 by setSource.
     */
    private int currentPosition;
    private OnItemClickListener onItemClickListener;

    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            // Stops the chain when scrolling was turned off or there is only one page, since there
            // is then nowhere to move.
            if (!scrolling || getItemCount() <= 1) {
                return;
            }
            // The modulo wraps around to the start: with 3 items on page 2, (2 + 1) % 3 gives page
            // 0.
            viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % getItemCount(), true);
            handler.postDelayed(this, SCROLL_PERIOD);
        }
    };

    public BaseBanner(Context context) {
        this(context, null, 0);
    }

    public BaseBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseBanner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        this.displayMetrics = context.getResources().getDisplayMetrics();

        viewPager = new WrapViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // The bar overlays the bottom of the pager, spans the full width and is only as tall as
        // its content.
        barView = new LinearLayout(context);
        barView.setOrientation(LinearLayout.VERTICAL);
        barView.setGravity(Gravity.CENTER_HORIZONTAL);
        LayoutParams barParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM);
        addView(barView, barParams);

        titleView = new TextView(context);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setTextColor(0xFFFFFFFF);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        titleView.setShadowLayer(2, 0, 1, 0x88000000);
        // Hidden until bindTitle gives it text; onPageChanged toggles it for each page.
        titleView.setVisibility(GONE);
        barView.addView(titleView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        indicatorContainer = new LinearLayout(context);
        indicatorContainer.setOrientation(LinearLayout.HORIZONTAL);
        indicatorContainer.setGravity(Gravity.CENTER_VERTICAL);
        barView.addView(indicatorContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        setBarPadding(10, 5, 10, 5);

        // Every page selection, by swipe or by scrollTask, goes through onPageChanged.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                onPageChanged(position);
            }
        });
    }

    /**
     * 创建第 position 页的视图
     */
    public abstract View createItemView(int position);

    /**
     * 创建指示器视图，数据源变化时调用
     */
    public abstract View onCreateIndicator();

    /**
     * 切换到第 position 页时更新指示器
     */
    public abstract void setCurrentIndicator(int position);

    /**
     * 绑定标题，默认不显示标题
     */
    public void bindTitle(TextView title, int position) {
    }

    /**
     * 设置数据源，并重建页面和指示器
     */
    public T setSource(List<E> list) {
        // A null list becomes an empty one; any other list is stored as given, so it is the same
        // list the caller holds.
        this.dataList = list == null ? new ArrayList<E>() : list;
        currentPosition = 0;
        // A new adapter instance is set, so the pager creates every page view again.
        viewPager.setAdapter(new InnerPagerAdapter());
        indicatorContainer.removeAllViews();
        // Built after dataList is replaced, so the subclass sees the new item count.
        View indicator = onCreateIndicator();
        if (indicator != null) {
            indicatorContainer.addView(indicator);
        }
        // Called directly so that the indicator and title match page 0 as soon as the source
        // changes; an empty source leaves them untouched.
        if (getItemCount() > 0) {
            onPageChanged(0);
        }
        return self();
    }

    /**
     * 开始自动轮播(自动轮播被关闭或只有一页时不滚动)
     */
    public void startScroll() {
        // Cancels any pending step first, so repeated calls never queue two tasks.
        pauseScroll();
        if (!autoScrollEnable || getItemCount() <= 1) {
            return;
        }
        scrolling = true;
        handler.postDelayed(scrollTask, SCROLL_PERIOD);
    }

    /**
     * 停止自动轮播
     */
    public void pauseScroll() {
        scrolling = false;
        handler.removeCallbacks(scrollTask);
    }

    /**
     * 是否自动轮播
     */
    public T setAutoScrollEnable(boolean autoScrollEnable) {
        this.autoScrollEnable = autoScrollEnable;
        // Turning auto-scroll on does not start it; startScroll must be called.
        if (!autoScrollEnable) {
            pauseScroll();
        }
        return self();
    }

    /**
     * 设置底部栏内边距(dp)
     */
    public T setBarPadding(float left, float top, float right, float bottom) {
        barView.setPadding(dp2px(left), dp2px(top), dp2px(right), dp2px(bottom));
        return self();
    }

    /**
     * 设置页面点击监听
     */
    public T setOnItemClickL(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return self();
    }

    public int getItemCount() {
        // Returns 0 rather than failing when there is no list.
        return dataList == null ? 0 : dataList.size();
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    protected int dp2px(float dp) {
        // Rounds to the nearest pixel: 3 dp at density 1.5 is 4.5, plus 0.5 is 5.0, which gives 5
        // px.
        return (int) (dp * displayMetrics.density + 0.5f);
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    private void onPageChanged(int position) {
        setCurrentIndicator(position);
        // Cleared first, so a subclass that sets no title leaves the text empty and the title
        // hidden.
        titleView.setText(null);
        bindTitle(titleView, position);
        titleView.setVisibility(TextUtils.isEmpty(titleView.getText()) ? GONE : VISIBLE);
    }

    /**
     * 手指按下时暂停轮播，抬起后继续
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Touches only pause a banner that was scrolling, and remember this so that
                // lifting the finger resumes it.
                if (scrolling) {
                    pauseScroll();
                    resumeOnUp = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Cancel is handled like up, so an interrupted gesture does not leave the banner
                // paused.
                if (resumeOnUp) {
                    resumeOnUp = false;
                    startScroll();
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 离开窗口时停止计时，重新显示时若仍在轮播则继续
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The scrolling flag survives detaching, so a banner reattached while on restarts with a
        // full period.
        if (scrolling) {
            handler.removeCallbacks(scrollTask);
            handler.postDelayed(scrollTask, SCROLL_PERIOD);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes only the pending step and leaves scrolling set, so onAttachedToWindow can
        // resume.
        handler.removeCallbacks(scrollTask);
    }

    /**
     * 页面点击监听
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private class InnerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return getItemCount();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // The click handler keeps the position it was created with, so the listener gets the
            // data index of that page.
            View itemView = createItemView(position);
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position);
                    }
                }
            });
            container.addView(itemView);
            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object is the view that instantiateItem returned, which matches the identity
            // check in isViewFromObject.
            container.removeView((View) object);
        }
    }

    /**
     * 高度不固定时取页面中最高者的高度
     */
    private static class WrapViewPager extends ViewPager {

        WrapViewPager(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // For a WRAP_CONTENT height, each child is measured without a height limit and the
            // tallest one fixes the height: children of 120 px and 180 px make the pager exactly
            // 180 px tall.
            if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
                int height = 0;
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                    height = Math.max(height, child.getMeasuredHeight());
                }
                // When there are no children or their heights are all zero, the original spec is
                // passed on unchanged.
                if (height > 0) {
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
                }
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
