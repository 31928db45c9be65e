/*
 * The shared response type for login, binding and refresh. Its DataEntity carries the token and
 * three nested info objects. PasswordLoginPresenter reads studentInfo to choose between storing
 * the session and going on to binding with the token alone. An accepted result passes the whole
 * DataEntity to CommonUtils.saveUserInfo. Unset primitive fields read as 0 or false and unset
 * references as null, so callers must tell "absent" from "zero" themselves.
 */
package com.belderen.parent.login.model.entity;

import com.belderen.parent.base.entity.BaseEntity;

/**
 * 用户信息(登录、绑定、刷新用户信息的响应)
 */
public class UserInfoEntity extends BaseEntity<UserInfoEntity.DataEntity> {

    /**
     * The nested objects may be null; a null studentInfo is what PasswordLoginPresenter treats as
     * an account that is not yet bound.
     */
    public static class DataEntity {

        /**
         * The only field PasswordLoginPresenter reads when studentInfo is null; it is handed to
         * onVerifyCodeSent for the binding step.
         */
        private String token; // 登录token
        private StudentInfoEntity studentInfo; // 绑定的学生
        private ParentInfoEntity parentInfo; // 家长
        private HuikebaoInfoEntity huikebaoInfo; // 会课宝(vip)信息

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        /**
         * Returns the stored reference itself, so changes made to the returned object show in this
         * DataEntity.
         */
        public StudentInfoEntity getStudentInfo() {
            return studentInfo;
        }

        public void setStudentInfo(StudentInfoEntity studentInfo) {
            this.studentInfo = studentInfo;
        }

        public ParentInfoEntity getParentInfo() {
            return parentInfo;
        }

        public void setParentInfo(ParentInfoEntity parentInfo) {
            this.parentInfo = parentInfo;
        }

        /**
         * Returns null until setHuikebaoInfo is called, so check it before reading membership.
         */
        public HuikebaoInfoEntity getHuikebaoInfo() {
            return huikebaoInfo;
        }

        public void setHuikebaoInfo(HuikebaoInfoEntity huikebaoInfo) {
            this.huikebaoInfo = huikebaoInfo;
        }

        /**
         * The bound student. Its presence, not any field inside it, decides in
         * PasswordLoginPresenter whether login finishes or moves on to binding.
         */
        public static class StudentInfoEntity {

            /**
             * Long ids default to 0 when unset, which reads the same as an id of 0.
             */
            private long studentId; // 学生id
            /**
             * Kept as text, so a value such as "007" keeps its leading zeros.
             */
            private String studentCode; // 学号
            private String realName; // 学生姓名
            private String headPortraitsKey; // 头像图片key
            /**
             * A long here, while SearchSchoolEntity.ResultEntity.schoolId is an int; an int
             * converts to it without loss.
             */
            private long schoolId; // 学校id
            private String schoolName; // 学校名字
            private String schoolAddress; // 学校地址
            private String gradeName; // 年级名字
            /**
             * Set separately from gradeName, so a caller that changes one must also update the
             * other.
             */
            private long gradeId; // 年级id
            /**
             * Together with schoolName and gradeName, this makes up the three parts that
             * SearchStudentAdapter joins for a search hit.
             */
            private String groupName; // 班级名字
            private String marketName; // 招生老师姓名
            private String marketPhone; // 招生老师电话

            public long getStudentId() {
                return studentId;
            }

            public void setStudentId(long studentId) {
                this.studentId = studentId;
            }

            public String getStudentCode() {
                return studentCode;
            }

