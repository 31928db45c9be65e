/*
 * A FrameLayout that makes itself clickable and forwards each click on it to the most recently set
 * listener, if there is one.
 */
package com.belderen.client.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 加载状态视图(加载中/空/出错)的容器，出错后点击通过 LoadStateListener 通知重新加载。
 */
public class LoadStateView extends FrameLayout {

    private LoadStateListener loadStateListener;

    public LoadStateView(Context context) {
        this(context, null, 0);
    }

    public LoadStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The click is not tied to any state: any tap that reaches this view calls onReload while
        // a listener is set, and clickable children handle their own taps first.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadStateListener != null) {
                    loadStateListener.onReload();
                }
            }
        });
    }

    public void setLoadStateListener(LoadStateListener loadStateListener) {
        this.loadStateListener = loadStateListener;
    }

    /**
     * 重新加载监听
     */
    public interface LoadStateListener {
        void onReload();
    }
}
