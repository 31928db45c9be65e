/*
 * Displays a district list for one geography level. initData copies the type, parent node ID and
 * name from its bundle into fields, and initView hands them to a DistrictListFragment in
 * R.id.content. Back navigation is stack-aware: both the back key and the toolbar home button
 * first pop the fragment back stack. Only an empty stack falls through to the default behaviour.
 */
package com.belderen.parent.login.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.MenuItem;
import android.view.View;

import com.belderen.client.library.network.ActivityEvents;
import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.parent.R;
import com.belderen.parent.base.BaseActivity;
import com.belderen.parent.login.fragment.DistrictListFragment;
import com.belderen.parent.toolbox.util.FragmentUtils;

/**
 * 功能描述：地区列表Activity
 */
public class DistrictListActivity extends BaseActivity
{
    public static final String EXTRA_GEOGRAPHY_TYPE = "geography_type";//获取地区类型
    public static final String EXTRA_PARENT_ID = "parent_id";//获取父级节点ID
    public static final String EXTRA_DISTRICT_NAME = "district_name";//获取地区名称

    private int geographyType;//地区类型
    private long parentId;//父级节点ID
    private String districtName;//地区名称

    @Override
    protected void initData(Bundle savedInstanceState)
    {
        //获取传递过来的参数
        geographyType = savedInstanceState.getInt(EXTRA_GEOGRAPHY_TYPE);
        parentId = savedInstanceState.getLong(EXTRA_PARENT_ID);
        districtName = savedInstanceState.getString(EXTRA_DISTRICT_NAME);

    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_common_layout;
    }

    @Override
    protected void onEventReceived(EventCenter eventCenter)
    {

    }

    @Override
    protected View getLoadingView()
    {
        return null;
    }

    @Override
    protected void initView()
    {
        //动态加载Fragment
        DistrictListFragment fragment = (DistrictListFragment) getSupportFragmentManager().findFragmentById(R.id.content);
        // A fragment already in the container is reused, so a recreated activity keeps its
        // restored list instead of starting over.
        if (fragment == null)
        {
            // init
            fragment = DistrictListFragment.newInstance(geographyType,parentId,districtName);
            FragmentUtils.replaceFragment(getSupportFragmentManager(), fragment, R.id.content);
        }
    }

    @Override
    protected void onNetworkStatus(ActivityEvents.ActivityEvent eventCenter)
    {

    }

    @Override
    protected void loadData()
    {

    }

    @Override
    protected boolean isSwipeBackEnabled()
    {
        return false;
    }

    @Override
    public void onBackPressed()
    {
        final FragmentManager fragmentManager = getSupportFragmentManager();
        // With two entries on the stack, for example, the first two presses each pop one entry and
        // the third reaches super.onBackPressed for the normal back handling.
        if (fragmentManager.getBackStackEntryCount() > 0)
        {
            fragmentManager.popBackStack();
        } else
        {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        boolean ret;
        switch (item.getItemId())
        {
            case android.R.id.home: // back button
                final FragmentManager fragmentManager = getSupportFragmentManager();
                // Mirrors onBackPressed: true is returned only when an entry was popped; otherwise
                // the base class decides.
                if (fragmentManager.getBackStackEntryCount() > 0)
                {
                    fragmentManager.popBackStack();
                    ret = true;
                } else
                {
                    ret = super.onOptionsItemSelected(item);
                }
                break;
            default:
                ret = super.onOptionsItemSelected(item);
                break;
        }
        return ret;
    }

}
