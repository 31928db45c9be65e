/*
 * Lets a parent find a student by school, exam year, optional class and real name, then bind to
 * the chosen student. Picks arrive as events in eventOnMainThread and are stored in schoolId,
 * examYear and classId. The single button either searches or binds, depending on searchMode. Every
 * changed pick or name edit resets searchMode to search, and selecting a student flips it to bind.
 * Results come back through the SearchStudentPresenter callbacks, which fill the adapter under an
 * inflated header and, when students exist, add a contact footer.
 */
package com.belderen.parent.login.fragment;

import android.Manifest;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belderen.client.library.activity.ActivityStack;
import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.parent.R;
import com.belderen.parent.base.BaseFragment;
import com.belderen.parent.home.ui.activity.HomeActivity;
import com.belderen.parent.login.activity.CollegeEntranceExamYearActivity;
import com.belderen.parent.login.activity.GroupListActivity;
import com.belderen.parent.login.activity.SearchSchoolActivity;
import com.belderen.parent.login.adapter.SearchStudentAdapter;
import com.belderen.parent.login.contract.SearchStudentContract;
import com.belderen.parent.login.model.entity.CollegeEntranceExamYearInfoEntity;
import com.belderen.parent.login.model.entity.SearchSchoolEntity;
import com.belderen.parent.login.model.entity.SearchStudentInfoEntity;
import com.belderen.parent.login.presenter.BindAccountByStudentNoPresenter;
import com.belderen.parent.permissions.PermissionHelper;
import com.belderen.parent.permissions.PermissionRequest;
import com.belderen.parent.statistics.MeiqiaFeedback;
import com.belderen.parent.toolbox.view.decoration.DividerDecoration;

import java.util.List;

/**
 * 通过搜索方式绑定成为家长
 */
public class BindAccountBySearchFragment extends BaseFragment implements SearchStudentContract.SearchStudentPresenter {
    /**
     * 权限请求代码
     */
    private final static int REQUEST_CODE = 0X01;

    /**
     * Argument keys read back in initViewsAndEvents; create the fragment through newInstance so
     * getArguments() is not null there.
     */
    public static final String ARG_TOKEN = "arg_token";
    public static final String ARG_PHONE_NUMBER = "arg_phone_number";

