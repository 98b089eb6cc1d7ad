package com.oblevia.common.base;

import com.oblevia.common.bean.AiGetConvDetailBean;
import com.oblevia.common.bean.AiListConvBean;
import com.oblevia.common.bean.AiListDanmakuBean;
import com.oblevia.common.bean.AiMessageBean;
import com.oblevia.common.bean.AiMsgLikeBean;
import com.oblevia.common.bean.AiPageHistoryConvBean;
import com.oblevia.common.bean.ArticleGetArticleDetailBean;
import com.oblevia.common.bean.ArticlePageArticleBean;
import com.oblevia.common.bean.CheckInCheckInBean;
import com.oblevia.common.bean.CheckInGetCheckInRecordBean;
import com.oblevia.common.bean.CheckInGetMyGiftBean;
import com.oblevia.common.bean.CheckInGetPictureGiftDetailBean;
import com.oblevia.common.bean.CheckInGetPopDataBean;
import com.oblevia.common.bean.CommonGetBannersBean;
import com.oblevia.common.bean.CommonGetNewVersionBean;
import com.oblevia.common.bean.CommonGetPopsBean;
import com.oblevia.common.bean.ConsultGetConsultBundlesBean;
import com.oblevia.common.bean.ConsultGetConsultRecordNoteListBean;
import com.oblevia.common.bean.ConsultGetCounselorDetailBean;
import com.oblevia.common.bean.ConsultGetCounselorTimeListBean;
import com.oblevia.common.bean.ConsultGetFiveDaysReserveNumBean;
import com.oblevia.common.bean.ConsultGetListenerListBean;
import com.oblevia.common.bean.ConsultGetMyListenerBean;
import com.oblevia.common.bean.ConsultGetRecentReservationBean;
import com.oblevia.common.bean.ConsultGetRecordTapesListBean;
import com.oblevia.common.bean.ConsultGetReserveDetailBean;
import com.oblevia.common.bean.ConsultGetTopCounselorBean;
import com.oblevia.common.bean.ConsultGetUserCancelTimesBean;
import com.oblevia.common.bean.ConsultGetUserConsultReviewPageBean;
import com.oblevia.common.bean.ConsultPageCounselorBean;
import com.oblevia.common.bean.ConsultPageCounselorEvaluateBean;
import com.oblevia.common.bean.ConsultPageMyCounselorBean;
import com.oblevia.common.bean.ConsultPageMyReservationBean;
import com.oblevia.common.bean.ConsultSearchCounselorBean;
import com.oblevia.common.bean.ConsultStartCloudRecordingBean;
import com.oblevia.common.bean.CouponGetDiscountGoodsPriceBean;
import com.oblevia.common.bean.CouponListUserCouponsBean;
import com.oblevia.common.bean.CouponPageMyCouponBean;
import com.oblevia.common.bean.CourseGetCourseChapterListBean;
import com.oblevia.common.bean.CourseGetCourseCommentBean;
import com.oblevia.common.bean.CourseGetCourseDetailBean;
import com.oblevia.common.bean.CourseGetVideoUrlBean;
import com.oblevia.common.bean.CoursePageCourseBean;
import com.oblevia.common.bean.CoursePageCourseNoteBean;
import com.oblevia.common.bean.CoursePageMyCourseBean;
import com.oblevia.common.bean.CourseSearchCourseBean;
import com.oblevia.common.bean.HomepageGetHomeMallListBean;
import com.oblevia.common.bean.HomepageGetTwoCourseBenefitsBean;
import com.oblevia.common.bean.HomepageListBenefitsByTypeBean;
import com.oblevia.common.bean.HomepageListHomepageGoodsBean;
import com.oblevia.common.bean.HomepagePageCourseBenefitsBean;
import com.oblevia.common.bean.LiveStreamGetLiveStreamDetailBean;
import com.oblevia.common.bean.LiveStreamGetLiveStreamListBean;
import com.oblevia.common.bean.MyTestActivityBean;
import com.oblevia.common.bean.OrderGenerateOrderBean;
import com.oblevia.common.bean.OrderGetOrderInfoBean;
import com.oblevia.common.bean.OrderPageMyOrderBean;
import com.oblevia.common.bean.PaymentWechatPayBean;
import com.oblevia.common.bean.ShopAddOrderBean;
import com.oblevia.common.bean.ShopGetDefaultAddressBean;
import com.oblevia.common.bean.ShopGetGoodsDetailBean;
import com.oblevia.common.bean.ShopGetGoodsSpecBean;
import com.oblevia.common.bean.ShopGetHomepageGoodsBean;
import com.oblevia.common.bean.ShopGetOrderDetailBean;
import com.oblevia.common.bean.ShopGetParentSortsBean;
import com.oblevia.common.bean.ShopGetPublicImagesBean;
import com.oblevia.common.bean.ShopGetRecommendGoodsBean;
import com.oblevia.common.bean.ShopGetUserAddressListBean;
import com.oblevia.common.bean.ShopPageGoodsBean;
import com.oblevia.common.bean.ShopPageUserOrderBean;
import com.oblevia.common.bean.StoreGetStoreDetailBean;
import com.oblevia.common.bean.StorePageStoreBean;
import com.oblevia.common.bean.StoreSearchStoreOrCounselorBean;
import com.oblevia.common.bean.TestTopicCreateS70TestResultBean;
import com.oblevia.common.bean.TestTopicDetailBean;
import com.oblevia.common.bean.TestTopicGetCounselorsLinkToTestBean;
import com.oblevia.common.bean.TestTopicGetReserveTimeListBean;
import com.oblevia.common.bean.TestTopicGetTestCourseBean;
import com.oblevia.common.bean.TestTopicGetTestQuestionsBean;
import com.oblevia.common.bean.TestTopicGetTestTypeBean;
import com.oblevia.common.bean.TestTopicPageBean;
import com.oblevia.common.bean.TestTopicPageMyAnalysisRecordsBean;
import com.oblevia.common.bean.TestTopicUserIsbuyDetailAndIiBean;
import com.oblevia.common.bean.UserGetUserArchivesBean;
import com.oblevia.common.bean.UserGetUserinfoBean;
import com.oblevia.common.bean.UserIsUserOrSalespersonBean;
import com.oblevia.common.bean.UserWechatLoginBean;
import com.oblevia.common.bean.storePageStoreCounselorBean;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Description:网络请求服务
 */
