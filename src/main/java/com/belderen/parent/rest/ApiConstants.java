/*
 * Holds the network constants in nested final classes. Keys names request fields and headers,
 * Hosts gives base URLs per service and environment, and Paths lists endpoint paths relative to
 * those bases. Integers holds delays and page sizes. HtReportAPI uses two Paths entries in @POST
 * annotations, which Retrofit resolves against its base URL. Entries containing % are templates
 * that must go through String.format before use.
 */
package com.belderen.parent.rest;

/**
 * 存储常量
 */
public class ApiConstants {

    /**
     * Names of request fields and headers. The lowercase entries are plain parameter keys, while
     * the HEADER_ entries carry the same kinds of values under hyphenated HT- header names.
     */
    public static final class Keys {

        public static final String DEVICE_ID = "device_id";                             //设备id
        public static final String VERSION = "version";                                 //版本
        public static final String LOGIN_TOKEN = "loginToken";                          //用户登录token
        public static final String VERSION_CODE = "versionCode";                        //app版本号
        public static final String PLATFORM_TYPE = "platform_type";                     //设备类型
        /**
         * FILE and FILEUSAGETYPE have no HEADER_ counterpart.
         */
        public static final String FILE = "file";                                       //文件
        public static final String FILEUSAGETYPE = "fileUsageType";                     //文件用途类型

        /**
         * Each header here except HEADER_MODEL mirrors a lowercase key above; HEADER_MODEL has no
         * lowercase twin.
         */
        public static final String HEADER_DEVICE_ID = "HT-Device-id";                   //设备id
        public static final String HEADER_MODEL = "HT-Model";                           //设备型号
        public static final String HEADER_VERSION = "HT-Client-Version";                //app版本
        public static final String HEADER_VERSION_CODE = "HT-Version-Code";             //app内部版本号
        public static final String HEADER_PLATFORM_TYPE = "HT-Platform-Type";           //设备平台
        public static final String HEADER_LOGIN_TOKEN = "HT-Login-Token";               //用户登录token
    }

    /**
     * Base URLs in four variants per service: release, test, dev and pre-release. Each BASE_HOST_
     * value ends with a slash, which Retrofit requires of a base URL when one is used that way.
     * The slash also lets a relative Paths entry such as GET_SUBJECT_INFO be appended directly.
     */
    public static final class Hosts {
        /* BaseUrl */
        public static final String BASE_HOST_RELEASE = "http://p.edu-main.example/";            //正式地址
        /**
         * Test and dev point at private-range IP addresses with explicit ports; release and
         * pre-release use host names instead.
         */
        public static final String BASE_HOST_TEST = "http://172.16.10.40:8100/";    //测试地址
        public static final String BASE_HOST_DEV = "http://172.16.10.42:8100/"; //开发地址
        public static final String BASE_HOST_PRE_RELEASE = "http://p.edu-staging.example/";  //预发布环境

        /**
         * For images, test and dev share one host and pre-release reuses the release host, so the
         * four variants hold only two distinct hosts.
         */
        public static final String BASE_HOST_IMG_RELEASE = "http://img.edu-main.example/";             //正式地址
        public static final String BASE_HOST_IMG_TEST = "http://img.edu-legacy.example/";        //测试地址
        public static final String BASE_HOST_IMG_DEV = "http://img.edu-legacy.example/";         //开发地址
        public static final String BASE_HOST_IMG_PRE_RELEASE = "http://img.edu-main.example/"; //预发布环境

        /**
         * Evaluate test and dev use the same IP addresses as BASE_HOST_TEST and BASE_HOST_DEV,
         * differing only in port.
         */
        public static final String BASE_HOST_EVALUATE_RELEASE = "http://evaluate.edu-main.example/";            //正式地址
        public static final String BASE_HOST_EVALUATE_TEST = "http://172.16.10.40:8093/";        //测试地址
        public static final String BASE_HOST_EVALUATE_DEV = "http://172.16.10.42:8093/";         //开发地址
        public static final String BASE_HOST_EVALUATE_PRE_RELEASE = "http://evaluate.edu-staging.example/"; //预发布环境

