/*
 * Fragment version of the same progress-dialog and page-state plumbing as BaseActivity. Page-state
 * calls go to the library's toggle methods, analytics page start and end bracket resume and pause
 * under TAG_LOG, and dialog requests are posted to mHandler and carried out in handleMessage. Here
 * the lifecycle check is the fragment's isResumed() instead of a field. handleMessage both sets
 * and clears mPendingDismiss, which tracks the deferred dismiss. canTouch adds a choice of whether
 * a touch outside the dialog cancels it.
 */
package com.belderen.parent.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.belderen.client.library.activity.BaseLibraryFragment;
import com.belderen.parent.toolbox.dialog.ProgressBarDialog;
import com.belderen.parent.toolbox.prefs.UserSessionManager;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseFragment extends BaseLibraryFragment implements Handler.Callback, PageStateView,
        ProgressBarDialog.ProgressCallback
{
    protected static final int MSG_SHOW_PROGRESS_DIALOG = 10001;

    protected static final int MSG_DISMISS_PROGRESS_DIALOG = 10002;

    protected Handler mHandler = new Handler(this);
    protected UserSessionManager mUserInfoPrefs;
    private ProgressBarDialog mProgressDialog;
    /**
     * True while a dismiss is deferred for a live dialog; handleMessage clears it once the dialog
     * is actually dismissed.
     */
    private boolean mPendingDismiss = false;
    /**
     * Applied to each dialog as handleMessage creates it, so setCanTouch only affects dialogs
     * shown afterwards.
     */
    private boolean canTouch = true;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The session manager is fetched in onCreate, before any view exists.
        mUserInfoPrefs = UserSessionManager.getInstance();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        MobclickAgent.onPageStart(TAG_LOG);
        // The flag is not cleared here; the posted dismiss is handled on a later loop pass and
        // clears it once the dialog is gone, and repeated resumes before then collapse into one
        // queued dismiss.
        if (mPendingDismiss)
        {
            dismissProgressDialog();
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();
        MobclickAgent.onPageEnd(TAG_LOG);
    }


    @Override
    public void showError(int errorCode, String errorMsg)
    {
        toggleShowError(true, errorCode, errorMsg, null);
    }

    @Override
    public void showException()
    {
        toggleShowException(true, "", null);
    }

    @Override
    public void showNetError()
    {
        toggleNetworkError(true, null);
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

    public void showLoading()
    {
        toggleShowLoading(true, null);
    }

    @Override
    public void hideLoading()
    {
        toggleShowLoading(false, null);
    }


    public void showProgressDialog()
    {
        showProgressDialog(0);
    }

    public void showProgressDialog(int totalPage)
    {
        Message msg = mHandler.obtainMessage(MSG_SHOW_PROGRESS_DIALOG);
        msg.arg1 = totalPage;
        // Pending shows are removed first so only the most recent page count is acted on.
        mHandler.removeMessages(MSG_SHOW_PROGRESS_DIALOG);
        mHandler.sendMessage(msg);
    }

    public void dismissProgressDialog()
    {
        Message msg = mHandler.obtainMessage(MSG_DISMISS_PROGRESS_DIALOG);
        mHandler.removeMessages(MSG_DISMISS_PROGRESS_DIALOG);
        mHandler.sendMessage(msg);
    }


    @Override
    public void onProgressDialogCancel()
    {
        Message msg = mHandler.obtainMessage(MSG_DISMISS_PROGRESS_DIALOG);
        mHandler.removeMessages(MSG_DISMISS_PROGRESS_DIALOG);
        mHandler.sendMessage(msg);
    }

    private ProgressBarDialog createProgressDialog(int totalPage)
    {
        return ProgressBarDialog.newInstance(totalPage, null);
    }

    @Override
    public boolean handleMessage(Message msg)
    {
        boolean handled = true;
        switch (msg.what)
        {
            case MSG_SHOW_PROGRESS_DIALOG:
                if (isResumed())
                {
                    if (mProgressDialog != null)
                    {
                        mProgressDialog.dismiss();
                    }
                    mProgressDialog = createProgressDialog(msg.arg1);
                    // Set before show so the outside-touch choice is in place when the dialog
                    // appears.
                    mProgressDialog.setCanceledOnTouchOutside(canTouch);
                    if (getSupportFragmentManager() != null && mProgressDialog !=
                            null)
                    {
                        mProgressDialog.show(getSupportFragmentManager(), "");
                    }
                }
                break;
            case MSG_DISMISS_PROGRESS_DIALOG:
                // A dismiss delivered while not resumed is deferred until onResume.
                if (mProgressDialog != null && isResumed())
                {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                    mPendingDismiss = false;
                }
                else
                {
                    // With no dialog the flag resets to false, since onResume would have nothing
                    // to dismiss.
                    mPendingDismiss = mProgressDialog != null;
                }
                break;
            default:
                // Unknown codes return false so the Handler falls back to its own handleMessage.
                handled = false;
                break;
        }
        return handled;
    }

    /**
     * Passing false keeps the dialog open when the user touches outside it; the default is true.
     */
    public void setCanTouch(boolean canTouch)
    {
        this.canTouch = canTouch;
    }
}
