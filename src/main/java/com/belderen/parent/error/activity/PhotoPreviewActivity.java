/*
 * Full-screen image viewer that pages through a list of picture keys, starting at a given index,
 * with a zoomable PhotoView on each page. initData reads the start position and the keys from the
 * launch bundle. initView attaches the adapter and the listener, then jumps to the start page. The
 * listener keeps currentPosition and the toolbar title in step as pages settle. The adapter builds
 * each page's view on demand, turning its key into a picture URL and loading it into the view.
 */
package com.belderen.parent.error.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.client.library.network.ActivityEvents;
import com.belderen.parent.R;
import com.belderen.parent.base.BaseActivity;
import com.belderen.parent.toolbox.util.CommonUtils;
import com.belderen.parent.toolbox.util.ImageLoader;
import com.belderen.parent.toolbox.view.MultiTouchViewPager;

import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class PhotoPreviewActivity extends BaseActivity {

    public static final String POSITION_KEY = "position";
    public static final String FILE_KEYS_KEY = "file_keys";

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.view_pager)
    MultiTouchViewPager mViewPager;
    private PhotoPagerAdapter pagerAdapter;
    /**
     * 0-based index of the page shown; the title prints it plus one.
     */
    private int currentPosition;
    /**
     * Null when the bundle has no list; getCount and updateTitle then treat it as empty.
     */
    private List<String> fileKeys;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo_preview;
    }

    @Override
    protected void initData(Bundle bundle) {
        currentPosition = bundle.getInt(POSITION_KEY, 0);
        fileKeys = bundle.getStringArrayList(FILE_KEYS_KEY);
    }

    @Override
    protected void initView() {
        pagerAdapter = new PhotoPagerAdapter();
        // The listener is added before setCurrentItem so the scroll to the start page reaches it;
        // updateTitle below also sets the title at once in case no callback fires.
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.addOnPageChangeListener(pageChangeListener);
        mViewPager.setCurrentItem(currentPosition, true);
        updateTitle();
    }

    @Override
    protected View getLoadingView() {
        return null;
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected void onEventReceived(EventCenter eventCenter) {

    }

    @Override
    protected void onNetworkStatus(ActivityEvents.ActivityEvent event) {

    }

    public void updateTitle() {
        // For example, position 2 with 5 keys fills the image_index format with 3 and 5.
        mToolbar.setTitle(getString(R.string.image_index, currentPosition + 1, fileKeys == null ? 0 : fileKeys.size()));
    }

    private class PhotoPagerAdapter extends PagerAdapter {

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return createPhotoView(container, position);
        }

        /**
         * Builds a fit-centred zoomable view for the key at position, loads its image and adds it
         * to the container.
         */
        public View createPhotoView(ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(container.getContext());
            photoView.setBackgroundResource(R.color.sr_window_background);
            photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            String imageUrl = fileKeys.get(position);
            // A key that contains fileKey is cut after it plus one more character: "fileKey" has 7
            // characters, so + 8 skips it and the next one, and x?fileKey=ab becomes ab.
            if (imageUrl.contains("fileKey")) {
                imageUrl = imageUrl.substring(imageUrl.indexOf("fileKey") + 8);
            }
            // The trimmed key and a fixed size code go to buildPictureUrl, and the resulting URL
            // is loaded into the page view.
            String urlBuffer = CommonUtils.buildPictureUrl(imageUrl, "P19201080");
            ImageLoader.loadImageDefault(PhotoPreviewActivity.this, photoView, urlBuffer);
            // The view itself is returned as the page key. It is removed in destroyItem and matched by
            // identity in isViewFromObject.
            container.addView(photoView);
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // object is the PhotoView that createPhotoView returned for this position.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getCount() {
            return fileKeys == null ? 0 : fileKeys.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // A data-set change rebuilds every page instead of keeping old views.
            return POSITION_NONE;
        }
    }

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // A zero offset and zero pixels mean the pager has settled exactly on position, so the
            // title changes only when a page is fully shown, not mid-swipe.
            if ((positionOffset == 0) && (positionOffsetPixels == 0)) {
                currentPosition = position;
                updateTitle();
            }
        }

        @Override
        public void onPageSelected(int position) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

}