public interface BaseServiceAPI {

    /**
     * 删除对话
     *
     * @param convIds
     * @return
     */
    @FormUrlEncoded
    @POST("ai/delete_conv")
    Observable<BaseBean> aiDeleteConv(@Field("convIds") String convIds);

    /**
     * 查询对话消息列表
     *
     * @param convId
     * @return
     */
    @FormUrlEncoded
    @POST("ai/getConvDetail")
    Observable<AiGetConvDetailBean> aiGetConvDetail(@Field("convId") String convId);

    /**
     * 获取用户前30条及以后的历史会话列表
     *
     * @return
     */
    @POST("ai/list_conv")
    Observable<AiListConvBean> aiListConv();

    /**
     * 展示弹幕
     *
     * @return
     */
    @POST("ai/list_danmaku")
    Observable<AiListDanmakuBean> aiListDanmaku();

    /**
     * 聊天消息
     *
     * @param query
     * @param convId
     * @return
     */
    @FormUrlEncoded
    @POST("ai/message")
    Observable<AiMessageBean> aiMessage(@Field("query") String query, @Field("convId") String convId);

    /**
     * 用户对信息的喜欢点赞
     *
     * @param msgId
     * @param isLike
     * @return
     */
    @FormUrlEncoded
    @POST("ai/msgLike")
    Observable<AiMsgLikeBean> aiMsgLike(@Field("msgId") String msgId, @Field("isLike") int isLike);

    /**
     * 用户历史会话列表（分页）
     *
     * @param currentPage
     * @param pageSize
     * @param keyWord
     * @return
     */
    @FormUrlEncoded
    @POST("ai/page_history_conv")
    Observable<AiPageHistoryConvBean> aiPageHistoryConv(@Field("currentPage") int currentPage, @Field("pageSize") int pageSize, @Field("keyWord") String keyWord);

    /**
     * 获取文章详情
     *
     * @param articleId
     * @return
     */
    @FormUrlEncoded
    @POST("article/get_article_detail")
    Observable<ArticleGetArticleDetailBean> articleGetArticleDetail(@Field("articleId") int articleId);

    /**
     * 文章分页浏览
     *
     * @param currentPage
     * @param pageSize
     * @param type        (值为null：返回全部文章; 值为type name（value_1-6）：返回对应文章)
     * @return
     */
    @FormUrlEncoded
    @POST("article/page_article")
    Observable<ArticlePageArticleBean> articlePageArticle(@Field("currentPage") int currentPage, @Field("pageSize") int pageSize, @Field("type") String type);

    /**
     * 签到
     *
     * @param audioDataId
     * @return
     */
    @FormUrlEncoded
    @POST("check_in/checkIn")
    Observable<CheckInCheckInBean> checkInCheckIn(@Field("audioDataId") int audioDataId);

    /**
     * 获取用户连续签到次数
     *
     * @return
     */
    @POST("check_in/get_check_in_record")
    Observable<CheckInGetCheckInRecordBean> checkInGetCheckInRecord();

    /**
     * 获取我的签到图片展示
     *
     * @param date
     * @param currentPage
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("check_in/get_my_gift")
    Observable<CheckInGetMyGiftBean> checkInGetMyGift(@Field("date") String date, @Field("currentPage") int currentPage, @Field("pageSize") int pageSize);

    /**
     * 获取签到图片详情
     *
     * @param giftId
     * @return
     */
    @FormUrlEncoded
    @POST("check_in/getPictureGiftDetail")
    Observable<CheckInGetPictureGiftDetailBean> checkInGetPictureGiftDetail(@Field("giftId") int giftId);

    /**
     * 获取用户打卡邀请弹窗数据
     *
     * @return
     */
    @POST("check_in/get_pop_data")
    Observable<CheckInGetPopDataBean> checkInGetPopData();

    /**
     * 获取轮播图/广告图
     *
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("common/get_banners")
    Observable<CommonGetBannersBean> commonGetBanners(@Field("type") int type);

    /**
     * 获取客服imid（空闲时间）
     *
     * @return
     */
    @POST("common/get_customer_server_imid")
    Observable<BaseBean> commonGetCustomerServerImid();

    /**
     * 获取负责该员工的客服Imid
     *
     * @param workerId
     * @return
     */
    @FormUrlEncoded
    @POST("common/get_imid_by_workerid")
    Observable<BaseBean> commonGetImidByWorkerid(@Field("workerId") String workerId);

    /**
     * 检测更新
     *
     * @param appType
     * @param systemType
     * @param version
     * @return
     */
    @FormUrlEncoded
    @POST("common/get_new_version")
    Observable<CommonGetNewVersionBean> commonGetNewVersion(@Field("appType") int appType, @Field("systemType") int systemType, @Field("version") String version);

    /**
     * 得到对应类型的图片的url
     *
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("common/get_pictureurl_by_type")
    Observable<BaseBean> commonGetPictureurlByType(@Field("type") int type);

    /**
     * 获取所有弹窗
     *
     * @return
     */
    @POST("common/get_pops")
    Observable<CommonGetPopsBean> commonGetPops();

    /**
     * 获取分享路径
     *
     * @return
     */
    @POST("common/getShareUrl")
    Observable<BaseBean> commonGetShareUrl();

    /**
     * 获取系统时间
     *
     * @return
     */
    @POST("common/getSysytemTime")
    Observable<BaseBean> commonGetSysytemTime();

    /**
     * 获取团队服务电话（非工作时间）
     *
     * @return
     */
    @POST("common/get_team_service_phone")
    Observable<BaseBean> commonGetTeamServicePhone();

    /**
     * 测试方案
     *
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("common/get_test_type")
    Observable<TestTopicGetTestTypeBean> commonGetTestType(@Field("type") int type);

    /**
     * 获取视频播放凭证（时间；播放）
     *
     * @return
     */
    @POST("common/getvideocipher")
    Observable<BaseBean> commonGetVideoCipher();

    /**
     * 上传图片
     *
     * @param type（服务器存储的指定目录名称：consultImage-咨询师相关； courseImage-课程相关； otherImage-其它相关； 为空默认根据日期命名）
     * @param file
     * @return
     */
    @Multipart
    @POST("common/uploadFile")
    Observable<BaseBean> commonUploadFile(@Part("type") RequestBody type, @Part MultipartBody.Part file);

