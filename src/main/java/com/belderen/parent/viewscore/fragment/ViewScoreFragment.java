/*
 * Hosts the score screen: a toolbar with a subject picker above a tab strip whose pages are
 * ViewScoreListFragment instances built for score types 91 and 81. initViewsAndEvents builds the
 * pager and picks the starting tab from the type in the arguments. Tapping ll_menu opens a popup
 * listing "全部" plus the user's subjects. Choosing one updates the label and posts an EventCenter
 * with code 316 and the subject id on the default EventBus, which is how list pages that already
 * exist learn of the change; this fragment returns false from isBindEventBusHere and handles no
 * events itself.
 */
package com.belderen.parent.viewscore.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.parent.R;
import com.belderen.parent.base.BaseFragment;
import com.belderen.parent.login.model.entity.SubjectInfoEntity;
import com.belderen.parent.toolbox.menu.topPopup.TopMenuItem;
import com.belderen.parent.toolbox.menu.topPopup.TopMenuPopup;
import com.belderen.parent.toolbox.popupwindowmenu.PopupMenuItem;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:查看成绩容器页签
 */
public class ViewScoreFragment extends BaseFragment {

    /**
     * getArguments() is read in initViewsAndEvents without a null check, so the fragment must be
     * created through newInstance, which stores the type under this key.
     */
    public static final String ARG_TYPE = "arg_type";

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_subject)
    TextView tvSubject;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private int selectedSubjectId = 0;//默认是0，表示全部学科
    private String selectedSubjectName = "全部";
    private ScoreTypePagerAdapter pagerAdapter;


    @Override
    protected View getLoadingTargetView() {
        return null;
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

    public static ViewScoreFragment newInstance(int type) {
        Bundle b = new Bundle();
        ViewScoreFragment fragment = new ViewScoreFragment();
        b.putInt(ARG_TYPE, type);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    protected void initViewsAndEvents() {
        ((AppCompatActivity) getActivity()).setSupportActionBar(mToolbar);
        // The child fragment manager makes the list pages belong to this fragment, so they are
        // saved, restored and destroyed along with it.
        pagerAdapter = new ScoreTypePagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        //viewPager预加载两页
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(viewPager);
        int type = getArguments().getInt(ARG_TYPE);
        // Type 91 opens the first tab and every other value opens the second; for example,
        // newInstance(81) lands on position 1, whose page getItem builds with type 81.
        viewPager.setCurrentItem(91 == type ? 0 : 1);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_view_score_layout;
    }

    @Override
    protected void eventOnMainThread(EventCenter eventCenter) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @OnClick(R.id.ll_menu)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_menu: {
                TopMenuPopup popup = new TopMenuPopup(getActivity());
                final List<TopMenuItem> items = new ArrayList<>();
                items.add(new TopMenuItem(0, "全部"));
                // Index 0 of items is the all-subjects entry with value 0, matching the default of
                // selectedSubjectId. Each later index holds one of the user's subjects in stored
                // order, and onItemSelected reads the name and value back from items by the same
                // position.
                List<SubjectInfoEntity> subjectInfo = mUserInfoPrefs.getUserInfo().getSubjects();
                for (SubjectInfoEntity subject : subjectInfo) {
                    items.add(new TopMenuItem(subject.getSubjectName(), subject.getSubjectId()));
                }

                // The current subject id is passed so the popup can mark the active entry; items
                // is final because the listener reads it after this method returns.
                popup.addItems(items).setSelectedValue(selectedSubjectId).setShowIcon(false).setListener(new TopMenuPopup.MenuListener() {

                    @Override
                    public void onItemSelected(int position) {
                        selectedSubjectName = items.get(position).getName();
                        selectedSubjectId = items.get(position).getValue();
                        tvSubject.setText(selectedSubjectName);

                        //316：切换学科事件
                        EventBus.getDefault().post(new EventCenter<Integer>(316, selectedSubjectId));
                    }

                    @Override
                    public void onDismissed() {
                        // On dismissal the arrow rotates back down, reversing the rotation_up that
                        // runs right after show below.
                        Animation mAnimation = AnimationUtils.loadAnimation(mContext, R.anim.rotation_down);
                        mAnimation.setInterpolator(new LinearInterpolator());
                        ivArrow.startAnimation(mAnimation);
                    }
                }).show(tvSubject);
                // Runs once show(tvSubject) returns, turning the arrow up while the popup is open.
                Animation mAnimation = AnimationUtils.loadAnimation(mContext, R.anim.rotation_up);
                mAnimation.setInterpolator(new LinearInterpolator());
                ivArrow.startAnimation(mAnimation);
            }
            break;
        }
    }

    /**
     * Maps the subjects string array to menu items by index: index 0 gets value 1, index 1 gets
     * value 2, and every later index gets value 3.
     */
    private List<PopupMenuItem> buildSubjectItems(Context context) {
        List<PopupMenuItem> items = new ArrayList<>();
        String[] strSubjects = context.getResources().getStringArray(R.array.subjects);
        for (int i = 0, num = strSubjects.length; i < num; i++) {
            PopupMenuItem item = new PopupMenuItem();
            item.setName(strSubjects[i]);
            if (i == 0) {
                item.setValue(1);
            } else if (i == 1) {
                item.setValue(2);
            } else {
                item.setValue(3);
            }
            items.add(item);
        }
        return items;
    }

    /**
     * Page titles and the page count both come from the test_type string array, which is read once
     * when the adapter is created.
     */
    private class ScoreTypePagerAdapter extends FragmentPagerAdapter {

        private final String[] testTypes = getResources().getStringArray(R.array.test_type);

        public ScoreTypePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return testTypes[position];
        }

        @Override
        public int getCount() {
            return testTypes.length;
        }

        /**
         * Each page takes the subject id that is current when getItem runs. Position 0 uses type
         * 91 and every other position uses 81, so a test_type array longer than two would give its
         * extra pages type 81 as well.
         */
        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return ViewScoreListFragment.newInstance(91, selectedSubjectId);
            } else {
                return ViewScoreListFragment.newInstance(81, selectedSubjectId);
            }
        }

        /**
         * POSITION_NONE tells ViewPager, whenever it re-checks positions after a data-set change,
         * that no existing page keeps its place.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
