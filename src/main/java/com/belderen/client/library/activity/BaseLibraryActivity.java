/*
 * Runs a fixed start-up sequence for every screen: it registers in the shared ActivityStack, hands
 * the intent's extras to initData, optionally joins the EventBus, sets and binds the layout,
 * subscribes to network changes, builds a PageStateHelper when a loading view exists, and finally
 * calls initView, initListeners and loadData in that order. onDestroy undoes the stack, network,
 * binder and bus registrations. The toggle methods all go through PageStateHelper.toggle, which
 * throws when the screen returned no loading view.
 */
package com.belderen.client.library.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.belderen.client.library.R;
import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.client.library.network.ActivityEvents;
import com.belderen.client.library.network.NetworkListener;
import com.belderen.client.library.network.NetworkStateReceiver;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import de.greenrobot.event.EventBus;

/**
 * Base of every screen: reads the intent's extras, sets the layout and binds its views, then lets
 * the screen build its views, listeners and data. Screens that use the event bus are registered
 * while they live, and every screen is told when the network state changes.
 */
public abstract class BaseLibraryActivity extends AppCompatActivity {

    /**
     * Static, so it is shared by all screens and holds the simple class name of whichever activity
     * ran onCreate most recently.
     */
    protected static String TAG_LOG = null;
    protected Context mContext;

    private Unbinder unbinder;
    private PageStateHelper pageState;
    /**
     * Kept as one field so that onDestroy can remove exactly the instance that onCreate added; a
     * disconnect is reported to onNetworkStatus as ActivityEvent.NONE.
     */
    private final NetworkListener networkListener = new NetworkListener() {
        @Override
        public void onConnected(ActivityEvents.ActivityEvent type) {
            onNetworkStatus(type);
        }

        @Override
        public void onDisconnected() {
            onNetworkStatus(ActivityEvents.ActivityEvent.NONE);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        TAG_LOG = getClass().getSimpleName();
        // pushActivity first removes this screen if it is already present, so a screen appears in
        // the stack at most once.
        ActivityStack.getInstance().pushActivity(this);
        // initData runs before setContentView, so fields bound by ButterKnife are still unset
        // inside initData.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            initData(extras);
        }
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
        // A layout id of 0 stops creation with an IllegalArgumentException.
        if (getLayoutId() == 0) {
            throw new IllegalArgumentException("You must return a right contentView layout resource Id");
        }
        // The overridden setContentView below binds the views, so initView and the later steps can
        // use the bound fields.
        setContentView(getLayoutId());
        NetworkStateReceiver.addListener(networkListener);
        // Asked for after the layout is set, so it can return a view from that layout; when it
        // returns null, pageState stays null and every toggle method throws.
        View loadingView = getLoadingView();
        if (loadingView != null) {
            pageState = new PageStateHelper(loadingView);
        }
        initView();
        initListeners();
        loadData();
    }

    /**
     * Binding here covers any layout set through this method and keeps the binder so that
     * onDestroy can release it.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        NetworkStateReceiver.removeListener(networkListener);
        ActivityStack.getInstance().removeActivity(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Called by the event bus on the main thread for every posted EventCenter.
     */
    public void onEventMainThread(EventCenter eventCenter) {
        // A null event is dropped rather than passed to onEventReceived.
        if (eventCenter != null) {
            onEventReceived(eventCenter);
        }
    }

    /** Reads the intent's extras; called only when there are some. */
    protected abstract void initData(Bundle extras);

    protected abstract int getLayoutId();

    /** The view that loading, empty and error pages replace; null when the screen has none. */
    protected abstract View getLoadingView();

    protected abstract void initView();

    protected abstract void onEventReceived(EventCenter eventCenter);

    protected void initListeners() {
    }

    protected void loadData() {
    }

    /**
     * Returning true registers the screen in onCreate and unregisters it in onDestroy, which
     * enables delivery to onEventMainThread.
     */
    protected boolean useEventBus() {
        return false;
    }

    protected boolean isSwipeBackEnabled() {
        return false;
    }

    protected void onNetworkStatus(ActivityEvents.ActivityEvent type) {
    }

    protected void readyGo(Class<?> clazz) {
        readyGo(clazz, null);
    }

    /**
     * Extras are attached only when a bundle is given.
     */
    protected void readyGo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * The new screen is started before this one finishes.
     */
    protected void startActivityAndFinish(Class<?> clazz) {
        readyGo(clazz);
        finish();
    }

    protected void showToast(String msg) {
        // A null or empty message shows no toast.
        if (msg != null && msg.length() > 0) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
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
