/*
 * Shows the list of exam years, and a tapped row posts event 356 with its year entity before
 * finishing the host activity. initViewsAndEvents sets up the list with an empty adapter, builds
 * the presenter (which hands itself back through onResult), requests the years and shows loading.
 * The callbacks then fill the adapter, show a network error or exception view with a retry, or
 * show the empty state. onDestroy cancels the presenter's work.
 */
package com.belderen.parent.login.fragment;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.parent.R;
import com.belderen.parent.base.BaseFragment;
import com.belderen.parent.login.adapter.SchoolYearAdapter;
import com.belderen.parent.login.contract.CollegeEntranceExamContract;
import com.belderen.parent.login.model.entity.CollegeEntranceExamYearInfoEntity;
import com.belderen.parent.login.presenter.CollegeEntranceExamYearPresenterImpl;
import com.belderen.parent.toolbox.view.decoration.DividerDecoration;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * 描述：显示高考年份列表，选中后通过事件返回
 */
public class CollegeEntranceExamYearFragment extends BaseFragment implements CollegeEntranceExamContract.CollegeEntranceExamPresenter {
    /**
     * Bundle key for the token written by newInstance and read in initViewsAndEvents.
     */
    public static final String ARG_TOKEN = "arg_token";
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;


    private CollegeEntranceExamContract.CollegeEntranceExamView mPresenter;
    private String mToken;
    private SchoolYearAdapter mAdapter;

    public CollegeEntranceExamYearFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param token Token.
     * @return A new instance of fragment CollegeEntranceExamYearFragment.
     */
    public static CollegeEntranceExamYearFragment newInstance(String token) {
        Bundle args = new Bundle();
        args.putString(ARG_TOKEN, token);
        CollegeEntranceExamYearFragment fragment = new CollegeEntranceExamYearFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            // Null check needed because mPresenter is only set through onResult.
            mPresenter.onCancel();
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
        // Gives the base class the RecyclerView as its loading target, unlike
        // BindAccountByStudentNoFragment, which returns null.
        return mRecyclerView;
    }

    @Override
    protected void initViewsAndEvents() {
        // Expects creation through newInstance; null arguments would throw here.
        mToken = getArguments().getString(ARG_TOKEN);
        ((AppCompatActivity) getActivity()).setSupportActionBar(mToolbar);
        // Row content never changes the RecyclerView's own size, so fixed size can be declared.
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new DividerDecoration.DividerDecorationBuilder(mContext)
                .drawable(R.drawable.item_divider)
                .build());
        // Reads the clicked entity from mAdapter, which is assigned a few lines below, before any
        // click can arrive.
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                CollegeEntranceExamYearInfoEntity.SchoolYearEntity yearEntity =
                        (CollegeEntranceExamYearInfoEntity.SchoolYearEntity) mAdapter.getData().get(position);
                // 356: 选中高考年份的事件
                EventBus.getDefault().post(new EventCenter<>(356, yearEntity));
                // Posting before finish lets whichever screen subscribes to event 356 receive the
                // year as this activity closes.
                getActivity().finish();
            }
        });
        // Starts with no rows; data appears only once onExamYearsLoaded runs.
        mAdapter = new SchoolYearAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
        // mPresenter is assigned only in onResult, so the next line needs this constructor to
        // have called it.
        new CollegeEntranceExamYearPresenterImpl(mToken, this);
        mPresenter.showExamYears();
        showLoading();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_year_or_group_layout;
    }

    @Override
    protected void eventOnMainThread(EventCenter eventCenter) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        // No subscription is needed, because this fragment only posts to the default EventBus.
        return false;
    }

    @Override
    public void onExamYearsLoaded(List<CollegeEntranceExamYearInfoEntity.SchoolYearEntity> yearEntityList) {
        hideLoading();
        // setNewData replaces the whole list rather than appending to it.
        mAdapter.setNewData(yearEntityList);
    }

    @Override
    public void loadExamYears() {
        // Both failure views offer the same retry: show loading again and request the years again.
        toggleNetworkError(true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                mPresenter.showExamYears();
            }
        });
    }

    @Override
    public void onYearsFailed(int code, String msg) {
        toggleShowException(true, msg, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                mPresenter.showExamYears();
            }
        });
    }

    @Override
    public void showMessage(String msg) {
        // msg is ignored; the list is replaced by the fixed blank-data icon and text, with no
        // retry action.
        toggleShowEmpty(true, R.drawable.ic_blank_system, getString(R.string.blank_data_empty), null);
    }

    @Override
    public void onResult(CollegeEntranceExamContract.CollegeEntranceExamView presenter) {
        mPresenter = presenter;
    }
}