    /**
     * 添加咨询记录(app咨询记录)
     *
     * @param reserveId
     * @param note
     * @return
     */
    @FormUrlEncoded
    @POST("consult/addConsultRecordNote")
    Observable<BaseBean> consultAddConsultRecordNote(@Field("reserveId") int reserveId, @Field("note") String note);

    /**
     * 对咨询师评价
     *
     * @param counselorId
     * @param content
     * @param reserveId
     * @return
     */
    @FormUrlEncoded
    @POST("consult/add_counselor_evaluate")
    Observable<BaseBean> consultAddCounselorEvaluate(@Field("counselorId") int counselorId, @Field("content") String content, @Field("reserveId") int reserveId);

    /**
     * 取消预约
     *
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("consult/cancel_reservation")
    Observable<BaseBean> consultCancelReservation(@Field("id") int id);

    /**
     * 删除咨询记录(app咨询记录)(根据Id)
     *
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("consult/delConsultRecordNote")
    Observable<BaseBean> consultDelConsultRecordNote(@Field("id") int id);

    /**
     * 获取咨询套餐
     *
     * @param counselorId
     * @return
     */
    @FormUrlEncoded
    @POST("consult/get_consult_bundles")
    Observable<ConsultGetConsultBundlesBean> consultGetConsultBundles(@Field("counselorId") int counselorId);

    /**
     * 获取咨询记录表(app咨询记录)(根据咨询记录Id，分页)
     *
     * @param currentPage
     * @param pageSize
     * @param reserveId
     * @return
     */
    @FormUrlEncoded
    @POST("consult/getConsultRecordNoteList")
    Observable<ConsultGetConsultRecordNoteListBean> consultGetConsultRecordNoteList(@Field("currentPage") int currentPage, @Field("pageSize") int pageSize, @Field("reserveId") int reserveId);

    /**
     * 获取咨询师主页具体数据(包含关注验证)
     *
     * @param counselorId
     * @return
     */
    @FormUrlEncoded
    @POST("consult/get_counselor_detail")
    Observable<ConsultGetCounselorDetailBean> consultGetCounselorDetail(@Field("counselorId") int counselorId);

    /**
     * 获取咨询师的imId
     *
     * @param counselorId
     * @return
     */
    @FormUrlEncoded
    @POST("consult/get_counselor_imid")
    Observable<BaseBean> consultGetCounselorImid(@Field("counselorId") int counselorId);

    /**
     * 获取特定日期咨询师空闲时间列表
     *
     * @param counselorId
     * @param day
     * @return
     */
    @FormUrlEncoded
    @POST("consult/get_counselor_time_list")
    Observable<ConsultGetCounselorTimeListBean> consultGetCounselorTimeList(@Field("counselorId") int counselorId, @Field("date") String day);

    /**
     * 获取向后数5天的预约情况
     *
     * @param counselorId
     * @param day
     * @return
     */
    @FormUrlEncoded
    @POST("consult/get_fiveDays_reserveNum")
    Observable<ConsultGetFiveDaysReserveNumBean> consultGetFiveDaysReserveNum(@Field("counselorId") int counselorId, @Field("date") String day);

    /**
     * 后台获取倾听助人套餐(微信端选择充值项)
     *
     * @param listenerId
     * @return
     */
    @FormUrlEncoded
    @POST("consult/getListenerBundle")
    Observable<ConsultGetConsultBundlesBean> consultGetListenerBundle(@Field("listenerId") int listenerId);

    /**
     * 获取倾听者列表(分页)
     *
     * @param currentPage
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("consult/getListenerList")
    Observable<ConsultGetListenerListBean> consultGetListenerList(@Field("currentPage") int currentPage, @Field("pageSize") int pageSize);

    /**
     * 获取用户当前倾听助人(微信端拨打电话)
     *
     * @return
     */
    @POST("consult/getMyListener")
    Observable<ConsultGetMyListenerBean> consultGetMyListener();

    /**
     * 获取最近预约(定时)
     *
     * @return
     */
    @POST("consult/getRecentReservation")
    Observable<ConsultGetRecentReservationBean> consultGetRecentReservation();

    /**
     * 获取录音列表(根据recordId)
     *
     * @param recordId
     * @return
     */
    @FormUrlEncoded
    @POST("consult/getRecordTapesList")
    Observable<ConsultGetRecordTapesListBean> consultGetRecordTapesList(@Field("recordId") int recordId);

    /**
     * 获取预约具体情况(根据预约类型)
     *
     * @param reserveId
     * @return
     */
    @FormUrlEncoded
    @POST("consult/get_reserve_detail")
    Observable<ConsultGetReserveDetailBean> consultGetReserveDetail(@Field("reserveId") int reserveId);

    /**
     * 获取前5名的咨询师列表(倾听者列表)
     *
     * @return
     */
    @POST("consult/get_top_counselor")
    Observable<ConsultGetTopCounselorBean> consultGetTopCounselor();

    /**
     * 获取剩余取消次数
     *
     * @param reserveId
     * @return
     */
    @FormUrlEncoded
    @POST("consult/get_user_cancel_times")
    Observable<ConsultGetUserCancelTimesBean> consultGetUserCancelTimes(@Field("reserveId") int reserveId);

    /**
     * 获取自己所有的评论(评价回忆录)
     *
     * @param currentPage
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("consult/getUserConsultReviewPage")
    Observable<ConsultGetUserConsultReviewPageBean> consultGetUserConsultReviewPage(@Field("currentPage") int currentPage, @Field("pageSize") int pageSize);

    /**
     * 咨询师分页(按条件)
     *
     * @param currentPage
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("consult/page_counselor")
    Observable<ConsultPageCounselorBean> consultPageCounselor(@Field("currentPage") int currentPage, @Field("pageSize") int pageSize);

    /**
     * 咨询师评价分页(用与咨询师主页)
     *
     * @param counselorId
     * @param currentPage
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("consult/page_counselor_evaluate")
    Observable<ConsultPageCounselorEvaluateBean> consultPageCounselorEvaluate(@Field("counselorId") int counselorId, @Field("currentPage") int currentPage, @Field("pageSize") int pageSize);

    /**
     * 分页看已咨询过的咨询师信息
     *
     * @param currentPage
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("consult/page_my_counselor")
    Observable<ConsultPageMyCounselorBean> consultPageMyCounselor(@Field("currentPage") int currentPage, @Field("pageSize") int pageSize);

    /**
     * 分页看我预约的咨询列表
     *
     * @param currentPage
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("consult/page_my_reservation")
    Observable<ConsultPageMyReservationBean> consultPageMyReservation(@Field("currentPage") int currentPage, @Field("pageSize") int pageSize);

    /**
     * 用户预约
     *
     * @param consultId
     * @param start
     * @param end
     * @return
     */
    @FormUrlEncoded
    @POST("consult/reservation")
    Observable<BaseBean> consultReservation(@Field("recordConsultid") int consultId, @Field("recordStart") String start, @Field("recordEnd") String end,
                                            @Field("reservationDay") String reservationDay, @Field("recordWay") int recordWay);

