/*
 * Hosts HomeworkFragment inside the shared common layout with the toolbar enabled. initView first
 * logs a load event through Statistics. It then looks for a fragment already in R.id.content and
 * creates and adds one only when none is found. The other hooks do nothing or just defer to the
 * base class.
 */
package com.belderen.parent.homework.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.client.library.widget.LoadStateView;
import com.belderen.parent.R;
import com.belderen.parent.base.BaseActivity;
import com.belderen.parent.homework.ui.fragment.HomeworkFragment;
import com.belderen.parent.toolbox.util.FragmentUtils;
import com.belderen.statistics.Statistics;

public class HomeworkActivity extends BaseActivity {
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
        // This event is logged on every initView call, including when the activity is recreated
        // and an existing fragment is reused.
        Statistics.onLoadEvent(0, 302, "301.82");

        HomeworkFragment homeworkFragment = (HomeworkFragment) getSupportFragmentManager().findFragmentById(R.id.content);

        // After a configuration change the FragmentManager restores the fragment it already holds.
        // Adding another one here would stack two fragments in the same container.
        if (homeworkFragment == null) {
            // Create the fragment
            homeworkFragment = HomeworkFragment.newInstance();
            FragmentUtils.addFragment(getSupportFragmentManager(), homeworkFragment, R.id.content);
        }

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
