/*
 * Hosts the per-subject score statistics screen. It reads the exam number from the
 * "arg_string_exam_no" intent extra and passes it to an ExamReportDetailFragment placed in
 * R.id.content, which builds the subject tabs. Its event, loading-view and listener hooks are
 * empty.
 */
package com.belderen.parent.exam.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.client.library.widget.LoadStateView;
import com.belderen.parent.R;
import com.belderen.parent.base.BaseActivity;
import com.belderen.parent.exam.ui.fragment.ExamReportDetailFragment;
import com.belderen.parent.toolbox.util.FragmentUtils;

/**
 * 考试科目成绩统计
 */
public class ExamReportDetailActivity extends BaseActivity {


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
        // This is null when the extra is missing, and the value is passed on unchecked.
        String examNo = getIntent().getStringExtra("arg_string_exam_no");
        ExamReportDetailFragment examReportDetailFragment = (ExamReportDetailFragment) getSupportFragmentManager().findFragmentById(R.id.content);
        // A fragment that the fragment manager restored after recreation is kept, and a new one is
        // added only when the container holds none.
        if (examReportDetailFragment == null) {
            examReportDetailFragment = ExamReportDetailFragment.newInstance(examNo);
            FragmentUtils.addFragment(getSupportFragmentManager(), examReportDetailFragment, R.id.content);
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
        // The layout must provide R.id.content for the fragment added in initView.
        return R.layout.activity_common_layout;
    }


}
