/*
 * Shows exams as a list grouped under year-month headers, with pull-to-refresh and paged loading.
 * initViewsAndEvents creates the presenter and asks it for the first page. The presenter answers
 * through showData, showMoreData, showRefreshData or the error and empty callbacks, while
 * onLoadMoreRequested and onRefresh send user actions back to it. mItemCount and mTotalCount carry
 * state between pages, so a new page can continue the last month group.
 */
package com.belderen.parent.exam.ui.fragment;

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
import com.belderen.client.library.log.Logger;
import com.belderen.parent.R;
import com.belderen.parent.base.BaseFragment;
import com.belderen.parent.exam.contract.ExamListContract;
import com.belderen.parent.exam.model.entity.ExamListEntity;
import com.belderen.parent.exam.model.entity.ExamListSection;
import com.belderen.parent.exam.presenter.ExamListPresenterImpl;
import com.belderen.parent.exam.ui.activity.ExamReportActivity;
import com.belderen.parent.exam.ui.adapter.ExamSectionAdapter;
import com.belderen.parent.toolbox.util.DateFormatter;
import com.belderen.parent.toolbox.view.decoration.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 考试列表Fragment
 */
public class ExamListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnRecyclerViewItemClickListener, BaseQuickAdapter.RequestLoadMoreListener, ExamListContract.ExamListView {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    //列表逻辑控制器
    private ExamListContract.ExamListPresenter mPresenter;

    //适配器
    private ExamSectionAdapter mSectionAdapter;

    //现有数量
    private int mItemCount = 0;
    //已加载的考试数量
    private int mTotalCount = 0;

    /**
     * 构建考试分组列表
     */
    private List<ExamListSection> buildSections(String lastDate, List<ExamListEntity.DataEntity.ResultEntity> data) {
        // Returns header and item rows for one page. data must hold at least one entry, because
        // the first exam date is read. lastDate is the month of the last row already shown, or ""
        // for a fresh list. Example: with lastDate month A and entries dated A, A, B, no leading
        // header is added. The two A entries follow directly, then a B header and the B entry.
        // With lastDate "", the same entries get an A header first.
        List<ExamListSection> temp = new ArrayList<>();
        String date;
        //例如2016年09月
        date = DateFormatter.format(data.get(0).getExamDate(), "yyyy年MM月");
        if (date.equals(lastDate)) {
            for (int i = 0, n = data.size(); i < n; i++) {
                lastDate = appendSection(lastDate, data.get(i), temp);
            }
        } else {
            // A header for the first entry's month is added here. The loop below starts with that
            // month as current, so it does not add the header a second time.
            temp.add(new ExamListSection(true, date, false));
            for (int i = 0, n = data.size(); i < n; i++) {
                date = appendSection(date, data.get(i), temp);
            }
        }
        return temp;
    }

    /**
     * 拼装考试分组列表
     */
    private String appendSection(String lastDate, ExamListEntity.DataEntity.ResultEntity resultEntity, List<ExamListSection> temp) {
        String date;
        // Entries from the same month format to the same key whatever their day, so they compare
        // equal.
        date = DateFormatter.format(resultEntity.getExamDate(), "yyyy年MM月");
        if (date.equals(lastDate)) {
            temp.add(new ExamListSection(resultEntity));
        } else {
            temp.add(new ExamListSection(true, date, false));
            temp.add(new ExamListSection(resultEntity));
        }
        // The returned month becomes lastDate for the next entry, which is how the current group
        // is carried through the caller's loop.
        lastDate = date;
        return lastDate;
    }

