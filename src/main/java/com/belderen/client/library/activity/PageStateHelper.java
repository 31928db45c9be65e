package com.belderen.client.library.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belderen.client.library.R;

/**
 * Shows a loading, empty, error or network-error page in the place of a screen's target view,
 * and puts the target view back when the page is hidden.
 */
class PageStateHelper {

    private final View target;
    private View stateView;

    PageStateHelper(View target) {
        this.target = target;
    }

    private View stateView() {
        if (stateView == null) {
            ViewGroup parent = (ViewGroup) target.getParent();
            stateView = LayoutInflater.from(target.getContext()).inflate(R.layout.view_page_state, parent, false);
            stateView.setLayoutParams(target.getLayoutParams());
            parent.addView(stateView, parent.indexOfChild(target) + 1);
        }
        return stateView;
    }

    void show(boolean loading, int imageRes, String message, View.OnClickListener listener) {
        View page = stateView();
        ((ProgressBar) page.findViewById(R.id.state_progress)).setVisibility(loading ? View.VISIBLE : View.GONE);
        ImageView image = page.findViewById(R.id.state_image);
        if (imageRes != 0) {
            image.setImageResource(imageRes);
        }
        image.setVisibility(imageRes != 0 ? View.VISIBLE : View.GONE);
        ((TextView) page.findViewById(R.id.state_text)).setText(message);
        page.setOnClickListener(listener);
        page.setClickable(listener != null);
        page.setVisibility(View.VISIBLE);
        target.setVisibility(View.GONE);
    }

    void restore() {
        if (stateView != null) {
            stateView.setVisibility(View.GONE);
        }
        target.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the page when toggle is true and puts the target back when it is false; an error page
     * has the error image, a network error also its message.
     */
    static void toggle(PageStateHelper helper, boolean toggle, boolean loading, int imageRes, String msg,
                       View.OnClickListener listener) {
        if (helper == null) {
            throw new IllegalArgumentException("You must return a right target view for loading");
        }
        if (toggle) {
            helper.show(loading, imageRes, msg, listener);
        } else {
            helper.restore();
        }
    }
}
