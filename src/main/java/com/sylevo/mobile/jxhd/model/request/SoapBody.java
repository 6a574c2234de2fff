/*
 * Lists the SOAP operations a request can carry, one optional element per operation, named after
 * the operation and typed by its request object. Simple XML leaves null elements out, so setting a
 * single field produces a body that holds just that operation. Several operations share a request
 * type, which means the element name rather than the Java type selects the server call.
 * strict=false lets reading ignore elements not mapped here.
 */
package com.sylevo.mobile.jxhd.model.request;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "soapenv:Body", strict = false)
public class SoapBody {

    /**
     * getVoteList pages votes using the filters of VoteSearchRequest.
     */
    @Element(name = "getVoteList", required = false)
    public VoteSearchRequest voteList;

    /**
     * Operations that need only the identity fields take a plain BaseRequest; so do
     * getStudentList, getVirtualclassList, getClasses and getclass below.
     */
    @Element(name = "getroleinfo", required = false)
    public BaseRequest roleInfo;

    /**
     * IdRequest is shared by the comment, praise, notice, homework, ask, book and vote operations
     * that are marked with it below.
     */
    @Element(name = "setcomment", required = false)
    public IdRequest setComment;

    @Element(name = "setpraise", required = false)
    public IdRequest setPraise;

    @Element(name = "getdynamiclist", required = false)
    public PagedTypeRequest dynamicList;

    @Element(name = "getnoticeNoRead", required = false)
    public IdRequest noticeUnread;

    @Element(name = "getnotice", required = false)
    public IdRequest notice;

    @Element(name = "getnoticelist", required = false)
    public ClassSearchPageRequest noticeList;

    @Element(name = "addhomeworkremark", required = false)
    public IdRequest homeworkRemark;

    @Element(name = "gethomeworkNoRead", required = false)
    public IdRequest homeworkUnread;

    @Element(name = "gethomework", required = false)
    public IdRequest homework;

    @Element(name = "gethomeworklist", required = false)
    public ClassLessonPageRequest homeworkList;

    @Element(name = "deletefile", required = false)
    public TokenUserDeleteRequest deleteFile;

    @Element(name = "fileupload", required = false)
    public FileUploadRequest fileUpload;

    /**
     * createnotice and creatework carry the same NoticeRequest type; only the element that is set
     * tells the server which one is meant.
     */
    @Element(name = "createnotice", required = false)
    public NoticeRequest createNotice;

    @Element(name = "creatework", required = false)
    public NoticeRequest createWork;

    /**
     * ReplyDeleteRequest also serves the class, grade, type, parent and lesson lookups here,
     * reusing its classtype, classId, gradeId and type elements.
     */
    @Element(name = "getAllClasses", required = false)
    public ReplyDeleteRequest allClasses;

    @Element(name = "uploadclasslogo", required = false)
    public ReplyDeleteRequest classLogo;

    @Element(name = "getclassinfo", required = false)
    public ReplyDeleteRequest classDetail;

    @Element(name = "getClasslist", required = false)
    public ReplyDeleteRequest classList;

    @Element(name = "getGradelist", required = false)
    public ReplyDeleteRequest gradeList;

    @Element(name = "getTypeList", required = false)
    public ReplyDeleteRequest typeList;

    @Element(name = "getParentList", required = false)
    public ReplyDeleteRequest parentList;

    @Element(name = "getStudentList", required = false)
    public BaseRequest studentList;

    @Element(name = "getLessonList", required = false)
    public ReplyDeleteRequest lessonList;

    @Element(name = "getNewinfo", required = false)
    public ClassDateRequest newInfo;

    /**
     * All group and class membership operations, here and in joinClass and leaveClass below, take
     * GroupRequest; the element name alone tells them apart.
     */
    @Element(name = "delGroup", required = false)
    public GroupRequest deleteGroup;

    @Element(name = "joinGroup", required = false)
    public GroupRequest joinGroup;

    @Element(name = "leaveGroup", required = false)
    public GroupRequest leaveGroup;

    @Element(name = "addGroup", required = false)
    public GroupRequest addGroup;

    @Element(name = "getGroupList", required = false)
    public GroupRequest groupList;

    /**
     * getCheckList shares AlbumPageRequest with getPhotoList and getAlbumList.
     */
    @Element(name = "getCheckList", required = false)
    public AlbumPageRequest checkList;

    @Element(name = "leaveClass", required = false)
    public GroupRequest leaveClass;

