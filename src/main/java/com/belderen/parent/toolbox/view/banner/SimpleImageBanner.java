/*
 * Builds banner pages from BannerItem data. Each page is an image as wide as the screen, cropped
 * to a 640:360 aspect and loaded by Glide from the item's imageUrl, and the item's title is bound
 * to the base banner's caption. One flat-color drawable is both the loading placeholder and the
 * picture for items without a URL.
 */
package com.belderen.parent.toolbox.view.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.belderen.client.library.banner.widget.Banner.BaseIndicatorBanner;
import com.belderen.parent.R;
import com.belderen.parent.toolbox.view.banner.model.BannerItem;

/**
 * @desc 简单图片轮播图
 */

public class SimpleImageBanner extends BaseIndicatorBanner<BannerItem, SimpleImageBanner> {
    /**
     * One instance is reused for every page, both as the Glide placeholder and as the fallback
     * image.
     */
    private ColorDrawable placeholderDrawable = new ColorDrawable(Color.parseColor("#F3F4F5"));

    public SimpleImageBanner(Context context) {
        this(context, null, 0);
    }

    public SimpleImageBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleImageBanner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void bindTitle(TextView title, int position) {
        title.setText(dataList.get(position).title);
    }

    @Override
    public View createItemView(int position) {
        View inflate = View.inflate(context, R.layout.item_banner, null);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.iv);
        BannerItem item = dataList.get(position);

        int screenWidth = displayMetrics.widthPixels;
        // Height keeps a 360:640 ratio to the screen width. For example, a width of 1080 px gives
        // 360*1080/640 = 607.5, which is truncated to 607.
        int imageHeight = (int) (360 * screenWidth * 1.0f / 640);

        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, imageHeight));

        // The root gets the same fixed size as the image, so each page is exactly screen width by
        // computed height, whatever sizes the layout file declares.
        inflate.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, imageHeight));

        String imageUrl = item.imageUrl;
        // isEmpty is true for null as well as an empty string, so a missing URL skips Glide and
        // shows the placeholder directly.
        if (!TextUtils.isEmpty(imageUrl)) {
            // override asks Glide for a bitmap at the page size, so the decoded image matches what
            // is displayed.
            Glide.with(context)
                    .load(imageUrl)
                    .override(screenWidth, imageHeight)
                    .centerCrop()
                    .placeholder(placeholderDrawable)
                    .into(imageView);
        } else {
            imageView.setImageDrawable(placeholderDrawable);
        }

        return inflate;
    }
}