    /**
     * 根据关键词搜索咨询师
     *
     * @param currentPage
     * @param pageSize
     * @param keyword
     * @return
     */
    @FormUrlEncoded
    @POST("consult/search_counselor")
    Observable<ConsultSearchCounselorBean> consultSearchCounselor(@Field("currentPage") int currentPage, @Field("pageSize") int pageSize, @Field("keyword") String keyword);

    /**
     * 启动腾讯云录制(根据roomId)
     *
     * @param roomId
     * @param consultImId
     * @return
     */
    @FormUrlEncoded
    @POST("consult/startCloudRecording")
    Observable<ConsultStartCloudRecordingBean> consultStartCloudRecording(@Field("roomId") String roomId, @Field("consultImId") String consultImId);

    /**
     * 停止腾讯云录制(根据taskId)
     *
     * @param taskId
     * @return
     */
    @FormUrlEncoded
    @POST("consult/stopCloudRecording")
    Observable<BaseBean> consultStopCloudRecording(@Field("taskId") String taskId);

    /**
     * 更新咨询记录(app咨询记录)(根据Id)
     *
     * @param id
     * @param note
     * @return
     */
    @FormUrlEncoded
    @POST("consult/updateConsultRecordNote")
    Observable<BaseBean> consultUpdateConsultRecordNote(@Field("id") int id, @Field("note") String note);

    /**
     * 根据优惠卷 和 goodsId, goodType, price 获取优惠价
     *
     * @param goodsId
     * @param goodsType
     * @param price
     * @return
     */
    @FormUrlEncoded
    @POST("coupon/getDiscountGoodsPrice")
    Observable<CouponGetDiscountGoodsPriceBean> couponGetDiscountGoodsPrice(@Field("goodsId") int goodsId, @Field("goodsType") int goodsType, @Field("price") double price);

    /**
     * 显示未使用的优惠卷
     *
     * @param currentPage
     * @param pageSize
     * @param state
     * @param goodsId
     * @param goodsType
     * @return
     */
    @FormUrlEncoded
    @POST("coupon/listUserCoupons")
    Observable<CouponListUserCouponsBean> couponListUserCoupons(@Field("currentPage") int currentPage, @Field("pageSize") int pageSize, @Field("state") int state, @Field("goodsId") int goodsId, @Field("goodsType") int goodsType);

    /**
     * 分页查看用户自己的优惠记录，传入的状态不同，展现不同的内容，state为1.返回未过期未使用的。2，返回使用了的，state为7，返回已过期的
     *
     * @param currentPage
     * @param pageSize
     * @param state
     * @return
     */
    @FormUrlEncoded
    @POST("coupon/pageMyCoupon")
    Observable<CouponPageMyCouponBean> couponPageMyCoupon(@Field("currentPage") int currentPage, @Field("pageSize") int pageSize, @Field("state") int state);

    /**
     * 增加课程评价
     *
     * @param courseId
     * @param content
     * @return
     */
    @FormUrlEncoded
    @POST("course/add_course_comment")
    Observable<BaseBean> courseAddCourseComment(@Field("courseId") int courseId, @Field("content") String content);

    /**
     * 课程添加笔记
     *
     * @param courseId
     * @param content
     * @return
     */
    @FormUrlEncoded
    @POST("course/add_course_note")
    Observable<BaseBean> courseAddCourseNote(@Field("courseId") int courseId, @Field("content") String content);

    /**
     * 增加播放记录
     *
     * @param playCourseid
     * @param playChapterid
     * @param playTotal
     * @param playStudy
     * @return
     */
    @FormUrlEncoded
    @POST("course/add_course_play_record")
    Observable<BaseBean> courseAddCoursePlayRecord(@Field("playCourseid") int playCourseid, @Field("playChapterid") int playChapterid, @Field("playTotal") long playTotal, @Field("playStudy") long playStudy);

    /**
     * 删除课程笔记
     *
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("course/delete_course_note")
    Observable<BaseBean> courseDeleteCourseNote(@Field("id") int id);

    /**
     * 获取课程章节
     *
     * @param courseId
     * @return
     */
    @FormUrlEncoded
    @POST("course/get_course_chapter_list")
    Observable<CourseGetCourseChapterListBean> courseGetCourseChapterList(@Field("courseId") int courseId);

    /**
     * 获取课程评论
     *
     * @param currentPage
     * @param pageSize
     * @param courseId
     * @return
     */
    @FormUrlEncoded
    @POST("course/get_course_comment")
    Observable<CourseGetCourseCommentBean> courseGetCourseComment(@Field("currentPage") int currentPage, @Field("pageSize") int pageSize, @Field("courseId") int courseId);

    /**
     * 获取课程详情
     *
     * @param courseId
     * @return
     */
    @FormUrlEncoded
    @POST("course/get_course_detail")
    Observable<CourseGetCourseDetailBean> courseGetCourseDetail(@Field("courseId") int courseId);

    /**
     * 得到Video的url，并标记播放记录
     *
     * @param sectionId
     * @return
     */
    @FormUrlEncoded
    @POST("course/get_video_url")
    Observable<CourseGetVideoUrlBean> courseGetVideoUrl(@Field("sectionId") int sectionId);

    /**
     * 判断用户是否购买这个课程
     *
     * @param courseId
     * @return
     */
    @FormUrlEncoded
    @POST("course/is_user_buy_course")
    Observable<BaseBean> courseIsUserBuyCourse(@Field("courseId") int courseId);

