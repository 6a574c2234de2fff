/*
 * Turns a layout's identity into a data binding object in two steps that callers chain.
 * getLayoutId maps the tag string on a layout's root view, such as "layout/activity_login_0", to a
 * layout id from the teacher R class, and getDataBinder maps that id and the root view to the
 * object returned by the matching class's static bind. convertBrIdToString covers the separate BR
 * id space by indexing a name array held in a nested class. No instance fields exist, so calls
 * need no set-up and no particular order. The two switches list the same layouts and must be
 * edited together.
 */
package android.databinding;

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
import com.sylevo.mobile.jxhd.databinding.EditViewBinding;
import com.sylevo.mobile.jxhd.databinding.ExamApprFootBinding;
import com.sylevo.mobile.jxhd.databinding.ExamApprHeadBinding;
import com.sylevo.mobile.jxhd.databinding.ExamApprListviewItemBinding;
import com.sylevo.mobile.jxhd.databinding.ExamApprPhotoItemBinding;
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
class DataBinderMapper {
  /**
   * Declared static final with a literal initialiser, so it is a compile-time constant. Java
   * copies the value 15 into the bytecode of any class that reads it, and a new value reaches such
   * a class only when that class is recompiled too.
   */
  static final int TARGET_MIN_SDK = 15;

  /**
   * Nothing to set up, because the mapping depends only on the arguments of each call.
   */
  public DataBinderMapper() {
  }

