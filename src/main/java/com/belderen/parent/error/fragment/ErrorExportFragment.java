/*
 * Shows the error-book home screen, where the parent picks a subject, a question type and a time
 * range and then sees a summary remark or opens the matching exercises. Clicks come in through
 * onClick: the subject and type entries open a TopMenuPopup, and the time entry opens the calendar
 * popup. The calendar needs the fetched time ranges first, so on the first use it is opened from
 * showExportTimes only after the ranges and bounds are stored. The query button asks for summary
 * stats; the preview button asks for the export, and showExportResult passes the same filters on
 * to ErrorExerciseActivity. The presenter must be injected through setPresenter before
 * initViewsAndEvents runs, because that method issues the first query without a null check.
 */
package com.belderen.parent.error.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.parent.R;
import com.belderen.parent.base.BaseFragment;
import com.belderen.parent.eResource.ui.activity.EResourceActivity;
import com.belderen.parent.error.activity.ErrorExerciseActivity;
import com.belderen.parent.error.contract.ErrorExportContract;
import com.belderen.parent.error.model.entity.ErrorExportEntity;
import com.belderen.parent.error.model.entity.ErrorExportTimeEntity;
import com.belderen.parent.login.model.entity.SubjectInfoEntity;
import com.belderen.parent.toolbox.menu.calendar.CalendarMenuPopup;
import com.belderen.parent.toolbox.menu.topPopup.TopMenuItem;
import com.belderen.parent.toolbox.menu.topPopup.TopMenuPopup;
import com.belderen.parent.toolbox.util.CommonUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 错题本版块
 * 类描述：用于错题本首页内容显示，提供筛选错题操作
 *
 * @see ErrorExportFragment#newInstance
 */
