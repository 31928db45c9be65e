package com.belderen.parent.rest;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import com.belderen.parent.base.entity.BaseEntity;
import com.belderen.parent.championnote.model.entity.ChampionNoteListEntity;
import com.belderen.parent.eResource.model.entity.BillEntity;
import com.belderen.parent.eResource.model.entity.CreateOrderEntity;
import com.belderen.parent.eResource.model.entity.CreateTradeEntity;
import com.belderen.parent.eResource.model.entity.OrderInfoEntity;
import com.belderen.parent.eResource.model.entity.PaymentStatusEntity;
import com.belderen.parent.eResource.model.entity.ProductDateEntity;
import com.belderen.parent.eResource.model.entity.ProductEntity;
import com.belderen.parent.eResource.model.entity.ProductGradeEntity;
import com.belderen.parent.eResource.model.entity.ProductPriceEntity;
import com.belderen.parent.eResource.model.entity.PurchaseListEntity;
import com.belderen.parent.eResource.model.entity.VipProductInfoEntity;
import com.belderen.parent.error.model.entity.ErrorExerciseEntity;
import com.belderen.parent.error.model.entity.ErrorExportEntity;
import com.belderen.parent.error.model.entity.ErrorExportTimeEntity;
import com.belderen.parent.exam.model.entity.ExamListEntity;
import com.belderen.parent.exam.model.entity.ExamReportEntity;
import com.belderen.parent.exam.model.entity.ExamSubjectReportEntity;
import com.belderen.parent.homework.model.entity.HomeworkListEntity;
import com.belderen.parent.homework.model.entity.HomeworkReportEntity;
import com.belderen.parent.homework.model.entity.WrongExerciseEntity;
import com.belderen.parent.message.model.entity.MessageListEntity;
import com.belderen.parent.rest.params.ExamReportParams;
import com.belderen.parent.rest.params.ExamSubjectReportParams;
import com.belderen.parent.home.model.entity.BannersEntity;
import com.belderen.parent.home.model.entity.EwrongBookListEntity;
import com.belderen.parent.home.model.entity.HotRecommendEntity;
import com.belderen.parent.home.model.entity.PromotionInfoEntity;
import com.belderen.parent.home.model.entity.PromotionMerchandiseInfoEntity;
import com.belderen.parent.home.model.entity.RecentMessageEntity;
import com.belderen.parent.home.model.entity.UpgradeEntity;
import com.belderen.parent.home.model.entity.WillClassVIPEntity;
import com.belderen.parent.login.model.entity.AutoCodeKeyEntity;
import com.belderen.parent.login.model.entity.CollegeEntranceExamYearInfoEntity;
import com.belderen.parent.login.model.entity.DistrictListEntity;
import com.belderen.parent.login.model.entity.RegisterEntity;
import com.belderen.parent.login.model.entity.SearchSchoolEntity;
import com.belderen.parent.login.model.entity.SearchStudentInfoEntity;
import com.belderen.parent.login.model.entity.SubjectInfoEntity;
import com.belderen.parent.login.model.entity.UserInfoEntity;
import com.belderen.parent.rest.params.BaseParams;
import com.belderen.parent.rest.params.BindAccountParams;
import com.belderen.parent.rest.params.ChampionNoteListParams;
import com.belderen.parent.rest.params.CreateEResourceOrderParams;
import com.belderen.parent.rest.params.CreateTradeParams;
import com.belderen.parent.rest.params.CreateVipOrderParams;
import com.belderen.parent.rest.params.DistrictListParams;
import com.belderen.parent.rest.params.ErrorExerciseParams;
import com.belderen.parent.rest.params.ErrorExportParams;
import com.belderen.parent.rest.params.ForgetPasswordParams;
import com.belderen.parent.rest.params.LoginParams;
import com.belderen.parent.rest.params.MerchandiseIdParams;
import com.belderen.parent.rest.params.ModifyPasswordParams;
import com.belderen.parent.rest.params.PageParams;
import com.belderen.parent.rest.params.ProductInfoParams;
import com.belderen.parent.rest.params.ProductPriceParams;
import com.belderen.parent.rest.params.ProductSubjectParams;
import com.belderen.parent.rest.params.PushMsgBindClientParams;
import com.belderen.parent.rest.params.RecentMessageParams;
import com.belderen.parent.rest.params.RegisterParams;
import com.belderen.parent.rest.params.SchoolIdParams;
import com.belderen.parent.rest.params.ScoreAnalysisParams;
import com.belderen.parent.rest.params.SearchSchoolParams;
import com.belderen.parent.rest.params.SearchStudentByConditionParams;
import com.belderen.parent.rest.params.SearchStudentByNumParams;
import com.belderen.parent.rest.params.SendSmsCodeParams;
import com.belderen.parent.rest.params.StatisticsParams;
import com.belderen.parent.rest.params.StudentIdParams;
import com.belderen.parent.rest.params.StudentTaskParams;
import com.belderen.parent.rest.params.TaskIdErrorExerciseParams;
import com.belderen.parent.rest.params.TradeNoParams;
import com.belderen.parent.rest.params.TypeParams;
import com.belderen.parent.rest.params.ViewScoreListParams;
import com.belderen.parent.viewscore.model.entity.ScoreAnalysisEntity;
import com.belderen.parent.viewscore.model.entity.ViewScoreListEntity;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Url;

