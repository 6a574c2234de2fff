/*
 * Declares the Retrofit HTTP endpoints that the school portal client calls, and names the response
 * bean that each reply is converted into. All but one method return an RxJava Observable, and
 * login returns a raw Call. Three addressing styles are mixed: paths without a leading slash
 * resolve under the configured base URL's path, paths with a leading slash resolve from the host
 * root, and absolute URLs reach a separate message host and a news page whatever the base URL is.
 * The platform and space calls take the TZToken header as an argument on every call, while the
 * portlet calls take no token argument and pack their inputs into URL path segments. No state is
 * kept here, and the order of calls is left to callers.
 */
package com.sylevo.mobile.school.portal.api;

import io.reactivex.Observable;

import com.sylevo.mobile.commonlibrary.basebean.AppListResponse;
import com.sylevo.mobile.commonlibrary.basebean.GetUserTypeBean;
import com.sylevo.mobile.school.portal.bean.CommentListResponse;
import com.sylevo.mobile.school.portal.bean.DynamicListResponse;
import com.sylevo.mobile.school.portal.bean.portal.AlbumListRespone;
import com.sylevo.mobile.school.portal.bean.portal.AssistantListResponse;
import com.sylevo.mobile.school.portal.bean.portal.BannerBean;
import com.sylevo.mobile.school.portal.bean.portal.CarApplyTypeResponse;
import com.sylevo.mobile.school.portal.bean.portal.CarDetailResponse;
import com.sylevo.mobile.school.portal.bean.portal.CarLevelResponse;
import com.sylevo.mobile.school.portal.bean.portal.CarListResponse;
import com.sylevo.mobile.school.portal.bean.portal.CarTypeResposne;
import com.sylevo.mobile.school.portal.bean.portal.ClassRoomApplyDetailResponse;
import com.sylevo.mobile.school.portal.bean.portal.ClassRoomApplyListResponse;
import com.sylevo.mobile.school.portal.bean.portal.ClassRoomDetailResponse;
import com.sylevo.mobile.school.portal.bean.portal.ClassRoomListResponse;
import com.sylevo.mobile.school.portal.bean.portal.ClassRoomUserListResponse;
import com.sylevo.mobile.school.portal.bean.portal.ClassTableResponse;
import com.sylevo.mobile.school.portal.bean.portal.ClassifyListBean;
import com.sylevo.mobile.school.portal.bean.portal.DealPersonResponse;
import com.sylevo.mobile.school.portal.bean.portal.DealResponse;
import com.sylevo.mobile.school.portal.bean.portal.DynamicAddCommentResponse;
import com.sylevo.mobile.school.portal.bean.portal.DynamicCommentListResponse;
import com.sylevo.mobile.school.portal.bean.portal.DynamicCreateResponse;
import com.sylevo.mobile.school.portal.bean.portal.FeedBackListResponse;
import com.sylevo.mobile.school.portal.bean.portal.GetRepairApplyAuthorityResponse;
import com.sylevo.mobile.school.portal.bean.portal.GetRepairDetailResponse;
import com.sylevo.mobile.school.portal.bean.portal.GradeNameListResponse;
import com.sylevo.mobile.school.portal.bean.portal.NetNoticeListResponse;
import com.sylevo.mobile.school.portal.bean.portal.NewsListResponse;
import com.sylevo.mobile.school.portal.bean.portal.NoticeTitleListResponse;
import com.sylevo.mobile.school.portal.bean.portal.OrgInfoListResponse;
import com.sylevo.mobile.school.portal.bean.portal.PhoneListResponse;
import com.sylevo.mobile.school.portal.bean.portal.RepairListResponse;
import com.sylevo.mobile.school.portal.bean.portal.RepairTitleListResponse;
import com.sylevo.mobile.school.portal.bean.portal.SalaryListResponse;
import com.sylevo.mobile.school.portal.bean.portal.SchoolCalendarResponse;
import com.sylevo.mobile.school.portal.bean.portal.SchoolYellowPageAreaBean;
import com.sylevo.mobile.school.portal.bean.portal.SiteInfoListResponse;
import com.sylevo.mobile.school.portal.bean.portal.TableLessonResponse;
import com.sylevo.mobile.school.portal.bean.portal.TodoListRespone;
import com.sylevo.mobile.school.portal.bean.portal.UpdateImgBean;
import com.sylevo.mobile.school.portal.bean.portal.UploadImageResponse;
import com.sylevo.mobile.school.portal.bean.portal.UserInfoResponse;
import com.sylevo.mobile.school.portal.bean.portal.WeekPlanEveryDetailResponse;
import com.sylevo.mobile.school.portal.bean.portal.WeekPlanListResponse;
import com.sylevo.mobile.school.portal.bean.portal.WeekPlanResponse;
import com.sylevo.mobile.school.portal.bean.portal.YJYClassListResponse;
import com.sylevo.mobile.school.portal.bean.portal.YJYNoticeDetailResponse;
import com.sylevo.mobile.school.portal.bean.portal.YJYNoticeListResponse;
import com.sylevo.mobile.school.portal.bean.push.AppUnReadListResponse;
import com.sylevo.mobile.school.portal.bean.push.MessageListResponse;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation of this interface, and each method needs exactly one HTTP
 * method annotation. The Observable return types work only if an RxJava 2 call adapter is
 * registered on the Retrofit instance. With that adapter nothing is sent until a subscriber
 * arrives, and every new subscription sends a fresh request, so sharing one Observable between two
 * subscribers sends the call twice.
 */