    public static ExamListFragment newInstance() {
        ExamListFragment fragment = new ExamListFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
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
    protected int getContentViewLayoutID() {
        return R.layout.fragment_common_refresh_list_layout;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
    }


    @Override
    protected void eventOnMainThread(EventCenter eventCenter) {

    }

    @Override
    protected View getLoadingTargetView() {
        return mSwipeRefreshLayout;
    }

    @Override
    protected void initViewsAndEvents() {
        ((AppCompatActivity) getActivity()).setSupportActionBar(mToolbar);
        //Presenter通过setPresenter绑定到本页面
        new ExamListPresenterImpl(mContext, this);
        // A swipe calls onRefresh, which reloads the first page and ends in showRefreshData or
        // showError.
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        //进入加载状态
        showLoading();
        //初始化数据
        mPresenter.loadData();

    }

    @Override
    public void onRefresh() {
        mPresenter.refreshData();
    }


    @Override
    public void setPresenter(ExamListContract.ExamListPresenter presenter) {
        // The presenter's constructor call in initViewsAndEvents leads here, and the loadData call
        // right after it relies on mPresenter already being set.
        this.mPresenter = presenter;
    }

    /**
     * 显示错误信息
     *
     * @param errorCode    错误码
     * @param errorMessage 错误信息
     */
    @Override
    public void showErrorMessage(int errorCode, String errorMessage) {
        toggleShowError(true, errorMessage, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                mPresenter.retryLoadData();
            }
        });
    }

    @Override
    public void showData(ExamListEntity.DataEntity data) {
        List<ExamListEntity.DataEntity.ResultEntity> resultEntities = data.getResult();
        //隐藏加载状态
        hideLoading();
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        // The first page starts with an empty previous month, so it always opens with a header.
        List<ExamListSection> mSections = buildSections("", resultEntities);
        mSectionAdapter = new ExamSectionAdapter(R.layout.item_exam_list_layout, R.layout.item_section_header, mSections);
        mSectionAdapter.openLoadAnimation();
        // mItemCount counts rows including headers, while mTotalCount counts exam entries. For two
        // months with three exams in all, these are 5 and 3.
        mItemCount = mSectionAdapter.getData().size();
        mTotalCount = resultEntities.size();

        mSectionAdapter.setOnLoadMoreListener(this);
        // Load-more is switched on here and again after each refresh, because showLoadEnd switches
        // it off.
        mSectionAdapter.openLoadMore(5, true);
        mSectionAdapter.setOnRecyclerViewItemClickListener(this);

        mRecyclerView.addItemDecoration(new DividerItemDecoration(mContext, 1));
        mRecyclerView.setAdapter(mSectionAdapter);
    }

    /**
     * item点击事件
     */
    @Override
    public void onItemClick(View view, int position) {
        //如果点击的Item不是头部，跳转到详情
        if (!mSectionAdapter.getData().get(position).isHeader) {
            // Header rows carry no entry, hence the isHeader check before reading t. Only entries
            // whose completion status equals 3 open ExamReportActivity with their exam number;
            // clicks on other entries do nothing.
            ExamListEntity.DataEntity.ResultEntity resultEntity = mSectionAdapter.getData().get(position).t;
            if (resultEntity.getCompleteStatus() == 3) {
                Bundle bundle = new Bundle();
                bundle.putString("arg_string_exam_no", resultEntity.getExamNo());
                readyGo(ExamReportActivity.class, bundle);
            }
        }
    }

    @Override
    public void showMoreData(ExamListEntity.DataEntity data, int totalSize) {
        List<ExamListEntity.DataEntity.ResultEntity> resultEntities = data.getResult();
        // The end is decided from mTotalCount before this page is counted. Once the exams already
        // loaded reach totalSize, the incoming page is not appended and the list is closed with a
        // footer.
        if (mTotalCount >= totalSize) {
            showLoadEnd();
        } else {
            // mItemCount - 1 is the last row shown. Only header rows set header, so for an item
            // row the month is taken from its exam date instead.
            String lastHeaderTitle = mSectionAdapter.getData().get(mItemCount - 1).header;//有可能是null
            //上一个分组名称,为空时取上一条考试的日期
            String lastHeaderDate = TextUtils.isEmpty(lastHeaderTitle) ? DateFormatter.format(mSectionAdapter.getData().get(mItemCount - 1).t.getExamDate(), "yyyy年MM月") : lastHeaderTitle;
            List<ExamListSection> tempSections = buildSections(lastHeaderDate, resultEntities);
            // Passing true keeps load-more enabled, so the next scroll can request another page.
            mSectionAdapter.notifyDataChangedAfterLoadMore(tempSections, true);
            mItemCount = mSectionAdapter.getData().size();
            mTotalCount += resultEntities.size();
        }
    }

    /**
     * 显示加载完成
     */
    public void showLoadEnd() {
        // Passing false stops further load-more requests. The footer marks the end and stays until
        // showRefreshData removes it.
        mSectionAdapter.notifyDataChangedAfterLoadMore(false);
        View end = getActivity().getLayoutInflater().inflate(R.layout.not_loading, (ViewGroup) mRecyclerView.getParent(), false);
        mSectionAdapter.addFooterView(end);
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMoreRequested() {
        mPresenter.loadMoreData();
    }

    @Override
    public void showRefreshData(ExamListEntity.DataEntity data) {
        List<ExamListSection> mSections = buildSections("", data.getResult());
        // The end footer is dropped and load-more is reopened, so a refreshed list can page again.
        // The counters are reset to the new first page.
        mSectionAdapter.removeAllFooterView();
        mSectionAdapter.setNewData(mSections);
        mSectionAdapter.openLoadMore(5, true);
        mItemCount = mSectionAdapter.getData().size();
        mTotalCount = data.getResult().size();
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }


    @Override
    protected void onFirstUserVisible() {
        Logger.d(TAG_LOG, "onFirstUserVisible");
    }

    /**
     * 显示加载更多错误
     *
     * @param error 错误信息
     */
    @Override
    public void showLoadMoreError(String error) {
        showToast(error);
        // The failed page is not added, and passing true keeps load-more open so that scrolling
        // again retries.
        mSectionAdapter.notifyDataChangedAfterLoadMore(true);
    }

    @Override
    public void showEmpty(String loadEmptyTip) {
        // The passed tip is not used; a fixed icon and string resource are shown, with no retry
        // action.
        toggleShowEmpty(true, R.drawable.ic_empty_data, getString(R.string.blank_data_empty), null);
    }

    @Override
    public void showNetworkError() {
        toggleNetworkError(true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                mPresenter.retryLoadData();
            }
        });
    }

    @Override
    public void showError(String errorMessage) {
        // The list is left as it is; only the swipe spinner is stopped, if the view reference is
        // still set.
        showToast(errorMessage);
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
