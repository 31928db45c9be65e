/*
 * Lists the whole numbers 0 through 100 and, on a tap, returns the chosen one through the default
 * EventBus and closes the activity. initViewsAndEvents sets up the toolbar and list, attaches the
 * tap handler and fills the adapter; no presenter or network request is involved.
 */
package com.belderen.parent.login.fragment;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.parent.R;
import com.belderen.parent.base.BaseFragment;
import com.belderen.parent.login.adapter.GroupListAdapter;
import com.belderen.parent.toolbox.view.decoration.DividerDecoration;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class GroupListFragment extends BaseFragment {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private GroupListAdapter mAdapter;

    public static GroupListFragment newInstance() {
        // The arguments bundle stays empty, and nothing here reads it.
        Bundle args = new Bundle();

        GroupListFragment fragment = new GroupListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected View getLoadingTargetView() {
        return mRecyclerView;
    }

    @Override
    protected void initViewsAndEvents() {
        ((AppCompatActivity) getActivity()).setSupportActionBar(mToolbar);

        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new DividerDecoration.DividerDecorationBuilder(mContext)
                .drawable(R.drawable.item_divider).build());
        // The touch listener is added before mAdapter is assigned. This works because mAdapter is
        // only looked up when a tap arrives, which is after setAdapter.
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 将选中的数字通过事件返回并关闭页面
                int number = (Integer) mAdapter.getData().get(position);
                // Posts code 366 with the value at the tapped position; since the list starts at
                // 0, the eighth row posts 7. Posting needs no registration, so isBindEventBusHere
                // can stay false.
                EventBus.getDefault().post(new EventCenter<>(366, number));
                getActivity().finish();
            }
        });

        List<Integer> years = new ArrayList<>();
        // i < 101 gives 101 entries, 0 to 100 inclusive.
        for (int i = 0; i < 101; i++) {
            years.add(i);
        }

        mAdapter = new GroupListAdapter(years);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_year_or_group_layout;
    }

    @Override
    protected void eventOnMainThread(EventCenter eventCenter) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }


}