/**
 * 本类接口默认以POST方式,参数以json方式
 */
public interface BeldeRenAPI {

    /**
     * 注册
     */
    @POST("api/wireless/parent/register")
    Observable<RegisterEntity> register(@Body RegisterParams params);

    /**
     * 修改密码
     */
    @POST("api/wireless/parent/modify/password")
    Observable<BaseEntity> modifyPassword(@Body ModifyPasswordParams params);

    /**
     * 忘记密码
     */
    @POST("api/wireless/parent/reset/password")
    Observable<BaseEntity> forgetPassword(@Body ForgetPasswordParams params);

    /**
     * 登录(含基础信息)
     */
    @POST("api/wireless/parent/login")
    Observable<UserInfoEntity> passwordLogin(@Body LoginParams params);
    /**
     * 发送手机验证码
     */
    @POST("api/wireless/parent/v120/fetch/sms/code")
    Observable<BaseEntity> sendSmsCode(@Body SendSmsCodeParams param);

    /**
     * 刷新用户信息
     */
    @POST("api/wireless/parent/fetch/user/info")
    Observable<UserInfoEntity> fetchUserInfo(@Body BaseParams params);

    /**
     * 获取版本更新信息
     */
    @POST("api/wireless/parent/fetchLastVersion")
    Observable<UpgradeEntity> fetchLastVersion(@Body BaseParams params);

    /**
     * 绑定子账号
     */
    @POST("api/wireless/parent/new/bind/student")
    Observable<UserInfoEntity> bindAccount(@Body BindAccountParams params);

    /**
     * 学生成绩分析报告
     */
    @POST("api/wireless/v100/parentReport/caculateSubjectReport")
    Observable<BaseEntity<ScoreAnalysisEntity>> getScoreAnalysis(@Body ScoreAnalysisParams params);

    /**
     * 学生分数以及一些列表数据
     */
    @POST("api/wireless/parent/fetch/student/achievement/list")
    Observable<BaseEntity<ViewScoreListEntity>> getScoreList(@Body ViewScoreListParams params);

    /**
     * 搜索学生 按条件
     */
    @POST("api/wireless/parent/fetch/student/list/by/condition")
    Observable<BaseEntity<List<SearchStudentInfoEntity>>> searchStudentByCondition(@Body SearchStudentByConditionParams params);
    /**
     * 按学生序号搜索学生
     */
    @POST("api/wireless/parent/fetch/student/by/condition")
    Observable<BaseEntity<SearchStudentInfoEntity>> searchStudentByNum(@Body SearchStudentByNumParams params);

    /**
     * 搜索学校
     */
    @POST("api/wireless/parent/fetch/schools")
    Observable<SearchSchoolEntity> searchSchool(@Body SearchSchoolParams params);

    /**
     * 获取生成验证码的key
     */
    @POST("api/generate/authcodekey")
    Observable<AutoCodeKeyEntity> generateAutoCodeKey(@Body BaseParams params);

