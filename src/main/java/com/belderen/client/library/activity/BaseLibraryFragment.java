/*
 * Base page fragment that inflates and binds its layout, sets up an optional PageStateHelper, and
 * then calls initViewsAndEvents. Visibility is reported from two sources that together decide one
 * state: onResume and onPause from the lifecycle, and setUserVisibleHint from a pager. Both
 * sources feed becomeVisible and the visibleToUser flag, so each show or hide is reported once.
 * The first time the page is shown it calls onFirstUserVisible, and after that it calls
 * onUserVisible. EventBus registration follows isBindEventBusHere, from onCreate to onDestroy.
 */
package com.belderen.client.library.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.belderen.client.library.R;
import com.belderen.client.library.eventbus.EventCenter;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import de.greenrobot.event.EventBus;

/**
 * Base of every page fragment: inflates the layout and binds its views, then lets the page build
 * its views. The page is told when it first becomes visible to the user, and again each time it
 * becomes visible or hidden (resumed and paused, or shown and hidden in a pager).
 */
public abstract class BaseLibraryFragment extends Fragment {

    /**
     * Static, so it is shared by all fragments and holds the class name of the fragment created
     * most recently.
     */
    protected static String TAG_LOG = null;
    protected Context mContext;
    /** Screen size in pixels, set when the fragment is attached. */
    protected int mScreenWidth;
    protected int mScreenHeight;

    private Unbinder unbinder;
    private PageStateHelper pageState;
    /**
     * Becomes false on the first show, so that onFirstUserVisible is called only once per fragment
     * instance.
     */
    private boolean firstVisible = true;
    /**
     * True between a reported show and the next reported hide; it keeps a show from being reported
     * twice, once by onResume and once by setUserVisibleHint.
     */
    private boolean visibleToUser;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // Measured in pixels from the attaching context's display metrics.
        mScreenWidth = context.getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = context.getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG_LOG = getClass().getSimpleName();
        // Registered here and unregistered in onDestroy, so the bus can deliver events even while
        // the view is destroyed.
        if (isBindEventBusHere()) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A layout id of 0 defers to Fragment's default onCreateView instead of inflating
        // anything.
        if (getContentViewLayoutID() == 0) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        return inflater.inflate(getContentViewLayoutID(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds against the inflated view, because a fragment's fields live in its view and not in
        // the activity.
        unbinder = ButterKnife.bind(this, view);
        // When this returns null, pageState stays null and the toggle methods throw.
        View target = getLoadingTargetView();
        if (target != null) {
            pageState = new PageStateHelper(target);
        }
        initViewsAndEvents();
    }

    @Override
    public void onResume() {
        super.onResume();
        // When a pager has hidden this page, the hint is false and resuming reports nothing;
        // setUserVisibleHint(true) will report the show later.
        if (getUserVisibleHint()) {
            becomeVisible();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // A hide is reported only if a show was reported before it.
        if (visibleToUser) {
            visibleToUser = false;
            onUserInvisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // While the page is not resumed, only the hint is stored; onResume reads it later.
        // Example: a pager page resumed with the hint false reports nothing, then
        // setUserVisibleHint(true) calls onFirstUserVisible, setUserVisibleHint(false) calls
        // onUserInvisible, and the next show calls onUserVisible.
        if (!isResumed()) {
            return;
        }
        if (isVisibleToUser) {
            becomeVisible();
        } else if (visibleToUser) {
            visibleToUser = false;
            onUserInvisible();
        }
    }

    /**
     * Returns at once if a show is already reported, so onResume followed by a true hint gives
     * only one callback.
     */
    private void becomeVisible() {
        if (visibleToUser) {
            return;
        }
        visibleToUser = true;
        if (firstVisible) {
            firstVisible = false;
            onFirstUserVisible();
        } else {
            onUserVisible();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings with the view; a later onViewCreated binds again.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isBindEventBusHere()) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Called by the event bus on the main thread for every posted EventCenter.
     */
    public void onEventMainThread(EventCenter eventCenter) {
        // A null event is dropped rather than passed to eventOnMainThread.
        if (eventCenter != null) {
            eventOnMainThread(eventCenter);
        }
    }

    protected abstract int getContentViewLayoutID();

    protected abstract void initViewsAndEvents();

    /** The view that loading, empty and error pages replace; null when the page has none. */
    protected abstract View getLoadingTargetView();

    protected abstract boolean isBindEventBusHere();

    protected abstract void eventOnMainThread(EventCenter eventCenter);

    protected abstract void onFirstUserVisible();

    protected abstract void onUserVisible();

    protected abstract void onUserInvisible();

    public FragmentManager getSupportFragmentManager() {
        FragmentActivity activity = getActivity();
        // Returns null when the fragment is not attached to an activity.
        return activity == null ? null : activity.getSupportFragmentManager();
    }

    protected void readyGo(Class<?> clazz) {
        readyGo(clazz, null);
    }

    protected void readyGo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(getActivity(), clazz);
        // Extras are attached only when a bundle is given.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    protected void showToast(String msg) {
        // Shows nothing for an empty message or while the fragment has no activity.
        if (msg != null && msg.length() > 0 && getActivity() != null) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    protected void showToast(int resId) {
        showToast(getString(resId));
    }

    protected void toggleShowLoading(boolean toggle, String msg) {
        // A loading page shows the progress bar with no image and ignores clicks.
        PageStateHelper.toggle(pageState, toggle, true, 0, msg, null);
    }

    protected void toggleShowEmpty(boolean toggle, int imageRes, String msg, View.OnClickListener onClickListener) {
        PageStateHelper.toggle(pageState, toggle, false, imageRes, msg, onClickListener);
    }

    protected void toggleShowError(boolean toggle, String msg, View.OnClickListener onClickListener) {
        PageStateHelper.toggle(pageState, toggle, false, R.drawable.ic_page_error, msg, onClickListener);
    }

    protected void toggleShowError(boolean toggle, int errorCode, String msg, View.OnClickListener onClickListener) {
        // Shows the same error page as the three-argument version; errorCode does not change it.
        toggleShowError(toggle, msg, onClickListener);
    }

    protected void toggleShowException(boolean toggle, String msg, View.OnClickListener onClickListener) {
        // An exception shows the same error page as toggleShowError.
        toggleShowError(toggle, msg, onClickListener);
    }

    protected void toggleNetworkError(boolean toggle, View.OnClickListener onClickListener) {
        // Uses the error image together with the page_network_error string.
        PageStateHelper.toggle(pageState, toggle, false, R.drawable.ic_page_error, getString(R.string.page_network_error), onClickListener);
    }
}
