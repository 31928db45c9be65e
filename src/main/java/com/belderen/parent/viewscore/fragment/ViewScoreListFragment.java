/*
 * Shows a list of score records for one score type and subject, with pull-to-refresh and paged
 * loading. initViewsAndEvents reads the type and subject from the arguments and creates a
 * ViewScoreListPresenter, which hands itself back through onResult. It then sets up the list and
 * asks the presenter for the first load. The presenter answers through this class's View
 * callbacks, which fill the adapter or switch the page into an error, empty or loading state.
 * Refresh, load-more, retry and the 316 subject-switch event all go back to the presenter, and
 * tapping a finished record opens ScoreAnalysisActivity.
 */
package com.belderen.parent.viewscore.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.parent.R;
import com.belderen.parent.base.BaseFragment;
import com.belderen.parent.viewscore.activity.ScoreAnalysisActivity;
import com.belderen.parent.viewscore.adapter.ViewScoreListAdapter;
import com.belderen.parent.viewscore.contract.ViewScoreListContract;
import com.belderen.parent.viewscore.model.entity.ViewScoreListEntity;
import com.belderen.parent.viewscore.presenter.ViewScoreListPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

/**
 * Description:查看成绩列表
 */
public class ViewScoreListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, ViewScoreListContract.View {

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    public static final String ARG_TYPE = "arg_type";
    public static final String ARG_SUBJECT = "arg_subject";

    /**
     * Read from the arguments once and never changed afterwards, while subjectId changes on each
     * 316 event.
     */
    private int scoreType;
    private int subjectId;//id为0表示全部学科
    private ViewScoreListAdapter adapter;
    private ViewScoreListContract.Presenter presenter;

    @Override
    protected View getLoadingTargetView() {
        // Returned as the view that the base class's loading, empty and error toggles act on.
        return mSwipeLayout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The check covers a fragment destroyed before initViewsAndEvents ran and onResult set the
        // presenter.
        if (presenter != null) {
            presenter.onCancel();
        }
    }

