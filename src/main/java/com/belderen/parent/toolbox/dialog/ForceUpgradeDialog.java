/*
 * Downloads an upgrade package and shows its progress in a non-cancelable MaterialDialog, then
 * broadcasts completion or reports failure. The factory stores the version, URL and force flag as
 * fragment arguments. They are read back when the dialog is built, and showing the dialog starts
 * the download. A network interceptor wraps the response body to report read progress, and the
 * Retrofit callback writes the bytes to the path CommonUtils derives from the version. Both report
 * through a Handler bound to this fragment, so all dialog updates go through handleMessage. On
 * failure a forced upgrade exits the app.
 */
package com.belderen.parent.toolbox.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.Toast;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.belderen.parent.R;
import com.belderen.parent.app.BelderenApp;
import com.belderen.parent.download.ProgressListener;
import com.belderen.parent.download.ProgressResponseBody;
import com.belderen.parent.rest.BeldeRenAPI;
import com.belderen.parent.toolbox.util.CommonUtils;

import java.io.BufferedInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;

/**
 * 强制升级对话框
 */
public class ForceUpgradeDialog extends BaseDialog implements DialogInterface.OnKeyListener, Handler.Callback {
    /**
     * Message codes for handleMessage; progress messages carry the total and bytes read in their
     * data Bundle under KEY_TOTAL and KEY_PROGRESS.
     */
    private static final int MSG_PROGRESS = 1;
    private static final int MSG_SUCCESS = 2;
    private static final int MSG_FAILURE = 3;


    private static final String TAG2 = "ForceUpgradeDialog";
    /**
     * Static, so the most recent newInstance call sets it for every instance; it supplies colors,
     * the toast and the completion broadcast.
     */
    private static Context sContext;
    private Bundle arguments;
    private MaterialDialog progressDialog;
    private static final String ARG_VERSION = "args_version";
    private static final String ARG_URL = "args_url";
    private static final String KEY_TOTAL = "total";
    private static final String KEY_PROGRESS = "progress";
    private static final String ARG_IS_FORCE = "is_force";
    private String version;
    private String downloadUrl;
    /**
     * Created during construction without a Looper argument, so it binds to the constructing
     * thread's looper; messages sent from download threads are handled there by handleMessage.
     */
    private Handler handler = new Handler(this);
    private boolean force;

    /**
     * The caller's context goes into the static field, while the other values go into the
     * arguments Bundle, which survives fragment recreation.
     */
    public static ForceUpgradeDialog newInstance(Context mContext, String version, String url, boolean isForce) {
        ForceUpgradeDialog dialog = new ForceUpgradeDialog();
        sContext = mContext;
        Bundle bundle = new Bundle();
        bundle.putString(ARG_VERSION, version);
        bundle.putString(ARG_URL, url);
        bundle.putBoolean(ARG_IS_FORCE, isForce);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onCreateDialog, which reads the three values from this Bundle.
        arguments = getArguments();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // These fields are filled here, so version is set before the download callback uses it to
        // name the output file.
        version = arguments.getString(ARG_VERSION);
        downloadUrl = arguments.getString(ARG_URL);
        force = arguments.getBoolean(ARG_IS_FORCE);
        String msg = getResources().getString(R.string.text_upgrade_version, version);
        // progress(false, 100, false) makes a determinate bar from 0 to 100, matching the percent
        // computed in handleMessage; cancelable(false) and the key listener together keep the user
        // from dismissing it.
        return new MaterialDialog.Builder(getActivity())
                .title(R.string.text_please_wait)
                .titleColor(ContextCompat.getColor(sContext, R.color.orange))
                .contentColor(ContextCompat.getColor(sContext, R.color.black_light))
                .positiveColor(ContextCompat.getColorStateList(sContext, R.color.primary_text_selector))
                .negativeColor(ContextCompat.getColorStateList(sContext, R.color.primary_text_selector))
                .content(msg)
                .contentGravity(GravityEnum.CENTER)
                .progress(false, 100, false)
                .cancelable(false)
                .showListener(onShowListener)
                .keyListener(this)
                .build();
    }


    /**
     * The download starts only once the dialog is shown, so progressDialog is assigned before any
     * handler message can reach it.
     */
    DialogInterface.OnShowListener onShowListener = new DialogInterface.OnShowListener() {
        @Override
        public void onShow(DialogInterface dialog) {
            progressDialog = (MaterialDialog) dialog;
            // the download path is the part of the url after the host and its slash
            if (!TextUtils.isEmpty(downloadUrl) && downloadUrl.length() > "http://downloads.example".length()) {
                String path = downloadUrl.substring("http://downloads.example".length() + 1);
                downloadApk(path);
            }
        }
    };