public class ErrorExportFragment extends BaseFragment implements ErrorExportContract.ErrorExportViewApi {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.tv_subject)
    TextView mTvSubject;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_remark)
    TextView mTvRemark;
    /**
     * Placeholder area; the result and error callbacks hide it and show mTvRemark in its place.
     */
    @BindView(R.id.loading)
    LinearLayout mLoading;

    @BindView(R.id.iv_subject_arrow)
    ImageView mIvSubjectArrow;
    @BindView(R.id.iv_type_arrow)
    ImageView mIvTypeArrow;
    @BindView(R.id.iv_time_arrow)
    ImageView mIvTimeArrow;
    @BindView(R.id.iv_banner)
    ImageView mIvBanner;

    private long userId;
    /**
     * Subject id sent with every query; menu values are compared with it, and ids 1–3 also pick an
     * analytics event.
     */
    private int subjectCode;
    private String subjectName;
    /**
     * Question-type filter: 0 for all types, or 81 or 91 as set by the type menu, passed to the
     * presenter unchanged.
     */
    private int typeCode;
    private String typeName;
    private String defaultTimeText;
    /**
     * Range wording put into the remark; for a custom range (type 4) it holds two formatted dates
     * instead of the menu label.
     */
    private String timeText;
    /**
     * Range bounds sent with every query; both stay 0 until showExportTimes or a calendar
     * selection sets them, and a 0 in either makes the time entry fetch ranges before opening the
     * calendar.
     */
    private long beginDate;
    private long endDate;
    /**
     * Copied from the last non-null summary in updateRemark and forwarded by showExportResult.
     */
    private int errorExerciseCount;//错题量

    /**
     * Selected range preset: 1, 2 and 3 take entries 0, 1 and 2 of the fetched list in
     * showExportTimes, and 4 marks a custom range.
     */
    private int timeType;
    private TopMenuPopup subjectPopup;
    private TopMenuPopup typePopup;
    private CalendarMenuPopup calendarPopup;
    /**
     * Ranges from the presenter, handed unchanged to every new CalendarMenuPopup.
     */
    private List<ErrorExportTimeEntity> timeEntities;
    private ErrorExportContract.ErrorExportPresenterApi presenter;

    /**
     * Creates the fragment with an empty arguments bundle; this class reads no arguments from it.
     */
    public static ErrorExportFragment newInstance() {
        ErrorExportFragment fragment = new ErrorExportFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Lets the presenter cancel pending work; the null check covers a fragment destroyed before
     * setPresenter was called.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onCancel();
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_error_export;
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

    /**
     * No target view is supplied; this class shows loading through the progress dialog and
     * mLoading instead.
     */
    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    /**
     * Installs the toolbar, sets the default filters and their labels, then runs the first summary
     * query.
     */
    @Override
    protected void initViewsAndEvents() {
        ((AppCompatActivity) getActivity()).setSupportActionBar(mToolbar);

        // Read once here and reused for every query in this class.
        userId = mUserInfoPrefs.getUserInfo().getUserId();
        // 默认科目为语文，默认时间为本月
        subjectCode = 1;
        subjectName = "语文";
        // 0 matches the first entry of the type menu, so that entry is marked the first time the
        // menu opens.
        typeCode = 0;
        typeName = mContext.getString(R.string.menu_text_all_type);
        defaultTimeText = mContext.getString(R.string.menu_text_this_month);
        timeText = defaultTimeText;
        // Preset 1 makes showExportTimes take the first fetched range once ranges are loaded.
        timeType = 1;

        mTvSubject.setText(subjectName);
        mTvType.setText(typeName);
        mTvTime.setText(defaultTimeText);

        // beginDate and endDate are still 0 here, and no progress dialog is shown; the callbacks
        // hide mLoading when the answer arrives.
        presenter.queryExport(userId, subjectCode, typeCode, beginDate, endDate);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void eventOnMainThread(EventCenter eventCenter) {

    }

    /**
     * Handles every bound click. The opening arrow animation is created up front but used only by
     * the subject and type branches; the time branch builds its own in showCalendarPopup.
     */
    @OnClick({R.id.ll_subject, R.id.ll_type, R.id.ll_time, R.id.btn_query, R.id.btn_preview, R.id.iv_banner})
    public void onClick(View view) {
        Bundle bundle;
        final Animation rotateUpAnim = AnimationUtils.loadAnimation(mContext, R.anim.rotation_up);
        final LinearInterpolator lin = new LinearInterpolator();

        switch (view.getId()) {
            case R.id.ll_subject: //显示科目popup
                // A new popup is built on each click, so its entries come from the current
                // subjects in the user prefs and the marked entry follows subjectCode.
                subjectPopup = new TopMenuPopup(getActivity());
                final List<TopMenuItem> subjects = new ArrayList<>();
                List<SubjectInfoEntity> subjectinfo = mUserInfoPrefs.getUserInfo().getSubjects();
                for (SubjectInfoEntity entity : subjectinfo) {
                    // Menu values are subject ids, so the value of the chosen entry becomes
                    // subjectCode directly.
                    subjects.add(new TopMenuItem(entity.getSubjectName(), entity.getSubjectId()));
                }

                subjectPopup.addItems(subjects)
                        .setSelectedValue(subjectCode)
                        .setShowIcon(false)
                        .setListener(new TopMenuPopup.MenuListener() {
                            @Override
                            public void onItemSelected(int position) {
                                subjectName = subjects.get(position).getName();
                                subjectCode = subjects.get(position).getValue();

                                mTvSubject.setText(subjectName);

                                // One analytics event per subject id; any id other than 1, 2 or 3
                                // sends nothing.
                                switch (subjectCode) {
                                    case 1:
                                        MobclickAgent.onEvent(mContext, "10019");
                                        break;
                                    case 2:
                                        MobclickAgent.onEvent(mContext, "10020");
                                        break;
                                    case 3:
                                        MobclickAgent.onEvent(mContext, "10021");
                                        break;
                                    default:
                                        break;
                                }
                            }

                            @Override
                            public void onDismissed() {
                                final Animation rotateDownAnim = AnimationUtils.loadAnimation(mContext, R.anim.rotation_down);
                                rotateDownAnim.setInterpolator(new LinearInterpolator());
                                rotateDownAnim.setAnimationListener(new Animation.AnimationListener() {
                                    @Override
                                    public void onAnimationStart(Animation animation) {
                                        mIvSubjectArrow.setImageResource(R.drawable.ic_arrow_down_orange);
                                    }

                                    @Override
                                    public void onAnimationEnd(Animation animation) {
                                        mIvSubjectArrow.setImageResource(R.drawable.ic_arrow_down_gray);
                                        mTvSubject.setTextColor(ContextCompat.getColor(mContext, R.color.gray_dark));
                                    }

                                    @Override
                                    public void onAnimationRepeat(Animation animation) {
                                    }
                                });

                                mIvSubjectArrow.startAnimation(rotateDownAnim);
                            }
                        })
                        .show(mTvSubject);

                // Opening animation: when it ends, the arrow and the label turn orange to mark the
                // open menu.
                rotateUpAnim.setInterpolator(lin);
                rotateUpAnim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        mIvSubjectArrow.setImageResource(R.drawable.ic_arrow_down_gray);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        mIvSubjectArrow.setImageResource(R.drawable.ic_arrow_down_orange);
                        mTvSubject.setTextColor(ContextCompat.getColor(mContext, R.color.orange));
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });

                mIvSubjectArrow.startAnimation(rotateUpAnim);
                break;
            case R.id.ll_type:
                // Same flow as the subject menu, but the entries are fixed and their values 0, 81
                // and 91 become typeCode.
                typePopup = new TopMenuPopup(getActivity());

                final List<TopMenuItem> types = new ArrayList<>();
                types.add(new TopMenuItem(mContext.getString(R.string.menu_text_all_type), 0));
                types.add(new TopMenuItem(mContext.getString(R.string.menu_text_homework_type), 81));
                types.add(new TopMenuItem(mContext.getString(R.string.menu_text_exam_type), 91));

                typePopup.addItems(types)
                        .setSelectedValue(typeCode)
                        .setShowIcon(false)
                        .setListener(new TopMenuPopup.MenuListener() {
                            @Override
                            public void onItemSelected(int position) {
                                typeName = types.get(position).getName();
                                typeCode = types.get(position).getValue();

                                mTvType.setText(typeName);
                            }

                            @Override
                            public void onDismissed() {
                                final Animation rotateDownAnim = AnimationUtils.loadAnimation(mContext, R.anim.rotation_down);
                                rotateDownAnim.setInterpolator(new LinearInterpolator());
                                rotateDownAnim.setAnimationListener(new Animation.AnimationListener() {
                                    @Override
                                    public void onAnimationStart(Animation animation) {
                                        mIvTypeArrow.setImageResource(R.drawable.ic_arrow_down_orange);
                                    }

                                    @Override
                                    public void onAnimationEnd(Animation animation) {
                                        mIvTypeArrow.setImageResource(R.drawable.ic_arrow_down_gray);
                                        mTvType.setTextColor(ContextCompat.getColor(mContext, R.color.gray_dark));
                                    }

                                    @Override
                                    public void onAnimationRepeat(Animation animation) {
                                    }
                                });

                                mIvTypeArrow.startAnimation(rotateDownAnim);
                            }
                        })
                        .show(mTvType);

                rotateUpAnim.setInterpolator(lin);
                rotateUpAnim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        mIvTypeArrow.setImageResource(R.drawable.ic_arrow_down_gray);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        mIvTypeArrow.setImageResource(R.drawable.ic_arrow_down_orange);
                        mTvType.setTextColor(ContextCompat.getColor(mContext, R.color.orange));
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });

                mIvTypeArrow.startAnimation(rotateUpAnim);
                break;
            case R.id.ll_time:
                // 未取得起止时间时先请求时间段，回调后再显示时间选择器
                if (beginDate == 0 || endDate == 0) {
                    // The dialog stays up until showExportTimes or showTimeError dismisses it.
                    showProgressDialog();
                    presenter.loadTimeRanges();
                } else {
                    showCalendarPopup();
                }
                break;
            case R.id.btn_query:
                // Records the event, then asks for the summary with the current filters; the
                // result fills the remark without leaving this screen.
                MobclickAgent.onEvent(mContext, "10030");
                showProgressDialog();
                presenter.queryExport(userId, subjectCode, typeCode, beginDate, endDate);
                break;
            case R.id.btn_preview:
                // Asks for the export; showExportResult is the callback in this class that opens
                // ErrorExerciseActivity.
                MobclickAgent.onEvent(mContext, "10031");
                showProgressDialog();
                presenter.exportErrors(userId, subjectCode, typeCode, beginDate, endDate);
                break;
            case R.id.iv_banner:
                MobclickAgent.onEvent(mContext, "10027");

                // is_switch false, together with the current subject, goes to EResourceActivity.
                bundle = new Bundle();
                bundle.putBoolean("is_switch", false);
                bundle.putInt("subject_code", subjectCode);
                bundle.putString("subject_name", subjectName);
                readyGo(EResourceActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    /**
     * 设置时间选择器
     * 自定义时间段（类型4）时，备注中的时间显示为：yyyy-MM-dd - yyyy-MM-dd
     */
    private void showCalendarPopup() {
        final Animation rotateUpAnim = AnimationUtils.loadAnimation(mContext, R.anim.rotation_up);
        final LinearInterpolator lin = new LinearInterpolator();

        // Gets the current bounds, preset and fetched ranges so the popup can show the choice that
        // is already made.
        calendarPopup = new CalendarMenuPopup(mContext, beginDate, endDate, timeType, timeEntities);
        calendarPopup.setDateSelectListener(new CalendarMenuPopup.RangeSelectListener() {
            @Override
            public void onRangeSelected(String label, long begin, long end, int type) {
                beginDate = begin;
                endDate = end;

                // The menu entry always shows the popup's label; only timeText differs for a
                // custom range.
                mTvTime.setText(label);
                timeType = type;
                if (timeType == 4) {
                    timeText = CommonUtils.formatDate(begin, "yyyy-MM-dd")
                            + " - " + CommonUtils.formatDate(end, "yyyy-MM-dd");
                } else {
                    timeText = label;
                }
            }

            @Override
            public void onDismissed() {
                final Animation rotateDownAnim = AnimationUtils.loadAnimation(mContext, R.anim.rotation_down);
                rotateDownAnim.setInterpolator(new LinearInterpolator());
                rotateDownAnim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        mIvTimeArrow.setImageResource(R.drawable.ic_arrow_down_orange);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        mIvTimeArrow.setImageResource(R.drawable.ic_arrow_down_gray);
                        mTvTime.setTextColor(ContextCompat.getColor(mContext, R.color.gray_dark));
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });

                mIvTimeArrow.startAnimation(rotateDownAnim);
            }
        }).show(mTvTime);

        rotateUpAnim.setInterpolator(lin);
        rotateUpAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mIvTimeArrow.setImageResource(R.drawable.ic_arrow_down_gray);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mIvTimeArrow.setImageResource(R.drawable.ic_arrow_down_orange);
                mTvTime.setTextColor(ContextCompat.getColor(mContext, R.color.orange));
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        mIvTimeArrow.startAnimation(rotateUpAnim);
    }

    /**
     * Fills the remark from a summary and renders it as HTML. A null entity leaves both the remark
     * and errorExerciseCount unchanged.
     */
    private void updateRemark(ErrorExportEntity entity) {
        if (entity != null) {
            int errorExportCount = entity.getErrorExerciseCount();
            String rate = entity.getErrorPercentage();
            int relatedCount = entity.getRelatedKnowledgeCount();
            entity.getKnowledgePercentage();
            int easyCount = entity.getEasyExerciseCount();
            int middleCount = entity.getSecondaryExerciseCount();
            int hardCount = entity.getHardExerciseCount();
            // Kept so that showExportResult can forward the count to the exercise list.
            errorExerciseCount = errorExportCount;

            // The argument order must match the placeholders of text_error_export_remark_content:
            // time text, subject, error count, error rate, related knowledge count, then the easy,
            // middle and hard counts.
            String textResult = getResources().getString(
                    R.string.text_error_export_remark_content,
                    timeText, subjectName,
                    errorExportCount, rate, relatedCount,
                    easyCount, middleCount, hardCount);

            mTvRemark.setText(Html.fromHtml(textResult));
        }
    }

    @Override
    public void showExportSuccess(ErrorExportEntity data) {
        dismissProgressDialog();
        updateRemark(data);

        mLoading.setVisibility(View.GONE);
        mTvRemark.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideExportProgress() {
        if (mTvRemark != null && mLoading != null) {
            mTvRemark.setText(getString(R.string.text_error_export_no_remark));
            mLoading.setVisibility(View.GONE);
            mTvRemark.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showExportError(int errorCode, String errorMsg) {
        dismissProgressDialog();
        showToast(errorMsg);
        if (mTvRemark != null && mLoading != null) {
            mTvRemark.setText(R.string.text_error_export_exception);
            mLoading.setVisibility(View.GONE);
            mTvRemark.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showExportNetworkError() {
        dismissProgressDialog();
        showToast(R.string.error_network);
        if (mTvRemark != null && mLoading != null) {
            mTvRemark.setText(R.string.text_error_export_exception);
            mLoading.setVisibility(View.GONE);
            mTvRemark.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showExportTimes(List<ErrorExportTimeEntity> list) {
        dismissProgressDialog();
        timeEntities = list;
        if (timeType == 1) {
            beginDate = timeEntities.get(0).getBeginDate();
            endDate = timeEntities.get(0).getEndDate();
        } else if (timeType == 2) {
            beginDate = timeEntities.get(1).getBeginDate();
            endDate = timeEntities.get(1).getEndDate();
        } else if (timeType == 3) {
            beginDate = timeEntities.get(2).getBeginDate();
            endDate = timeEntities.get(2).getEndDate();
        }

        showCalendarPopup();
    }

    @Override
    public void showTimeError(int errorCode, String errorMsg) {
        dismissProgressDialog();
        showToast(errorMsg);
    }

    @Override
    public void showExportEmpty() {
        dismissProgressDialog();
        showToast(R.string.error_network);
    }

    @Override
    public void showExportResult(ErrorExportEntity data) {
        dismissProgressDialog();
        updateRemark(data);

        mLoading.setVisibility(View.GONE);
        mTvRemark.setVisibility(View.VISIBLE);

        Bundle bundle = new Bundle();
        bundle.putInt("subject_code", subjectCode);
        bundle.putString("subject_name", subjectName);
        bundle.putInt("type", typeCode);
        bundle.putLong("begin_date", beginDate);
        bundle.putLong("end_date", endDate);
        bundle.putInt("error_Exercise_Count", errorExerciseCount);
        readyGo(ErrorExerciseActivity.class, bundle);
    }

    @Override
    public void setPresenter(ErrorExportContract.ErrorExportPresenterApi presenter) {
        this.presenter = presenter;
    }
}
