package com.sylevo.mobile.jxhd.soap;

import org.c.a.d_2;
import org.c.a.k;
import org.c.a.l;

/**
 * Unlike the list on SoapEnvelope, this one has no "soapenv" entry. The encoding URI appears
 * twice, paired with "enc" and with "encodingStyle".
 */
@l(
        a = {
                @k(
                        a = "http://www.w3.org/2001/XMLSchema-instance",
                        b = "xsi"
                ), @k(
                a = "http://www.w3.org/2001/XMLSchema",
                b = "xsd"
        ), @k(
                a = "http://schemas.xmlsoap.org/soap/encoding/",
                b = "enc"
        ), @k(
                a = "http://schemas.xmlsoap.org/soap/envelope",
                b = "env"
        ), @k(
                a = "http://schemas.xmlsoap.org/soap/encoding/",
                b = "encodingStyle"
        )
        }
)
public class SoapResponseContent {
    // Every field is a SoapXsiString keyed by an operation stem plus "Return". The stem must match
    // the SoapBody key ending in "Response" exactly, case included, e.g. "getroleinfoReturn" under
    // "getroleinfoResponse". A field whose key is absent stays null, so read only the one matching
    // the call made.
    @d_2(a = "getroleinfoReturn")
    public SoapXsiString roleInfoReturn;

    @d_2(a = "setcommentReturn")
    public SoapXsiString setCommentReturn;

    @d_2(a = "setpraiseReturn")
    public SoapXsiString setPraiseReturn;

    @d_2(a = "getdynamiclistReturn")
    public SoapXsiString dynamicListReturn;

    // "getnoticeNoReadReturn" and "getnoticeReturn" are separate keys. Likewise,
    // "gethomeworkNoReadReturn" is not "gethomeworkReturn".
    @d_2(a = "getnoticeNoReadReturn")
    public SoapXsiString noticeNoReadReturn;

    @d_2(a = "getnoticeReturn")
    public SoapXsiString noticeReturn;

    @d_2(a = "getnoticelistReturn")
    public SoapXsiString noticeListReturn;

    @d_2(a = "addhomeworkremarkReturn")
    public SoapXsiString addHomeworkRemarkReturn;

    @d_2(a = "gethomeworkNoReadReturn")
    public SoapXsiString homeworkNoReadReturn;

    @d_2(a = "gethomeworkReturn")
    public SoapXsiString homeworkReturn;

    @d_2(a = "gethomeworklistReturn")
    public SoapXsiString homeworkListReturn;

    @d_2(a = "deletefileReturn")
    public SoapXsiString deleteFileReturn;

    @d_2(a = "fileuploadReturn")
    public SoapXsiString fileUploadReturn;

    @d_2(a = "createnoticeReturn")
    public SoapXsiString createNoticeReturn;

    @d_2(a = "createworkReturn")
    public SoapXsiString createWorkReturn;

    @d_2(a = "getAllClassesReturn")
    public SoapXsiString allClassesReturn;

    @d_2(a = "uploadclasslogoReturn")
    public SoapXsiString uploadClassLogoReturn;

    // "getclassinfoReturn" and "getClasslistReturn" spell the class stem with different case. Each
    // string has to be copied exactly as it is in SoapBody.
    @d_2(a = "getclassinfoReturn")
    public SoapXsiString classInfoReturn;

    @d_2(a = "getClasslistReturn")
    public SoapXsiString classListReturn;

    @d_2(a = "getGradelistReturn")
    public SoapXsiString gradeListReturn;

    @d_2(a = "getTypeListReturn")
    public SoapXsiString typeListReturn;

    @d_2(a = "getParentListReturn")
    public SoapXsiString parentListReturn;

    @d_2(a = "getStudentListReturn")
    public SoapXsiString studentListReturn;

    @d_2(a = "getLessonListReturn")
    public SoapXsiString lessonListReturn;

    @d_2(a = "getNewinfoReturn")
    public SoapXsiString newInfoReturn;

    @d_2(a = "addGroupReturn")
    public SoapXsiString addGroupReturn;

