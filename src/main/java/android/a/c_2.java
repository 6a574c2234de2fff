package android.a;

import android.view.View;

import com.sylevo.mobile.commonlibrary.databinding.ActivityBaseBinding;
import com.sylevo.mobile.commonlibrary.databinding.ActivityBaseWithoutStatusbarBinding;
import com.sylevo.mobile.commonlibrary.databinding.ActivityClipimageBinding;
import com.sylevo.mobile.commonlibrary.databinding.FragmentBaseBinding;
import com.sylevo.mobile.commonlibrary.databinding.ImageDetailPagerBinding;
import com.sylevo.mobile.commonlibrary.databinding.ItemGridviewBinding;
import com.sylevo.mobile.commonlibrary.databinding.LayoutTitlebarBinding;
import com.sylevo.mobile.commonlibrary.databinding.RecyclerviewBaseBinding;
import com.sylevo.mobile.commonlibrary.databinding.SwipeRecyclerviewBaseBinding;
import com.sylevo.mobile.commonlibrary.databinding.TabSearchBaseBinding;
import com.sylevo.mobile.commonlibrary.databinding.TitlebarLogoImageBinding;
import com.sylevo.mobile.commonlibrary.databinding.XrecyclerviewBaseBinding;

import com.sylevo.mobile.jxhd.databinding.ActivityBaseTabselectBinding;
import com.sylevo.mobile.jxhd.databinding.ActivityCreateShareBinding;
import com.sylevo.mobile.jxhd.databinding.ActivityShareListBinding;
import com.sylevo.mobile.jxhd.databinding.ActivityStatisticListBinding;
import com.sylevo.mobile.jxhd.databinding.AffairNoticeAppendixItemBinding;
import com.sylevo.mobile.jxhd.databinding.AffairsNoticeDetailBinding;
import com.sylevo.mobile.jxhd.databinding.AlbumAddBinding;
import com.sylevo.mobile.jxhd.databinding.AlbumListItemBinding;
import com.sylevo.mobile.jxhd.databinding.AllClassListBinding;
import com.sylevo.mobile.jxhd.databinding.AllClassListItemBinding;
import com.sylevo.mobile.jxhd.databinding.AppendixItemBinding;
import com.sylevo.mobile.jxhd.databinding.BookDescBinding;
import com.sylevo.mobile.jxhd.databinding.ChooseClassListItemBinding;
import com.sylevo.mobile.jxhd.databinding.ChoosePeopleBinding;
import com.sylevo.mobile.jxhd.databinding.ChoosePeopleItemBinding;
import com.sylevo.mobile.jxhd.databinding.ChooseboxItemBinding;
import com.sylevo.mobile.jxhd.databinding.ClassGroupCreateActivityBinding;
import com.sylevo.mobile.jxhd.databinding.ClassNoticeItemBinding;
import com.sylevo.mobile.jxhd.databinding.CommentDialogLayoutBinding;
import com.sylevo.mobile.jxhd.databinding.CommentPeopleBinding;
import com.sylevo.mobile.jxhd.databinding.CreateHomeworkBinding;
import com.sylevo.mobile.jxhd.databinding.CreateNewBookActivityBinding;
import com.sylevo.mobile.jxhd.databinding.CreateNoticeBinding;
import com.sylevo.mobile.jxhd.databinding.DialogBottomSheetItemBinding;
import com.sylevo.mobile.jxhd.databinding.DynamicListviewItemBinding;
import com.sylevo.mobile.jxhd.databinding.EditViewBinding;
import com.sylevo.mobile.jxhd.databinding.ExamApprFootBinding;
import com.sylevo.mobile.jxhd.databinding.ExamApprHeadBinding;
import com.sylevo.mobile.jxhd.databinding.ExamApprListviewItemBinding;
import com.sylevo.mobile.jxhd.databinding.ExamApprPhotItemBinding;
import com.sylevo.mobile.jxhd.databinding.ExamApprPhotoBinding;
import com.sylevo.mobile.jxhd.databinding.ExamineApprovalBinding;
import com.sylevo.mobile.jxhd.databinding.FragmentActivityBinding;
import com.sylevo.mobile.jxhd.databinding.FragmentExamApprBinding;
import com.sylevo.mobile.jxhd.databinding.HomeAppRvItemBinding;
import com.sylevo.mobile.jxhd.databinding.HomeRemarkActivityBinding;
import com.sylevo.mobile.jxhd.databinding.HomeSchoolInteActivityBinding;
import com.sylevo.mobile.jxhd.databinding.HomeworkItemBinding;
import com.sylevo.mobile.jxhd.databinding.HomeworkMineItemBinding;
import com.sylevo.mobile.jxhd.databinding.ItemGridPhotoBinding;
import com.sylevo.mobile.jxhd.databinding.ItemPhotoBinding;
import com.sylevo.mobile.jxhd.databinding.LayoutAddAppendixBinding;
import com.sylevo.mobile.jxhd.databinding.LayoutChoosePeopleBinding;
import com.sylevo.mobile.jxhd.databinding.LayoutCommentBinding;
import com.sylevo.mobile.jxhd.databinding.QuestionAnswerItemBinding;
import com.sylevo.mobile.jxhd.databinding.QuestionCreateActivityBinding;
import com.sylevo.mobile.jxhd.databinding.QuestionDetailActivityBinding;
import com.sylevo.mobile.jxhd.databinding.QuestionSelectPeopleBinding;
import com.sylevo.mobile.jxhd.databinding.ResourceFileNaviItemBinding;
import com.sylevo.mobile.jxhd.databinding.ResourceFragmentBinding;
import com.sylevo.mobile.jxhd.databinding.ResourceItemBinding;
import com.sylevo.mobile.jxhd.databinding.SelectClassMineBinding;
import com.sylevo.mobile.jxhd.databinding.ShareCommentItemBinding;
import com.sylevo.mobile.jxhd.databinding.ShareItemViewstubImgbodyBinding;
import com.sylevo.mobile.jxhd.databinding.ShareListFragmentBinding;
import com.sylevo.mobile.jxhd.databinding.ShareListItemBinding;
import com.sylevo.mobile.jxhd.databinding.StatisticGridItemBinding;
import com.sylevo.mobile.jxhd.databinding.StatisticListviewItemBinding;
import com.sylevo.mobile.jxhd.databinding.StudentHomeAppRvItemBinding;
import com.sylevo.mobile.jxhd.databinding.StudentHomeBinding;
import com.sylevo.mobile.jxhd.databinding.StudentHomeContentPageBinding;
import com.sylevo.mobile.jxhd.databinding.StudentHomeHeaderBinding;
import com.sylevo.mobile.jxhd.databinding.StudentHomePageBinding;
import com.sylevo.mobile.jxhd.databinding.SwipeRecyclerviewSearchBinding;
import com.sylevo.mobile.jxhd.databinding.TeacherChooseClassBinding;
import com.sylevo.mobile.jxhd.databinding.TeacherClassModuleBinding;
import com.sylevo.mobile.jxhd.databinding.VoteCreateActivityBinding;
import com.sylevo.mobile.jxhd.databinding.VoteDetailActivityBinding;
import com.sylevo.mobile.jxhd.databinding.VoteMultiCheckBinding;
import com.sylevo.mobile.jxhd.databinding.VoteOptionItemBinding;
import com.sylevo.mobile.jxhd.databinding.VoteOptionPeopleItemBinding;
import com.sylevo.mobile.jxhd.databinding.VoteSingleCheckBinding;