    /**
     * 获取行政区列表
     */
    @POST("api/wireless/parent/fetch/districts")
    Observable<DistrictListEntity> getDistrictList(@Body DistrictListParams params);
    /**
     * 获取升学考试年份信息
     */
    @POST("api/wireless/parent/fetch/college/entrance/examination")
    Observable<BaseEntity<CollegeEntranceExamYearInfoEntity>> fetchCollegeEntranceExamYearList(@Body BaseParams params);

    /**
     * 获取可购买的年月列表
     */
    @POST("api/wireless/parent/fetch/student/can/by/month/list")
    Observable<ProductDateEntity> getEResourceProductDate(@Body ProductSubjectParams params);

    /**
     * 获取该年月下的可购买年级列表
     */
    @POST("api/wireless/parent/fetch/student/can/by/grade/list")
    Observable<ProductGradeEntity> getEResourceProductGrade(@Body ProductSubjectParams params);

    /**
     * 获取该年级年月下对应的商品信息列表
     */
    @POST("api/wireless/parent/fetch/student/merchandise/list")
    Observable<ProductEntity> getEResourceProductInfo(@Body ProductInfoParams params);

    /**
     * 获取商品的优惠促销规则
     */
    @POST("api/wireless/parent/match/parents/promote/rule")
    Observable<ProductPriceEntity> getEResourceProductPrice(@Body ProductPriceParams params);

    /**
     * 创建电子资源订单
     */
    @POST("api/wireless/parent/create/exercise/order")
    Observable<CreateOrderEntity> createEResourceOrder(@Body CreateEResourceOrderParams params);

    /**
     * 支付订单
     */
    @POST("api/wireless/parent/pay/order")
    Observable<CreateTradeEntity> createTrade(@Body CreateTradeParams params);

    /**
     * 获取订单详情
     */
    @POST("api/wireless/parent/fetch/exercise/order/detail")
    Observable<OrderInfoEntity> getOrderInfo(@Body TradeNoParams params);

    /**
     * 获取该订单支付状态
     */
    @POST("api/wireless/parent/fetch/order/status")
    Observable<PaymentStatusEntity> getPaymentStatus(@Body TradeNoParams params);

    /**
     * 获取错题练习报告的时间列表
     */
    @POST("api/wireless/parent/get/time/list")
    Observable<ErrorExportTimeEntity> getErrorExportTime(@Body BaseParams params);

    /**
     * 获取错题练习报告依据考试期次
     */
    @POST("api/wireless/parent/get/student/phase/error/exercise/report")
    Observable<ErrorExportEntity> getErrorExport(@Body ErrorExportParams params);

    /**
     * 获取各任务下挑选好的错题练习预览
     */
    @POST("api/wireless/parent/preview/student/task/error/exercise/list")
    Observable<ErrorExerciseEntity> getErrorExerciseByTaskId(@Body TaskIdErrorExerciseParams params);

    /**
     * 按考试范围获取错题练习预览
     */
    @POST("api/wireless/parent/preview/student/phase/error/exercise/list")
    Observable<ErrorExerciseEntity> getErrorExercise(@Body ErrorExerciseParams params);

    /**
     * 统计事件上报
     */
    @POST("app/ht.gif ")
    Observable<BaseEntity> statisticsEvent(@Body StatisticsParams params);
    /**
     * 创建会课包订单
     */
    @POST("api/wireless/parent/create/huikebao/order")
    Observable<CreateOrderEntity> createVipOrder(@Body CreateVipOrderParams params);

    /**
     * 获取会课包订单详情
     */
    @POST("api/wireless/parent/fetch/huikebao/order/detail")
    Observable<VipProductInfoEntity> getVipProductInfo(@Body TradeNoParams params);

    /**
     * 获取学习诊断详情
     */
    @POST("api/wireless/parent/fetch/student/learn/diagnosis")
    Observable<BaseEntity<WillClassVIPEntity>> getWillClassVipInfo(@Body StudentIdParams params);

    /**
     * 获取热推
     */
    @POST("api/list")
    Observable<BaseEntity<List<HotRecommendEntity>>> getHotRecommend();
    /**
     * 获取头部banner
     */
    @POST("api/wireless/parent/head/banner")
    Observable<BannersEntity> getHeadBanner(@Body TypeParams params);

