/*
 * Shows the signed-in student's profile from mUserInfoPrefs (name, school, class, avatar and
 * membership text) and a list of bought wrong-question books. It routes four menu taps to customer
 * chat, password change, bill history or logout. onResult is the only place mPresenter is set;
 * onCreate and initViewsAndEvents call its showEmptyState, and onDestroy calls its onCancel. The
 * membership text and the VIP-dependent visibility of llUserType and tvBoughtProductEmpty are
 * recomputed when the views are set up, whenever the fragment becomes visible, and on event code
 * 346. Logout clears session data on an IO thread, then opens the login screen on the main thread
 * and finishes the activity stack.
 */
package com.belderen.parent.home.ui.fragment;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import android.Manifest;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.belderen.client.library.activity.ActivityStack;
import com.belderen.client.library.eventbus.EventCenter;
import com.belderen.client.library.log.Logger;
import com.belderen.parent.R;
import com.belderen.parent.base.BaseFragment;
import com.belderen.parent.eResource.ui.activity.BillActivity;
import com.belderen.parent.home.contract.WrongBookContract;
import com.belderen.parent.home.model.entity.EwrongBookListEntity;
import com.belderen.parent.home.presenter.EwrongBookListPresenter;
import com.belderen.parent.home.ui.activity.ModifyPasswordActivity;
import com.belderen.parent.login.activity.LoginActivity;
import com.belderen.parent.permissions.PermissionHelper;
import com.belderen.parent.permissions.PermissionRequest;
import com.belderen.parent.statistics.MeiqiaFeedback;
import com.belderen.parent.toolbox.prefs.AppPrefs;
import com.belderen.parent.toolbox.prefs.UserSessionManager;
import com.belderen.parent.toolbox.util.CommonUtils;
import com.belderen.parent.toolbox.util.ImageLoader;
import com.belderen.parent.toolbox.util.NotificationHelper;

import java.util.List;

/**
 * 个人中心界面
 */
