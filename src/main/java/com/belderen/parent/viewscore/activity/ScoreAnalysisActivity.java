/*
 * Hosts one ScoreAnalysisFragment in the content container. initView builds the fragment from the
 * intent extras. The other base-class hooks and lifecycle overrides add no behavior.
 */
package com.belderen.parent.viewscore.activity;

import android.os.Bundle;
import android.view.View;

import com.belderen.client.library.network.ActivityEvents;
import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.parent.R;
import com.belderen.parent.base.BaseActivity;
import com.belderen.parent.toolbox.util.FragmentUtils;
import com.belderen.parent.viewscore.fragment.ScoreAnalysisFragment;

/**
 * 成绩分析通用页
 */
public class ScoreAnalysisActivity extends BaseActivity {

    /**
     * Intent extra keys that initView reads and passes to ScoreAnalysisFragment.
     */
    public final static String EXTRA_TASK_ID = "extra_task_Id";
    public final static String EXTRA_EXAM_NO = "extra_exam_no";
    public final static String EXTRA_EXAM_PAPER_ID = "extra_exam_paper_id";
    public final static String EXTRA_SUBJECT_ID = "extra_subject_id";
    public final static String EXTRA_SUBJECT_NAME = "extra_subject_name";
    public final static String EXTRA_TYPE_SUBJECT = "extra_type_subject";
    public final static String EXTRA_GROUP_ID = "extra_group_id";

    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_layout;
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected void initData(Bundle args) {

    }

    @Override
    protected void onEventReceived(EventCenter eventCenter) {

    }

    @Override
    protected void onNetworkStatus(ActivityEvents.ActivityEvent event) {

    }

    @Override
    protected View getLoadingView() {
        return null;
    }

    @Override
    protected void initListeners() {

    }

    /**
     * Reads the extras from getIntent instead of initData's args. Missing extras become 0 for the
     * task, paper and group ids, 1 for the subject code and type, and null for the strings.
     */
    @Override
    protected void initView() {
        long taskId = getIntent().getLongExtra(EXTRA_TASK_ID, 0L);
        String examNo = getIntent().getStringExtra(EXTRA_EXAM_NO);
        long examPaperId = getIntent().getLongExtra(EXTRA_EXAM_PAPER_ID, 0L);
        int subjectCode = getIntent().getIntExtra(EXTRA_SUBJECT_ID, 1);
        String subjectName = getIntent().getStringExtra(EXTRA_SUBJECT_NAME);

        int type = getIntent().getIntExtra(EXTRA_TYPE_SUBJECT, 1);
        long groupId = getIntent().getLongExtra(EXTRA_GROUP_ID, 0L);

        // The container is checked first, so a fragment the fragment manager restores after
        // recreation is reused. Without this check a second copy would be added on top of it.
        ScoreAnalysisFragment fragment = (ScoreAnalysisFragment) getSupportFragmentManager().findFragmentById(R.id.content);
        if (null == fragment) {
            fragment = ScoreAnalysisFragment.newInstance(type, taskId, examNo, examPaperId, subjectCode, subjectName, groupId);
            FragmentUtils.replaceFragment(getSupportFragmentManager(), fragment, R.id.content);
        }
    }

}
