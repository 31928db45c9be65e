/*
 * Collects the app's shared constants in one class with no methods: string keys, date-time pattern
 * strings, file names and paths, activity request codes, and numeric codes for grades, subjects,
 * levels and states. It also holds message toggle keys and a runtime permission list. Other
 * classes read the fields directly. Static final literals are copied into callers at compile time,
 * so changing one means those callers must be recompiled. Five fields are not compile-time
 * constants: delayMillis, requiredPermissions, appChannel, appFlavor and externalAppDir. When the
 * class is first initialized, such as on the first read of one of them, it runs the CommonUtils,
 * AppInitializer and Environment calls once.
 */
package com.belderen.parent.toolbox.util;

import android.Manifest;
import android.os.Environment;

import com.belderen.parent.app.AppInitializer;

/**
 * 常量的提取
 */

public class AppConstants {
    //==================================请求Key值start==================================
    public static final String headPortraitsKey = "headPortraitsKey";
    /**
     * Each key's value spells its own field name. Editing the string changes the key that lookups
     * match on; renaming the field does not.
     */
    public static final String studentCode = "studentCode";
    public static final String schoolAddress = "schoolAddress";
    public static final String marketName = "marketName";
    public static final String marketPhone = "marketPhone";
    public static final String subjectInfo = "subjectInfo";

    //用户登录信息
    public static final String userId = "userId";
    public static final String parentRealName = "parentRealName";
    public static final String parentHeadPortraitsKey = "parentHeadPortraitsKey";
    public static final String phoneNumber = "phoneNumber";
    public static final String userName = "userName";
    public static final String password = "password";
    public static final String roleType = "roleType";
    public static final String createMode = "createMode";
    public static final String active = "active";
    public static final String isVip = "isVip";
    public static final String isExperienceVip = "isExperienceVip";
    public static final String effectiveDay = "effectiveDay";
    public static final String willClassVipProductInfo = "willClassVipProductInfo";

    public static final String homeworkStatus = "homeworkStatus";
    public static final String finishedPracticeCount = "finishedPracticeCount";

    //MeiQia消息提示
    public static final String tutorUnreadCount = "tutorUnreadCount";
    public static final String downloadId = "downloadId";
    /**
     * Unlike the other keys, this one ends in an underscore, so it forms the start of a longer key
     * rather than a whole key. totalHomeworkCountPrefix below works the same way.
     */
    public static final String newMsgCountPrefix = "newMsgCount_";
    public static final String totalHomeworkCountPrefix = "totalHomeworkCount_";
    public static final String meiqiaUnreadCount = "meiqiaUnreadCount";
    //==================================请求Key值end====================================

    //==================================格式化Key start==================================
    public static final String dateMinuteFormat = "yyyy-MM-dd  HH:mm";
    /**
     * Separates hours, minutes and seconds with colons, while fileTimestampMsFormat below has no
     * separators. Both end with SSS milliseconds.
     */
    public static final String fileTimestampFormat = "yyyyMMdd_HH:mm:ss_SSS";
    public static final String fileTimestampMsFormat = "yyyyMMdd_HHmmss_SSS";
    public static final String hourMinuteFormat = "HH:mm";   //显示小时和分钟
    public static final String dateTimeFormat = "yyyy-MM-dd HH:mm";   //显示年月-日时分
    public static final String dateFormat = "yyyy-MM-dd";   //显示年月-日
    public static final String timeFormat = "HH:mm:ss";    //显示时分秒
    public static final String compactDateTimeFormat = "yyyyMMdd HHmmss";   //显示年月日时分秒
    /**
     * In SimpleDateFormat patterns only ASCII letters are pattern letters, so the Chinese
     * characters in this and the similar patterns come out as literal text.
     */
    public static final String monthDayHourFormat = "MM月dd日 HH";   //显示月日小时
    public static final String chineseDateTimeFormat = "yyyy年MM月dd日 HH:mm";   //显示年月日时分
    public static final String monthDayFormat = "MM-dd";   //显示月-日
    public static final String compactDateFormat = "yyyyMMdd";   //显示年月日
    public static final String hourFormat = "HH";   //显示小时
    public static final String monthDayHourShortFormat = "MM-dd HH";   //显示月-日小时
    public static final String chineseMonthDayFormat = "MM月dd日";   //显示月日
    public static final String dottedDateFormat = "yyyy.MM.dd";   //显示年.月.日
    public static final String chineseDateFormat = "yyyy年MM月dd日";   //显示年月日
    public static final String commaDateFormat = "yyyy,MM,dd";   //显示年,月,日
    public static final String chineseMonthFormat = "MM月";   //显示月
    public static final String chineseDayFormat = "dd日";   //显示日
    public static final String chineseMonthDayTimeFormat = "MM月dd日 HH:mm";   //显示月日时分
    /**
     * Contains a newline, so the formatted month and day come out on two lines.
     */
    public static final String chineseMonthDayLineFormat = "MM月\ndd日";   //显示月\n日
    public static final String chineseYearFormat = "yyyy年";   //显示年
    //==================================格式化Key end====================================

