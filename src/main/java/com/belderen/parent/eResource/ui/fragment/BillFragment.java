/*
 * Lists the user's bills in a pull-to-refresh, paged RecyclerView and acts as the view for a
 * BillPresenter. initViewsAndEvents builds the list, creates the presenter (which must hand itself
 * back through setPresenter), starts the first load and shows the loading state. The presenter
 * then answers through the contract callbacks: showInitData, showError3, showInitError or
 * showEmpty3 for the first page; showRefreshData or showRefreshError for a pull refresh; and
 * appendData, appendLastData or showLoadMoreError for later pages. Tapping an unpaid bill opens
 * OrderDetailActivity with its trade number.
 */
package com.belderen.parent.eResource.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.parent.R;
import com.belderen.parent.base.BaseFragment;
import com.belderen.parent.eResource.contract.BillContract;
import com.belderen.parent.eResource.presenter.BillPresenter;
import com.belderen.parent.eResource.model.entity.BillEntity;
import com.belderen.parent.eResource.ui.activity.OrderDetailActivity;
import com.belderen.parent.eResource.ui.adapter.BillListAdapter;

import java.util.List;

public class BillFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BillContract.View {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    private BillListAdapter adapter;
    private BillContract.Presenter presenter;

    /**
     * The bundle is empty, and no arguments are read back.
     */
    public static BillFragment newInstance() {
        Bundle args = new Bundle();
        BillFragment fragment = new BillFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * presenter.onCancel runs after the base class's onDestroy. The null check covers a fragment
     * destroyed before setPresenter was called.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onCancel();
        }
    }

    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected View getLoadingTargetView() {
        return mSwipeLayout;
    }

    @Override
    protected void initViewsAndEvents() {
        ((AppCompatActivity) getActivity()).setSupportActionBar(mToolbar);
        // presenter is assigned only in setPresenter, so the presenter.onConfirm call at the end
        // of this method relies on the BillPresenter constructor calling setPresenter with itself.
        new BillPresenter(this);
        mSwipeLayout.setOnRefreshListener(this);
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter starts with no data; the first page arrives through showInitData.
        adapter = new BillListAdapter(null);
        adapter.openLoadAnimation();
        // The adapter calls onLoadMoreRequested when the list nears its end, as long as setHasMore
        // has left loading more enabled.
        adapter.setOnLoadMoreListener(this);
        mRecyclerView.setAdapter(adapter);

        // Only unpaid orders open the order detail page
        mRecyclerView.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // position indexes the adapter's current data list, which is the list the rows
                // were bound from.
                BillEntity.ResultEntity resultEntity = adapter.getData().get(position);
                 if (11 == resultEntity.getPayStatus() || 21 == resultEntity.getPayStatus()){
                    Bundle bundle = new Bundle();
                     // Order type 3001 opens the detail as TYPE_HUI_KE_VIP, and every other type
                     // opens it as TYPE_E_RESOURCE. Both branches pass only the trade number, so
                     // OrderDetailActivity builds its fragment from tradeNo.
                     if (resultEntity.getOrderType() == 3001) {
                         bundle.putString(OrderDetailActivity.EXTRA_TRADE_NO, resultEntity.getTradeNo());
                         bundle.putString(OrderDetailActivity.EXTRA_TYPE, OrderDetailActivity.TYPE_HUI_KE_VIP);
                         readyGo(OrderDetailActivity.class, bundle);
                     }else{
                         bundle.putString(OrderDetailActivity.EXTRA_TRADE_NO, resultEntity.getTradeNo());
                         bundle.putString(OrderDetailActivity.EXTRA_TYPE, OrderDetailActivity.TYPE_E_RESOURCE);
                         readyGo(OrderDetailActivity.class, bundle);
                     }
                }

            }
        });

        // onConfirm starts the first request. showLoading stays in place until showInitData calls
        // hideLoading or an error or empty callback runs.
        presenter.onConfirm();
        showLoading();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.common_toolbar_refresh_recycleview_layout;
    }

    @Override
    protected void eventOnMainThread(EventCenter eventCenter) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    public void onLoadMoreRequested() {
        presenter.loadMore();
    }

    @Override
    public void onRefresh() {
        presenter.refresh();
    }


    @Override
    public void showInitData(List<BillEntity.ResultEntity> resultEntities) {
        // hideLoading runs first so that the loading view is removed before the list is filled.
        hideLoading();
        adapter.setNewData(resultEntities);
    }

    @Override
    public void showError3(int code, String message) {
        // The retry listener shows the loading state again and asks for the first page, the same
        // path used after a network error below.
        toggleShowException(true, message, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                presenter.loadFirstPage();
            }
        });
    }

    @Override
    public void showInitError() {
        toggleNetworkError(true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                presenter.loadFirstPage();
            }
        });
    }

    @Override
    public void showEmpty3(String msg) {
        // msg is not used; the empty view always shows blank_data_empty with the system blank
        // icon.
        toggleShowEmpty(true, R.drawable.ic_blank_system,getString(R.string.blank_data_empty), null);
    }

    @Override
    public void showRefreshData(List<BillEntity.ResultEntity> resultEntities) {
        adapter.setNewData(resultEntities);

        // BillFragment_ViewBinding.unbind sets mSwipeLayout to null, so a reply that arrives after
        // that skips stopping the spinner.
        if (mSwipeLayout != null) {
            mSwipeLayout.setRefreshing(false);
        }
    }

    @Override
    public void showRefreshError(String msg) {
        showToast(msg);

        if (mSwipeLayout != null) {
            mSwipeLayout.setRefreshing(false);
        }
    }

    /**
     * loadMoreComplete lets the adapter request another page later. appendLastData below calls
     * loadMoreEnd instead, to mark the list as finished.
     */
    @Override
    public void appendData(List<BillEntity.ResultEntity> resultEntities) {
        adapter.addData(resultEntities);
        adapter.loadMoreComplete();
    }

    @Override
    public void appendLastData(List<BillEntity.ResultEntity> resultEntities) {
        adapter.addData(resultEntities);
        adapter.loadMoreEnd();
    }

    /**
     * msg is ignored here; only the adapter's load-more state is set to failed.
     */
    @Override
    public void showLoadMoreError(String msg) {
        adapter.loadMoreFail();
    }

    @Override
    public void setHasMore(boolean hasMore) {
        adapter.setEnableLoadMore(hasMore);
    }

    /**
     * The presenter calls this to register itself.
     */
    @Override
    public void setPresenter(BillContract.Presenter bPresenter) {
        presenter = bPresenter;
    }
}
