/*
 * Lets a parent pick a school, enter a student number, look the student up and then bind the
 * account to that student. One button does both steps: mSearchMode decides whether a tap searches
 * or binds. A successful search stores mStudentInfo and switches to bind mode. Editing the number
 * or choosing a different school switches back to search mode. The presenter is built in
 * initViewsAndEvents and hands itself back through onResult, and every presenter callback
 * dismisses the progress dialog shown before each request. The chosen school arrives as an event
 * bus event rather than an activity result.
 */
package com.belderen.parent.login.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belderen.client.library.activity.ActivityStack;
import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.parent.R;
import com.belderen.parent.base.BaseFragment;
import com.belderen.parent.home.ui.activity.HomeActivity;
import com.belderen.parent.login.activity.SearchSchoolActivity;
import com.belderen.parent.login.contract.SearchStudentContract;
import com.belderen.parent.login.model.entity.SearchSchoolEntity;
import com.belderen.parent.login.model.entity.SearchStudentInfoEntity;
import com.belderen.parent.login.presenter.BindAccountByStudentNoPresenter;
import com.belderen.parent.toolbox.prefs.AppPrefs;

import java.util.List;

/**
 * 描述：通过学校和学号绑定账号的UI
 */
public class BindAccountByStudentNoFragment extends BaseFragment implements SearchStudentContract.SearchStudentPresenter {
    /**
     * Bundle key under which newInstance stores the token and initViewsAndEvents reads it back.
     */
    public static final String ARG_TOKEN = "token";

    @BindView(R.id.tv_school)
    TextView mTvSchool;
    @BindView(R.id.et_student_no)
    EditText mEtStudentNo;
    @BindView(R.id.rl_guide)
    RelativeLayout mRlGuide;
    @BindView(R.id.tv_student_info)
    TextView mTvStudentInfo;
    @BindView(R.id.btn_search_or_bind)
    Button mBtnSearchOrBind;
    @BindView(R.id.ll_student_info)
    LinearLayout mLlStudentInfo;

    /**
     * Stays null until the presenter constructor calls onResult, which is why onDestroy checks it.
     */
    private SearchStudentContract.SearchStudentView mPresenter;
    /**
     * Set only in onStudentFound, the one place that turns bind mode on, so it is non-null
     * whenever mSearchMode is false.
     */
    private SearchStudentInfoEntity mStudentInfo;
    private String mToken;
    /*** 学校Id*/
    private int mSchoolId = -1;
    /*** 查询模式为true，绑定模式为false*/
    private boolean mSearchMode = true;


    public BindAccountByStudentNoFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param token Token.
     * @return A new instance of fragment BindAccountByStudentNoFragment.
     */
    public static BindAccountByStudentNoFragment newInstance(String token) {
        BindAccountByStudentNoFragment fragment = new BindAccountByStudentNoFragment();
        // The token goes into the arguments Bundle, not a field, so it survives when the system
        // recreates the fragment through the empty constructor.
        Bundle args = new Bundle();
        args.putString(ARG_TOKEN, token);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the presenter's outstanding work; skipped when onResult never ran.
        if (mPresenter != null) {
            mPresenter.onCancel();
        }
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
        return null;
    }

