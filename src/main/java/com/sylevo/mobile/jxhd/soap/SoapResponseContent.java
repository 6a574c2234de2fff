/*
 * Maps the per-operation wrapper inside the SOAP Body to its returned value. Each field binds one
 * operation's Return element to a SoapXsiString holding that element's text. The same class serves
 * every wrapper field in SoapBody, so after reading a getnoticeResponse that holds
 * getnoticeReturn, noticeReturn is set and all other fields stay null. A Return tag not declared
 * here makes a default strict read fail, so each operation needs a field here as well as its
 * wrapper field in SoapBody.
 */
package com.sylevo.mobile.jxhd.soap;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;

/**
 * Declares the xsi, xsd, enc, env and encodingStyle prefixes for written output; enc and
 * encodingStyle are bound to the same SOAP encoding URI, so both prefixes resolve to one
 * namespace.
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
    // Worked path: a getroleinfoReturn element with the text x leaves roleInfoReturn.value equal
    // to x, while an absent element leaves roleInfoReturn null, so check the field before reading
    // value.
    @Element(name = "getroleinfoReturn", required = false)
    public SoapXsiString roleInfoReturn;

    // Each Return tag binds to exactly one field, so a wrapper holding both setcommentReturn and
    // setpraiseReturn would fill both fields.
    @Element(name = "setcommentReturn", required = false)
    public SoapXsiString setCommentReturn;

    @Element(name = "setpraiseReturn", required = false)
    public SoapXsiString setPraiseReturn;

    @Element(name = "getdynamiclistReturn", required = false)
    public SoapXsiString dynamicListReturn;

    // The unread, single-notice and list notice results are kept apart, and a caller reads the one
    // matching the wrapper it took from the body.
    @Element(name = "getnoticeNoReadReturn", required = false)
    public SoapXsiString noticeNoReadReturn;

    @Element(name = "getnoticeReturn", required = false)
    public SoapXsiString noticeReturn;

    @Element(name = "getnoticelistReturn", required = false)
    public SoapXsiString noticeListReturn;

    // Each homework result keeps its payload as raw text in its SoapXsiString, and nothing in this
    // class parses it further.
    @Element(name = "addhomeworkremarkReturn", required = false)
    public SoapXsiString addHomeworkRemarkReturn;

    @Element(name = "gethomeworkNoReadReturn", required = false)
    public SoapXsiString homeworkNoReadReturn;

    @Element(name = "gethomeworkReturn", required = false)
    public SoapXsiString homeworkReturn;

    @Element(name = "gethomeworklistReturn", required = false)
    public SoapXsiString homeworkListReturn;

    // The results for file delete and upload, read from deleteFileResponse and fileUploadResponse
    // respectively.
    @Element(name = "deletefileReturn", required = false)
    public SoapXsiString deleteFileReturn;

    @Element(name = "fileuploadReturn", required = false)
    public SoapXsiString fileUploadReturn;

    @Element(name = "createnoticeReturn", required = false)
    public SoapXsiString createNoticeReturn;

    @Element(name = "createworkReturn", required = false)
    public SoapXsiString createWorkReturn;

    // getAllClassesReturn, getClassesReturn and getclassReturn differ in spelling and case, and
    // each binds to a different field.
    @Element(name = "getAllClassesReturn", required = false)
    public SoapXsiString allClassesReturn;

    @Element(name = "uploadclasslogoReturn", required = false)
    public SoapXsiString uploadClassLogoReturn;

    @Element(name = "getclassinfoReturn", required = false)
    public SoapXsiString classInfoReturn;

    @Element(name = "getClasslistReturn", required = false)
    public SoapXsiString classListReturn;

    @Element(name = "getGradelistReturn", required = false)
    public SoapXsiString gradeListReturn;

    @Element(name = "getTypeListReturn", required = false)
    public SoapXsiString typeListReturn;

    @Element(name = "getParentListReturn", required = false)
    public SoapXsiString parentListReturn;

    @Element(name = "getStudentListReturn", required = false)
    public SoapXsiString studentListReturn;

    @Element(name = "getLessonListReturn", required = false)
    public SoapXsiString lessonListReturn;

    @Element(name = "getNewinfoReturn", required = false)
    public SoapXsiString newInfoReturn;

    // The group operations each return through their own tag here, matching the group wrappers in
    // SoapBody one for one.
    @Element(name = "addGroupReturn", required = false)
    public SoapXsiString addGroupReturn;

    @Element(name = "delGroupReturn", required = false)
    public SoapXsiString delGroupReturn;

    @Element(name = "leaveGroupReturn", required = false)
    public SoapXsiString leaveGroupReturn;

    @Element(name = "joinGroupReturn", required = false)
    public SoapXsiString joinGroupReturn;

    @Element(name = "getGroupListReturn", required = false)
    public SoapXsiString groupListReturn;

    // The starCheckReturn and starCheckInfoReturn results are separate; a reply to one leaves the
    // other null.
    @Element(name = "starCheckReturn", required = false)
    public SoapXsiString starCheckReturn;

    @Element(name = "getCheckListReturn", required = false)
    public SoapXsiString checkListReturn;

    @Element(name = "leaveClassReturn", required = false)
    public SoapXsiString leaveClassReturn;

    @Element(name = "joinClassReturn", required = false)
    public SoapXsiString joinClassReturn;

    @Element(name = "getVirtualclassListReturn", required = false)
    public SoapXsiString virtualClassListReturn;

    @Element(name = "delReplyReturn", required = false)
    public SoapXsiString delReplyReturn;

    @Element(name = "getUserReturn", required = false)
    public SoapXsiString userReturn;

    @Element(name = "getClassesReturn", required = false)
    public SoapXsiString classesReturn;

    // For the ask replies, the detail text is at askDescResponse.askDescReturn.value.
    @Element(name = "getAskCommentReturn", required = false)
    public SoapXsiString askCommentReturn;

    @Element(name = "addAskReturn", required = false)
    public SoapXsiString addAskReturn;

    @Element(name = "getclassReturn", required = false)
    public SoapXsiString classReturn;

    @Element(name = "getAskDescReturn", required = false)
    public SoapXsiString askDescReturn;

    @Element(name = "getAskListReturn", required = false)
    public SoapXsiString askListReturn;

    @Element(name = "addShareReturn", required = false)
    public SoapXsiString addShareReturn;

    @Element(name = "getShareListReturn", required = false)
    public SoapXsiString shareListReturn;

    @Element(name = "starCheckInfoReturn", required = false)
    public SoapXsiString starCheckInfoReturn;

    @Element(name = "getCheckInfoReturn", required = false)
    public SoapXsiString checkInfoReturn;

    // The course-level and general statistics results arrive under two tags and are never merged
    // into one field.
    @Element(name = "getCourseStatisticsReturn", required = false)
    public SoapXsiString courseStatisticsReturn;

    @Element(name = "getStatisticsReturn", required = false)
    public SoapXsiString statisticsReturn;

    // For the folder and resource replies, each result maps to one field with no shared storage
    // between them.
    @Element(name = "createFolderReturn", required = false)
    public SoapXsiString createFolderReturn;

    @Element(name = "getResourceListReturn", required = false)
    public SoapXsiString resourceListReturn;

    @Element(name = "getResourceFolderListReturn", required = false)
    public SoapXsiString resourceFolderListReturn;

    // The photo and album results follow the same one-tag, one-field binding.
    @Element(name = "coverPhotoReturn", required = false)
    public SoapXsiString coverPhotoReturn;

    @Element(name = "addPhotoReturn", required = false)
    public SoapXsiString addPhotoReturn;

    @Element(name = "createAlbumReturn", required = false)
    public SoapXsiString createAlbumReturn;

    @Element(name = "getPhotoListReturn", required = false)
    public SoapXsiString photoListReturn;

    @Element(name = "getAlbumListReturn", required = false)
    public SoapXsiString albumListReturn;

    @Element(name = "getBookPeopleReturn", required = false)
    public SoapXsiString bookPeopleReturn;

    // The tag startRecommedReturn is what gets matched when reading; the field name can change
    // freely but the tag cannot.
    @Element(name = "startRecommedReturn", required = false)
    public SoapXsiString startRecommendReturn;

    @Element(name = "createBookReturn", required = false)
    public SoapXsiString createBookReturn;

    @Element(name = "createBookCommentReturn", required = false)
    public SoapXsiString createBookCommentReturn;

    @Element(name = "getBookDescReturn", required = false)
    public SoapXsiString bookDescReturn;

    @Element(name = "getBookListReturn", required = false)
    public SoapXsiString bookListReturn;

    // The vote results end the set; a new result tag must be added here before a strict read will
    // accept it.
    @Element(name = "createVoteReturn", required = false)
    public SoapXsiString createVoteReturn;

    @Element(name = "startVoteReturn", required = false)
    public SoapXsiString startVoteReturn;

    @Element(name = "createVoteCommentReturn", required = false)
    public SoapXsiString createVoteCommentReturn;

    @Element(name = "getVotePeopleReturn", required = false)
    public SoapXsiString votePeopleReturn;

    @Element(name = "getVoteDescReturn", required = false)
    public SoapXsiString voteDescReturn;

    @Element(name = "getVoteListReturn", required = false)
    public SoapXsiString voteListReturn;
}