        /**
         * Parent community test and dev are identical and sit on a machine apart from the other
         * test and dev hosts.
         */
        public static final String BASE_HOST_PARENT_COMMUNITY_RELEASE = "http://jzbbs.edu-main.example/";            //正式地址
        public static final String BASE_HOST_PARENT_COMMUNITY_TEST = "http://172.16.10.31:3003/";        //测试地址
        public static final String BASE_HOST_PARENT_COMMUNITY_DEV = "http://172.16.10.31:3003/";         //开发地址
        public static final String BASE_HOST_PARENT_COMMUNITY_PRE_RELEASE = "http://jzbbs.edu-staging.example/"; //预发布环境

        /**
         * SSO test and dev likewise share the main API's test and dev addresses, each on its own
         * port.
         */
        public static final String BASE_HOST_SSO_RELEASE = "http://account.edu-main.example/";            //正式地址
        public static final String BASE_HOST_SSO_TEST = "http://172.16.10.40:8079/";        //测试地址
        public static final String BASE_HOST_SSO_DEV = "http://172.16.10.42:8079/";         //开发地址
        public static final String BASE_HOST_SSO_PRE_RELEASE = "http://account.edu-staging.example/"; //预发布环境

        /**
         * Statistics has one host for test and dev and one for release and pre-release, so
         * pre-release traffic lands on the release statistics host.
         */
        public static final String BASE_HOST_STATISTICS_RELEASE = "http://log.edu-logs.example/";            //正式地址
        public static final String BASE_HOST_STATISTICS_TEST = "http://172.16.10.43:8888/";        //测试地址
        public static final String BASE_HOST_STATISTICS_DEV = "http://172.16.10.43:8888/";         //开发地址
        public static final String BASE_HOST_STATISTICS_PRE_RELEASE = "http://log.edu-logs.example/"; //预发布环境

        /**
         * Has no variants and, unlike the BASE_HOST_ values, no trailing slash, so any path joined
         * to it by concatenation must bring its own leading slash.
         */
        public static final String UPGRADE_HOST = "http://app.edu-main.example";            //正式地址

        /**
         * A complete page address, not a base URL.
         */
        public static final String PROTOCOL_URL = "http://libs.edu-main.example/family/service.html"; //回课宝协议地址
    }

    /**
     * Endpoint paths relative to a Hosts base URL. Most start with api/wireless/parent/, report
     * endpoints sit under api/wireless/v100/parentReport/, and entries containing % are
     * String.format templates.
     */
    public static final class Paths {
        public static final String PASSWORD_LOGIN_PATH = "api/wireless/parent/login";                           //密码登录API
        public static final String FORGET_PASSWORD_PATH = "api/wireless/parent/reset/password";                 //忘记密码设置API

        public static final String REGISTER_PATH = "api/wireless/parent/register";                              //注册API
        /**
         * Version segments such as v120 and v100 are part of the literal path, so moving an
         * endpoint to another version means changing this string.
         */
        public static final String SEND_SMS_CODE_PATH = "api/wireless/parent/v120/fetch/sms/code";              //发送短信验证码
        public static final String SEARCH_SCHOOL_PATH = "api/wireless/parent/fetch/schools";                    //输入学校搜索学校
        public static final String GET_DISTRICT_LIST_PATH = "api/wireless/parent/fetch/districts";              //获取地区列表
        public static final String FETCH_COLLEGE_ENTRANCE_EXAM_YEAR_LIST_PATH = "api/wireless/parent/fetch/college/entrance/examination";  //获取高考年份列表
        public static final String SEARCH_STUDENT_BY_NUM_PATH = "api/wireless/parent/fetch/student/by/condition";   //根据学号搜索学生
        public static final String SEARCH_STUDENT_BY_CONDITION_PATH = "api/wireless/parent/fetch/student/list/by/condition";   //根据班级和姓名搜索学生
        public static final String BIND_ACCOUNT_PATH = "api/wireless/parent/new/bind/student";                  //新绑定账号

        public static final String FETCH_USER_INFO = "api/wireless/parent/fetch/user/info";
        public static final String MODIFY_PASSWORD_PATH = "api/wireless/parent/modify/password";

        /**
         * This path and the next two begin with a slash. In a Retrofit annotation, a leading slash
         * resolves from the host root and drops any path in the base URL. The BASE_HOST_ values
         * have no path segment, so both forms reach the same URL.
         */
        public static final String EXAM_LIST_PATH = "/api/wireless/parent/fetch/student/exam/list";      //考试列表API

        public static final String EXAM_REPORT_PATH = "/api/wireless/v100/parentReport/exam/fetchOverview";     //考试报告API

        public static final String EXAM_SUBJECT_REPORT_PATH = "/api/wireless/v100/parentReport/exam/fetchSubjectOverview";  //每一科考试报告API

