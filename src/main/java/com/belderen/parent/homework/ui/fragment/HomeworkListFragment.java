/*
 * Shows one subject's homework as a list grouped under month headers, with a score report header
 * above it, and acts as the view side of the homework contract. initViewsAndEvents reads the
 * subject code, creates the presenter and starts it. The presenter answers through
 * onFirstPageLoaded, onMoreLoaded or onRefreshLoaded, or through the error and empty callbacks.
 * Each page is turned into header and item sections by buildSections and addResultToSections,
 * which carry the last month seen, so a page that continues the same month adds no second header.
 * itemCount and loadedCount are shared by the load callbacks: the first locates the list's last
 * row, and the second counts results against the server total.
 */
package com.belderen.parent.homework.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.client.library.log.Logger;
import com.belderen.parent.R;
import com.belderen.parent.base.BaseFragment;
import com.belderen.parent.homework.contract.HomeworkContract;
import com.belderen.parent.homework.model.entity.HomeworkListEntity;
import com.belderen.parent.homework.model.entity.HomeworkListSection;
import com.belderen.parent.homework.presenter.HomeworkListPresenter;
import com.belderen.parent.homework.ui.activity.HomeworkReportActivity;
import com.belderen.parent.homework.ui.activity.WrongExerciseBookActivity;
import com.belderen.parent.homework.ui.adapter.HomeworkListAdapter;
import com.belderen.parent.toolbox.util.DateFormatter;
import com.belderen.statistics.Statistics;
import com.timqi.sectorprogressview.SectorProgressView;

import java.util.ArrayList;
import java.util.List;

public class HomeworkListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnRecyclerViewItemClickListener, BaseQuickAdapter.RequestLoadMoreListener, HomeworkContract.View {

    /**
     * Rating and sector percent used when a report value is missing; a real rate of 0 also equals
     * it and then hides both trend lines.
     */
    private static final float NO_VALUE_RATE = 0F;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private HomeworkContract.Presenter presenter;

    /**
     * 学科代码
     */
    private int subjectCode = 1;
    /**
     * Rows in the adapter's data (month headers plus items, not the header or footer views) after
     * the last load; onMoreLoaded reads row itemCount - 1 to learn which month the list ends in.
     */
    private int itemCount = 0;
    /**
     * Running count of results received since the first page or the last refresh, compared with
     * the server total to decide when loading stops.
     */
    private int loadedCount = 0;

    /**
     * Report header view, rebuilt on each showReportHeader call and then attached to the adapter
     * by the caller.
     */
    private View headerView;

    private HomeworkListAdapter adapter;

    /**
     * Appends one result and returns the month the list now ends in. The month key is the push
     * date formatted as "yyyy年MM月". When it differs from currentMonth, a header for the new month
     * is added first, and the recursive call then finds the months equal and adds the item, so the
     * recursion goes one level deep. Example: with currentMonth empty and a result in month A,
     * this gives [header A, item] and returns A.
     */
    private String addResultToSections(String currentMonth,
                                       HomeworkListEntity.DataEntity.HomeworkInfoEntity.ResultEntity result,
                                       List<HomeworkListSection> homeworkListSections) {
        String newMonth;
        String transformDate = DateFormatter.format(result.getPushDate(), "yyyy年MM月");
        if (transformDate.equals(currentMonth)) {
            homeworkListSections.add(new HomeworkListSection(result));
        } else {
            //不相同，则表示新的时间分组
            newMonth = transformDate;
            homeworkListSections.add(new HomeworkListSection(true, transformDate, false));
            addResultToSections(transformDate, result, homeworkListSections);
            currentMonth = newMonth;
        }
        return currentMonth;
    }

    private List<HomeworkListSection> buildSections(String currentMonth,
                                                    List<HomeworkListEntity.DataEntity.HomeworkInfoEntity.ResultEntity> results) {
        List<HomeworkListSection> homeworkListSections = new ArrayList<>();
        // The first result must exist: an empty list makes get(0) throw, so callers may only pass
        // non-empty pages.
        String transformDate = DateFormatter.format(results.get(0).getPushDate(), "yyyy年MM月");
        //如果第一条的月份和列表中上一次的一样，表示时间相同
        if (transformDate.equals(currentMonth)) {
            int length = results.size();
            for (int i = 0; i < length; i++) {
                // currentMonth is threaded through each call, so a month change in the middle of a
                // page starts a new header.
                currentMonth = addResultToSections(currentMonth, results.get(i), homeworkListSections);
            }
        } else {//不相同，则表示新的时间分组
            // The header goes in before the loop and the loop is seeded with this month, so the
            // first result matches it and no second header is added. Example: months A, A, B from
            // an empty currentMonth give header A, item, item, header B, item.
            homeworkListSections.add(new HomeworkListSection(true, transformDate, false));
            int length = results.size();
            for (int i = 0; i < length; i++) {
                transformDate = addResultToSections(transformDate, results.get(i), homeworkListSections);
            }
        }

        return homeworkListSections;
    }

