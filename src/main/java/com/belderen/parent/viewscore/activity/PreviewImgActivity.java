/*
 * Shows a swipeable, zoomable preview of a list of images passed in the launch arguments, with a
 * "current / total" counter and buttons to save or share the image on screen. Each page is a
 * PhotoView: a key naming an existing local file is loaded directly, and any other key is turned
 * into a picture URL. The position field links everything: the pager listener updates it once a
 * scroll settles, and the counter, save and share all read it. Saving first checks storage-write
 * permission; if it is denied, the request goes through PermissionsActivity and resumes in
 * onActivityResult. Otherwise the image is downloaded on a new thread, written to disk and
 * reported with a toast on the main thread.
 */
package com.belderen.parent.viewscore.activity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

import butterknife.BindView;
import butterknife.OnClick;

import com.belderen.client.library.log.Logger;
import com.belderen.client.library.network.ActivityEvents;
import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.parent.R;
import com.belderen.parent.base.BaseActivity;
import com.belderen.parent.permissions.PermissionChecker;
import com.belderen.parent.permissions.PermissionsActivity;
import com.belderen.parent.rest.BeldeRenAPI;
import com.belderen.parent.rest.BeldeRenService;
import com.belderen.parent.toolbox.dialog.share.ShareDialog;
import com.belderen.parent.toolbox.util.CommonUtils;
import com.belderen.parent.toolbox.util.ImageLoader;
import com.belderen.parent.toolbox.view.MultiTouchViewPager;
import com.umeng.socialize.UMShareAPI;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class PreviewImgActivity extends BaseActivity {

    /**
     * Request code for the storage-write permission request sent through PermissionsActivity;
     * onActivityResult compares against it.
     */
    private static final int REQUEST_CODE_CAMERA_PERMISSION = 101;

    /**
     * Launch argument keys read by initData: an array of image keys, the starting index and the
     * toolbar title.
     */
    public static final String EXTRA_FILE_KEYS = "file_keys";
    public static final String EXTRA_POSITION = "position";
    public static final String EXTRA_TITLE = "title";

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.view_pager)
    MultiTouchViewPager mViewPager;

    @BindView(R.id.tv_position_total)
    TextView mTvPositionTotal;

    private String title;
    /**
     * Index of the page on screen. It starts at EXTRA_POSITION, changes only when a scroll
     * settles, and is the index used by the counter, save and share.
     */
    private int position;
    /**
     * Each entry is either a local file path or a key for building a picture URL. List order is
     * page order.
     */
    private ArrayList<String> fileKeys = new ArrayList<>();
    private ImagePagerAdapter pagerAdapter;
    private PermissionChecker permissionsHelper;

    @Override
    protected void initData(Bundle args) {
        title = args.getString(EXTRA_TITLE);
        // getInt yields 0 when the extra is missing, so the pager starts at the first page.
        position = args.getInt(EXTRA_POSITION);
        String[] keys = args.getStringArray(EXTRA_FILE_KEYS);
        // A missing array leaves fileKeys empty, which gives the pager zero pages. subList(0, len)
        // spans the whole array, so every key is copied.
        if (keys != null) {
            int len = keys.length;
            fileKeys.addAll(Arrays.asList(keys).subList(0, len));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_preview_img;
    }

    @Override
    protected void onEventReceived(EventCenter eventCenter) {
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected View getLoadingView() {
        return null;
    }

    @Override
    protected void initView() {
        mToolbar.setTitle(title);
        setSupportActionBar(mToolbar);

        // The adapter is set before setCurrentItem so the pager has pages to jump to. The counter
        // is then filled in directly for the starting index.
        pagerAdapter = new ImagePagerAdapter();
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.addOnPageChangeListener(pageChangeListener);
        mViewPager.setCurrentItem(position, true);
        pagerAdapter.notifyDataSetChanged();
        updatePositionText();
    }

    @Override
    protected void onNetworkStatus(ActivityEvents.ActivityEvent event) {

    }

    @Override
    protected void initListeners() {

    }


    /**
     * Builds a new PhotoView for each page and removes it when the pager discards it.
     */
    class ImagePagerAdapter extends PagerAdapter {
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return createPageView(container, position);
        }

        @Override
        public int getCount() {
            return fileKeys.size();
        }

        /**
         * A key is tried as a local path first. For example, a key naming an existing file on
         * storage is loaded as is. A key with no matching file is passed to buildPictureUrl with
         * the same size token that saveImage requests.
         */
        public View createPageView(ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(container.getContext());
            photoView.setBackgroundResource(R.color.sr_window_background);
            photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);

            String fileKey = fileKeys.get(position);
            if (new File(fileKey).exists()) {
                ImageLoader.loadImageArgb(mContext, photoView, fileKey);
            } else {
                ImageLoader.loadImageArgb(mContext, photoView, CommonUtils.buildPictureUrl(fileKey, "P19201080"));
            }

            // instantiateItem must add the view itself, because the pager only keeps the returned
            // object and matches it through isViewFromObject.
            container.addView(photoView);
            photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {

                }
            });
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object is the PhotoView that createPageView returned, so it can be removed
            // directly.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes every notifyDataSetChanged rebuild all pages instead
            // of keeping existing ones.
            return POSITION_NONE;
        }
    }

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrollStateChanged(int i) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Both offsets are zero only when the pager rests exactly on a page. During a swipe
            // from index 2 toward 3, the counter keeps showing 3 until the pager settles on index
            // 3, then shows 4.
            if (positionOffset == 0 && positionOffsetPixels == 0) {
                PreviewImgActivity.this.position = position;
                updatePositionText();
            }
        }

        @Override
        public void onPageSelected(int i) {

        }
    };

    public void updatePositionText() {
        // The stored index is zero-based and the display is one-based. For example, position 0 of
        // 5 keys is formatted through image_index as 1 and 5.
        mTvPositionTotal.setText(getString(R.string.image_index, position + 1, fileKeys.size()));
    }

    @OnClick({R.id.btn_save, R.id.btn_share})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save:
                permissionsHelper = new PermissionChecker(this);
                // If storage writing is denied, the request goes through PermissionsActivity and saving
                // continues in onActivityResult.
                if (permissionsHelper.isDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    requestCameraPermission();
                } else {
                    Logger.d(TAG_LOG, "HAVE PERMISSIONS");
                    saveImage(fileKeys.get(position));
                }
                break;
            case R.id.btn_share:
                String title = getString(R.string.text_share);
                // The share dialog gets a URL with the P256 size token, not the one used for
                // display and saving, and empty strings for its other arguments.
                ShareDialog shareDialog = ShareDialog.newInstance(title, "", CommonUtils.buildPictureUrl(fileKeys.get(position), "P256"), "");
                shareDialog.show(getSupportFragmentManager(), "shareDialog");
                break;
        }
    }

    public void saveImage(final String fileKey) {
        // The request and the map step that writes to disk run on a new thread, and the results
        // are handled on the main thread. The progress dialog opens at subscription and closes in
        // onError or in onComplete.
        BeldeRenService.createUploadService(BeldeRenAPI.class)
                .saveFile("api/show/picture?fileKey=" + fileKey + "&psize=" + "P19201080")
                .subscribeOn(Schedulers.newThread())
                .map(new Function<ResponseBody, Boolean>() {
            @Override
            public Boolean apply(@NonNull ResponseBody responseBody) throws Exception {
                return writeResponseBodyToDisk(responseBody, fileKey);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                showProgressDialog();
            }

            @Override
            public void onNext(@NonNull Boolean saved) {
                // false comes from writeResponseBodyToDisk catching an exception while writing or
                // scanning.
                if (saved) {
                    showToast(getString(R.string.text_save_pic_location, CommonUtils.getDownloadPicDir()));
                } else {
                    showToast(R.string.text_save_failure);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // The dialog is dismissed here as well, because an Observer gets onComplete only
                // when no error ended the stream.
                showToast(R.string.text_save_failure);
                dismissProgressDialog();
            }

            @Override
            public void onComplete() {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Copies the response stream into the file at getPictureFilePath(fileKey) in 1024-byte chunks.
     * The media scan runs only after the streams are closed and the copy is complete. Any
     * exception skips success = true, so the method returns false.
     */
    private boolean writeResponseBodyToDisk(ResponseBody body, String fileKey) {
        boolean success = false;
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            is = body.byteStream();
            String filePath = CommonUtils.getPictureFilePath(fileKey);
            fos = new FileOutputStream(filePath);
            BufferedInputStream bis = new BufferedInputStream(is);
            byte[] data = new byte[1024];
            int count;
            while ((count = bis.read(data)) != -1) {
                fos.write(data, 0, count);
                fos.flush();
            }
            fos.close();
            bis.close();
            is.close();
            scanMediaFile(filePath);
            success = true;
        } catch (Exception e) {

        } finally {
            // The finally block closes the streams quietly on both paths, which covers a failure
            // part-way through the copy.
            CommonUtils.closeQuietly(fos);
            CommonUtils.closeQuietly(is);
        }
        return success;
    }

    private void scanMediaFile(String mediaFilePath) {
        // Broadcasts a media scanner request with the saved file's URI, so the new picture is
        // indexed in the device media store.
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File file = new File(mediaFilePath);
        Uri uri = Uri.fromFile(file);
        scanIntent.setData(uri);
        sendBroadcast(scanIntent);
    }

    private void requestCameraPermission() {
        PermissionsActivity.start(this, REQUEST_CODE_CAMERA_PERMISSION, TAG_LOG, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 1 for the permission request closes the screen. Any other result, for
        // any request code, saves the image at the current position.
        if (requestCode == REQUEST_CODE_CAMERA_PERMISSION && resultCode == 1) {
            finish();
        } else {
            Logger.d(TAG_LOG, "PERMISSIONS_GRANTED");
            saveImage(fileKeys.get(position));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the share library's resources held for this activity, which the share dialog may
        // have used.
        UMShareAPI.get(this).release();
    }
}