public interface PortalApi {


    @FormUrlEncoded
    @POST("platformMobileLogin/updateUserPassword")
    Observable<DealResponse> updateUserPassword(@Header("TZToken") String token,
                                         @Field("account") String account,
                                         @Field("passwordold") String passwordold,
                                         @Field("passwordnew") String passwordnew);


    /**
     * ids is a single form field, so when several apps are affected the caller must join their ids
     * into one string before the call. requestSource and type also go through as plain strings.
     * The parameter list matches deleteAppCollect, and only the path differs, so a caller can
     * switch between the two by method alone.
     */
    @FormUrlEncoded
    @POST("platfromMobileApp/orderAppCollect")
    Observable<UpdateImgBean> orderAppCollect(@Header("TZToken") String token,
                                                       @Field("requestSource") String requestSource,
                                                       @Field("ids") String ids,
                                                       @Field("type") String type);


    /**
     * Takes the same fields as orderAppCollect and returns the same UpdateImgBean type, so one
     * result handler can serve both. As there, ids carries every id in a single value.
     */
    @FormUrlEncoded
    @POST("platfromMobileApp/deleteAppCollect")
    Observable<UpdateImgBean> deleteAppCollect(@Header("TZToken") String token,
                                                        @Field("requestSource") String requestSource,
                                                        @Field("ids") String ids,
                                                        @Field("type") String type);

    /**
     * In a multipart request each map entry becomes one part: the key is the part name and that
     * RequestBody supplies the content and its media type. Text fields and any attached files
     * therefore all travel through the one map, and only the token goes separately as a header.
     */
    @Multipart
    @POST("platformFeedBack/addFeedBack")
    Observable<DealResponse> addFeedBack(@Header("TZToken") String token,
                                              @PartMap Map<String, RequestBody> map);


    /**
     * Each int field is sent as its decimal text, and a null String field is left out, so unused
     * filters can be passed as null. pageSize comes before pageNum here and both are int, so
     * swapping the two compiles without error and only shows up as wrong pages.
     */
    @FormUrlEncoded
    @POST("platfromMobileApp/listAppByKind")
    Observable<AppListResponse> listAppsByKind(@Header("TZToken") String token,
                                                        @Field("webappos") String webappos,
                                                        @Field("webapptype") String webapptype,
                                                        @Field("myApp") String myApp,
                                                        @Field("ids") String ids,
                                                        @Field("webappenname") String webappenname,
                                                        @Field("pageSize") int pageSize,
                                                        @Field("pageNum") int pageNum,
                                                        @Field("webappkind") String webappkind,
                                                        @Field("webappshowtype") String webappshowtype);


    /**
     * The order here is pageNum, then pageSize, then position, which is the reverse of the paging
     * order in listAppsByKind. All three are int, so the compiler cannot catch a swapped argument.
     * For example, passing (10, 1) meant as size 10, page 1 asks for page 10 with size 1.
     */
    @FormUrlEncoded
    @POST("platformposter/listPoster")
    Observable<BannerBean> getPosters(@Header("TZToken") String token,
                                               @Field("pageNum") int pageNum,
                                               @Field("pageSize") int pageSize,
                                               @Field("position") int position,
                                               @Field("requestSource") String requestSource);

    /*
     * 获取反馈分类列表
     */
    @FormUrlEncoded
    @POST("platformFeedBack/typeList")
    Observable<ClassifyListBean> getFeedBackTypes(@Header("TZToken") String token,
                                                           @Field("pageNum") int pageNum,
                                                           @Query("pageSize") int pageSize);

