/*
 * Hosts the note list screen by inflating a shared layout and placing a ChampionNoteListFragment
 * in its R.id.content container; that fragment does all the loading and display. The activity's
 * other lifecycle and event hooks are left empty, and it supplies no loading view of its own.
 */
package com.belderen.parent.championnote.activity;

import android.os.Bundle;
import android.view.View;

import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.client.library.network.ActivityEvents;
import com.belderen.parent.R;
import com.belderen.parent.base.BaseActivity;
import com.belderen.parent.championnote.fragment.ChampionNoteListFragment;
import com.belderen.parent.toolbox.util.FragmentUtils;

/**
 * 名师笔记的列表的Activity
 */
public class ChampionNoteListActivity extends BaseActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        // This layout must contain the R.id.content container, because initView looks up and
        // replaces the fragment there.
        return R.layout.activity_common_layout;
    }

    @Override
    protected void onEventReceived(EventCenter eventCenter) {

    }

    @Override
    protected View getLoadingView() {
        return null;
    }

    @Override
    protected void initView() {
        // Looking for an existing fragment first means that when the activity is recreated, the
        // fragment the FragmentManager restored is reused instead of a second copy being added on
        // top of it.
        ChampionNoteListFragment fragment = (ChampionNoteListFragment) getSupportFragmentManager().findFragmentById(R.id.content);
        if (fragment == null) {
            fragment = ChampionNoteListFragment.newInstance();
            FragmentUtils.replaceFragment(getSupportFragmentManager(), fragment, R.id.content);
        }
    }

    @Override
    protected void onNetworkStatus(ActivityEvents.ActivityEvent event) {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected boolean useEventBus() {
        // This screen is not registered on the event bus, so onEventReceived has nothing to
        // handle.
        return false;
    }

}
