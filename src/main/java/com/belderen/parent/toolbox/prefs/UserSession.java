/*
 * Holds the logged-in user's profile, school, VIP and subject data in memory behind a lazily
 * created shared instance. The setters change only these fields; none of them writes to Prefs.
 * logout drops the shared instance, writes empty values to the matching Prefs keys, resets this
 * object's fields and clears PrefsStore, so the next getInstance call returns a fresh object with
 * default values. The deliverEmail field also serves as a JSON holder that getVipInfo parses for
 * the VIP end date and price.
 */
package com.belderen.parent.toolbox.prefs;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.shared.prefs.library.Prefs;
import com.belderen.client.library.prefs.PrefsStore;
import com.belderen.parent.login.model.entity.SubjectInfoEntity;
import com.belderen.parent.login.model.entity.UserInfoEntity;
import com.belderen.parent.toolbox.util.CommonUtils;

import java.util.List;

public class UserSession {

    private static UserSession instance;

    /**
     * isLoggedIn depends only on this field being non-empty.
     */
    private String token;            //登录成功返回的TOKEN键值
    private String realName;         //中文名
    private String gradeName;        //年级名字
    private long gradeId;            //年级id
    private String groupName;        //班级名字
    private String schoolName;       //学校名字
    private long schoolId;           //学校id
    private String studentNo;
    private long studentId;          //学生id
    private String headPortraitsKey; //头像图片链接
    private long userId;             //用户的id
    private String parentRealName;         //真实姓名
    private String parentHeadPortraitsKey; //家长头像图片链接
    private String mobile;           //手机号
    private String userName;
    private String password;
    private String roleType;
    private String createMode;
    private boolean active;
    private String schoolAddress;    // 学校地址
    private String marketName;       //招生老师姓名
    private String marketPhone;      //招生老师电话
    private boolean vip; //是否是vip
    private boolean experienceVip; //是否是体验vip
    private int effectiveDay; //距离vip到期剩余的天数

    private int willClassVipProductInfo;//是否有意愿购买vip产品

    /**
     * Read by getVipInfo as JSON, not as a plain address.
     */
    private String deliverEmail;     //邮箱

    /**
     * The list reference passed to setSubjects is stored as is.
     */
    private List<SubjectInfoEntity> subjects; //学生所在班级的所有科目

    /**
     * Returns the same object until clearInstance or logout sets the static reference back to
     * null.
     */
    public static UserSession getInstance() {
        if (instance == null) {
            instance = new UserSession();
        }
        return instance;
    }

    public void clearInstance() {
        // Drops only the static reference; the old object's fields and the stored Prefs values are
        // left as they were.
        instance = null;
    }

    public void logout() {
        // After this line, logout keeps working on the old object, which callers may still hold,
        // while getInstance will build a new one.
        clearInstance();
        //清除个人信息
        Prefs.putString("token",null);
        Prefs.putString("realName",null);
        Prefs.putString("gradeName",null);
        Prefs.putLong("gradeId",0);
        Prefs.putString("groupName",null);
        Prefs.putString("schoolName",null);
        Prefs.putLong("schoolId",0);
        Prefs.putLong("studentId",0);
        Prefs.putString("headPortraitsKey",null);
        Prefs.putLong("userId",0);
        Prefs.putString("parentRealName",null);
        Prefs.putString("parentHeadPortraitsKey",null);
        Prefs.putString("userName",null);
        Prefs.putString("password",null);
        Prefs.putString("roleType",null);
        Prefs.putString("createMode",null);
        Prefs.putBoolean("active",false);
        Prefs.putString("schoolAddress",null);
        Prefs.putString("marketName",null);
        Prefs.putString("marketPhone",null);
        Prefs.putBoolean("isVip",false);
        Prefs.putBoolean("isExperienceVip",false);
        Prefs.putInt("effectiveDay",0);
        Prefs.putString("willClassVipProductInfo",null);
        // This is the same key that AppPrefs uses for its deliver email.
        Prefs.putString("deliver_email",null);

        // Resets this object's fields for any caller still holding it. Mobile, studentNo,
        // willClassVipProductInfo and subjects are not reset here, but a fresh instance starts
        // without them.
        setToken(null);
        setRealName(null);
        setGradeName(null);
        setGradeId(0);
        setGroupName(null);
        setSchoolName(null);
        setSchoolId(0);
        setStudentId(0);
        setHeadPortraitsKey(null);
        setUserId(0);
        setParentRealName(null);
        setParentHeadPortraitsKey(null);
        setUserName(null);
        setPassword(null);
        setRoleType(null);
        setCreateMode(null);
        setActive(false);
        setSchoolAddress(null);
        setMarketName(null);
        setMarketPhone(null);
        setVip(false);
        setExperienceVip(false);
        setEffectiveDay(0);
        setDeliverEmail(null);
        PrefsStore.getInstance().clear();

    }