    private void showReportHeader(HomeworkListEntity.DataEntity.HomeworkReportInfoEntity reportInfo) {
        // Inflated without a parent; the adapter hosts it later through addHeaderView. Each call
        // makes a new view and drops the one from the previous call.
        headerView = LayoutInflater.from(mContext).inflate(R.layout.homework_list_header, null);
        TextView tvCurrentMonthScoreRate = (TextView) ButterKnife.findById(headerView, R.id.tv_current_month_score_rate);
        TextView tvLastMonthScoreRate = (TextView) ButterKnife.findById(headerView, R.id.tv_last_month_score_rate);
        TextView tvRank = (TextView) ButterKnife.findById(headerView, R.id.tv_class_rank);
        RatingBar rbAvgDegree = (RatingBar) ButterKnife.findById(headerView, R.id.rb_avg_degree);
        TextView tvWrongBook = (TextView) ButterKnife.findById(headerView, R.id.tv_wrong_exercise_book);
        SectorProgressView spvCurrentMonthRate = (SectorProgressView) ButterKnife.findById(headerView, R.id.spv_current_month_rate);
        SectorProgressView spvLastMonthRate = (SectorProgressView) ButterKnife.findById(headerView, R.id.spv_last_month_rate);

        ImageView ivHigherTopLine = (ImageView) ButterKnife.findById(headerView, R.id.iv_higher_top_line);
        ImageView ivHigherBottomLine = (ImageView) ButterKnife.findById(headerView, R.id.iv_higher_bottom_line);
        ImageView ivLowerTopLine = (ImageView) ButterKnife.findById(headerView, R.id.iv_lower_top_line);
        ImageView ivLowerBottomLine = (ImageView) ButterKnife.findById(headerView, R.id.iv_lower_bottom_line);
        // Opens the wrong-exercise book for the subject this page shows; subjectCode is read at
        // click time.
        tvWrongBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.i(TAG_LOG, "tvWrongBook OnClick");
                Statistics.onEvent(3, 88, 302, "", subjectCode, 0L, 0L, "");
                Bundle bundle = new Bundle();
                bundle.putInt("subject_code", subjectCode);
                readyGo(WrongExerciseBookActivity.class, bundle);
            }
        });
        // When reportInfo is null, the header keeps its layout's defaults but is still attached by
        // the callers.
        if (reportInfo != null) {
            // Integer.MIN_VALUE marks a missing value
            tvCurrentMonthScoreRate.setText(reportInfo.getCurrentMonthRate() == Integer.MIN_VALUE ? getString(R.string.text_current_month_score_rate_no_data) :
                    getString(R.string.text_current_month_score_rate, new Object[]{DateFormatter.formatRate(reportInfo.getCurrentMonthRate())}));
            tvLastMonthScoreRate.setText(reportInfo.getPreviousMonthRate() == Integer.MIN_VALUE ? getString(R.string.text_last_month_score_rate_no_data) :
                    getString(R.string.text_last_month_score_rate, new Object[]{DateFormatter.formatRate(reportInfo.getPreviousMonthRate())}));
            tvRank.setText(reportInfo.getRank() == Integer.MIN_VALUE ? getString(R.string.text_class_rank_no_data) :
                    getString(R.string.text_class_rank, new Object[]{reportInfo.getRank()}));
            // A missing difficulty shows an empty rating.
            rbAvgDegree.setRating(reportInfo.getDifficuly() == Integer.MIN_VALUE ? NO_VALUE_RATE : reportInfo.getDifficuly());
            // The rate is cast to float and scaled by 100 for the sector view; for example, a rate
            // of 0.55 gives 55.
            float currentProgress = reportInfo.getCurrentMonthRate() == Integer.MIN_VALUE ? NO_VALUE_RATE : (float) reportInfo.getCurrentMonthRate() * 100;
            spvCurrentMonthRate.setPercent(currentProgress);
            // A percent equal to NO_VALUE_RATE hides both top lines, whether the rate was missing
            // or truly zero. Otherwise a value below 60 shows ivHigherTopLine and 60 or more shows
            // ivLowerTopLine, so 55 shows ivHigherTopLine.
            if (currentProgress == NO_VALUE_RATE) {
                ivHigherTopLine.setVisibility(View.GONE);
                ivLowerTopLine.setVisibility(View.GONE);
            } else {
                if (currentProgress < 60) {
                    ivHigherTopLine.setVisibility(View.VISIBLE);
                    ivLowerTopLine.setVisibility(View.GONE);
                } else {
                    ivHigherTopLine.setVisibility(View.GONE);
                    ivLowerTopLine.setVisibility(View.VISIBLE);
                }
            }

            // Same mapping as the current month, applied to the previous month's rate and the
            // bottom pair of lines.
            float lastProgress = reportInfo.getPreviousMonthRate() == Integer.MIN_VALUE ? NO_VALUE_RATE : (float) reportInfo.getPreviousMonthRate() * 100;
            spvLastMonthRate.setPercent(lastProgress);
            if (lastProgress == NO_VALUE_RATE) {
                ivHigherBottomLine.setVisibility(View.GONE);
                ivLowerBottomLine.setVisibility(View.GONE);
            } else {
                if (lastProgress < 60) {
                    ivHigherBottomLine.setVisibility(View.VISIBLE);
                    ivLowerBottomLine.setVisibility(View.GONE);
                } else {
                    ivHigherBottomLine.setVisibility(View.GONE);
                    ivLowerBottomLine.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * The subject code travels in the arguments under "subject_code", the only place
     * initViewsAndEvents reads it from.
     */
    public static HomeworkListFragment newInstance(int subjectCode) {
        HomeworkListFragment homeworkListFragment = new HomeworkListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("subject_code", subjectCode);
        homeworkListFragment.setArguments(bundle);
        return homeworkListFragment;
    }

    @Override
    public void setPresenter(HomeworkContract.Presenter presenter) {
        // The only assignment of presenter; the field is null until this is called.
        this.presenter = presenter;
    }

    @Override
    protected void eventOnMainThread(EventCenter eventCenter) {
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.common_refresh_recyclerview_layout;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected View getLoadingTargetView() {
        return mSwipeRefreshLayout;
    }

    @Override
    protected void initViewsAndEvents() {
        // Replaces the default of 1 with the code put in by newInstance.
        subjectCode = getArguments().getInt("subject_code");
        // The new presenter is not stored here; presenter.start() below relies on the
        // HomeworkListPresenter constructor having passed itself to setPresenter.
        new HomeworkListPresenter(mContext, this, subjectCode);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // A linear manager is set up front and replaced when the first page arrives.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        showLoading();
        presenter.start();
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onFirstUserVisible() {
        Logger.d(TAG_LOG, "onFirstUserVisible");
    }

    @Override
    protected void onUserVisible() {
        Logger.d(TAG_LOG, "onUserVisible");
    }

    @Override
    protected void onUserInvisible() {
        Logger.d(TAG_LOG, "onUserInvisible");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        // Results come back in onRefreshLoaded or onRefreshError, and both stop the spinner.
        presenter.refresh();
    }

    // list item click: opens the report of a completed homework
    @Override
    public void onItemClick(View view, int position) {
        // Month header rows carry no homework, so only item rows are handled; position is used
        // directly as an index into the adapter data.
        if (!adapter.getData().get(position).isHeader) {
            HomeworkListEntity.DataEntity.HomeworkInfoEntity.ResultEntity item = adapter.getData().get(position).t;
            // Only a complete status of 3 opens the report; clicks on other items do nothing.
            if (item.getCompleteStatus() == 3) {
                Statistics.onEvent(3, 8, 302, "", subjectCode, item.getTaskId(), 0L, "");
                Bundle bundle = new Bundle();
                bundle.putString("arg_string_title", item.getTaskName());
                bundle.putLong("arg_long_task_Id", item.getTaskId());
                readyGo(HomeworkReportActivity.class, bundle);
            }
        }
    }

    @Override
    public void onLoadError(int errorCode, String errorMessage) {
        // Retry shows the loading state again and restarts from the first page, which leads back
        // to onFirstPageLoaded.
        toggleShowError(true, errorMessage, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoading();
                presenter.loadFirstPage();
            }
        });
    }

    @Override
    public void onNetworkError() {
        toggleNetworkError(true, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoading();
                presenter.loadFirstPage();
            }
        });
    }

    @Override
    public void onFirstPageLoaded(HomeworkListEntity.DataEntity data) {
        // The results must be non-empty, because buildSections reads the first one.
        List<HomeworkListEntity.DataEntity.HomeworkInfoEntity.ResultEntity> homeworkInfoItems = data.getHomeworkInfo().getResult();
        hideLoading();
        showReportHeader(data.getHomeworkReportInfo());
        // Swaps to a single-column vertical staggered grid for the loaded list.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        // Starting from an empty month forces a header before the first item.
        String currentMonthTime = "";
        List<HomeworkListSection> homeworkListSections = buildSections(currentMonthTime, homeworkInfoItems);

        adapter = new HomeworkListAdapter(R.layout.item_homework_list_layout, R.layout.item_section_header, homeworkListSections);
        adapter.openLoadAnimation();
        // itemCount includes header rows, while loadedCount counts only results: 10 results over
        // two months give an itemCount of 12 and a loadedCount of 10.
        itemCount = adapter.getData().size();
        loadedCount = homeworkInfoItems.size();
        adapter.setOnLoadMoreListener(this);
        // Turns on load-more, after which the adapter calls onLoadMoreRequested to fetch further
        // pages.
        adapter.openLoadMore(10, true);
        adapter.setOnRecyclerViewItemClickListener(this);
        adapter.addHeaderView(headerView);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onMoreLoaded(HomeworkListEntity.DataEntity data, int totalCount) {
        List<HomeworkListEntity.DataEntity.HomeworkInfoEntity.ResultEntity> homeworkInfoItems = data.getHomeworkInfo().getResult();
        // The last row decides which month to continue from. A header row holds its month text,
        // while an item row's header is empty, so its push date is formatted instead. If the new
        // page starts in that month, its items join the existing group without a new header.
        String currentMonthTime = adapter.getData().get(itemCount - 1).header;
        if (TextUtils.isEmpty(currentMonthTime)) {
            currentMonthTime = DateFormatter.format(adapter.getData().get(itemCount - 1).t.getPushDate(), "yyyy年MM月");
        }
        List<HomeworkListSection> homeworkListSections = buildSections(currentMonthTime, homeworkInfoItems);
        loadedCount += homeworkInfoItems.size();
        // Once the running result count reaches totalCount, this last page is appended and the
        // no-more footer is shown.
        if (loadedCount >= totalCount) {
            addNoMoreFooter();
            adapter.notifyDataChangedAfterLoadMore(homeworkListSections, false);
        } else {
            adapter.notifyDataChangedAfterLoadMore(homeworkListSections, true);
        }
        // Counted after the append, so the next page continues from this page's last row.
        itemCount = adapter.getData().size();
    }

    @Override
    public void showEmpty(String message) {
        // The message argument is not used; the empty view always shows the fixed blank-homework
        // image and text.
        toggleShowEmpty(true, R.drawable.ic_blank_homework,
                getString(R.string.blank_homework), null);
    }

    public void addNoMoreFooter() {
        // Inflated against the list's parent for layout params but not attached; the adapter keeps
        // it as a footer until a refresh removes all footers.
        View view = getActivity().getLayoutInflater().inflate(R.layout.not_loading, (ViewGroup) mRecyclerView.getParent(), false);
        adapter.addFooterView(view);
    }

    // more items requested by the list
    @Override
    public void onLoadMoreRequested() {
        presenter.loadMore();
    }

    @Override
    public void onRefreshLoaded(HomeworkListEntity.DataEntity data) {
        List<HomeworkListEntity.DataEntity.HomeworkInfoEntity.ResultEntity> homeworkInfoItems = data.getHomeworkInfo().getResult();
        showReportHeader(data.getHomeworkReportInfo());
        // Header views are replaced rather than added, so repeated refreshes don't stack report
        // headers.
        adapter.removeAllHeaderView();
        adapter.addHeaderView(headerView);
        String currentMonthTime = "";
        List<HomeworkListSection> homeworkListSections = buildSections(currentMonthTime, homeworkInfoItems);
        // Removing footers also drops the no-more footer, and the openLoadMore below turns loading
        // back on, undoing both addNoMoreFooter and onLoadMoreError.
        adapter.removeAllFooterView();
        adapter.setNewData(homeworkListSections);
        adapter.openLoadMore(10, true);
        // Both counters restart from the new first page, as in onFirstPageLoaded.
        itemCount = adapter.getData().size();
        loadedCount = homeworkInfoItems.size();
        if (null != mSwipeRefreshLayout) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onRefreshError(String errorMessage) {
        // The list keeps its current data; only the spinner is stopped.
        showToast(errorMessage);
        if (null != mSwipeRefreshLayout) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onLoadMoreError(String errorMessage) {
        showToast(errorMessage);
        // Load-more stays off until a refresh calls openLoadMore again.
        adapter.setEnableLoadMore(false);
    }
}