    /*
     * 互动交流列表获取
     */
    @FormUrlEncoded
    @POST("platformFeedBack/feedBackList")
    Observable<FeedBackListResponse> getFeedBackList(@Header("TZToken") String token,
                                                              @Field("pageNum") int pageNum,
                                                              @Query("pageSize") int pageSize,
                                                              @Field("opinionTypeId") String opinionTypeId,
                                                              @Field("requestSource") String requestSource,
                                                              @Field("description") String description);


    /**
     * The path starts with space/ and has no leading slash, so it resolves under the base URL path
     * like the other token-bearing calls. All the ids to delete go in one field, and the generic
     * DealResponse reports the result.
     */
    @FormUrlEncoded
    @POST("space/liveComment/deleteObjs")
    Observable<DealResponse> deleteLiveComments(@Header("TZToken") String token,
                                              @Field("ids") String ids);

    /**
     * Has the same shape as deleteLiveComments and differs only in path. Deleting a post and
     * deleting its comments are separate requests, and this one does not accept comment ids.
     */
    @FormUrlEncoded
    @POST("space/live/deleteObjs")
    Observable<DealResponse> deleteLives(@Header("TZToken") String token,
                                              @Field("ids") String ids);


    /**
     * username and qq go as two form fields with those exact names. A null argument is omitted
     * from the body rather than cleared, so the server only receives the values the caller
     * actually supplies.
     */
    @FormUrlEncoded
    @POST("space/userCenter/changeBindAccount")
    Observable<DealResponse> changeBindAccount(@Header("TZToken") String token,
                                              @Field("username") String username,
                                              @Field("qq") String qq);


    /**
     * The path is an absolute URL, so Retrofit sends this request to that host and ignores the
     * configured base URL. No TZToken header is sent, and the device is tied to whatever user
     * value is passed, together with the clientid and ostype fields.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10/news/userBind")
    Observable<DealResponse> bindUserDevice(@Field("user") String user,
                                     @Field("clientid") String clientid,
                                     @Field("ostype") String ostype);


    /**
     * Goes to the same absolute host as bindUserDevice, with the user field as the only input. The
     * count comes back inside the generic DealResponse rather than a dedicated bean.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10/news/unReadedCount")
    Observable<DealResponse> getUnReadedCount(@Field("user") String user);

    /**
     * Also goes to the absolute message host and is keyed only by the user field. It returns a
     * per-application list of unread items as AppUnReadListResponse.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10/news/applist")
    Observable<AppUnReadListResponse> getAppUnReadList(@Field("user") String user);


    /**
     * Unlike the nearby message calls it takes no user field. limit, orderby and where are passed
     * through as strings, so any filtering, sorting or count limit must be composed by the caller;
     * limit is a String here, not an int.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10/news/list")
    Observable<MessageListResponse> getMessageList(@Field("limit") String limit,
                                            @Field("orderby") String orderby,
                                            @Field("where") String where);


    /**
     * A message is identified by all three fields together: user, sourceappid and msgid. If one is
     * null Retrofit leaves it out of the body, and the request still goes out.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.10/news/delete")
    Observable<DealResponse> deleteNews(@Field("user") String user,
                                 @Field("sourceappid") String sourceappid,
                                 @Field("msgid") String msgid);


    /**
     * Returns a Call of the raw ResponseBody instead of an Observable, so the caller must run
     * execute or enqueue itself. No converter is applied, so the caller reads the body and must
     * close it. The leading slash makes the path resolve from the host root, discarding any base
     * URL path. The order of the two annotations has no effect.
     */
    @POST("/cas/v1/tickets/")
    @FormUrlEncoded
    Call<ResponseBody> login(
            @Field("username") String username,
            @Field("password") String password
    );

    /**
     * 获取用户信息
     *
     * @param token
     * @param usercname
     * @return
     */
    @POST("/openplatform/a/sys/userInfo/getUserInfo")
    Observable<GetUserTypeBean> getUserTypeInfo(@Query("access_token") String token,
                                                         @Query("username") String usercname);


    /**
     * Takes no arguments and no token. For a POST with no body parameter Retrofit sends an empty
     * request body. The leading slash resolves the path from the host root, as for all the portlet
     * calls.
     */
    @POST("/office-app-portlet/Car/car/getLevel.json")
    Observable<CarLevelResponse> getCarLevels();