    /**
     * 是否已经登录成功
     *
     * @return true or false
     */
    public boolean isLoggedIn() {
        // A null or empty token counts as logged out.
        return !TextUtils.isEmpty(token);
    }

    public String getSchoolAddress() {
        return schoolAddress;
    }

    public void setSchoolAddress(String schoolAddress) {
        this.schoolAddress = schoolAddress;
    }

    public String getMarketName() {
        return marketName;
    }

    public void setMarketName(String marketName) {
        this.marketName = marketName;
    }

    public String getMarketPhone() {
        return marketPhone;
    }

    public void setMarketPhone(String marketPhone) {
        this.marketPhone = marketPhone;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public boolean isExperienceVip() {
        return experienceVip;
    }

    public void setExperienceVip(boolean experienceVip) {
        this.experienceVip = experienceVip;
    }

    public int getEffectiveDay() {
        return effectiveDay;
    }

    public void setEffectiveDay(int effectiveDay) {
        this.effectiveDay = effectiveDay;
    }

    public int getWillClassVipProductInfo() {
        return willClassVipProductInfo;
    }

    public void setWillClassVipProductInfo(int willClassVipProductInfo) {
        this.willClassVipProductInfo = willClassVipProductInfo;
    }

    public String getDeliverEmail() {
        return deliverEmail;
    }

    public void setDeliverEmail(String deliverEmail) {
        this.deliverEmail = deliverEmail;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public long getGradeId() {
        return gradeId;
    }

    public void setGradeId(long gradeId) {
        this.gradeId = gradeId;
    }

    /**
     * vip到期日期（yyyy-MM-dd），取自缓存的慧课宝信息；没有信息时为空串
     */
    public String getVipExpireDate() {
        UserInfoEntity.DataEntity.HuikebaoInfoEntity vipInfo = getVipInfo();
        // Returns an empty string when no VIP info is stored; otherwise the end date is formatted
        // with CommonUtils.DATE_FORMAT.
        return vipInfo == null ? "" : CommonUtils.formatDate(vipInfo.getEndDate(), CommonUtils.DATE_FORMAT);
    }

    /**
     * 购买vip提示语中的参数：慧课宝价格
     */
    public String getBuyVipTipsParam() {
        UserInfoEntity.DataEntity.HuikebaoInfoEntity vipInfo = getVipInfo();
        // Formats 0 when no VIP info is stored.
        return CommonUtils.formatFloat(vipInfo == null ? 0f : vipInfo.getPrice());
    }

    private UserInfoEntity.DataEntity.HuikebaoInfoEntity getVipInfo() {
        // saveUserInfo keeps the huikebao info as JSON in deliverEmail.
        if (TextUtils.isEmpty(deliverEmail)) {
            return null;
        }
        // Parsed again on every call. Text that is not valid JSON makes Gson throw
        // JsonSyntaxException, which reaches the callers of getVipExpireDate and
        // getBuyVipTipsParam.
        return new Gson().fromJson(deliverEmail, UserInfoEntity.DataEntity.HuikebaoInfoEntity.class);
    }

    public String getStudentNo() {
        return studentNo;
    }

    public void setStudentNo(String studentNo) {
        this.studentNo = studentNo;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public long getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(long schoolId) {
        this.schoolId = schoolId;
    }

    public long getStudentId() {
        return studentId;
    }

    public void setStudentId(long studentId) {
        this.studentId = studentId;
    }

    public String getHeadPortraitsKey() {
        return headPortraitsKey;
    }

    public void setHeadPortraitsKey(String headPortraitsKey) {
        this.headPortraitsKey = headPortraitsKey;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getParentRealName() {
        return parentRealName;
    }

    public void setParentRealName(String parentRealName) {
        this.parentRealName = parentRealName;
    }

    public String getParentHeadPortraitsKey() {
        return parentHeadPortraitsKey;
    }

    public void setParentHeadPortraitsKey(String parentHeadPortraitsKey) {
        this.parentHeadPortraitsKey = parentHeadPortraitsKey;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getRoleType() {
        return roleType;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }

    public String getCreateMode() {
        return createMode;
    }

    public void setCreateMode(String createMode) {
        this.createMode = createMode;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public List<SubjectInfoEntity> getSubjects() {
        return subjects;
    }

    public void setSubjects(List<SubjectInfoEntity> subjects) {
        this.subjects = subjects;
    }
}
