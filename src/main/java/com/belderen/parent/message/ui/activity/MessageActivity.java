/*
 * Hosts a MessageFragment in the R.id.content container of the common layout; initView logs a load
 * event and adds the fragment only when the container holds none.
 */
package com.belderen.parent.message.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.client.library.widget.LoadStateView;
import com.belderen.parent.R;
import com.belderen.parent.base.BaseActivity;
import com.belderen.parent.message.ui.fragment.MessageFragment;
import com.belderen.parent.toolbox.util.FragmentUtils;
import com.belderen.statistics.Statistics;

public class MessageActivity extends BaseActivity {
    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void onEventReceived(EventCenter eventCenter) {

    }

    protected void setLoadStateListener(LoadStateView.LoadStateListener loadStateListener) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_layout;
    }

    @Override
    protected View getLoadingView() {
        return null;
    }

    @Override
    protected void initView() {

        // Records a load event with the Statistics library; the arguments are passed as they
        // stand.
        Statistics.onLoadEvent(0,303,"301.86");

        // A fragment already in the container, as after the activity is recreated, is reused so a
        // second copy is not added on top of it.
        MessageFragment fragment = (MessageFragment) getSupportFragmentManager().findFragmentById(R.id.content);

        if (fragment == null) {
            fragment = MessageFragment.newInstance();
            FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.content);
        }
    }

    @Override
    protected void loadData() {

    }

    protected boolean isToolbarEnabled() {
        return true;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }
}
