/*
 * Shows the note list in a RecyclerView with pull-to-refresh and load-more, acting as the View
 * side of the note list contract. initViewsAndEvents creates the presenter, which hands itself
 * back through onResult, wires the listeners and adapter, and then asks the presenter for the
 * first page. The presenter answers through the show methods: initial and refreshed data replace
 * the list, load-more data is appended and sets the adapter's footer state, and failures switch to
 * the error, network or empty screens, some with a retry. onDestroy cancels the presenter so
 * pending requests are disposed.
 */
package com.belderen.parent.championnote.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.parent.R;
import com.belderen.parent.base.BaseFragment;
import com.belderen.parent.championnote.adapter.ChampionNoteListAdapter;
import com.belderen.parent.championnote.contract.ChampionNoteListContract;
import com.belderen.parent.championnote.presenter.ChampionNoteListPresenter;
import com.belderen.parent.championnote.model.entity.ChampionNoteListEntity;
import com.belderen.parent.toolbox.view.decoration.ListDividerDecoration;

import java.util.List;

/**
 * 名师笔记列表的Fragment
 */
public class ChampionNoteListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener,
        ChampionNoteListContract.View {


    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;
    /**
     * RecyclerView的Adapter
     */
    private ChampionNoteListAdapter adapter;
    /**
     * Nothing in this class assigns page, so it keeps its default of 0; that value is passed as
     * the yearId to the presenter's constructor and to loadFirstPage on retry.
     */
    private int page;
    /**
     * Set only through onResult, which the presenter's constructor calls, so it is null until
     * initViewsAndEvents has run.
     */
    private ChampionNoteListContract.Presenter presenter;

    /**
     * Arguments are an empty Bundle; the fragment reads nothing from them.
     */
    public static ChampionNoteListFragment newInstance() {
        Bundle bundle = new Bundle();
        ChampionNoteListFragment fragment = new ChampionNoteListFragment();
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter may never have been created if the view setup did not run, so the null
        // check avoids a crash on destroy.
        if (presenter != null) {
            // Disposes every request the presenter started, so responses arriving after
            // destruction never reach this view.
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

    /**
     * Order matters. The presenter constructor calls onResult, and the adapter is attached
     * before presenter.onConfirm() sends the first request.
     */
    @Override
    protected void initViewsAndEvents() {
        ((AppCompatActivity) getActivity()).setSupportActionBar(mToolbar);
        //创建Presenter，构造时会把自己设置给这个View
        new ChampionNoteListPresenter(page, this);
        //下拉刷新的监听
        mSwipeLayout.setOnRefreshListener(this);
        //设置固定的大小
        mRecyclerView.setHasFixedSize(true);
        // A vertical linear layout gives a single scrolling column of notes.
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new ListDividerDecoration(mContext, LinearLayoutManager.VERTICAL));
        //实例化Adapter
        adapter = new ChampionNoteListAdapter(null);
        // When the list is scrolled to its end, the adapter calls onLoadMoreRequested, which asks
        // the presenter for the next page.
        adapter.setOnLoadMoreListener(this);
        //下面的presenter.onConfirm()用网络来请求数据都要依赖adapter
        mRecyclerView.setAdapter(adapter);
        // Starts the first request: onConfirm calls loadFirstPage with the value passed to the
        // constructor, using the init request type.
        presenter.onConfirm();
        // The loading state is cleared by showInitData, or replaced by the empty, error or network
        // screens.
        showLoading();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_champion_note_list_layout;
    }

    @Override
    protected void eventOnMainThread(EventCenter eventCenter) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        // Returning false keeps this fragment off the event bus, so eventOnMainThread has nothing
        // to handle.
        return false;
    }

    /**
     * Adapter的加载更多数据的监听
     */
    @Override
    public void onLoadMoreRequested() {
        // Requests the page after the presenter's currentPage.
        presenter.loadMore();
    }

    /**
     * 下拉刷新的监听
     */
    @Override
    public void onRefresh() {
        // Always requests page 1; the list is replaced only if that request succeeds.
        presenter.refresh();
    }

    @Override
    public void showInitData(List<ChampionNoteListEntity.Page.Note> list) {
        hideLoading();
        adapter.setNewData(list);
    }

    @Override
    public void showError2(int errorCode, String errorMsg) {
        // The retry listener shows loading again and reloads the first page with the same page
        // value, so a failed first load can be repeated.
        toggleShowException(true, errorMsg,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showLoading();
                        presenter.loadFirstPage(page);
                    }
                });
    }

    @Override
    public void showNetworkError() {
        toggleNetworkError(true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                // Same retry path as the error screen, used when the first load fails with an
                // exception.
                presenter.loadFirstPage(page);

            }
        });
    }

    @Override
    public void showEmpty2(String emptyMsg) {
        // Shows a fixed drawable and the blank_data_empty string resource rather than the message
        // passed in.
        toggleShowEmpty(true, R.drawable.ic_blank_system, getString(R.string.blank_data_empty), null);
    }

    @Override
    public void showRefreshData(List<ChampionNoteListEntity.Page.Note> list) {
        adapter.setNewData(list);
        // Set the loading status of the layout 'SwipeRefreshLayout'.
        if (mSwipeLayout != null) {
            // Stops the pull-to-refresh spinner that the swipe gesture started.
            mSwipeLayout.setRefreshing(false);
        }
    }

    @Override
    public void showRefreshError(String error) {
        showToast(error);
        if (mSwipeLayout != null) {
            mSwipeLayout.setRefreshing(false);
        }
    }

    @Override
    public void showLoadMoreData(List<ChampionNoteListEntity.Page.Note> list) {
        // Appends the new page, and loadMoreComplete lets the adapter request another page when
        // the end is reached again.
        adapter.addData(list);
        adapter.loadMoreComplete();
    }

    @Override
    public void showLoadMoreEnd(List<ChampionNoteListEntity.Page.Note> list) {
        adapter.addData(list);
        // Appends the final page, and loadMoreEnd tells the adapter that no further load-more
        // requests should be made.
        adapter.loadMoreEnd();
    }

    @Override
    public void showLoadMoreError(String error) {
        // Marks the load-more footer as failed; the error text is not shown.
        adapter.loadMoreFail();
    }

    @Override
    public void onResult(ChampionNoteListContract.Presenter presenter) {
        // Called from the presenter's constructor before any request is sent.
        this.presenter = presenter;
    }
}