    /**
     * 分页显示课程
     *
     * @param currentPage
     * @param pageSize
     * @param type        ("倡导者课程"；默认为新课上架)
     * @return
     */
    @FormUrlEncoded
    @POST("course/page_course")
    Observable<CoursePageCourseBean> coursePageCourse(@Field("currentPage") int currentPage, @Field("pageSize") int pageSize, @Field("type") String type);

    /**
     * 显示课程笔记
     *
     * @param courseId
     * @param currentPage
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("course/page_course_note")
    Observable<CoursePageCourseNoteBean> coursePageCourseNote(@Field("courseId") int courseId, @Field("currentPage") int currentPage, @Field("pageSize") int pageSize);

    /**
     * 获取我的课程
     *
     * @param currentPage
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("course/page_my_course")
    Observable<CoursePageMyCourseBean> coursePageMyCourse(@Field("currentPage") int currentPage, @Field("pageSize") int pageSize);

    /**
     * 搜索课程
     *
     * @param keyword
     * @return
     */
    @FormUrlEncoded
    @POST("course/search_course")
    Observable<CourseSearchCourseBean> courseSearchCourse(@Field("keyword") String keyword);

    /**
     * 更新课程笔记
     *
     * @param id
     * @param content
     * @return
     */
    @FormUrlEncoded
    @POST("course/update_course_note")
    Observable<BaseBean> courseUpdateCourseNote(@Field("id") int id, @Field("content") String content);

    /**
     * 添加或更新用户激活日志
     *
     * @param alDeviceId
     * @return
     */
    @FormUrlEncoded
    @POST("datapoint/addActiveLog")
    Observable<BaseBean> datapointAddActiveLog(@Field("alDeviceId") String alDeviceId);

    /**
     * 增加浏览量
     *
     * @param pvTargetId
     * @param pvTargetType
     * @param pvEventType
     * @return
     */
    @FormUrlEncoded
    @POST("datapoint/addPVCount")
    Observable<BaseBean> datapointAddPVCount(@Field("pvTargetId") int pvTargetId, @Field("pvTargetType") int pvTargetType, @Field("pvEventType") int pvEventType);

    /**
     * 插入页面停留日志
     *
     * @param pslDeviceId
     * @param pslPageName
     * @param pslPageIdentify
     * @param pslStayTime
     * @return
     */
    @FormUrlEncoded
    @POST("datapoint/addPageStayLog")
    Observable<BaseBean> datapointAddPageStayLog(@Field("pslDeviceId") String pslDeviceId, @Field("pslPageName") String pslPageName, @Field("pslPageIdentify") String pslPageIdentify, @Field("pslStayTime") long pslStayTime);

    /**
     * 插入弹窗交互日志
     *
     * @param popDeviceId
     * @param popEventType
     * @param orderType
     * @return
     */
    @FormUrlEncoded
    @POST("datapoint/insertDpPopDetail")
    Observable<BaseBean> datapointInsertDpPopDetail(@Field("popDeviceId") String popDeviceId, @Field("popEventType") int popEventType, @Field("orderType") Integer orderType);

    /**
     * 获取商场菜单和icon
     *
     * @return
     */
    @POST("homepage/get_home_mall_list")
    Observable<HomepageGetHomeMallListBean> homepageGetHomeMallList();

    /**
     * 获取课程商城上面两个套餐的信息
     *
     * @return
     */
    @POST("homepage/get_two_course_benefits")
    Observable<HomepageGetTwoCourseBenefitsBean> homepageGetTwoCourseBenefits();

    /**
     * 根据目录类型获取课程权益列表
     *
     * @param currentPage
     * @param pageSize
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("homepage/list_benefits_by_type")
    Observable<HomepageListBenefitsByTypeBean> homepageListBenefitsByType(@Field("currentPage") int currentPage, @Field("pageSize") int pageSize, @Field("type") int type);

    /**
     * 获取商城目录商品
     *
     * @return
     */
    @POST("homepage/list_homepage_goods")
    Observable<HomepageListHomepageGoodsBean> homepageListHomepageGoods();

    /**
     * 获取课程套餐分页
     *
     * @param currentPage
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("homepage/page_course_benefits")
    Observable<HomepagePageCourseBenefitsBean> homepagePageCourseBenefits(@Field("currentPage") int currentPage, @Field("pageSize") int pageSize);

    /**
     * 获取直播详情
     *
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("liveStream/getLiveStreamDetail")
    Observable<LiveStreamGetLiveStreamDetailBean> liveStreamGetLiveStreamDetail(@Field("id") int id);

    /**
     * 获取直播简介
     *
     * @return
     */
    @POST("liveStream/getLiveStreamList")
    Observable<LiveStreamGetLiveStreamListBean> liveStreamGetLiveStreamList();

    /**
     * id为直播的liveStreamId
     *
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("liveStream/reserveLiveStream")
    Observable<BaseBean> liveStreamReserveLiveStream(@Field("id") int id);

    /**
     * 取消订单
     *
     * @param orderNum
     * @return
     */
    @FormUrlEncoded
    @POST("order/cancel_order")
    Observable<BaseBean> orderCancelOrder(@Field("orderNum") String orderNum);

    /**
     * 查询未支付订单
     *
     * @param goodsId
     * @param orderType
     * @return
     */
    @FormUrlEncoded
    @POST("order/check_not_pay_order")
    Observable<BaseBean> orderCheckNotPayOrder(@Field("goodsId") int goodsId, @Field("orderType") int orderType);

    /**
     * 生成订单
     *
     * @param orderAmount
     * @param orderType
     * @param orderGoodsName
     * @param orderGoodsId
     * @param productId
     * @param discountuserId
     * @param buyFrom
     * @return
     */
    @FormUrlEncoded
    @POST("order/generate_Order")
    Observable<OrderGenerateOrderBean> orderGenerateOrder(@Field("orderAmount") String orderAmount, @Field("orderType") int orderType, @Field("orderGoodsName") String orderGoodsName, @Field("orderGoodsId") int orderGoodsId, @Field("productId") int productId, @Field("discountuserId") Integer discountuserId, @Field("buyFrom") int buyFrom);