    /**
     * Consuming KEYCODE_BACK with true stops the back key from closing the dialog; other keys get
     * default handling.
     */
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) return true;
        return false;
    }


    private void downloadApk(String url) {
        // The base URL comes from the "belderen.server" system property if set, otherwise the
        // default. The relative path from onShow is resolved against it.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("belderen.server", "https://downloads.example"))
                .client(new OkHttpClient.Builder()
                        .addNetworkInterceptor(new Interceptor() {
                            @Override
                            public Response intercept(Interceptor.Chain chain) throws IOException {
                                Response originalResponse = chain.proceed(chain.request());
                                // The body is swapped for a ProgressResponseBody, so reads of the
                                // body report progress to the listener below.
                                return originalResponse.newBuilder()
                                        .body(new ProgressResponseBody(originalResponse.body(), new ProgressListener() {
                                            @Override
                                            public void onProgress(long read, long contentLength, boolean done) {
                                                // A done report becomes MSG_SUCCESS. Every other
                                                // report is sent as MSG_PROGRESS with the content
                                                // length and bytes read so far.
                                                if (done) {
                                                    handler.sendEmptyMessage(MSG_SUCCESS);
                                                } else {
                                                    Message message = Message.obtain();
                                                    message.what = MSG_PROGRESS;
                                                    Bundle bundle = new Bundle();
                                                    bundle.putLong(KEY_TOTAL, contentLength);
                                                    bundle.putLong(KEY_PROGRESS, read);
                                                    message.setData(bundle);
                                                    handler.sendMessage(message);
                                                }
                                            }
                                        }))
                                        .build();
                            }
                        })
                        .build())
                .build();

        final BeldeRenAPI api = retrofit.create(BeldeRenAPI.class);
        // Relies on BeldeRenAPI.getFile returning the raw body; because of the interceptor above,
        // reading it here triggers the progress messages.
        Call<ResponseBody> call = api.getFile(url);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                InputStream is = null;
                FileOutputStream fos = null;
                BufferedInputStream bis = null;
                try {
                    is = response.body().byteStream();
                    // The target file path is derived from the version, the same value later
                    // placed in the completion broadcast.
                    fos = new FileOutputStream(CommonUtils.getApkPath(version));
                    bis = new BufferedInputStream(is);
                    // Copies in 1024-byte chunks until read returns -1, flushing after each write.
                    byte[] buffer = new byte[1024];
                    int len;
                    while ((len = bis.read(buffer)) != -1) {
                        fos.write(buffer, 0, len);
                        fos.flush();
                    }
                    fos.close();
                    bis.close();
                    is.close();
                } catch (Exception e) {
                    // Any exception while opening, reading or writing becomes a single failure
                    // message. The finally block still closes every stream that was opened.
                    handler.sendEmptyMessage(MSG_FAILURE);
                } finally {
                    // Each close is quiet, so a stream already closed in the try block, or one
                    // left null, does not throw here.
                    CommonUtils.closeQuietly(fos);
                    CommonUtils.closeQuietly(bis);
                    CommonUtils.closeQuietly(is);
                    CommonUtils.closeQuietly(response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network-level failure takes the same path as a write failure.
                handler.sendEmptyMessage(MSG_FAILURE);
            }
        });
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_PROGRESS:
                // Percent is read times 100 divided by total in long arithmetic. For 512 of 2048
                // bytes, 51200 / 2048 gives 25.
                progressDialog.setTitle(R.string.text_upgrade_running);
                long total = msg.getData().getLong(KEY_TOTAL);
                long progress = msg.getData().getLong(KEY_PROGRESS) * 100;
                int percent = (int) (progress / total);
                progressDialog.setProgress(percent);
                break;

            case MSG_SUCCESS:
                // The dialog is closed before the broadcast, and the broadcast carries the version
                // the file was saved under.
                progressDialog.cancel();
                //通知下载完成
                Intent intent = new Intent();
                intent.setAction("android.intent.action.DOWNLOAD_COMPLETE");
                intent.putExtra("version", version);
                sContext.sendBroadcast(intent);
                if (force) {
                }
                break;

            case MSG_FAILURE:
                // On failure the user sees a toast and the dialog closes. Only a forced upgrade
                // also exits the app.
                Toast.makeText(sContext, sContext.getResources().getString(R.string.text_upgrade_failure), Toast.LENGTH_LONG).show();
                progressDialog.cancel();
                if (force) {
                    BelderenApp.getInstance().exitApp();
                }
                break;

            default:
                return false;
        }
        return true;
    }

}
