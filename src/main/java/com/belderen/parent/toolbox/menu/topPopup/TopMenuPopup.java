/*
 * Shows a menu of TopMenuItem rows in a RecyclerView below an anchor view, over a background view
 * that closes the menu when tapped. The builder-style setters only record settings and items. The
 * PopupWindow, the adapter wiring and the initial scroll are set up lazily on the first show.
 * Size, animation, icon and selection settings are therefore read only when the window is first
 * built. MenuListener receives the picked row position and every dismissal.
 */
package com.belderen.parent.toolbox.menu.topPopup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.belderen.client.library.adapter.BaseRecyclerAdapter;
import com.belderen.client.library.util.DensityUtil;
import com.belderen.parent.R;
import com.belderen.parent.toolbox.view.decoration.DividerDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 顶部弹出菜单
 */

public class TopMenuPopup {

    /**
     * With more than this many items, the list gets a fixed 220dp height so that it scrolls.
     */
    private static final int MAX_VISIBLE_COUNT = 4;
    /**
     * -1 is the same number as ViewGroup.LayoutParams.MATCH_PARENT, so an unset size makes the
     * window fill its parent.
     */
    private static final int UNSET = -1;
    private static final int DEFAULT_ANIMATION_STYLE = R.style.popup_window_alpha;

    private int selectedValue;
    private boolean showIcon = true;
    private boolean animationEnabled = true;
    /**
     * 0 by default, which createPopupWindow treats as "use DEFAULT_ANIMATION_STYLE".
     */
    private int animationStyle;
    private int popupHeight = -1;
    private int popupWidth = -1;

    private View backgroundView;
    private View contentView;
    private PopupWindow popupWindow;

    private Activity activity;
    private RecyclerView recyclerView;
    private List<TopMenuItem> items;
    private TopMenuAdapter adapter;
    private MenuListener listener;

    public TopMenuPopup(Activity activity) {
        this.activity = activity;
        initView();
    }

    /**
     * Builds the content view, the list setup and the adapter once per instance. The adapter is
     * attached to the list only in createPopupWindow.
     */
    private void initView() {
        contentView = LayoutInflater.from(activity).inflate(R.layout.popup_menu_layout, null);
        recyclerView = (RecyclerView) contentView.findViewById(R.id.recycler_view);
        backgroundView = contentView.findViewById(R.id.view);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        DividerDecoration.DividerDecorationBuilder builder = new DividerDecoration.DividerDecorationBuilder(activity);
        // The same dimension is passed for both spacing arguments of the divider.
        int divider = (int) activity.getResources().getDimension(R.dimen.spacing_normal);
        builder.setSpacing(divider, divider);
        builder.drawable(R.drawable.item_divider);
        DividerDecoration itemDecoration = builder.build();
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        items = new ArrayList<>();
        adapter = new TopMenuAdapter(activity);
    }