import com.sylevo.mobile.school.portal.databinding.ActivityAddPhotoBinding;
import com.sylevo.mobile.school.portal.databinding.ActivityCarApplyBinding;
import com.sylevo.mobile.school.portal.databinding.ActivityCarSearchBinding;
import com.sylevo.mobile.school.portal.databinding.ActivityClassMineSelectBinding;
import com.sylevo.mobile.school.portal.databinding.ActivityClassTableBinding;
import com.sylevo.mobile.school.portal.databinding.ActivityClassroomApplyBinding;
import com.sylevo.mobile.school.portal.databinding.ActivityClassroomApplySearchBinding;
import com.sylevo.mobile.school.portal.databinding.ActivityClassroomAssistantBinding;
import com.sylevo.mobile.school.portal.databinding.ActivityClassroomSearchBinding;
import com.sylevo.mobile.school.portal.databinding.ActivityClassroomSearchResultBinding;
import com.sylevo.mobile.school.portal.databinding.ActivityDynamicDetailBinding;
import com.sylevo.mobile.school.portal.databinding.ActivityHomeBinding;
import com.sylevo.mobile.school.portal.databinding.AffairNoticeListItemBinding;
import com.sylevo.mobile.school.portal.databinding.AppAdapterBinding;
import com.sylevo.mobile.school.portal.databinding.ApplicationEditActivityBinding;
import com.sylevo.mobile.school.portal.databinding.CategoryDetailActivityBinding;
import com.sylevo.mobile.school.portal.databinding.CategoryListActivityBinding;
import com.sylevo.mobile.school.portal.databinding.ChangePasswordActivityBinding;
import com.sylevo.mobile.school.portal.databinding.ChangeTelephoneDialogBinding;
import com.sylevo.mobile.school.portal.databinding.ClassAlbumListItemBinding;
import com.sylevo.mobile.school.portal.databinding.ClassSelectLayoutBinding;
import com.sylevo.mobile.school.portal.databinding.ClassroomBaseItemBinding;
import com.sylevo.mobile.school.portal.databinding.ClassroomUseItemBinding;
import com.sylevo.mobile.school.portal.databinding.CommentItemBinding;
import com.sylevo.mobile.school.portal.databinding.ContactsListItemBinding;
import com.sylevo.mobile.school.portal.databinding.DynamicCommentEditLayoutBinding;
import com.sylevo.mobile.school.portal.databinding.DynamicDetailHeaderBinding;
import com.sylevo.mobile.school.portal.databinding.DynamicListItemBinding;
import com.sylevo.mobile.school.portal.databinding.FeedBackActivityBinding;
import com.sylevo.mobile.school.portal.databinding.FeedbackListItemBinding;
import com.sylevo.mobile.school.portal.databinding.FragmentCarOperaBinding;
import com.sylevo.mobile.school.portal.databinding.FragmentClassroomMyapplyItemBinding;
import com.sylevo.mobile.school.portal.databinding.FragmentClassroomOperaBinding;
import com.sylevo.mobile.school.portal.databinding.FragmentClassroomUseBinding;
import com.sylevo.mobile.school.portal.databinding.FragmentFourBinding;
import com.sylevo.mobile.school.portal.databinding.FragmentHomeBinding;
import com.sylevo.mobile.school.portal.databinding.FragmentMaterApplyBinding;
import com.sylevo.mobile.school.portal.databinding.FragmentMaterOperaBinding;
import com.sylevo.mobile.school.portal.databinding.FragmentSecondBinding;
import com.sylevo.mobile.school.portal.databinding.FragmentThirdBinding;
import com.sylevo.mobile.school.portal.databinding.HomeItemBinding;
import com.sylevo.mobile.school.portal.databinding.ImagePagerBinding;
import com.sylevo.mobile.school.portal.databinding.LayoutSearchBinding;
import com.sylevo.mobile.school.portal.databinding.LayoutSelectTimeBinding;
import com.sylevo.mobile.school.portal.databinding.MessageListItemBinding;
import com.sylevo.mobile.school.portal.databinding.ModuleDetailBinding;
import com.sylevo.mobile.school.portal.databinding.NoticeCommentActivityBinding;
import com.sylevo.mobile.school.portal.databinding.NoticeCommentItemBinding;
import com.sylevo.mobile.school.portal.databinding.NoticeDetailBinding;
import com.sylevo.mobile.school.portal.databinding.NoticeFileItemBinding;
import com.sylevo.mobile.school.portal.databinding.NoticeReadPeopleItemBinding;
import com.sylevo.mobile.school.portal.databinding.NoticeSearchBinding;
import com.sylevo.mobile.school.portal.databinding.PortalMainBinding;
import com.sylevo.mobile.school.portal.databinding.PortalNetNoticeListItemBinding;
import com.sylevo.mobile.school.portal.databinding.PortalNoticeListItemBinding;
import com.sylevo.mobile.school.portal.databinding.PortalNoticeListItemCopyBinding;
import com.sylevo.mobile.school.portal.databinding.PushMessageListItemBinding;
import com.sylevo.mobile.school.portal.databinding.PushNoticeListItemBinding;
import com.sylevo.mobile.school.portal.databinding.RepairApplyBinding;
import com.sylevo.mobile.school.portal.databinding.RepairListItemBinding;
import com.sylevo.mobile.school.portal.databinding.RepairMatapplyItemBinding;
import com.sylevo.mobile.school.portal.databinding.RepairSearchBinding;
import com.sylevo.mobile.school.portal.databinding.SalaryDetailItemBinding;
import com.sylevo.mobile.school.portal.databinding.SalaryListBinding;
import com.sylevo.mobile.school.portal.databinding.SalaryListItemBinding;
import com.sylevo.mobile.school.portal.databinding.SalaryPwdBinding;
import com.sylevo.mobile.school.portal.databinding.ScheduleBinding;
import com.sylevo.mobile.school.portal.databinding.SchoolCalendarActivityBinding;
import com.sylevo.mobile.school.portal.databinding.SchoolContactBinding;
import com.sylevo.mobile.school.portal.databinding.SchoolContactBinding2;
import com.sylevo.mobile.school.portal.databinding.SchoolManageItemBinding;
import com.sylevo.mobile.school.portal.databinding.SchoolYellowPagePersonRvItemBinding;
import com.sylevo.mobile.school.portal.databinding.ShowWebimageActivityBinding;
import com.sylevo.mobile.school.portal.databinding.TableContentItemBinding;
import com.sylevo.mobile.school.portal.databinding.TableLeftLessonItemBinding;
import com.sylevo.mobile.school.portal.databinding.TableTitleItemBinding;
import com.sylevo.mobile.school.portal.databinding.TodoListItemBinding;
import com.sylevo.mobile.school.portal.databinding.TotalNoticeBinding;
import com.sylevo.mobile.school.portal.databinding.WebviewActivityBinding;
import com.sylevo.mobile.school.portal.databinding.WeekEverydayWebviewBinding;
import com.sylevo.mobile.school.portal.databinding.WeekPlanItemBinding;
import com.sylevo.mobile.school.portal.databinding.WeekplanEverydayActivityBinding;
import com.sylevo.mobile.school.portal.databinding.WeekplanEverydayDayItemBinding;
import com.sylevo.mobile.school.portal.databinding.WeekplanEverydayScheduleItemBinding;
import com.sylevo.mobile.school.portal.databinding.WeekplanFragmentBinding;
import com.sylevo.mobile.school.portal.databinding.WeekplanListItemBinding;
import com.sylevo.mobile.school.portal.databinding.WeekplanPdfActivityBinding;
import com.sylevo.mobile.school.portal.databinding.WeekplanRemarkViewBinding;
import com.sylevo.mobile.school.portal.databinding.WheelViewBinding;
import com.sylevo.mobile.school.portal.databinding.WithAssistBinding;
import com.sylevo.mobile.school.portal.databinding.ClassListItemBinding;

