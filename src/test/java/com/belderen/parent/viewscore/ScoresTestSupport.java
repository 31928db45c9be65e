package com.belderen.parent.viewscore;

import static com.belderen.parent.TestServer.waitUntil;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** Screens started and destroyed, and list reading for the scores area's screen tests. */
public final class ScoresTestSupport {

    private static final List<ActivityController<?>> started = new ArrayList<>();

    private ScoresTestSupport() {
    }

    /** Starts the screen with the intent (may be null) and keeps it for destroyStarted. */
    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /** Destroys the screens the test started, so none is left on the app's activity stack. */
    public static void destroyStarted() {
        for (ActivityController<?> controller : started) {
            controller.pause().stop().destroy();
        }
        started.clear();
    }

    /** Waits for the list to hold more than the given rows and lays it out so its rows exist. */
    public static RecyclerView loaded(RecyclerView list, int moreThan) {
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > moreThan);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list;
    }

    /** Taps the row at the adapter position the way a finger does, so the list's touch listeners see it. */
    public static void tap(RecyclerView list, int adapterPosition) {
        View row = list.findViewHolderForAdapterPosition(adapterPosition).itemView;
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(RecyclerView list, int adapterPosition, int id) {
        return text(list.findViewHolderForAdapterPosition(adapterPosition).itemView, id);
    }
}
