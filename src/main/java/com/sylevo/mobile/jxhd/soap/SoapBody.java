package com.sylevo.mobile.jxhd.soap;

import org.c.a.d_2;
import org.c.a.o;

/**
 * Every field is a SoapResponseContent whose key is an operation stem plus "Response". Each stem
 * must match a key in SoapResponseContent with "Return" in place of "Response", so
 * "getroleinfoResponse" pairs with "getroleinfoReturn". Adding an operation therefore means adding
 * a field in both classes with the same stem and casing. Fields that are never assigned stay null,
 * so a caller must null-check the one it expects.
 */
@o(a = "Body")
public class SoapBody {
    @d_2(a = "getroleinfoResponse")
    public SoapResponseContent roleInfoResponse;

    @d_2(a = "setcommentResponse")
    public SoapResponseContent setCommentResponse;

    @d_2(a = "setpraiseResponse")
    public SoapResponseContent setPraiseResponse;

    @d_2(a = "getdynamiclistResponse")
    public SoapResponseContent dynamicListResponse;

    /**
     * "getnoticeNoReadResponse" and "getnoticeResponse" are separate keys that share a prefix. The
     * same holds for the homework pair below, so each needs its own field.
     */
    @d_2(a = "getnoticeNoReadResponse")
    public SoapResponseContent noticeNoReadResponse;

    @d_2(a = "getnoticeResponse")
    public SoapResponseContent noticeResponse;

    @d_2(a = "getnoticelistResponse")
    public SoapResponseContent noticeListResponse;

    @d_2(a = "addhomeworkremarkResponse")
    public SoapResponseContent addHomeworkRemarkResponse;

    @d_2(a = "gethomeworkNoReadResponse")
    public SoapResponseContent homeworkNoReadResponse;

    @d_2(a = "gethomeworkResponse")
    public SoapResponseContent homeworkResponse;

    @d_2(a = "gethomeworklistResponse")
    public SoapResponseContent homeworkListResponse;

    @d_2(a = "deletefileResponse")
    public SoapResponseContent deleteFileResponse;

    @d_2(a = "fileuploadResponse")
    public SoapResponseContent fileUploadResponse;

    @d_2(a = "createnoticeResponse")
    public SoapResponseContent createNoticeResponse;

    @d_2(a = "createworkResponse")
    public SoapResponseContent createWorkResponse;

    /**
     * "getAllClassesResponse", "getClassesResponse", "getclassResponse" and "getclassinfoResponse"
     * are four distinct keys. They differ in wording and case, and none can stand in for another.
     */
    @d_2(a = "getAllClassesResponse")
    public SoapResponseContent allClassesResponse;

    @d_2(a = "uploadclasslogoResponse")
    public SoapResponseContent uploadClassLogoResponse;

    @d_2(a = "getclassinfoResponse")
    public SoapResponseContent classInfoResponse;

    @d_2(a = "getClasslistResponse")
    public SoapResponseContent classListResponse;

    @d_2(a = "getGradelistResponse")
    public SoapResponseContent gradeListResponse;

    @d_2(a = "getTypeListResponse")
    public SoapResponseContent typeListResponse;

    @d_2(a = "getParentListResponse")
    public SoapResponseContent parentListResponse;

    @d_2(a = "getStudentListResponse")
    public SoapResponseContent studentListResponse;

    @d_2(a = "getLessonListResponse")
    public SoapResponseContent lessonListResponse;

    @d_2(a = "getNewinfoResponse")
    public SoapResponseContent newInfoResponse;

    @d_2(a = "addGroupResponse")
    public SoapResponseContent addGroupResponse;

    @d_2(a = "delGroupResponse")
    public SoapResponseContent delGroupResponse;

    @d_2(a = "leaveGroupResponse")
    public SoapResponseContent leaveGroupResponse;

    @d_2(a = "joinGroupResponse")
    public SoapResponseContent joinGroupResponse;

    @d_2(a = "getGroupListResponse")
    public SoapResponseContent groupListResponse;