    @Element(name = "joinClass", required = false)
    public GroupRequest joinClass;

    @Element(name = "getVirtualclassList", required = false)
    public BaseRequest virtualClassList;

    /**
     * delReply is the operation ReplyDeleteRequest is named for; it shares that type with the
     * lookups above.
     */
    @Element(name = "delReply", required = false)
    public ReplyDeleteRequest deleteReply;

    @Element(name = "getAskComment", required = false)
    public AskPageRequest askComment;

    /**
     * getUser is the only operation that takes UserRequest.
     */
    @Element(name = "getUser", required = false)
    public UserRequest user;

    @Element(name = "getClasses", required = false)
    public BaseRequest classes;

    @Element(name = "addAsk", required = false)
    public AskRequest addAsk;

    @Element(name = "getclass", required = false)
    public BaseRequest classInfo;

    @Element(name = "getAskDesc", required = false)
    public IdRequest askDesc;

    /**
     * getAskList pages questions through ClassTypePageRequest, while getAskComment above uses
     * AskPageRequest.
     */
    @Element(name = "getAskList", required = false)
    public ClassTypePageRequest askList;

    /**
     * createVote sends a VoteRequest, while starting a vote, commenting on it and listing its
     * voters use IdRequest.
     */
    @Element(name = "createVote", required = false)
    public VoteRequest createVote;

    /**
     * addShare and getShareList both carry ShareRequest.
     */
    @Element(name = "addShare", required = false)
    public ShareRequest addShare;

    /**
     * One page of the share circle, of a class or of a group.
     */
    @Element(name = "getShareList", required = false)
    public ShareRequest shareList;

    /**
     * starCheckInfo and starCheck share ClassModuleRequest.
     */
    @Element(name = "starCheckInfo", required = false)
    public ClassModuleRequest starCheckInfo;

    @Element(name = "getCheckInfo", required = false)
    public ClassPageRequest2 checkInfo;

    @Element(name = "starCheck", required = false)
    public ClassModuleRequest starCheck;

    /**
     * getCourseStatistics and getStatistics share GradeClassPageRequest.
     */
    @Element(name = "getCourseStatistics", required = false)
    public GradeClassPageRequest courseStatistics;

    // 统计
    @Element(name = "getStatistics", required = false)
    public GradeClassPageRequest statistics;

    // 创建文件夹
    @Element(name = "createFolder", required = false)
    public FolderCreateRequest createFolder;

    // 获取资源
    @Element(name = "getResourceList", required = false)
    public ClassSearchRequest resourceList;

    // 获取资源文件夹
    @Element(name = "getResourceFolderList", required = false)
    public ClassPageRequest resourceFolderList;

    /**
     * The album operations from here to getAlbumList use the album request types for the cover,
     * photo upload, creation and paging.
     */
    @Element(name = "coverPhoto", required = false)
    public AlbumCoverRequest coverPhoto;

    @Element(name = "addPhoto", required = false)
    public PhotoUploadRequest addPhoto;

    @Element(name = "createAlbum", required = false)
    public AlbumCreateRequest createAlbum;

    @Element(name = "getPhotoList", required = false)
    public AlbumPageRequest photoList;

    @Element(name = "getAlbumList", required = false)
    public AlbumPageRequest albumList;

    @Element(name = "getBookPeople", required = false)
    public IdRequest bookPeople;

    /**
     * The spelling startRecommed is what is sent. The Java field name differs, so renaming the
     * field leaves the XML unchanged.
     */
    @Element(name = "startRecommed", required = false)
    public IdRequest startRecommend;

    /**
     * createBook carries a BookRequest; getBookList below uses SearchRequest for keyword paging.
     */
    @Element(name = "createBook", required = false)
    public BookRequest createBook;

    @Element(name = "createBookComment", required = false)
    public IdRequest createBookComment;

    @Element(name = "getBookDesc", required = false)
    public IdRequest bookDesc;

    @Element(name = "getBookList", required = false)
    public SearchRequest bookList;

    /**
     * startVote through getVoteDesc all take IdRequest.
     */
    @Element(name = "startVote", required = false)
    public IdRequest startVote;

    @Element(name = "createVoteComment", required = false)
    public IdRequest createVoteComment;

    @Element(name = "getVotePeople", required = false)
    public IdRequest votePeople;

    @Element(name = "getVoteDesc", required = false)
    public IdRequest voteDesc;

}
