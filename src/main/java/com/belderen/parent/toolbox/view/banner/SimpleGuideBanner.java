/*
 * Shows onboarding pages in an indicator banner, one page per Integer in dataList, which Glide
 * loads into the page image. Auto-scrolling is switched off, so the user pages by hand. Only the
 * last page shows a jump button, and its taps go to the listener set through setOnJumpClickL.
 */
package com.belderen.parent.toolbox.view.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.belderen.client.library.banner.widget.Banner.BaseIndicatorBanner;
import com.belderen.parent.R;

/**
 * @desc 新用户引导页
 */

public class SimpleGuideBanner extends BaseIndicatorBanner<Integer, SimpleGuideBanner> {
    private SimpleGuideBanner.OnJumpClickListener jumpClickListener;

    public SimpleGuideBanner(Context context) {
        this(context, null, 0);
    }

    public SimpleGuideBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleGuideBanner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The two shorter constructors delegate here, so every construction path turns auto-scroll
        // off and guide pages only move when swiped.
        setAutoScrollEnable(false);
    }

    @Override
    public View createItemView(int position) {
        View inflate = View.inflate(context, R.layout.item_user_guide, null);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.iv);
        TextView tvJump = (TextView) inflate.findViewById(R.id.tv_jump);
        Integer item = dataList.get(position);
        // The jump button shows only on the final page. With 3 items it is visible at position 2
        // and gone at positions 0 and 1.
        tvJump.setVisibility(position == dataList.size() - 1 ? View.VISIBLE : View.GONE);
        Glide.with(context)
                .load(item)
                .into(imageView);
        tvJump.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so it may be set after pages are built. A
                // tap with no listener set does nothing.
                if (jumpClickListener != null) {
                    jumpClickListener.onJumpClick();
                }
            }
        });
        return inflate;
    }

    public void setOnJumpClickL(SimpleGuideBanner.OnJumpClickListener onJumpClickL) {
        this.jumpClickListener = onJumpClickL;
    }

    public interface OnJumpClickListener {
        void onJumpClick();
    }
}