    /**
     * 查询订单信息
     *
     * @param orderNum
     * @return
     */
    @FormUrlEncoded
    @POST("order/get_order_info")
    Observable<OrderGetOrderInfoBean> orderGetOrderInfo(@Field("orderNum") String orderNum);

    /**
     * 分页查看用户自己的订单，指定状态为1的时候，查看带付款的订单
     *
     * @param currentPage
     * @param pageSize
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("order/page_my_order")
    Observable<OrderPageMyOrderBean> orderPageMyOrder(@Field("currentPage") int currentPage, @Field("pageSize") int pageSize, @Field("type") int type);

    /**
     * 支付宝支付
     *
     * @param order
     * @param totalFee
     * @param orderName
     * @return
     */
    @FormUrlEncoded
    @POST("payment/aliPay")
    Observable<BaseBean> paymentAliPay(@Field("order") String order, @Field("totalFee") String totalFee, @Field("orderName") String orderName);

    /**
     * 微信支付
     *
     * @param order
     * @param totalFee
     * @param orderName
     * @return
     */
    @FormUrlEncoded
    @POST("payment/wechatPay")
    Observable<PaymentWechatPayBean> paymentWechatPay(@Field("order") String order, @Field("totalFee") String totalFee, @Field("orderName") String orderName);

    /**
     * 新增收货地址
     *
     * @param addressName
     * @param addressPhone
     * @param addressArea
     * @param addressDetailed
     * @param addressDefault
     * @return
     */
    @FormUrlEncoded
    @POST("shop/addAddress")
    Observable<BaseBean> shopAddAddress(@Field("addressName") String addressName, @Field("addressPhone") long addressPhone, @Field("addressArea") String addressArea, @Field("addressDetailed") String addressDetailed, @Field("addressDefault") int addressDefault);

    /**
     * 根据addressId添加实物订单(更改库存),最后返回一个订单编号
     *
     * @param orderAmount
     * @param orderType
     * @param orderGoodsName
     * @param orderGoodsId
     * @param discountuserId
     * @param addressId
     * @return
     */
    @FormUrlEncoded
    @POST("shop/addOrder")
    Observable<ShopAddOrderBean> shopAddOrder(@Field("orderAmount") double orderAmount, @Field("orderType") int orderType, @Field("orderGoodsName") String orderGoodsName, @Field("orderGoodsId") int orderGoodsId, @Field("discountuserId") String discountuserId, @Field("addressId") int addressId);

    /**
     * 根据addressId删除用户收货地址
     *
     * @param addressId
     * @return
     */
    @FormUrlEncoded
    @POST("shop/deleteAddress")
    Observable<BaseBean> shopDeleteAddress(@Field("addressId") int addressId);

    /**
     * 获取默认的收货地址
     *
     * @return
     */
    @POST("shop/getDefaultAddress")
    Observable<ShopGetDefaultAddressBean> shopGetDefaultAddress();

    /**
     * 获取商品详情
     *
     * @param goodsId
     * @return
     */
    @FormUrlEncoded
    @POST("shop/getGoodsDetail")
    Observable<ShopGetGoodsDetailBean> shopGetGoodsDetail(@Field("goodsId") int goodsId);

    /**
     * 获取商品规格
     *
     * @param goodsId
     * @return
     */
    @FormUrlEncoded
    @POST("shop/getGoodsSpec")
    Observable<ShopGetGoodsSpecBean> shopGetGoodsSpec(@Field("goodsId") int goodsId);

    /**
     * 获取首页商品一级分类
     *
     * @return
     */
    @POST("shop/getHomepageGoods")
    Observable<ShopGetHomepageGoodsBean> shopGetHomepageGoods();

    /**
     * 根据订单号获取订单详情
     *
     * @param orderNum
     * @return
     */
    @FormUrlEncoded
    @POST("shop/getOrderDetail")
    Observable<ShopGetOrderDetailBean> shopGetOrderDetail(@Field("orderNum") String orderNum);

    /**
     * 获取商品一级分类
     *
     * @return
     */
    @POST("shop/getParentSorts")
    Observable<ShopGetParentSortsBean> shopGetParentSorts();

    /**
     * 获得静态图片
     *
     * @return
     */
    @POST("shop/getPublicImages")
    Observable<ShopGetPublicImagesBean> shopGetPublicImages();

    /**
     * 获取推荐商品列表
     *
     * @return
     */
    @POST("shop/getRecommendGoods")
    Observable<ShopGetRecommendGoodsBean> shopGetRecommendGoods();

    /**
     * 获取所有收货地址
     *
     * @return
     */
    @POST("shop/getUserAddressList")
    Observable<ShopGetUserAddressListBean> shopGetUserAddressList();

    /**
     * 分页查询商品
     *
     * @param currentPage
     * @param pageSize
     * @param sortId
     * @param sortType
     * @param ascOrdesc
     * @return
     */
    @FormUrlEncoded
    @POST("shop/pageGoods")
    Observable<ShopPageGoodsBean> shopPageGoods(@Field("currentPage") int currentPage, @Field("pageSize") int pageSize, @Field("sortId") Integer sortId, @Field("sortType") Integer sortType, @Field("ascOrdesc") Integer ascOrdesc);

    /**
     * 分页查询我的订单
     *
     * @param currentPage
     * @param pageSize
     * @param state
     * @return
     */
    @FormUrlEncoded
    @POST("shop/pageUserOrder")
    Observable<ShopPageUserOrderBean> shopPageUserOrder(@Field("currentPage") int currentPage, @Field("pageSize") int pageSize, @Field("state") Integer state);

    /**
     * 分页查询商品，按照瀑布类型
     *
     * @param currentPage
     * @param pageSize
     * @param titleId
     * @param sortType
     * @param ascOrdesc
     * @return
     */
    @FormUrlEncoded
    @POST("shop/pageWaterfallGoods")
    Observable<ShopPageGoodsBean> shopPageWaterfallGoods(@Field("currentPage") int currentPage, @Field("pageSize") int pageSize, @Field("titleId") Integer titleId, @Field("sortType") Integer sortType, @Field("ascOrdesc") Integer ascOrdesc);

    /**
     * 确认收货
     *
     * @param orderId
     * @return
     */
    @FormUrlEncoded
    @POST("shop/receiptOfGoods")
    Observable<BaseBean> shopReceiptOfGoods(@Field("orderId") int orderId);