        public static final String MONTHLY_PATH = "api/wireless/v100/parentReport/esource/fetchMonth";                     //学习月报弹窗接口
        public static final String MONTHLY_REPORT_PATH = "api/wireless/v100/parentReport/esource/fetchOverview";           //学习月报示例

        public static final String HOMEWORK_REPORT_PATH = "api/wireless/v100/parentReport/fetchHomeworkReport";     //作业报告API

        public static final String GET_RECENT_MESSAGE_PATH = "api/wireless/parent/fetch/recent/message";      //获取最近消息接口
        public static final String GET_MESSAGE_LIST_PATH = "api/wireless/parent/fetch/message/list";      //获取消息列表接口

        public static final String GET_BOUGHT_EWRONG_BOOK_LIST_PATH = "api/wireless/parent/fetch/purchase/exercise/count";  //获取已购错题本列表接口
        public static final String GET_ORDER_INFO_PATH = "api/wireless/parent/fetch/exercise/order/detail";          //获取直练错题本订单详情接口
        public static final String GET_WRONG_EXERCISE_PATH = "api/wireless/parent/fetch/student/do/error/exercise";     //获取学生错题本接口
        public static final String GET_ERROR_EXPORT_PATH = "api/wireless/parent/get/student/phase/error/exercise/report";  //导出错题接口

        public static final String GET_SCORE_LIST_PATH = "api/wireless/parent/fetch/student/achievement/list";      //成绩接口
        public static final String GET_CHAMPION_NOTE_LIST_PATH = "api/wireless/parent/fetch/message/list";           //班主任留言接口

        /**
         * Used by HtReportAPI.preCalculateReport as a POST with a BaseParams body, answered by a
         * BaseEntity with no typed data.
         */
        public static final String PRE_CALCULATE_REPORT = "api/wireless/v100/parentReport/notifyCaculateParentReport";  //预生成报告数据
        /**
         * Used by HtReportAPI.calculateReport as a POST with a MemberParams body; its reply is
         * parsed as BaseEntity<StudiesDataEntity>.
         */
        public static final String CALCULATE_REPROT = "api/wireless/v100/parentReport/caculateScoreRateCompare";        //生成报告数据
        public static final String GET_PAYMENT_STATUS_PATH = "api/wireless/parent/fetch/order/status";              //获取其他支付方式,访问后台查询支付结果
        public static final String GET_E_RESOURCE_PRODUCT_INFO_PATH = "api/wireless/parent/fetch/student/merchandise/list";           //获取E学习商品信息(学生有权限时调用)
        public static final String GET_E_RESOURCE_PRODUCT_PRICE_PATH = "api/wireless/parent/match/parents/promote/rule";             //获取E学习定价(学生无权限时调用)
        public static final String GET_E_RESOURCE_PRODUCT_GRADE_PATH = "api/wireless/parent/fetch/student/can/by/grade/list";         //获取当前学生E学习可购买及已购买年级信息
        public static final String GET_E_RESOURCE_PRODUCT_DATE_PATH = "api/wireless/parent/fetch/student/can/by/month/list";         //获取当前学生E学习可购买及已购买月份信息
        public static final String GET_CREATE_E_RESOURCE_ORDER_PATH = "api/wireless/parent/create/exercise/order";                   //创建直练错题本订单
        public static final String GET_CREATE_TRADE_PATH = "api/wireless/parent/pay/order";                                //创建订单
        public static final String GET_BILL_PATH = "api/wireless/parent/query/order/list";                                 //获取账单

        public static final String GET_ERROR_EXPORT_TIME_PATH = "api/wireless/parent/get/time/list";  //获取时间区间
        public static final String GET_ERROR_EXERCISE_PATH = "api/wireless/parent/preview/student/phase/error/exercise/list";  //获取分时间段错题接口
        public static final String GET_ERROR_EXERCISE_BY_TASKID_PATH = "api/wireless/parent/preview/student/task/error/exercise/list";  //获取分任务错题接口

        /**
         * Starts with api/wireless/fetch, without the parent segment that most neighbouring paths
         * carry.
         */
        public static final String GET_SUBJECT_INFO = "api/wireless/fetch/subject/info";                            //首页获取科目信息

        public static final String GET_HEAD_BANNER_PATH = "api/wireless/parent/head/banner";                            //获取banner信息