    /**
     * "starCheckResponse" and "starCheckInfoResponse" share a prefix but are separate keys. Each
     * pairs only with its own Return field.
     */
    @d_2(a = "starCheckResponse")
    public SoapResponseContent starCheckResponse;

    @d_2(a = "getCheckListResponse")
    public SoapResponseContent checkListResponse;

    @d_2(a = "leaveClassResponse")
    public SoapResponseContent leaveClassResponse;

    @d_2(a = "joinClassResponse")
    public SoapResponseContent joinClassResponse;

    @d_2(a = "getVirtualclassListResponse")
    public SoapResponseContent virtualClassListResponse;

    @d_2(a = "delReplyResponse")
    public SoapResponseContent delReplyResponse;

    @d_2(a = "getUserResponse")
    public SoapResponseContent userResponse;

    @d_2(a = "getClassesResponse")
    public SoapResponseContent classesResponse;

    @d_2(a = "getAskCommentResponse")
    public SoapResponseContent askCommentResponse;

    @d_2(a = "addAskResponse")
    public SoapResponseContent addAskResponse;

    @d_2(a = "getclassResponse")
    public SoapResponseContent classResponse;

    @d_2(a = "getAskDescResponse")
    public SoapResponseContent askDescResponse;

    @d_2(a = "getAskListResponse")
    public SoapResponseContent askListResponse;

    @d_2(a = "addShareResponse")
    public SoapResponseContent addShareResponse;

    @d_2(a = "starCheckInfoResponse")
    public SoapResponseContent starCheckInfoResponse;

    @d_2(a = "getCheckInfoResponse")
    public SoapResponseContent checkInfoResponse;

    @d_2(a = "getCourseStatisticsResponse")
    public SoapResponseContent courseStatisticsResponse;

    @d_2(a = "getStatisticsResponse")
    public SoapResponseContent statisticsResponse;

    @d_2(a = "createFolderResponse")
    public SoapResponseContent createFolderResponse;

    @d_2(a = "getResourceListResponse")
    public SoapResponseContent resourceListResponse;

    @d_2(a = "getResourceFolderListResponse")
    public SoapResponseContent resourceFolderListResponse;

    @d_2(a = "coverPhotoResponse")
    public SoapResponseContent coverPhotoResponse;

    @d_2(a = "addPhotoResponse")
    public SoapResponseContent addPhotoResponse;

    @d_2(a = "createAlbumResponse")
    public SoapResponseContent createAlbumResponse;

    @d_2(a = "getPhotoListResponse")
    public SoapResponseContent photoListResponse;

    @d_2(a = "getAlbumListResponse")
    public SoapResponseContent albumListResponse;

    @d_2(a = "getBookPeopleResponse")
    public SoapResponseContent bookPeopleResponse;

    /**
     * The key string reads "startRecommed" while the field name reads startRecommend. The string,
     * not the Java name, is what lines up with "startRecommedReturn", so the two strings must
     * change together.
     */
    @d_2(a = "startRecommedResponse")
    public SoapResponseContent startRecommendResponse;

    @d_2(a = "createBookResponse")
    public SoapResponseContent createBookResponse;

    @d_2(a = "createBookCommentResponse")
    public SoapResponseContent createBookCommentResponse;

    @d_2(a = "getBookDescResponse")
    public SoapResponseContent bookDescResponse;

    @d_2(a = "getBookListResponse")
    public SoapResponseContent bookListResponse;

    @d_2(a = "createVoteResponse")
    public SoapResponseContent createVoteResponse;

    @d_2(a = "startVoteResponse")
    public SoapResponseContent startVoteResponse;

    @d_2(a = "createVoteCommentResponse")
    public SoapResponseContent createVoteCommentResponse;

    @d_2(a = "getVotePeopleResponse")
    public SoapResponseContent votePeopleResponse;

    @d_2(a = "getVoteDescResponse")
    public SoapResponseContent voteDescResponse;

    @d_2(a = "getVoteListResponse")
    public SoapResponseContent voteListResponse;
}