    /*
     * 应用列表
     */
    @POST("openplatform/a/app/app/appList")
    Observable<AppListResponse> getApps(@Query("access_token") String access_token,
                                                 @Query("description") String description,
                                                 @Query("first") int first,
                                                 @Query("last") int last,
                                                 @Query("appType") String appType,
                                                 @Query("status") String status,
                                                 @Query("requestSource") int requestSource,
                                                 @Query("displayPosition") String displayPosition);


    /*
     * 获取教育云个人信息
     */
    @FormUrlEncoded
    @POST("space/userCenter/userInfoInitMobile")
    Observable<UserInfoResponse> getUserCenterInfo(@Header("TZToken") String token,
                                                            @Query("requestType") int requestType,
                                                            @Field("userId") String userId);


    /**
     * Uses the same multipart map scheme as addFeedBack, so post text and any media are separate
     * entries keyed by part name. The reply is DynamicCreateResponse rather than the generic
     * DealResponse.
     */
    @Multipart
    @POST("space/live/addData")
    Observable<DynamicCreateResponse> addLiveData(@Header("TZToken") String token,
                                              @PartMap Map<String, RequestBody> map);


    /**
     * Each map entry becomes a part named by its key, and the token travels in the header. The
     * result comes back as UploadImageResponse.
     */
    @Multipart
    @POST("space/userCenter/saveUserPic")
    Observable<UploadImageResponse> saveUserPic(@Header("TZToken") String token,
                                              @PartMap Map<String, RequestBody> map);


    /**
     * liveid ties the comment to its post, and commenttxt carries the text. Because the body is
     * form-encoded, Retrofit URL-encodes the text, so spaces and non-ASCII characters survive the
     * trip.
     */
    @FormUrlEncoded
    @POST("space/liveComment/addData")
    Observable<DynamicAddCommentResponse> addLiveComment(@Header("TZToken") String token,
                                                                  @Field("liveid") String liveid,
                                                                  @Field("commenttxt") String commenttxt);


    /*
     * 获取动态列表
     */
    @FormUrlEncoded
    @POST("space/live/getLivePage")
    Observable<DynamicListResponse> getLivePage(@Header("TZToken") String token,
                                                         @Field("classid") String classid,
                                                         @Field("pageSize") int pageSize,
                                                         @Field("pageNum") int pageNum);

    /**
     * 请求图片列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("space/album/getAlbumPage")
    Observable<AlbumListRespone> getAlbumPage(@Header("TZToken") String token,
                                                          @Field("classid") String classid,
                                                          @Field("usercname") String usercname,
                                                          @Field("publishdate") String publishdate,
                                                          @Field("pageNum") int pageNum,
                                                          @Field("pageSize") int pageSize);

    /**
     * Sends album data through the same PartMap scheme as the other multipart uploads. Unlike
     * addLiveData, it returns only the generic DealResponse.
     */
    @Multipart
    @POST("space/album/addAlbum")
    Observable<DealResponse> addAlbum(@Header("TZToken") String token,
                                                 @PartMap Map<String, RequestBody> map);


    /*
     * 获取通知公告列表信息接口
     */
    @FormUrlEncoded
    @POST("space/notice/getNoticePage")
    Observable<YJYNoticeListResponse> getNoticePage(@Header("TZToken") String token,
                                                             @Field("classid") String classid,
                                                             @Field("pageSize") int pageSize,
                                                             @Field("pageNum") int pageNum,
                                                             @Field("title") String title,
                                                             @Field("createcname") String createcname,
                                                             @Field("starttdate") String starttdate,
                                                             @Field("enddate") String endtdate);
    /*
     * 获取通知公告详情信息接口
     */

    @FormUrlEncoded
    @POST("space/notice/getNoticeDetail")
    Observable<YJYNoticeDetailResponse> getNoticeDetail(@Header("TZToken") String token,
                                                                 @Field("id") String id);
    /*
     * 获取班级列表
     */

    @POST("space/notice/getMyClassList")
    Observable<YJYClassListResponse> getMyClassList(@Header("TZToken") String token);


    /*
     * 获取动态详情
     */
    @FormUrlEncoded
    @POST("space/live/getDetail")
    Observable<DynamicCommentListResponse> getLiveDetail(@Header("TZToken") String token,
                                                                  @Field("id") String id,
                                                                  @Field("type") String type,
                                                                  @Field("commentPageSize") int commentPageSize,
                                                                  @Field("commentPageNum") int commentPageNum);

