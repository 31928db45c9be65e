/*
 * Shows the logged-in user's student profile from the inherited userInfoPrefs: avatar, school,
 * grade, class group, student number and real name. initView installs the toolbar as the action
 * bar and then fills the views once. Nothing in this class refreshes them afterwards, so changes
 * to the stored session appear only when the screen is created again.
 */
package com.belderen.parent.home.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.client.library.network.ActivityEvents;
import com.belderen.parent.R;
import com.belderen.parent.base.BaseActivity;
import com.belderen.parent.toolbox.prefs.UserSession;
import com.belderen.parent.toolbox.util.CommonUtils;
import com.belderen.parent.toolbox.util.ImageLoader;

/**
 * 用户信息
 */
public class StudentInfoActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.tv_school)
    TextView mTvSchool;
    @BindView(R.id.tv_grade)
    TextView mTvGrade;
    @BindView(R.id.tv_class)
    TextView mTvClass;
    @BindView(R.id.tv_student_no)
    TextView mTvStudentNo;
    @BindView(R.id.tv_name)
    TextView mTvName;

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_student_info;
    }

    @Override
    protected void onEventReceived(EventCenter eventCenter) {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected View getLoadingView() {
        return null;
    }

    @Override
    protected void initView() {
        setSupportActionBar(mToolbar);
        loadStudentInfo();
    }

    /**
     * 显示学生信息
     */
    private void loadStudentInfo() {
        UserSession userInfo = userInfoPrefs.getUserInfo();
        // The avatar is requested only when a picture key exists. With an empty or null key the
        // ImageView keeps whatever the layout sets.
        if (!TextUtils.isEmpty(userInfo.getHeadPortraitsKey())) {
            // The stored key is turned into a loadable address with the P256 argument before the
            // image loader fetches it.
            String imageUrl = CommonUtils.buildPictureUrl(userInfo.getHeadPortraitsKey(), "P256");
            ImageLoader.loadParentAvatar(mContext, mIvHead, imageUrl);
        }
        String schoolName = userInfo.getSchoolName();
        String GradeName = userInfo.getGradeName();
        String groupName = userInfo.getGroupName();
        // className actually holds getStudentNo() and is written to mTvStudentNo. The class row
        // shows the group name instead.
        String className = userInfo.getStudentNo();
        String realName = userInfo.getRealName();
        mTvSchool.setText(schoolName);
        mTvGrade.setText(GradeName);
        mTvClass.setText(groupName);
        mTvStudentNo.setText(className);
        mTvName.setText(realName);
    }

    @Override
    protected void onNetworkStatus(ActivityEvents.ActivityEvent event) {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

}