    //==================================文件处理Key start==================================
    public static final String appDirName = "huiKeParent";
    public static final String appDisplayName = "会课家长端";
    public static final String apkSuffix = ".apk";
    public static final String jpgSuffix = ".jpg";
    /**
     * Built from two compile-time constants, so it is itself a constant: huiKeParent/download_pic,
     * a relative path with no leading slash.
     */
    public static final String downloadPicDir = AppConstants.appDirName + "/download_pic";
    //==================================文件处理Key end====================================

    //==================================请求码value start==================================
    public static final int requestCodeCamera = 256;
    public static final int requestCodeGallery = 266;
    public static final int requestCodeCrop = 276;
    public static final int requestCodePermission = 286;
    public static final int requestCodeLogin = 306;
    public static final int requestCodeRegister = 316;
    public static final int requestCodeProfile = 326;
    public static final int requestCodeSettings = 336;
    public static final int requestCodeSubject = 346;
    public static final int requestCodeGrade = 356;
    public static final int requestCodeClass = 366;
    public static final int requestCodeSchool = 376;
    public static final int requestCodeOrder = 386;
    //==================================请求码value end====================================

    //==================================活动/服务/广播标志值value start====================
    public static final String isFromNotification = "is_from_notification";
    //==================================活动/服务/广播标志值value end=======================

    //==================================年级相关value start================================
    public static final int typeNone =  0;
    public static final int typeDefault =  0;
    public static final int typeFirst = 1;
    public static final int typeSecond = 2;
    public static final int typeThird = 3;
    public static final int typeFourth = 4;
    public static final int typeFifth = 5;
    public static final int typeSixth = 6;
    public static final int typeSeventh = 7;
    public static final int typeEighth = 8;
    public static final int roundNine = 9;
    public static final int roundTen = 10;
    public static final int roundEleven = 11;
    public static final int roundTwelve = 12;
    public static final String subjectAll = "全部";
    public static final String subjectChinese = "语文";
    public static final String subjectMath = "数学";
    public static final String subjectEnglish = "英语";
    public static final int typeAllZero = 0;
    public static final int typeOne = 1;
    public static final int typeTwo = 2;
    public static final int typeThree = 3;
    public static final int typeTen = 10;
    public static final int typeEleven = 11;
    public static final int typeTwelve = 12;
   
    //弹框状态
    public static final int modeZero = 0;
    /**
     * codeEight holds 81 and codeNine holds 91, so compare by these values, not by the names.
     */
    public static final int codeEight = 81;
    public static final int codeNine = 91;
    //答案选项
    public static final int choiceOne = 1;
    public static final int choiceTwo = 2;
    public static final int choiceThree = 3;
    //题型难度
    public static final int levelA = 1;
    public static final int levelB = 2;
    public static final int levelC = 3;
    
    /**
     * Matches the action string of DownloadManager.ACTION_DOWNLOAD_COMPLETE, which is broadcast
     * when a DownloadManager download ends.
     */
    public static final String downloadCompleteAction = "android.intent.action.DOWNLOAD_COMPLETE";
    
    //FlagValue
    public static final int flagOne = 1;
    
    //年级
    public static final int gradeLevelThree = 3;
    public static final int gradeLevelSix = 6;
    public static final int gradeLevelTen = 10;
    /**
     * gradeEleven and gradeElevenLegacy share the value 11, so a switch cannot use both as
     * separate case labels.
     */
    public static final int gradeEleven = 11;
    public static final int gradeElevenLegacy = 11;
    public static final int gradeTwelve = 12;
    public static final int gradeThirteen = 13;
    public static final int gradeFourteen = 14;
    public static final int gradeFifteen = 15;

    /**
     * Size codes passed as imageSize to ImageLoader.loadScaledImage, which hands them with a file
     * key to CommonUtils.buildPictureUrl.
     */
    public static final String imageSize256 = "P256";
    public static final String imageSize512 = "P512";
    public static final String imageSize19201080 = "P19201080";