    /*
     * 评论点赞：
     */

    @FormUrlEncoded
    @POST("space/livePraise/updateData")
    Observable<DealResponse> updateLivePraise(@Header("TZToken") String token,
                                                         @Field("liveid") String liveid,
                                                         @Field("delflag") String delflag);

    /*
     * 获取学校列表信息
     */
    @FormUrlEncoded
    @POST("/openplatform/a/yellowpages/yellowPages/deptList")
    Observable<SchoolYellowPageAreaBean> getYellowPageDepartments(@Query("access_token") String access_token,
                                                                           @Query("first") int first,
                                                                           @Query("last") int last,
                                                                           @Field("param") String name);

    /*
     * 获取常用电话信息
     */
    @POST("contact-portlet/CommonTel/{searchGroup}/{searchUser}/queryCommonTelList.json")
    Observable<PhoneListResponse> getCommonTelList(@Path("searchGroup") String searchGroup,
                                                            @Path("searchUser") String searchUser);


    /*
     * 获取课表信息
     */
    @POST("/hzSchedule-portlet/Course/getMyCourseInfo.json")
    Observable<ClassTableResponse> getMyCourseInfo();


    /**
     * grade and className are substituted into path segments. Retrofit percent-encodes them, so a
     * slash inside a value becomes %2F and stays within one segment. A null value makes Retrofit
     * throw IllegalArgumentException when it builds the request, and an empty string leaves an
     * empty segment between two slashes. The same holds for every portlet call below that builds
     * its URL from path values, including the long apply, search and approve paths.
     */
    @POST("/hzSchedule-portlet/Course/{grade}/{className}/getClassCourseInfo.json")
    Observable<ClassTableResponse> getClassCourseInfo(@Path("grade") String grade,
                                                               @Path("className") String className);

    /**
     * Takes no arguments, like the other schedule lookups, so the returned lesson times depend
     * only on the request itself. A POST without a body sends an empty one.
     */
    @POST("/hzSchedule-portlet/Course/getLessonTime.json")
    Observable<TableLessonResponse> getLessonTimes();


    /**
     * Returns GradeNameListResponse, the same type as getClassNames, so both lists are parsed the
     * same way. The two calls are independent and can run in either order.
     */
    @POST("/hzSchedule-portlet/Course/getGradeName.json")
    Observable<GradeNameListResponse> getGradeNames();


    /**
     * Takes no grade argument, so every class name comes back unfiltered from this client's side.
     * Further down, getNetNoticeList has an absolute URL and, like bindUserDevice, ignores the
     * base URL. approveRepairItem and approveRepair share one path template and one parameter
     * list, so both build the same request.
     */
    @POST("/hzSchedule-portlet/Course/getClassName.json")
    Observable<GradeNameListResponse> getClassNames();


    /*
     * 获取校历
     */
    @GET("/calendar-portlet/Calendar/getSchoolCanlendar.json")
    Observable<SchoolCalendarResponse> getSchoolCalendar();


    /*
     * 获取工资条信息
     */
    @POST("/office-app-portlet/SalaryInfo/getSalInfoList.json")
    Observable<SalaryListResponse> getSalaryList();


    /*
     * 获取工作周历主页信息
     */
    @POST("/weekPlan-portlet/WeekPlan/{weekId}/getWeekPlanDetail.json")
    Observable<WeekPlanEveryDetailResponse> getWeekPlanDetail(@Path("weekId") String weekId);


    /*
     * 获取本周日程和长期工作信息
     */
    @POST("/weekPlan-portlet/weekPlan/getCurrentWeekPlanNew.json")
    Observable<WeekPlanResponse> getCurrentWeekPlan();


    /*
     * 获取本周日程
     */
    @POST("/weekPlan-portlet/WeekPlan/{pageSize}/{pageNum}/getWeekPlanList.json")
    Observable<WeekPlanListResponse> getWeekPlanList(@Path("pageSize") int pageSize,
                                                                 @Path("pageNum") int pageNum);


    /*
     * 获取本周日程(查询)
     */
    @POST("/weekPlan-portlet/weekPlan/{pageSize}/{pageNum}/{title}/{publishTime}/getWeekPlanList.json")
    Observable<WeekPlanListResponse> getSearchedWeekPlanList(@Path("pageSize") int pageSize,
                                                                       @Path("pageNum") int pageNum,
                                                                       @Path("title") String title,
                                                                       @Path("publishTime") String publishTime);


