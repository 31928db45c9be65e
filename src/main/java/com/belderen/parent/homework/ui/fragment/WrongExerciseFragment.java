package com.belderen.parent.homework.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.f_2;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.belderen.client.library.eventbus.EventCenter;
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
public class WrongExerciseFragment extends BaseFragment implements SwipeRefreshLayout.a_2, com.a.a.a.a.a_2.a_3, com.a.a.a.a.a_2.c_2, WrongExerciseContract.View2 {

    private WrongExerciseAdapter adapter;
    private WrongExerciseContract.Presenter presenter;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private int subjectCode;
    /**
     * Counts adapter rows, headers included, while totalCount counts only entries received.
     * Example: entries dated A, A, B give 5 rows (header A, two items, header B, one item) but a
     * totalCount of 3.
     */
    private int adapterItemCount = 0;
    private int totalCount = 0;

    @Override
    protected void initBeforeView() {

    }

    public static WrongExerciseFragment newInstance(int subjectCode) {
        Bundle args = new Bundle();
        // Key must match the one read back in initData.
        args.putInt("subject_code", subjectCode);

        WrongExerciseFragment fragment = new WrongExerciseFragment();
        fragment.g(args);
        return fragment;
    }

    @Override
    protected void initAfterView() {

    }

    @Override
    protected View getLoadTargetView() {
        return mSwipeRefreshLayout;
    }

    @Override
    protected void initView() {
        ((f_2) m()).a(toolbar);
        initData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common_refresh_list_layout;
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    private void initData() {
        subjectCode = k().getInt("subject_code");
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Replaced by a one-column staggered grid once the first page arrives.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Presenter 在构造时通过 setPresenter 回传自身
        new WrongExercisePresenter(subjectCode, this);
        // presenter stays null until the constructor above has called setPresenter, so start must
        // come after it.
        presenter.start();
        showLoading();
    }


    @Override
    public void setPresenter(WrongExerciseContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showEmpty(String empty) {
        // The passed text is not shown; the fixed blank-list string is used instead.
        showStateView(true, R.drawable.ic_blank_wrong_exercise, a(R.string.blank_wrong_exercise), null);
    }

    @Override
    public void showFirstPage(List<WrongExerciseEntity.DataEntity.ResultEntity> wrongExerciseList) {
        hideLoading();

        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        List<WrongExerciseSection> sections = buildSections("", wrongExerciseList);
        adapter = new WrongExerciseAdapter(R.layout.item_wrong_exercise_layout, R.layout.item_section_header, sections);
        adapter.b(mScreenHeight);
        adapter.c(mScreenWidth);
        adapter.e();
        adapterItemCount = adapter.a().size();
        totalCount = wrongExerciseList.size();
        adapter.a((com.a.a.a.a.a_2.c_2) this);
        adapter.a(10, true);
        adapter.a((com.a.a.a.a.a_2.a_3) this);
        mRecyclerView.setAdapter(adapter);
    }


    /**
     * 生成分组
     */
    public List<WrongExerciseSection> buildSections(String lastDate, List<WrongExerciseEntity.DataEntity.ResultEntity> resultEntities) {
        // Requires a non-empty list, since get(0) throws otherwise. When the first entry's date
        // equals lastDate, the entries join the group already on screen and no header is added.
        // Example: lastDate A with entries A, B yields an item, then header B, then an item.
        List<WrongExerciseSection> sections = new ArrayList<>();
        String date = lastDate;
        if (resultEntities.get(0).getTaskTime().equals(lastDate)) {
            for (int i = 0, size = resultEntities.size(); i < size; i++) {
                date = appendSection(date, resultEntities.get(i), sections);
            }
        } else {
            date = resultEntities.get(0).getTaskTime();
            // appendSection then sees a matching date, so this header is not added twice.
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
        // Returns the date of the group the entry landed in; callers must pass it back for the
        // next entry.
        if (result.getTaskTime().equals(lastDate)) {
            sections.add(new WrongExerciseSection(result));
        } else {
            String date = result.getTaskTime();
            sections.add(new WrongExerciseSection(true, date, false));
            // Recursion goes one level only: the date now matches, so the entry is added right
            // after its header.
            appendSection(date, result, sections);
            return date;
        }
        return lastDate;
    }

    @Override
    public void showMorePage(List<WrongExerciseEntity.DataEntity.ResultEntity> wrongExerciseList, int total) {
        if (totalCount >= total) {
            showNoMoreFooter();
        } else {
            // Continues from the last row shown. adapterItemCount must be at least 1, so
            // showFirstPage must have run before this.
            WrongExerciseSection section = ((WrongExerciseSection) adapter.a().get(adapterItemCount - 1));
            String date = section.header;
            // A data row has no header text, so the date comes from its entry instead, letting the
            // new page extend that group.
            if (TextUtils.isEmpty(date)) {
                date = ((WrongExerciseSection) adapter.a().get(adapterItemCount - 1)).t.getTaskTime();
            }

            List<WrongExerciseSection> newSectionList = buildSections(date, wrongExerciseList);
            adapter.a(newSectionList, true);
            adapterItemCount = adapter.a().size();
            totalCount += wrongExerciseList.size();
        }
    }

    public void showNoMoreFooter() {
        adapter.b(false);
        // The parent supplies layout params only; attachToRoot is false because the adapter adds
        // the footer itself.
        View footer = m().getLayoutInflater().inflate(R.layout.not_loading, (ViewGroup) mRecyclerView.getParent(), false);
        adapter.b(footer);
    }


    @Override
    public void refreshPage(List<WrongExerciseEntity.DataEntity.ResultEntity> wrongExerciseList) {
        List<WrongExerciseSection> sections = buildSections("", wrongExerciseList);
        adapter.a(sections);
        adapter.a(10, true);
        adapterItemCount = adapter.a().size();
        totalCount = 10;
        // The view binder's unbind nulls this field, so a result arriving late may find no view.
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
        adapter.b(true);
    }

    @Override
    public void showErrorWithRetry(int errorCode, String errorMessage) {
        showStateView(true, errorMessage, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                presenter.loadFirstPage();
            }
        });
    }

    @Override
    public void a() {
        presenter.refresh();
    }

    @Override
    public void b() {
        presenter.loadMore();
    }


    @Override
    public void a(View view, int position) {

    }

    @Override
    public void showRetryView() {
        showStateView(true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                presenter.loadFirstPage();
            }
        });
    }

    @Override
    protected void releaseResources() {

    }

    @Override
    protected void onEventCenter(EventCenter eventCenter) {

    }

    @Override
    public void h_() {
        super.h_();
    }

    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
    }
}