import com.sylevo.tzyjy.teacher.databinding.ActivityAppMainBinding;
import com.sylevo.tzyjy.teacher.databinding.ActivityLoadingjsBinding;
import com.sylevo.tzyjy.teacher.databinding.ActivityLoginBinding;
import com.sylevo.tzyjy.teacher.databinding.ActivityLoginWithTelphoneBinding;
import com.sylevo.tzyjy.teacher.databinding.ActivityLoginWithoutlogoBinding;
import com.sylevo.tzyjy.teacher.databinding.ActivityMainTabBinding;
import com.sylevo.tzyjy.teacher.databinding.ActivitySettingBinding;
import com.sylevo.tzyjy.teacher.databinding.ActivitySplashBinding;
import com.sylevo.tzyjy.teacher.databinding.ActivityUserinfoBinding;
import com.sylevo.tzyjy.teacher.databinding.AppResourceFragmentBinding;
import com.sylevo.tzyjy.teacher.databinding.ApplicationFragmentBinding;
import com.sylevo.tzyjy.teacher.databinding.AuthBinding;
import com.sylevo.tzyjy.teacher.databinding.HomeFragmentHeadviewBinding;
import com.sylevo.tzyjy.teacher.databinding.HomeNewFragmentBinding;
import com.sylevo.tzyjy.teacher.databinding.MineFragmentBinding;
import com.sylevo.tzyjy.teacher.databinding.MineInfoTabBinding;
import com.sylevo.tzyjy.teacher.databinding.MineNewFragmentBinding;
import com.sylevo.tzyjy.teacher.R;

