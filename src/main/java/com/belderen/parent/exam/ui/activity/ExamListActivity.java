/*
 * Hosts the exam list screen by placing one ExamListFragment into the R.id.content container of
 * the shared layout; the fragment does all loading and display. The event bus is switched on, but
 * received events are ignored and no loading view is supplied, so those base hooks do nothing
 * here.
 */
package com.belderen.parent.exam.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.client.library.widget.LoadStateView;
import com.belderen.parent.R;
import com.belderen.parent.base.BaseActivity;
import com.belderen.parent.exam.ui.fragment.ExamListFragment;
import com.belderen.parent.toolbox.util.FragmentUtils;

/**
 * 考试列表
 */
public class ExamListActivity extends BaseActivity {

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    protected void setLoadStateListener(LoadStateView.LoadStateListener listener) {

    }

    @Override
    protected View getLoadingView() {
        return null;
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onEventReceived(EventCenter eventCenter) {

    }

    @Override
    protected void initView() {
        // After a configuration change the fragment manager restores the earlier fragment into the
        // container. A new one is created and added only when none is found, so two lists never
        // stack.
        ExamListFragment examListFragment = (ExamListFragment) getSupportFragmentManager().findFragmentById(R.id.content);
        if (examListFragment == null) {
            examListFragment = ExamListFragment.newInstance();
            FragmentUtils.addFragment(getSupportFragmentManager(), examListFragment, R.id.content);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected int getLayoutId() {
        // This shared layout must contain the R.id.content container that initView fills.
        return R.layout.activity_common_layout;
    }


}