            public void setStudentCode(String studentCode) {
                this.studentCode = studentCode;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public String getHeadPortraitsKey() {
                return headPortraitsKey;
            }

            public void setHeadPortraitsKey(String headPortraitsKey) {
                this.headPortraitsKey = headPortraitsKey;
            }

            public long getSchoolId() {
                return schoolId;
            }

            public void setSchoolId(long schoolId) {
                this.schoolId = schoolId;
            }

            public String getSchoolName() {
                return schoolName;
            }

            public void setSchoolName(String schoolName) {
                this.schoolName = schoolName;
            }

            public String getSchoolAddress() {
                return schoolAddress;
            }

            public void setSchoolAddress(String schoolAddress) {
                this.schoolAddress = schoolAddress;
            }

            public String getGradeName() {
                return gradeName;
            }

            public void setGradeName(String gradeName) {
                this.gradeName = gradeName;
            }

            public long getGradeId() {
                return gradeId;
            }

            public void setGradeId(long gradeId) {
                this.gradeId = gradeId;
            }

            public String getGroupName() {
                return groupName;
            }

            public void setGroupName(String groupName) {
                this.groupName = groupName;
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

        }

        /**
         * The logged-in parent account, delivered in the same response as the student.
         */
        public static class ParentInfoEntity {

            /**
             * A long, 0 when unset, like the student ids.
             */
            private long userId; // 家长用户id
            private String userName;
            private String realName; // 家长姓名
            private String phoneNumber; // 手机号
            private String password;
            private String headPortraitsKey; // 家长头像图片key
            private String roleType;
            private String createMode;
            /**
             * Boolean fields use is-prefixed getters, as in isActive, following the JavaBeans
             * convention for boolean properties.
             */
            private boolean active;

            public long getUserId() {
                return userId;
            }

            public void setUserId(long userId) {
                this.userId = userId;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public String getPhoneNumber() {
                return phoneNumber;
            }

            public void setPhoneNumber(String phoneNumber) {
                this.phoneNumber = phoneNumber;
            }

            public String getPassword() {
                return password;
            }

            public void setPassword(String password) {
                this.password = password;
            }

            public String getHeadPortraitsKey() {
                return headPortraitsKey;
            }

            public void setHeadPortraitsKey(String headPortraitsKey) {
                this.headPortraitsKey = headPortraitsKey;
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

        }

        /**
         * Membership state. Unset boolean and numeric fields read as false and 0, so an unfilled
         * object looks like a non-member with no days left.
         */
        public static class HuikebaoInfoEntity {

            /**
             * member and activity are independent flags; nothing in this class ties one to the
             * other.
             */
            private boolean member; // 是否是会员(vip)
            private boolean activity; // 是否是体验会员
            /**
             * An int day count, so it holds whole days only.
             */
            private int effectiveDay; // 距离到期剩余的天数
            /**
             * merchandiseId and productId are two distinct long ids; neither is derived from the
             * other here.
             */
            private long merchandiseId; // 商品id
            private String merchandiseName; // 商品名称
            private long productId; // 产品id
            /**
             * A float keeps about seven significant digits, and a value such as 19.9 is stored as
             * its nearest binary fraction.
             */
            private float price; // 价格
            /**
             * Both times are longs with no unit fixed in this class, so read them the same way as
             * each other.
             */
            private long beginDate; // 开始时间
            private long endDate; // 到期时间

            public boolean isMember() {
                return member;
            }

            public void setMember(boolean member) {
                this.member = member;
            }

            public boolean isActivity() {
                return activity;
            }

            public void setActivity(boolean activity) {
                this.activity = activity;
            }

            public int getEffectiveDay() {
                return effectiveDay;
            }

            public void setEffectiveDay(int effectiveDay) {
                this.effectiveDay = effectiveDay;
            }

            public long getMerchandiseId() {
                return merchandiseId;
            }

            public void setMerchandiseId(long merchandiseId) {
                this.merchandiseId = merchandiseId;
            }

            public String getMerchandiseName() {
                return merchandiseName;
            }

            public void setMerchandiseName(String merchandiseName) {
                this.merchandiseName = merchandiseName;
            }

            public long getProductId() {
                return productId;
            }

            public void setProductId(long productId) {
                this.productId = productId;
            }

            public float getPrice() {
                return price;
            }

            public void setPrice(float price) {
                this.price = price;
            }

            public long getBeginDate() {
                return beginDate;
            }

            public void setBeginDate(long beginDate) {
                this.beginDate = beginDate;
            }

            public long getEndDate() {
                return endDate;
            }

            public void setEndDate(long endDate) {
                this.endDate = endDate;
            }

        }
    }
}
