/*
 * An EditText that listens to its own text and shows a clear icon in its right compound-drawable
 * slot only while it has focus and holds text. The icon is refreshed on focus change and after
 * every text change. A touch released over the right padding while the icon is set empties the
 * field. That empty text then reaches afterTextChanged, which removes the icon. The left, top and
 * bottom drawables are passed back unchanged every time.
 */
package com.belderen.parent.toolbox.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 带清除按钮的输入框: while focused and not empty it shows a clear icon on the right; a tap on the
 * icon empties the field.
 */
public class ClearEditText extends AppCompatEditText implements TextWatcher {
    private final Drawable clearIcon;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // setCompoundDrawables uses each drawable's own bounds, so the bounds must be set to the
        // intrinsic size or the icon would draw with zero size.
        clearIcon = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        addTextChangedListener(this);
    }

    public void setClearIconVisible(boolean visible) {
        // The array is ordered left, top, right, bottom; only index 2 is replaced.
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], visible ? clearIcon : null, drawables[3]);
    }

    public void hideClearIcon() {
        setClearIconVisible(false);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        setClearIconVisible(focused && length() > 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The identity check confirms the clear icon is the one currently shown. The x test
        // accepts touches inside the right padding strip, which includes the icon. For example,
        // width 300 and total right padding 60 accept x >= 240.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] == clearIcon
                && event.getX() >= getWidth() - getTotalPaddingRight()) {
            // The empty text fires afterTextChanged, which hides the icon again.
            setText("");
            // Returning true keeps the EditText's own touch handling from seeing this release.
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * After the screens' own text handlers have set the left icon.
     */
    @Override
    public void afterTextChanged(Editable s) {
        // The focus check keeps text set while the field is unfocused from showing the icon.
        setClearIconVisible(hasFocus() && s.length() > 0);
    }
}
