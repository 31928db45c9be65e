/*
 * Shows a report for one task. It reads the task id and title from the launching intent, reuses or
 * creates HomeworkReportFragment in R.id.content, and then builds a HomeworkReportPresenter for
 * that fragment. Presenter creation comes last because it needs the fragment, whichever path
 * supplied it.
 */
package com.belderen.parent.homework.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.client.library.widget.LoadStateView;
import com.belderen.parent.R;
import com.belderen.parent.base.BaseActivity;
import com.belderen.parent.homework.presenter.HomeworkReportPresenter;
import com.belderen.parent.homework.ui.fragment.HomeworkReportFragment;
import com.belderen.parent.toolbox.util.FragmentUtils;

public class HomeworkReportActivity extends BaseActivity {

    private long taskId;
    private String title;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_layout;
    }

    protected boolean isToolbarEnabled() {
        return true;
    }

    protected void setupToolbar(LoadStateView.LoadStateListener loadStateListener) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        title = getIntent().getStringExtra("arg_string_title");

        // Falls back to 0 when the intent has no such extra. The title above is null in that case.
        taskId = getIntent().getLongExtra("arg_long_task_Id", 0L);

        HomeworkReportFragment homeworkReportFragment = (HomeworkReportFragment) getSupportFragmentManager().findFragmentById(R.id.content);

        // A fragment restored by the FragmentManager keeps the task id and title it was first
        // created with. The values just read are passed only when a new fragment is built.
        if (homeworkReportFragment == null) {
            // Create the fragment
            homeworkReportFragment = HomeworkReportFragment.newInstance(taskId, title);
            FragmentUtils.addFragment(getSupportFragmentManager(), homeworkReportFragment, R.id.content);
        }

        // A new presenter is built on every initView, for a restored fragment as well as a fresh
        // one. The activity keeps no reference to it.
        new HomeworkReportPresenter(this, homeworkReportFragment);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void onEventReceived(EventCenter eventCenter) {

    }

    @Override
    protected View getLoadingView() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