    @d_2(a = "delGroupReturn")
    public SoapXsiString delGroupReturn;

    @d_2(a = "leaveGroupReturn")
    public SoapXsiString leaveGroupReturn;

    @d_2(a = "joinGroupReturn")
    public SoapXsiString joinGroupReturn;

    @d_2(a = "getGroupListReturn")
    public SoapXsiString groupListReturn;

    @d_2(a = "starCheckReturn")
    public SoapXsiString starCheckReturn;

    @d_2(a = "getCheckListReturn")
    public SoapXsiString checkListReturn;

    @d_2(a = "leaveClassReturn")
    public SoapXsiString leaveClassReturn;

    @d_2(a = "joinClassReturn")
    public SoapXsiString joinClassReturn;

    @d_2(a = "getVirtualclassListReturn")
    public SoapXsiString virtualClassListReturn;

    @d_2(a = "delReplyReturn")
    public SoapXsiString delReplyReturn;

    @d_2(a = "getUserReturn")
    public SoapXsiString userReturn;

    @d_2(a = "getClassesReturn")
    public SoapXsiString classesReturn;

    @d_2(a = "getAskCommentReturn")
    public SoapXsiString askCommentReturn;

    @d_2(a = "addAskReturn")
    public SoapXsiString addAskReturn;

    @d_2(a = "getclassReturn")
    public SoapXsiString classReturn;

    @d_2(a = "getAskDescReturn")
    public SoapXsiString askDescReturn;

    @d_2(a = "getAskListReturn")
    public SoapXsiString askListReturn;

    @d_2(a = "addShareReturn")
    public SoapXsiString addShareReturn;

    @d_2(a = "starCheckInfoReturn")
    public SoapXsiString starCheckInfoReturn;

    @d_2(a = "getCheckInfoReturn")
    public SoapXsiString checkInfoReturn;

    @d_2(a = "getCourseStatisticsReturn")
    public SoapXsiString courseStatisticsReturn;

    @d_2(a = "getStatisticsReturn")
    public SoapXsiString statisticsReturn;

    @d_2(a = "createFolderReturn")
    public SoapXsiString createFolderReturn;

    @d_2(a = "getResourceListReturn")
    public SoapXsiString resourceListReturn;

    @d_2(a = "getResourceFolderListReturn")
    public SoapXsiString resourceFolderListReturn;

    @d_2(a = "coverPhotoReturn")
    public SoapXsiString coverPhotoReturn;

    @d_2(a = "addPhotoReturn")
    public SoapXsiString addPhotoReturn;

    @d_2(a = "createAlbumReturn")
    public SoapXsiString createAlbumReturn;

    @d_2(a = "getPhotoListReturn")
    public SoapXsiString photoListReturn;

    @d_2(a = "getAlbumListReturn")
    public SoapXsiString albumListReturn;

    @d_2(a = "getBookPeopleReturn")
    public SoapXsiString bookPeopleReturn;

    // The key string uses "startRecommed" while the field name uses startRecommend. Only the
    // string has to match "startRecommedResponse".
    @d_2(a = "startRecommedReturn")
    public SoapXsiString startRecommendReturn;

    @d_2(a = "createBookReturn")
    public SoapXsiString createBookReturn;

    @d_2(a = "createBookCommentReturn")
    public SoapXsiString createBookCommentReturn;

    @d_2(a = "getBookDescReturn")
    public SoapXsiString bookDescReturn;

    @d_2(a = "getBookListReturn")
    public SoapXsiString bookListReturn;

    @d_2(a = "createVoteReturn")
    public SoapXsiString createVoteReturn;

    @d_2(a = "startVoteReturn")
    public SoapXsiString startVoteReturn;

    @d_2(a = "createVoteCommentReturn")
    public SoapXsiString createVoteCommentReturn;

    @d_2(a = "getVotePeopleReturn")
    public SoapXsiString votePeopleReturn;

    @d_2(a = "getVoteDescReturn")
    public SoapXsiString voteDescReturn;

    @d_2(a = "getVoteListReturn")
    public SoapXsiString voteListReturn;
}