        public static final String GET_SCORE_ANALYSIS_PATH = "api/wireless/v100/parentReport/caculateSubjectReport";    //获取上个月成绩分析
        public static final String GET_CREATE_VIP_ORDER_PATH = "api/wireless/parent/create/huikebao/order";             //创建回课宝订单
        public static final String GET_VIP_PRODUCT_INFO_PATH = "api/wireless/parent/fetch/huikebao/order/detail";       //获取回课宝订单信息

        public static final String HOMEWORK_LIST_PATH = "api/wireless/parent/fetch/student/homework";
        public static final String GET_TASK_PHOTO_LIST = "api/wireless/parent/fetch/task/complete/photo/list";

        /**
         * Two %s slots filled in order by String.format: arguments a and b give page/a/b.
         */
        public static final String PARENT_COMMUNITY_PATH = "page/%s/%s";                            //家维社区h5页面
        /**
         * One %s slot inside the path, while the file name image1.png stays fixed.
         */
        public static final String PARENT_COMMUNITY_IMAGE_PATH = "images/%s/media/image1.png";      //家维社区图片
        public static final String GET_PARENT_COMMUNITY_HOT_RECOMMEND = "api/list";

        /**
         * Five %s slots then %.2f for price, all filled positionally. Price must be a float,
         * double or BigDecimal, since an integer argument throws IllegalFormatConversionException.
         * A price of 12.5 gives 12.50, but the separator follows the default locale, so a comma
         * locale gives 12,50. String.format inserts each value verbatim, without URL encoding.
         */
        public static final String WILLCLASSVIP_INTRODUCE_PATH = "h5/hkb?userName=%s&schoolName=%s&gradeName=%s&groupName=%s&price=%.2f";     //回课宝介绍地址
        /**
         * Three %s slots taking school name, student name and grade name in that order.
         */
        public static final String E_RESOURCE_INTRODUCE_PATH = "h5/ewrong?schoolName=%s&studentName=%s&gradeName=%s";   //错题本介绍地址

        public static final String GET_WILL_CLASS_VIP_INFO = "api/wireless/parent/fetch/student/learn/diagnosis";   //获取学情诊断
        public static final String STATISTICS_PATH = "app/ht.gif ";                                             //点击事件统计
        /**
         * Sits outside the api/ tree entirely, under tuisong/.
         */
        public static final String ADD_PUSH_CLIENTID = "tuisong/add_tuisong_clientid";                          //客户端信息发到服务器绑定

        public static final String GET_PROMOTION_MERCHANDISE_INFO_PATH = "api/wireless/parent/promotion/merchandise/info";  //获取大促销商品信息
        public static final String GET_PROMOTION_INFO_PATH = "api/wireless/parent/promotion/info";                          //获取大促销信息

        /**
         * Two %s slots: String.format(SHOW_PICTURE_PATH, "k1", "200") gives
         * api/show/picture?fileKey=k1&psize=200.
         */
        public static final String SHOW_PICTURE_PATH = "api/show/picture?fileKey=%s&psize=%s";     //加载图片

        public static final String GENERATE_AUTO_CODE_KEY = "api/generate/authcodekey";            //获取验证码Key
        /**
         * One %s slot for the codeKey query value.
         */
        public static final String SHOW_CODE_KEY_PATH = "api/generate/authcode?codeKey=%s";          //显示验证码
        public static final String SHOW_IMAGE_PATH = "api/show/image?fileKey=%s";          //显示图片

        public static final String FETCH_LAST_VERSION_PATH = "api/wireless/parent/fetchLastVersion";          //获取APP最新版本

    }

    /**
     * Shared numbers whose units appear only in the names; the _MS suffix marks the two delays as
     * milliseconds.
     */
    public static final class Integers {

        /**
         * The 300 variant spells its value in its name, so changing either delay means renaming as
         * well.
         */
        public static final int LOAD_DELAY_TIME_MS = 200;

        public static final int LOAD_DELAY_TIME_MS_300 = 300;

        /**
         * PAGE_SIZE, TWENTY_SIZE, TEN_PAGE_SIZE and FIVE_PAGE_SIZE are 30, 20, 10 and 5. The last
         * three spell their value in the name, so changing one means renaming it too.
         */
        public static final int PAGE_SIZE = 30;

        public static final int TWENTY_SIZE = 20;

        public static final int TEN_PAGE_SIZE = 10;

        public static final int FIVE_PAGE_SIZE = 5;
    }
}