    /*
     * 获取本周日程的日常详细以及回复
     */
    @POST("/weekPlan-portlet/weekPlan/{weekPlanId}/getWeekPlanDetailNew.json")
    Observable<WeekPlanResponse> getWeekPlanDetailNew(@Path("weekPlanId") String weekPlanId);


    /*
     * 获取日常事务通知列表
     */
    @POST("/notice-work-portlet/NoticeWork/news/{pageSize}/{pageNum}/{newsType}/{title}/{author}/{startTime}/{endTime}/{bigType}/getNewsList.json")
    Observable<NewsListResponse> getNewsList(@Path("pageSize") int pageSize,
                                                        @Path("pageNum") int pageNum,
                                                        @Path("newsType") int newsType,
                                                        @Path("title") String title,
                                                        @Path("author") String author,
                                                        @Path("startTime") String startTime,
                                                        @Path("endTime") String endTime,
                                                        @Path("bigType") String bigType);


    /*
     * 获取我的待办
     */
    @POST("/notice-work-portlet/NoticeWork/news/getTodoList.json")
    Observable<TodoListRespone> getTodoList();


    /*
     * 获取日常事务通知的类型
     */
    @POST("/notice-work-portlet/NoticeWork/news/getTitle.json")
    Observable<NoticeTitleListResponse> getNoticeTitles();


    /*
     * 获取该新闻是否被重复设置
     */
    @POST("/notice-work-portlet/NoticeWork/news/{newsId}/getRepeateList.json")
    Observable<CommentListResponse> getRepeateList(@Path("newsId") String newsId);


    /*
     * 对通知设置是否重复
     */
    @POST("/notice-work-portlet/NoticeWork/news/{newsId}/{repeateInfo}/noticeRepeate.json")
    Observable<DealResponse> setNoticeRepeat(@Path("newsId") String newsId,
                                              @Path("repeateInfo") String repeateInfo);


    /*
     * 获取新闻发布情况列表
     */
    @POST("http://news-portal.example/api/admin/news/index.jsp")
    Observable<NetNoticeListResponse> getNetNoticeList(@Query("perPageCnt") int perPageCnt,
                                                                @Query("pageno") int pageno,
                                                                @Query("action") String action,
                                                                @Query("_") String cacheBuster);


    /*
     * 获取单位信息
     */
    @POST("/application-site-portlet/ApplicationSite/orgInfos.json")
    Observable<OrgInfoListResponse> getOrgInfos();


    /*
     * 获取管理人员
     */
    @POST("/application-site-portlet/ApplicationSite/{parentGroupId}/{keyword}/getAssistantList.json")
    Observable<AssistantListResponse> getAssistantList(@Path("parentGroupId") String parentGroupId,
                                                                @Path("keyword") String keyword);


    /*
     * 申请教室
     */
    @POST("/application-site-portlet/ApplicationSite/{siteId}/{applyDate}/{useDateStart}/{useDateEnd}/{userName}/{userNum}/{department}/{reason}/{others}/applyClassroom.json")
    Observable<DealResponse> applyClassroom(@Path("siteId") int siteId,
                                                       @Path("applyDate") String applyDate,
                                                       @Path("useDateStart") String useDateStart,
                                                       @Path("useDateEnd") String useDateEnd,
                                                       @Path("userName") String userName,
                                                       @Path("userNum") String userNum,
                                                       @Path("department") String department,
                                                       @Path("reason") String reason,
                                                       @Path("others") String others);


    /*
     * 获取场室信息
     */
    @POST("/application-site-portlet/ApplicationSite/siteInfos.json")
    Observable<SiteInfoListResponse> getSiteInfos();


    /*
     * 获取我的申请记录
     */
    @POST("/application-site-portlet/ApplicationSite/{className}/{beginTime}/{endTime}/{status}/{pageSize}/{pageNum}/getMyApplyList.json")
    Observable<ClassRoomApplyListResponse> getMyClassroomApplyList(@Path("className") String className,
                                                                            @Path("beginTime") String beginTime,
                                                                            @Path("endTime") String endTime,
                                                                            @Path("status") String status,
                                                                            @Path("pageSize") int pageSize,
                                                                            @Path("pageNum") int pageNum);

    /*
     * 是否为场室管理人员
     */

    @POST("/application-site-portlet/ApplicationSite/isSiteManager.json")
    Observable<DealResponse> isSiteManager();