    /**
     * 更新收货地址
     *
     * @param addressId
     * @param addressName
     * @param addressPhone
     * @param addressArea
     * @param addressDetailed
     * @param addressDefault
     * @return
     */
    @FormUrlEncoded
    @POST("shop/updateAddress")
    Observable<BaseBean> shopUpdateAddress(@Field("addressId") int addressId, @Field("addressName") String addressName, @Field("addressPhone") long addressPhone, @Field("addressArea") String addressArea, @Field("addressDetailed") String addressDetailed, @Field("addressDefault") int addressDefault);

    /**
     * 更新订单的收货地址
     *
     * @param orderId
     * @param addressId
     * @return
     */
    @FormUrlEncoded
    @POST("shop/updateReceiptOfGoodsAddress")
    Observable<BaseBean> shopUpdateReceiptOfGoodsAddress(@Field("orderId") int orderId, @Field("addressId") int addressId);

    /**
     * 获取机构详情
     *
     * @param storeId
     * @return
     */
    @FormUrlEncoded
    @POST("store/get_store_detail")
    Observable<StoreGetStoreDetailBean> storeGetStoreDetail(@Field("storeId") int storeId);

    /**
     * 分页获取机构信息
     *
     * @param currentPage
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("store/page_store")
    Observable<StorePageStoreBean> storePageStore(@Field("currentPage") int currentPage, @Field("pageSize") int pageSize);

    /**
     * 分页获取机构下的咨询师列表
     *
     * @param storeId
     * @param currentPage
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("store/page_store_counselor")
    Observable<storePageStoreCounselorBean> storePageStoreCounselor(@Field("storeId") int storeId, @Field("currentPage") int currentPage, @Field("pageSize") int pageSize);

    /**
     * 搜索机构/咨询师 二合一
     *
     * @param keyWord
     * @return
     */
    @FormUrlEncoded
    @POST("store/search_store_or_counselor")
    Observable<StoreSearchStoreOrCounselorBean> storeSearchStoreOrCounselor(@Field("keyWord") String keyWord);

    /**
     * 取消预约
     *
     * @param reserveId
     * @return
     */
    @FormUrlEncoded
    @POST("test_topic/cancel_reservation")
    Observable<BaseBean> testTopicCancelReservation(@Field("reserveId") int reserveId);

    /**
     * 增加测试结果和推送测试内容
     *
     * @param testId
     * @param answer
     * @param spendTime
     * @param way
     * @return
     */
    @FormUrlEncoded
    @POST("test_topic/create_test_result")
    Observable<TestTopicCreateS70TestResultBean> testTopicCreateTestResult(@Field("testId") int testId, @Field("answer") String answer, @Field("spendTime") long spendTime, @Field("way") int way);

    /**
     * 获取测试详情
     *
     * @param testId
     * @return
     */
    @FormUrlEncoded
    @POST("test_topic/detail")
    Observable<TestTopicDetailBean> testTopicDetail(@Field("testId") int testId);

    /**
     * 根据测试id获取该次测试结果所推荐的咨询师列表
     *
     * @param testId
     * @return
     */
    @FormUrlEncoded
    @POST("test_topic/get_counselors_link_to_test")
    Observable<TestTopicGetCounselorsLinkToTestBean> testTopicGetCounselorsLinkToTest(@Field("testId") int testId);

    /**
     * 获取咨询预约空闲时间列表（参数是挑选预约的时间 value为空：返回下一天的时间列表； value为1：返回当日时间列表）
     *
     * @param day
     * @return
     */
    @FormUrlEncoded
    @POST("test_topic/get_reserve_time_list")
    Observable<TestTopicGetReserveTimeListBean> testTopicGetReserveTimeList(@Field("day") String day);

    /**
     * 通过测试结果id获取课程list
     *
     * @param resultId
     * @return
     */
    @FormUrlEncoded
    @POST("test_topic/getTestCourse")
    Observable<TestTopicGetTestCourseBean> testTopicGetTestCourse(@Field("resultId") int resultId);

    /**
     * 获取测试题目
     *
     * @param testId
     * @return
     */
    @FormUrlEncoded
    @POST("test_topic/get_test_questions")
    Observable<TestTopicGetTestQuestionsBean> testTopicGetTestQuestions(@Field("testId") int testId);

    /**
     * 分页显示测试活动
     *
     * @param currentPage
     * @param pageSize
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("test_topic/page")
    Observable<TestTopicPageBean> testTopicPage(@Field("currentPage") int currentPage, @Field("pageSize") int pageSize, @Field("type") String type);

    /**
     * 返回分析记录列表(分页)
     *
     * @param currentPage
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("test_topic/page_my_analysis_records")
    Observable<TestTopicPageMyAnalysisRecordsBean> testTopicPageMyAnalysisRecords(@Field("currentPage") int currentPage, @Field("pageSize") int pageSize);

    /**
     * 返回测试列表(分页)
     *
     * @param currentPage
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("test_topic/page_mytest")
    Observable<MyTestActivityBean> testTopicPageMyTest(@Field("currentPage") int currentPage, @Field("pageSize") int pageSize);

    /**
     * S70测试问题预约
     *
     * @param startDay
     * @param start
     * @param end
     * @param testId
     * @return
     */
    @FormUrlEncoded
    @POST("test_topic/reservation")
    Observable<BaseBean> testTopicReservation(@Field("recordDate") String startDay, @Field("onerecordStart") String start, @Field("onerecordEnd") String end,
                                              @Field("onerecordTestid") int testId, @Field("onerecordTestTopicid") int testTopicId, @Field("onerecordId") int consultantId);

    /**
     * 测试和其相关联课程的详情是否已被购买
     *
     * @param testResultId
     * @return
     */
    @FormUrlEncoded
    @POST("test_topic/user_isbuy_detail_and_ivi")
    Observable<TestTopicUserIsbuyDetailAndIiBean> testTopicUserIsbuyDetailAndIi(@Field("testResultId") int testResultId);

    /**
     * 根据用户手机信息添加或者更新信息
     *
     * @param systemVersion
     * @param phoneModel
     * @param appVersion
     * @return
     */
    @FormUrlEncoded
    @POST("user/addOrUpdateUserPhone")
    Observable<BaseBean> userAddOrUpdateUserPhone(@Field("systemVersion") String systemVersion, @Field("phoneModel") String phoneModel, @Field("appVersion") String appVersion);

