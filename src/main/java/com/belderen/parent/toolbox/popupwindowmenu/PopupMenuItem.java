/*
 * Holds one PopupWindowMenu entry: a display name, an icon drawable resource id, and an int value
 * that PopupWindowMenuAdapter does not read.
 */
package com.belderen.parent.toolbox.popupwindowmenu;

public class PopupMenuItem {

    private String name;
    /**
     * 0 means no icon; the adapter sets a left drawable only when this is non-zero.
     */
    private int icon;
    private int value;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
