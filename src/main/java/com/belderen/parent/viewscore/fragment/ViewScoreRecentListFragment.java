/*
 * Lists a student's recent scores, with a header row of task counts and a subject filter.
 * initViewsAndEvents builds a presenter, which must have reached this fragment through onResult
 * before it sets up the list, calls onConfirm and shows loading. Results come back through
 * showDetail, showDetailFailure, showLoadError or showEmptyDetail, and each of the four stops the
 * swipe-refresh spinner. The subject menu, pull-to-refresh and both retry handlers all reload
 * through presenter.loadDetail with the shared subjectId. Tapping a completed row opens score
 * analysis, and two buttons open the full exam or homework lists.
 */
package com.belderen.parent.viewscore.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.parent.R;
import com.belderen.parent.base.BaseFragment;
import com.belderen.parent.login.model.entity.SubjectInfoEntity;
import com.belderen.parent.toolbox.menu.topPopup.TopMenuItem;
import com.belderen.parent.toolbox.menu.topPopup.TopMenuPopup;
import com.belderen.parent.toolbox.popupwindowmenu.PopupMenuItem;
import com.belderen.parent.viewscore.activity.ScoreAnalysisActivity;
import com.belderen.parent.viewscore.activity.ViewScoreActivity;
import com.belderen.parent.viewscore.adapter.ViewScoreListAdapter;
import com.belderen.parent.viewscore.contract.ViewScoreDetailContract;
import com.belderen.parent.viewscore.model.entity.ViewScoreListEntity;
import com.belderen.parent.viewscore.presenter.ViewScoreDetailPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Function: 查看成绩（近阶段成绩）
 *
 * @see BaseFragment
 **/
public class ViewScoreRecentListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, ViewScoreDetailContract.View {

    /**
     * The binding class fills these fields when the view is bound and sets them back to null on
     * unbind. Code that can run after unbind must therefore check them for null, as the result
     * callbacks do for mSwipeLayout.
     */
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;
    @BindView(R.id.tv_subject)
    TextView mTvSubject;
    @BindView(R.id.iv_arrow)
    ImageView mIvArrow;
    @BindView(R.id.ll_container)
    LinearLayout mLlContainer;

    private ViewScoreDetailContract.Presenter presenter;

    /**
     * This is the current subject filter. 0 matches the menu's 全部 entry, and every reload passes
     * this value to the presenter.
     */
    private int subjectId = 0;
    /**
     * This label is shown in mTvSubject. The menu listener keeps it in step with subjectId.
     */
    private String subjectName = "全部";

    private ViewScoreListAdapter adapter;
    /**
     * The header is inflated once and kept so that showDetail can fill its tv_test_times text on
     * every load.
     */
    private View headerView;

    public static ViewScoreRecentListFragment newInstance() {
        Bundle args = new Bundle();
        ViewScoreRecentListFragment fragment = new ViewScoreRecentListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter is assigned only through onResult, so it is null when the view was never
        // initialised.
        if (presenter != null) {
            presenter.onCancel();
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_view_score_recent_list_layout;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected View getLoadingTargetView() {
        return mLlContainer;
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
    protected void eventOnMainThread(EventCenter eventCenter) {

    }

    @Override
    protected void initViewsAndEvents() {

        ((AppCompatActivity) getActivity()).setSupportActionBar(mToolbar);

        // The instance is not kept here. The presenter field is assigned only in onResult,
        // which must have run before presenter.onConfirm() below.
        new ViewScoreDetailPresenter(mUserInfoPrefs.getUserInfo().getStudentId(), subjectId, this);

        mSwipeLayout.setOnRefreshListener(this);
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The callback's own adapter parameter shadows the field, so the row is read through
        // ViewScoreRecentListFragment.this.adapter.
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                ViewScoreListEntity.AchievementListEntity.ResultEntity entity = (ViewScoreListEntity.AchievementListEntity.ResultEntity) ViewScoreRecentListFragment.this.adapter.getData().get(position);
                // 完成状态为 3 时才可查看成绩分析
                if (entity.getCompleteStatus() == 3) {
                    List<ViewScoreListEntity.AchievementListEntity.ResultEntity.SubjectMapEntity> subjectMap = entity.getSubjectMap();
                    Bundle bundle = new Bundle();
                    // A subjectMap with one entry sends that subject's code and name, the task id,
                    // type 1 and, when present, the first exam paper id. Any other size, including
                    // an empty list, sends only type 2. Group id and exam number are added in both
                    // cases.
                    if (subjectMap.size() == 1) {
                        // 这个练习或考试只包含一门科目
                        bundle.putInt("extra_subject_id", entity.getSubjectMap().get(0).getSubjectCode());
                        bundle.putString("extra_subject_name", entity.getSubjectMap().get(0).getSubjectName());
                        bundle.putLong("extra_task_Id", entity.getTaskInfoId());
                        bundle.putInt("extra_type_subject", 1);
                        // Only the first paper id is passed on. A null or empty list leaves the
                        // key out of the bundle.
                        if (entity.getExamPaperIdList() != null && entity.getExamPaperIdList().size() > 0) {
                            bundle.putLong("extra_exam_paper_id", entity.getExamPaperIdList().get(0));
                        }
                    } else {
                        // 这个练习或考试包含多门科目
                        bundle.putInt("extra_type_subject", 2);
                    }
                    bundle.putLong("extra_group_id", entity.getGroupId());
                    bundle.putString("extra_exam_no", entity.getExamNo());
                    readyGo(ScoreAnalysisActivity.class, bundle);
                }
            }
        });
        // The adapter starts with no data and receives rows through setNewData in showDetail. The
        // header is added before setAdapter, so it is in place when the list first lays out.
        adapter = new ViewScoreListAdapter(null);
        headerView = LayoutInflater.from(mContext).inflate(R.layout.layout_view_score_recent_list_header, null);
        adapter.addHeaderView(headerView);
        mRecyclerView.setAdapter(adapter);

        // onConfirm starts the first load. The loading state stays up until one of the result
        // callbacks replaces it.
        presenter.onConfirm();
        showLoading();
    }

