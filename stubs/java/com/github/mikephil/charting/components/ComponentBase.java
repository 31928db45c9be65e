// Stand-in for MPAndroidChart v3 (com.github.mikephil.charting, JitPack only, not served): the on/off switch every chart part has.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    protected boolean mEnabled = true;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    protected float mTextSize = 10f;
    protected int mTextColor;

    public void setTextSize(float size) {
        mTextSize = size;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }
}