    /**
     * 学校ID
     */
    private int schoolId = -1;
    /**
     * 高考年份
     */
    private int examYear = -1;
    /**
     * 搜索模式 true:搜索   false:绑定
     */
    private boolean searchMode = true;
    /**
     * Handed to the presenter, to the year screen as extra_token and to the feedback call.
     */
    private String token;
    /**
     * Used only to fill the feedback entity in startMeiqiaFeedback.
     */
    private String phoneNumber;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.btn_search_or_bind)
    Button btnSearchOrBind;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;

    /**
     * Header view
     */
    private TextView schoolText;
    private TextView yearText;
    private EditText realNameEdit;
    private LinearLayout studentListTitle;
    private TextView classText;

    /**
     * 学校class id
     */
    private int classId;

    /**
     * Holds the result rows plus the header from initHeaderView and at most one footer from
     * showFooter.
     */
    private SearchStudentAdapter adapter;

    /**
     * 选择的学生
     */
    private SearchStudentInfoEntity selectedStudent;
    /**
     * Set only through onResult. onClick calls it, so onResult must have run before the button is
     * pressed.
     */
    private SearchStudentContract.SearchStudentView searchStudentView;
    private View headerView;
    private String extraText;


    /**
     * Packs token and phone number into the arguments bundle, the only place initViewsAndEvents
     * reads them from.
     */
    public static BindAccountBySearchFragment newInstance(String token, String phoneNumber) {
        BindAccountBySearchFragment fragment = new BindAccountBySearchFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TOKEN, token);
        args.putString(ARG_PHONE_NUMBER, phoneNumber);
        fragment.setArguments(args);
        return fragment;
    }

    public BindAccountBySearchFragment() {
        // Required empty public constructor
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
        // onCancel runs only if a view was ever set.
        if (searchStudentView != null) {
            searchStudentView.onCancel();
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
        token = getArguments().getString(ARG_TOKEN);
        phoneNumber = getArguments().getString(ARG_PHONE_NUMBER);

        // 初始化Presenter
        new BindAccountByStudentNoPresenter(token, this);

        recyclerView.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new DividerDecoration.DividerDecorationBuilder(mContext)
                .drawable(R.drawable.item_divider).build());

        // Tapping a row switches to bind mode and records that row's student. The listener reads
        // the adapter field only at click time, so registering it before the adapter is created
        // below is fine.
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter quickAdapter, View view, int i) {
                searchMode = false;
                btnSearchOrBind.setText(R.string.text_bind_student);
                selectedStudent = adapter.getData().get(i);
                adapter.setSelectedPosition(i);
                adapter.notifyDataSetChanged();
            }
        });

        // Starts with no data until onStudentsLoaded fills it; it must be assigned before
        // initHeaderView, which adds the header to this adapter.
        adapter = new SearchStudentAdapter(null);

        // 初始化Header view
        initHeaderView();
        recyclerView.setAdapter(adapter);
    }

    private void initHeaderView() {
        // Inflated without a parent and handed to the adapter as a header, so it scrolls with the
        // list.
        headerView = LayoutInflater.from(mContext).inflate(R.layout.header_bind_account_by_search, null);
        ButterKnife.findById(headerView, R.id.rl_school).setOnClickListener(onClickListener);
        ButterKnife.findById(headerView, R.id.rl_year).setOnClickListener(onClickListener);
        ButterKnife.findById(headerView, R.id.rl_class).setOnClickListener(onClickListener);
        schoolText = ButterKnife.findById(headerView, R.id.tv_school);
        yearText = ButterKnife.findById(headerView, R.id.tv_year);
        classText = ButterKnife.findById(headerView, R.id.tv_class);
        realNameEdit = ButterKnife.findById(headerView, R.id.et_real_name);
        studentListTitle = ButterKnife.findById(headerView, R.id.ll_student_list_title);
        realNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit of the name drops back to search mode, so the next press searches again
                // with the new name rather than binding an earlier result.
                searchMode = true;
                btnSearchOrBind.setText(R.string.btn_find);
            }
        });

        adapter.addHeaderView(headerView);
    }

    /**
     * Shared by the three header rows and the footer's contact text. School, year and class values
     * are taken in by eventOnMainThread, not here.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_contact_server: // 联系客服
                    contactServer();
                    break;
                case R.id.rl_school: // 学校
                    // The school screen gets type 1; the year screen below gets the token under
                    // extra_token.
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    readyGo(SearchSchoolActivity.class, bundle);
                    break;
                case R.id.rl_year: // 学年
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("extra_token", token);
                    readyGo(CollegeEntranceExamYearActivity.class, bundle1);
                    break;
                case R.id.rl_class: // 班级
                    readyGo(GroupListActivity.class);
                    break;
            }
        }
    };

    @OnClick({R.id.btn_search_or_bind})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_search_or_bind:
                // Search mode validates first and then sends school, year, class and trimmed name.
                // classId may still be 0, because checkInput does not require a class.
                if (searchMode) {
                    if (checkInput()) {
                        String realName = realNameEdit.getText().toString().trim();
                        showProgressDialog();
                        searchStudentView.showVerifyResult(schoolId, examYear, classId, realName);
                    }
                } else {
                    // Bind mode needs selectedStudent non-null. searchMode is set false only
                    // together with a selection, in the row click and in the single-result case.
                    showProgressDialog();
                    searchStudentView.onStudentSelected(selectedStudent.getStudentId());
                }
                break;
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_bind_account_by_search;
    }

    @Override
    protected void eventOnMainThread(EventCenter eventCenter) {
        // Each branch acts only when the value actually changes, so re-picking the same school,
        // year or class keeps the current selection and bind mode. A real change resets to search
        // mode, since old results no longer match.
        if (eventCenter.getCode() == 286) { // 学校
            SearchSchoolEntity.DataEntity.ResultEntity entity = (SearchSchoolEntity.DataEntity.ResultEntity) eventCenter.getData();
            if (schoolId != entity.getSchoolId()) {
                searchMode = true;
                btnSearchOrBind.setText(R.string.btn_find);
                schoolId = entity.getSchoolId();
                schoolText.setText(entity.getName());
            }
        } else if (eventCenter.getCode() == 356) {
            // 高考年份
            CollegeEntranceExamYearInfoEntity.SchoolYearEntity entity = (CollegeEntranceExamYearInfoEntity.SchoolYearEntity) eventCenter.getData();
            if (examYear != entity.getYear()) {
                searchMode = true;
                btnSearchOrBind.setText(R.string.btn_find);
                examYear = entity.getYear();
                yearText.setText(mContext.getString(R.string.format_year, examYear));
            }
        } else if (eventCenter.getCode() == 366) { // 班级
            // The payload is unboxed for the compare, so it must be a non-null Integer.
            if (classId != (Integer) eventCenter.getData()) {
                searchMode = true;
                btnSearchOrBind.setText(R.string.btn_find);
                classId = (Integer) eventCenter.getData();
                // 0 counts as no class and clears the label, matching the field's default of 0.
                classText.setText(classId == 0 ? "" : mContext.getString(R.string.text_class_format, classId));
            }
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    /**
     * Checks school, then year, then name, and toasts only the first problem. E.g. with a school
     * chosen but examYear still -1, the year message shows and the name is not checked. Class is
     * never required.
     */
    private boolean checkInput() {
        boolean validate = false;
        // 真实姓名
        String realName = realNameEdit.getText().toString().trim();
        if (schoolId == -1) {
            showToast(R.string.error_choose_school);
        } else if (examYear == -1) {
            showToast(R.string.error_choose_high_exam_year);
        } else if (TextUtils.isEmpty(realName)) {
            showToast(R.string.hint_real_name);
        } else {
            validate = true;
        }
        return validate;
    }

    @Override
    public void showMessage(String message) {
        // Dismisses progress, finishes every activity ActivityStack tracks, then opens
        // HomeActivity, so the home screen starts with nothing beneath it; the message argument is
        // not shown.
        dismissProgressDialog();
        // 清空activity task内的所有activity
        ActivityStack.getInstance().finishAll();
        readyGo(HomeActivity.class);
    }

    @Override
    public void onSearchFailed(int status, String msg) {
        dismissProgressDialog();
        showToast(msg);
    }

    @Override
    public void searchStudent() {
        // Like clearSearchResult, this ends the progress dialog with the network error toast.
        dismissProgressDialog();
        showToast(R.string.error_network);
    }

    @Override
    public void onStudentFound(SearchStudentInfoEntity searchStudentInfoEntity) {

    }

    @Override
    public void onStudentsLoaded(List<SearchStudentInfoEntity> studentInfoEntityList) {
        dismissProgressDialog();

        // Cleared first so a selection from the previous result list cannot carry over into the
        // new one.
        selectedStudent = null;

        // Null or empty: hide the list title and clear the rows; setNewData receives that same
        // null or empty list.
        if (studentInfoEntityList == null || studentInfoEntityList.size() == 0) {
            showToast(R.string.text_student_not_exist);
            studentListTitle.setVisibility(View.GONE);
            adapter.setNewData(studentInfoEntityList);
        } else if (studentInfoEntityList.size() == 1) { // 只有一个学生的情况
            // With exactly one student it is selected at once and the button turns to bind, so one
            // more press binds it. The selected position is set before setNewData so the new row
            // draws highlighted.
            studentListTitle.setVisibility(View.VISIBLE);
            searchMode = false;
            btnSearchOrBind.setText(R.string.text_bind_student);
            selectedStudent = studentInfoEntityList.get(0);
            adapter.setSelectedPosition(0);
            adapter.setNewData(studentInfoEntityList);
        } else {
            // Two or more students are shown unselected, and search mode stays until the user taps
            // a row.
            studentListTitle.setVisibility(View.VISIBLE);
            adapter.setNewData(studentInfoEntityList);
        }

        // Footer only when at least one student came back.
        showFooter(studentInfoEntityList != null && studentInfoEntityList.size() > 0);
    }

    private void showFooter(boolean visible) {
        // Removing first keeps repeated searches from stacking footers.
        adapter.removeAllFooterView();
        if (visible) {
            View footerView = LayoutInflater.from(mContext).inflate(R.layout.footer_bind_account_by_search, null);
            ButterKnife.findById(footerView, R.id.tv_contact_server).setOnClickListener(onClickListener);
            TextView contactServerText = ButterKnife.findById(footerView, R.id.tv_contact_server);
            SpannableString spannableString = new SpannableString(getString(R.string.text_bind_student_contact_server));
            ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.blue_light));
            // Colours characters 9 to 25 (end index 26 is exclusive); setSpan throws if the string
            // resource is shorter than 26 characters.
            spannableString.setSpan(span, 9, 26, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            contactServerText.setText(spannableString);
            adapter.addFooterView(footerView);
        }
    }

    @Override
    public void onRequestFailed(int status, String msg) {
        dismissProgressDialog();
        showToast(msg);
    }

    @Override
    public void clearSearchResult() {
        dismissProgressDialog();
        showToast(R.string.error_network);
    }

    @Override
    public void onResult(SearchStudentContract.SearchStudentView view) {
        searchStudentView = view;
    }

    /**
     * 联系客服
     */
    public void contactServer() {
        // Both camera and microphone must be granted before the feedback screen opens. Otherwise
        // they are requested under REQUEST_CODE, and only while the fragment is attached.
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        if (PermissionHelper.hasPermissions(mContext, perms)) {
            startMeiqiaFeedback();
        } else {
            if (isAdded()) {
                PermissionHelper.requestPermissions(this, getString(R.string.rationale_two_permission), REQUEST_CODE, perms);
            }
        }
    }

    /**
     * Tagged with the same REQUEST_CODE that contactServer requests permissions under.
     */
    @PermissionRequest(requestCode = REQUEST_CODE)
    private void startMeiqiaFeedback() {
        if (isAdded()) {
            // Copies the header's displayed texts, not the ids, so an unpicked school or class
            // goes out as whatever its label currently shows.
            SearchStudentInfoEntity entity = new SearchStudentInfoEntity();
            entity.setPhoneNumber(phoneNumber);
            entity.setSchoolName(schoolText.getText().toString());
            entity.setCollegeEntranceExamYear(yearText.getText().toString());
            entity.setGroupName(classText.getText().toString());
            entity.setRealName(realNameEdit.getText().toString().trim());
            MeiqiaFeedback.getInstance().actionMeiqia(this, getString(R.string.text_bind_student), entity, token);
        }
    }
}
