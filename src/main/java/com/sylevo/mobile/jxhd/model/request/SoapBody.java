package com.sylevo.mobile.jxhd.model.request;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One field per operation name. Several request types are shared across fields, so a change to one
 * request class reaches every operation typed with it.
 */
@Root(name = "soapenv:Body", strict = false)
public class SoapBody {

    @Element(name = "getVoteList")
    public VoteSearchRequest voteList;

    @Element(name = "getroleinfo")
    public BaseRequest roleInfo;

    @Element(name = "setcomment")
    public IdRequest setComment;

    @Element(name = "setpraise")
    public IdRequest setPraise;

    @Element(name = "getdynamiclist")
    public PagedTypeRequest dynamicList;

    /**
     * Annotation strings keep their own casing ("getnoticeNoRead", "getVoteList") and do not
     * follow the field names, so match the string exactly.
     */
    @Element(name = "getnoticeNoRead")
    public IdRequest noticeUnread;

    @Element(name = "getnotice")
    public IdRequest notice;

    @Element(name = "getnoticelist")
    public ClassSearchPageRequest noticeList;

    @Element(name = "addhomeworkremark")
    public IdRequest homeworkRemark;

    @Element(name = "gethomeworkNoRead")
    public IdRequest homeworkUnread;

    @Element(name = "gethomework")
    public IdRequest homework;

    @Element(name = "gethomeworklist")
    public ClassLessonPageRequest homeworkList;

    @Element(name = "deletefile")
    public TokenUserDeleteRequest deleteFile;

    @Element(name = "fileupload")
    public FileUploadRequest fileUpload;

    @Element(name = "createnotice")
    public NoticeRequest createNotice;

    /**
     * creatework shares NoticeRequest with createnotice.
     */
    @Element(name = "creatework")
    public NoticeRequest createWork;

    /**
     * getAllClasses through getLessonList all reuse ReplyDeleteRequest and so share its full field
     * set.
     */
    @Element(name = "getAllClasses")
    public ReplyDeleteRequest allClasses;

    @Element(name = "uploadclasslogo")
    public ReplyDeleteRequest classLogo;

    @Element(name = "getclassinfo")
    public ReplyDeleteRequest classDetail;

    @Element(name = "getClasslist")
    public ReplyDeleteRequest classList;

    @Element(name = "getGradelist")
    public ReplyDeleteRequest gradeList;

    @Element(name = "getTypeList")
    public ReplyDeleteRequest typeList;

    @Element(name = "getParentList")
    public ReplyDeleteRequest parentList;

    /**
     * getStudentList, getVirtualclassList, getClasses and getclass take a bare BaseRequest with no
     * extra fields.
     */
    @Element(name = "getStudentList")
    public BaseRequest studentList;

    @Element(name = "getLessonList")
    public ReplyDeleteRequest lessonList;

    @Element(name = "getNewinfo")
    public ClassDateRequest newInfo;

    /**
     * All group operations, plus joinClass and leaveClass, share GroupRequest.
     */
    @Element(name = "delGroup")
    public GroupRequest deleteGroup;

    @Element(name = "joinGroup")
    public GroupRequest joinGroup;

    @Element(name = "leaveGroup")
    public GroupRequest leaveGroup;

    @Element(name = "addGroup")
    public GroupRequest addGroup;

    @Element(name = "getGroupList")
    public GroupRequest groupList;

    /**
     * getCheckList, getPhotoList and getAlbumList all take AlbumPageRequest.
     */
    @Element(name = "getCheckList")
    public AlbumPageRequest checkList;

    @Element(name = "leaveClass")
    public GroupRequest leaveClass;

    @Element(name = "joinClass")
    public GroupRequest joinClass;

    @Element(name = "getVirtualclassList")
    public BaseRequest virtualClassList;

    @Element(name = "delReply")
    public ReplyDeleteRequest deleteReply;

    @Element(name = "getAskComment")
    public AskPageRequest askComment;

    @Element(name = "getUser")
    public UserRequest user;

    @Element(name = "getClasses")
    public BaseRequest classes;

    @Element(name = "addAsk")
    public AskRequest addAsk;

    @Element(name = "getclass")
    public BaseRequest classInfo;

    @Element(name = "getAskDesc")
    public IdRequest askDesc;

    @Element(name = "getAskList")
    public ClassTypePageRequest askList;

    @Element(name = "createVote")
    public VoteRequest createVote;

    @Element(name = "addShare")
    public ShareRequest addShare;

    @Element(name = "starCheckInfo")
    public ClassModuleRequest starCheckInfo;

    /**
     * Uses ClassPageRequest2, a different type from the ClassPageRequest used by
     * getResourceFolderList.
     */
    @Element(name = "getCheckInfo")
    public ClassPageRequest2 checkInfo;

    @Element(name = "starCheck")
    public ClassModuleRequest starCheck;

    @Element(name = "getCourseStatistics")
    public GradeClassPageRequest courseStatistics;

    // 统计
    @Element(name = "getStatistics")
    public GradeClassPageRequest statistics;

    // 创建文件夹
    @Element(name = "createFolder")
    public FolderCreateRequest createFolder;

    // 获取资源
    @Element(name = "getResourceList")
    public ClassSearchRequest resourceList;

    // 获取资源文件夹
    @Element(name = "getResourceFolderList")
    public ClassPageRequest resourceFolderList;

    @Element(name = "coverPhoto")
    public AlbumCoverRequest coverPhoto;

    @Element(name = "addPhoto")
    public PhotoUploadRequest addPhoto;

    @Element(name = "createAlbum")
    public AlbumCreateRequest createAlbum;

    @Element(name = "getPhotoList")
    public AlbumPageRequest photoList;

    @Element(name = "getAlbumList")
    public AlbumPageRequest albumList;

    @Element(name = "getBookPeople")
    public IdRequest bookPeople;

    /**
     * The string is "startRecommed" while the field is startRecommend, and renaming the field
     * leaves the string unchanged.
     */
    @Element(name = "startRecommed")
    public IdRequest startRecommend;

    @Element(name = "createBook")
    public BookRequest createBook;

    @Element(name = "createBookComment")
    public IdRequest createBookComment;

    @Element(name = "getBookDesc")
    public IdRequest bookDesc;

    @Element(name = "getBookList")
    public SearchRequest bookList;

    @Element(name = "startVote")
    public IdRequest startVote;

    @Element(name = "createVoteComment")
    public IdRequest createVoteComment;

    @Element(name = "getVotePeople")
    public IdRequest votePeople;

    @Element(name = "getVoteDesc")
    public IdRequest voteDesc;

}