    @Override
    protected void initViewsAndEvents() {
        // Expects the fragment to come from newInstance; without arguments, getArguments() returns
        // null and this line throws.
        mToken = getArguments().getString(ARG_TOKEN);
        // The guide overlay appears only on the first bind visit, because the flag is cleared as
        // soon as it is shown.
        if (AppPrefs.getInstance().isFirstBindAccount()) {
            mRlGuide.setVisibility(View.VISIBLE);
            AppPrefs.getInstance().setFirstBindAccount(false);
        }
        // mPresenter is assigned only in onResult, so clicks below rely on this constructor
        // having called it.
        new BindAccountByStudentNoPresenter(mToken, this);
        mEtStudentNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit to the number drops back to search mode, so a tap cannot bind the
                // student found for an earlier number.
                mSearchMode = true;
                mBtnSearchOrBind.setText(R.string.btn_find);
            }
        });
    }

    @OnClick({R.id.btn_search_or_bind, R.id.rl_school, R.id.tv_get_student_num, R.id.rl_guide})
    public void onClick(View view) {
        switch (view.getId()) {
            // Opens the school picker with type 1; the chosen school comes back later through
            // eventOnMainThread.
            case R.id.rl_school: {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                readyGo(SearchSchoolActivity.class, bundle);
                break;
            }
            case R.id.btn_search_or_bind: {
                // Search mode sends the trimmed number with mSchoolId after validation; bind mode
                // sends the stored student's ID. Either way the dialog stays up until a presenter
                // callback dismisses it.
                if (mSearchMode) {
                    if (validateInput()) {
                        String studentNo = mEtStudentNo.getText().toString().trim();
                        showProgressDialog();
                        mPresenter.submitStudentInfo(mSchoolId, studentNo);
                    }
                } else {
                    showProgressDialog();
                    mPresenter.onStudentSelected(mStudentInfo.getStudentId());
                }
                break;
            }
            case R.id.rl_guide: {
                // Tapping the guide hides it and re-enables the number field that
                // tv_get_student_num disabled.
                mEtStudentNo.setEnabled(true);
                mRlGuide.setVisibility(View.GONE);
                break;
            }
            case R.id.tv_get_student_num: {
                // The number field stays disabled for as long as the guide is showing.
                hideKeyboard(view);
                mEtStudentNo.setEnabled(false);
                mRlGuide.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    /**
     * Hides the soft keyboard using the view's application window token, and only when the input
     * method manager reports it is active.
     */
    public static void hideKeyboard(View ele) {
        InputMethodManager im = (InputMethodManager) ele.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (im.isActive()) {
            im.hideSoftInputFromWindow(ele.getApplicationWindowToken(), 0);
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_bind_account_by_student_no;
    }

    @Override
    protected void eventOnMainThread(EventCenter eventCenter) {
        // 286: 选择学校后返回的事件
        if (eventCenter.getCode() == 286) {
            SearchSchoolEntity.DataEntity.ResultEntity resultEntity = (SearchSchoolEntity.DataEntity.ResultEntity) eventCenter.getData();
            // Only a different school resets the screen. For example, with mSchoolId 5, picking 5
            // again changes nothing and keeps a found student bindable, while picking 7 returns to
            // search mode and updates the label.
            if (mSchoolId != resultEntity.getSchoolId()) {
                mSearchMode = true;
                mBtnSearchOrBind.setText(R.string.btn_find);
                mSchoolId = resultEntity.getSchoolId();
                String schoolName = resultEntity.getName();
                mTvSchool.setText(schoolName);
            }
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Registers for the event bus so the school selection reaches eventOnMainThread.
        return true;
    }

    /**
     * Checks the school first, where -1 means none chosen, then a non-blank trimmed number, and
     * toasts only the first failure. For example, input "  " with a school chosen trims to empty
     * and shows text_student_no_tips.
     */
    private boolean validateInput() {
        String studentNo = mEtStudentNo.getText().toString().trim();
        if (mSchoolId == -1) {
            showToast(R.string.error_choose_school);
            return false;
        }
        if (TextUtils.isEmpty(studentNo)) {
            showToast(R.string.text_student_no_tips);
            return false;
        }
        return true;
    }

    /**
     * Ignores msg; it closes every activity tracked by ActivityStack and then opens HomeActivity
     * through readyGo.
     */
    @Override
    public void showMessage(String msg) {
        dismissProgressDialog();
        ActivityStack.getInstance().finishAll();
        readyGo(HomeActivity.class);
    }

    @Override
    public void onSearchFailed(int code, String msg) {
        // Shows the server-provided message as is.
        dismissProgressDialog();
        showToast(msg);
    }

    @Override
    public void searchStudent() {
        // Shows the generic network error, not a server message.
        dismissProgressDialog();
        showToast(R.string.error_network);
    }

    @Override
    public void onStudentFound(SearchStudentInfoEntity studentInfoEntity) {
        dismissProgressDialog();
        // Switches the button to binding and shows the info row. The text is realName, schoolName
        // and gradeName joined by four spaces, with groupName added straight after gradeName.
        mSearchMode = false;
        mBtnSearchOrBind.setText(R.string.text_bind_student);
        mLlStudentInfo.setVisibility(View.VISIBLE);
        mStudentInfo = studentInfoEntity;
        StringBuilder sb = new StringBuilder();
        sb.append(studentInfoEntity.getRealName()).append("    ").append(studentInfoEntity.getSchoolName())
                .append("    ").append(studentInfoEntity.getGradeName()).append(studentInfoEntity.getGroupName());
        mTvStudentInfo.setText(sb.toString());
    }

    /**
     * Left empty; this screen only handles a single found student.
     */
    @Override
    public void onStudentsLoaded(List<SearchStudentInfoEntity> studentInfoEntityList) {

    }

    @Override
    public void onRequestFailed(int code, String msg) {
        dismissProgressDialog();
        showToast(msg);
    }

    @Override
    public void clearSearchResult() {
        // Same handling as searchStudent: the generic network error toast.
        dismissProgressDialog();
        showToast(R.string.error_network);
    }

    /**
     * Must run before any click reaches onClick, since both branches of the button call
     * mPresenter.
     */
    @Override
    public void onResult(SearchStudentContract.SearchStudentView presenter) {
        mPresenter = presenter;
    }
}
