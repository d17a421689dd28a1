/*
 * Maps this module's Android layout resource ids and root-view tags to their binding classes, and
 * maps numeric binding-variable ids to variable names. getDataBinder first turns a layout resource
 * id into a small private number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's
 * tag against the one tag string accepted for that layout before constructing the matching binding
 * object. getLayoutId works in the other direction, from tag string to resource id, and
 * convertBrIdToString turns an id into a name; each reads a table kept in its own nested holder
 * class. collectDependencies returns mappers from other packages, while ids unknown to these
 * tables get null or 0 here.
 */
package com.beldetec.yxparent;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beldetec.yxparent.databinding.AcAssistaantResultBindingImpl;
import com.beldetec.yxparent.databinding.AcAudioRemarkBindingImpl;
import com.beldetec.yxparent.databinding.AcChangeStudentBindingImpl;
import com.beldetec.yxparent.databinding.AcChildInfoBindingImpl;
import com.beldetec.yxparent.databinding.AcClassNoticeListBindingImpl;
import com.beldetec.yxparent.databinding.AcDoAssistaantWorkBindingImpl;
import com.beldetec.yxparent.databinding.AcKnowledgeIndexBindingImpl;
import com.beldetec.yxparent.databinding.AcLoginBindingImpl;
import com.beldetec.yxparent.databinding.AcReadHistoryBindingImpl;
import com.beldetec.yxparent.databinding.AcReadPlanBindingImpl;
import com.beldetec.yxparent.databinding.AcReviewResultBindingImpl;
import com.beldetec.yxparent.databinding.AcSchoolWorkBindingImpl;
import com.beldetec.yxparent.databinding.AcSchoolWorkResultBindingImpl;
import com.beldetec.yxparent.databinding.AcSchoolWorkSubmitBindingImpl;
import com.beldetec.yxparent.databinding.AcTabPagerBindingImpl;
import com.beldetec.yxparent.databinding.AcUserinfoBindingImpl;
import com.beldetec.yxparent.databinding.AcWorkPhoneBindingImpl;
import com.beldetec.yxparent.databinding.AcWrongCreateBindingImpl;
import com.beldetec.yxparent.databinding.ActivityApproveBindingImpl;
import com.beldetec.yxparent.databinding.ActivityAwardDistributionBindingImpl;
import com.beldetec.yxparent.databinding.ActivityDailyReviewBindingImpl;
import com.beldetec.yxparent.databinding.ActivityFaceDetectMainV2BindingImpl;
import com.beldetec.yxparent.databinding.ActivityFaceHomeBindingImpl;
import com.beldetec.yxparent.databinding.ActivityKeBindingImpl;
import com.beldetec.yxparent.databinding.ActivityMainBindingImpl;
import com.beldetec.yxparent.databinding.ActivityStudentAttendanceBindingImpl;
import com.beldetec.yxparent.databinding.ActivitySubitemEvaluationBindingImpl;
import com.beldetec.yxparent.databinding.DialogChildChangeBindingImpl;
import com.beldetec.yxparent.databinding.DialogCommingSoonBindingImpl;
import com.beldetec.yxparent.databinding.DialogFaceDetectBindingImpl;
import com.beldetec.yxparent.databinding.DialogKeChooseGradeBindingImpl;
import com.beldetec.yxparent.databinding.DialogReFaceDetectBindingImpl;
import com.beldetec.yxparent.databinding.DialogScWorkCommitBindingImpl;
import com.beldetec.yxparent.databinding.DialogWrongWorkOptionBindingImpl;
import com.beldetec.yxparent.databinding.EmptyStudyPageBindingImpl;
import com.beldetec.yxparent.databinding.FragmentAssistantWorkBindingImpl;
import com.beldetec.yxparent.databinding.FragmentAssistantWorkResultBindingImpl;
import com.beldetec.yxparent.databinding.FragmentContactsBindingImpl;
import com.beldetec.yxparent.databinding.FragmentDistributionBindingImpl;
import com.beldetec.yxparent.databinding.FragmentHomeBindingImpl;
import com.beldetec.yxparent.databinding.FragmentKeBindingImpl;
import com.beldetec.yxparent.databinding.FragmentKnowledgeGraphBindingImpl;
import com.beldetec.yxparent.databinding.FragmentLibraryBindingImpl;
import com.beldetec.yxparent.databinding.FragmentMyLayoutBindingImpl;
import com.beldetec.yxparent.databinding.FragmentSchoolWorkResultBindingImpl;
import com.beldetec.yxparent.databinding.FragmentScoringBindingImpl;
import com.beldetec.yxparent.databinding.FragmentStudyLayoutBindingImpl;
import com.beldetec.yxparent.databinding.FragmentWrongWorkBindingImpl;
import com.beldetec.yxparent.databinding.ItemApproveBindingImpl;
import com.beldetec.yxparent.databinding.ItemAssistantResultSubjectBindingImpl;
import com.beldetec.yxparent.databinding.ItemAssistantWorkContentBindingImpl;
import com.beldetec.yxparent.databinding.ItemAssitantWorkBindingImpl;
import com.beldetec.yxparent.databinding.ItemAssitantWorkSectionBindingImpl;
import com.beldetec.yxparent.databinding.ItemAwardDistributionBindingImpl;
import com.beldetec.yxparent.databinding.ItemBookReadBindingImpl;
import com.beldetec.yxparent.databinding.ItemChangeStudentBindingImpl;
import com.beldetec.yxparent.databinding.ItemClassNotice2BindingImpl;
import com.beldetec.yxparent.databinding.ItemClassNoticeBindingImpl;
import com.beldetec.yxparent.databinding.ItemFaceStudentBindingImpl;
import com.beldetec.yxparent.databinding.ItemGraphBindingImpl;
import com.beldetec.yxparent.databinding.ItemHomeContactsBindingImpl;
import com.beldetec.yxparent.databinding.ItemHomeContactsSectionBindingImpl;
import com.beldetec.yxparent.databinding.ItemImFriendBindingImpl;
import com.beldetec.yxparent.databinding.ItemImSeltReadSectionBindingImpl;
import com.beldetec.yxparent.databinding.ItemKeChooseGradeBindingImpl;
import com.beldetec.yxparent.databinding.ItemKeChooseGradeSectionBindingImpl;
import com.beldetec.yxparent.databinding.ItemLibrartBindingImpl;
import com.beldetec.yxparent.databinding.ItemLibrartReadHistoryBindingImpl;
import com.beldetec.yxparent.databinding.ItemLibrartRecommendBindingImpl;
import com.beldetec.yxparent.databinding.ItemOptionBindingImpl;
import com.beldetec.yxparent.databinding.ItemReadHistoryBindingImpl;
import com.beldetec.yxparent.databinding.ItemReviewWorkVoiceBindingImpl;
import com.beldetec.yxparent.databinding.ItemSelfReadHistoryBindingImpl;
import com.beldetec.yxparent.databinding.ItemStudentAttendanceBindingImpl;
import com.beldetec.yxparent.databinding.ItemWorkListBindingImpl;
import com.beldetec.yxparent.databinding.ItemWorkNoticeListBindingImpl;
import com.beldetec.yxparent.databinding.ItemWorkNoticeSectionBindingImpl;
import com.beldetec.yxparent.databinding.ItemWorkVoiceBindingImpl;
import com.beldetec.yxparent.databinding.ItemWrongAssistantWorkListBindingImpl;
import com.beldetec.yxparent.databinding.ItemWrongSchoolWorkListBindingImpl;
import com.beldetec.yxparent.databinding.LayoutAudioBottomSheetBindingImpl;
import com.beldetec.yxparent.databinding.LayoutBindingParentToolbarBindingImpl;
import com.beldetec.yxparent.databinding.LayoutChangeStudentBindingImpl;
import com.beldetec.yxparent.databinding.LayoutShadowBottomBindingImpl;
import com.beldetec.yxparent.databinding.LayoutWorkImageBindingImpl;
import com.beldetec.yxparent.databinding.LayoutWorkResultBottomSheetBindingImpl;
import com.beldetec.yxparent.databinding.LayoutWorkReviewBottomBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds only static tables, which the shown code writes only inside static initializers, plus
 * overrides that keep no instance state. Any instance therefore behaves exactly like any other,
 * and creating one costs nothing beyond the object itself.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private numbering of this module's layouts, from 1 up to 87, in alphabetical order of the
   * layout file names. Zero is left unused because SparseIntArray.get returns 0 for a missing key,
   * so any positive value read back from the lookup means the layout is known here. The numbers
   * never leave this class. They only need to be unique, positive, and equal between the lookup
   * put and the case label.
   */
  private static final int LAYOUT_ACASSISTAANTRESULT = 1;

  private static final int LAYOUT_ACAUDIOREMARK = 2;

  private static final int LAYOUT_ACCHANGESTUDENT = 3;

  private static final int LAYOUT_ACCHILDINFO = 4;

  private static final int LAYOUT_ACCLASSNOTICELIST = 5;

  private static final int LAYOUT_ACDOASSISTAANTWORK = 6;

  private static final int LAYOUT_ACKNOWLEDGEINDEX = 7;

  private static final int LAYOUT_ACLOGIN = 8;

  private static final int LAYOUT_ACREADHISTORY = 9;

  private static final int LAYOUT_ACREADPLAN = 10;

  private static final int LAYOUT_ACREVIEWRESULT = 11;

  private static final int LAYOUT_ACSCHOOLWORK = 12;

  private static final int LAYOUT_ACSCHOOLWORKRESULT = 13;

  private static final int LAYOUT_ACSCHOOLWORKSUBMIT = 14;

  private static final int LAYOUT_ACTABPAGER = 15;

  private static final int LAYOUT_ACUSERINFO = 16;

  private static final int LAYOUT_ACWORKPHONE = 17;

  private static final int LAYOUT_ACWRONGCREATE = 18;

  /**
   * The ac_ names all sort before the activity_ names because the underscore after "ac" has a
   * lower character code than the "t" of "activity". That is why this group starts at 19, right
   * after ac_wrong_create at 18.
   */
  private static final int LAYOUT_ACTIVITYAPPROVE = 19;

  private static final int LAYOUT_ACTIVITYAWARDDISTRIBUTION = 20;

  private static final int LAYOUT_ACTIVITYDAILYREVIEW = 21;

  private static final int LAYOUT_ACTIVITYFACEDETECTMAINV2 = 22;

  private static final int LAYOUT_ACTIVITYFACEHOME = 23;

  private static final int LAYOUT_ACTIVITYKE = 24;

  private static final int LAYOUT_ACTIVITYMAIN = 25;

  private static final int LAYOUT_ACTIVITYSTUDENTATTENDANCE = 26;

  private static final int LAYOUT_ACTIVITYSUBITEMEVALUATION = 27;

  private static final int LAYOUT_DIALOGCHILDCHANGE = 28;

  private static final int LAYOUT_DIALOGCOMMINGSOON = 29;

  private static final int LAYOUT_DIALOGFACEDETECT = 30;

  private static final int LAYOUT_DIALOGKECHOOSEGRADE = 31;

  private static final int LAYOUT_DIALOGREFACEDETECT = 32;

  private static final int LAYOUT_DIALOGSCWORKCOMMIT = 33;

  private static final int LAYOUT_DIALOGWRONGWORKOPTION = 34;

  /**
   * empty_study_page lands between the dialog_ and fragment_ groups only because of where its name
   * falls alphabetically; it gets the same tag handling as every other layout.
   */
  private static final int LAYOUT_EMPTYSTUDYPAGE = 35;

  private static final int LAYOUT_FRAGMENTASSISTANTWORK = 36;

  private static final int LAYOUT_FRAGMENTASSISTANTWORKRESULT = 37;

  private static final int LAYOUT_FRAGMENTCONTACTS = 38;

  private static final int LAYOUT_FRAGMENTDISTRIBUTION = 39;

  private static final int LAYOUT_FRAGMENTHOME = 40;

  private static final int LAYOUT_FRAGMENTKE = 41;

  private static final int LAYOUT_FRAGMENTKNOWLEDGEGRAPH = 42;

  private static final int LAYOUT_FRAGMENTLIBRARY = 43;

  private static final int LAYOUT_FRAGMENTMYLAYOUT = 44;

  private static final int LAYOUT_FRAGMENTSCHOOLWORKRESULT = 45;

  private static final int LAYOUT_FRAGMENTSCORING = 46;

  private static final int LAYOUT_FRAGMENTSTUDYLAYOUT = 47;

  private static final int LAYOUT_FRAGMENTWRONGWORK = 48;

  private static final int LAYOUT_ITEMAPPROVE = 49;

  private static final int LAYOUT_ITEMASSISTANTRESULTSUBJECT = 50;

  private static final int LAYOUT_ITEMASSISTANTWORKCONTENT = 51;

  /**
   * item_assitant_work follows item_assistant_work_content because the two names agree up to
   * "assi" and then "s" sorts before "t". The names are used exactly as the layout files spell
   * them, because the tag strings and R.layout fields must match character for character.
   */
  private static final int LAYOUT_ITEMASSITANTWORK = 52;

  private static final int LAYOUT_ITEMASSITANTWORKSECTION = 53;

  private static final int LAYOUT_ITEMAWARDDISTRIBUTION = 54;

  private static final int LAYOUT_ITEMBOOKREAD = 55;

  private static final int LAYOUT_ITEMCHANGESTUDENT = 56;

  /**
   * item_class_notice takes 57 and item_class_notice2 takes 58 because a name that is a prefix of
   * another sorts first. They are separate layouts with separate tags and binding classes.
   */
  private static final int LAYOUT_ITEMCLASSNOTICE = 57;

  private static final int LAYOUT_ITEMCLASSNOTICE2 = 58;

  private static final int LAYOUT_ITEMFACESTUDENT = 59;

  private static final int LAYOUT_ITEMGRAPH = 60;

  private static final int LAYOUT_ITEMHOMECONTACTS = 61;

  private static final int LAYOUT_ITEMHOMECONTACTSSECTION = 62;

  private static final int LAYOUT_ITEMIMFRIEND = 63;

  private static final int LAYOUT_ITEMIMSELTREADSECTION = 64;

  private static final int LAYOUT_ITEMKECHOOSEGRADE = 65;

  private static final int LAYOUT_ITEMKECHOOSEGRADESECTION = 66;

  private static final int LAYOUT_ITEMLIBRART = 67;

  private static final int LAYOUT_ITEMLIBRARTREADHISTORY = 68;

  private static final int LAYOUT_ITEMLIBRARTRECOMMEND = 69;

  private static final int LAYOUT_ITEMOPTION = 70;

  private static final int LAYOUT_ITEMREADHISTORY = 71;

  private static final int LAYOUT_ITEMREVIEWWORKVOICE = 72;

  private static final int LAYOUT_ITEMSELFREADHISTORY = 73;

  private static final int LAYOUT_ITEMSTUDENTATTENDANCE = 74;

  private static final int LAYOUT_ITEMWORKLIST = 75;

  private static final int LAYOUT_ITEMWORKNOTICELIST = 76;

  private static final int LAYOUT_ITEMWORKNOTICESECTION = 77;

  private static final int LAYOUT_ITEMWORKVOICE = 78;

  private static final int LAYOUT_ITEMWRONGASSISTANTWORKLIST = 79;

  private static final int LAYOUT_ITEMWRONGSCHOOLWORKLIST = 80;

  private static final int LAYOUT_LAYOUTAUDIOBOTTOMSHEET = 81;

  private static final int LAYOUT_LAYOUTBINDINGPARENTTOOLBAR = 82;

  private static final int LAYOUT_LAYOUTCHANGESTUDENT = 83;

  private static final int LAYOUT_LAYOUTSHADOWBOTTOM = 84;

  private static final int LAYOUT_LAYOUTWORKIMAGE = 85;

  private static final int LAYOUT_LAYOUTWORKRESULTBOTTOMSHEET = 86;

  /**
   * Highest number, 87, which equals the initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP. A
   * layout added after it would take 88, and since the capacity is only a sizing hint, exceeding
   * it just makes the array grow.
   */
  private static final int LAYOUT_LAYOUTWORKREVIEWBOTTOM = 87;

  /**
   * Maps R.layout resource ids, which are large integers assigned when resources are built, to the
   * small numbers above so getDataBinder can switch on them. It is filled once in the static block
   * when this class initializes and is only read afterwards. SparseIntArray keeps its int keys
   * sorted and finds them by binary search, without boxing them as a HashMap would.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(87);

  static {
    // Each put pairs a layout resource with its private number, and the switch in getDataBinder
    // branches on that number. So a layout reaches its case only if it is put here, and a number
    // put here without a matching case falls out of the switch to the null return. Keys are
    // resource ids, so a second put for the same id would silently replace the first mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_assistaant_result, LAYOUT_ACASSISTAANTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_audio_remark, LAYOUT_ACAUDIOREMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_change_student, LAYOUT_ACCHANGESTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_child_info, LAYOUT_ACCHILDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_class_notice_list, LAYOUT_ACCLASSNOTICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_do_assistaant_work, LAYOUT_ACDOASSISTAANTWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_knowledge_index, LAYOUT_ACKNOWLEDGEINDEX);
    // The key is whatever int R.layout.ac_login holds in this build, and its value is always 8
    // regardless of that key. Code outside this class never sees the 8, only the binding it leads
    // to.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_login, LAYOUT_ACLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_read_history, LAYOUT_ACREADHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_read_plan, LAYOUT_ACREADPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_review_result, LAYOUT_ACREVIEWRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_school_work, LAYOUT_ACSCHOOLWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_school_work_result, LAYOUT_ACSCHOOLWORKRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_school_work_submit, LAYOUT_ACSCHOOLWORKSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_tab_pager, LAYOUT_ACTABPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_userinfo, LAYOUT_ACUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_work_phone, LAYOUT_ACWORKPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_wrong_create, LAYOUT_ACWRONGCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_approve, LAYOUT_ACTIVITYAPPROVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_award_distribution, LAYOUT_ACTIVITYAWARDDISTRIBUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_detect_main_v2, LAYOUT_ACTIVITYFACEDETECTMAINV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_home, LAYOUT_ACTIVITYFACEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ke, LAYOUT_ACTIVITYKE);
    // Example trace: getDataBinder receives R.layout.activity_main, the lookup yields 25, and the
    // case for LAYOUT_ACTIVITYMAIN then requires the root tag to be exactly
    // layout/activity_main_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_attendance, LAYOUT_ACTIVITYSTUDENTATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subitem_evaluation, LAYOUT_ACTIVITYSUBITEMEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_child_change, LAYOUT_DIALOGCHILDCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_comming_soon, LAYOUT_DIALOGCOMMINGSOON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_face_detect, LAYOUT_DIALOGFACEDETECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ke_choose_grade, LAYOUT_DIALOGKECHOOSEGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_re_face_detect, LAYOUT_DIALOGREFACEDETECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sc_work_commit, LAYOUT_DIALOGSCWORKCOMMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wrong_work_option, LAYOUT_DIALOGWRONGWORKOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_study_page, LAYOUT_EMPTYSTUDYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_assistant_work, LAYOUT_FRAGMENTASSISTANTWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_assistant_work_result, LAYOUT_FRAGMENTASSISTANTWORKRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contacts, LAYOUT_FRAGMENTCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_distribution, LAYOUT_FRAGMENTDISTRIBUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ke, LAYOUT_FRAGMENTKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_knowledge_graph, LAYOUT_FRAGMENTKNOWLEDGEGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_library, LAYOUT_FRAGMENTLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_layout, LAYOUT_FRAGMENTMYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_school_work_result, LAYOUT_FRAGMENTSCHOOLWORKRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scoring, LAYOUT_FRAGMENTSCORING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_study_layout, LAYOUT_FRAGMENTSTUDYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wrong_work, LAYOUT_FRAGMENTWRONGWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_approve, LAYOUT_ITEMAPPROVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assistant_result_subject, LAYOUT_ITEMASSISTANTRESULTSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assistant_work_content, LAYOUT_ITEMASSISTANTWORKCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assitant_work, LAYOUT_ITEMASSITANTWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assitant_work_section, LAYOUT_ITEMASSITANTWORKSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_award_distribution, LAYOUT_ITEMAWARDDISTRIBUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_book_read, LAYOUT_ITEMBOOKREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_change_student, LAYOUT_ITEMCHANGESTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class_notice, LAYOUT_ITEMCLASSNOTICE);
    // The order of these puts does not affect lookups, since SparseIntArray orders entries by key,
    // not by insertion. The sequence merely mirrors the order of the constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class_notice2, LAYOUT_ITEMCLASSNOTICE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_face_student, LAYOUT_ITEMFACESTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_graph, LAYOUT_ITEMGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_contacts, LAYOUT_ITEMHOMECONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_contacts_section, LAYOUT_ITEMHOMECONTACTSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_im_friend, LAYOUT_ITEMIMFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_im_selt_read_section, LAYOUT_ITEMIMSELTREADSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ke_choose_grade, LAYOUT_ITEMKECHOOSEGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ke_choose_grade_section, LAYOUT_ITEMKECHOOSEGRADESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_librart, LAYOUT_ITEMLIBRART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_librart_read_history, LAYOUT_ITEMLIBRARTREADHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_librart_recommend, LAYOUT_ITEMLIBRARTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_option, LAYOUT_ITEMOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_read_history, LAYOUT_ITEMREADHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_review_work_voice, LAYOUT_ITEMREVIEWWORKVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_self_read_history, LAYOUT_ITEMSELFREADHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_student_attendance, LAYOUT_ITEMSTUDENTATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_list, LAYOUT_ITEMWORKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_notice_list, LAYOUT_ITEMWORKNOTICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_notice_section, LAYOUT_ITEMWORKNOTICESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_voice, LAYOUT_ITEMWORKVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wrong_assistant_work_list, LAYOUT_ITEMWRONGASSISTANTWORKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wrong_school_work_list, LAYOUT_ITEMWRONGSCHOOLWORKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_audio_bottom_sheet, LAYOUT_LAYOUTAUDIOBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_binding_parent_toolbar, LAYOUT_LAYOUTBINDINGPARENTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_change_student, LAYOUT_LAYOUTCHANGESTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shadow_bottom, LAYOUT_LAYOUTSHADOWBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_work_image, LAYOUT_LAYOUTWORKIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_work_result_bottom_sheet, LAYOUT_LAYOUTWORKRESULTBOTTOMSHEET);
    // Last entry. Static initialization completes before any method of the class can run, so
    // getDataBinder always sees the full table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_work_review_bottom, LAYOUT_LAYOUTWORKREVIEWBOTTOM);
  }

  /**
   * Builds the binding object for a single inflated root view. It first translates layoutId into a
   * private number; when the id is not one of this module's layouts, the result is null and the
   * view is left untouched. For a known layout it requires a non-null root tag that exactly
   * matches the layout's expected tag string, and throws otherwise. This means a view inflated
   * from a different layout, or one whose tag was overwritten, is never paired with the wrong
   * binding class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so an id from another module's layout, or
    // any arbitrary int such as 0 or -1, comes back as 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are real entries, and 0 goes straight to the null return. Example:
    // layoutId = R.layout.ac_login gives 8 and enters this block, while an id never put in the
    // lookup gives 0 and the method returns null without reading the tag.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of other modules'
      // layouts never trigger the missing-tag exception below.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout without a tag is a hard error rather than a null result. Returning null
        // would look the same as "not this mapper's layout", hiding the broken view.
        throw new RuntimeException("view must have a tag");
      }
      // Every case below follows one pattern. It compares the tag with one string of the form
      // layout/<name>_0, then either constructs the matching binding from the same component and
      // view or throws IllegalArgumentException naming the layout and quoting the received tag.
      // The string literal sits on the left of equals, so a tag that is not a String, such as an
      // Integer, simply fails the comparison instead of causing a cast error.
      switch(localizedLayoutId) {
        case  LAYOUT_ACASSISTAANTRESULT: {
          // The match is exact and case-sensitive. layout/ac_assistaant_result_0 passes, while any
          // other value, including the same name with a different numeric suffix, goes to the
          // throw.
          if ("layout/ac_assistaant_result_0".equals(tag)) {
            // The component and view are passed straight through; this method checks nothing about
            // the view beyond its tag.
            return new AcAssistaantResultBindingImpl(component, view);
          }
          // String concatenation calls toString on the tag, so the message shows whatever the view
          // carried. For an Integer tag of 7, the text ends with "Received: 7".
          throw new IllegalArgumentException("The tag for ac_assistaant_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACAUDIOREMARK: {
          if ("layout/ac_audio_remark_0".equals(tag)) {
            return new AcAudioRemarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_audio_remark is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCHANGESTUDENT: {
          if ("layout/ac_change_student_0".equals(tag)) {
            return new AcChangeStudentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_change_student is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCHILDINFO: {
          if ("layout/ac_child_info_0".equals(tag)) {
            return new AcChildInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_child_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCLASSNOTICELIST: {
          if ("layout/ac_class_notice_list_0".equals(tag)) {
            return new AcClassNoticeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_class_notice_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACDOASSISTAANTWORK: {
          if ("layout/ac_do_assistaant_work_0".equals(tag)) {
            return new AcDoAssistaantWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_do_assistaant_work is invalid. Received: " + tag);
        }
        case  LAYOUT_ACKNOWLEDGEINDEX: {
          if ("layout/ac_knowledge_index_0".equals(tag)) {
            return new AcKnowledgeIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_knowledge_index is invalid. Received: " + tag);
        }
        case  LAYOUT_ACLOGIN: {
          if ("layout/ac_login_0".equals(tag)) {
            // Trace: a root tagged layout/ac_login_0 makes equals true and returns an
            // AcLoginBindingImpl. Had the same view been tagged layout/ac_userinfo_0, it would
            // reach the throw here even though that string is valid for another layout, because
            // each case checks only its own tag.
            return new AcLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACREADHISTORY: {
          if ("layout/ac_read_history_0".equals(tag)) {
            return new AcReadHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_read_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACREADPLAN: {
          if ("layout/ac_read_plan_0".equals(tag)) {
            return new AcReadPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_read_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACREVIEWRESULT: {
          if ("layout/ac_review_result_0".equals(tag)) {
            return new AcReviewResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_review_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACSCHOOLWORK: {
          // ac_school_work, ac_school_work_result and ac_school_work_submit share a prefix, but
          // each case compares the whole tag. So a layout/ac_school_work_result_0 tag fails this
          // case instead of partly matching it.
          if ("layout/ac_school_work_0".equals(tag)) {
            return new AcSchoolWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_school_work is invalid. Received: " + tag);
        }
        case  LAYOUT_ACSCHOOLWORKRESULT: {
          if ("layout/ac_school_work_result_0".equals(tag)) {
            return new AcSchoolWorkResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_school_work_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACSCHOOLWORKSUBMIT: {
          if ("layout/ac_school_work_submit_0".equals(tag)) {
            return new AcSchoolWorkSubmitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_school_work_submit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTABPAGER: {
          if ("layout/ac_tab_pager_0".equals(tag)) {
            return new AcTabPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_tab_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACUSERINFO: {
          if ("layout/ac_userinfo_0".equals(tag)) {
            return new AcUserinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_userinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACWORKPHONE: {
          if ("layout/ac_work_phone_0".equals(tag)) {
            return new AcWorkPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_work_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACWRONGCREATE: {
          if ("layout/ac_wrong_create_0".equals(tag)) {
            return new AcWrongCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_wrong_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPROVE: {
          if ("layout/activity_approve_0".equals(tag)) {
            return new ActivityApproveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_approve is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAWARDDISTRIBUTION: {
          if ("layout/activity_award_distribution_0".equals(tag)) {
            return new ActivityAwardDistributionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_award_distribution is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDAILYREVIEW: {
          if ("layout/activity_daily_review_0".equals(tag)) {
            return new ActivityDailyReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_daily_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACEDETECTMAINV2: {
          if ("layout/activity_face_detect_main_v2_0".equals(tag)) {
            // The v2 is part of the layout name itself, matching
            // R.layout.activity_face_detect_main_v2, so the expected tag ends in main_v2_0. The
            // trailing _0 is a separate piece of the tag and must also be present.
            return new ActivityFaceDetectMainV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_face_detect_main_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACEHOME: {
          if ("layout/activity_face_home_0".equals(tag)) {
            return new ActivityFaceHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_face_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKE: {
          if ("layout/activity_ke_0".equals(tag)) {
            return new ActivityKeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ke is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            // Returning from inside a case ends the method, so no case needs a break. Each block
            // either returns a new binding or throws, and neither path can fall through into the
            // next case.
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDENTATTENDANCE: {
          if ("layout/activity_student_attendance_0".equals(tag)) {
            return new ActivityStudentAttendanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_student_attendance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBITEMEVALUATION: {
          if ("layout/activity_subitem_evaluation_0".equals(tag)) {
            return new ActivitySubitemEvaluationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subitem_evaluation is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHILDCHANGE: {
          // Dialog layouts take the same path as activity, fragment and item layouts. Nothing here
          // depends on how the view was inflated, only on its layout id and tag.
          if ("layout/dialog_child_change_0".equals(tag)) {
            return new DialogChildChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_child_change is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMINGSOON: {
          if ("layout/dialog_comming_soon_0".equals(tag)) {
            return new DialogCommingSoonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_comming_soon is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFACEDETECT: {
          if ("layout/dialog_face_detect_0".equals(tag)) {
            return new DialogFaceDetectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_face_detect is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGKECHOOSEGRADE: {
          if ("layout/dialog_ke_choose_grade_0".equals(tag)) {
            return new DialogKeChooseGradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ke_choose_grade is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREFACEDETECT: {
          if ("layout/dialog_re_face_detect_0".equals(tag)) {
            return new DialogReFaceDetectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_re_face_detect is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSCWORKCOMMIT: {
          if ("layout/dialog_sc_work_commit_0".equals(tag)) {
            return new DialogScWorkCommitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sc_work_commit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWRONGWORKOPTION: {
          if ("layout/dialog_wrong_work_option_0".equals(tag)) {
            return new DialogWrongWorkOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_wrong_work_option is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYSTUDYPAGE: {
          if ("layout/empty_study_page_0".equals(tag)) {
            return new EmptyStudyPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_study_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTASSISTANTWORK: {
          if ("layout/fragment_assistant_work_0".equals(tag)) {
            return new FragmentAssistantWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_assistant_work is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTASSISTANTWORKRESULT: {
          if ("layout/fragment_assistant_work_result_0".equals(tag)) {
            return new FragmentAssistantWorkResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_assistant_work_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTS: {
          if ("layout/fragment_contacts_0".equals(tag)) {
            return new FragmentContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISTRIBUTION: {
          if ("layout/fragment_distribution_0".equals(tag)) {
            return new FragmentDistributionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_distribution is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            // A new binding object is created on every call and nothing here caches it, so two
            // calls with the same view produce two distinct bindings.
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKE: {
          if ("layout/fragment_ke_0".equals(tag)) {
            return new FragmentKeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ke is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKNOWLEDGEGRAPH: {
          if ("layout/fragment_knowledge_graph_0".equals(tag)) {
            return new FragmentKnowledgeGraphBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_knowledge_graph is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIBRARY: {
          if ("layout/fragment_library_0".equals(tag)) {
            return new FragmentLibraryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_library is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYLAYOUT: {
          if ("layout/fragment_my_layout_0".equals(tag)) {
            return new FragmentMyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHOOLWORKRESULT: {
          if ("layout/fragment_school_work_result_0".equals(tag)) {
            return new FragmentSchoolWorkResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_school_work_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCORING: {
          if ("layout/fragment_scoring_0".equals(tag)) {
            return new FragmentScoringBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scoring is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTUDYLAYOUT: {
          if ("layout/fragment_study_layout_0".equals(tag)) {
            return new FragmentStudyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_study_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWRONGWORK: {
          if ("layout/fragment_wrong_work_0".equals(tag)) {
            return new FragmentWrongWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wrong_work is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPROVE: {
          // item_approve and activity_approve are different layouts with different numbers, 49 and
          // 19, and different tags. Each view must carry the tag of the file it was inflated from.
          if ("layout/item_approve_0".equals(tag)) {
            return new ItemApproveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_approve is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMASSISTANTRESULTSUBJECT: {
          if ("layout/item_assistant_result_subject_0".equals(tag)) {
            return new ItemAssistantResultSubjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_assistant_result_subject is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMASSISTANTWORKCONTENT: {
          if ("layout/item_assistant_work_content_0".equals(tag)) {
            return new ItemAssistantWorkContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_assistant_work_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMASSITANTWORK: {
          if ("layout/item_assitant_work_0".equals(tag)) {
            return new ItemAssitantWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_assitant_work is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMASSITANTWORKSECTION: {
          if ("layout/item_assitant_work_section_0".equals(tag)) {
            return new ItemAssitantWorkSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_assitant_work_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAWARDDISTRIBUTION: {
          if ("layout/item_award_distribution_0".equals(tag)) {
            return new ItemAwardDistributionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_award_distribution is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKREAD: {
          if ("layout/item_book_read_0".equals(tag)) {
            return new ItemBookReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_book_read is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHANGESTUDENT: {
          if ("layout/item_change_student_0".equals(tag)) {
            return new ItemChangeStudentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_change_student is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLASSNOTICE: {
          if ("layout/item_class_notice_0".equals(tag)) {
            return new ItemClassNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_class_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLASSNOTICE2: {
          if ("layout/item_class_notice2_0".equals(tag)) {
            // The expected tag layout/item_class_notice2_0 differs from the item_class_notice tag
            // only by the 2. A view inflated from either of the two layouts therefore fails the
            // other one's check.
            return new ItemClassNotice2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_class_notice2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFACESTUDENT: {
          if ("layout/item_face_student_0".equals(tag)) {
            return new ItemFaceStudentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_face_student is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGRAPH: {
          if ("layout/item_graph_0".equals(tag)) {
            return new ItemGraphBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_graph is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECONTACTS: {
          if ("layout/item_home_contacts_0".equals(tag)) {
            return new ItemHomeContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECONTACTSSECTION: {
          if ("layout/item_home_contacts_section_0".equals(tag)) {
            return new ItemHomeContactsSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_contacts_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMFRIEND: {
          if ("layout/item_im_friend_0".equals(tag)) {
            return new ItemImFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_im_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMSELTREADSECTION: {
          if ("layout/item_im_selt_read_section_0".equals(tag)) {
            return new ItemImSeltReadSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_im_selt_read_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMKECHOOSEGRADE: {
          if ("layout/item_ke_choose_grade_0".equals(tag)) {
            return new ItemKeChooseGradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ke_choose_grade is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMKECHOOSEGRADESECTION: {
          if ("layout/item_ke_choose_grade_section_0".equals(tag)) {
            return new ItemKeChooseGradeSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ke_choose_grade_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIBRART: {
          if ("layout/item_librart_0".equals(tag)) {
            return new ItemLibrartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_librart is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIBRARTREADHISTORY: {
          if ("layout/item_librart_read_history_0".equals(tag)) {
            return new ItemLibrartReadHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_librart_read_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIBRARTRECOMMEND: {
          if ("layout/item_librart_recommend_0".equals(tag)) {
            return new ItemLibrartRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_librart_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPTION: {
          if ("layout/item_option_0".equals(tag)) {
            return new ItemOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREADHISTORY: {
          if ("layout/item_read_history_0".equals(tag)) {
            return new ItemReadHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_read_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREVIEWWORKVOICE: {
          if ("layout/item_review_work_voice_0".equals(tag)) {
            return new ItemReviewWorkVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_review_work_voice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELFREADHISTORY: {
          if ("layout/item_self_read_history_0".equals(tag)) {
            return new ItemSelfReadHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_self_read_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTUDENTATTENDANCE: {
          if ("layout/item_student_attendance_0".equals(tag)) {
            return new ItemStudentAttendanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_student_attendance is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKLIST: {
          if ("layout/item_work_list_0".equals(tag)) {
            return new ItemWorkListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_work_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKNOTICELIST: {
          if ("layout/item_work_notice_list_0".equals(tag)) {
            return new ItemWorkNoticeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_work_notice_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKNOTICESECTION: {
          if ("layout/item_work_notice_section_0".equals(tag)) {
            return new ItemWorkNoticeSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_work_notice_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKVOICE: {
          if ("layout/item_work_voice_0".equals(tag)) {
            return new ItemWorkVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_work_voice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWRONGASSISTANTWORKLIST: {
          if ("layout/item_wrong_assistant_work_list_0".equals(tag)) {
            return new ItemWrongAssistantWorkListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wrong_assistant_work_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWRONGSCHOOLWORKLIST: {
          if ("layout/item_wrong_school_work_list_0".equals(tag)) {
            return new ItemWrongSchoolWorkListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wrong_school_work_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAUDIOBOTTOMSHEET: {
          if ("layout/layout_audio_bottom_sheet_0".equals(tag)) {
            return new LayoutAudioBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_audio_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBINDINGPARENTTOOLBAR: {
          if ("layout/layout_binding_parent_toolbar_0".equals(tag)) {
            return new LayoutBindingParentToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_binding_parent_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHANGESTUDENT: {
          if ("layout/layout_change_student_0".equals(tag)) {
            return new LayoutChangeStudentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_change_student is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSHADOWBOTTOM: {
          if ("layout/layout_shadow_bottom_0".equals(tag)) {
            return new LayoutShadowBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_shadow_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWORKIMAGE: {
          if ("layout/layout_work_image_0".equals(tag)) {
            return new LayoutWorkImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_work_image is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWORKRESULTBOTTOMSHEET: {
          if ("layout/layout_work_result_bottom_sheet_0".equals(tag)) {
            return new LayoutWorkResultBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_work_result_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWORKREVIEWBOTTOM: {
          if ("layout/layout_work_review_bottom_0".equals(tag)) {
            return new LayoutWorkReviewBottomBindingImpl(component, view);
          }
          // Last case. A number matched by no label can only come from a lookup entry without a
          // case; it leaves the switch and reaches the null return.
          throw new IllegalArgumentException("The tag for layout_work_review_bottom is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id is unknown to this mapper, or in that fall-through situation;
    // null reports that no binding was produced here.
    return null;
  }

  /**
   * Handles a binding whose root is given as an array of views instead of a single view. A null or
   * empty array returns null at once. For a layout known here, only the first element's tag is
   * checked for presence.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // These checks come first so views[0] below cannot throw. An empty array is answered with
    // null, exactly like an unknown layout.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload, with the same rule: 0 means the id is not one of
    // this module's layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; tags on the remaining elements are not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Turns a root-view tag string back into its R.layout id, the reverse of the tag check in
   * getDataBinder. The first access to InnerLayoutIdLookup runs that class's static block, so the
   * table is built on the first call rather than when this class loads.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the "not found" value of this method, without touching
    // InnerLayoutIdLookup, so the lookup does not force that table to be built.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/ac_login_0" returns R.layout.ac_login. "layout/ac_login_1", or a tag
    // belonging to another module's layout, is absent and gives null here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A miss is turned into 0 before unboxing; returning tmpVal directly would throw
    // NullPointerException when the tag is not found.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a numeric binding-variable id into its variable name through InnerBrLookup, whose
   * table is built on first use. Ids 0 through 185 have names here, and any other id, negatives
   * included, gives null because SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Example: 90 gives "name" and 186 gives null. The value is returned as is, so callers must be
    // ready for null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of other packages that this module's bindings rely on, as fresh instances in
   * a new list on each call. The first is the androidx base-adapters mapper, and the other nine
   * come from other packages. The list is mutable, belongs to the caller, and keeps the order of
   * the add calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 10 equals the number of add calls below, so the backing array is never resized
    // while it fills.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    // Fully qualified names are required here because every one of these classes has the simple
    // name DataBinderMapperImpl, the same as this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.braravik.reader.DataBinderMapperImpl());
    result.add(new com.braravik.reader.ui.DataBinderMapperImpl());
    result.add(new com.beldetec.android.base.DataBinderMapperImpl());
    result.add(new com.beldetec.android.image.DataBinderMapperImpl());
    result.add(new com.beldetec.android.network.DataBinderMapperImpl());
    result.add(new com.beldetec.android.ui.DataBinderMapperImpl());
    result.add(new com.beldetec.apublic.DataBinderMapperImpl());
    result.add(new com.beldetec.im.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the id-to-name table. Because it is a separate nested class, its static block
   * runs only when sKeys is first read, which happens in convertBrIdToString. The JVM guarantees
   * that class initialization runs once, even when several threads arrive at the same time.
   */
  private static class InnerBrLookup {
    /**
     * Sized for the 186 names put below, whose keys run from 0 to 185 with no gaps. SparseArray
     * stores the int keys without boxing and finds them by binary search.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(186);

    static {
      // Id 0 is "_all", and real variable names start at 1. They are ordered by character code, so
      // capital letters sort before lowercase ones: leftMargin at 80 comes before leftshow at 81.
      sKeys.put(0, "_all");
      sKeys.put(1, "abstractBook");
      sKeys.put(2, "adapter");
      sKeys.put(3, "alignParentBottom");
      sKeys.put(4, "alignParentRight");
      sKeys.put(5, "aloudVisible");
      sKeys.put(6, "annotation");
      sKeys.put(7, "answerBean");
      sKeys.put(8, "background");
      sKeys.put(9, "backgroundColor");
      sKeys.put(10, "blackBackIcon");
      sKeys.put(11, "book");
      sKeys.put(12, "bookId");
      sKeys.put(13, "bookPart");
      sKeys.put(14, "bookmarkAction");
      sKeys.put(15, "bookmarkId");
      sKeys.put(16, "buttonText");
      sKeys.put(17, "chapterBatteryShowing");
      sKeys.put(18, "chapterPadding");
      sKeys.put(19, "childBean");
      sKeys.put(20, "childInfo");
      sKeys.put(21, "class_people");
      sKeys.put(22, "clickTurnPage");
      sKeys.put(23, "clientAnswer");
      sKeys.put(24, "commentVisible");
      sKeys.put(25, "content");
      sKeys.put(26, "contentText");
      sKeys.put(27, "context");
      sKeys.put(28, "controlsVisible");
      sKeys.put(29, "count");
      sKeys.put(30, "curAddressIndex");
      sKeys.put(31, "curLocalAddress");
      sKeys.put(32, "curPosition");
      sKeys.put(33, "currentItem");
      sKeys.put(34, "dateTime");
      sKeys.put(35, "detailBean");
      sKeys.put(36, "displayBookmark");
      sKeys.put(37, "drawBackground");
      sKeys.put(38, "duration");
      sKeys.put(39, "enableCancel");
      sKeys.put(40, "enableReadButton");
      sKeys.put(41, "entity");
      sKeys.put(42, "errorEntity");
      sKeys.put(43, "errorResId");
      sKeys.put(44, "expand");
      sKeys.put(45, "facePath");
      sKeys.put(46, "filp");
      sKeys.put(47, "followSystem");
      sKeys.put(48, "fullScreen");
      sKeys.put(49, "hasProgress");
      sKeys.put(50, "holder");
      sKeys.put(51, "horizontal");
      sKeys.put(52, "horizontalInTablet");
      sKeys.put(53, "horizontalLayoutInTablet");
      sKeys.put(54, "horizontally");
      sKeys.put(55, "index");
      sKeys.put(56, "indicatorVisible");
      sKeys.put(57, "isChoose");
      sKeys.put(58, "isClockFinish");
      sKeys.put(59, "isDate");
      sKeys.put(60, "isEdit");
      sKeys.put(61, "isEditMode");
      sKeys.put(62, "isEditModel");
      sKeys.put(63, "isEnablePolicy");
      sKeys.put(64, "isFold");
      sKeys.put(65, "isLiuYaLou");
      sKeys.put(66, "isOfficialWebsite");
      sKeys.put(67, "isOpen");
      sKeys.put(68, "isPad");
      sKeys.put(69, "isParent");
      sKeys.put(70, "isSearchMode");
      sKeys.put(71, "isSelect");
      sKeys.put(72, "isSelection");
      sKeys.put(73, "isShow");
      sKeys.put(74, "isSoftInputShow");
      sKeys.put(75, "isStudent");
      sKeys.put(76, "isSuccess");
      sKeys.put(77, "isTeacher");
      sKeys.put(78, "isUnPass");
      sKeys.put(79, "isWebsite");
      sKeys.put(80, "leftMargin");
      sKeys.put(81, "leftshow");
      sKeys.put(82, "lineSpace");
      sKeys.put(83, "listener");
      sKeys.put(84, "loadLocationIcon");
      sKeys.put(85, "loadSuccess");
      sKeys.put(86, "marginLeft");
      sKeys.put(87, "marginTop");
      sKeys.put(88, "menuVisible");
      sKeys.put(89, "message");
      sKeys.put(90, "name");
      sKeys.put(91, "night");
      sKeys.put(92, "nightMode");
      sKeys.put(93, "number");
      sKeys.put(94, "offsetY");
      sKeys.put(95, "onClickListener");
      sKeys.put(96, "onElementOperationListener");
      sKeys.put(97, "onListener");
      sKeys.put(98, "onlyDate");
      sKeys.put(99, "onlyTime");
      sKeys.put(100, "originalPageNum");
      sKeys.put(101, "pageCount");
      sKeys.put(102, "pageNum");
      sKeys.put(103, "pageText");
      sKeys.put(104, "paginating");
      sKeys.put(105, "passwordVisible");
      sKeys.put(106, "path");
      sKeys.put(107, "personLink");
      sKeys.put(108, "played");
      sKeys.put(109, "playing");
      sKeys.put(110, "position");
      sKeys.put(111, "preparedEntities");
      sKeys.put(112, "progress");
      sKeys.put(113, "progressShowing");
      sKeys.put(114, "punchClockResId");
      sKeys.put(115, "readAloudShowing");
      sKeys.put(116, "readProgress");
      sKeys.put(117, "readSnapShowing");
      sKeys.put(118, "readerEndActivityStarted");
      sKeys.put(119, "readerPageEntity");
      // readerPageEntity, readerPageEntity1 and readerPageEntity2 are three distinct names at 119,
      // 120 and 121. A name that is a prefix of another sorts first.
      sKeys.put(120, "readerPageEntity1");
      sKeys.put(121, "readerPageEntity2");
      sKeys.put(122, "readerSharePreferences");
      sKeys.put(123, "reason");
      sKeys.put(124, "remind");
      sKeys.put(125, "renderingParams");
      sKeys.put(126, "resumed");
      sKeys.put(127, "reviewBean");
      sKeys.put(128, "rightImage");
      sKeys.put(129, "rightMargin");
      sKeys.put(130, "rightText");
      sKeys.put(131, "rightTextColor");
      sKeys.put(132, "rightshow");
      sKeys.put(133, "running");
      sKeys.put(134, "scale");
      sKeys.put(135, "scanResultStatus");
      sKeys.put(136, "schoolName");
      sKeys.put(137, "score");
      sKeys.put(138, "select");
      sKeys.put(139, "selectAll");
      sKeys.put(140, "selectCount");
      sKeys.put(141, "showAllIntro");
      sKeys.put(142, "showCenterPlayIcon");
      sKeys.put(143, "showContent");
      sKeys.put(144, "showControls");
      sKeys.put(145, "showDot");
      sKeys.put(146, "showSettingRedPoint");
      sKeys.put(147, "showTextProgress");
      sKeys.put(148, "size");
      sKeys.put(149, "snapVisible");
      sKeys.put(150, "speechMode");
      sKeys.put(151, "speechResume");
      sKeys.put(152, "statusBarHeight");
      sKeys.put(153, "student");
      sKeys.put(154, "tablet");
      sKeys.put(155, "tag");
      sKeys.put(156, "target");
      sKeys.put(157, "textContent");
      sKeys.put(158, "textSize");
      sKeys.put(159, "texts");
      sKeys.put(160, "timbre");
      sKeys.put(161, "time");
      sKeys.put(162, "title");
      sKeys.put(163, "titleBean");
      sKeys.put(164, "titleColor");
      sKeys.put(165, "titleEntity");
      sKeys.put(166, "titleText");
      sKeys.put(167, "toolBarNavBac");
      sKeys.put(168, "translation");
      sKeys.put(169, "tryRead");
      sKeys.put(170, "tvListTitles");
      sKeys.put(171, "type");
      sKeys.put(172, "typesettingWhenOrientationChanged");
      sKeys.put(173, "underLineColor");
      sKeys.put(174, "upload");
      sKeys.put(175, "url");
      sKeys.put(176, "userBean");
      sKeys.put(177, "versionBean");
      sKeys.put(178, "versionInfo");
      sKeys.put(179, "videoElement");
      sKeys.put(180, "weekTime");
      sKeys.put(181, "workBean");
      sKeys.put(182, "workType");
      sKeys.put(183, "year");
      sKeys.put(184, "zoomInEnabled");
      // Highest id, 185; any larger id makes convertBrIdToString return null.
      sKeys.put(185, "zoomOutEnabled");
    }
  }

  /**
   * Holder for the tag-to-layout table used by getLayoutId, initialized on first use in the same
   * way as InnerBrLookup. Keys are the exact tag strings getDataBinder compares against, and
   * values are R.layout ids. So for a layout present in both places, the two directions agree.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap is used here because the keys are strings. A capacity of 87 is rounded up to a
     * table of 128 buckets, whose default resize threshold of 96 is above the 87 entries put
     * below, so filling the map causes no resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(87);

    static {
      // Each key is "layout/", then the layout file name, then "_0". Each value is the resource id
      // of the same file, reached through this package's R class.
      sKeys.put("layout/ac_assistaant_result_0", com.beldetec.yxparent.R.layout.ac_assistaant_result);
      sKeys.put("layout/ac_audio_remark_0", com.beldetec.yxparent.R.layout.ac_audio_remark);
      sKeys.put("layout/ac_change_student_0", com.beldetec.yxparent.R.layout.ac_change_student);
      sKeys.put("layout/ac_child_info_0", com.beldetec.yxparent.R.layout.ac_child_info);
      sKeys.put("layout/ac_class_notice_list_0", com.beldetec.yxparent.R.layout.ac_class_notice_list);
      sKeys.put("layout/ac_do_assistaant_work_0", com.beldetec.yxparent.R.layout.ac_do_assistaant_work);
      sKeys.put("layout/ac_knowledge_index_0", com.beldetec.yxparent.R.layout.ac_knowledge_index);
      sKeys.put("layout/ac_login_0", com.beldetec.yxparent.R.layout.ac_login);
      sKeys.put("layout/ac_read_history_0", com.beldetec.yxparent.R.layout.ac_read_history);
      sKeys.put("layout/ac_read_plan_0", com.beldetec.yxparent.R.layout.ac_read_plan);
      sKeys.put("layout/ac_review_result_0", com.beldetec.yxparent.R.layout.ac_review_result);
      sKeys.put("layout/ac_school_work_0", com.beldetec.yxparent.R.layout.ac_school_work);
      sKeys.put("layout/ac_school_work_result_0", com.beldetec.yxparent.R.layout.ac_school_work_result);
      sKeys.put("layout/ac_school_work_submit_0", com.beldetec.yxparent.R.layout.ac_school_work_submit);
      sKeys.put("layout/ac_tab_pager_0", com.beldetec.yxparent.R.layout.ac_tab_pager);
      sKeys.put("layout/ac_userinfo_0", com.beldetec.yxparent.R.layout.ac_userinfo);
      sKeys.put("layout/ac_work_phone_0", com.beldetec.yxparent.R.layout.ac_work_phone);
      sKeys.put("layout/ac_wrong_create_0", com.beldetec.yxparent.R.layout.ac_wrong_create);
      sKeys.put("layout/activity_approve_0", com.beldetec.yxparent.R.layout.activity_approve);
      sKeys.put("layout/activity_award_distribution_0", com.beldetec.yxparent.R.layout.activity_award_distribution);
      sKeys.put("layout/activity_daily_review_0", com.beldetec.yxparent.R.layout.activity_daily_review);
      sKeys.put("layout/activity_face_detect_main_v2_0", com.beldetec.yxparent.R.layout.activity_face_detect_main_v2);
      sKeys.put("layout/activity_face_home_0", com.beldetec.yxparent.R.layout.activity_face_home);
      sKeys.put("layout/activity_ke_0", com.beldetec.yxparent.R.layout.activity_ke);
      sKeys.put("layout/activity_main_0", com.beldetec.yxparent.R.layout.activity_main);
      sKeys.put("layout/activity_student_attendance_0", com.beldetec.yxparent.R.layout.activity_student_attendance);
      sKeys.put("layout/activity_subitem_evaluation_0", com.beldetec.yxparent.R.layout.activity_subitem_evaluation);
      sKeys.put("layout/dialog_child_change_0", com.beldetec.yxparent.R.layout.dialog_child_change);
      sKeys.put("layout/dialog_comming_soon_0", com.beldetec.yxparent.R.layout.dialog_comming_soon);
      sKeys.put("layout/dialog_face_detect_0", com.beldetec.yxparent.R.layout.dialog_face_detect);
      sKeys.put("layout/dialog_ke_choose_grade_0", com.beldetec.yxparent.R.layout.dialog_ke_choose_grade);
      sKeys.put("layout/dialog_re_face_detect_0", com.beldetec.yxparent.R.layout.dialog_re_face_detect);
      sKeys.put("layout/dialog_sc_work_commit_0", com.beldetec.yxparent.R.layout.dialog_sc_work_commit);
      sKeys.put("layout/dialog_wrong_work_option_0", com.beldetec.yxparent.R.layout.dialog_wrong_work_option);
      sKeys.put("layout/empty_study_page_0", com.beldetec.yxparent.R.layout.empty_study_page);
      sKeys.put("layout/fragment_assistant_work_0", com.beldetec.yxparent.R.layout.fragment_assistant_work);
      sKeys.put("layout/fragment_assistant_work_result_0", com.beldetec.yxparent.R.layout.fragment_assistant_work_result);
      sKeys.put("layout/fragment_contacts_0", com.beldetec.yxparent.R.layout.fragment_contacts);
      sKeys.put("layout/fragment_distribution_0", com.beldetec.yxparent.R.layout.fragment_distribution);
      sKeys.put("layout/fragment_home_0", com.beldetec.yxparent.R.layout.fragment_home);
      sKeys.put("layout/fragment_ke_0", com.beldetec.yxparent.R.layout.fragment_ke);
      sKeys.put("layout/fragment_knowledge_graph_0", com.beldetec.yxparent.R.layout.fragment_knowledge_graph);
      sKeys.put("layout/fragment_library_0", com.beldetec.yxparent.R.layout.fragment_library);
      sKeys.put("layout/fragment_my_layout_0", com.beldetec.yxparent.R.layout.fragment_my_layout);
      sKeys.put("layout/fragment_school_work_result_0", com.beldetec.yxparent.R.layout.fragment_school_work_result);
      sKeys.put("layout/fragment_scoring_0", com.beldetec.yxparent.R.layout.fragment_scoring);
      sKeys.put("layout/fragment_study_layout_0", com.beldetec.yxparent.R.layout.fragment_study_layout);
      sKeys.put("layout/fragment_wrong_work_0", com.beldetec.yxparent.R.layout.fragment_wrong_work);
      sKeys.put("layout/item_approve_0", com.beldetec.yxparent.R.layout.item_approve);
      sKeys.put("layout/item_assistant_result_subject_0", com.beldetec.yxparent.R.layout.item_assistant_result_subject);
      sKeys.put("layout/item_assistant_work_content_0", com.beldetec.yxparent.R.layout.item_assistant_work_content);
      sKeys.put("layout/item_assitant_work_0", com.beldetec.yxparent.R.layout.item_assitant_work);
      sKeys.put("layout/item_assitant_work_section_0", com.beldetec.yxparent.R.layout.item_assitant_work_section);
      sKeys.put("layout/item_award_distribution_0", com.beldetec.yxparent.R.layout.item_award_distribution);
      sKeys.put("layout/item_book_read_0", com.beldetec.yxparent.R.layout.item_book_read);
      sKeys.put("layout/item_change_student_0", com.beldetec.yxparent.R.layout.item_change_student);
      sKeys.put("layout/item_class_notice_0", com.beldetec.yxparent.R.layout.item_class_notice);
      sKeys.put("layout/item_class_notice2_0", com.beldetec.yxparent.R.layout.item_class_notice2);
      sKeys.put("layout/item_face_student_0", com.beldetec.yxparent.R.layout.item_face_student);
      sKeys.put("layout/item_graph_0", com.beldetec.yxparent.R.layout.item_graph);
      sKeys.put("layout/item_home_contacts_0", com.beldetec.yxparent.R.layout.item_home_contacts);
      sKeys.put("layout/item_home_contacts_section_0", com.beldetec.yxparent.R.layout.item_home_contacts_section);
      sKeys.put("layout/item_im_friend_0", com.beldetec.yxparent.R.layout.item_im_friend);
      sKeys.put("layout/item_im_selt_read_section_0", com.beldetec.yxparent.R.layout.item_im_selt_read_section);
      sKeys.put("layout/item_ke_choose_grade_0", com.beldetec.yxparent.R.layout.item_ke_choose_grade);
      sKeys.put("layout/item_ke_choose_grade_section_0", com.beldetec.yxparent.R.layout.item_ke_choose_grade_section);
      sKeys.put("layout/item_librart_0", com.beldetec.yxparent.R.layout.item_librart);
      sKeys.put("layout/item_librart_read_history_0", com.beldetec.yxparent.R.layout.item_librart_read_history);
      sKeys.put("layout/item_librart_recommend_0", com.beldetec.yxparent.R.layout.item_librart_recommend);
      sKeys.put("layout/item_option_0", com.beldetec.yxparent.R.layout.item_option);
      sKeys.put("layout/item_read_history_0", com.beldetec.yxparent.R.layout.item_read_history);
      sKeys.put("layout/item_review_work_voice_0", com.beldetec.yxparent.R.layout.item_review_work_voice);
      sKeys.put("layout/item_self_read_history_0", com.beldetec.yxparent.R.layout.item_self_read_history);
      sKeys.put("layout/item_student_attendance_0", com.beldetec.yxparent.R.layout.item_student_attendance);
      sKeys.put("layout/item_work_list_0", com.beldetec.yxparent.R.layout.item_work_list);
      sKeys.put("layout/item_work_notice_list_0", com.beldetec.yxparent.R.layout.item_work_notice_list);
      sKeys.put("layout/item_work_notice_section_0", com.beldetec.yxparent.R.layout.item_work_notice_section);
      sKeys.put("layout/item_work_voice_0", com.beldetec.yxparent.R.layout.item_work_voice);
      sKeys.put("layout/item_wrong_assistant_work_list_0", com.beldetec.yxparent.R.layout.item_wrong_assistant_work_list);
      sKeys.put("layout/item_wrong_school_work_list_0", com.beldetec.yxparent.R.layout.item_wrong_school_work_list);
      sKeys.put("layout/layout_audio_bottom_sheet_0", com.beldetec.yxparent.R.layout.layout_audio_bottom_sheet);
      sKeys.put("layout/layout_binding_parent_toolbar_0", com.beldetec.yxparent.R.layout.layout_binding_parent_toolbar);
      sKeys.put("layout/layout_change_student_0", com.beldetec.yxparent.R.layout.layout_change_student);
      sKeys.put("layout/layout_shadow_bottom_0", com.beldetec.yxparent.R.layout.layout_shadow_bottom);
      sKeys.put("layout/layout_work_image_0", com.beldetec.yxparent.R.layout.layout_work_image);
      sKeys.put("layout/layout_work_result_bottom_sheet_0", com.beldetec.yxparent.R.layout.layout_work_result_bottom_sheet);
      // Last entry. Any tag absent from this table, such as one from another module's layout,
      // makes getLayoutId return 0.
      sKeys.put("layout/layout_work_review_bottom_0", com.beldetec.yxparent.R.layout.layout_work_review_bottom);
    }
  }
}
