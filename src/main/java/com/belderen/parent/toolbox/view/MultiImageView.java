/*
 * A vertical LinearLayout holding horizontal rows of up to three 90dp square images, each loaded
 * from one url in the list. setList throws away earlier children and rebuilds the grid. Each
 * image's click handler reads the listener field when it fires, so a listener set before or after
 * setList is used. Margins are 4dp on the right and bottom of each image.
 */
package com.belderen.parent.toolbox.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belderen.client.library.util.DensityUtil;
import com.belderen.parent.toolbox.util.ImageLoader;

import java.util.List;

/**
 * Shows a post's images in rows of three, each loaded from its url; a tap on an image reports its
 * position.
 */
public class MultiImageView extends LinearLayout {

    /**
     * Image i goes to row i / 3, column i % 3.
     */
    private static final int COLUMNS = 3;

    private OnItemClickListener onItemClickListener;

    public MultiImageView(Context context) {
        this(context, null);
    }

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setList(List<String> list) {
        // The list must not be null. Clearing first makes repeated calls replace the grid rather
        // than add to it; an empty list leaves no rows.
        removeAllViews();
        int size = DensityUtil.dp2px(getContext(), 90);
        int gap = DensityUtil.dp2px(getContext(), 4);
        LinearLayout row = null;
        for (int i = 0; i < list.size(); i++) {
            // A new row starts at indexes 0, 3, 6 and so on. For example, five urls give rows [0,
            // 1, 2] and [3, 4].
            if (i % COLUMNS == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                addView(row);
            }
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Because this class extends LinearLayout, LayoutParams here is
            // LinearLayout.LayoutParams, which matches the row it is added to.
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(0, 0, gap, gap);
            // The anonymous listener needs a final copy of the loop index.
            final int position = i;
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, position);
                    }
                }
            });
            // row is never null here, because index 0 always creates the first row.
            row.addView(imageView, params);
            ImageLoader.loadImageDefault(getContext(), imageView, list.get(i));
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
