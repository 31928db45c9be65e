/*
 * An EditText for password entry that starts masked. It listens to its own text: the view icon
 * goes into the right compound-drawable slot when there is text and is removed when the field is
 * empty. A touch released on the icon flips the shown flag, swaps the transformation method
 * between plain and masked, and moves the cursor to the end. The flag is not reset when the text
 * is cleared, so text typed later appears in the last chosen mode.
 */
package com.belderen.parent.toolbox.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 密码输入框: hides the password; once there is text, an icon on the right shows or hides it.
 */
public class PasswordEditText extends AppCompatEditText implements TextWatcher {
    private final Drawable toggleIcon;
    /**
     * False at start, which matches the masked transformation set in the constructor.
     */
    private boolean shown;

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        toggleIcon = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_view);
        // The bounds are needed because setCompoundDrawables draws with the drawable's own bounds.
        toggleIcon.setBounds(0, 0, toggleIcon.getIntrinsicWidth(), toggleIcon.getIntrinsicHeight());
        // The password input variation and the masking transformation are both set, so the field
        // starts hidden.
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        setTransformationMethod(PasswordTransformationMethod.getInstance());
        addTextChangedListener(this);
    }

    public void hidePasswordToggle() {
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // This uses the same hit test as a right-side icon: the icon must be present and x must
        // fall inside the right padding strip.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] == toggleIcon
                && event.getX() >= getWidth() - getTotalPaddingRight()) {
            shown = !shown;
            // HideReturnsTransformationMethod shows the characters as typed;
            // PasswordTransformationMethod masks them again.
            setTransformationMethod(shown ? HideReturnsTransformationMethod.getInstance()
                    : PasswordTransformationMethod.getInstance());
            // Puts the cursor back after the last character once the display mode has changed.
            setSelection(length());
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

    @Override
    public void afterTextChanged(Editable s) {
        // The toggle appears on the first typed character and disappears when the field is
        // emptied.
        if (s.length() > 0) {
            Drawable[] drawables = getCompoundDrawables();
            setCompoundDrawables(drawables[0], drawables[1], toggleIcon, drawables[3]);
        } else {
            hidePasswordToggle();
        }
    }
}
