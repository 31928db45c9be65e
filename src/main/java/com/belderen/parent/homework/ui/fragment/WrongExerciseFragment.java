/*
 * Shows a subject's wrong exercises as a list grouped under date headers, with pull-to-refresh and
 * paged loading. initData reads the subject code, then creates and starts the presenter. The View
 * methods of WrongExerciseContract then build, extend or reset the list. buildSections and
 * appendSection turn each page of entities into header and item rows. showMorePage seeds them with
 * the last shown date, so a page that continues the same day adds no second header.
 * adapterItemCount and totalCount carry paging state between these calls and are reset on the
 * first page and on refresh.
 */
package com.belderen.parent.homework.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.belderen.client.library.eventbus.EventCenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belderen.parent.R;
import com.belderen.parent.base.BaseFragment;
import com.belderen.parent.homework.contract.WrongExerciseContract;
import com.belderen.parent.homework.presenter.WrongExercisePresenter;
import com.belderen.parent.homework.model.entity.WrongExerciseEntity;
import com.belderen.parent.homework.model.entity.WrongExerciseSection;
import com.belderen.parent.homework.ui.adapter.WrongExerciseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 错题列表 页面
 */
public class WrongExerciseFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnRecyclerViewItemClickListener, BaseQuickAdapter.RequestLoadMoreListener, WrongExerciseContract.View {

    private WrongExerciseAdapter adapter;
    private WrongExerciseContract.Presenter presenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Read from the "subject_code" argument in initData and passed to the presenter.
     */
    private int subjectCode;
    /**
     * Row count in the adapter, header rows included; showMorePage reads the last row at this
     * count minus one.
     */
    private int adapterItemCount = 0;
    /**
     * Count of exercise entries loaded so far, headers excluded, compared with the server total in
     * showMorePage.
     */
    private int totalCount = 0;

    @Override
    protected void onFirstUserVisible() {

    }

