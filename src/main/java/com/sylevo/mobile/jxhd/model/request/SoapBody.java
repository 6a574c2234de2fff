package com.sylevo.mobile.jxhd.model.request;

import org.c.a.d_2;
import org.c.a.o;

/**
 * One field per operation name. Several request types are shared across fields, so a change to one
 * request class reaches every operation typed with it.
 */
@o(a = "soapenv:Body", b = false)
public class SoapBody {

    @d_2(a = "getVoteList")
    public VoteSearchRequest voteList;

    @d_2(a = "getroleinfo")
    public BaseRequest roleInfo;

    @d_2(a = "setcomment")
    public IdRequest setComment;

    @d_2(a = "setpraise")
    public IdRequest setPraise;

    @d_2(a = "getdynamiclist")
    public PagedTypeRequest dynamicList;

    /**
     * Annotation strings keep their own casing ("getnoticeNoRead", "getVoteList") and do not
     * follow the field names, so match the string exactly.
     */
    @d_2(a = "getnoticeNoRead")
    public IdRequest noticeUnread;

    @d_2(a = "getnotice")
    public IdRequest notice;

    @d_2(a = "getnoticelist")
    public ClassSearchPageRequest noticeList;

    @d_2(a = "addhomeworkremark")
    public IdRequest homeworkRemark;

    @d_2(a = "gethomeworkNoRead")
    public IdRequest homeworkUnread;

    @d_2(a = "gethomework")
    public IdRequest homework;

    @d_2(a = "gethomeworklist")
    public ClassLessonPageRequest homeworkList;

    @d_2(a = "deletefile")
    public TokenUserDeleteRequest deleteFile;

    @d_2(a = "fileupload")
    public FileUploadRequest fileUpload;

    @d_2(a = "createnotice")
    public NoticeRequest createNotice;

    /**
     * creatework shares NoticeRequest with createnotice.
     */
    @d_2(a = "creatework")
    public NoticeRequest createWork;

    /**
     * getAllClasses through getLessonList all reuse ReplyDeleteRequest and so share its full field
     * set.
     */
    @d_2(a = "getAllClasses")
    public ReplyDeleteRequest allClasses;

    @d_2(a = "uploadclasslogo")
    public ReplyDeleteRequest classLogo;

    @d_2(a = "getclassinfo")
    public ReplyDeleteRequest classDetail;

    @d_2(a = "getClasslist")
    public ReplyDeleteRequest classList;

    @d_2(a = "getGradelist")
    public ReplyDeleteRequest gradeList;

    @d_2(a = "getTypeList")
    public ReplyDeleteRequest typeList;

    @d_2(a = "getParentList")
    public ReplyDeleteRequest parentList;

    /**
     * getStudentList, getVirtualclassList, getClasses and getclass take a bare BaseRequest with no
     * extra fields.
     */
    @d_2(a = "getStudentList")
    public BaseRequest studentList;

    @d_2(a = "getLessonList")
    public ReplyDeleteRequest lessonList;

    @d_2(a = "getNewinfo")
    public ClassDateRequest newInfo;

    /**
     * All group operations, plus joinClass and leaveClass, share GroupRequest.
     */
    @d_2(a = "delGroup")
    public GroupRequest deleteGroup;

    @d_2(a = "joinGroup")
    public GroupRequest joinGroup;

    @d_2(a = "leaveGroup")
    public GroupRequest leaveGroup;

    @d_2(a = "addGroup")
    public GroupRequest addGroup;

    @d_2(a = "getGroupList")
    public GroupRequest groupList;

    /**
     * getCheckList, getPhotoList and getAlbumList all take AlbumPageRequest.
     */
    @d_2(a = "getCheckList")
    public AlbumPageRequest checkList;

    @d_2(a = "leaveClass")
    public GroupRequest leaveClass;

    @d_2(a = "joinClass")
    public GroupRequest joinClass;

    @d_2(a = "getVirtualclassList")
    public BaseRequest virtualClassList;

    @d_2(a = "delReply")
    public ReplyDeleteRequest deleteReply;

    @d_2(a = "getAskComment")
    public AskPageRequest askComment;

    @d_2(a = "getUser")
    public UserRequest user;

    @d_2(a = "getClasses")
    public BaseRequest classes;

    @d_2(a = "addAsk")
    public AskRequest addAsk;

    @d_2(a = "getclass")
    public BaseRequest classInfo;

    @d_2(a = "getAskDesc")
    public IdRequest askDesc;

    @d_2(a = "getAskList")
    public ClassTypePageRequest askList;

    @d_2(a = "createVote")
    public VoteRequest createVote;

    @d_2(a = "addShare")
    public ShareRequest addShare;

    @d_2(a = "starCheckInfo")
    public ClassModuleRequest starCheckInfo;

    /**
     * Uses ClassPageRequest2, a different type from the ClassPageRequest used by
     * getResourceFolderList.
     */
    @d_2(a = "getCheckInfo")
    public ClassPageRequest2 checkInfo;

    @d_2(a = "starCheck")
    public ClassModuleRequest starCheck;

    @d_2(a = "getCourseStatistics")
    public GradeClassPageRequest courseStatistics;

    // 统计
    @d_2(a = "getStatistics")
    public GradeClassPageRequest statistics;

    // 创建文件夹
    @d_2(a = "createFolder")
    public FolderCreateRequest createFolder;

    // 获取资源
    @d_2(a = "getResourceList")
    public ClassSearchRequest resourceList;

    // 获取资源文件夹
    @d_2(a = "getResourceFolderList")
    public ClassPageRequest resourceFolderList;

    @d_2(a = "coverPhoto")
    public AlbumCoverRequest coverPhoto;

    @d_2(a = "addPhoto")
    public PhotoUploadRequest addPhoto;

    @d_2(a = "createAlbum")
    public AlbumCreateRequest createAlbum;

    @d_2(a = "getPhotoList")
    public AlbumPageRequest photoList;

    @d_2(a = "getAlbumList")
    public AlbumPageRequest albumList;

    @d_2(a = "getBookPeople")
    public IdRequest bookPeople;

    /**
     * The string is "startRecommed" while the field is startRecommend, and renaming the field
     * leaves the string unchanged.
     */
    @d_2(a = "startRecommed")
    public IdRequest startRecommend;

    @d_2(a = "createBook")
    public BookRequest createBook;

    @d_2(a = "createBookComment")
    public IdRequest createBookComment;

    @d_2(a = "getBookDesc")
    public IdRequest bookDesc;

    @d_2(a = "getBookList")
    public SearchRequest bookList;

    @d_2(a = "startVote")
    public IdRequest startVote;

    @d_2(a = "createVoteComment")
    public IdRequest createVoteComment;

    @d_2(a = "getVotePeople")
    public IdRequest votePeople;

    @d_2(a = "getVoteDesc")
    public IdRequest voteDesc;

}
