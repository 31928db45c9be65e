// Stand-in for MPAndroidChart v3 (com.github.mikephil.charting, JitPack only, not served): one data point (x, y, optional icon and payload).
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;
import android.os.Parcel;

public class Entry {
    private float x;
    private float y;
    private Object data;
    private Drawable icon;

    public Entry() {
    }

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public Entry(float x, float y, Object data) {
        this(x, y);
        this.data = data;
    }

    public Entry(float x, float y, Drawable icon) {
        this(x, y);
        this.icon = icon;
    }

    public Entry(float x, float y, Drawable icon, Object data) {
        this(x, y, data);
        this.icon = icon;
    }

    /**
     * The library also reads a flag after x and y and, when it is set, the payload; here data
     * stays null.
     */
    protected Entry(Parcel in) {
        this.x = in.readFloat();
        this.y = in.readFloat();
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public Object getData() {
        return data;
    }

    public Drawable getIcon() {
        return icon;
    }
}
