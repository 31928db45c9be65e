/*
 * One entry of the top popup menu, holding a display name, an icon drawable resource id, and an
 * int value that TopMenuAdapter and TopMenuPopup compare with the selected value.
 */
package com.belderen.parent.toolbox.menu.topPopup;

public class TopMenuItem {
    private String name;
    private int icon;
    private int value;

    public TopMenuItem() {
    }

    /**
     * icon stays 0, and the adapter renders 0 as no image.
     */
    public TopMenuItem(String name, int value) {
        this.name = name;
        this.value = value;
    }

    /**
     * value stays 0, so with TopMenuPopup's default selectedValue of 0 this item shows as
     * selected.
     */
    public TopMenuItem(int icon, String name) {
        this.icon = icon;
        this.name = name;
    }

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