    /*
     * 获取待审批列表
     */
    @POST("/application-site-portlet/ApplicationSite/{status}/{applyPerson}/{className}/{beginTime}/{endTime}/{pageSize}/{pageNum}/getPendingApproveList.json")
    Observable<ClassRoomApplyListResponse> getPendingApproveList(@Path("status") String status,
                                                                          @Path("applyPerson") String applyPerson,
                                                                          @Path("className") String className,
                                                                          @Path("beginTime") String beginTime,
                                                                          @Path("endTime") String endTime,
                                                                          @Path("pageSize") int pageSize,
                                                                          @Path("pageNum") int pageNum);


    /*
     * 获取审批详情
     */
    @POST("/application-site-portlet/ApplicationSite/{ApplyId}/getClassroomApplyDetail.json")
    Observable<ClassRoomApplyDetailResponse> getClassroomApplyDetail(@Path("ApplyId") String ApplyId);


    /*
     * 审批处理
     */
    @POST("/application-site-portlet/ApplicationSite/{applyId}/{assistantId}/{approveLinks}/{view}/ApplyDeal.json")
    Observable<DealResponse> applyDeal(
            @Path("applyId") String applyId,
            @Path("assistantId") String assistantId,
            @Path("approveLinks") String approveLinks,
            @Path("view") String view);


    /*
     * 获取场室列表
     */
    @POST("/application-site-portlet/ApplicationSite/{className}/{classAddress}/{pageSize}/{pageNum}/getClassroomBaseList.json")
    Observable<ClassRoomListResponse> getClassroomList(@Path("className") String className,
                                                                @Path("classAddress") String classAddress,
                                                                @Path("pageSize") int pageSize,
                                                                @Path("pageNum") int pageNum);


    /*
     * 获取场室使用情况
     */
    @POST("/application-site-portlet/ApplicationSite/{siteId}/{startDate}/{endDate}/getClassroomUseList.json")
    Observable<ClassRoomUserListResponse> getClassroomUseList(@Path("siteId") String siteId,
                                                                       @Path("startDate") String startDate,
                                                                       @Path("endDate") String endDate);


    /**
     * 获取场室的详情
     *
     * @param ClassRoomId
     * @return
     */
    @POST("/application-site-portlet/ApplicationSite/{siteId}/getClassroomBaseDetail.json")
    Observable<ClassRoomDetailResponse> getClassroomDetail(@Path("siteId") String ClassRoomId);


    /*
     * 获取用车申请列表
     */
    @POST("/office-app-portlet/Car/car/{applyUserCn}/{startDate}/{endDate}/{state}/{pageSize}/{pageNum}/getCarApplyList.json")
    Observable<CarListResponse> getCarApplyList(@Path("applyUserCn") String applyUserCn,
                                                         @Path("startDate") String startDate,
                                                         @Path("endDate") String endDate,
                                                         @Path("state") int state,
                                                         @Path("pageSize") int pageSize,
                                                         @Path("pageNum") int pageNum);

    /*
     * 申请车辆类型
     */
    @POST("/office-app-portlet/Car/car/getType.json")
    Observable<CarApplyTypeResponse> getCarApplyTypes();


    /*
     * 申请车辆的类型
     */
    @POST("/office-app-portlet/Car/car/getCarType.json")
    Observable<CarTypeResposne> getCarTypes();


    /*
     * 申请车辆
     */
    @POST("/office-app-portlet/Car/car/{useDate}/{startTime}/{endTime}/{levelId}/{type}/{count}/{destination}/{reason}/applycar.json")
    Observable<DealResponse> applyCar(@Path("useDate") String useDate,
                                               @Path("startTime") String startTime,
                                               @Path("endTime") String endTime,
                                               @Path("levelId") String levelId,
                                               @Path("type") String type,
                                               @Path("count") String count,
                                               @Path("destination") String destination,
                                               @Path("reason") String reason);


    /*
     * 获取车辆详情
     */
    @POST("/office-app-portlet/Car/car/{carId}/getCarDetail.json")
    Observable<CarDetailResponse> getCarDetail(@Path("carId") String ApplyId);


    /*
     * 申请车辆有联系方式
     */
    @POST("/office-app-portlet/Car/car/{useDate}/{startTime}/{endTime}/{reason}/{count}/{destination}/{lxr}/{lxdh}/{startPlace}/{remark}/applycar.json")
    Observable<DealResponse> applyCarWithContact(@Path("useDate") String useDate,
                                                          @Path("startTime") String startTime,
                                                          @Path("endTime") String endTime,
                                                          @Path("reason") String reason,
                                                          @Path("count") String count,
                                                          @Path("destination") String destination,
                                                          @Path("lxr") String lxr,
                                                          @Path("lxdh") String lxdh,
                                                          @Path("startPlace") String startPlace,
                                                          @Path("remark") String remark);


