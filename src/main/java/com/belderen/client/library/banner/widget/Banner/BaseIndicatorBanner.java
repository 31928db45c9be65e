/*
 * Builds one rounded dot per item and recolours the dots as the page changes. onCreateIndicator
 * rebuilds the dots whenever the source is set, and setCurrentIndicator colours them and starts
 * the select and unselect animations. The size and colour setters update any dots that already
 * exist. All sizes are given in dp and converted with dp2px.
 */
package com.belderen.client.library.banner.widget.Banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.belderen.client.library.banner.anim.BaseAnimator;
import com.belderen.client.library.banner.widget.Banner.base.BaseBanner;

import java.util.ArrayList;
import java.util.List;

/**
 * 带圆点指示器的轮播图：每页一个圆角矩形指示点，选中与未选中用不同颜色，可设置切换动画。
 */
public abstract class BaseIndicatorBanner<E, T extends BaseIndicatorBanner<E, T>> extends BaseBanner<E, T> {

    /** 指示点尺寸(dp) */
    private float indicatorWidth = 6;
    private float indicatorHeight = 6;
    private float indicatorGap = 6;
    private float indicatorCornerRadius = 3;
    /**
     * Colours are ARGB ints; the default unselected colour is white with partial alpha.
     */
    private int selectColor = 0xFFFFFFFF;
    private int unselectColor = 0x88FFFFFF;
    private Class<? extends BaseAnimator> selectAnimClass;
    private Class<? extends BaseAnimator> unselectAnimClass;

    private final List<View> indicatorViews = new ArrayList<>();
    /**
     * The dot currently selected, or -1 when no dot has been selected since the last rebuild.
     */
    private int lastPosition = -1;

    public BaseIndicatorBanner(Context context) {
        this(context, null, 0);
    }

    public BaseIndicatorBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseIndicatorBanner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public View onCreateIndicator() {
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        // Rebuilding discards the old dots and the selection, so the next setCurrentIndicator call
        // treats its position as a change.
        indicatorViews.clear();
        lastPosition = -1;
        int size = getItemCount();
        for (int i = 0; i < size; i++) {
            View dot = new View(context);
            dot.setBackground(createDrawable(unselectColor));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp2px(indicatorWidth), dp2px(indicatorHeight));
            // Gaps go only between dots. Example: 3 dots at 6 dp with a 6 dp gap and density 2
            // give 12 px dots and two 12 px gaps, 60 px in all.
            params.leftMargin = i == 0 ? 0 : dp2px(indicatorGap);
            container.addView(dot, params);
            indicatorViews.add(dot);
        }
        return container;
    }

    @Override
    public void setCurrentIndicator(int position) {
        // Out-of-range positions are ignored, which also covers a source with no items.
        if (position < 0 || position >= indicatorViews.size()) {
            return;
        }
        for (int i = 0; i < indicatorViews.size(); i++) {
            indicatorViews.get(i).setBackground(createDrawable(i == position ? selectColor : unselectColor));
        }
        // Animations run only when the selection moves; the colours above are redrawn on every
        // call.
        if (lastPosition != position) {
            if (lastPosition >= 0 && lastPosition < indicatorViews.size()) {
                playAnim(unselectAnimClass, indicatorViews.get(lastPosition));
            }
            playAnim(selectAnimClass, indicatorViews.get(position));
        }
        lastPosition = position;
    }

    /**
     * 指示点宽度(dp)
     */
    public T setIndicatorWidth(float indicatorWidth) {
        this.indicatorWidth = indicatorWidth;
        return refreshIndicators();
    }

    /**
     * 指示点高度(dp)
     */
    public T setIndicatorHeight(float indicatorHeight) {
        this.indicatorHeight = indicatorHeight;
        return refreshIndicators();
    }

    /**
     * 指示点间距(dp)
     */
    public T setIndicatorGap(float indicatorGap) {
        this.indicatorGap = indicatorGap;
        return refreshIndicators();
    }

    /**
     * 指示点圆角半径(dp)
     */
    public T setIndicatorCornerRadius(float indicatorCornerRadius) {
        this.indicatorCornerRadius = indicatorCornerRadius;
        return refreshIndicators();
    }

    /**
     * 选中指示点颜色
     */
    public T setIndicatorSelectColor(int selectColor) {
        this.selectColor = selectColor;
        return refreshIndicators();
    }

    /**
     * 未选中指示点颜色
     */
    public T setIndicatorUnselectColor(int unselectColor) {
        this.unselectColor = unselectColor;
        return refreshIndicators();
    }

    /**
     * 指示点选中动画
     */
    public T setSelectAnimClass(Class<? extends BaseAnimator> selectAnimClass) {
        this.selectAnimClass = selectAnimClass;
        return self();
    }

    /**
     * 指示点取消选中动画
     */
    public T setUnselectAnimClass(Class<? extends BaseAnimator> unselectAnimClass) {
        this.unselectAnimClass = unselectAnimClass;
        return self();
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    /**
     * 数据源已设置时按新参数更新已有指示点
     */
    private T refreshIndicators() {
        // Before any source is set there are no dots, so the new values are only stored and take
        // effect in onCreateIndicator.
        for (int i = 0; i < indicatorViews.size(); i++) {
            View dot = indicatorViews.get(i);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) dot.getLayoutParams();
            params.width = dp2px(indicatorWidth);
            params.height = dp2px(indicatorHeight);
            params.leftMargin = i == 0 ? 0 : dp2px(indicatorGap);
            dot.setLayoutParams(params);
            // Uses lastPosition, so the selected dot keeps its colour after the change.
            dot.setBackground(createDrawable(i == lastPosition ? selectColor : unselectColor));
        }
        return self();
    }

    private GradientDrawable createDrawable(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(dp2px(indicatorCornerRadius));
        return drawable;
    }

    private void playAnim(Class<? extends BaseAnimator> animClass, View view) {
        if (animClass == null) {
            return;
        }
        try {
            // A new animator instance is made for each run by reflection; if creation fails, the
            // trace is printed and no animation plays.
            animClass.newInstance().playOn(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
