/*
 * Shows one exam's report. The exam number arrives as the "arg_string_exam_no" intent extra and is
 * kept in examNo. It is handed to an ExamReportFragment placed in R.id.content, and the options
 * menu later forwards it to ExamReportDetailActivity. Apart from that menu item, the base hooks
 * for events, loading view and listeners are left empty.
 */
package com.belderen.parent.exam.ui.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.client.library.widget.LoadStateView;
import com.belderen.parent.R;
import com.belderen.parent.base.BaseActivity;
import com.belderen.parent.exam.ui.fragment.ExamReportFragment;
import com.belderen.parent.toolbox.util.FragmentUtils;

/**
 * 考试报告
 */
public class ExamReportActivity extends BaseActivity {


    /**
     * Set in initView and read by the menu handler; it is null when the launching intent carries
     * no exam number.
     */
    private String examNo;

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
        // This is read on every initView run, including after recreation. The menu action
        // therefore still has the number even when the fragment is restored rather than rebuilt.
        examNo = getIntent().getStringExtra("arg_string_exam_no");
        ExamReportFragment examReportFragment = (ExamReportFragment) getSupportFragmentManager().findFragmentById(R.id.content);
        // Only a missing fragment is created, so a restored one is not duplicated.
        if (examReportFragment == null) {
            examReportFragment = ExamReportFragment.newInstance(examNo);
            FragmentUtils.addFragment(getSupportFragmentManager(), examReportFragment, R.id.content);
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
        return R.layout.activity_common_layout;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_subject_report, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the subject-report item is handled here; every other item goes to the superclass,
        // and its answer is returned.
        boolean handled = true;
        switch (item.getItemId()) {
            case R.id.action_subject_report:
                Bundle bundle = new Bundle();
                // This is the same key that ExamReportDetailActivity reads from its intent.
                bundle.putString("arg_string_exam_no", examNo);
                readyGo(ExamReportDetailActivity.class, bundle);
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }
}
