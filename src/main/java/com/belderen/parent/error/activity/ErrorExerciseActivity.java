/*
 * Shows a learner's wrong-answer exercises, one per pager item, in either a date-range mode or a
 * task mode, chosen by whether a task id came in the launch bundle. initData reads the launch
 * arguments. initView builds a presenter for the chosen mode, wires the pager and asks the
 * presenter to start loading. The presenter answers through the view methods: showPageCount sets
 * how many pager items exist, and the error and network callbacks offer a retry. The inner adapter
 * reads the presenter's page cache, which holds twenty items per page, and requests any page it
 * lacks.
 */
package com.belderen.parent.error.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.client.library.network.ActivityEvents;
import com.belderen.parent.R;
import com.belderen.parent.base.BaseActivity;
import com.belderen.parent.eResource.ui.activity.EResourceActivity;
import com.belderen.parent.error.contract.ErrorExerciseContract;
import com.belderen.parent.error.fragment.ErrorExerciseFragment;
import com.belderen.parent.error.model.entity.ErrorExerciseEntity;
import com.belderen.parent.error.presenter.ErrorExercisePresenter;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class ErrorExerciseActivity extends BaseActivity implements ErrorExerciseContract.ErrorExerciseViewApi {

    public static final String SUBJECT_CODE_KEY = "subject_code";
    public static final String SUBJECT_NAME_KEY = "subject_name";
    public static final String TYPE_KEY = "type";
    public static final String BEGIN_DATE_KEY = "begin_date";
    public static final String END_DATE_KEY = "end_date";
    public static final String TASK_ID_KEY = "task_id";
    public static final String ERROR_EXERCISE_COUNT_KEY = "error_Exercise_Count";

    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.btn_buy)
    Button mBtnBuy;

    /**
     * Assigned only in setPresenter, so the presenter built in initPager must have called it
     * before onConfirm runs there; null until then, hence the null checks in onDestroy and the
     * scroll listener.
     */
    private ErrorExerciseContract.ErrorExercisePresenterApi presenter;
    private ErrorExercisePagerAdapter pagerAdapter;
    private int subjectCode;
    private String subjectName;
    private int type;
    private long beginDate;
    private long endDate;
    private long taskId;
    /**
     * Passed on to each exercise fragment in date-range mode only.
     */
    private int errorExerciseCount;
    /**
     * Number of pager items, set only by showPageCount; getCount returns it, so the pager stays
     * empty until the first answer.
     */
    private int pageCount;
    /**
     * The selected pager position, not a page number; a retry turns it into a page with
     * getPageOfPosition.
     */
    private int currentPage;

    @Override
    protected void initData(Bundle bundle) {
        subjectCode = bundle.getInt(SUBJECT_CODE_KEY);
        subjectName = bundle.getString(SUBJECT_NAME_KEY);
        type = bundle.getInt(TYPE_KEY);
        beginDate = bundle.getLong(BEGIN_DATE_KEY);
        endDate = bundle.getLong(END_DATE_KEY);
        // Bundle getters return 0 for missing keys, so a launch without task_id falls into
        // date-range mode in initPager.
        taskId = bundle.getLong(TASK_ID_KEY);
        errorExerciseCount = bundle.getInt(ERROR_EXERCISE_COUNT_KEY);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_error_exercise;
    }

    @Override
    protected void initView() {
        initPager();
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected void onEventReceived(EventCenter eventCenter) {

    }

    @Override
    protected View getLoadingView() {
        return mViewPager;
    }

    @Override
    protected void onNetworkStatus(ActivityEvents.ActivityEvent event) {

    }

    @OnClick(R.id.btn_buy)
    public void onClick() {
        // Records two analytics events, then opens the resource screen with is_switch true; the
        // literal keys have the same text as SUBJECT_CODE_KEY and SUBJECT_NAME_KEY.
        MobclickAgent.onEvent(mContext, "10029");
        MobclickAgent.onEvent(mContext, "10032");
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_switch", true);
        bundle.putInt("subject_code", subjectCode);
        bundle.putString("subject_name", subjectName);
        readyGo(EResourceActivity.class, bundle);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter stays null if setPresenter never ran.
        if (presenter != null) {
            presenter.onCancel();
        }
    }

    private void initPager() {
        setSupportActionBar(toolbar);
        long userId = userInfoPrefs.getUserInfo().getUserId();
        String userName = userInfoPrefs.getUserInfo().getUserName();
        // The buy button label is built from the format string and the signed-in user's name.
        mBtnBuy.setText(getString(R.string.text_error_export_buy_privilege, userName));

        // A taskId of 0 means no task: the presenter gets the subject, type and date range;
        // otherwise it is built from the task id alone. Neither instance is kept here.
        if (taskId == 0) {
            new ErrorExercisePresenter(userId, subjectCode, type, beginDate, endDate, this);
        } else {
            new ErrorExercisePresenter(userId, taskId, this);
        }

        // The adapter and the listener are attached before loading starts, so showPageCount can
        // refresh them as soon as it is called.
        pagerAdapter = new ErrorExercisePagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                currentPage = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                // Date-range mode only; state 1 is ViewPager.SCROLL_STATE_DRAGGING, so with
                // pageCount 40 the tip shows when a drag starts while currentPage is 39.
                if (taskId == 0) {
                    //非任务错题时，在最后一页继续拖动则给出提示
                    if (currentPage == pageCount - 1 && i == 1) {
                        if (presenter != null) {
                            // The tip uses the presenter's page count, not the pageCount field.
                            int pageCount = presenter.getPageCount();
                            String tips = getString(R.string.text_error_export_tips, pageCount);
                            showToast(tips);
                        }
                    }
                }

            }
        });

        // Loading is shown before onConfirm, and showPageCount hides it once the first answer
        // arrives.
        showLoading2();
        presenter.onConfirm();
    }

    @Override
    public void showPageCount(int pageCount) {
        hideLoading();
        // notifyDataSetChanged makes the adapter rebuild every item, because getItemPosition
        // returns POSITION_NONE; placeholders then pick up pages cached since.
        this.pageCount = pageCount;
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * Pages are 1-based and hold 20 items: position 45 maps to page 3 (45 / 20 + 1).
     */
    private int getPageOfPosition(int currentPosition) {
        return currentPosition / 20 + 1;
    }

    /**
     * Position 45 gives index 5, so it is the sixth item of page 3.
     */
    private int getIndexInPage(int currentPosition) {
        return currentPosition % 20;
    }

    @Override
    public void showError4(int errorCode, String errorMsg) {
        // A retry in task mode reloads all task exercises; otherwise it reloads only the page
        // holding the current position, so position 45 reloads page 3.
        toggleShowError(true, errorMsg, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (taskId != 0) {
                    showLoading2();
                    presenter.loadTaskExercises(taskId);
                } else {
                    showLoading2();
                    presenter.loadPage(getPageOfPosition(currentPage));
                }
            }
        });
    }

    @Override
    public void showNetworkError() {
        // Same retry as showError4, shown with the network-error layout.
        toggleNetworkError(true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (taskId != 0) {
                    showLoading2();
                    presenter.loadTaskExercises(taskId);
                } else {
                    showLoading2();
                    presenter.loadPage(getPageOfPosition(currentPage));
                }
            }
        });
    }

    @Override
    public void showEmpty4(String errorMsg) {
        //没有错题的时候显示
        toggleShowEmpty(true, R.drawable.ic_blank_system, getString(R.string.text_no_error_exercise), null);
    }

    @Override
    public void setPresenter(ErrorExerciseContract.ErrorExercisePresenterApi presenter) {
        this.presenter = presenter;
    }

    /**
     * Builds one fragment per pager position from the presenter's page cache.
     */
    private class ErrorExercisePagerAdapter extends FragmentStatePagerAdapter {
        public ErrorExercisePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            ErrorExerciseFragment fragment;
            if (taskId == 0) {
                // If the page is not cached, a null placeholder is returned and the page is
                // requested. If it is cached but shorter than the index, a placeholder is returned
                // with no new request.
                int currentPage = getPageOfPosition(position);
                SparseArray<List<ErrorExerciseEntity.ResultEntity>> pageResults = presenter.getPageResults();
                if (pageResults.indexOfKey(currentPage) >= 0) {
                    int currentIndex = getIndexInPage(position);
                    if (pageResults.get(currentPage).size() > currentIndex) {
                        // Date-range mode also passes the total error count and true; the
                        // task-mode branch below passes only the entity.
                        fragment = ErrorExerciseFragment.newInstance(presenter.getPageResults().get(currentPage).get(currentIndex), errorExerciseCount,true);
                    } else {
                        fragment = ErrorExerciseFragment.newInstance(null);
                    }
                } else {
                    fragment = ErrorExerciseFragment.newInstance(null);
                    presenter.loadPage(currentPage);
                }
            } else {
                // Task mode looks up the same page cache and requests missing pages the same way.
                int currentPage = getPageOfPosition(position);
                SparseArray<List<ErrorExerciseEntity.ResultEntity>> pageResults = presenter.getPageResults();
                if (pageResults.indexOfKey(currentPage) >= 0) {
                    int currentIndex = getIndexInPage(position);
                    if (pageResults.get(currentPage).size() > currentIndex) {
                        fragment = ErrorExerciseFragment.newInstance(presenter.getPageResults().get(currentPage).get(currentIndex));
                    } else {
                        fragment = ErrorExerciseFragment.newInstance(null);
                    }
                } else {
                    fragment = ErrorExerciseFragment.newInstance(null);
                    presenter.loadPage(currentPage);
                }
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return pageCount;
        }

        @Override
        public int getItemPosition(Object object) {
            // Every item counts as changed, so each data-set change rebuilds all fragments instead
            // of keeping stale placeholders.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The cast requires each item to be an ErrorExerciseFragment, which is the only type
            // getItem returns.
            return (ErrorExerciseFragment) super.instantiateItem(container, position);
        }

    }

}
