/*
 * Draws a line from one drawable below RecyclerView rows and reserves the matching gap.
 * DividerDecorationBuilder collects the drawable and the two side margins, and build hands them to
 * the private constructor. getItemOffsets then pushes each row's bottom down by the line height.
 * onDraw paints the drawable into those gaps, narrowed by the margins on each side.
 */
package com.belderen.parent.toolbox.view.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表分割线: draws a drawable under every row but the last, inset by a left and right margin.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {
    private final Drawable divider;
    private final int marginLeft;
    private final int marginRight;

    private DividerDecoration(Drawable divider, int marginLeft, int marginRight) {
        this.divider = divider;
        this.marginLeft = marginLeft;
        this.marginRight = marginRight;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The height falls back to 1 px when the drawable reports no intrinsic height, as a
        // ColorDrawable does with -1. onDraw uses the same rule, so the painted line fills the
        // reserved gap exactly.
        outRect.set(0, 0, 0, divider.getIntrinsicHeight() > 0 ? divider.getIntrinsicHeight() : 1);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft() + marginLeft;
        int right = parent.getWidth() - parent.getPaddingRight() - marginRight;
        // Stopping one short of the child count leaves the bottom-most laid-out child without a
        // painted line, though its gap is still reserved.
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            View child = parent.getChildAt(i);
            // The line starts below the child's bottom margin, so it sits in the decoration gap
            // rather than over the margin.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            divider.setBounds(left, top, right, top + (divider.getIntrinsicHeight() > 0 ? divider.getIntrinsicHeight() : 1));
            divider.draw(c);
        }
    }

    public static class DividerDecorationBuilder {
        private final Context context;
        private Drawable divider;
        private int marginLeft;
        private int marginRight;

        public DividerDecorationBuilder(Context context) {
            this.context = context;
        }

        public DividerDecorationBuilder drawable(int drawableRes) {
            divider = ContextCompat.getDrawable(context, drawableRes);
            return this;
        }

        /** Margins as dimension resources. */
        public DividerDecorationBuilder marginResId(int leftRes, int rightRes) {
            return setSpacing(context.getResources().getDimensionPixelSize(leftRes),
                    context.getResources().getDimensionPixelSize(rightRes));
        }

        /** Margins in pixels. */
        public DividerDecorationBuilder setSpacing(int left, int right) {
            marginLeft = left;
            marginRight = right;
            return this;
        }

        public DividerDecoration build() {
            return new DividerDecoration(divider, marginLeft, marginRight);
        }
    }
}
