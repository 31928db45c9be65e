/*
 * Shows a full-width drop-down list of PopupMenuItem rows below an anchor. Each show call inflates
 * a new content view, PopupWindow and adapter. The class extends PopupWindow, but it displays a
 * separate inner window and itself serves only as that window's dismiss listener. Picking a row
 * reports the position and item to ItemSelectListener, then dismisses. Every dismissal reports
 * onDismissed. listener is used without a null check, so setListener must run before show.
 */
package com.belderen.parent.toolbox.popupwindowmenu;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belderen.client.library.adapter.BaseRecyclerAdapter;
import com.belderen.parent.R;

import java.util.List;

public class PopupWindowMenu extends PopupWindow implements PopupWindow.OnDismissListener {

    /**
     * Set on each show. dismissPopup nulls it, but after an outside-touch dismissal it still
     * points at the closed window until the next show replaces it.
     */
    private PopupWindow popupWindow;
    private ItemSelectListener listener;
    private RecyclerView recyclerView;
    private Activity activity;

    public void show(Activity context, View anchor, List<PopupMenuItem> items) {

        activity = context;
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_window, null);

        // The focusable flag lets the window take input. Width matches the parent, and height
        // wraps the rows.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(this);

        TextView textView = (TextView) contentView.findViewById(R.id.text_view);
        // The title text in the shared layout is hidden, so this menu shows only rows.
        textView.setVisibility(View.GONE);

        recyclerView = (RecyclerView) contentView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        PopupWindowMenuAdapter adapter = new PopupWindowMenuAdapter(context);
        adapter.addItems(items);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Selection is reported before dismissPopup, which fires onDismiss and then
                // listener.onDismissed.
                listener.onItemSelected(position, adapter.getItems().get(position));
                dismissPopup();
            }
        });
        recyclerView.setAdapter(adapter);

        popupWindow.setAnimationStyle(R.style.popup_window_anim);

        popupWindow.showAsDropDown(anchor);
    }

    public void setListener(ItemSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDismiss() {
        listener.onDismissed();
    }

    private void dismissPopup(){
        if(popupWindow!=null){
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    /**
     * 获取status bar height(系统状态栏，即顶部安全区高度)
     */
    private int getStatusBarHeight( ) {
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        // frame.top of the decor view's visible display frame is the space the system bar takes
        // above the app content.
        return frame.top;
    }

    public interface ItemSelectListener {
        void onItemSelected(int position, PopupMenuItem item);

        void onDismissed();
    }
}
