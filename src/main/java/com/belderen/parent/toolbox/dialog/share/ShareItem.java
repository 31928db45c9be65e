/*
 * Plain holder pairing a drawable resource id with the label shown in one share cell.
 */
package com.belderen.parent.toolbox.dialog.share;

/**
 * 分享条目：图标和标题
 */

public class ShareItem {

    private int iconRes;
    private String title;

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
