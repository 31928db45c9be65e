package com.belderen.parent.toolbox.util;

/**
 * 消息中心的数据帮助类
 */
public class MessageTypes {
    //=============================1.留言相关==============================
    //直播开始
    public static final String typeLiveStart = "10027";
    //直播即将结束
    public static final String typeLiveEnd = "10030";
    //直播提醒
    public static final String typeLiveRemind = "10031";
    //直播回看
    public static final String typeLiveReplay = "10032";

    //留言回复
    public static final String typeCommentReply = "10022";
    //留言点赞
    public static final String typeCommentLike = "10023";
    //留言通知
    public static final String typeCommentNotice = "10024";

    //=============================2.作业相关==============================
    //作业提交
    public static final String typeHomeworkSubmit = "10001";
    //作业点评
    public static final String typeHomeworkComment = "10002";
    //作业提醒
    public static final String typeHomeworkRemind = "10003";

    //=============================3.考试相关==============================
    //成绩发布
    public static final String typeExamResult = "10004";
    //考试提醒
    public static final String typeExamRemind = "10005";
    //考试通知
    public static final String typeExamNotice = "10006";

    //=============================4.月考相关==============================
    //月度报告发布
    public static final String typeMonthlyReport = "10025";
    //月度报告提醒
    public static final String typeMonthlyRemind = "10026";

    //=============================5.服务相关==============================
    //支付成功
    public static final String typeOrderPaid = "10008";
    //退款成功
    public static final String typeOrderRefund = "10009";
    //Vip过期
    public static final String typeVipExpire = "10010";
    //Vip续费
    public static final String typeVipRenew = "10011";
    //Vip通知
    public static final String typeVipNotice = "10028";
    //Vip赠送
    public static final String typeVipGift = "10029";

    //=============================6.课程相关==============================
    //课程开始
    public static final String typeCourseStart = "10034";
    //直播课程结束
    public static final String typeCourseEnd = "10012";
    //课程通知
    public static final String typeCourseNotice = "10013";
    //课程提醒
    public static final String typeCourseRemind = "10014";

    //=============================6.辅导老师相关==============================
    //留言回复
    public static final String typeTutorReply = "10015";
    //老师指定
    public static final String typeTutorAssign = "10016";

    //=============================7.系统相关==============================
    //系统通知
    public static final String typeSystemNotice = "10017";
    //系统警告
    public static final String typeSystemAlert = "10018";
    //系统广播
    public static final String typeSystemBroadcast = "10033";

    //=============================8.活动相关==============================
    //活动通知
    public static final String typeActivityNotice = "10019";
    //活动提醒
    public static final String typeActivityRemind = "10020";
    //活动结束
    public static final String typeActivityEnd = "10021";
}