public class PersonCenterFragment extends BaseFragment implements WrongBookContract.WrongBookPresenter {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.tv_class_whole_name)
    TextView tvClassWholeName;
    @BindView(R.id.tv_user_type)
    TextView tvUserType;
    @BindView(R.id.ll_ewrong_book_list_container)
    LinearLayout llEwrongBookListContainer;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.ll_ewrong_book_container)
    LinearLayout llEwrongBookContainer;
    @BindView(R.id.tv_bought_product_empty)
    TextView tvBoughtProductEmpty;
    @BindView(R.id.ll_user_type)
    LinearLayout llUserType;

    private static final int PERMISSION_REQUEST_CODE = 1;
    /**
     * Despite the name, this holds the WrongBookView handed in through onResult, and it stays null
     * until that call.
     */
    private WrongBookContract.WrongBookView mPresenter;

    /**
     * Attaches an empty arguments Bundle, so getArguments returns a non-null Bundle for this
     * instance.
     */
    public static PersonCenterFragment newInstance() {
        PersonCenterFragment fragment = new PersonCenterFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * Passes the current student id and this fragment to a new EwrongBookListPresenter; the
     * presenter object itself is not kept in a field here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //实例化错题本
        new EwrongBookListPresenter(mUserInfoPrefs.getUserInfo().getStudentId(), this);
        // This call needs the EwrongBookListPresenter constructor above to have routed a view
        // through onResult already; otherwise mPresenter is still null here.
        mPresenter.showEmptyState();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null check because mPresenter is set only through onResult.
        if (mPresenter != null) {
            mPresenter.onCancel();
        }
    }

    @Override
    protected void onFirstUserVisible() {
        Logger.log(TAG_LOG, "onFirstUserVisible");
        updateUserType();
        // isVip shows exactly one of two rows: the membership row for VIP users, or the
        // empty-purchase text for everyone else. onUserVisible repeats these same steps on later
        // visits.
        boolean isVip = mUserInfoPrefs.getUserInfo().isVip();
        llUserType.setVisibility(isVip ? View.VISIBLE : View.GONE);
        tvBoughtProductEmpty.setVisibility(isVip ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onUserVisible() {
        Logger.log(TAG_LOG, "onUserVisible");
        updateUserType();
        boolean isVip = mUserInfoPrefs.getUserInfo().isVip();
        llUserType.setVisibility(isVip ? View.VISIBLE : View.GONE);
        tvBoughtProductEmpty.setVisibility(isVip ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onUserInvisible() {
        Logger.log(TAG_LOG, "onUserInvisible");
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initViewsAndEvents() {
        tvName.setText(mUserInfoPrefs.getUserInfo().getRealName());
        tvSchool.setText(mUserInfoPrefs.getUserInfo().getSchoolName());
        // Grade and group names are joined with no separator, e.g. "Grade 3" and "Class 2" give
        // "Grade 3Class 2".
        tvClassWholeName.setText(mUserInfoPrefs.getUserInfo().getGradeName() + mUserInfoPrefs.getUserInfo().getGroupName());
        // CommonUtils turns the head-portrait key and the "P256" argument into an image URL; the
        // student head drawable serves as both the placeholder and the error image.
        String headerUrl = CommonUtils.buildPictureUrl(mUserInfoPrefs.getUserInfo().getHeadPortraitsKey(), "P256");
        ImageLoader.loadImage(mContext, ivHeader, headerUrl, R.drawable.ic_student_head, R.drawable.ic_student_head);
        // The phone row is hidden, though its text is still filled in on the next line.
        tvPhoneNumber.setVisibility(View.GONE);
        tvPhoneNumber.setText(mUserInfoPrefs.getUserInfo().getMobile());
        // Only the full-VIP wording is set here; the experience-VIP and normal-user variants come
        // from updateUserType alone.
        tvUserType.setText(getString(R.string.text_vip_user_info, mUserInfoPrefs.getUserInfo().getEffectiveDay()));

        boolean isVip = mUserInfoPrefs.getUserInfo().isVip();
        llUserType.setVisibility(isVip ? View.VISIBLE : View.GONE);
        tvBoughtProductEmpty.setVisibility(isVip ? View.GONE : View.VISIBLE);

        // Needs mPresenter to be non-null at this point, just as onCreate does.
        mPresenter.showEmptyState();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_person_center;
    }

    @Override
    protected void eventOnMainThread(EventCenter eventCenter) {
        // Only event code 346 is handled, by re-running updateUserType; every other code is
        // ignored.
        switch (eventCenter.getCode()) {
            case 346:
                updateUserType();
                break;
            default:
                break;
        }
    }

    /**
     * 根据用户类型更新相应文字
     */
    private void updateUserType() {
        // Returns early when the views are unbound (tvUserType null) or the fragment is detached,
        // because getString needs an attached fragment and throws otherwise.
        if (tvUserType == null || !isAdded()) {
            return;
        }
        // There are three cases: experience VIP and full VIP each format getEffectiveDay into
        // their own string, and a non-VIP user gets a fixed text.
        if (mUserInfoPrefs.getUserInfo().isVip()) {
            if (mUserInfoPrefs.getUserInfo().isExperienceVip()) {
                tvUserType.setText(getString(R.string.text_experience_vip_user_info, mUserInfoPrefs.getUserInfo().getEffectiveDay()));
            } else {
                tvUserType.setText(getString(R.string.text_vip_user_info, mUserInfoPrefs.getUserInfo().getEffectiveDay()));
            }
        } else {
            //普通用户
            tvUserType.setText(R.string.text_normal_user_info);
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    /**
     * This is the sole writer of mPresenter; onCreate, initViewsAndEvents and onDestroy all read
     * it.
     */
    @Override
    public void onResult(WrongBookContract.WrongBookView view) {
        mPresenter = view;
    }

    /**
     * ButterKnife wires these four ids to this method; each id maps to one action, and any other
     * id is ignored.
     */
    @OnClick({R.id.tv_client_server, R.id.tv_modify_password, R.id.tv_bought_history, R.id.tv_logout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_client_server:
                checkPermissionsAndFeedback();
                break;
            case R.id.tv_modify_password:
                readyGo(ModifyPasswordActivity.class);
                break;
            case R.id.tv_bought_history:
                readyGo(BillActivity.class);
                break;
            case R.id.tv_logout:
                showLogoutDialog();
                break;
            default:
                break;
        }
    }

    /**
     * 退出登录提示对话框
     */
    private void showLogoutDialog() {
        // Logout runs only from the positive button; the negative button has no callback attached.
        new MaterialDialog.Builder(mContext)
                .content(R.string.text_message_logout)
                .contentColor(ContextCompat.getColor(mContext, R.color.black_light))
                .positiveText(R.string.btn_ok)
                .negativeText(R.string.btn_cancel)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        logout();
                    }
                }).show();
    }

    /**
     * 退出登录
     */
    private void logout() {
        // The progress dialog opened here is dismissed only in the success consumer below.
        showProgressDialog();
        // The cleanup runs on an IO thread via subscribeOn, in this order: chat client set
        // offline, user info logged out, app preferences cleared, notifications cancelled.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                //用户登出美洽客服系统
                com.meiqia.core.MQManager.getInstance(mContext).setClientOffline();
                //用户退出登录，清除个人信息
                mUserInfoPrefs.getUserInfo().logout();
                //清除应用偏好数据
                AppPrefs.getInstance().clearAll();
                //取消所有Notification
                NotificationHelper.cancelAllNotifications();

                // The single "ok" item only signals that cleanup finished; the consumer never
                // reads its text.
                emitter.onNext("ok");
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            // Runs on the main thread via observeOn, because it touches a dialog, a toast and
            // activities; the login screen is started before the activity stack is finished.
            @Override
            public void accept(String responseContent) throws Exception {
                dismissProgressDialog();
                showToast(R.string.text_message_logout_success);
                //跳转到登录页
                readyGo(LoginActivity.class);
                //结束Activity栈中的Activity
                ActivityStack.getInstance().finishAll();
            }
        });
    }

    @Override
    public void showWrongBookList(List<EwrongBookListEntity> ewrongBookList) {
        // hasList is false for both a null and an empty list; e.g. a list of 2 shows the container
        // and adds 2 item views.
        boolean hasList = (ewrongBookList != null && ewrongBookList.size() > 0);
        llEwrongBookContainer.setVisibility(hasList?View.VISIBLE:View.GONE);
        if(hasList){
            // Old item views are removed first, so repeated calls replace the list rather than
            // append to it.
            llEwrongBookListContainer.removeAllViews();
            int size = ewrongBookList.size();
            for(int i = 0; i<size; i++){
                llEwrongBookListContainer.addView(createEwrongBookItemView(ewrongBookList.get(i)));
            }
        }
        // The empty text shows only for a non-VIP user with no list; VIP status here comes from
        // UserSessionManager, not mUserInfoPrefs.
        tvBoughtProductEmpty.setVisibility((!UserSessionManager.getInstance().getUserInfo().isVip() && !hasList) ?
                View.VISIBLE:View.GONE);
    }

    @Override
    public void loadWrongBookPage(int pageIndex, String subjectId) {

    }

    @Override
    public void loadWrongBookList() {

    }

    @Override
    public void loadWrongBookBySubject(String subjectId) {

    }
    /**
     * 创建错题本条目视图
     */
    private View createEwrongBookItemView(EwrongBookListEntity ebookData) {
        // Inflated with a null parent, so the XML root's layout_ attributes are not applied;
        // addView in showWrongBookList then gives the view the container's default params.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_ewrong_book_list_layout, null);
        TextView tvEwrongBookName = ButterKnife.findById(itemView, R.id.tv_ewrong_book_name);
        // Formats the subject name, grade name and quantity into one line of item text.
        tvEwrongBookName.setText(getString(R.string.text_bought_ewrong_book,
                ebookData.getSubjectName(), ebookData.getGradeName(), ebookData.getQuantity()));
        return itemView;
    }

    /**
     * 检查权限并进行在线客服
     */
    public void checkPermissionsAndFeedback() {
        // Both camera and audio permissions must be held before the chat opens.
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        if (PermissionHelper.hasPermissions(mContext, permissions)) {
            openMeiqiaFeedback();
        } else if (isAdded()) {
            PermissionHelper.requestPermissions(this, getString(R.string.rationale_two_permission),
                    PERMISSION_REQUEST_CODE, permissions);
        }
    }

    /**
     * 打开客服系统进行在线反馈
     */
    @PermissionRequest(requestCode = PERMISSION_REQUEST_CODE)
    private void openMeiqiaFeedback() {
        // Guarded by isAdded because getString needs an attached fragment.
        if (isAdded()) {
            //打开美洽客服聊天界面
            MeiqiaFeedback.getInstance().actionMeiqia(this, getString(R.string.text_person_center));
        }
    }
}
