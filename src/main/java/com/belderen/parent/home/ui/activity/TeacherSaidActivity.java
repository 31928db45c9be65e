/*
 * Lists teacher messages loaded from the bundled teacherSaid.json asset, not from the network.
 * initView reads the file, parses it with Gson into TeacherSaidEntity, and hands its content list
 * to TeacherSaidAdapter on a vertical list. The data is read once each time the activity is
 * created.
 */
package com.belderen.parent.home.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.google.gson.Gson;
import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.client.library.network.ActivityEvents;
import com.belderen.parent.R;
import com.belderen.parent.base.BaseActivity;
import com.belderen.parent.home.model.entity.TeacherSaidEntity;
import com.belderen.parent.home.ui.teachersaid.TeacherSaidAdapter;
import com.belderen.parent.toolbox.util.CommonUtils;

import java.util.List;

/**
 * 老师说
 */
public class TeacherSaidActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private TeacherSaidAdapter adapter;

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teacher_said;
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
        String data = CommonUtils.readAssetFile("teacherSaid.json", mContext);
        // Only getContentList() of the parsed entity is used; any other fields in the file are
        // ignored here.
        List<TeacherSaidEntity.ContentListEntity> list = new Gson().fromJson(data, TeacherSaidEntity.class).getContentList();
        // A LinearLayoutManager built from just a context lays rows out vertically, top to bottom.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new TeacherSaidAdapter(mContext, list);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void onNetworkStatus(ActivityEvents.ActivityEvent event) {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected boolean useEventBus() {
        return false;
    }
}
