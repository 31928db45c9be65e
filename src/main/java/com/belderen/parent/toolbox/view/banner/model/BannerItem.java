/*
 * Public-field holder for one banner entry. SimpleImageBanner reads title for the caption and
 * imageUrl for the picture.
 */
package com.belderen.parent.toolbox.view.banner.model;

/**
 * @desc item
 */

public class BannerItem {
    public String title;
    public String imageUrl;
    public String description;
    public int index;
    public int type;
    public String url;
}