    /**
     * The code is stored under "subject_code", the key initData reads back, so the two must match.
     */
    public static WrongExerciseFragment newInstance(int subjectCode) {
        Bundle args = new Bundle();
        args.putInt("subject_code", subjectCode);

        WrongExerciseFragment fragment = new WrongExerciseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected View getLoadingTargetView() {
        return mSwipeRefreshLayout;
    }

    @Override
    protected void initViewsAndEvents() {
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        initData();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_common_refresh_list_layout;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    private void initData() {
        subjectCode = getArguments().getInt("subject_code");
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Presenter 在构造时通过 setPresenter 回传自身
        new WrongExercisePresenter(subjectCode, this);
        // start() needs the presenter field set, which the constructor above does through
        // setPresenter; showLoading stays until showFirstPage calls hideLoading or an error view
        // replaces it.
        presenter.start();
        showLoading();
    }


    @Override
    public void setPresenter(WrongExerciseContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showEmpty(String empty) {
        // The argument is not used; the text comes from the blank_wrong_exercise string resource.
        toggleShowEmpty(true, R.drawable.ic_blank_wrong_exercise, getString(R.string.blank_wrong_exercise), null);
    }

    @Override
    public void showFirstPage(List<WrongExerciseEntity.DataEntity.ResultEntity> wrongExerciseList) {
        hideLoading();

        // Replaces the LinearLayoutManager set in initData with a single-column vertical staggered
        // grid.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        List<WrongExerciseSection> sections = buildSections("", wrongExerciseList);
        adapter = new WrongExerciseAdapter(R.layout.item_wrong_exercise_layout, R.layout.item_section_header, sections);
        adapter.setScreenHeight(getResources().getDisplayMetrics().heightPixels);
        adapter.setScreenWidth(getResources().getDisplayMetrics().widthPixels);
        adapter.openLoadAnimation();
        // Both counters restart from this page: the row count includes headers, while totalCount
        // counts only entries.
        adapterItemCount = adapter.getData().size();
        totalCount = wrongExerciseList.size();
        adapter.setOnLoadMoreListener(this);
        // Enables load-more with 10 as the page size, so reaching the end of the list calls
        // onLoadMoreRequested.
        adapter.openLoadMore(10, true);
        adapter.setOnRecyclerViewItemClickListener(this);
        mRecyclerView.setAdapter(adapter);
    }


    /**
     * 生成分组
     */
    public List<WrongExerciseSection> buildSections(String lastDate, List<WrongExerciseEntity.DataEntity.ResultEntity> resultEntities) {
        List<WrongExerciseSection> sections = new ArrayList<>();
        String date = lastDate;
        // The list must hold at least one entry, since its first task time is read here. If that
        // time matches lastDate, the page continues the previous day and no leading header is
        // added; otherwise a header for that date comes first. Example with lastDate "" and dates
        // A, A, B: header A, item A, item A, header B, item B.
        if (resultEntities.get(0).getTaskTime().equals(lastDate)) {
            for (int i = 0, size = resultEntities.size(); i < size; i++) {
                date = appendSection(date, resultEntities.get(i), sections);
            }
        } else {
            date = resultEntities.get(0).getTaskTime();
            sections.add(new WrongExerciseSection(true, date, false));
            for (int i = 0, size = resultEntities.size(); i < size; i++) {
                date = appendSection(date, resultEntities.get(i), sections);
            }
        }

        return sections;
    }


    /**
     * 追加一条错题，日期变化时先插入分组头
     */
    private String appendSection(String lastDate, WrongExerciseEntity.DataEntity.ResultEntity result, List<WrongExerciseSection> sections) {
        // On a new date the header is added, then the call repeats with that date so it matches
        // and the entry itself is added; the new date is returned so the caller compares the next
        // entry against it.
        if (result.getTaskTime().equals(lastDate)) {
            sections.add(new WrongExerciseSection(result));
        } else {
            String date = result.getTaskTime();
            sections.add(new WrongExerciseSection(true, date, false));
            appendSection(date, result, sections);
            return date;
        }
        return lastDate;
    }

    @Override
    public void showMorePage(List<WrongExerciseEntity.DataEntity.ResultEntity> wrongExerciseList, int total) {
        // The check uses totalCount from before this page, so once the entries counted so far
        // reach the server total, this page is not appended and the no-more footer is shown
        // instead.
        if (totalCount >= total) {
            showNoMoreFooter();
        } else {
            // The last shown row gives the date to continue from: a header row carries it in
            // header, and an item row, whose header is empty, carries it in its entity's task
            // time.
            WrongExerciseSection section = ((WrongExerciseSection) adapter.getData().get(adapterItemCount - 1));
            String date = section.header;
            if (TextUtils.isEmpty(date)) {
                date = ((WrongExerciseSection) adapter.getData().get(adapterItemCount - 1)).t.getTaskTime();
            }

            // With that date, a page whose first entry falls on the same day gets no repeated
            // header.
            List<WrongExerciseSection> newSectionList = buildSections(date, wrongExerciseList);
            adapter.notifyDataChangedAfterLoadMore(newSectionList, true);
            adapterItemCount = adapter.getData().size();
            totalCount += wrongExerciseList.size();
        }
    }

    public void showNoMoreFooter() {
        // Passing false ends load-more before the not_loading footer is added under the list.
        adapter.notifyDataChangedAfterLoadMore(false);
        View footer = getActivity().getLayoutInflater().inflate(R.layout.not_loading, (ViewGroup) mRecyclerView.getParent(), false);
        adapter.addFooterView(footer);
    }


    @Override
    public void refreshPage(List<WrongExerciseEntity.DataEntity.ResultEntity> wrongExerciseList) {
        // A refresh groups from an empty last date, then clears the no-more footer and reopens
        // load-more so paging can start again from this page.
        List<WrongExerciseSection> sections = buildSections("", wrongExerciseList);
        adapter.removeAllFooterView();
        adapter.setNewData(sections);
        adapter.openLoadMore(10, true);
        adapterItemCount = adapter.getData().size();
        totalCount = wrongExerciseList.size();
        // The same spinner reset runs on refresh errors, so the spinner stops after either
        // outcome.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }


    @Override
    public void showRefreshError(String error) {
        showToast(error);
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showLoadMoreError(String error) {
        showToast(error);
        // Passing true leaves load-more open, so reaching the end of the list can request the page
        // again.
        adapter.notifyDataChangedAfterLoadMore(true);
    }

    @Override
    public void showErrorWithRetry(int errorCode, String errorMessage) {
        // Retrying shows the loading state and asks for the first page again, as showRetryView
        // does for network errors.
        toggleShowError(true, errorMessage, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                presenter.loadFirstPage();
            }
        });
    }

    @Override
    public void onRefresh() {
        presenter.refresh();
    }

    @Override
    public void onLoadMoreRequested() {
        presenter.loadMore();
    }


    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void showRetryView() {
        toggleNetworkError(true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                presenter.loadFirstPage();
            }
        });
    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void eventOnMainThread(EventCenter eventCenter) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
}