    /*
     * 车辆审批
     */
    @POST("/office-app-portlet/Car/car/{carId}/{carApprovalLinks}/{carApprovalLinksContent}/{carMessage}/approveCarApply.json")
    Observable<DealResponse> approveCarApply(@Path("carId") String carId,
                                                        @Path("carApprovalLinks") String carApprovalLinks,
                                                        @Path("carApprovalLinksContent") String carApprovalLinksContent,
                                                        @Path("carMessage") String carMessage);


    /*
     * 提交报修信息
     */
    @Multipart
    @POST("/repair-work-portlet/RepairWork/repair/{type}/{repairThemeId}/{reason}/{place}/{phone}/{note}/applyRepair.json")
    Observable<DealResponse> submitRepairByType(@Path("type") int type,
                                                          @Path("repairThemeId") String repairThemeId,
                                                          @Path("reason") String reason,
                                                          @Path("place") String place,
                                                          @Path("phone") String phone,
                                                          @Path("note") String note,
                                                          @PartMap Map<String, RequestBody> map);

    /*
     * 提交报修信息
     */
    @Multipart
    @POST("repair-work-portlet/RepairWork/repair/{typeId}/{repairThemeId}/{place}/{brokeTime}/{phone}/{reason}/{note}/applyRepair.json")
    Observable<DealResponse> submitRepair(@Path("typeId") int typeId,
                                                    @Path("repairThemeId") String repairThemeId,
                                                    @Path("place") String place,
                                                    @Path("brokeTime") String brokeTime,
                                                    @Path("phone") String phone,
                                                    @Path("reason") String reason,
                                                    @Path("note") String note,
                                                    @PartMap Map<String, RequestBody> map);


    /*
     *获得报修的课题信息
     */
    @POST("/repair-work-portlet/RepairWork/repair/{type}/getRepairSubject.json")
    Observable<RepairTitleListResponse> getRepairSubjects(@Path("type") String type);


    /*
     *获取报修申请权限
     */
    @POST("/repair-work-portlet/RepairWork/repair/{type}/getApplyAuthority.json")
    Observable<GetRepairApplyAuthorityResponse> getRepairApplyAuthority(@Path("type") String type);


    /*
     * 获取报修列表信息
     */
    @POST("/repair-work-portlet/RepairWork/repair/{pageSize}/{pageNum}/{typeId}/{subject}/{startDate}/{endDate}/{state}/getRepairList.json")
    Observable<RepairListResponse> getRepairList(@Path("pageSize") int pageSize,
                                                          @Path("pageNum") int pageNum,
                                                          @Path("typeId") String typeId,
                                                          @Path("subject") String subject,
                                                          @Path("startDate") String startDate,
                                                          @Path("endDate") String endDate,
                                                          @Path("state") String state);


    /*
     * 获取维修人员列表
     */
    @POST("repair-work-portlet/RepairWork/repair/{typeId}/getRepairer.json")
    Observable<DealPersonResponse> getRepairers(@Path("typeId") int typeId);


    /*
     * 获取维修的详细信息
     */
    @POST("/repair-work-portlet/RepairWork/repair/{repairId}/getDetailInfo.json")
    Observable<GetRepairDetailResponse> getRepairDetail(@Path("repairId") String repairId);


    /*
     * 处理维修申请
     */
    @POST("repair-work-portlet/RepairWork/repair/{repairId}/{repairLinks}/{repairtLinksContent}/{chooseRepair}/approveRepair.json")
    Observable<DealResponse> approveRepairItem(@Path("repairId") String repairId,
                                                          @Path("repairLinks") String repairLinks,
                                                          @Path("repairtLinksContent") String repairtLinksContent,
                                                          @Path("chooseRepair") String chooseRepair);


    /*
     * 处理维修申请
     */
    @POST("repair-work-portlet/RepairWork/repair/{repairId}/{repairLinks}/{repairtLinksContent}/{chooseRepair}/approveRepair.json")
    Observable<DealResponse> approveRepair(@Path("repairId") String repairId,
                                                      @Path("repairLinks") String repairLinks,
                                                      @Path("repairtLinksContent") String repairtLinksContent,
                                                      @Path("chooseRepair") String chooseRepair);

}
