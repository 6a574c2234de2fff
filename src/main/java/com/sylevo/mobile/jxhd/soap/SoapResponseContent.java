package com.sylevo.mobile.jxhd.soap;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;

/**
 * Unlike the list on SoapEnvelope, this one has no "soapenv" entry. The encoding URI appears
 * twice, paired with "enc" and with "encodingStyle".
 */
@NamespaceList(
        value = {
                @Namespace(
                        reference = "http://www.w3.org/2001/XMLSchema-instance",
                        prefix = "xsi"
                ), @Namespace(
                reference = "http://www.w3.org/2001/XMLSchema",
                prefix = "xsd"
        ), @Namespace(
                reference = "http://schemas.xmlsoap.org/soap/encoding/",
                prefix = "enc"
        ), @Namespace(
                reference = "http://schemas.xmlsoap.org/soap/envelope",
                prefix = "env"
        ), @Namespace(
                reference = "http://schemas.xmlsoap.org/soap/encoding/",
                prefix = "encodingStyle"
        )
        }
)
public class SoapResponseContent {
    // Every field is a SoapXsiString keyed by an operation stem plus "Return". The stem must match
    // the SoapBody key ending in "Response" exactly, case included, e.g. "getroleinfoReturn" under
    // "getroleinfoResponse". A field whose key is absent stays null, so read only the one matching
    // the call made.
    @Element(name = "getroleinfoReturn")
    public SoapXsiString roleInfoReturn;

    @Element(name = "setcommentReturn")
    public SoapXsiString setCommentReturn;

    @Element(name = "setpraiseReturn")
    public SoapXsiString setPraiseReturn;

    @Element(name = "getdynamiclistReturn")
    public SoapXsiString dynamicListReturn;

    // "getnoticeNoReadReturn" and "getnoticeReturn" are separate keys. Likewise,
    // "gethomeworkNoReadReturn" is not "gethomeworkReturn".
    @Element(name = "getnoticeNoReadReturn")
    public SoapXsiString noticeNoReadReturn;

    @Element(name = "getnoticeReturn")
    public SoapXsiString noticeReturn;

    @Element(name = "getnoticelistReturn")
    public SoapXsiString noticeListReturn;

    @Element(name = "addhomeworkremarkReturn")
    public SoapXsiString addHomeworkRemarkReturn;

    @Element(name = "gethomeworkNoReadReturn")
    public SoapXsiString homeworkNoReadReturn;

    @Element(name = "gethomeworkReturn")
    public SoapXsiString homeworkReturn;

    @Element(name = "gethomeworklistReturn")
    public SoapXsiString homeworkListReturn;

    @Element(name = "deletefileReturn")
    public SoapXsiString deleteFileReturn;

    @Element(name = "fileuploadReturn")
    public SoapXsiString fileUploadReturn;

    @Element(name = "createnoticeReturn")
    public SoapXsiString createNoticeReturn;

    @Element(name = "createworkReturn")
    public SoapXsiString createWorkReturn;

    @Element(name = "getAllClassesReturn")
    public SoapXsiString allClassesReturn;

    @Element(name = "uploadclasslogoReturn")
    public SoapXsiString uploadClassLogoReturn;

    // "getclassinfoReturn" and "getClasslistReturn" spell the class stem with different case. Each
    // string has to be copied exactly as it is in SoapBody.
    @Element(name = "getclassinfoReturn")
    public SoapXsiString classInfoReturn;

    @Element(name = "getClasslistReturn")
    public SoapXsiString classListReturn;

    @Element(name = "getGradelistReturn")
    public SoapXsiString gradeListReturn;

    @Element(name = "getTypeListReturn")
    public SoapXsiString typeListReturn;

    @Element(name = "getParentListReturn")
    public SoapXsiString parentListReturn;

    @Element(name = "getStudentListReturn")
    public SoapXsiString studentListReturn;

    @Element(name = "getLessonListReturn")
    public SoapXsiString lessonListReturn;

    @Element(name = "getNewinfoReturn")
    public SoapXsiString newInfoReturn;

