/*
 * Hosts WrongExerciseFragment for one subject in the common layout with the toolbar enabled.
 * initView reads the subject code from the intent and logs an event carrying it. It then reuses a
 * fragment already in R.id.content or adds a new one, and finally builds a WrongExercisePresenter
 * with the same code and that fragment.
 */
package com.belderen.parent.homework.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.client.library.widget.LoadStateView;
import com.belderen.parent.R;
import com.belderen.parent.base.BaseActivity;
import com.belderen.parent.homework.presenter.WrongExercisePresenter;
import com.belderen.parent.homework.ui.fragment.WrongExerciseFragment;
import com.belderen.parent.toolbox.util.FragmentUtils;
import com.belderen.statistics.Statistics;

public class WrongExerciseBookActivity extends BaseActivity {

    private int subjectCode;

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
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void initView() {

        // Falls back to subject code 1 when the launching intent has no such extra. That value
        // then flows into the event, the new fragment and the presenter alike.
        subjectCode = getIntent().getIntExtra("subject_code", 1);

        Statistics.onEvent(2, 0, 305, "302.88", subjectCode, 0L, 0L, "");

        WrongExerciseFragment wrongExerciseFragment = (WrongExerciseFragment) getSupportFragmentManager().findFragmentById(R.id.content);

        if (wrongExerciseFragment == null) {
            // Create the fragment
            wrongExerciseFragment = WrongExerciseFragment.newInstance(subjectCode);
            FragmentUtils.addFragment(getSupportFragmentManager(), wrongExerciseFragment, R.id.content);
        }

        // Built on every initView, for a restored fragment as well as a new one. The activity
        // keeps no reference to the presenter.
        new WrongExercisePresenter(subjectCode, wrongExerciseFragment);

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
}
