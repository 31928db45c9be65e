/*
 * Shows a parent-community page whose hot-recommendation list is loaded through a presenter and
 * rendered as inflated rows inside mLlContainer. initViewsAndEvents shows the loading state and
 * requests the list. The presenter reports back through showHotRecommend, loadHotRecommendPage,
 * loadHotRecommend or showError5. The two error callbacks offer a retry that repeats the same
 * request. Each recommendation row, and each of two fixed buttons, opens WebViewActivity with a
 * title, type and URL in a Bundle.
 */
package com.belderen.parent.home.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.client.library.log.Logger;
import com.belderen.parent.R;
import com.belderen.parent.base.BaseFragment;
import com.belderen.parent.home.contract.HotRecommendContract;
import com.belderen.parent.home.model.entity.HotRecommendEntity;
import com.belderen.parent.home.presenter.HotRecommendPresenter;
import com.belderen.parent.home.ui.activity.WebViewActivity;
import com.belderen.parent.rest.BeldeRenService;
import com.belderen.parent.toolbox.util.CommonUtils;
import com.belderen.parent.toolbox.util.ImageLoader;

import java.util.List;

/**
 * 家长圈
 *
 */
public class ParentCommunityFragment extends BaseFragment implements
        HotRecommendContract.HotRecommendPresenter {

    /**
     * Rows are rebuilt here on every successful load.
     */
    @BindView(R.id.ll_container)
    LinearLayout mLlContainer;
    @BindView(R.id.nsv_container)
    NestedScrollView mNsvContainer;

    /**
     * Assigned only through onResult. initViewsAndEvents calls it right after constructing
     * HotRecommendPresenter, so it must be set by then.
     */
    private HotRecommendContract.HotRecommendView presenter;

    /**
     * Supplies an empty arguments Bundle; no arguments are read in the code shown.
     */
    public static ParentCommunityFragment newInstance() {
        ParentCommunityFragment fragment = new ParentCommunityFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onFirstUserVisible() {
        Logger.log(TAG_LOG, "onFirstUserVisible");
    }

    @Override
    protected void onUserVisible() {
        Logger.log(TAG_LOG, "onUserVisible");
    }

    @Override
    protected void onUserInvisible() {
        Logger.log(TAG_LOG, "onUserInvisible");
    }

    @Override
    protected View getLoadingTargetView() {
        // Returns the scroll container as the loading target, which pairs with showLoading,
        // hideLoading and the toggle methods used below.
        return mNsvContainer;
    }

    @Override
    protected void initViewsAndEvents() {
        // The loading state is shown before the request and cleared by hideLoading in
        // showHotRecommend.
        showLoading();
        new HotRecommendPresenter(this);
        //获取热门推广列表
        presenter.showHotEmpty();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_parent_community;
    }

    @Override
    protected void eventOnMainThread(EventCenter eventCenter) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    public void onResult(HotRecommendContract.HotRecommendView presenter) {
        this.presenter = presenter;
    }

    @OnClick({R.id.btn_college_entrance_examination_special_topic, R.id.btn_family_education})
    public void onClick(View view) {

        // type is set to 1 before the switch and again in each case, so every path sends 1. An id
        // outside both cases still opens WebViewActivity with only type in the Bundle.
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        switch (view.getId()) {
            case R.id.btn_college_entrance_examination_special_topic:
                bundle.putString("title", getString(R.string.text_college_entrance_examination_special_topic));
                bundle.putInt("type", 1);
                // The two buttons differ only in the title and in type=1 versus type=2 in the
                // query string.
                bundle.putString("url", BeldeRenService.HOST_PARENT_COMMUNITY  + "list?token=1&type=1");
                break;
            case R.id.btn_family_education:
                bundle.putString("title", getString(R.string.text_family_education));
                bundle.putString("url",  BeldeRenService.HOST_PARENT_COMMUNITY  + "list?token=1&type=2");
                bundle.putInt("type", 1);
                break;
        }
        readyGo(WebViewActivity.class, bundle);
    }

    @Override
    public void showHotRecommend(List<HotRecommendEntity> result) {
        hideLoading();
        showRecommendList(result);
    }

    /**
     * The error code is ignored; json is shown as the message, and the retry listener repeats the
     * initial request.
     */
    @Override
    public void loadHotRecommendPage(int code, String json) {

        toggleShowException(true, json, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                presenter.showHotEmpty();
            }
        });

    }

    @Override
    public void loadHotRecommend() {
        toggleNetworkError(true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                presenter.showHotEmpty();
            }
        });
    }

    /**
     * json is ignored and a fixed empty-data page is shown.
     */
    @Override
    public void showError5(String json) {
        toggleShowEmpty(true, R.drawable.ic_blank_system, getString(R.string.blank_data_empty), null);
    }

    /**
     * Skips rendering when the container is null. It removes earlier rows first, so a retry does
     * not duplicate them. Only the final index is flagged as last: with 3 items, i = 2 gets isLast
     * true. An empty list leaves the container empty.
     */
    private void showRecommendList(final List<HotRecommendEntity> list) {
        if (mLlContainer != null) {
            mLlContainer.removeAllViews();

            int size = list.size();
            for (int i = 0; i < size; i++) {

                if (i == size - 1) {
                    mLlContainer.addView(createRecommendItem(list.get(i), true));
                } else {
                    mLlContainer.addView(createRecommendItem(list.get(i), false));
                }
            }
        }
    }

    /**
     * Inflates with a null parent, so the row's own layout params come from the container's
     * addView. On the last row the divider is made INVISIBLE rather than GONE, so its space is
     * kept.
     */
    private View createRecommendItem(final HotRecommendEntity entity, boolean isLast) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_parent_community, null);
        View v_divider = ButterKnife.findById(view, R.id.v_divider);
        if (isLast) {
            v_divider.setVisibility(View.INVISIBLE);
        }
        TextView tv_title = (TextView) ButterKnife.findById(view, R.id.tv_title);
        TextView tv_type = (TextView) ButterKnife.findById(view, R.id.tv_type);
        ImageView iv_icon = (ImageView) ButterKnife.findById(view, R.id.iv_icon);
        RelativeLayout rl_item = (RelativeLayout) ButterKnife.findById(view, R.id.rl_item);

        tv_type.setText(entity.getTag());
        tv_title.setText(entity.getTitle());
        ImageLoader.loadImageDefault(mContext, iv_icon, CommonUtils.buildImageUrl(entity.getPath()));
        //设置跳转事件
        rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("title", entity.getTag());
                bundle.putInt("type", 2);
                bundle.putString("url", CommonUtils.buildPageUrl(entity.getBase(),entity.getUrl()));
                bundle.putString("image_url", CommonUtils.buildImageUrl(entity.getPath()));
                bundle.putString("SHARE_TITLE", entity.getTitle());
                readyGo(WebViewActivity.class, bundle);
            }
        });
        return view;
    }
}
