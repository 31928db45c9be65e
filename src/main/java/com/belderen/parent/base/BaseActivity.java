/*
 * Base activity that sets up an optional toolbar as the support action bar, passes page-state
 * calls (error, exception, network error, empty, loading) to the library's toggle methods, and
 * reports resume and pause to the analytics agent. Progress-dialog requests never touch the dialog
 * directly. showProgressDialog, dismissProgressDialog and the dialog's cancel callback all post
 * messages to the activity's own Handler, and handleMessage does the work when each message is
 * delivered. The resumed and dismissPending flags tie this to the lifecycle: a show is dropped
 * while paused, and a dismiss for a live dialog is replayed from onResume.
 */
package com.belderen.parent.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.belderen.client.library.activity.BaseLibraryActivity;
import com.belderen.parent.R;
import com.belderen.parent.toolbox.dialog.ProgressBarDialog;
import com.belderen.parent.toolbox.prefs.UserSessionManager;
import com.belderen.parent.toolbox.util.ActivityStyleUtil;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseActivity extends BaseLibraryActivity implements Handler.Callback, PageStateView,
        ProgressBarDialog.ProgressCallback
{
    /**
     * Message codes for the two dialog requests; handleMessage switches on these, and BaseFragment
     * uses the same values on its own handler.
     */
    protected static final int MSG_SHOW_PROGRESS_DIALOG = 10001;
    protected static final int MSG_DISMISS_PROGRESS_DIALOG = 10002;


    protected UserSessionManager userInfoPrefs;
    /**
     * Built with this activity as its callback, so every message sent to it reaches handleMessage;
     * it uses the looper of the thread that constructs the activity.
     */
    protected Handler handler = new Handler(this);
    protected Toolbar toolbar;
    /**
     * True between onResume and onPause. Show messages arriving while it is false are consumed
     * without effect; dismiss messages are deferred until onResume.
     */
    public boolean resumed;


    /**
     * The dialog currently shown, or null; only handleMessage assigns or clears it.
     */
    private ProgressBarDialog progressDialog;
    /**
     * Set when a dismiss arrives while paused and a dialog exists; onResume clears it and posts a
     * fresh dismiss.
     */
    private boolean dismissPending;

    @Override
    protected void onCreate(Bundle
                                    savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setContentView(int layoutResID)
    {
        super.setContentView(layoutResID);
        // userInfoPrefs and toolbar are assigned here rather than in onCreate, so they stay null
        // until a subclass calls this overload.
        userInfoPrefs = UserSessionManager.getInstance();
        // The toolbar is optional: a layout without a view of id toolbar leaves the field null and
        // skips the action-bar setup.
        toolbar = ButterKnife.findById(this, R.id.toolbar);
        if (toolbar != null)
        {
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null)
            {
                getSupportActionBar().setHomeButtonEnabled(true);
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
        }
        ActivityStyleUtil.applyStyle(this, ActivityStyleUtil.getStyle(this));
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        MobclickAgent.onResume(this);
        resumed = true;
        // resumed is set first because the dismiss posted below is handled after onResume returns,
        // and it must then pass the resumed check in handleMessage.
        if (dismissPending)
        {
            dismissPending = false;
            dismissProgressDialog();
        }
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        MobclickAgent.onPause(this);
        resumed = false;
    }


    @Override
    public void showError(int code, String msg)
    {
        toggleShowError(true, code, msg, null);
    }

    @Override
    public void showException()
    {
        toggleShowException(true, "", null);
    }

    @Override
    public void showNetError()
    {
        toggleNetworkError(true, (View.OnClickListener) null);
    }

    @Override
    public void showEmpty(int errorCode, String errorMsg)
    {
        toggleShowEmpty(true, errorCode, errorMsg, null);
    }

    @Override
    public void showLoading(String message)
    {
        toggleShowLoading(true, message);
    }

    public void showLoading2()
    {
        // Shows the loading state with no message, unlike showLoading(String).
        toggleShowLoading(true, (String) null);
    }

    @Override
    public void hideLoading()
    {
        toggleShowLoading(false, (String) null);
    }

    public void showProgressDialog()
    {
        // A total of 0 is handed on to the dialog factory as the page count.
        showProgressDialog(0);
    }

    public void showProgressDialog(int totalPage)
    {
        Message msg = handler.obtainMessage(MSG_SHOW_PROGRESS_DIALOG);
        msg.arg1 = totalPage;
        // Queued shows are removed before sending, so only the latest request is handled: calls
        // with 3 and then 5 before the looper runs leave one show with arg1 5.
        handler.removeMessages(MSG_SHOW_PROGRESS_DIALOG);
        handler.sendMessage(msg);
    }

    public void dismissProgressDialog()
    {
        Message msg = handler.obtainMessage(MSG_DISMISS_PROGRESS_DIALOG);
        // Queued dismisses are collapsed the same way, so back-to-back calls leave a single
        // dismiss in the queue.
        handler.removeMessages(MSG_DISMISS_PROGRESS_DIALOG);
        handler.sendMessage(msg);
    }


    @Override
    public void onProgressDialogCancel()
    {
        // The dialog's cancel goes through the same dismiss message, so the field is cleared and
        // the deferral rules apply just as for dismissProgressDialog.
        Message msg = handler.obtainMessage(MSG_DISMISS_PROGRESS_DIALOG);
        handler.removeMessages(MSG_DISMISS_PROGRESS_DIALOG);
        handler.sendMessage(msg);
    }


    private ProgressBarDialog createProgressDialog(int totalPage)
    {
        return ProgressBarDialog.newInstance(totalPage, null);
    }

    @Override
    public boolean handleMessage(Message msg)
    {
        // True for the two dialog codes and false for any other, so other messages fall back to
        // the Handler's own handling.
        boolean doSomething = true;
        switch (msg.what)
        {
            case MSG_SHOW_PROGRESS_DIALOG:
                if (resumed)
                {
                    // Dismisses any dialog the field already held before replacing it.
                    if (progressDialog != null)
                    {
                        progressDialog.dismiss();
                    }
                    // msg.arg1 is the totalPage value set in showProgressDialog(int).
                    progressDialog = createProgressDialog(msg.arg1);
                    if (getSupportFragmentManager() != null && progressDialog != null)
                    {
                        progressDialog.show(getSupportFragmentManager(), "");
                    }
                }
                break;
            case MSG_DISMISS_PROGRESS_DIALOG:
                // Only acts while resumed; a dismiss delivered while paused is deferred until
                // onResume.
                if (progressDialog != null && resumed)
                {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
                else if (progressDialog != null)
                {
                    // The dialog reference is kept, so the dismiss posted from onResume finds it
                    // and then clears it.
                    dismissPending = true;
                }
                break;
            default:
                doSomething = false;
                break;
        }
        return doSomething;
    }
}
