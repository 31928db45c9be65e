/*
 * Shows one type of message as a paged list with pull-to-refresh. The type code comes from the
 * "msg_type_code" argument and is passed to the presenter on every load. initViewsAndEvents
 * creates and starts the presenter, and the View methods of MessageContract then fill, extend or
 * reset the list. totalCount tracks the entries loaded so far against the server total to decide
 * when paging ends. refreshPage resets it along with the footer and the load-more state.
 */
package com.belderen.parent.message.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;

import com.belderen.client.library.eventbus.EventCenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belderen.parent.R;
import com.belderen.parent.base.BaseFragment;
import com.belderen.parent.message.contract.MessageContract;
import com.belderen.parent.message.presenter.MessageListPresenter;
import com.belderen.parent.message.model.entity.MessageListEntity;
import com.belderen.parent.message.ui.adapter.MessageListAdapter;
import com.belderen.parent.toolbox.view.decoration.DividerItemDecoration;

import java.util.List;

/**
 * 消息中心-消息列表界面
 */
public class MessageListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, MessageContract.View {

    /**
     * The code is stored under "msg_type_code", the key initViewsAndEvents reads back.
     */
    public static MessageListFragment newInstance(int messageTypeCode) {

        Bundle args = new Bundle();

        args.putInt("msg_type_code", messageTypeCode);

        MessageListFragment fragment = new MessageListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;

    private MessageListAdapter adapter;

    private int messageType; //消息类型
    private MessageContract.Presenter presenter;

    /**
     * Adapter row count, updated on the first page, on refresh, and just before each later page is
     * appended.
     */
    private int adapterItemCount = 0;
    private int totalCount = 0; //已加载的数据总量
    private int pageSize = 1000;

    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected View getLoadingTargetView() {
        return mSwipeLayout;
    }

    @Override
    protected void initViewsAndEvents() {

        // The type must be read before the presenter is built, since its constructor takes it.
        messageType = getArguments().getInt("msg_type_code");

        // Presenter 在构造时通过 setPresenter 回传自身
        new MessageListPresenter(messageType, 1, this);
        mSwipeLayout.setOnRefreshListener(this);
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        mRecyclerView.addItemDecoration(new DividerItemDecoration(mContext, 1));

        // The presenter field is only set once the constructor above has called setPresenter, so
        // start() must stay after it.
        presenter.start();
        showLoading();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.common_refresh_recyclerview_layout;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    public void onRefresh() {
        // Every presenter call passes messageType, so each tab loads only its own messages.
        presenter.refresh(messageType);
    }

    @Override
    public void showErrorWithRetry(int errorCode, String errorMessage) {

        toggleShowError(true, errorMessage, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                presenter.loadFirstPage(messageType);
            }
        });
    }


    @Override
    protected void eventOnMainThread(EventCenter eventCenter) {

    }

    @Override
    public void setPresenter(MessageContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showEmpty(String empty) {
        // The passed text is shown together with the blank-message image.
        toggleShowEmpty(true, R.drawable.ic_blank_message, empty, null);
    }

    @Override
    public void showFirstPage(List<MessageListEntity.DataEntity.ResultEntity> messageList) {
        hideLoading();
        adapter = new MessageListAdapter(mContext, messageList);
        adapter.openLoadAnimation();
        adapterItemCount = adapter.getData().size();
        // Both counters restart from this first page.
        totalCount = messageList.size();
        adapter.setOnLoadMoreListener(this);
        // Enables load-more with 10 as the page size, so reaching the end of the list calls
        // onLoadMoreRequested.
        adapter.openLoadMore(10, true);

        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // A tap shows the tapped position as a long toast.
                Toast.makeText(mContext, Integer.toString(position), Toast.LENGTH_LONG).show();
            }
        });
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showMorePage(List<MessageListEntity.DataEntity.ResultEntity> messageList, int total) {
        // totalCount is updated before the check, so it already includes this page; the last page
        // is still appended before the list ends.
        adapterItemCount = adapter.getData().size();
        totalCount += messageList.size();
        // Example: with a total of 25, 20 already loaded and a page of 5, the count reaches 25, so
        // the footer is added and the page is appended with load-more off. A page that leaves the
        // count below the total keeps load-more on.
        if (totalCount >= total) {
            showNoMoreFooter();
            adapter.notifyDataChangedAfterLoadMore(messageList, false);
        } else {
            adapter.notifyDataChangedAfterLoadMore(messageList, true);
        }
    }


    public void showNoMoreFooter() {

        // The not_loading layout is inflated against the list's parent without attaching it, and
        // the adapter then adds it as a footer.
        View footer = getActivity().getLayoutInflater().inflate(
                R.layout.not_loading, (ViewGroup) mRecyclerView.getParent(), false);
        adapter.addFooterView(footer);

    }

    @Override
    public void onLoadMoreRequested() {
        presenter.loadMore(messageType);
    }

    @Override
    public void showRefreshError(String error) {

        showToast(error);
        // Stops the pull-to-refresh spinner, which refreshPage also does on success.
        mSwipeLayout.setRefreshing(false);
    }

    @Override
    public void refreshPage(List<MessageListEntity.DataEntity.ResultEntity> messageList) {
        // Removing the footer and reopening load-more lets a refreshed list page again after it
        // had reached the end or hit an error.
        adapter.removeAllFooterView();
        adapter.setNewData(messageList);
        adapter.openLoadMore(10, true);
        adapterItemCount = adapter.getData().size();
        totalCount = messageList.size();
        mSwipeLayout.setRefreshing(false);
    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    public void showLoadMoreError(String error) {

        showToast(error);
        // Load-more is turned off after an error, so further pages wait until refreshPage reopens
        // it.
        adapter.setEnableLoadMore(false);
    }


    @Override
    public void showRetryView() {

        // Retrying shows the loading state and requests this type's first page again, as
        // showErrorWithRetry does.
        toggleNetworkError(true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showLoading();
                presenter.loadFirstPage(messageType);
            }
        });
    }
}