    @Element(name = "addGroupReturn")
    public SoapXsiString addGroupReturn;

    @Element(name = "delGroupReturn")
    public SoapXsiString delGroupReturn;

    @Element(name = "leaveGroupReturn")
    public SoapXsiString leaveGroupReturn;

    @Element(name = "joinGroupReturn")
    public SoapXsiString joinGroupReturn;

    @Element(name = "getGroupListReturn")
    public SoapXsiString groupListReturn;

    @Element(name = "starCheckReturn")
    public SoapXsiString starCheckReturn;

    @Element(name = "getCheckListReturn")
    public SoapXsiString checkListReturn;

    @Element(name = "leaveClassReturn")
    public SoapXsiString leaveClassReturn;

    @Element(name = "joinClassReturn")
    public SoapXsiString joinClassReturn;

    @Element(name = "getVirtualclassListReturn")
    public SoapXsiString virtualClassListReturn;

    @Element(name = "delReplyReturn")
    public SoapXsiString delReplyReturn;

    @Element(name = "getUserReturn")
    public SoapXsiString userReturn;

    @Element(name = "getClassesReturn")
    public SoapXsiString classesReturn;

    @Element(name = "getAskCommentReturn")
    public SoapXsiString askCommentReturn;

    @Element(name = "addAskReturn")
    public SoapXsiString addAskReturn;

    @Element(name = "getclassReturn")
    public SoapXsiString classReturn;

    @Element(name = "getAskDescReturn")
    public SoapXsiString askDescReturn;

    @Element(name = "getAskListReturn")
    public SoapXsiString askListReturn;

    @Element(name = "addShareReturn")
    public SoapXsiString addShareReturn;

    @Element(name = "starCheckInfoReturn")
    public SoapXsiString starCheckInfoReturn;

    @Element(name = "getCheckInfoReturn")
    public SoapXsiString checkInfoReturn;

    @Element(name = "getCourseStatisticsReturn")
    public SoapXsiString courseStatisticsReturn;

    @Element(name = "getStatisticsReturn")
    public SoapXsiString statisticsReturn;

    @Element(name = "createFolderReturn")
    public SoapXsiString createFolderReturn;

    @Element(name = "getResourceListReturn")
    public SoapXsiString resourceListReturn;

    @Element(name = "getResourceFolderListReturn")
    public SoapXsiString resourceFolderListReturn;

    @Element(name = "coverPhotoReturn")
    public SoapXsiString coverPhotoReturn;

    @Element(name = "addPhotoReturn")
    public SoapXsiString addPhotoReturn;

    @Element(name = "createAlbumReturn")
    public SoapXsiString createAlbumReturn;

    @Element(name = "getPhotoListReturn")
    public SoapXsiString photoListReturn;

    @Element(name = "getAlbumListReturn")
    public SoapXsiString albumListReturn;

    @Element(name = "getBookPeopleReturn")
    public SoapXsiString bookPeopleReturn;

    // The key string uses "startRecommed" while the field name uses startRecommend. Only the
    // string has to match "startRecommedResponse".
    @Element(name = "startRecommedReturn")
    public SoapXsiString startRecommendReturn;

    @Element(name = "createBookReturn")
    public SoapXsiString createBookReturn;

    @Element(name = "createBookCommentReturn")
    public SoapXsiString createBookCommentReturn;

    @Element(name = "getBookDescReturn")
    public SoapXsiString bookDescReturn;

    @Element(name = "getBookListReturn")
    public SoapXsiString bookListReturn;

    @Element(name = "createVoteReturn")
    public SoapXsiString createVoteReturn;

    @Element(name = "startVoteReturn")
    public SoapXsiString startVoteReturn;

    @Element(name = "createVoteCommentReturn")
    public SoapXsiString createVoteCommentReturn;

    @Element(name = "getVotePeopleReturn")
    public SoapXsiString votePeopleReturn;

    @Element(name = "getVoteDescReturn")
    public SoapXsiString voteDescReturn;

    @Element(name = "getVoteListReturn")
    public SoapXsiString voteListReturn;
}