    /**
     * 获取学科信息
     */
    @POST("api/wireless/fetch/subject/info")
    Observable<BaseEntity<List<SubjectInfoEntity>>> getSubjectInfo(@Body BaseParams params);

    /**
     *获取学生拍照的图片
     */
    @POST("api/wireless/parent/fetch/task/complete/photo/list")
    Observable<BaseEntity<List<String>>> getTaskPhotoList(@Body StudentTaskParams params);

    /**
     * 查询订单列表
     */
    @POST("api/wireless/parent/query/order/list")
    Observable<BaseEntity<BillEntity>> getBill(@Body PageParams params);

    /**
     * 获取已购买列表（按支付日期）
     */
    @POST("api/wireless/parent/fetch/trade/success/records")
    Observable<PurchaseListEntity> getPurchaseList(@Body StudentIdParams params);

    /**
     * 查询已购买的错题本(输入孩子的studentId)
     */
    @POST("api/wireless/parent/fetch/purchase/exercise/count")
    Observable<BaseEntity<List<EwrongBookListEntity>>> getBoughtEwrongBookList(@Body StudentIdParams params);

    /**
     * 查询最近的消息
     */
    @POST("api/wireless/parent/fetch/recent/message")
    Observable<BaseEntity<RecentMessageEntity>> getRecentMessage(@Body RecentMessageParams params);

    /**
     * 学霸笔记列表
     */
    @POST("api/wireless/parent/fetch/message/list")
    Observable<ChampionNoteListEntity> getChampionNoteList(@Body ChampionNoteListParams params);

    /**
     * 根据学校id获取活动信息
     */
    @POST("api/wireless/parent/promotion/info")
    Observable<PromotionInfoEntity> getPromotionInfo(@Body SchoolIdParams params);

    /**
     * 根据活动商品的id查询其商品信息
     */
    @POST("api/wireless/parent/promotion/merchandise/info")
    Observable<PromotionMerchandiseInfoEntity> getPromotionMerchandiseInfo(@Body MerchandiseIdParams params);

    /**
     * 获取文件
     */
    @Headers("Content-Type: file/*")
    @GET("{fileName}")
    Call<ResponseBody> getFile(@Path(value = "fileName") String fileName);

    /**
     * 下载文件
     */
    @GET
    Observable<ResponseBody> saveFile(@Url String fileUrl);

    /**
     * 推送绑定
     */
    @POST("tuisong/add_tuisong_clientid")
    Call<BaseEntity> pushMsgBindClient(@Body PushMsgBindClientParams params);

    /**
     * 获取社区热推
     */
    @GET
    Observable<BaseEntity<List<HotRecommendEntity>>> getParentCommunityHotRecommend(@Url String fileUrl);
    /**
     * 考试列表
     */
    @POST(ApiConstants.Paths.EXAM_LIST_PATH)
    Observable<ExamListEntity> getExamList(@Body PageParams params);

    /**
     * 考试报告
     */
    @POST(ApiConstants.Paths.EXAM_REPORT_PATH)
    Observable<ExamReportEntity> getExamReport(@Body ExamReportParams params);

    /**
     * 考试单科报告
     */
    @POST(ApiConstants.Paths.EXAM_SUBJECT_REPORT_PATH)
    Observable<ExamSubjectReportEntity> getExamSubjectReport(@Body ExamSubjectReportParams params);

    /**
     * 一科的作业列表及作业月报
     */
    @POST(ApiConstants.Paths.HOMEWORK_LIST_PATH)
    Observable<HomeworkListEntity> getHomeworkList(@Body ViewScoreListParams params);

    /**
     * 作业报告
     */
    @POST(ApiConstants.Paths.HOMEWORK_REPORT_PATH)
    Observable<HomeworkReportEntity> getHomeworkReport(@Body StudentTaskParams params);

    /**
     * 一科的错题本
     */
    @POST(ApiConstants.Paths.GET_WRONG_EXERCISE_PATH)
    Observable<WrongExerciseEntity> getWrongExercise(@Body ViewScoreListParams params);

    /**
     * 消息列表
     */
    @POST(ApiConstants.Paths.GET_MESSAGE_LIST_PATH)
    Observable<MessageListEntity> getMessageList(@Body ChampionNoteListParams params);
}