    /**
     * 新增用户档案
     *
     * @param archivesName
     * @param archivesGender
     * @param archivesBirthday
     * @param archivesArea
     * @param archivesPlague
     * @param archivesProblem
     * @param archivesBring
     * @return
     */
    @FormUrlEncoded
    @POST("user/add_UserArchives")
    Observable<BaseBean> userAddUserArchives(@Field("archivesName") String archivesName, @Field("archivesGender") int archivesGender, @Field("archivesBirthday") String archivesBirthday, @Field("archivesArea") String archivesArea, @Field("archivesPlague") String archivesPlague, @Field("archivesProblem") String archivesProblem, @Field("archivesBring") String archivesBring);

    /**
     * 腾讯云生成签名
     *
     * @return
     */
    @POST("user/create_usersign")
    Observable<BaseBean> userCreateUserSign();

    /**
     * 删除用户账号
     *
     * @return
     */
    @POST("user/delete_Account")
    Observable<BaseBean> userDeleteAccount();

    /**
     * app端反馈
     *
     * @param opinionType
     * @param opinionDescribe
     * @param opinionPicture
     * @param opinionAccnum
     * @return
     */
    @FormUrlEncoded
    @POST("user/feedback")
    Observable<BaseBean> userFeedback(@Field("opinionType") int opinionType, @Field("opinionDescribe") String opinionDescribe, @Field("opinionPicture") String opinionPicture, @Field("opinionAccnum") String opinionAccnum);

    /**
     * 微官网获取合作信息
     *
     * @param textmessageName
     * @param textmessageAccnum
     * @param textmessageType
     * @return
     */
    @FormUrlEncoded
    @POST("user/getCooperation")
    Observable<BaseBean> userGetCooperation(@Field("textmessageName") String textmessageName, @Field("textmessageAccnum") String textmessageAccnum, @Field("textmessageType") int textmessageType);

    /**
     * 查看用户自己的档案
     *
     * @return
     */
    @POST("user/get_UserArchives")
    Observable<UserGetUserArchivesBean> userGetUserArchives();

    /**
     * 得到用户信息详情
     *
     * @return
     */
    @POST("user/get_userinfo")
    Observable<UserGetUserinfoBean> userGetUserinfo();

    /**
     * 判断用户或者员工
     *
     * @return
     */
    @POST("user/isUserOrSalesperson")
    Observable<UserIsUserOrSalespersonBean> userIsUserOrSalesperson();

    /**
     * 新直接登录接口
     *
     * @param accessToken 微信登录的token
     * @param token       获取短信验证码的token
     * @param deviceCode
     * @return
     */
    @FormUrlEncoded
    @POST("user/loginDirectly")
    Observable<BaseBean> userLoginDirectly(@Field("accessToken") String accessToken, @Field("token") String token, @Field("deviceCode") String deviceCode);

    /**
     * Ends the current user's session with an empty-bodied POST.
     */
    @POST("user/logout")
    Observable<BaseBean> userLogout();

    /**
     * 手机验证码登录
     *
     * @param phone
     * @param code
     * @param deviceCode
     * @param areaCode
     * @return
     */
    @FormUrlEncoded
    @POST("user/phone_code_login")
    Observable<BaseBean> userPhoneCodeLogin(@Field("phone") String phone, @Field("code") String code, @Field("deviceCode") String deviceCode, @Field("areaCode") String areaCode);

    /**
     * 给指定手机号发送验证码
     *
     * @param phone
     * @param areaCode
     * @return
     */
    @FormUrlEncoded
    @POST("user/send_code")
    Observable<BaseBean> userSendCode(@Field("phone") String phone, @Field("areaCode") String areaCode);

    /**
     * 修改用户信息（昵称，头像）
     *
     * @param userName
     * @param userIcon
     * @return
     */
    @FormUrlEncoded
    @POST("user/update_info")
    Observable<BaseBean> userUpdateInfo(@Field("userName") String userName, @Field("userIcon") String userIcon);

    /**
     * 修改用户手机号
     *
     * @param phone
     * @param code
     * @param areaCode
     * @return
     */
    @FormUrlEncoded
    @POST("user/update_Phone")
    Observable<BaseBean> userUpdatePhone(@Field("phone") String phone, @Field("code") String code, @Field("areaCode") String areaCode);

    /**
     * 更新用户档案
     *
     * @param archivesId
     * @param archivesName
     * @param archivesGender
     * @param archivesBirthday
     * @param archivesArea
     * @param archivesPlague
     * @param archivesProblem
     * @param archivesBring
     * @return
     */
    @FormUrlEncoded
    @POST("user/update_userArchives")
    Observable<BaseBean> userUpdateUserArchives(@Field("archivesId") int archivesId, @Field("archivesName") String archivesName, @Field("archivesGender") int archivesGender, @Field("archivesBirthday") String archivesBirthday, @Field("archivesArea") String archivesArea, @Field("archivesPlague") String archivesPlague, @Field("archivesProblem") String archivesProblem, @Field("archivesBring") String archivesBring);

    /**
     * 获取验证码发送结果
     *
     * @param code （发验证码时生成的token）
     * @return
     */
    @FormUrlEncoded
    @POST("user/verify_code")
    Observable<BaseBean> userVerifyCode(@Field("code") String code);

    /**
     * 小程序授权登录
     *
     * @param code
     * @param deviceCode
     * @return
     */
    @FormUrlEncoded
    @POST("user/wechat_login")
    Observable<UserWechatLoginBean> userWechatLogin(@Field("code") String code, @Field("deviceCode") String deviceCode);

    /**
     * 小程序授权注册
     *
     * @param phone
     * @param code
     * @param deviceCode
     * @param nickName
     * @param icon
     * @param openId
     * @param unionId
     * @param areaCode
     * @return
     */
    @FormUrlEncoded
    @POST("user/wechat_registry")
    Observable<BaseBean> userWechatRegistry(@Field("phone") String phone, @Field("code") String code, @Field("deviceCode") String deviceCode, @Field("nickName") String nickName, @Field("icon") String icon, @Field("openId") String openId, @Field("unionId") String unionId, @Field("areaCode") String areaCode);
}