/**
 * Maps an inflated layout id to the generated binding class for that layout. The bindings come
 * from four packages (commonlibrary, jxhd, school.portal and tzyjy.teacher), but every case label
 * is read from the single imported teacher R class. A layout from any of those packages can only
 * be matched here if its id appears in that R class. The class holds no instance state, only a
 * static constant, so any instance gives the same result for the same arguments.
 */
class c_2 {
  static final int a = 15;

  /**
   * Nothing to set up, because the mapping depends only on the arguments of each call.
   */
  public c_2() {
  }

  // Binds a single root view by its layout id; unknown layouts give null.
  public k a(d_2 bindingComponent, View view, int layoutId) {
    k binding;
    int id = layoutId;
    // Case labels must be compile-time constants and must all be distinct, or the switch does not
    // compile. Java switch semantics make the order of the cases irrelevant to the result. They
    // are kept sorted by layout resource name so that a new layout can be placed, and a duplicate
    // spotted, by reading down the list. Adding a layout needs both an import of its binding class
    // and a case here. Without the case, the default branch returns null for that layout.
    switch(id) {
      // Each case passes the caller's bindingComponent through unchanged. The binding is created
      // over the given root view, not over a freshly inflated one.
      case R.layout.activity_add_photo:
        binding = ActivityAddPhotoBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_app_main:
        binding = ActivityAppMainBinding.bind(view, bindingComponent);
        break;
      // This layout and its binding live in commonlibrary, yet the id is still taken from the
      // teacher R class, as for every other case.
      case R.layout.activity_base:
        binding = ActivityBaseBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_base_tabselect:
        binding = ActivityBaseTabselectBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_base_without_statusbar:
        binding = ActivityBaseWithoutStatusbarBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_car_apply:
        binding = ActivityCarApplyBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_car_search:
        binding = ActivityCarSearchBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_class_mine_select:
        binding = ActivityClassMineSelectBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_class_table:
        binding = ActivityClassTableBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_classroom_apply:
        binding = ActivityClassroomApplyBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_classroom_apply_search:
        binding = ActivityClassroomApplySearchBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_classroom_assistant:
        binding = ActivityClassroomAssistantBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_classroom_search:
        binding = ActivityClassroomSearchBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_classroom_search_result:
        binding = ActivityClassroomSearchResultBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_clipimage:
        binding = ActivityClipimageBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_create_share:
        binding = ActivityCreateShareBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_dynamic_detail:
        binding = ActivityDynamicDetailBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_home:
        binding = ActivityHomeBinding.bind(view, bindingComponent);
        break;
      // The binding class name does not always follow the layout name. Here activity_image_pager
      // maps to ImagePagerBinding. The same holds for activity_module_detail to
      // ModuleDetailBinding and dynamic_comment_list_itme to CommentItemBinding. Renaming either
      // the layout or the class means editing this line by hand.
      case R.layout.activity_image_pager:
        binding = ImagePagerBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_loadingjs:
        binding = ActivityLoadingjsBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_login:
        binding = ActivityLoginBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_login_with_telphone:
        binding = ActivityLoginWithTelphoneBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_login_withoutlogo:
        binding = ActivityLoginWithoutlogoBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_main_tab:
        binding = ActivityMainTabBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_module_detail:
        binding = ModuleDetailBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_notice_detail:
        binding = NoticeDetailBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_notice_search:
        binding = NoticeSearchBinding.bind(view, bindingComponent);
        break;
      // The layout is activity_protal_main and the class is PortalMainBinding. The case label must
      // keep the layout id exactly as it stands.
      case R.layout.activity_protal_main:
        binding = PortalMainBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_repair_apply:
        binding = RepairApplyBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_repair_search:
        binding = RepairSearchBinding.bind(view, bindingComponent);
        break;
      // The case label uses the layout id activity_salary_lsit as it stands, and that id maps to
      // SalaryListBinding.
      case R.layout.activity_salary_lsit:
        binding = SalaryListBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_salary_pwd:
        binding = SalaryPwdBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_schedule:
        binding = ScheduleBinding.bind(view, bindingComponent);
        break;
      // activity_school_contact maps to SchoolContactBinding. The separate layout school_contact,
      // further down, maps to SchoolContactBinding2. The two must not be swapped.
      case R.layout.activity_school_contact:
        binding = SchoolContactBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_setting:
        binding = ActivitySettingBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_sharelist:
        binding = ActivityShareListBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_splash:
        binding = ActivitySplashBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_statistic_list:
        binding = ActivityStatisticListBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_total_notice:
        binding = TotalNoticeBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_userinfo:
        binding = ActivityUserinfoBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_with_assist:
        binding = WithAssistBinding.bind(view, bindingComponent);
        break;
      case R.layout.affair_notice_appendix_item:
        binding = AffairNoticeAppendixItemBinding.bind(view, bindingComponent);
        break;
      case R.layout.affair_notice_list_item:
        binding = AffairNoticeListItemBinding.bind(view, bindingComponent);
        break;
      case R.layout.affairs_notice_detail_activity:
        binding = AffairsNoticeDetailBinding.bind(view, bindingComponent);
        break;
      case R.layout.album_add_activity:
        binding = AlbumAddBinding.bind(view, bindingComponent);
        break;
      case R.layout.album_list_item:
        binding = AlbumListItemBinding.bind(view, bindingComponent);
        break;
      case R.layout.all_class_list_activity:
        binding = AllClassListBinding.bind(view, bindingComponent);
        break;
      case R.layout.all_class_list_item:
        binding = AllClassListItemBinding.bind(view, bindingComponent);
        break;
      case R.layout.app_adapter:
        binding = AppAdapterBinding.bind(view, bindingComponent);
        break;
      case R.layout.app_resource_fragment:
        binding = AppResourceFragmentBinding.bind(view, bindingComponent);
        break;
      case R.layout.appendix_item:
        binding = AppendixItemBinding.bind(view, bindingComponent);
        break;
      case R.layout.application_edit_activity:
        binding = ApplicationEditActivityBinding.bind(view, bindingComponent);
        break;
      case R.layout.application_fragment:
        binding = ApplicationFragmentBinding.bind(view, bindingComponent);
        break;
      case R.layout.book_desc_activity:
        binding = BookDescBinding.bind(view, bindingComponent);
        break;
      case R.layout.category_detail_activity:
        binding = CategoryDetailActivityBinding.bind(view, bindingComponent);
        break;
      case R.layout.category_list_activity:
        binding = CategoryListActivityBinding.bind(view, bindingComponent);
        break;
      case R.layout.change_password_activity:
        binding = ChangePasswordActivityBinding.bind(view, bindingComponent);
        break;
      case R.layout.change_telephone_dialog:
        binding = ChangeTelephoneDialogBinding.bind(view, bindingComponent);
        break;
      case R.layout.choose_class_list_item:
        binding = ChooseClassListItemBinding.bind(view, bindingComponent);
        break;
      case R.layout.choose_people:
        binding = ChoosePeopleBinding.bind(view, bindingComponent);
        break;
      case R.layout.choose_people_item:
        binding = ChoosePeopleItemBinding.bind(view, bindingComponent);
        break;
      case R.layout.choosebox_item:
        binding = ChooseboxItemBinding.bind(view, bindingComponent);
        break;
      case R.layout.class_album_list_item:
        binding = ClassAlbumListItemBinding.bind(view, bindingComponent);
        break;
      case R.layout.class_group_create_activity:
        binding = ClassGroupCreateActivityBinding.bind(view, bindingComponent);
        break;
      case R.layout.class_list_item:
        // Two generated classes share the simple name ClassListItemBinding. The import at the top
        // resolves the simple name to the school.portal one. This case therefore writes out the
        // jxhd package in full so that class_list_item is bound with the jxhd class. Replacing it
        // with the simple name would bind this layout with the school.portal class instead.
        binding = com.sylevo.mobile.jxhd.databinding.ClassListItemBinding.bind(view, bindingComponent);
        break;
      case R.layout.class_notice_item:
        binding = ClassNoticeItemBinding.bind(view, bindingComponent);
        break;
      case R.layout.class_select_layout:
        binding = ClassSelectLayoutBinding.bind(view, bindingComponent);
        break;
      case R.layout.classroom_base_item:
        binding = ClassroomBaseItemBinding.bind(view, bindingComponent);
        break;
      case R.layout.comment_dialog_layout:
        binding = CommentDialogLayoutBinding.bind(view, bindingComponent);
        break;
      case R.layout.contacts_list_item:
        binding = ContactsListItemBinding.bind(view, bindingComponent);
        break;
      case R.layout.create_homework:
        binding = CreateHomeworkBinding.bind(view, bindingComponent);
        break;
      case R.layout.create_new_book_activity:
        binding = CreateNewBookActivityBinding.bind(view, bindingComponent);
        break;
      case R.layout.create_notice:
        binding = CreateNoticeBinding.bind(view, bindingComponent);
        break;
      case R.layout.dialog_bottom_sheet_item:
        binding = DialogBottomSheetItemBinding.bind(view, bindingComponent);
        break;
      case R.layout.dynamic_comment_edit_layout:
        binding = DynamicCommentEditLayoutBinding.bind(view, bindingComponent);
        break;
      case R.layout.dynamic_comment_list_itme:
        binding = CommentItemBinding.bind(view, bindingComponent);
        break;
      case R.layout.dynamic_detail_headerview:
        binding = DynamicDetailHeaderBinding.bind(view, bindingComponent);
        break;
      case R.layout.dynamic_list_item:
        binding = DynamicListItemBinding.bind(view, bindingComponent);
        break;
      case R.layout.dynamic_listview_item:
        binding = DynamicListviewItemBinding.bind(view, bindingComponent);
        break;
      case R.layout.exam_appr_foot:
        binding = ExamApprFootBinding.bind(view, bindingComponent);
        break;
      case R.layout.exam_appr_head:
        binding = ExamApprHeadBinding.bind(view, bindingComponent);
        break;
      case R.layout.exam_appr_listview_item:
        binding = ExamApprListviewItemBinding.bind(view, bindingComponent);
        break;
      case R.layout.exam_appr_phot_item:
        binding = ExamApprPhotItemBinding.bind(view, bindingComponent);
        break;
      case R.layout.examine_approval_list:
        binding = ExamineApprovalBinding.bind(view, bindingComponent);
        break;
      case R.layout.feed_back_activity:
        binding = FeedBackActivityBinding.bind(view, bindingComponent);
        break;
      case R.layout.feedback_list_item:
        binding = FeedbackListItemBinding.bind(view, bindingComponent);
        break;
      case R.layout.fragment_activity:
        binding = FragmentActivityBinding.bind(view, bindingComponent);
        break;
      case R.layout.fragment_base:
        binding = FragmentBaseBinding.bind(view, bindingComponent);
        break;
      case R.layout.fragment_car_opera:
        binding = FragmentCarOperaBinding.bind(view, bindingComponent);
        break;
      case R.layout.fragment_classroom_myapply_item:
        binding = FragmentClassroomMyapplyItemBinding.bind(view, bindingComponent);
        break;
      case R.layout.fragment_classroom_opera:
        binding = FragmentClassroomOperaBinding.bind(view, bindingComponent);
        break;
      case R.layout.fragment_classroom_use:
        binding = FragmentClassroomUseBinding.bind(view, bindingComponent);
        break;
      case R.layout.fragment_exam_appr:
        binding = FragmentExamApprBinding.bind(view, bindingComponent);
        break;
      case R.layout.fragment_exam_appr_photo:
        binding = ExamApprPhotoBinding.bind(view, bindingComponent);
        break;
      case R.layout.fragment_four:
        binding = FragmentFourBinding.bind(view, bindingComponent);
        break;
      case R.layout.fragment_home:
        binding = FragmentHomeBinding.bind(view, bindingComponent);
        break;
      case R.layout.fragment_mater_apply:
        binding = FragmentMaterApplyBinding.bind(view, bindingComponent);
        break;
      case R.layout.fragment_mater_opera:
        binding = FragmentMaterOperaBinding.bind(view, bindingComponent);
        break;
      case R.layout.fragment_second:
        binding = FragmentSecondBinding.bind(view, bindingComponent);
        break;
      case R.layout.fragment_third:
        binding = FragmentThirdBinding.bind(view, bindingComponent);
        break;
      // The layout id frgament_classroom_use_item maps to ClassroomUseItemBinding. The case label
      // must match the id exactly as it stands.
      case R.layout.frgament_classroom_use_item:
        binding = ClassroomUseItemBinding.bind(view, bindingComponent);
        break;
      case R.layout.home_app_rv_item:
        binding = HomeAppRvItemBinding.bind(view, bindingComponent);
        break;
      case R.layout.home_fragment_headview:
        binding = HomeFragmentHeadviewBinding.bind(view, bindingComponent);
        break;
      case R.layout.home_item:
        binding = HomeItemBinding.bind(view, bindingComponent);
        break;
      case R.layout.home_new_fragment:
        binding = HomeNewFragmentBinding.bind(view, bindingComponent);
        break;
      case R.layout.home_remark_activity:
        binding = HomeRemarkActivityBinding.bind(view, bindingComponent);
        break;
      case R.layout.home_school_inte_activity:
        binding = HomeSchoolInteActivityBinding.bind(view, bindingComponent);
        break;
      case R.layout.homework_item:
        binding = HomeworkItemBinding.bind(view, bindingComponent);
        break;
      case R.layout.homework_mine_item:
        binding = HomeworkMineItemBinding.bind(view, bindingComponent);
        break;
      case R.layout.image_detail_pager:
        binding = ImageDetailPagerBinding.bind(view, bindingComponent);
        break;
      case R.layout.item_grid_photo:
        binding = ItemGridPhotoBinding.bind(view, bindingComponent);
        break;
      case R.layout.item_gridview:
        binding = ItemGridviewBinding.bind(view, bindingComponent);
        break;
      case R.layout.item_photo:
        binding = ItemPhotoBinding.bind(view, bindingComponent);
        break;
      case R.layout.layout_add_appendix:
        binding = LayoutAddAppendixBinding.bind(view, bindingComponent);
        break;
      case R.layout.layout_choose_people:
        binding = LayoutChoosePeopleBinding.bind(view, bindingComponent);
        break;
      case R.layout.layout_comment:
        binding = LayoutCommentBinding.bind(view, bindingComponent);
        break;
      // Layouts under the layout_ prefix do not all keep that prefix in their class names. Here
      // layout_comment_people maps to CommentPeopleBinding. Likewise layout_editview maps to
      // EditViewBinding and layout_select_class_mine maps to SelectClassMineBinding.
      case R.layout.layout_comment_people:
        binding = CommentPeopleBinding.bind(view, bindingComponent);
        break;
      case R.layout.layout_editview:
        binding = EditViewBinding.bind(view, bindingComponent);
        break;
      case R.layout.layout_search:
        binding = LayoutSearchBinding.bind(view, bindingComponent);
        break;
      case R.layout.layout_select_class_mine:
        binding = SelectClassMineBinding.bind(view, bindingComponent);
        break;
      case R.layout.layout_select_time:
        binding = LayoutSelectTimeBinding.bind(view, bindingComponent);
        break;
      case R.layout.layout_titlebar:
        binding = LayoutTitlebarBinding.bind(view, bindingComponent);
        break;
      case R.layout.message_list_item:
        binding = MessageListItemBinding.bind(view, bindingComponent);
        break;
      case R.layout.mine_fragment:
        binding = MineFragmentBinding.bind(view, bindingComponent);
        break;
      case R.layout.mine_info_tab:
        binding = MineInfoTabBinding.bind(view, bindingComponent);
        break;
      case R.layout.mine_new_fragment:
        binding = MineNewFragmentBinding.bind(view, bindingComponent);
        break;
      case R.layout.notice_comment_activity:
        binding = NoticeCommentActivityBinding.bind(view, bindingComponent);
        break;
      case R.layout.notice_comment_item:
        binding = NoticeCommentItemBinding.bind(view, bindingComponent);
        break;
      case R.layout.notice_file_item:
        binding = NoticeFileItemBinding.bind(view, bindingComponent);
        break;
      case R.layout.notice_read_people_item:
        binding = NoticeReadPeopleItemBinding.bind(view, bindingComponent);
        break;
      case R.layout.portal_net_notice_list_item:
        binding = PortalNetNoticeListItemBinding.bind(view, bindingComponent);
        break;
      case R.layout.portal_notice_list_item:
        binding = PortalNoticeListItemBinding.bind(view, bindingComponent);
        break;
      case R.layout.portal_notice_list_item_copy:
        binding = PortalNoticeListItemCopyBinding.bind(view, bindingComponent);
        break;
      case R.layout.push_message_list_item:
        binding = PushMessageListItemBinding.bind(view, bindingComponent);
        break;
      case R.layout.push_notice_list_item:
        binding = PushNoticeListItemBinding.bind(view, bindingComponent);
        break;
      case R.layout.question_answer_item:
        binding = QuestionAnswerItemBinding.bind(view, bindingComponent);
        break;
      case R.layout.question_create_activity:
        binding = QuestionCreateActivityBinding.bind(view, bindingComponent);
        break;
      case R.layout.question_detail_activity:
        binding = QuestionDetailActivityBinding.bind(view, bindingComponent);
        break;
      case R.layout.question_select_people:
        binding = QuestionSelectPeopleBinding.bind(view, bindingComponent);
        break;
      case R.layout.recyclerview_base:
        binding = RecyclerviewBaseBinding.bind(view, bindingComponent);
        break;
      case R.layout.repair_list_item:
        binding = RepairListItemBinding.bind(view, bindingComponent);
        break;
      case R.layout.repair_matapply_item:
        binding = RepairMatapplyItemBinding.bind(view, bindingComponent);
        break;
      case R.layout.resource_file_navi_item:
        binding = ResourceFileNaviItemBinding.bind(view, bindingComponent);
        break;
      case R.layout.resource_fragment:
        binding = ResourceFragmentBinding.bind(view, bindingComponent);
        break;
      case R.layout.resource_item:
        binding = ResourceItemBinding.bind(view, bindingComponent);
        break;
      case R.layout.salary_detail_item:
        binding = SalaryDetailItemBinding.bind(view, bindingComponent);
        break;
      case R.layout.salary_list_item:
        binding = SalaryListItemBinding.bind(view, bindingComponent);
        break;
      case R.layout.school_calendar_activity:
        binding = SchoolCalendarActivityBinding.bind(view, bindingComponent);
        break;
      // This is the second school contact layout. It uses SchoolContactBinding2 so that it does
      // not clash with the SchoolContactBinding used for activity_school_contact.
      case R.layout.school_contact:
        binding = SchoolContactBinding2.bind(view, bindingComponent);
        break;
      case R.layout.school_manage_item:
        binding = SchoolManageItemBinding.bind(view, bindingComponent);
        break;
      case R.layout.school_yellow_page_person_rv_item:
        binding = SchoolYellowPagePersonRvItemBinding.bind(view, bindingComponent);
        break;
      case R.layout.share_comment_item:
        binding = ShareCommentItemBinding.bind(view, bindingComponent);
        break;
      case R.layout.share_item_viewstub_imgbody:
        binding = ShareItemViewstubImgbodyBinding.bind(view, bindingComponent);
        break;
      case R.layout.share_list_fragment:
        binding = ShareListFragmentBinding.bind(view, bindingComponent);
        break;
      case R.layout.share_list_item:
        binding = ShareListItemBinding.bind(view, bindingComponent);
        break;
      case R.layout.show_webimage_activity:
        binding = ShowWebimageActivityBinding.bind(view, bindingComponent);
        break;
      case R.layout.statistic_grid_item:
        binding = StatisticGridItemBinding.bind(view, bindingComponent);
        break;
      case R.layout.statistic_listview_item:
        binding = StatisticListviewItemBinding.bind(view, bindingComponent);
        break;
      case R.layout.student_home:
        binding = StudentHomeBinding.bind(view, bindingComponent);
        break;
      case R.layout.student_home_app_rv_item:
        binding = StudentHomeAppRvItemBinding.bind(view, bindingComponent);
        break;
      case R.layout.student_home_content_page:
        binding = StudentHomeContentPageBinding.bind(view, bindingComponent);
        break;
      case R.layout.student_home_headerview:
        binding = StudentHomeHeaderBinding.bind(view, bindingComponent);
        break;
      case R.layout.student_home_page:
        binding = StudentHomePageBinding.bind(view, bindingComponent);
        break;
      case R.layout.swipe_recyclerview_base:
        binding = SwipeRecyclerviewBaseBinding.bind(view, bindingComponent);
        break;
      case R.layout.swipe_recyclerview_search:
        binding = SwipeRecyclerviewSearchBinding.bind(view, bindingComponent);
        break;
      case R.layout.tab_search_base:
        binding = TabSearchBaseBinding.bind(view, bindingComponent);
        break;
      case R.layout.table_content_item:
        binding = TableContentItemBinding.bind(view, bindingComponent);
        break;
      case R.layout.table_left_lesson_item:
        binding = TableLeftLessonItemBinding.bind(view, bindingComponent);
        break;
      case R.layout.table_title_item:
        binding = TableTitleItemBinding.bind(view, bindingComponent);
        break;
      case R.layout.teacher_choose_class_activity:
        binding = TeacherChooseClassBinding.bind(view, bindingComponent);
        break;
      case R.layout.teacher_class_module:
        binding = TeacherClassModuleBinding.bind(view, bindingComponent);
        break;
      case R.layout.titlebar_logo_image:
        binding = TitlebarLogoImageBinding.bind(view, bindingComponent);
        break;
      case R.layout.todo_list_item:
        binding = TodoListItemBinding.bind(view, bindingComponent);
        break;
      // The binding class name here drops the prefix of the layout name, so the class cannot be
      // found by searching for the layout name alone.
      case R.layout.umeng_auth:
        binding = AuthBinding.bind(view, bindingComponent);
        break;
      case R.layout.vote_create_activity:
        binding = VoteCreateActivityBinding.bind(view, bindingComponent);
        break;
      case R.layout.vote_detail_activity:
        binding = VoteDetailActivityBinding.bind(view, bindingComponent);
        break;
      case R.layout.vote_multi_check:
        binding = VoteMultiCheckBinding.bind(view, bindingComponent);
        break;
      case R.layout.vote_option_item:
        binding = VoteOptionItemBinding.bind(view, bindingComponent);
        break;
      case R.layout.vote_option_people_item:
        binding = VoteOptionPeopleItemBinding.bind(view, bindingComponent);
        break;
      case R.layout.vote_single_check:
        binding = VoteSingleCheckBinding.bind(view, bindingComponent);
        break;
      case R.layout.webview_activity:
        binding = WebviewActivityBinding.bind(view, bindingComponent);
        break;
      case R.layout.week_everyday_webview:
        binding = WeekEverydayWebviewBinding.bind(view, bindingComponent);
        break;
      case R.layout.week_plan_item:
        binding = WeekPlanItemBinding.bind(view, bindingComponent);
        break;
      case R.layout.weekplan_everyday_activity:
        binding = WeekplanEverydayActivityBinding.bind(view, bindingComponent);
        break;
      case R.layout.weekplan_everyday_day_item:
        binding = WeekplanEverydayDayItemBinding.bind(view, bindingComponent);
        break;
      case R.layout.weekplan_everyday_schedule_item:
        binding = WeekplanEverydayScheduleItemBinding.bind(view, bindingComponent);
        break;
      case R.layout.weekplan_fragment:
        binding = WeekplanFragmentBinding.bind(view, bindingComponent);
        break;
      case R.layout.weekplan_list_item:
        binding = WeekplanListItemBinding.bind(view, bindingComponent);
        break;
      case R.layout.weekplan_pdf_activity:
        binding = WeekplanPdfActivityBinding.bind(view, bindingComponent);
        break;
      case R.layout.weekplan_remark_view:
        binding = WeekplanRemarkViewBinding.bind(view, bindingComponent);
        break;
      case R.layout.wheel_view:
        binding = WheelViewBinding.bind(view, bindingComponent);
        break;
      case R.layout.xrecyclerview_base:
        binding = XrecyclerviewBaseBinding.bind(view, bindingComponent);
        break;
      // yjy_class_list_item is bound with the imported, simple-named ClassListItemBinding, which
      // is the school.portal class. The jxhd class of the same simple name is used only for
      // class_list_item above.
      case R.layout.yjy_class_list_item:
        binding = ClassListItemBinding.bind(view, bindingComponent);
        break;
      // Any id not listed falls through to here. That includes 0, an id from another R class, and
      // a layout that has no binding class. The caller receives null and must check for it before
      // using the result.
      default:
        binding = null;
        break;
    }
    // At most one case ran, and each ends in break, so binding is always assigned exactly once
    // before this return.
    return binding;
  }

  // No layout is bound from several root views.
  k a(d_2 bindingComponent, View[] views, int layoutId) {
    // The views array is never read. Every call returns null, whatever the layout id and whether
    // the array is null, empty or full. This includes layouts that the single-view method above
    // does bind. A caller that goes through this overload must be ready for null for every layout.
    return null;
  }
}