  // Binds a single root view by its layout id; unknown layouts give null.
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // No initialiser is given, so the compiler's definite-assignment check covers every branch of
    // the switch. A case that breaks without assigning binding makes the return at the end fail to
    // compile, instead of letting it return a leftover value. The default branch is what lets the
    // check pass for ids that no case names.
    ViewDataBinding binding;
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
        // The id alone picks the class here, and nothing compares the root view with the id. A
        // view inflated from some other layout but passed with R.layout.activity_add_photo is
        // still handed to ActivityAddPhotoBinding.bind. Whatever that method does with a tree it
        // was not made for is what the caller receives, so callers must pass the id that matches
        // the view.
        binding = ActivityAddPhotoBinding.bind(view, bindingComponent);
        // Each case ends in break because Java switch cases fall through. Without it, control
        // would run into the next case, bind the same root again with the next layout's class and
        // overwrite binding. This layout would then silently get the wrong binding type.
        break;
      case R.layout.activity_app_main:
        // ActivityAppMainBinding comes from the teacher package that also supplies R. So do the
        // classes for activity_loadingjs, the three activity_login layouts, activity_main_tab,
        // activity_setting, activity_splash, activity_userinfo, app_resource_fragment,
        // application_fragment, home_fragment_headview, home_new_fragment, the three mine layouts
        // and the auth layout. Every other binding in this switch comes from one of the other
        // three packages.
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
        // ActivityClipimageBinding comes from commonlibrary, as do the classes for activity_base,
        // activity_base_without_statusbar, fragment_base, image_detail_pager, item_gridview,
        // layout_titlebar, recyclerview_base, swipe_recyclerview_base, tab_search_base,
        // titlebar_logo_image and xrecyclerview_base. If that module's generated classes are
        // absent, these imports stop the whole mapper from compiling, not just these cases.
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
        // activity_login, activity_login_with_telphone and activity_login_withoutlogo each get
        // their own binding class. The method's declared type is ViewDataBinding. A caller that
        // casts the result to one login binding after inflating another login layout gets a
        // ClassCastException at its own cast, not an error from this method.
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
        // The activity_ prefix is dropped from the class name here. The same holds for
        // activity_notice_search, activity_repair_apply, activity_repair_search,
        // activity_salary_pwd, activity_schedule, activity_total_notice and activity_with_assist.
        // Layouts such as activity_home and activity_setting keep the prefix, so the class for a
        // layout has to be read from its case rather than built from the layout name.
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
      // activity_school_contact is the contact list row and maps to SchoolContactBinding2. The
      // screen layout school_contact, further down, maps to SchoolContactBinding.
      case R.layout.activity_school_contact:
        binding = SchoolContactBinding2.bind(view, bindingComponent);
        break;
      case R.layout.activity_setting:
        binding = ActivitySettingBinding.bind(view, bindingComponent);
        break;
      case R.layout.activity_sharelist:
        // activity_sharelist has no underscore between share and list, yet its class is
        // ActivityShareListBinding with both words capitalised. The nearby share_list_fragment and
        // share_list_item use separate jxhd classes. A rename tool that derives the class from the
        // layout name would look for ActivitySharelistBinding and miss this pair.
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
        // affair_notice_appendix_item is bound by a jxhd class, while affair_notice_list_item on
        // the next case is bound by a school.portal class. Neighbouring names in this sorted list
        // say nothing about which package a class comes from; only the imports at the top of the
        // file decide that. An import from the wrong package still compiles if a class of that
        // name exists there.
        binding = AffairNoticeAppendixItemBinding.bind(view, bindingComponent);
        break;
      case R.layout.affair_notice_list_item:
        binding = AffairNoticeListItemBinding.bind(view, bindingComponent);
        break;
      case R.layout.affairs_notice_detail_activity:
        // A trailing _activity is dropped here, as it is for album_add_activity,
        // all_class_list_activity, book_desc_activity and teacher_choose_class_activity. Other
        // layouts keep it at the end of the class name. Examples are category_detail_activity,
        // category_list_activity, change_password_activity, class_group_create_activity,
        // home_remark_activity and the question and vote activity layouts.
        binding = AffairsNoticeDetailBinding.bind(view, bindingComponent);
        break;
      case R.layout.album_add_activity:
        binding = AlbumAddBinding.bind(view, bindingComponent);
        break;
      case R.layout.album_list_item:
        // album_list_item uses the jxhd AlbumListItemBinding, and class_album_list_item further
        // down uses the school.portal ClassAlbumListItemBinding. The two layouts share no binding
        // class, so a change to one class does not reach roots of the other layout.
        binding = AlbumListItemBinding.bind(view, bindingComponent);
        break;
      case R.layout.all_class_list_activity:
        // The list layout drops _activity and binds with AllClassListBinding, which differs from
        // the row class AllClassListItemBinding on the next case only by Item. Both results are
        // assignable to ViewDataBinding, so swapping the two classes between these cases would
        // still compile. Nothing at compile time checks that a case pairs the right id with the
        // right class.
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
        // choose_people binds with ChoosePeopleBinding, while layout_choose_people further down
        // keeps its prefix and binds with LayoutChoosePeopleBinding. Both are jxhd classes with
        // distinct names. Stripping layout_ from a layout name to guess its class would pick the
        // other layout's class here.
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
        // The trailing view of headerview is missing from DynamicDetailHeaderBinding, as it is
        // from StudentHomeHeaderBinding for student_home_headerview. home_fragment_headview, by
        // contrast, keeps the whole word in HomeFragmentHeadviewBinding.
        binding = DynamicDetailHeaderBinding.bind(view, bindingComponent);
        break;
      case R.layout.dynamic_list_item:
        // The simple name DynamicListItemBinding resolves through the imports to the school.portal
        // class. Java allows only one single-type import per simple name in a file. That is why
        // the jxhd class of the same name is not imported and is spelled out in full in the next
        // case.
        binding = DynamicListItemBinding.bind(view, bindingComponent);
        break;
      case R.layout.dynamic_listview_item:
        // dynamic_listview_item is bound with the jxhd DynamicListItemBinding. It is written with
        // its package because the simple name already means the school.portal class used just
        // above. The layout name says listview where the class says List, so a search from either
        // side misses this link. Replacing the qualified name with the simple one would still
        // compile and would bind this layout with the school.portal class.
        binding = com.sylevo.mobile.jxhd.databinding.DynamicListItemBinding.bind(view, bindingComponent);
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
        // exam_appr_phot_item binds with ExamApprPhotoItemBinding. fragment_exam_appr_photo below
        // binds with ExamApprPhotoBinding, dropping fragment_ even though fragment_exam_appr keeps
        // it as FragmentExamApprBinding. The two photo classes differ only by Item, so when either
        // case is edited, check the other as well so the two are not swapped.
        binding = ExamApprPhotoItemBinding.bind(view, bindingComponent);
        break;
      case R.layout.examine_approval_list:
        // examine_approval_list binds with ExamineApprovalBinding; the _list part of the layout
        // name does not appear in the class name.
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
        // This item layout keeps its fragment_ prefix in FragmentClassroomMyapplyItemBinding.
        // frgament_classroom_use_item further down is different: its class ClassroomUseItemBinding
        // has no prefix at all.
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
        // image_detail_pager binds with ImageDetailPagerBinding from commonlibrary. This is a
        // different class from the school.portal ImagePagerBinding that activity_image_pager uses
        // near the top. Each pager layout needs its own case, and neither class can stand in for
        // the other.
        binding = ImageDetailPagerBinding.bind(view, bindingComponent);
        break;
      case R.layout.item_grid_photo:
        binding = ItemGridPhotoBinding.bind(view, bindingComponent);
        break;
      case R.layout.item_gridview:
        // item_gridview uses the commonlibrary ItemGridviewBinding, while item_grid_photo just
        // above and item_photo just below use jxhd classes. The three share a prefix but come from
        // two modules. Moving one of them between modules means changing its import as well as the
        // layout.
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
        // layout_search, layout_select_time and layout_titlebar keep the layout_ prefix in their
        // class names, unlike the three layouts named above. So do layout_add_appendix,
        // layout_choose_people and layout_comment. layout_search and layout_select_time come from
        // school.portal, and layout_titlebar comes from commonlibrary.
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
        // portal_notice_list_item_copy has its own PortalNoticeListItemCopyBinding, separate from
        // PortalNoticeListItemBinding on the case above. Deleting either layout file removes its
        // R.layout field. This case and its tag case in getLayoutId then fail to compile until
        // both are removed, along with the import, whose class is no longer generated.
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
        // recyclerview_base, swipe_recyclerview_base, tab_search_base and xrecyclerview_base all
        // bind with commonlibrary classes. swipe_recyclerview_search, however, binds with a jxhd
        // class even though it shares the swipe_recyclerview prefix, so the prefix is no guide to
        // the import.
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
        // resource_fragment uses the jxhd ResourceFragmentBinding, not the teacher-package
        // AppResourceFragmentBinding bound earlier for app_resource_fragment. The two layouts
        // share the resource_fragment ending but no binding class. resource_file_navi_item and
        // resource_item next to it are jxhd as well.
        binding = ResourceFragmentBinding.bind(view, bindingComponent);
        break;
      case R.layout.resource_item:
        binding = ResourceItemBinding.bind(view, bindingComponent);
        break;
      case R.layout.salary_detail_item:
        binding = SalaryDetailItemBinding.bind(view, bindingComponent);
        break;
      case R.layout.salary_list_item:
        // salary_list_item binds with SalaryListItemBinding. That class differs from
        // SalaryListBinding, the class for activity_salary_lsit, only by Item, although the two
        // layout names differ in prefix and spelling. These cases are the only record of which
        // salary layout goes with which class.
        binding = SalaryListItemBinding.bind(view, bindingComponent);
        break;
      case R.layout.school_calendar_activity:
        binding = SchoolCalendarActivityBinding.bind(view, bindingComponent);
        break;
      // This is the contact screen layout. Its binding is SchoolContactBinding; the rows use
      // SchoolContactBinding2 for activity_school_contact.
      case R.layout.school_contact:
        binding = SchoolContactBinding.bind(view, bindingComponent);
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
        // week_everyday_webview and week_plan_item use the week_ prefix, while the layouts after
        // them use weekplan_ with no underscore. WeekPlanItemBinding, for week_plan_item, and
        // WeekplanListItemBinding, for weekplan_list_item, differ in how Plan is capitalised as
        // well as in List. A case-sensitive search for one does not find the other.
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
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // The views array is never read. Every call returns null, whatever the layout id and whether
    // the array is null, empty or full. This includes layouts that the single-view method above
    // does bind. A caller that goes through this overload must be ready for null for every layout.
    return null;
  }

  // Gives the layout id for the tag that a binding layout's root carries, or 0 for any other tag.
  int getLayoutId(String tag) {
    // A switch on a String calls hashCode on its value, so a null tag would throw
    // NullPointerException at the switch. This check gives a root with no tag the same 0 result
    // that an unknown tag gets, so the caller needs only one not-found test.
    if (tag == null) {
      return 0;
    }
    // Matching uses String.equals, so every character counts. "layout/activity_login_0" matches,
    // but "layout/activity_login", "layout/activity_login_1" and "Layout/activity_login_0" all
    // reach the default. Every tag here is layout/, then a layout name, then _0, and the names are
    // exactly those of the case labels in getDataBinder.
    switch (tag) {
      // A worked round trip: a root tagged "layout/activity_add_photo_0" returns
      // R.layout.activity_add_photo here. Passing that id with the same root to getDataBinder
      // reaches ActivityAddPhotoBinding.bind. The two methods agree only while each tag here
      // returns the id whose case in getDataBinder binds the matching class.
      case "layout/activity_add_photo_0":
        return R.layout.activity_add_photo;
      case "layout/activity_app_main_0":
        return R.layout.activity_app_main;
      // Tags for commonlibrary layouts such as activity_base are resolved here too, to ids from
      // the teacher R class. No other lookup is consulted, so a tag not listed in this one method
      // gives 0, whatever module its layout comes from.
      case "layout/activity_base_0":
        return R.layout.activity_base;
      case "layout/activity_base_tabselect_0":
        return R.layout.activity_base_tabselect;
      case "layout/activity_base_without_statusbar_0":
        return R.layout.activity_base_without_statusbar;
      case "layout/activity_car_apply_0":
        return R.layout.activity_car_apply;
      case "layout/activity_car_search_0":
        return R.layout.activity_car_search;
      case "layout/activity_class_mine_select_0":
        return R.layout.activity_class_mine_select;
      case "layout/activity_class_table_0":
        return R.layout.activity_class_table;
      case "layout/activity_classroom_apply_0":
        return R.layout.activity_classroom_apply;
      case "layout/activity_classroom_apply_search_0":
        return R.layout.activity_classroom_apply_search;
      case "layout/activity_classroom_assistant_0":
        return R.layout.activity_classroom_assistant;
      case "layout/activity_classroom_search_0":
        return R.layout.activity_classroom_search;
      case "layout/activity_classroom_search_result_0":
        return R.layout.activity_classroom_search_result;
      case "layout/activity_clipimage_0":
        return R.layout.activity_clipimage;
      case "layout/activity_create_share_0":
        return R.layout.activity_create_share;
      case "layout/activity_dynamic_detail_0":
        return R.layout.activity_dynamic_detail;
      case "layout/activity_home_0":
        return R.layout.activity_home;
      // The tag holds the layout name activity_image_pager, although the class it leads to is
      // ImagePagerBinding. Every tag here is built from a layout name and none from a class name.
      // Renaming a binding class therefore needs no change in this method, only in getDataBinder
      // and the imports.
      case "layout/activity_image_pager_0":
        return R.layout.activity_image_pager;
      case "layout/activity_loadingjs_0":
        return R.layout.activity_loadingjs;
      case "layout/activity_login_0":
        return R.layout.activity_login;
      case "layout/activity_login_with_telphone_0":
        return R.layout.activity_login_with_telphone;
      case "layout/activity_login_withoutlogo_0":
        return R.layout.activity_login_withoutlogo;
      case "layout/activity_main_tab_0":
        return R.layout.activity_main_tab;
      case "layout/activity_module_detail_0":
        return R.layout.activity_module_detail;
      case "layout/activity_notice_detail_0":
        return R.layout.activity_notice_detail;
      case "layout/activity_notice_search_0":
        return R.layout.activity_notice_search;
      case "layout/activity_protal_main_0":
        return R.layout.activity_protal_main;
      case "layout/activity_repair_apply_0":
        return R.layout.activity_repair_apply;
      case "layout/activity_repair_search_0":
        return R.layout.activity_repair_search;
      // Renaming the layout file removes R.layout.activity_salary_lsit, so the return here and the
      // case in getDataBinder stop compiling, which points to the change. The tag string on the
      // case line compiles whatever it says. It has to be edited by hand to match the new name, or
      // such roots fall to the default and get 0.
      case "layout/activity_salary_lsit_0":
        return R.layout.activity_salary_lsit;
      case "layout/activity_salary_pwd_0":
        return R.layout.activity_salary_pwd;
      case "layout/activity_schedule_0":
        return R.layout.activity_schedule;
      // This tag and "layout/school_contact_0" further down lead, through their ids, to the two
      // contact bindings SchoolContactBinding2 and SchoolContactBinding. Swapping the returns of
      // the two cases would still compile and would give each root the other layout's class.
      case "layout/activity_school_contact_0":
        return R.layout.activity_school_contact;
      case "layout/activity_setting_0":
        return R.layout.activity_setting;
      case "layout/activity_sharelist_0":
        return R.layout.activity_sharelist;
      case "layout/activity_splash_0":
        return R.layout.activity_splash;
      case "layout/activity_statistic_list_0":
        return R.layout.activity_statistic_list;
      case "layout/activity_total_notice_0":
        return R.layout.activity_total_notice;
      case "layout/activity_userinfo_0":
        return R.layout.activity_userinfo;
      case "layout/activity_with_assist_0":
        return R.layout.activity_with_assist;
      case "layout/affair_notice_appendix_item_0":
        return R.layout.affair_notice_appendix_item;
      case "layout/affair_notice_list_item_0":
        return R.layout.affair_notice_list_item;
      case "layout/affairs_notice_detail_activity_0":
        return R.layout.affairs_notice_detail_activity;
      case "layout/album_add_activity_0":
        return R.layout.album_add_activity;
      case "layout/album_list_item_0":
        return R.layout.album_list_item;
      case "layout/all_class_list_activity_0":
        return R.layout.all_class_list_activity;
      case "layout/all_class_list_item_0":
        return R.layout.all_class_list_item;
      case "layout/app_adapter_0":
        return R.layout.app_adapter;
      case "layout/app_resource_fragment_0":
        return R.layout.app_resource_fragment;
      case "layout/appendix_item_0":
        return R.layout.appendix_item;
      case "layout/application_edit_activity_0":
        return R.layout.application_edit_activity;
      case "layout/application_fragment_0":
        return R.layout.application_fragment;
      case "layout/book_desc_activity_0":
        return R.layout.book_desc_activity;
      case "layout/category_detail_activity_0":
        return R.layout.category_detail_activity;
      case "layout/category_list_activity_0":
        return R.layout.category_list_activity;
      case "layout/change_password_activity_0":
        return R.layout.change_password_activity;
      case "layout/change_telephone_dialog_0":
        return R.layout.change_telephone_dialog;
      case "layout/choose_class_list_item_0":
        return R.layout.choose_class_list_item;
      case "layout/choose_people_0":
        return R.layout.choose_people;
      case "layout/choose_people_item_0":
        return R.layout.choose_people_item;
      case "layout/choosebox_item_0":
        return R.layout.choosebox_item;
      case "layout/class_album_list_item_0":
        return R.layout.class_album_list_item;
      case "layout/class_group_create_activity_0":
        return R.layout.class_group_create_activity;
      // class_list_item here and yjy_class_list_item near the end return different ids.
      // getDataBinder binds those ids with the jxhd and the school.portal ClassListItemBinding
      // respectively. At run time, the tag, through its id, decides which of the two same-named
      // classes a root gets.
      case "layout/class_list_item_0":
        return R.layout.class_list_item;
      case "layout/class_notice_item_0":
        return R.layout.class_notice_item;
      case "layout/class_select_layout_0":
        return R.layout.class_select_layout;
      case "layout/classroom_base_item_0":
        return R.layout.classroom_base_item;
      case "layout/comment_dialog_layout_0":
        return R.layout.comment_dialog_layout;
      case "layout/contacts_list_item_0":
        return R.layout.contacts_list_item;
      case "layout/create_homework_0":
        return R.layout.create_homework;
      case "layout/create_new_book_activity_0":
        return R.layout.create_new_book_activity;
      case "layout/create_notice_0":
        return R.layout.create_notice;
      case "layout/dialog_bottom_sheet_item_0":
        return R.layout.dialog_bottom_sheet_item;
      case "layout/dynamic_comment_edit_layout_0":
        return R.layout.dynamic_comment_edit_layout;
      // The tag copies the layout name dynamic_comment_list_itme character for character, because
      // the compiler does not compare tag strings with R field names. A tag spelled any other way
      // would compile and send every such root to the default and 0.
      case "layout/dynamic_comment_list_itme_0":
        return R.layout.dynamic_comment_list_itme;
      case "layout/dynamic_detail_headerview_0":
        return R.layout.dynamic_detail_headerview;
      case "layout/dynamic_list_item_0":
        return R.layout.dynamic_list_item;
      // dynamic_listview_item and dynamic_list_item, two cases up, are separate tags with separate
      // ids. This one leads to the jxhd DynamicListItemBinding written out in full in
      // getDataBinder. The other leads to the school.portal class of the same simple name.
      case "layout/dynamic_listview_item_0":
        return R.layout.dynamic_listview_item;
      case "layout/exam_appr_foot_0":
        return R.layout.exam_appr_foot;
      case "layout/exam_appr_head_0":
        return R.layout.exam_appr_head;
      case "layout/exam_appr_listview_item_0":
        return R.layout.exam_appr_listview_item;
      // The tag keeps phot as the layout name has it, although the class this id selects in
      // getDataBinder is spelled ExamApprPhotoItemBinding.
      case "layout/exam_appr_phot_item_0":
        return R.layout.exam_appr_phot_item;
      case "layout/examine_approval_list_0":
        return R.layout.examine_approval_list;
      case "layout/feed_back_activity_0":
        return R.layout.feed_back_activity;
      case "layout/feedback_list_item_0":
        return R.layout.feedback_list_item;
      case "layout/fragment_activity_0":
        return R.layout.fragment_activity;
      case "layout/fragment_base_0":
        return R.layout.fragment_base;
      case "layout/fragment_car_opera_0":
        return R.layout.fragment_car_opera;
      case "layout/fragment_classroom_myapply_item_0":
        return R.layout.fragment_classroom_myapply_item;
      case "layout/fragment_classroom_opera_0":
        return R.layout.fragment_classroom_opera;
      case "layout/fragment_classroom_use_0":
        return R.layout.fragment_classroom_use;
      case "layout/fragment_exam_appr_0":
        return R.layout.fragment_exam_appr;
      case "layout/fragment_exam_appr_photo_0":
        return R.layout.fragment_exam_appr_photo;
      case "layout/fragment_four_0":
        return R.layout.fragment_four;
      case "layout/fragment_home_0":
        return R.layout.fragment_home;
      case "layout/fragment_mater_apply_0":
        return R.layout.fragment_mater_apply;
      case "layout/fragment_mater_opera_0":
        return R.layout.fragment_mater_opera;
      case "layout/fragment_second_0":
        return R.layout.fragment_second;
      case "layout/fragment_third_0":
        return R.layout.fragment_third;
      case "layout/frgament_classroom_use_item_0":
        return R.layout.frgament_classroom_use_item;
      case "layout/home_app_rv_item_0":
        return R.layout.home_app_rv_item;
      case "layout/home_fragment_headview_0":
        return R.layout.home_fragment_headview;
      case "layout/home_item_0":
        return R.layout.home_item;
      case "layout/home_new_fragment_0":
        return R.layout.home_new_fragment;
      case "layout/home_remark_activity_0":
        return R.layout.home_remark_activity;
      case "layout/home_school_inte_activity_0":
        return R.layout.home_school_inte_activity;
      case "layout/homework_item_0":
        return R.layout.homework_item;
      case "layout/homework_mine_item_0":
        return R.layout.homework_mine_item;
      case "layout/image_detail_pager_0":
        return R.layout.image_detail_pager;
      case "layout/item_grid_photo_0":
        return R.layout.item_grid_photo;
      case "layout/item_gridview_0":
        return R.layout.item_gridview;
      case "layout/item_photo_0":
        return R.layout.item_photo;
      case "layout/layout_add_appendix_0":
        return R.layout.layout_add_appendix;
      case "layout/layout_choose_people_0":
        return R.layout.layout_choose_people;
      case "layout/layout_comment_0":
        return R.layout.layout_comment;
      case "layout/layout_comment_people_0":
        return R.layout.layout_comment_people;
      case "layout/layout_editview_0":
        return R.layout.layout_editview;
      case "layout/layout_search_0":
        return R.layout.layout_search;
      case "layout/layout_select_class_mine_0":
        return R.layout.layout_select_class_mine;
      case "layout/layout_select_time_0":
        return R.layout.layout_select_time;
      case "layout/layout_titlebar_0":
        return R.layout.layout_titlebar;
      case "layout/message_list_item_0":
        return R.layout.message_list_item;
      case "layout/mine_fragment_0":
        return R.layout.mine_fragment;
      case "layout/mine_info_tab_0":
        return R.layout.mine_info_tab;
      case "layout/mine_new_fragment_0":
        return R.layout.mine_new_fragment;
      case "layout/notice_comment_activity_0":
        return R.layout.notice_comment_activity;
      case "layout/notice_comment_item_0":
        return R.layout.notice_comment_item;
      case "layout/notice_file_item_0":
        return R.layout.notice_file_item;
      case "layout/notice_read_people_item_0":
        return R.layout.notice_read_people_item;
      case "layout/portal_net_notice_list_item_0":
        return R.layout.portal_net_notice_list_item;
      case "layout/portal_notice_list_item_0":
        return R.layout.portal_notice_list_item;
      case "layout/portal_notice_list_item_copy_0":
        return R.layout.portal_notice_list_item_copy;
      case "layout/push_message_list_item_0":
        return R.layout.push_message_list_item;
      case "layout/push_notice_list_item_0":
        return R.layout.push_notice_list_item;
      case "layout/question_answer_item_0":
        return R.layout.question_answer_item;
      case "layout/question_create_activity_0":
        return R.layout.question_create_activity;
      case "layout/question_detail_activity_0":
        return R.layout.question_detail_activity;
      case "layout/question_select_people_0":
        return R.layout.question_select_people;
      case "layout/recyclerview_base_0":
        return R.layout.recyclerview_base;
      case "layout/repair_list_item_0":
        return R.layout.repair_list_item;
      case "layout/repair_matapply_item_0":
        return R.layout.repair_matapply_item;
      case "layout/resource_file_navi_item_0":
        return R.layout.resource_file_navi_item;
      case "layout/resource_fragment_0":
        return R.layout.resource_fragment;
      case "layout/resource_item_0":
        return R.layout.resource_item;
      case "layout/salary_detail_item_0":
        return R.layout.salary_detail_item;
      case "layout/salary_list_item_0":
        return R.layout.salary_list_item;
      case "layout/school_calendar_activity_0":
        return R.layout.school_calendar_activity;
      case "layout/school_contact_0":
        return R.layout.school_contact;
      case "layout/school_manage_item_0":
        return R.layout.school_manage_item;
      case "layout/school_yellow_page_person_rv_item_0":
        return R.layout.school_yellow_page_person_rv_item;
      case "layout/share_comment_item_0":
        return R.layout.share_comment_item;
      case "layout/share_item_viewstub_imgbody_0":
        return R.layout.share_item_viewstub_imgbody;
      case "layout/share_list_fragment_0":
        return R.layout.share_list_fragment;
      case "layout/share_list_item_0":
        return R.layout.share_list_item;
      case "layout/show_webimage_activity_0":
        return R.layout.show_webimage_activity;
      case "layout/statistic_grid_item_0":
        return R.layout.statistic_grid_item;
      case "layout/statistic_listview_item_0":
        return R.layout.statistic_listview_item;
      case "layout/student_home_0":
        return R.layout.student_home;
      case "layout/student_home_app_rv_item_0":
        return R.layout.student_home_app_rv_item;
      case "layout/student_home_content_page_0":
        return R.layout.student_home_content_page;
      case "layout/student_home_headerview_0":
        return R.layout.student_home_headerview;
      case "layout/student_home_page_0":
        return R.layout.student_home_page;
      case "layout/swipe_recyclerview_base_0":
        return R.layout.swipe_recyclerview_base;
      case "layout/swipe_recyclerview_search_0":
        return R.layout.swipe_recyclerview_search;
      case "layout/tab_search_base_0":
        return R.layout.tab_search_base;
      case "layout/table_content_item_0":
        return R.layout.table_content_item;
      case "layout/table_left_lesson_item_0":
        return R.layout.table_left_lesson_item;
      case "layout/table_title_item_0":
        return R.layout.table_title_item;
      case "layout/teacher_choose_class_activity_0":
        return R.layout.teacher_choose_class_activity;
      case "layout/teacher_class_module_0":
        return R.layout.teacher_class_module;
      case "layout/titlebar_logo_image_0":
        return R.layout.titlebar_logo_image;
      case "layout/todo_list_item_0":
        return R.layout.todo_list_item;
      case "layout/umeng_auth_0":
        return R.layout.umeng_auth;
      case "layout/vote_create_activity_0":
        return R.layout.vote_create_activity;
      case "layout/vote_detail_activity_0":
        return R.layout.vote_detail_activity;
      case "layout/vote_multi_check_0":
        return R.layout.vote_multi_check;
      case "layout/vote_option_item_0":
        return R.layout.vote_option_item;
      case "layout/vote_option_people_item_0":
        return R.layout.vote_option_people_item;
      case "layout/vote_single_check_0":
        return R.layout.vote_single_check;
      case "layout/webview_activity_0":
        return R.layout.webview_activity;
      case "layout/week_everyday_webview_0":
        return R.layout.week_everyday_webview;
      case "layout/week_plan_item_0":
        return R.layout.week_plan_item;
      case "layout/weekplan_everyday_activity_0":
        return R.layout.weekplan_everyday_activity;
      case "layout/weekplan_everyday_day_item_0":
        return R.layout.weekplan_everyday_day_item;
      case "layout/weekplan_everyday_schedule_item_0":
        return R.layout.weekplan_everyday_schedule_item;
      case "layout/weekplan_fragment_0":
        return R.layout.weekplan_fragment;
      case "layout/weekplan_list_item_0":
        return R.layout.weekplan_list_item;
      case "layout/weekplan_pdf_activity_0":
        return R.layout.weekplan_pdf_activity;
      case "layout/weekplan_remark_view_0":
        return R.layout.weekplan_remark_view;
      case "layout/wheel_view_0":
        return R.layout.wheel_view;
      case "layout/xrecyclerview_base_0":
        return R.layout.xrecyclerview_base;
      // This is the last tag in name order. A new layout that sorts after yjy_class_list_item goes
      // after this case and before default. It needs a case here, a case in getDataBinder and an
      // import of its class; with only some of these, its root resolves to 0 here or binds to null
      // there.
      case "layout/yjy_class_list_item_0":
        return R.layout.yjy_class_list_item;
      // An id of 0 is never a valid Android resource id, so it serves as the not-found result.
      // Passed on to getDataBinder, 0 reaches that method's default branch and gives null. An
      // unknown or missing tag therefore ends as a null binding rather than an exception.
      default:
        return 0;
    }
  }

  // Gives the name of a BR id, or null for an id BR does not hold.
  String convertBrIdToString(int id) {
    // BR ids run from 0 to 12 and sKeys holds 13 names, so id 7 gives "item" and id 12 gives
    // "useBean". Ids 13 or -1 return null here instead of the ArrayIndexOutOfBoundsException that
    // indexing would throw. Reading sKeys.length is the first use of InnerBrLookup, so it also
    // starts that class's initialisation.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
      return null;
    }
    // The lookup is correct only while the array lists the names in the same order as the BR
    // values, each at the index equal to its id. Adding a BR field without inserting its name at
    // the same position shifts every later name, so id 8 would no longer give listBean.
    return InnerBrLookup.sKeys[id];
  }

  /**
   * A nested holder: the JVM initialises it, and so builds sKeys, only on first use, which is the
   * first call to convertBrIdToString. Class initialisation runs once, and any other thread that
   * reaches it meanwhile waits until it finishes. Concurrent first calls therefore all see the
   * filled array.
   */
  private static class InnerBrLookup {
    // Indexed by the BR ids.
    static String[] sKeys = new String[] {
      "_all",
      "affairNews",
      "arrayBean",
      "bookItem",
      "classRoomApplyResponse",
      "dataBean",
      "detail",
      "item",
      "listBean",
      "presenter",
      "repeatBean",
      "statistic",
      "useBean"};
  }
}