    private PopupWindow createPopupWindow() {

        // Replaces popupWindow. show calls this only while popupWindow is null, so it runs at most
        // once per instance.
        popupWindow = new PopupWindow(activity);
        popupWindow.setContentView(contentView);
        popupWindow.setHeight(popupHeight);
        popupWindow.setWidth(popupWidth);

        if (animationEnabled) {
            // Any style id of 0 or below falls back to DEFAULT_ANIMATION_STYLE. When animations
            // are disabled, no style is set at all.
            popupWindow.setAnimationStyle(animationStyle <= 0 ? DEFAULT_ANIMATION_STYLE : animationStyle);
        }

        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        // Runs on every dismissal, whether from an item click, a background tap or an outside
        // touch. It fades the background out first, then notifies the listener.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.fade_out);
                backgroundView.startAnimation(animation);
                if (listener != null) {
                    listener.onDismissed();
                }
            }
        });

        backgroundView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // The listener gets onItemSelected with the row index before dismiss triggers onDismissed.
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (listener != null) {
                    listener.onItemSelected(position);
                }
                dismiss();
            }
        });
        adapter.addItems(items);
        adapter.setShowIcon(showIcon);
        adapter.setSelectedValue(selectedValue);
        recyclerView.setAdapter(adapter);

        // For example, 5 items give the list a 220dp height converted to pixels. With 4 or fewer
        // items, the list keeps the height from its layout.
        if (items.size() > MAX_VISIBLE_COUNT) {
            int height = DensityUtil.dp2px(activity, 220);
            LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            recyclerView.setLayoutParams(llp);
        }
        //设置选中条目滚动到可见位置
        int size = items.size();
        // Scrolls to the first item whose value matches selectedValue. If nothing matches, no
        // scroll is requested.
        for (int i = 0; i < size; i++) {
            TopMenuItem item = items.get(i);
            if (item.getValue() == selectedValue) {
                recyclerView.scrollToPosition(i);
                break;
            }
        }

        return popupWindow;
    }

    public TopMenuPopup setHeight(int height) {
        // Accepts positive pixel sizes, -1 (MATCH_PARENT) and WRAP_CONTENT (-2). Any other value,
        // such as 0 or -5, becomes -1.
        if (height > 0 || height == UNSET || height == LinearLayout.LayoutParams.WRAP_CONTENT) {
            this.popupHeight = height;
        } else {
            this.popupHeight = UNSET;
        }
        return this;
    }

    public TopMenuPopup setWidth(int width) {
        // Accepts positive sizes and -1. Any other value, including 0 and WRAP_CONTENT, becomes
        // UNSET - 1 = -2, the same number as WRAP_CONTENT.
        if (width > 0 || width == UNSET) {
            this.popupWidth = width;
        } else {
            this.popupWidth = UNSET - 1;
        }
        return this;
    }

    public TopMenuPopup setSelectedValue(int value) {
        selectedValue = value;
        return this;
    }

    public TopMenuPopup setShowIcon(boolean show) {
        this.showIcon = show;
        return this;
    }

    public TopMenuPopup addItem(TopMenuItem item) {
        items.add(item);
        return this;
    }

    public TopMenuPopup addItems(List<TopMenuItem> items) {
        this.items.addAll(items);
        return this;
    }

    public TopMenuPopup setAnimationEnabled(boolean enabled) {
        this.animationEnabled = enabled;
        return this;
    }

    public TopMenuPopup setAnimationStyle(int animationStyle) {
        this.animationStyle = animationStyle;
        return this;
    }

    public TopMenuPopup setListener(MenuListener listener) {
        this.listener = listener;
        return this;
    }

    public TopMenuPopup show(View anchor) {
        show(anchor, 0, 0);
        return this;
    }

    public TopMenuPopup show(View anchor, int xOffset, int yOffset) {
        if (popupWindow == null) {
            createPopupWindow();
        }

        // Calling show while the window is visible does nothing and just returns this.
        if (!popupWindow.isShowing()) {
            // From API level N onward, the window is placed at an absolute screen position just
            // below the anchor instead of through showAsDropDown. For example, an anchor whose top
            // is at 300px, with height 100 and yOffset 10, gives y = 410. xOffset is used as the
            // absolute x, not as an offset from the anchor.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                int[] location = new int[2];
                anchor.getLocationOnScreen(location);
                // On N_MR1 only, the height is set on each show to reach from that y to the screen
                // bottom. With a 1920px screen: 1920 - 300 - 100 - 10 = 1510. This overrides the
                // size given to setHeight.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                    WindowManager wm = (WindowManager) popupWindow.getContentView().getContext().getSystemService(Context.WINDOW_SERVICE);
                    int screenHeight = wm.getDefaultDisplay().getHeight();
                    popupWindow.setHeight(screenHeight - location[1] - anchor.getHeight() - yOffset);
                }
                popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, xOffset, location[1] + anchor.getHeight() + yOffset);
            } else {
                popupWindow.showAsDropDown(anchor, xOffset, yOffset);
            }
            // The background fades in each time the window is actually shown.
            Animation anim = AnimationUtils.loadAnimation(activity, R.anim.fade_in);
            backgroundView.startAnimation(anim);
        }
        return this;
    }

    public void dismiss() {
        // Does nothing before the first show or while the window is hidden.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * onItemSelected receives the adapter row index. onDismissed follows every dismissal,
     * including the one after a selection.
     */
    public interface MenuListener {
        void onItemSelected(int position);

        void onDismissed();
    }
}