    /**
     * Not final, so any code may reassign it, and every later reader sees the new value.
     */
    public static long delayMillis = 2000;
    /**
     * minuteMillis is 60 times secondMillis: 60 × 1000 = 60000.
     */
    public static final long minuteMillis = 60000;
    public static final long secondMillis = 1000;
    
    /**
     * The first page number is 1, not 0, and the page size is 50.
     */
    public static final int pageStart = 1;
    public static final int pageSize = 50;

    public static final int sortAsc = 1;
    public static final int sortDesc = 2;
    public static final int sortTime = 3;

    public static final int scoreLevel11 = 11;
    public static final int scoreLevel21 = 21;
    public static final int scoreLevel31 = 31;
    public static final int scoreLevel41 = 41;
    public static final int scoreLevel51 = 51;
    public static final int scoreLevel32 = 32;
    public static final int sizeTwelve = 12;


    public static final int windowTypeCode2002=2002;
    public static final int windowTypeCode3001=3001;

    public static final int ioOne = 1;
    public static final int ioTwo = 2;
    public static final int ioSix = 6;

    /**
     * Holds three permissions that Android 6.0 and later grant only at runtime. Every reader
     * shares this one array object, so callers must not write into it.
     */
    public static final String[] requiredPermissions = new String[]{
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Both values are computed once, when the class initializes. appChannel takes
     * CommonUtils.getExternalStoragePath() and appFlavor takes AppInitializer's cacheDirPath at
     * that moment; later changes to cacheDirPath are not reflected. AppInitializer.getInstance()
     * must already give a usable instance by then. Otherwise initialization fails with
     * ExceptionInInitializerError, and every later use of the class throws NoClassDefFoundError.
     */
    public static final String appChannel = CommonUtils.getExternalStoragePath();
    public static final String appFlavor = AppInitializer.getInstance().cacheDirPath;

    //数据采集增加类型
    //试题
    public static final String eResourceType = "e_resource";

    public static final String vipTypeKey = "hui_ke_vip";

    //滚动方向
    public static final String directionUpward = "UPWARD";//向上翻页
    public static final String directionHorizontal = "HORIZONTAL";//水平翻页
    public static final String directionDownward = "DOWNWARD";//向下翻页

    public static final String weChatAppId = "YOUR_WECHAT_APP_ID";
    public static final String appKey = "YOUR_APP_KEY";
    public static final String pushAppId = "YOUR_PUSH_APP_ID";//推送AppId
    public static final String appSecret = "YOUR_PUSH_APP_SECRET";//推送AppSecret
    public static final String encryptionKey = "YOUR_PRIVATE_KEY";
    public static final String version = "version";
    public static final String systemVersionName = "systemVersionName";
    public static final String pushMsgClientId = "pushMsgClientId";

    public static final String systemToggleOpen = "system_toggle_is_open";//系统消息开关
    public static final String homeworkToggleOpen = "homework_toggle_is_open";//作业相关消息开关
    public static final String examToggleOpen = "exam_toggle_is_open";//考试/测验相关消息开关
    public static final String monthlyToggleOpen = "monthly_toggle_is_open";//月考相关消息开关

    public static final String firstBindAccount = "first_bind_account";//是否是首次绑定帐户

    //vip开通后的时间弹框
    public static final String showPromptBeforeEndDate = "showPromptBeforeEndDate";//Vip过期前提示
    public static final String showPromptAfterEndDate = "showPromptAfterEndDate";  //Vip过期后提示

    /**
     * Read once at class initialization from Environment.getExternalStorageDirectory(). It ends
     * with a slash, so a file name can be appended directly.
     */
    public static final String externalAppDir = Environment.getExternalStorageDirectory().toString() + "/huikeParent/";

    public static final String devMode = "dev_mode";//开发环境标识

    public static final String screenWidth = "screenWidth";
    public static final String deliverEmail = "deliver_email";

    public static final String token = "token";
    public static final String newPatch = "new_patch";
    public static final String realName = "realName";
    public static final String gradeName = "gradeName";
    public static final String groupName = "groupName";
    public static final String schoolName = "schoolName";
    public static final String schoolId = "schoolId";
    public static final String studentId = "studentId";

    /**
     * Codes 0 to 3 run in order: normal, running, done, failed. statusLimit at 15 sits outside
     * that sequence.
     */
    public static final class Status {
        //正常状态
        public static final int statusNormal = 0;
        //进行中状态
        public static final int statusRunning = 1;
        //已完成状态
        public static final int statusDone = 2;
        public static final int statusFailed = 3;
        public static final int statusLimit = 15;
    }
}