    /**
     * Both ints go into the arguments bundle, which initViewsAndEvents reads without a null check.
     */
    public static ViewScoreListFragment newInstance(int type, int subjectId) {
        Bundle b = new Bundle();
        ViewScoreListFragment fragment = new ViewScoreListFragment();
        b.putInt(ARG_TYPE, type);
        b.putInt(ARG_SUBJECT, subjectId);
        fragment.setArguments(b);
        return fragment;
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
    protected void initViewsAndEvents() {
        scoreType = getArguments().getInt(ARG_TYPE);//成绩类型
        subjectId = getArguments().getInt(ARG_SUBJECT);//学科Id
        //presenter通过onResult回传给本页面
        new ViewScoreListPresenter(mUserInfoPrefs.getUserInfo().getStudentId(), subjectId, scoreType, this);
        // presenter.onConfirm() below has no null check. It relies on onResult having run during
        // the presenter constructor, so that call must stay ahead of it.
        mSwipeLayout.setOnRefreshListener(this);

        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Only records whose completeStatus is 3 react to a tap. A record with exactly one subject
        // entry sends that subject's code and name, its task id, type 1 and, when the paper-id
        // list is non-empty, its first paper id. Any other count, zero included, sends type 2
        // only, and both cases add the group id and exam number before starting
        // ScoreAnalysisActivity.
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener's adapter parameter hides the field of the same name, so the
                // fragment's adapter is named explicitly; its data list is indexed directly by the
                // tapped position.
                ViewScoreListEntity.AchievementListEntity.ResultEntity resultEntity = (ViewScoreListEntity.AchievementListEntity.ResultEntity) ViewScoreListFragment.this.adapter.getData().get(position);
                if (resultEntity.getCompleteStatus() == 3) {//成绩完成
                    List<ViewScoreListEntity.AchievementListEntity.ResultEntity.SubjectMapEntity>
                            subjectMapList = resultEntity.getSubjectMap();
                    Bundle bundle = new Bundle();
                    if(subjectMapList.size() == 1){//走单科成绩报告
                        bundle.putInt("extra_subject_id",resultEntity.getSubjectMap().get(0).getSubjectCode());
                        bundle.putString("extra_subject_name",resultEntity.getSubjectMap().get(0).getSubjectName());
                        bundle.putLong("extra_task_Id",resultEntity.getTaskInfoId());
                        bundle.putInt("extra_type_subject", 1);//单科
                        if(resultEntity.getExamPaperIdList() != null && resultEntity.getExamPaperIdList().size()>0){
                            bundle.putLong("extra_exam_paper_id",resultEntity.getExamPaperIdList().get(0));
                        }
                    }else{
                        bundle.putInt("extra_type_subject", 2);//多科
                    }
                    bundle.putLong("extra_group_id", resultEntity.getGroupId());
                    bundle.putString("extra_exam_no", resultEntity.getExamNo());
                    readyGo(ScoreAnalysisActivity.class, bundle);
                }
            }
        });
        // The adapter starts with null data and is filled by showInitResults; its load-more
        // requests arrive at onLoadMoreRequested.
        adapter = new ViewScoreListAdapter(null);
        adapter.openLoadAnimation();
        adapter.setOnLoadMoreListener(this);
        mRecyclerView.setAdapter(adapter);

        //将数据加载逻辑交给presenter层
        presenter.onConfirm();
        // The loading state is switched on after the request is issued, and showInitResults turns
        // it off again with hideLoading.
        showLoading();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.common_refresh_recyclerview_layout;
    }

    @Override
    protected void eventOnMainThread(EventCenter eventCenter) {
        //316：切换学科事件
        if (eventCenter.getCode() == 316) {
            // The new subject id is stored before reloading, so later retries use it too; the
            // score type stays the same.
            subjectId = (int) eventCenter.getData();
            showLoading();
            presenter.loadFirstPage(subjectId, scoreType);
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Returning true, unlike ViewScoreFragment, lets this page take part in the base class's
        // event handling, which is how it receives the 316 events posted there.
        return true;
    }

    @Override
    public void onLoadMoreRequested() {
        //加载更多
        presenter.loadNextPage();
    }

    @Override
    public void onRefresh() {
        //刷新数据
        presenter.refresh();
    }

    @Override
    public void showInitResults(List<ViewScoreListEntity.AchievementListEntity.ResultEntity> resultEntityList) {
        hideLoading();
        // The first page replaces whatever the adapter held, so a subject switch or retry leaves
        // no old rows behind.
        adapter.setNewData(resultEntityList);
    }

    @Override
    public void showInitFailure(int errorCode, String errorMsg) {
        // Both retry handlers show loading and reload the first page with the current subject and
        // type, which is the same path a subject switch takes.
        toggleShowException(true, errorMsg, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //触发重新加载操作
                showLoading();
                presenter.loadFirstPage(subjectId, scoreType);
            }
        });
    }

    @Override
    public void showLoadError() {
        toggleNetworkError(true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //触发重新加载操作
                showLoading();
                presenter.loadFirstPage(subjectId, scoreType);
            }
        });
    }

    @Override
    public void showEmpty5(String errorMsg) {
        // Uses the fixed blank-system icon and the blank_data_empty string rather than the
        // errorMsg argument.
        toggleShowEmpty(true, R.drawable.ic_blank_system, getString(R.string.blank_data_empty), null);
    }

    @Override
    public void showRefreshResults(List<ViewScoreListEntity.AchievementListEntity.ResultEntity> resultEntityList) {
        adapter.setNewData(resultEntityList);
        // mSwipeLayout is null-checked because this callback can arrive after the view bindings
        // have been cleared.
        if (mSwipeLayout != null) {
            mSwipeLayout.setRefreshing(false);
        }
    }

    @Override
    public void showRefreshFailure(String errorMsg) {
        showToast(errorMsg);
        if (mSwipeLayout != null) {
            mSwipeLayout.setRefreshing(false);
        }
    }

    @Override
    public void showLoadMoreResults(List<ViewScoreListEntity.AchievementListEntity.ResultEntity> resultEntityList) {
        // Load-more results follow BaseQuickAdapter's contract. Results are appended and
        // loadMoreComplete allows another request, while showLastPageResults stops further
        // requests with loadMoreEnd and loadMoreFail lets the user tap to try again.
        adapter.addData(resultEntityList);
        adapter.loadMoreComplete();
    }

    @Override
    public void showLastPageResults(List<ViewScoreListEntity.AchievementListEntity.ResultEntity> resultEntityList) {
        adapter.addData(resultEntityList);
        adapter.loadMoreEnd();
    }

    @Override
    public void showLoadMoreFailure(String errorMsg) {
        adapter.loadMoreFail();
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        adapter.setEnableLoadMore(enabled);
    }

    /**
     * Must be set before presenter.onConfirm() in initViewsAndEvents.
     */
    @Override
    public void onResult(ViewScoreListContract.Presenter presenter) {
        this.presenter = presenter;
    }
}