    @OnClick({R.id.ll_menu, R.id.btn_view_all_exam, R.id.btn_view_all_homework})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_menu:
                TopMenuPopup menuPopup = new TopMenuPopup(getActivity());
                // items is final because the popup listener reads it on selection. Position 0 is
                // 全部 with value 0, followed by one entry per stored subject in order. Position 2,
                // for example, is the second subject and carries its subject id.
                final List<TopMenuItem> items = new ArrayList<>();
                items.add(new TopMenuItem(0, "全部"));
                List<SubjectInfoEntity> subjects = mUserInfoPrefs.getUserInfo().getSubjects();
                for (SubjectInfoEntity entity : subjects) {
                    items.add(new TopMenuItem(entity.getSubjectName(), entity.getSubjectId()));
                }
                // setSelectedValue marks the entry matching the current filter, so a reopened menu
                // shows the last choice.
                menuPopup.addItems(items)
                        .setSelectedValue(subjectId)
                        .setShowIcon(false)
                        .setListener(new TopMenuPopup.MenuListener() {
                            @Override
                            public void onItemSelected(int position) {
                                // A selection updates the name, id and label first, then shows
                                // loading and reloads for the new subject.
                                subjectName = items.get(position).getName();
                                subjectId = items.get(position).getValue();
                                mTvSubject.setText(subjectName);
                                showLoading();
                                presenter.loadDetail(subjectId);
                            }

                            @Override
                            public void onDismissed() {
                                // 箭头向下
                                Animation rotateDown = AnimationUtils.loadAnimation(mContext, R.anim.rotation_down);
                                rotateDown.setInterpolator(new LinearInterpolator());
                                mIvArrow.startAnimation(rotateDown);
                            }
                        })
                        .show(mTvSubject);
                // 箭头向上
                Animation rotateUp = AnimationUtils.loadAnimation(mContext, R.anim.rotation_up);
                rotateUp.setInterpolator(new LinearInterpolator());
                mIvArrow.startAnimation(rotateUp);
                break;
            case R.id.btn_view_all_exam:
                // 查看全部考试
                MobclickAgent.onEvent(mContext, "10008");
                Bundle bundle = new Bundle();
                bundle.putInt("arg_type", 91);
                readyGo(ViewScoreActivity.class, bundle);
                break;
            case R.id.btn_view_all_homework:
                // 查看全部作业
                MobclickAgent.onEvent(mContext, "10009");
                Bundle hwkBundle = new Bundle();
                hwkBundle.putInt("arg_type", 81);
                readyGo(ViewScoreActivity.class, hwkBundle);
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads the current subject without calling showLoading, because the
        // swipe spinner already shows progress.
        presenter.loadDetail(subjectId);
    }

    @Override
    public void showDetail(ViewScoreListEntity entity) {
        // 隐藏加载框
        if (mSwipeLayout != null) {
            mSwipeLayout.setRefreshing(false);
        }
        hideLoading();

        TextView tvTestTimes = ButterKnife.findById(headerView, R.id.tv_test_times);
        // The header text is formatted from the current- and previous-semester task counts.
        tvTestTimes.setText(getString(R.string.text_test_times, entity.getCurrSemesterTaskNum(), entity.getPrevSemesterTaskNum()));

        // setNewData replaces the whole list rather than appending to it.
        adapter.setNewData(entity.getAchievementList().getResult());
    }

    @Override
    public void showDetailFailure(int errorCode, String errorMsg) {
        // 隐藏加载框
        if (mSwipeLayout != null) {
            mSwipeLayout.setRefreshing(false);
        }
        // Retry shows loading again and reloads the same subject. showLoadError below does the
        // same behind a network-error view instead.
        toggleShowException(true, errorMsg, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                presenter.loadDetail(subjectId);
            }
        });
    }

    @Override
    public void showLoadError() {
        // 隐藏加载框
        if (mSwipeLayout != null) {
            mSwipeLayout.setRefreshing(false);
        }
        toggleNetworkError(true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                presenter.loadDetail(subjectId);
            }
        });
    }

    @Override
    public void showEmptyDetail(String message) {
        // 隐藏加载框
        if (mSwipeLayout != null) {
            mSwipeLayout.setRefreshing(false);
        }
        // A fixed blank image and the blank-data string are shown with no click handler.
        toggleShowEmpty(true, R.drawable.ic_blank_system, getString(R.string.blank_data_empty), null);
    }

    @Override
    public void onResult(ViewScoreDetailContract.Presenter presenter) {
        // The stored presenter serves every reload and is cancelled in onDestroy.
        this.presenter = presenter;
    }

    /**
     * Builds popup items from the subjects string array. The first name gets value 1, the second
     * 2, and each later one 3, so four names give 1, 2, 3, 3.
     */
    private List<PopupMenuItem> buildSubjectItems(Context context) {
        List<PopupMenuItem> items = new ArrayList<>();
        String[] subjects = context.getResources().getStringArray(R.array.subjects);
        for (int i = 0, n = subjects.length; i < n; i++) {
            PopupMenuItem item = new PopupMenuItem();
            item.setName(subjects[i]);
            if (i == 0) {
                item.setValue(1);
            } else if (i == 1) {
                item.setValue(2);
            } else {
                item.setValue(3);
            }
            items.add(item);
        }
        return items;
    }
}
