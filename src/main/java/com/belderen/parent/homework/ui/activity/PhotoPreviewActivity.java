/*
 * Shows a swipeable row of images, one page per entry in fileKeys, inside a MultiTouchViewPager,
 * and reports the current page in the action bar title. initData fills the position, keys,
 * question index and source from the bundle. initView depends on those values, because the adapter
 * reads fileKeys and the pager jumps to currentPosition. The page listener and the adapter share
 * currentPosition, fileKeys and the static source field. Because source is static, the last value
 * read by any instance is the one every adapter sees.
 */
package com.belderen.parent.homework.ui.activity;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.client.library.widget.LoadStateView;
import com.belderen.parent.R;
import com.belderen.parent.base.BaseActivity;
import com.belderen.parent.toolbox.util.ImageLoader;
import com.belderen.parent.toolbox.view.MultiTouchViewPager;

import uk.co.senab.photoview.PhotoView;

import java.util.List;

public class PhotoPreviewActivity extends BaseActivity {

    public static String source;
    private PhotoPagerAdapter pagerAdapter;
    private List<String> fileKeys;
    private int currentPosition;
    private int taskQuestionIndex;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo_preview;
    }

    protected boolean isToolbarEnabled() {
        return false;
    }

    protected void setupToolbar(LoadStateView.LoadStateListener loadStateListener) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Missing keys fall back to defaults: position and task_question_index become 0, and the
        // key list and source become null.
        currentPosition = savedInstanceState.getInt("position", 0);
        fileKeys = savedInstanceState.getStringArrayList("file_keys");
        taskQuestionIndex = savedInstanceState.getInt("task_question_index");
        source = savedInstanceState.getString("source");
    }

    @BindView(R.id.view_pager)
    MultiTouchViewPager mViewPager;

    @Override
    protected void initView() {
        pagerAdapter = new PhotoPagerAdapter();
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.addOnPageChangeListener(pageChangeListener);
        mViewPager.setCurrentItem(currentPosition, true);
        // actionBar must be assigned before updatePageIndicator runs, since that method skips the
        // title when the field is still null.
        actionBar = getSupportActionBar();
        updatePageIndicator();
    }

    private ActionBar actionBar;

    public void updatePageIndicator() {
        if (actionBar != null) {
            // The page number is shown one-based. For example, currentPosition 2 with five keys
            // passes 3 and 5 to the image_index string.
            actionBar.setTitle(getString(R.string.image_index, (currentPosition + 1), fileKeys.size()));
        }
    }

    @Override
    protected void initListeners() {

    }

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Zero offset and zero pixels mean the pager has settled exactly on a page. Updating
            // only then keeps the title from flickering mid-drag. When swiping from page 0 to 1,
            // the callbacks report position 0 with growing offsets, then finally position 1 with
            // offset 0, and only that last call changes the title.
            if (positionOffset == 0 && positionOffsetPixels == 0) {
                currentPosition = position;
                updatePageIndicator();
            }
        }

        @Override
        public void onPageSelected(int position) {

        }
    };


    @Override
    protected void onEventReceived(EventCenter eventCenter) {

    }

    @Override
    protected View getLoadingView() {
        return null;
    }

    private class PhotoPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // With no key list the pager shows no pages rather than failing on size().
            return fileKeys == null ? 0 : fileKeys.size();
        }

        public View createPageView(ViewGroup container, int position) {
            PhotoView pageView = new PhotoView(container.getContext());
            pageView.setBackgroundResource(R.color.sr_window_background);
            pageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Only the exact source "tag_handler" loads the image unscaled. An empty, null or any
            // other source loads it scaled with the fixed size string.
            if (!TextUtils.isEmpty(source)) {
                if ("tag_handler".equals(source)) {
                    ImageLoader.loadImage(PhotoPreviewActivity.this, pageView, fileKeys.get(position), R.drawable.default_error, R.drawable.preview_error);
                } else {
                    ImageLoader.loadScaledImage(PhotoPreviewActivity.this, pageView, fileKeys.get(position), "P19201080", R.drawable.default_error, R.drawable.preview_error);
                }
            } else {
                ImageLoader.loadScaledImage(PhotoPreviewActivity.this, pageView, fileKeys.get(position), "P19201080", R.drawable.default_error, R.drawable.preview_error);
            }
            container.addView(pageView);
            return pageView;
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes the pager treat every page as gone whenever the
            // adapter is notified of a change, so all visible pages are rebuilt.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return createPageView(container, position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page view is itself the key object returned from instantiateItem. Identity
            // comparison is therefore enough here, and destroyItem can cast the object straight
            // back to a View.
            return view == object;
        }

    }


}
