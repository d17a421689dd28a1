/*
 * Turns a layout resource id and an inflated root view into the matching binding object, and
 * answers the reverse lookups that the data-binding runtime asks of a mapper. Each of the 212
 * listed layouts gets a private local id from 1 to 212. A static SparseIntArray translates the
 * resource id into that local id, and getDataBinder splits the local ids into blocks of 50,
 * handing each block to one of five internalGetViewDataBinding methods. Those methods check the
 * root view's tag string before they construct anything. Two nested tables, built on first use,
 * serve getLayoutId (tag string to resource id) and convertBrIdToString (numeric variable id to
 * name), and collectDependencies lists nine further mappers.
 */
package com.beldetec.apublic;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beldetec.apublic.databinding.AcAboutUsBindingImpl;
import com.beldetec.apublic.databinding.AcAchievementDetailBindingImpl;
import com.beldetec.apublic.databinding.AcAddressLocationBindingImpl;
import com.beldetec.apublic.databinding.AcArchivedBindingImpl;
import com.beldetec.apublic.databinding.AcBookCityBindingImpl;
import com.beldetec.apublic.databinding.AcBookDetailBindingImpl;
import com.beldetec.apublic.databinding.AcBookIntroduceBindingImpl;
import com.beldetec.apublic.databinding.AcBookReaderBindingImpl;
import com.beldetec.apublic.databinding.AcBookSearchBindingImpl;
import com.beldetec.apublic.databinding.AcClockAnswerDetailBindingImpl;
import com.beldetec.apublic.databinding.AcClockTabBindingImpl;
import com.beldetec.apublic.databinding.AcCloudDiskLayoutBindingImpl;
import com.beldetec.apublic.databinding.AcCloudDiskSearchLayoutBindingImpl;
import com.beldetec.apublic.databinding.AcCommonAchievementBindingImpl;
import com.beldetec.apublic.databinding.AcCommonVideoBindingImpl;
import com.beldetec.apublic.databinding.AcDutyListActivityBindingImpl;
import com.beldetec.apublic.databinding.AcEditNoteBindingImpl;
import com.beldetec.apublic.databinding.AcFeedbackBindingImpl;
import com.beldetec.apublic.databinding.AcKeChannelTextBindingImpl;
import com.beldetec.apublic.databinding.AcKeChannelVideoBindingImpl;
import com.beldetec.apublic.databinding.AcKeClassesBindingImpl;
import com.beldetec.apublic.databinding.AcKeCollectionBindingImpl;
import com.beldetec.apublic.databinding.AcKeDetailBindingImpl;
import com.beldetec.apublic.databinding.AcLibraryShcoolListBindingImpl;
import com.beldetec.apublic.databinding.AcListWithToolbarBindingImpl;
import com.beldetec.apublic.databinding.AcLoginChangePasswordBindingImpl;
import com.beldetec.apublic.databinding.AcLoginModifyPasswordBindingImpl;
import com.beldetec.apublic.databinding.AcNoteListBindingImpl;
import com.beldetec.apublic.databinding.AcNoticeDetailBindingImpl;
import com.beldetec.apublic.databinding.AcNoticeSearchBindingImpl;
import com.beldetec.apublic.databinding.AcOfficialWebsiteBindingImpl;
import com.beldetec.apublic.databinding.AcOfficialWebsiteHomeBindingImpl;
import com.beldetec.apublic.databinding.AcReaderSearchBindingImpl;
import com.beldetec.apublic.databinding.AcShcoolListBindingImpl;
import com.beldetec.apublic.databinding.AcTimeTableDetailLayoutBindingImpl;
import com.beldetec.apublic.databinding.AcTimeTableLayoutBindingImpl;
import com.beldetec.apublic.databinding.ActivityAnnexEditingBindingImpl;
import com.beldetec.apublic.databinding.ActivityApproveBindingImpl;
import com.beldetec.apublic.databinding.ActivityClassNoticeBindingImpl;
import com.beldetec.apublic.databinding.ActivityCommunicationBindingImpl;
import com.beldetec.apublic.databinding.ActivityDailyReviewAnouncementBindingImpl;
import com.beldetec.apublic.databinding.ActivityDailyReviewBindingImpl;
import com.beldetec.apublic.databinding.ActivityDailyReviewDetailsBindingImpl;
import com.beldetec.apublic.databinding.ActivityDutyBindingImpl;
import com.beldetec.apublic.databinding.ActivityExchangeBindingImpl;
import com.beldetec.apublic.databinding.ActivityFormCommitBindingImpl;
import com.beldetec.apublic.databinding.ActivityImagePagerBindingImpl;
import com.beldetec.apublic.databinding.ActivityMyCollectLayoutBindingImpl;
import com.beldetec.apublic.databinding.ActivityNoticeDailyDetailsBindingImpl;
import com.beldetec.apublic.databinding.ActivityPCatalogAndBookmarkBindingImpl;
import com.beldetec.apublic.databinding.ActivityPdfBindingImpl;
import com.beldetec.apublic.databinding.ActivityPointExchangeBindingImpl;
import com.beldetec.apublic.databinding.ActivityPointQueryBindingImpl;
import com.beldetec.apublic.databinding.ActivitySearchGoodBindingImpl;
import com.beldetec.apublic.databinding.ActivityStudentMemberBindingImpl;
import com.beldetec.apublic.databinding.ActivityStudyResourceBindingImpl;
import com.beldetec.apublic.databinding.ActivitySubitemScoringBindingImpl;
import com.beldetec.apublic.databinding.DailyEmptyLayoutBindingImpl;
import com.beldetec.apublic.databinding.DefaultLoadingBindingImpl;
import com.beldetec.apublic.databinding.DialogAppUpdateInfoBindingImpl;
import com.beldetec.apublic.databinding.DialogArchivedEditBindingImpl;
import com.beldetec.apublic.databinding.DialogArchivedOptionBindingImpl;
import com.beldetec.apublic.databinding.DialogBookReturnBindingImpl;
import com.beldetec.apublic.databinding.DialogClockCommentListBindingImpl;
import com.beldetec.apublic.databinding.DialogClockFinishBindingImpl;
import com.beldetec.apublic.databinding.DialogComEdittextBindingImpl;
import com.beldetec.apublic.databinding.DialogCommonHintsBindingImpl;
import com.beldetec.apublic.databinding.DialogCommonMessageBindingImpl;
import com.beldetec.apublic.databinding.DialogDailyReviewNoticeBindingImpl;
import com.beldetec.apublic.databinding.DialogDailyReviewResultBindingImpl;
import com.beldetec.apublic.databinding.DialogDateTimeBindingImpl;
import com.beldetec.apublic.databinding.DialogExchangeGoodBindingImpl;
import com.beldetec.apublic.databinding.DialogImagePickBindingImpl;
import com.beldetec.apublic.databinding.DialogLeaveDateBindingImpl;
import com.beldetec.apublic.databinding.DialogLocationNoticeBindingImpl;
import com.beldetec.apublic.databinding.DialogOneButtonBindingImpl;
import com.beldetec.apublic.databinding.DialogPasswordChangeBindingImpl;
import com.beldetec.apublic.databinding.DialogPrivacyPolicyBindingImpl;
import com.beldetec.apublic.databinding.DialogPublicV3BindingImpl;
import com.beldetec.apublic.databinding.DialogScMessageBindingImpl;
import com.beldetec.apublic.databinding.DialogShareBindingImpl;
import com.beldetec.apublic.databinding.ErrorLayoutBindingImpl;
import com.beldetec.apublic.databinding.FragmentAchievementDetail2BindingImpl;
import com.beldetec.apublic.databinding.FragmentAchievementDetail3BindingImpl;
import com.beldetec.apublic.databinding.FragmentAchievementDetailBindingImpl;
import com.beldetec.apublic.databinding.FragmentClockDetailBindingImpl;
import com.beldetec.apublic.databinding.FragmentClockRecordBindingImpl;
import com.beldetec.apublic.databinding.FragmentDailyCommentBindingImpl;
import com.beldetec.apublic.databinding.FragmentDailyReviewTab1BindingImpl;
import com.beldetec.apublic.databinding.FragmentDailyReviewTab2BindingImpl;
import com.beldetec.apublic.databinding.FragmentDailyReviewTab3BindingImpl;
import com.beldetec.apublic.databinding.FragmentKeHomeBindingImpl;
import com.beldetec.apublic.databinding.FragmentKeRedChannelLayoutBindingImpl;
import com.beldetec.apublic.databinding.FragmentMessageLayoutBindingImpl;
import com.beldetec.apublic.databinding.FragmentMypointBindingImpl;
import com.beldetec.apublic.databinding.FragmentReaderQueryBindingImpl;
import com.beldetec.apublic.databinding.FragmentReaderRecordListBindingImpl;
import com.beldetec.apublic.databinding.FragmentScoreDetailsItemBindingImpl;
import com.beldetec.apublic.databinding.FragmentScoreTab1BindingImpl;
import com.beldetec.apublic.databinding.FragmentScoreTab2BindingImpl;
import com.beldetec.apublic.databinding.FragmentSearchStudentByNameBindingImpl;
import com.beldetec.apublic.databinding.FragmentSubitemScoringBindingImpl;
import com.beldetec.apublic.databinding.FragmentWeekCommentBindingImpl;
import com.beldetec.apublic.databinding.HeadTimeTableDetailLayoutBindingImpl;
import com.beldetec.apublic.databinding.HeaderEvalStep3BindingImpl;
import com.beldetec.apublic.databinding.ItemAcheievementDetailAudioBindingImpl;
import com.beldetec.apublic.databinding.ItemAchievementDetailScoreBindingImpl;
import com.beldetec.apublic.databinding.ItemAchievementListBindingImpl;
import com.beldetec.apublic.databinding.ItemAchievementPhotoBindingImpl;
import com.beldetec.apublic.databinding.ItemAchievementPopBindingImpl;
import com.beldetec.apublic.databinding.ItemAchievementStaticsBindingImpl;
import com.beldetec.apublic.databinding.ItemAdminNoticeBindingImpl;
import com.beldetec.apublic.databinding.ItemArchivedBindingImpl;
import com.beldetec.apublic.databinding.ItemArchivedDetailBindingImpl;
import com.beldetec.apublic.databinding.ItemBookSearchBindingImpl;
import com.beldetec.apublic.databinding.ItemBookTagBindingImpl;
import com.beldetec.apublic.databinding.ItemClockComment1BindingImpl;
import com.beldetec.apublic.databinding.ItemClockDateBindingImpl;
import com.beldetec.apublic.databinding.ItemClockDetailAudioBindingImpl;
import com.beldetec.apublic.databinding.ItemClockDetailPhotoBindingImpl;
import com.beldetec.apublic.databinding.ItemClockImageBindingImpl;
import com.beldetec.apublic.databinding.ItemClockListBindingImpl;
import com.beldetec.apublic.databinding.ItemClockNumberBindingImpl;
import com.beldetec.apublic.databinding.ItemClockPhotoBindingImpl;
import com.beldetec.apublic.databinding.ItemClockRecordBindingImpl;
import com.beldetec.apublic.databinding.ItemClockSingleChoiceBindingImpl;
import com.beldetec.apublic.databinding.ItemClockTextBindingImpl;
import com.beldetec.apublic.databinding.ItemClockTimeBindingImpl;
import com.beldetec.apublic.databinding.ItemClockVideoBindingImpl;
import com.beldetec.apublic.databinding.ItemClockinImageBindingImpl;
import com.beldetec.apublic.databinding.ItemCloudDiskLayoutBindingImpl;
import com.beldetec.apublic.databinding.ItemCnoticeImageBindingImpl;
import com.beldetec.apublic.databinding.ItemDailyGradePopBindingImpl;
import com.beldetec.apublic.databinding.ItemDailyReviewAnouncenmentBindingImpl;
import com.beldetec.apublic.databinding.ItemDailyReviewTab2BindingImpl;
import com.beldetec.apublic.databinding.ItemDailyReviewTab3BindingImpl;
import com.beldetec.apublic.databinding.ItemDailyStudentMemberBindingImpl;
import com.beldetec.apublic.databinding.ItemDailyTab2ImageBindingImpl;
import com.beldetec.apublic.databinding.ItemDailyTab3ClassBindingImpl;
import com.beldetec.apublic.databinding.ItemDutyContentBindingImpl;
import com.beldetec.apublic.databinding.ItemDutyListBindingImpl;
import com.beldetec.apublic.databinding.ItemEvalStep1BindingImpl;
import com.beldetec.apublic.databinding.ItemEvalStep2BindingImpl;
import com.beldetec.apublic.databinding.ItemEvalStep3BindingImpl;
import com.beldetec.apublic.databinding.ItemFormContentBindingImpl;
import com.beldetec.apublic.databinding.ItemFormImageBindingImpl;
import com.beldetec.apublic.databinding.ItemGoodTypePopBindingImpl;
import com.beldetec.apublic.databinding.ItemHomeBindingImpl;
import com.beldetec.apublic.databinding.ItemImArchivedSectionBindingImpl;
import com.beldetec.apublic.databinding.ItemImFriendSectionBindingImpl;
import com.beldetec.apublic.databinding.ItemImMemberSectionBindingImpl;
import com.beldetec.apublic.databinding.ItemKeBindingImpl;
import com.beldetec.apublic.databinding.ItemKeCollectionBindingImpl;
import com.beldetec.apublic.databinding.ItemLessionTagBindingImpl;
import com.beldetec.apublic.databinding.ItemLibraryBookBindingImpl;
import com.beldetec.apublic.databinding.ItemLibraryShcoolListBindingImpl;
import com.beldetec.apublic.databinding.ItemLocationIconViewBindingImpl;
import com.beldetec.apublic.databinding.ItemMessageTabBindingImpl;
import com.beldetec.apublic.databinding.ItemMulityChoiceBindingImpl;
import com.beldetec.apublic.databinding.ItemMyCollectBindingImpl;
import com.beldetec.apublic.databinding.ItemNoteBindingImpl;
import com.beldetec.apublic.databinding.ItemNoteDetailBindingImpl;
import com.beldetec.apublic.databinding.ItemNoteSectionBindingImpl;
import com.beldetec.apublic.databinding.ItemNoticeAudioBindingImpl;
import com.beldetec.apublic.databinding.ItemNoticeImageBindingImpl;
import com.beldetec.apublic.databinding.ItemOfficialWebsiteBindingImpl;
import com.beldetec.apublic.databinding.ItemPointExchangeBindingImpl;
import com.beldetec.apublic.databinding.ItemRNoteDetailBindingImpl;
import com.beldetec.apublic.databinding.ItemReadSearchBindingImpl;
import com.beldetec.apublic.databinding.ItemReaderRecordBindingImpl;
import com.beldetec.apublic.databinding.ItemRedChannelTextBindingImpl;
import com.beldetec.apublic.databinding.ItemRedChannelTextPicBindingImpl;
import com.beldetec.apublic.databinding.ItemRedChannelVideoBindingImpl;
import com.beldetec.apublic.databinding.ItemReviewImageBindingImpl;
import com.beldetec.apublic.databinding.ItemRewardGoodPopBindingImpl;
import com.beldetec.apublic.databinding.ItemRewardGoodTypePopBindingImpl;
import com.beldetec.apublic.databinding.ItemSchoolInfoPopBindingImpl;
import com.beldetec.apublic.databinding.ItemScoreRecordBindingImpl;
import com.beldetec.apublic.databinding.ItemScroingBindingImpl;
import com.beldetec.apublic.databinding.ItemSearchStudentBindingImpl;
import com.beldetec.apublic.databinding.ItemShcoolListBindingImpl;
import com.beldetec.apublic.databinding.ItemSingleChoiceBindingImpl;
import com.beldetec.apublic.databinding.ItemSmartFormEditBindingImpl;
import com.beldetec.apublic.databinding.ItemSubitemScoringBindingImpl;
import com.beldetec.apublic.databinding.ItemTimeTableDetailLayoutBindingImpl;
import com.beldetec.apublic.databinding.ItemTimeTableDetailTypeLayoutBindingImpl;
import com.beldetec.apublic.databinding.ItemTimeTableLayoutBindingImpl;
import com.beldetec.apublic.databinding.ItemTimeTablePopBindingImpl;
import com.beldetec.apublic.databinding.ItemViewScroeBindingImpl;
import com.beldetec.apublic.databinding.ItemWebsiteLabelBindingImpl;
import com.beldetec.apublic.databinding.ItemWeekRankBindingImpl;
import com.beldetec.apublic.databinding.ItemWeekRankChildBindingImpl;
import com.beldetec.apublic.databinding.ItemWorkPhotoBindingImpl;
import com.beldetec.apublic.databinding.ItemsMypointBindingImpl;
import com.beldetec.apublic.databinding.KeFragmentIntroduceBindingImpl;
import com.beldetec.apublic.databinding.KeHeadClassesLessionBindingImpl;
import com.beldetec.apublic.databinding.KeIndexHeadBindingImpl;
import com.beldetec.apublic.databinding.KeLayoutListBindingImpl;
import com.beldetec.apublic.databinding.KeTeacherIntroduceBindingImpl;
import com.beldetec.apublic.databinding.LayoutAchievementHeaderBindingImpl;
import com.beldetec.apublic.databinding.LayoutAchievementScoreHeaderBindingImpl;
import com.beldetec.apublic.databinding.LayoutAddAndReduceBindingImpl;
import com.beldetec.apublic.databinding.LayoutArchivedHeaderBindingImpl;
import com.beldetec.apublic.databinding.LayoutBindingToolbarTitleCenterBindingImpl;
import com.beldetec.apublic.databinding.LayoutClockContentPicBindingImpl;
import com.beldetec.apublic.databinding.LayoutEmptyCollectBindingImpl;
import com.beldetec.apublic.databinding.LayoutMainTopTabBindingImpl;
import com.beldetec.apublic.databinding.LayoutNoteHeaderBindingImpl;
import com.beldetec.apublic.databinding.LayoutRefreshListBindingImpl;
import com.beldetec.apublic.databinding.LayoutRefreshListToolbarBindingImpl;
import com.beldetec.apublic.databinding.ScoringDetailsFragmentBindingImpl;
import com.beldetec.apublic.databinding.ViewImageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the four lookups of the androidx DataBinderMapper contract. All state is static and
 * filled in static initializers, so an instance carries no fields of its own and every instance
 * shares the same tables. Nothing shown writes to those tables after initialization. Adding a
 * layout takes four coordinated edits: a LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a
 * case in the method that owns the constant's block of 50, and a put into InnerLayoutIdLookup.
 * Leaving one out makes that layout's lookups return 0 or null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids begin at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder reads 0 as "not one of this mapper's layouts", so a constant of 0 could never be
   * told apart from an absent entry. With value 1, (1 - 1) / 50 = 0 sends this layout to
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACABOUTUS = 1;

  /**
   * The constants are numbered in ascending order of their layout file names, one step apart with
   * no gaps. Keeping them dense matters because the block that serves a layout is computed from
   * its value, not looked up: 2 gives (2 - 1) / 50 = 0, so ac_achievement_detail is the second
   * case of the first method.
   */
  private static final int LAYOUT_ACACHIEVEMENTDETAIL = 2;

  private static final int LAYOUT_ACADDRESSLOCATION = 3;

  private static final int LAYOUT_ACARCHIVED = 4;

  private static final int LAYOUT_ACBOOKCITY = 5;

  /**
   * Local id 6 for ac_book_detail, between ac_book_city at 5 and ac_book_introduce at 7; "c", "d",
   * "i" fix that order. All three resolve to block 0, since (5 - 1) / 50, (6 - 1) / 50 and (7 - 1)
   * / 50 each equal 0 under integer division.
   */
  private static final int LAYOUT_ACBOOKDETAIL = 6;

  private static final int LAYOUT_ACBOOKINTRODUCE = 7;

  private static final int LAYOUT_ACBOOKREADER = 8;

  private static final int LAYOUT_ACBOOKSEARCH = 9;

  private static final int LAYOUT_ACCLOCKANSWERDETAIL = 10;

  private static final int LAYOUT_ACCLOCKTAB = 11;

  private static final int LAYOUT_ACCLOUDDISKLAYOUT = 12;

  private static final int LAYOUT_ACCLOUDDISKSEARCHLAYOUT = 13;

  private static final int LAYOUT_ACCOMMONACHIEVEMENT = 14;

  private static final int LAYOUT_ACCOMMONVIDEO = 15;

  private static final int LAYOUT_ACDUTYLISTACTIVITY = 16;

  private static final int LAYOUT_ACEDITNOTE = 17;

  private static final int LAYOUT_ACFEEDBACK = 18;

  private static final int LAYOUT_ACKECHANNELTEXT = 19;

  private static final int LAYOUT_ACKECHANNELVIDEO = 20;

  private static final int LAYOUT_ACKECLASSES = 21;

  private static final int LAYOUT_ACKECOLLECTION = 22;

  private static final int LAYOUT_ACKEDETAIL = 23;

  private static final int LAYOUT_ACLIBRARYSHCOOLLIST = 24;

  private static final int LAYOUT_ACLISTWITHTOOLBAR = 25;

  /**
   * ac_login_change_password at 26 comes before ac_login_modify_password at 27 because the names
   * first differ at "c" against "m". They are separate layouts with separate tags, binding classes
   * and cases, both in block 0.
   */
  private static final int LAYOUT_ACLOGINCHANGEPASSWORD = 26;

  private static final int LAYOUT_ACLOGINMODIFYPASSWORD = 27;

  private static final int LAYOUT_ACNOTELIST = 28;

  private static final int LAYOUT_ACNOTICEDETAIL = 29;

  private static final int LAYOUT_ACNOTICESEARCH = 30;

  private static final int LAYOUT_ACOFFICIALWEBSITE = 31;

  private static final int LAYOUT_ACOFFICIALWEBSITEHOME = 32;

  private static final int LAYOUT_ACREADERSEARCH = 33;

  private static final int LAYOUT_ACSHCOOLLIST = 34;

  private static final int LAYOUT_ACTIMETABLEDETAILLAYOUT = 35;

  private static final int LAYOUT_ACTIMETABLELAYOUT = 36;

  /**
   * activity_annex_editing follows ac_time_table_layout because, comparing character by character,
   * the underscore in "ac_" sorts before the "t" in "act". Value 37 still lands in block 0, since
   * (37 - 1) / 50 = 0; the blocks follow the numbers, not the name prefixes.
   */
  private static final int LAYOUT_ACTIVITYANNEXEDITING = 37;

  private static final int LAYOUT_ACTIVITYAPPROVE = 38;

  private static final int LAYOUT_ACTIVITYCLASSNOTICE = 39;

  private static final int LAYOUT_ACTIVITYCOMMUNICATION = 40;

  /**
   * activity_daily_review takes 41 ahead of activity_daily_review_anouncement at 42 and
   * activity_daily_review_details at 43. A name sorts before any longer name that extends it, and
   * among the two extensions "a" comes before "d".
   */
  private static final int LAYOUT_ACTIVITYDAILYREVIEW = 41;

  private static final int LAYOUT_ACTIVITYDAILYREVIEWANOUNCEMENT = 42;

  private static final int LAYOUT_ACTIVITYDAILYREVIEWDETAILS = 43;

  private static final int LAYOUT_ACTIVITYDUTY = 44;

  private static final int LAYOUT_ACTIVITYEXCHANGE = 45;

  private static final int LAYOUT_ACTIVITYFORMCOMMIT = 46;

  private static final int LAYOUT_ACTIVITYIMAGEPAGER = 47;

  private static final int LAYOUT_ACTIVITYMYCOLLECTLAYOUT = 48;

  private static final int LAYOUT_ACTIVITYNOTICEDAILYDETAILS = 49;

  /**
   * 50 is the last id of block 0: (50 - 1) / 50 = 0, so activity_p_catalog_and_bookmark is the
   * final case in internalGetViewDataBinding0. Moving its case into another method without
   * renumbering would make getDataBinder look in the wrong switch and return null.
   */
  private static final int LAYOUT_ACTIVITYPCATALOGANDBOOKMARK = 50;

  /**
   * 51 opens block 1: (51 - 1) / 50 = 1, so activity_pdf is the first case of
   * internalGetViewDataBinding1 rather than the last of block 0.
   */
  private static final int LAYOUT_ACTIVITYPDF = 51;

  private static final int LAYOUT_ACTIVITYPOINTEXCHANGE = 52;

  private static final int LAYOUT_ACTIVITYPOINTQUERY = 53;

  private static final int LAYOUT_ACTIVITYSEARCHGOOD = 54;

  private static final int LAYOUT_ACTIVITYSTUDENTMEMBER = 55;

  private static final int LAYOUT_ACTIVITYSTUDYRESOURCE = 56;

  private static final int LAYOUT_ACTIVITYSUBITEMSCORING = 57;

  /**
   * From here the names leave the activity_ prefix, and the order continues by name alone.
   * daily_empty_layout at 58 sits between activity_subitem_scoring at 57 and default_loading at
   * 59, and all three resolve to block 1, since (57 - 1) / 50, (58 - 1) / 50 and (59 - 1) / 50
   * each equal 1.
   */
  private static final int LAYOUT_DAILYEMPTYLAYOUT = 58;

  private static final int LAYOUT_DEFAULTLOADING = 59;

  private static final int LAYOUT_DIALOGAPPUPDATEINFO = 60;

  private static final int LAYOUT_DIALOGARCHIVEDEDIT = 61;

  private static final int LAYOUT_DIALOGARCHIVEDOPTION = 62;

  private static final int LAYOUT_DIALOGBOOKRETURN = 63;

  private static final int LAYOUT_DIALOGCLOCKCOMMENTLIST = 64;

  private static final int LAYOUT_DIALOGCLOCKFINISH = 65;

  /**
   * dialog_com_edittext at 66 comes before dialog_common_hints at 67 and dialog_common_message at
   * 68. After the shared "dialog_com", the underscore sorts ahead of "m", which fixes the three
   * numbers.
   */
  private static final int LAYOUT_DIALOGCOMEDITTEXT = 66;

  private static final int LAYOUT_DIALOGCOMMONHINTS = 67;

  private static final int LAYOUT_DIALOGCOMMONMESSAGE = 68;

  private static final int LAYOUT_DIALOGDAILYREVIEWNOTICE = 69;

  private static final int LAYOUT_DIALOGDAILYREVIEWRESULT = 70;

  private static final int LAYOUT_DIALOGDATETIME = 71;

  private static final int LAYOUT_DIALOGEXCHANGEGOOD = 72;

  private static final int LAYOUT_DIALOGIMAGEPICK = 73;

  private static final int LAYOUT_DIALOGLEAVEDATE = 74;

  private static final int LAYOUT_DIALOGLOCATIONNOTICE = 75;

  private static final int LAYOUT_DIALOGONEBUTTON = 76;

  private static final int LAYOUT_DIALOGPASSWORDCHANGE = 77;

  private static final int LAYOUT_DIALOGPRIVACYPOLICY = 78;

  private static final int LAYOUT_DIALOGPUBLICV3 = 79;

  private static final int LAYOUT_DIALOGSCMESSAGE = 80;

  private static final int LAYOUT_DIALOGSHARE = 81;

  private static final int LAYOUT_ERRORLAYOUT = 82;

  /**
   * fragment_achievement_detail precedes fragment_achievement_detail2 and
   * fragment_achievement_detail3 because a prefix sorts before any longer name that extends it.
   * The three take 83, 84 and 85 and share block 1.
   */
  private static final int LAYOUT_FRAGMENTACHIEVEMENTDETAIL = 83;

  private static final int LAYOUT_FRAGMENTACHIEVEMENTDETAIL2 = 84;

  private static final int LAYOUT_FRAGMENTACHIEVEMENTDETAIL3 = 85;

  private static final int LAYOUT_FRAGMENTCLOCKDETAIL = 86;

  private static final int LAYOUT_FRAGMENTCLOCKRECORD = 87;

  private static final int LAYOUT_FRAGMENTDAILYCOMMENT = 88;

  /**
   * fragment_daily_review_tab1, tab2 and tab3 take 89, 90 and 91 in digit order. Each has its own
   * tag literal ending in its digit followed by "_0", so a view tagged for one tab is rejected by
   * the case of another.
   */
  private static final int LAYOUT_FRAGMENTDAILYREVIEWTAB1 = 89;

  private static final int LAYOUT_FRAGMENTDAILYREVIEWTAB2 = 90;

  private static final int LAYOUT_FRAGMENTDAILYREVIEWTAB3 = 91;

  private static final int LAYOUT_FRAGMENTKEHOME = 92;

  private static final int LAYOUT_FRAGMENTKEREDCHANNELLAYOUT = 93;

  private static final int LAYOUT_FRAGMENTMESSAGELAYOUT = 94;

  private static final int LAYOUT_FRAGMENTMYPOINT = 95;

  private static final int LAYOUT_FRAGMENTREADERQUERY = 96;

  private static final int LAYOUT_FRAGMENTREADERRECORDLIST = 97;

  private static final int LAYOUT_FRAGMENTSCOREDETAILSITEM = 98;

  private static final int LAYOUT_FRAGMENTSCORETAB1 = 99;

  /**
   * 100 closes block 1: (100 - 1) / 50 = 99 / 50 = 1 once integer division drops the remainder, so
   * fragment_score_tab2 is the last case in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTSCORETAB2 = 100;

  /**
   * 101 opens block 2: (101 - 1) / 50 = 2, routing fragment_search_student_by_name to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTSEARCHSTUDENTBYNAME = 101;

  private static final int LAYOUT_FRAGMENTSUBITEMSCORING = 102;

  private static final int LAYOUT_FRAGMENTWEEKCOMMENT = 103;

  /**
   * head_time_table_detail_layout at 104 comes before header_eval_step3 at 105 because "head_" and
   * "heade" first differ at the fifth character, where the underscore sorts before "e".
   */
  private static final int LAYOUT_HEADTIMETABLEDETAILLAYOUT = 104;

  private static final int LAYOUT_HEADEREVALSTEP3 = 105;

  private static final int LAYOUT_ITEMACHEIEVEMENTDETAILAUDIO = 106;

  private static final int LAYOUT_ITEMACHIEVEMENTDETAILSCORE = 107;

  private static final int LAYOUT_ITEMACHIEVEMENTLIST = 108;

  private static final int LAYOUT_ITEMACHIEVEMENTPHOTO = 109;

  private static final int LAYOUT_ITEMACHIEVEMENTPOP = 110;

  private static final int LAYOUT_ITEMACHIEVEMENTSTATICS = 111;

  private static final int LAYOUT_ITEMADMINNOTICE = 112;

  private static final int LAYOUT_ITEMARCHIVED = 113;

  private static final int LAYOUT_ITEMARCHIVEDDETAIL = 114;

  private static final int LAYOUT_ITEMBOOKSEARCH = 115;

  private static final int LAYOUT_ITEMBOOKTAG = 116;

  private static final int LAYOUT_ITEMCLOCKCOMMENT1 = 117;

  private static final int LAYOUT_ITEMCLOCKDATE = 118;

  private static final int LAYOUT_ITEMCLOCKDETAILAUDIO = 119;

  private static final int LAYOUT_ITEMCLOCKDETAILPHOTO = 120;

  private static final int LAYOUT_ITEMCLOCKIMAGE = 121;

  private static final int LAYOUT_ITEMCLOCKLIST = 122;

  private static final int LAYOUT_ITEMCLOCKNUMBER = 123;

  private static final int LAYOUT_ITEMCLOCKPHOTO = 124;

  private static final int LAYOUT_ITEMCLOCKRECORD = 125;

  private static final int LAYOUT_ITEMCLOCKSINGLECHOICE = 126;

  private static final int LAYOUT_ITEMCLOCKTEXT = 127;

  private static final int LAYOUT_ITEMCLOCKTIME = 128;

  private static final int LAYOUT_ITEMCLOCKVIDEO = 129;

  /**
   * item_clockin_image takes 130, right after item_clock_video at 129, because "item_clock_" with
   * its underscore sorts ahead of "item_clocki". Both resolve to block 2, through (129 - 1) / 50 =
   * 2 and (130 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ITEMCLOCKINIMAGE = 130;

  private static final int LAYOUT_ITEMCLOUDDISKLAYOUT = 131;

  private static final int LAYOUT_ITEMCNOTICEIMAGE = 132;

  private static final int LAYOUT_ITEMDAILYGRADEPOP = 133;

  private static final int LAYOUT_ITEMDAILYREVIEWANOUNCENMENT = 134;

  private static final int LAYOUT_ITEMDAILYREVIEWTAB2 = 135;

  private static final int LAYOUT_ITEMDAILYREVIEWTAB3 = 136;

  private static final int LAYOUT_ITEMDAILYSTUDENTMEMBER = 137;

  private static final int LAYOUT_ITEMDAILYTAB2IMAGE = 138;

  private static final int LAYOUT_ITEMDAILYTAB3CLASS = 139;

  private static final int LAYOUT_ITEMDUTYCONTENT = 140;

  private static final int LAYOUT_ITEMDUTYLIST = 141;

  /**
   * item_eval_step1, step2 and step3 take 142, 143 and 144. All three give (id - 1) / 50 = 2 and
   * sit next to each other in internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMEVALSTEP1 = 142;

  private static final int LAYOUT_ITEMEVALSTEP2 = 143;

  private static final int LAYOUT_ITEMEVALSTEP3 = 144;

  private static final int LAYOUT_ITEMFORMCONTENT = 145;

  private static final int LAYOUT_ITEMFORMIMAGE = 146;

  private static final int LAYOUT_ITEMGOODTYPEPOP = 147;

  private static final int LAYOUT_ITEMHOME = 148;

  private static final int LAYOUT_ITEMIMARCHIVEDSECTION = 149;

  /**
   * 150 closes block 2: (150 - 1) / 50 = 2, so item_im_friend_section is the last case of
   * internalGetViewDataBinding2, while its neighbour item_im_member_section at 151 starts the next
   * method.
   */
  private static final int LAYOUT_ITEMIMFRIENDSECTION = 150;

  /**
   * 151 opens block 3: (151 - 1) / 50 = 3.
   */
  private static final int LAYOUT_ITEMIMMEMBERSECTION = 151;

  /**
   * item_ke at 152 comes before item_ke_collection at 153, again because a name sorts before its
   * longer extensions. Both are handled in block 3.
   */
  private static final int LAYOUT_ITEMKE = 152;

  private static final int LAYOUT_ITEMKECOLLECTION = 153;

  private static final int LAYOUT_ITEMLESSIONTAG = 154;

  private static final int LAYOUT_ITEMLIBRARYBOOK = 155;

  private static final int LAYOUT_ITEMLIBRARYSHCOOLLIST = 156;

  private static final int LAYOUT_ITEMLOCATIONICONVIEW = 157;

  private static final int LAYOUT_ITEMMESSAGETAB = 158;

  private static final int LAYOUT_ITEMMULITYCHOICE = 159;

  private static final int LAYOUT_ITEMMYCOLLECT = 160;

  private static final int LAYOUT_ITEMNOTE = 161;

  private static final int LAYOUT_ITEMNOTEDETAIL = 162;

  private static final int LAYOUT_ITEMNOTESECTION = 163;

  private static final int LAYOUT_ITEMNOTICEAUDIO = 164;

  private static final int LAYOUT_ITEMNOTICEIMAGE = 165;

  private static final int LAYOUT_ITEMOFFICIALWEBSITE = 166;

  private static final int LAYOUT_ITEMPOINTEXCHANGE = 167;

  private static final int LAYOUT_ITEMRNOTEDETAIL = 168;

  private static final int LAYOUT_ITEMREADSEARCH = 169;

  private static final int LAYOUT_ITEMREADERRECORD = 170;

  /**
   * item_red_channel_text at 171 and item_red_channel_text_pic at 172 are distinct layouts. The
   * exact string comparison in each case keeps a view tagged for one from being bound as the
   * other, even though one name is a prefix of the other.
   */
  private static final int LAYOUT_ITEMREDCHANNELTEXT = 171;

  private static final int LAYOUT_ITEMREDCHANNELTEXTPIC = 172;

  private static final int LAYOUT_ITEMREDCHANNELVIDEO = 173;

  private static final int LAYOUT_ITEMREVIEWIMAGE = 174;

  private static final int LAYOUT_ITEMREWARDGOODPOP = 175;

  private static final int LAYOUT_ITEMREWARDGOODTYPEPOP = 176;

  private static final int LAYOUT_ITEMSCHOOLINFOPOP = 177;

  private static final int LAYOUT_ITEMSCORERECORD = 178;

  private static final int LAYOUT_ITEMSCROING = 179;

  private static final int LAYOUT_ITEMSEARCHSTUDENT = 180;

  private static final int LAYOUT_ITEMSHCOOLLIST = 181;

  private static final int LAYOUT_ITEMSINGLECHOICE = 182;

  private static final int LAYOUT_ITEMSMARTFORMEDIT = 183;

  private static final int LAYOUT_ITEMSUBITEMSCORING = 184;

  /**
   * The four time-table item layouts take 185 to 188 in name order: "detail_layout" before
   * "detail_type_layout" ("l" before "t"), then "layout", then "pop". All four give (id - 1) / 50
   * = 3.
   */
  private static final int LAYOUT_ITEMTIMETABLEDETAILLAYOUT = 185;

  private static final int LAYOUT_ITEMTIMETABLEDETAILTYPELAYOUT = 186;

  private static final int LAYOUT_ITEMTIMETABLELAYOUT = 187;

  private static final int LAYOUT_ITEMTIMETABLEPOP = 188;

  private static final int LAYOUT_ITEMVIEWSCROE = 189;

  private static final int LAYOUT_ITEMWEBSITELABEL = 190;

  private static final int LAYOUT_ITEMWEEKRANK = 191;

  private static final int LAYOUT_ITEMWEEKRANKCHILD = 192;

  private static final int LAYOUT_ITEMWORKPHOTO = 193;

  /**
   * items_mypoint sorts after every item_ name because "item_" has an underscore where "items" has
   * an "s", so it takes 194 after item_work_photo at 193. (194 - 1) / 50 = 3 keeps it in block 3.
   */
  private static final int LAYOUT_ITEMSMYPOINT = 194;

  /**
   * The five ke_ layouts take 195 to 199, the last ids before the layout_ names. Each resolves to
   * block 3, for example (199 - 1) / 50 = 3.
   */
  private static final int LAYOUT_KEFRAGMENTINTRODUCE = 195;

  private static final int LAYOUT_KEHEADCLASSESLESSION = 196;

  private static final int LAYOUT_KEINDEXHEAD = 197;

  private static final int LAYOUT_KELAYOUTLIST = 198;

  private static final int LAYOUT_KETEACHERINTRODUCE = 199;

  /**
   * 200 closes block 3: (200 - 1) / 50 = 3, making layout_achievement_header the last case in
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_LAYOUTACHIEVEMENTHEADER = 200;

  /**
   * 201 opens block 4: (201 - 1) / 50 = 4. Block 4 holds only ids 201 to 212, twelve cases,
   * because the numbering stops at 212.
   */
  private static final int LAYOUT_LAYOUTACHIEVEMENTSCOREHEADER = 201;

  private static final int LAYOUT_LAYOUTADDANDREDUCE = 202;

  private static final int LAYOUT_LAYOUTARCHIVEDHEADER = 203;

  private static final int LAYOUT_LAYOUTBINDINGTOOLBARTITLECENTER = 204;

  /**
   * layout_clock_content_pic, at 205, is the one layout also handled by the View[] overload of
   * getDataBinder. Its binding class is constructed from an array of root views in both overloads.
   */
  private static final int LAYOUT_LAYOUTCLOCKCONTENTPIC = 205;

  private static final int LAYOUT_LAYOUTEMPTYCOLLECT = 206;

  private static final int LAYOUT_LAYOUTMAINTOPTAB = 207;

  private static final int LAYOUT_LAYOUTNOTEHEADER = 208;

  /**
   * layout_refresh_list at 209 and layout_refresh_list_toolbar at 210 are separate entries, each
   * with its own tag literal, in block 4.
   */
  private static final int LAYOUT_LAYOUTREFRESHLIST = 209;

  private static final int LAYOUT_LAYOUTREFRESHLISTTOOLBAR = 210;

  private static final int LAYOUT_SCORINGDETAILSFRAGMENT = 211;

  /**
   * 212 is both the highest local id and the number of layouts, which is why the lookup tables are
   * sized 212. Its block is (212 - 1) / 50 = 4. An id above 250 would give block 5, for which
   * getDataBinder has no case, so it would return null.
   */
  private static final int LAYOUT_VIEWIMAGE = 212;

  /**
   * Translates an R.layout resource id into the local id above. The capacity of 212 equals the
   * number of puts in the static block. A lookup is a binary search over the sorted keys; a
   * resource id that was never put returns the default 0, which getDataBinder reads as "not
   * handled here".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(212);

  static {
    // The static block runs once, when the class is first initialized, and fills the table before
    // any getDataBinder call can read it. Each put pairs a resource id from R.layout with the
    // constant of the same name. SparseIntArray.put keeps its keys sorted, and a repeated key
    // would overwrite the earlier value rather than add a second entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_about_us, LAYOUT_ACABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_achievement_detail, LAYOUT_ACACHIEVEMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_address_location, LAYOUT_ACADDRESSLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_archived, LAYOUT_ACARCHIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_book_city, LAYOUT_ACBOOKCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_book_detail, LAYOUT_ACBOOKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_book_introduce, LAYOUT_ACBOOKINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_book_reader, LAYOUT_ACBOOKREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_book_search, LAYOUT_ACBOOKSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_clock_answer_detail, LAYOUT_ACCLOCKANSWERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_clock_tab, LAYOUT_ACCLOCKTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_cloud_disk_layout, LAYOUT_ACCLOUDDISKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_cloud_disk_search_layout, LAYOUT_ACCLOUDDISKSEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_common_achievement, LAYOUT_ACCOMMONACHIEVEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_common_video, LAYOUT_ACCOMMONVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_duty_list_activity, LAYOUT_ACDUTYLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_edit_note, LAYOUT_ACEDITNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_feedback, LAYOUT_ACFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_ke_channel_text, LAYOUT_ACKECHANNELTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_ke_channel_video, LAYOUT_ACKECHANNELVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_ke_classes, LAYOUT_ACKECLASSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_ke_collection, LAYOUT_ACKECOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_ke_detail, LAYOUT_ACKEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_library_shcool_list, LAYOUT_ACLIBRARYSHCOOLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_list_with_toolbar, LAYOUT_ACLISTWITHTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_login_change_password, LAYOUT_ACLOGINCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_login_modify_password, LAYOUT_ACLOGINMODIFYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_note_list, LAYOUT_ACNOTELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_notice_detail, LAYOUT_ACNOTICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_notice_search, LAYOUT_ACNOTICESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_official_website, LAYOUT_ACOFFICIALWEBSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_official_website_home, LAYOUT_ACOFFICIALWEBSITEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_reader_search, LAYOUT_ACREADERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_shcool_list, LAYOUT_ACSHCOOLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_time_table_detail_layout, LAYOUT_ACTIMETABLEDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_time_table_layout, LAYOUT_ACTIMETABLELAYOUT);
    // The puts follow the same name order as the constants, so the value argument climbs by one
    // per line: 37 here after 36 on the line above. Keeping both lists in step makes a missing or
    // misnumbered entry easy to spot.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_annex_editing, LAYOUT_ACTIVITYANNEXEDITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_approve, LAYOUT_ACTIVITYAPPROVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_notice, LAYOUT_ACTIVITYCLASSNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_communication, LAYOUT_ACTIVITYCOMMUNICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daily_review, LAYOUT_ACTIVITYDAILYREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daily_review_anouncement, LAYOUT_ACTIVITYDAILYREVIEWANOUNCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daily_review_details, LAYOUT_ACTIVITYDAILYREVIEWDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_duty, LAYOUT_ACTIVITYDUTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange, LAYOUT_ACTIVITYEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_form_commit, LAYOUT_ACTIVITYFORMCOMMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_pager, LAYOUT_ACTIVITYIMAGEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_collect_layout, LAYOUT_ACTIVITYMYCOLLECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_daily_details, LAYOUT_ACTIVITYNOTICEDAILYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_p_catalog_and_bookmark, LAYOUT_ACTIVITYPCATALOGANDBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf, LAYOUT_ACTIVITYPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_point_exchange, LAYOUT_ACTIVITYPOINTEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_point_query, LAYOUT_ACTIVITYPOINTQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_good, LAYOUT_ACTIVITYSEARCHGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_member, LAYOUT_ACTIVITYSTUDENTMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_study_resource, LAYOUT_ACTIVITYSTUDYRESOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subitem_scoring, LAYOUT_ACTIVITYSUBITEMSCORING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_empty_layout, LAYOUT_DAILYEMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.default_loading, LAYOUT_DEFAULTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_update_info, LAYOUT_DIALOGAPPUPDATEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_archived_edit, LAYOUT_DIALOGARCHIVEDEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_archived_option, LAYOUT_DIALOGARCHIVEDOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_book_return, LAYOUT_DIALOGBOOKRETURN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_clock_comment_list, LAYOUT_DIALOGCLOCKCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_clock_finish, LAYOUT_DIALOGCLOCKFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_com_edittext, LAYOUT_DIALOGCOMEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_hints, LAYOUT_DIALOGCOMMONHINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_message, LAYOUT_DIALOGCOMMONMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_daily_review_notice, LAYOUT_DIALOGDAILYREVIEWNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_daily_review_result, LAYOUT_DIALOGDAILYREVIEWRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_date_time, LAYOUT_DIALOGDATETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exchange_good, LAYOUT_DIALOGEXCHANGEGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_image_pick, LAYOUT_DIALOGIMAGEPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_leave_date, LAYOUT_DIALOGLEAVEDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_location_notice, LAYOUT_DIALOGLOCATIONNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_one_button, LAYOUT_DIALOGONEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_password_change, LAYOUT_DIALOGPASSWORDCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy_policy, LAYOUT_DIALOGPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_public_v3, LAYOUT_DIALOGPUBLICV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sc_message, LAYOUT_DIALOGSCMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    // error_layout maps to 82. Any R.layout id not listed in this block stays absent, so
    // getDataBinder returns null for it without reading the view's tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_layout, LAYOUT_ERRORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_achievement_detail, LAYOUT_FRAGMENTACHIEVEMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_achievement_detail2, LAYOUT_FRAGMENTACHIEVEMENTDETAIL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_achievement_detail3, LAYOUT_FRAGMENTACHIEVEMENTDETAIL3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clock_detail, LAYOUT_FRAGMENTCLOCKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clock_record, LAYOUT_FRAGMENTCLOCKRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daily_comment, LAYOUT_FRAGMENTDAILYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daily_review_tab1, LAYOUT_FRAGMENTDAILYREVIEWTAB1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daily_review_tab2, LAYOUT_FRAGMENTDAILYREVIEWTAB2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daily_review_tab3, LAYOUT_FRAGMENTDAILYREVIEWTAB3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ke_home, LAYOUT_FRAGMENTKEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ke_red_channel_layout, LAYOUT_FRAGMENTKEREDCHANNELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_layout, LAYOUT_FRAGMENTMESSAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mypoint, LAYOUT_FRAGMENTMYPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reader_query, LAYOUT_FRAGMENTREADERQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reader_record_list, LAYOUT_FRAGMENTREADERRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_score_details_item, LAYOUT_FRAGMENTSCOREDETAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_score_tab1, LAYOUT_FRAGMENTSCORETAB1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_score_tab2, LAYOUT_FRAGMENTSCORETAB2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_student_by_name, LAYOUT_FRAGMENTSEARCHSTUDENTBYNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subitem_scoring, LAYOUT_FRAGMENTSUBITEMSCORING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_week_comment, LAYOUT_FRAGMENTWEEKCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_time_table_detail_layout, LAYOUT_HEADTIMETABLEDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_eval_step3, LAYOUT_HEADEREVALSTEP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_acheievement_detail_audio, LAYOUT_ITEMACHEIEVEMENTDETAILAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_achievement_detail_score, LAYOUT_ITEMACHIEVEMENTDETAILSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_achievement_list, LAYOUT_ITEMACHIEVEMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_achievement_photo, LAYOUT_ITEMACHIEVEMENTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_achievement_pop, LAYOUT_ITEMACHIEVEMENTPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_achievement_statics, LAYOUT_ITEMACHIEVEMENTSTATICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_admin_notice, LAYOUT_ITEMADMINNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_archived, LAYOUT_ITEMARCHIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_archived_detail, LAYOUT_ITEMARCHIVEDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_book_search, LAYOUT_ITEMBOOKSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_book_tag, LAYOUT_ITEMBOOKTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clock_comment1, LAYOUT_ITEMCLOCKCOMMENT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clock_date, LAYOUT_ITEMCLOCKDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clock_detail_audio, LAYOUT_ITEMCLOCKDETAILAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clock_detail_photo, LAYOUT_ITEMCLOCKDETAILPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clock_image, LAYOUT_ITEMCLOCKIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clock_list, LAYOUT_ITEMCLOCKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clock_number, LAYOUT_ITEMCLOCKNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clock_photo, LAYOUT_ITEMCLOCKPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clock_record, LAYOUT_ITEMCLOCKRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clock_single_choice, LAYOUT_ITEMCLOCKSINGLECHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clock_text, LAYOUT_ITEMCLOCKTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clock_time, LAYOUT_ITEMCLOCKTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clock_video, LAYOUT_ITEMCLOCKVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clockin_image, LAYOUT_ITEMCLOCKINIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cloud_disk_layout, LAYOUT_ITEMCLOUDDISKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cnotice_image, LAYOUT_ITEMCNOTICEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_daily_grade_pop, LAYOUT_ITEMDAILYGRADEPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_daily_review_anouncenment, LAYOUT_ITEMDAILYREVIEWANOUNCENMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_daily_review_tab2, LAYOUT_ITEMDAILYREVIEWTAB2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_daily_review_tab3, LAYOUT_ITEMDAILYREVIEWTAB3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_daily_student_member, LAYOUT_ITEMDAILYSTUDENTMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_daily_tab2_image, LAYOUT_ITEMDAILYTAB2IMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_daily_tab3_class, LAYOUT_ITEMDAILYTAB3CLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_duty_content, LAYOUT_ITEMDUTYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_duty_list, LAYOUT_ITEMDUTYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_eval_step1, LAYOUT_ITEMEVALSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_eval_step2, LAYOUT_ITEMEVALSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_eval_step3, LAYOUT_ITEMEVALSTEP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_content, LAYOUT_ITEMFORMCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_image, LAYOUT_ITEMFORMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_good_type_pop, LAYOUT_ITEMGOODTYPEPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home, LAYOUT_ITEMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_im_archived_section, LAYOUT_ITEMIMARCHIVEDSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_im_friend_section, LAYOUT_ITEMIMFRIENDSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_im_member_section, LAYOUT_ITEMIMMEMBERSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ke, LAYOUT_ITEMKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ke_collection, LAYOUT_ITEMKECOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lession_tag, LAYOUT_ITEMLESSIONTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_library_book, LAYOUT_ITEMLIBRARYBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_library_shcool_list, LAYOUT_ITEMLIBRARYSHCOOLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location_icon_view, LAYOUT_ITEMLOCATIONICONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_tab, LAYOUT_ITEMMESSAGETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mulity_choice, LAYOUT_ITEMMULITYCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_collect, LAYOUT_ITEMMYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_note, LAYOUT_ITEMNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_note_detail, LAYOUT_ITEMNOTEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_note_section, LAYOUT_ITEMNOTESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice_audio, LAYOUT_ITEMNOTICEAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice_image, LAYOUT_ITEMNOTICEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_official_website, LAYOUT_ITEMOFFICIALWEBSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_point_exchange, LAYOUT_ITEMPOINTEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_r_note_detail, LAYOUT_ITEMRNOTEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_read_search, LAYOUT_ITEMREADSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reader_record, LAYOUT_ITEMREADERRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_red_channel_text, LAYOUT_ITEMREDCHANNELTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_red_channel_text_pic, LAYOUT_ITEMREDCHANNELTEXTPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_red_channel_video, LAYOUT_ITEMREDCHANNELVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_review_image, LAYOUT_ITEMREVIEWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reward_good_pop, LAYOUT_ITEMREWARDGOODPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reward_good_type_pop, LAYOUT_ITEMREWARDGOODTYPEPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_school_info_pop, LAYOUT_ITEMSCHOOLINFOPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_score_record, LAYOUT_ITEMSCORERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scroing, LAYOUT_ITEMSCROING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_student, LAYOUT_ITEMSEARCHSTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shcool_list, LAYOUT_ITEMSHCOOLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_choice, LAYOUT_ITEMSINGLECHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_smart_form_edit, LAYOUT_ITEMSMARTFORMEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subitem_scoring, LAYOUT_ITEMSUBITEMSCORING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_time_table_detail_layout, LAYOUT_ITEMTIMETABLEDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_time_table_detail_type_layout, LAYOUT_ITEMTIMETABLEDETAILTYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_time_table_layout, LAYOUT_ITEMTIMETABLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_time_table_pop, LAYOUT_ITEMTIMETABLEPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_scroe, LAYOUT_ITEMVIEWSCROE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_website_label, LAYOUT_ITEMWEBSITELABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_week_rank, LAYOUT_ITEMWEEKRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_week_rank_child, LAYOUT_ITEMWEEKRANKCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_photo, LAYOUT_ITEMWORKPHOTO);
    // items_mypoint maps to 194, one past item_work_photo on the previous line, matching the order
    // used for the constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_mypoint, LAYOUT_ITEMSMYPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ke_fragment_introduce, LAYOUT_KEFRAGMENTINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ke_head_classes_lession, LAYOUT_KEHEADCLASSESLESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ke_index_head, LAYOUT_KEINDEXHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ke_layout_list, LAYOUT_KELAYOUTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ke_teacher_introduce, LAYOUT_KETEACHERINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_achievement_header, LAYOUT_LAYOUTACHIEVEMENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_achievement_score_header, LAYOUT_LAYOUTACHIEVEMENTSCOREHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_and_reduce, LAYOUT_LAYOUTADDANDREDUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_archived_header, LAYOUT_LAYOUTARCHIVEDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_binding_toolbar_title_center, LAYOUT_LAYOUTBINDINGTOOLBARTITLECENTER);
    // layout_clock_content_pic is registered like every other layout; the array handling it needs
    // happens in the switch cases, not in this table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_clock_content_pic, LAYOUT_LAYOUTCLOCKCONTENTPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_collect, LAYOUT_LAYOUTEMPTYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_main_top_tab, LAYOUT_LAYOUTMAINTOPTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_note_header, LAYOUT_LAYOUTNOTEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_refresh_list, LAYOUT_LAYOUTREFRESHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_refresh_list_toolbar, LAYOUT_LAYOUTREFRESHLISTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scoring_details_fragment, LAYOUT_SCORINGDETAILSFRAGMENT);
    // The last put, view_image to 212, brings the table to exactly 212 entries, the capacity given
    // when it was created.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_image, LAYOUT_VIEWIMAGE);
  }

  /**
   * Handles local ids 1 to 50, the block getDataBinder selects when (id - 1) / 50 = 0. For a
   * matching id it checks that the root view's tag is the exact string expected for that layout,
   * then builds the binding from the component and the view. A mismatched tag throws
   * IllegalArgumentException naming the layout and the tag received. An id outside this block
   * matches no case and gets null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Every case below either returns a new binding or throws, so none needs a break and control
    // never runs into the next case. The case labels must remain compile-time constants, which the
    // private static final int literals are.
    switch(localizedLayoutId) {
      // Local id 1, reached from R.layout.ac_about_us through the lookup table. The binding is
      // built only after the tag matches, so a view whose tag names some other layout is rejected
      // before any binding object exists.
      case  LAYOUT_ACABOUTUS: {
        // The literal is on the left of equals, so the test is simply false for a tag that is not
        // a String. An Integer tag, or a String such as "layout/ac_about_us_1", goes on to the
        // throw.
        if ("layout/ac_about_us_0".equals(tag)) {
          return new AcAboutUsBindingImpl(component, view);
        }
        // String concatenation prints the tag through String.valueOf, so any tag object appears in
        // the message by its toString. getDataBinder has already rejected a null tag before
        // calling this method.
        throw new IllegalArgumentException("The tag for ac_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACACHIEVEMENTDETAIL: {
        if ("layout/ac_achievement_detail_0".equals(tag)) {
          return new AcAchievementDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_achievement_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACADDRESSLOCATION: {
        if ("layout/ac_address_location_0".equals(tag)) {
          return new AcAddressLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_address_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ACARCHIVED: {
        if ("layout/ac_archived_0".equals(tag)) {
          return new AcArchivedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_archived is invalid. Received: " + tag);
      }
      case  LAYOUT_ACBOOKCITY: {
        if ("layout/ac_book_city_0".equals(tag)) {
          return new AcBookCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_book_city is invalid. Received: " + tag);
      }
      case  LAYOUT_ACBOOKDETAIL: {
        if ("layout/ac_book_detail_0".equals(tag)) {
          return new AcBookDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_book_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACBOOKINTRODUCE: {
        if ("layout/ac_book_introduce_0".equals(tag)) {
          return new AcBookIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_book_introduce is invalid. Received: " + tag);
      }
      case  LAYOUT_ACBOOKREADER: {
        if ("layout/ac_book_reader_0".equals(tag)) {
          return new AcBookReaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_book_reader is invalid. Received: " + tag);
      }
      case  LAYOUT_ACBOOKSEARCH: {
        if ("layout/ac_book_search_0".equals(tag)) {
          return new AcBookSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_book_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCLOCKANSWERDETAIL: {
        if ("layout/ac_clock_answer_detail_0".equals(tag)) {
          return new AcClockAnswerDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_clock_answer_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCLOCKTAB: {
        if ("layout/ac_clock_tab_0".equals(tag)) {
          return new AcClockTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_clock_tab is invalid. Received: " + tag);
      }
      // Local id 12. Each case builds a new binding on every call; nothing here keeps a binding,
      // so two calls with the same view produce two distinct objects.
      case  LAYOUT_ACCLOUDDISKLAYOUT: {
        if ("layout/ac_cloud_disk_layout_0".equals(tag)) {
          return new AcCloudDiskLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_cloud_disk_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCLOUDDISKSEARCHLAYOUT: {
        if ("layout/ac_cloud_disk_search_layout_0".equals(tag)) {
          return new AcCloudDiskSearchLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_cloud_disk_search_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCOMMONACHIEVEMENT: {
        if ("layout/ac_common_achievement_0".equals(tag)) {
          return new AcCommonAchievementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_common_achievement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCOMMONVIDEO: {
        if ("layout/ac_common_video_0".equals(tag)) {
          return new AcCommonVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_common_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACDUTYLISTACTIVITY: {
        if ("layout/ac_duty_list_activity_0".equals(tag)) {
          return new AcDutyListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_duty_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACEDITNOTE: {
        if ("layout/ac_edit_note_0".equals(tag)) {
          return new AcEditNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_edit_note is invalid. Received: " + tag);
      }
      case  LAYOUT_ACFEEDBACK: {
        if ("layout/ac_feedback_0".equals(tag)) {
          return new AcFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACKECHANNELTEXT: {
        if ("layout/ac_ke_channel_text_0".equals(tag)) {
          // Local id 19. The error text names the layout by its file name, not by its binding
          // class, which lets a failing tag be traced straight to the layout resource.
          return new AcKeChannelTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_ke_channel_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ACKECHANNELVIDEO: {
        if ("layout/ac_ke_channel_video_0".equals(tag)) {
          return new AcKeChannelVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_ke_channel_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACKECLASSES: {
        if ("layout/ac_ke_classes_0".equals(tag)) {
          return new AcKeClassesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_ke_classes is invalid. Received: " + tag);
      }
      case  LAYOUT_ACKECOLLECTION: {
        if ("layout/ac_ke_collection_0".equals(tag)) {
          return new AcKeCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_ke_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACKEDETAIL: {
        if ("layout/ac_ke_detail_0".equals(tag)) {
          return new AcKeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_ke_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACLIBRARYSHCOOLLIST: {
        if ("layout/ac_library_shcool_list_0".equals(tag)) {
          return new AcLibraryShcoolListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_library_shcool_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACLISTWITHTOOLBAR: {
        if ("layout/ac_list_with_toolbar_0".equals(tag)) {
          return new AcListWithToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_list_with_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_ACLOGINCHANGEPASSWORD: {
        if ("layout/ac_login_change_password_0".equals(tag)) {
          // ac_login_change_password at 26 expects exactly "layout/ac_login_change_password_0";
          // the tag of ac_login_modify_password, handled by the next case, fails this comparison.
          return new AcLoginChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_login_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACLOGINMODIFYPASSWORD: {
        if ("layout/ac_login_modify_password_0".equals(tag)) {
          return new AcLoginModifyPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_login_modify_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACNOTELIST: {
        if ("layout/ac_note_list_0".equals(tag)) {
          return new AcNoteListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_note_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACNOTICEDETAIL: {
        if ("layout/ac_notice_detail_0".equals(tag)) {
          return new AcNoticeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_notice_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACNOTICESEARCH: {
        if ("layout/ac_notice_search_0".equals(tag)) {
          return new AcNoticeSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_notice_search is invalid. Received: " + tag);
      }
      // ac_official_website at 31 and ac_official_website_home at 32 are separate layouts with
      // separate tags. A view tagged for one is rejected by the other's case even though one name
      // is a prefix of the other, because equals compares the whole string.
      case  LAYOUT_ACOFFICIALWEBSITE: {
        if ("layout/ac_official_website_0".equals(tag)) {
          return new AcOfficialWebsiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_official_website is invalid. Received: " + tag);
      }
      case  LAYOUT_ACOFFICIALWEBSITEHOME: {
        if ("layout/ac_official_website_home_0".equals(tag)) {
          return new AcOfficialWebsiteHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_official_website_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACREADERSEARCH: {
        if ("layout/ac_reader_search_0".equals(tag)) {
          return new AcReaderSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_reader_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACSHCOOLLIST: {
        if ("layout/ac_shcool_list_0".equals(tag)) {
          return new AcShcoolListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_shcool_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIMETABLEDETAILLAYOUT: {
        if ("layout/ac_time_table_detail_layout_0".equals(tag)) {
          return new AcTimeTableDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_time_table_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIMETABLELAYOUT: {
        if ("layout/ac_time_table_layout_0".equals(tag)) {
          return new AcTimeTableLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_time_table_layout is invalid. Received: " + tag);
      }
      // activity_annex_editing at 37 is handled here in block 0 although the names switch from the
      // ac_ to the activity_ prefix; the block comes from the number alone.
      case  LAYOUT_ACTIVITYANNEXEDITING: {
        if ("layout/activity_annex_editing_0".equals(tag)) {
          return new ActivityAnnexEditingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_annex_editing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPROVE: {
        if ("layout/activity_approve_0".equals(tag)) {
          return new ActivityApproveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_approve is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLASSNOTICE: {
        if ("layout/activity_class_notice_0".equals(tag)) {
          return new ActivityClassNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMUNICATION: {
        if ("layout/activity_communication_0".equals(tag)) {
          return new ActivityCommunicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_communication is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDAILYREVIEW: {
        if ("layout/activity_daily_review_0".equals(tag)) {
          // Local id 41. activity_daily_review and its two extended names at 42 and 43 each get
          // their own case, so the shared prefix has no effect on which binding is built.
          return new ActivityDailyReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_daily_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDAILYREVIEWANOUNCEMENT: {
        if ("layout/activity_daily_review_anouncement_0".equals(tag)) {
          return new ActivityDailyReviewAnouncementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_daily_review_anouncement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDAILYREVIEWDETAILS: {
        if ("layout/activity_daily_review_details_0".equals(tag)) {
          return new ActivityDailyReviewDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_daily_review_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDUTY: {
        if ("layout/activity_duty_0".equals(tag)) {
          return new ActivityDutyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_duty is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXCHANGE: {
        if ("layout/activity_exchange_0".equals(tag)) {
          return new ActivityExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exchange is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORMCOMMIT: {
        if ("layout/activity_form_commit_0".equals(tag)) {
          return new ActivityFormCommitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_form_commit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGEPAGER: {
        if ("layout/activity_image_pager_0".equals(tag)) {
          return new ActivityImagePagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCOLLECTLAYOUT: {
        if ("layout/activity_my_collect_layout_0".equals(tag)) {
          return new ActivityMyCollectLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_collect_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTICEDAILYDETAILS: {
        if ("layout/activity_notice_daily_details_0".equals(tag)) {
          return new ActivityNoticeDailyDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice_daily_details is invalid. Received: " + tag);
      }
      // Local id 50, the last case this method can receive: getDataBinder sends 51 and above to
      // later methods, so a case for a higher id placed here would never be reached.
      case  LAYOUT_ACTIVITYPCATALOGANDBOOKMARK: {
        if ("layout/activity_p_catalog_and_bookmark_0".equals(tag)) {
          return new ActivityPCatalogAndBookmarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_p_catalog_and_bookmark is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case in this switch. Every id from 1 to 50 has a case, so
    // through getDataBinder this line is not reached for a listed layout.
    return null;
  }

  /**
   * Handles local ids 51 to 100, selected when (id - 1) / 50 = 1, from activity_pdf at 51 to
   * fragment_score_tab2 at 100. It follows the same check-then-construct pattern as block 0, each
   * case tied to one layout name and one binding class.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local id 51. An id from block 0, say 31, reaching this method would match none of these
      // labels and yield null rather than an exception.
      case  LAYOUT_ACTIVITYPDF: {
        if ("layout/activity_pdf_0".equals(tag)) {
          return new ActivityPdfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdf is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOINTEXCHANGE: {
        if ("layout/activity_point_exchange_0".equals(tag)) {
          return new ActivityPointExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_point_exchange is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOINTQUERY: {
        if ("layout/activity_point_query_0".equals(tag)) {
          return new ActivityPointQueryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_point_query is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHGOOD: {
        if ("layout/activity_search_good_0".equals(tag)) {
          return new ActivitySearchGoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_good is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUDENTMEMBER: {
        if ("layout/activity_student_member_0".equals(tag)) {
          return new ActivityStudentMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_student_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUDYRESOURCE: {
        if ("layout/activity_study_resource_0".equals(tag)) {
          return new ActivityStudyResourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_study_resource is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBITEMSCORING: {
        if ("layout/activity_subitem_scoring_0".equals(tag)) {
          return new ActivitySubitemScoringBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subitem_scoring is invalid. Received: " + tag);
      }
      case  LAYOUT_DAILYEMPTYLAYOUT: {
        if ("layout/daily_empty_layout_0".equals(tag)) {
          return new DailyEmptyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for daily_empty_layout is invalid. Received: " + tag);
      }
      // default_loading at 59. Like every case, it compares the tag before touching the view, so a
      // wrongly tagged view leads to an exception before any binding is created.
      case  LAYOUT_DEFAULTLOADING: {
        if ("layout/default_loading_0".equals(tag)) {
          return new DefaultLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for default_loading is invalid. Received: " + tag);
      }
      // Local id 60, the first dialog_ layout. The dialog_ cases run from 60 to 81 without gaps,
      // all inside block 1.
      case  LAYOUT_DIALOGAPPUPDATEINFO: {
        if ("layout/dialog_app_update_info_0".equals(tag)) {
          return new DialogAppUpdateInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_app_update_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGARCHIVEDEDIT: {
        if ("layout/dialog_archived_edit_0".equals(tag)) {
          return new DialogArchivedEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_archived_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGARCHIVEDOPTION: {
        if ("layout/dialog_archived_option_0".equals(tag)) {
          return new DialogArchivedOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_archived_option is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOOKRETURN: {
        if ("layout/dialog_book_return_0".equals(tag)) {
          return new DialogBookReturnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_book_return is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCLOCKCOMMENTLIST: {
        if ("layout/dialog_clock_comment_list_0".equals(tag)) {
          return new DialogClockCommentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_clock_comment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCLOCKFINISH: {
        if ("layout/dialog_clock_finish_0".equals(tag)) {
          return new DialogClockFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_clock_finish is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMEDITTEXT: {
        if ("layout/dialog_com_edittext_0".equals(tag)) {
          return new DialogComEdittextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_com_edittext is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMONHINTS: {
        if ("layout/dialog_common_hints_0".equals(tag)) {
          return new DialogCommonHintsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_hints is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMONMESSAGE: {
        if ("layout/dialog_common_message_0".equals(tag)) {
          return new DialogCommonMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_message is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDAILYREVIEWNOTICE: {
        if ("layout/dialog_daily_review_notice_0".equals(tag)) {
          return new DialogDailyReviewNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_daily_review_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDAILYREVIEWRESULT: {
        if ("layout/dialog_daily_review_result_0".equals(tag)) {
          return new DialogDailyReviewResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_daily_review_result is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDATETIME: {
        if ("layout/dialog_date_time_0".equals(tag)) {
          return new DialogDateTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_date_time is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEXCHANGEGOOD: {
        if ("layout/dialog_exchange_good_0".equals(tag)) {
          return new DialogExchangeGoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exchange_good is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGIMAGEPICK: {
        if ("layout/dialog_image_pick_0".equals(tag)) {
          return new DialogImagePickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_image_pick is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLEAVEDATE: {
        if ("layout/dialog_leave_date_0".equals(tag)) {
          return new DialogLeaveDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_leave_date is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOCATIONNOTICE: {
        if ("layout/dialog_location_notice_0".equals(tag)) {
          return new DialogLocationNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_location_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGONEBUTTON: {
        if ("layout/dialog_one_button_0".equals(tag)) {
          return new DialogOneButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_one_button is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPASSWORDCHANGE: {
        if ("layout/dialog_password_change_0".equals(tag)) {
          return new DialogPasswordChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_password_change is invalid. Received: " + tag);
      }
      // Local id 78. The tag literal, the error message and the constant all carry the same layout
      // name; renaming the layout file means changing all of them together with both lookup
      // tables.
      case  LAYOUT_DIALOGPRIVACYPOLICY: {
        if ("layout/dialog_privacy_policy_0".equals(tag)) {
          return new DialogPrivacyPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_privacy_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPUBLICV3: {
        if ("layout/dialog_public_v3_0".equals(tag)) {
          return new DialogPublicV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_public_v3 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSCMESSAGE: {
        if ("layout/dialog_sc_message_0".equals(tag)) {
          return new DialogScMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sc_message is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHARE: {
        if ("layout/dialog_share_0".equals(tag)) {
          return new DialogShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
      }
      // error_layout at 82 needs its root view tagged "layout/error_layout_0"; any other value,
      // including the tag of a different layout in this same block, throws.
      case  LAYOUT_ERRORLAYOUT: {
        if ("layout/error_layout_0".equals(tag)) {
          return new ErrorLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for error_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACHIEVEMENTDETAIL: {
        if ("layout/fragment_achievement_detail_0".equals(tag)) {
          return new FragmentAchievementDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_achievement_detail is invalid. Received: " + tag);
      }
      // fragment_achievement_detail2 at 84 and fragment_achievement_detail3 at 85 each expect a
      // tag ending in their own digit followed by "_0", so "layout/fragment_achievement_detail2_0"
      // satisfies only this case.
      case  LAYOUT_FRAGMENTACHIEVEMENTDETAIL2: {
        if ("layout/fragment_achievement_detail2_0".equals(tag)) {
          return new FragmentAchievementDetail2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_achievement_detail2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACHIEVEMENTDETAIL3: {
        if ("layout/fragment_achievement_detail3_0".equals(tag)) {
          return new FragmentAchievementDetail3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_achievement_detail3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLOCKDETAIL: {
        if ("layout/fragment_clock_detail_0".equals(tag)) {
          return new FragmentClockDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clock_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLOCKRECORD: {
        if ("layout/fragment_clock_record_0".equals(tag)) {
          return new FragmentClockRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clock_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDAILYCOMMENT: {
        if ("layout/fragment_daily_comment_0".equals(tag)) {
          return new FragmentDailyCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_daily_comment is invalid. Received: " + tag);
      }
      // Local id 89. The three daily-review tab fragments at 89 to 91 differ only by the digit in
      // their tag, which the exact comparison is enough to tell apart.
      case  LAYOUT_FRAGMENTDAILYREVIEWTAB1: {
        if ("layout/fragment_daily_review_tab1_0".equals(tag)) {
          return new FragmentDailyReviewTab1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_daily_review_tab1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDAILYREVIEWTAB2: {
        if ("layout/fragment_daily_review_tab2_0".equals(tag)) {
          return new FragmentDailyReviewTab2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_daily_review_tab2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDAILYREVIEWTAB3: {
        if ("layout/fragment_daily_review_tab3_0".equals(tag)) {
          return new FragmentDailyReviewTab3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_daily_review_tab3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKEHOME: {
        if ("layout/fragment_ke_home_0".equals(tag)) {
          return new FragmentKeHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ke_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKEREDCHANNELLAYOUT: {
        if ("layout/fragment_ke_red_channel_layout_0".equals(tag)) {
          return new FragmentKeRedChannelLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ke_red_channel_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGELAYOUT: {
        if ("layout/fragment_message_layout_0".equals(tag)) {
          return new FragmentMessageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYPOINT: {
        if ("layout/fragment_mypoint_0".equals(tag)) {
          return new FragmentMypointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mypoint is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREADERQUERY: {
        if ("layout/fragment_reader_query_0".equals(tag)) {
          return new FragmentReaderQueryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reader_query is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREADERRECORDLIST: {
        if ("layout/fragment_reader_record_list_0".equals(tag)) {
          return new FragmentReaderRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reader_record_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCOREDETAILSITEM: {
        if ("layout/fragment_score_details_item_0".equals(tag)) {
          return new FragmentScoreDetailsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_score_details_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCORETAB1: {
        if ("layout/fragment_score_tab1_0".equals(tag)) {
          return new FragmentScoreTab1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_score_tab1 is invalid. Received: " + tag);
      }
      // Local id 100, the upper edge of block 1: (100 - 1) / 50 = 1 brings it here, while 101
      // moves to the next method.
      case  LAYOUT_FRAGMENTSCORETAB2: {
        if ("layout/fragment_score_tab2_0".equals(tag)) {
          return new FragmentScoreTab2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_score_tab2 is invalid. Received: " + tag);
      }
    }
    // Null is returned only when the id has no case in this switch; every value from 51 to 100 has
    // one.
    return null;
  }

  /**
   * Handles local ids 101 to 150, selected when (id - 1) / 50 = 2. It covers the last fragment_
   * layouts, the head_ and header_ layouts, and the item_ layouts up to item_im_friend_section.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local id 101: (101 - 1) / 50 = 2, the first id that reaches this method.
      case  LAYOUT_FRAGMENTSEARCHSTUDENTBYNAME: {
        if ("layout/fragment_search_student_by_name_0".equals(tag)) {
          return new FragmentSearchStudentByNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_student_by_name is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBITEMSCORING: {
        if ("layout/fragment_subitem_scoring_0".equals(tag)) {
          return new FragmentSubitemScoringBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subitem_scoring is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEEKCOMMENT: {
        if ("layout/fragment_week_comment_0".equals(tag)) {
          return new FragmentWeekCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_week_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADTIMETABLEDETAILLAYOUT: {
        if ("layout/head_time_table_detail_layout_0".equals(tag)) {
          return new HeadTimeTableDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_time_table_detail_layout is invalid. Received: " + tag);
      }
      // header_eval_step3 at 105 and item_eval_step3 at 144 end in the same words but are
      // different layouts with different tags, so neither case accepts the other's view.
      case  LAYOUT_HEADEREVALSTEP3: {
        if ("layout/header_eval_step3_0".equals(tag)) {
          return new HeaderEvalStep3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_eval_step3 is invalid. Received: " + tag);
      }
      // Local id 106. The literal must match the layout name letter for letter, since equals
      // compares the full string; any difference between the resource name and this literal makes
      // every view of the layout throw here.
      case  LAYOUT_ITEMACHEIEVEMENTDETAILAUDIO: {
        if ("layout/item_acheievement_detail_audio_0".equals(tag)) {
          return new ItemAcheievementDetailAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_acheievement_detail_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACHIEVEMENTDETAILSCORE: {
        if ("layout/item_achievement_detail_score_0".equals(tag)) {
          return new ItemAchievementDetailScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_achievement_detail_score is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACHIEVEMENTLIST: {
        if ("layout/item_achievement_list_0".equals(tag)) {
          return new ItemAchievementListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_achievement_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACHIEVEMENTPHOTO: {
        if ("layout/item_achievement_photo_0".equals(tag)) {
          return new ItemAchievementPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_achievement_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACHIEVEMENTPOP: {
        if ("layout/item_achievement_pop_0".equals(tag)) {
          return new ItemAchievementPopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_achievement_pop is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACHIEVEMENTSTATICS: {
        if ("layout/item_achievement_statics_0".equals(tag)) {
          return new ItemAchievementStaticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_achievement_statics is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADMINNOTICE: {
        if ("layout/item_admin_notice_0".equals(tag)) {
          return new ItemAdminNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_admin_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARCHIVED: {
        if ("layout/item_archived_0".equals(tag)) {
          return new ItemArchivedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_archived is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARCHIVEDDETAIL: {
        if ("layout/item_archived_detail_0".equals(tag)) {
          return new ItemArchivedDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_archived_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOKSEARCH: {
        if ("layout/item_book_search_0".equals(tag)) {
          return new ItemBookSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_book_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOKTAG: {
        if ("layout/item_book_tag_0".equals(tag)) {
          return new ItemBookTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_book_tag is invalid. Received: " + tag);
      }
      // Local id 117. The layout name ends in the digit 1, so its tag reads
      // "layout/item_clock_comment1_0", with the name's own digit before the "_0" suffix.
      case  LAYOUT_ITEMCLOCKCOMMENT1: {
        if ("layout/item_clock_comment1_0".equals(tag)) {
          return new ItemClockComment1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clock_comment1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLOCKDATE: {
        if ("layout/item_clock_date_0".equals(tag)) {
          return new ItemClockDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clock_date is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLOCKDETAILAUDIO: {
        if ("layout/item_clock_detail_audio_0".equals(tag)) {
          return new ItemClockDetailAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clock_detail_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLOCKDETAILPHOTO: {
        if ("layout/item_clock_detail_photo_0".equals(tag)) {
          return new ItemClockDetailPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clock_detail_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLOCKIMAGE: {
        if ("layout/item_clock_image_0".equals(tag)) {
          return new ItemClockImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clock_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLOCKLIST: {
        if ("layout/item_clock_list_0".equals(tag)) {
          return new ItemClockListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clock_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLOCKNUMBER: {
        if ("layout/item_clock_number_0".equals(tag)) {
          return new ItemClockNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clock_number is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLOCKPHOTO: {
        if ("layout/item_clock_photo_0".equals(tag)) {
          return new ItemClockPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clock_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLOCKRECORD: {
        if ("layout/item_clock_record_0".equals(tag)) {
          return new ItemClockRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clock_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLOCKSINGLECHOICE: {
        if ("layout/item_clock_single_choice_0".equals(tag)) {
          return new ItemClockSingleChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clock_single_choice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLOCKTEXT: {
        if ("layout/item_clock_text_0".equals(tag)) {
          return new ItemClockTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clock_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLOCKTIME: {
        if ("layout/item_clock_time_0".equals(tag)) {
          return new ItemClockTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clock_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLOCKVIDEO: {
        if ("layout/item_clock_video_0".equals(tag)) {
          return new ItemClockVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clock_video is invalid. Received: " + tag);
      }
      // item_clockin_image at 130 expects "layout/item_clockin_image_0", which differs from the
      // item_clock_image tag at 121 by the letters "in"; the exact comparison keeps the two apart.
      case  LAYOUT_ITEMCLOCKINIMAGE: {
        if ("layout/item_clockin_image_0".equals(tag)) {
          return new ItemClockinImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clockin_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLOUDDISKLAYOUT: {
        if ("layout/item_cloud_disk_layout_0".equals(tag)) {
          return new ItemCloudDiskLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cloud_disk_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCNOTICEIMAGE: {
        if ("layout/item_cnotice_image_0".equals(tag)) {
          return new ItemCnoticeImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cnotice_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDAILYGRADEPOP: {
        if ("layout/item_daily_grade_pop_0".equals(tag)) {
          return new ItemDailyGradePopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_daily_grade_pop is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDAILYREVIEWANOUNCENMENT: {
        if ("layout/item_daily_review_anouncenment_0".equals(tag)) {
          return new ItemDailyReviewAnouncenmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_daily_review_anouncenment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDAILYREVIEWTAB2: {
        if ("layout/item_daily_review_tab2_0".equals(tag)) {
          return new ItemDailyReviewTab2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_daily_review_tab2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDAILYREVIEWTAB3: {
        if ("layout/item_daily_review_tab3_0".equals(tag)) {
          return new ItemDailyReviewTab3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_daily_review_tab3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDAILYSTUDENTMEMBER: {
        if ("layout/item_daily_student_member_0".equals(tag)) {
          return new ItemDailyStudentMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_daily_student_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDAILYTAB2IMAGE: {
        if ("layout/item_daily_tab2_image_0".equals(tag)) {
          return new ItemDailyTab2ImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_daily_tab2_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDAILYTAB3CLASS: {
        if ("layout/item_daily_tab3_class_0".equals(tag)) {
          return new ItemDailyTab3ClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_daily_tab3_class is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDUTYCONTENT: {
        if ("layout/item_duty_content_0".equals(tag)) {
          return new ItemDutyContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_duty_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDUTYLIST: {
        if ("layout/item_duty_list_0".equals(tag)) {
          return new ItemDutyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_duty_list is invalid. Received: " + tag);
      }
      // Local id 142. The three eval-step items at 142 to 144 sit together in this method because
      // their ids share the block (id - 1) / 50 = 2.
      case  LAYOUT_ITEMEVALSTEP1: {
        if ("layout/item_eval_step1_0".equals(tag)) {
          return new ItemEvalStep1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_eval_step1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEVALSTEP2: {
        if ("layout/item_eval_step2_0".equals(tag)) {
          return new ItemEvalStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_eval_step2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEVALSTEP3: {
        if ("layout/item_eval_step3_0".equals(tag)) {
          return new ItemEvalStep3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_eval_step3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORMCONTENT: {
        if ("layout/item_form_content_0".equals(tag)) {
          return new ItemFormContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_form_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORMIMAGE: {
        if ("layout/item_form_image_0".equals(tag)) {
          return new ItemFormImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_form_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOODTYPEPOP: {
        if ("layout/item_good_type_pop_0".equals(tag)) {
          return new ItemGoodTypePopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_good_type_pop is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOME: {
        if ("layout/item_home_0".equals(tag)) {
          return new ItemHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMARCHIVEDSECTION: {
        if ("layout/item_im_archived_section_0".equals(tag)) {
          return new ItemImArchivedSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_im_archived_section is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMFRIENDSECTION: {
        if ("layout/item_im_friend_section_0".equals(tag)) {
          return new ItemImFriendSectionBindingImpl(component, view);
        }
        // Local id 150, the last case in block 2; its neighbour item_im_member_section at 151 is
        // handled by internalGetViewDataBinding3.
        throw new IllegalArgumentException("The tag for item_im_friend_section is invalid. Received: " + tag);
      }
    }
    // Null is returned only for an id with no case here, which for ids 101 to 150 does not happen.
    return null;
  }

  /**
   * Handles local ids 151 to 200, selected when (id - 1) / 50 = 3, from item_im_member_section to
   * layout_achievement_header.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local id 151: (151 - 1) / 50 = 3, the first id routed to this method.
      case  LAYOUT_ITEMIMMEMBERSECTION: {
        if ("layout/item_im_member_section_0".equals(tag)) {
          return new ItemImMemberSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_im_member_section is invalid. Received: " + tag);
      }
      // Local id 152. item_ke and item_ke_collection at 153 each check their full tag, so the
      // shorter name never matches a view of the longer one.
      case  LAYOUT_ITEMKE: {
        if ("layout/item_ke_0".equals(tag)) {
          return new ItemKeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ke is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMKECOLLECTION: {
        if ("layout/item_ke_collection_0".equals(tag)) {
          return new ItemKeCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ke_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLESSIONTAG: {
        if ("layout/item_lession_tag_0".equals(tag)) {
          return new ItemLessionTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lession_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIBRARYBOOK: {
        if ("layout/item_library_book_0".equals(tag)) {
          return new ItemLibraryBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_library_book is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIBRARYSHCOOLLIST: {
        if ("layout/item_library_shcool_list_0".equals(tag)) {
          return new ItemLibraryShcoolListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_library_shcool_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOCATIONICONVIEW: {
        if ("layout/item_location_icon_view_0".equals(tag)) {
          return new ItemLocationIconViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_location_icon_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGETAB: {
        if ("layout/item_message_tab_0".equals(tag)) {
          return new ItemMessageTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMULITYCHOICE: {
        if ("layout/item_mulity_choice_0".equals(tag)) {
          return new ItemMulityChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mulity_choice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYCOLLECT: {
        if ("layout/item_my_collect_0".equals(tag)) {
          return new ItemMyCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTE: {
        if ("layout/item_note_0".equals(tag)) {
          return new ItemNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_note is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTEDETAIL: {
        if ("layout/item_note_detail_0".equals(tag)) {
          return new ItemNoteDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_note_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTESECTION: {
        if ("layout/item_note_section_0".equals(tag)) {
          return new ItemNoteSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_note_section is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTICEAUDIO: {
        if ("layout/item_notice_audio_0".equals(tag)) {
          return new ItemNoticeAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notice_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTICEIMAGE: {
        if ("layout/item_notice_image_0".equals(tag)) {
          return new ItemNoticeImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notice_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFFICIALWEBSITE: {
        if ("layout/item_official_website_0".equals(tag)) {
          return new ItemOfficialWebsiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_official_website is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOINTEXCHANGE: {
        if ("layout/item_point_exchange_0".equals(tag)) {
          return new ItemPointExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_point_exchange is invalid. Received: " + tag);
      }
      // item_r_note_detail at 168 and item_note_detail at 162 are different layouts with different
      // tags and binding classes, handled by separate cases.
      case  LAYOUT_ITEMRNOTEDETAIL: {
        if ("layout/item_r_note_detail_0".equals(tag)) {
          return new ItemRNoteDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_r_note_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREADSEARCH: {
        if ("layout/item_read_search_0".equals(tag)) {
          return new ItemReadSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_read_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREADERRECORD: {
        if ("layout/item_reader_record_0".equals(tag)) {
          return new ItemReaderRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reader_record is invalid. Received: " + tag);
      }
      // Local id 171. Its tag "layout/item_red_channel_text_0" is not a prefix match for the
      // item_red_channel_text_pic tag, because the comparison is on whole strings.
      case  LAYOUT_ITEMREDCHANNELTEXT: {
        if ("layout/item_red_channel_text_0".equals(tag)) {
          return new ItemRedChannelTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_red_channel_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREDCHANNELTEXTPIC: {
        if ("layout/item_red_channel_text_pic_0".equals(tag)) {
          return new ItemRedChannelTextPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_red_channel_text_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREDCHANNELVIDEO: {
        if ("layout/item_red_channel_video_0".equals(tag)) {
          return new ItemRedChannelVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_red_channel_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREVIEWIMAGE: {
        if ("layout/item_review_image_0".equals(tag)) {
          return new ItemReviewImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_review_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREWARDGOODPOP: {
        if ("layout/item_reward_good_pop_0".equals(tag)) {
          return new ItemRewardGoodPopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reward_good_pop is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREWARDGOODTYPEPOP: {
        if ("layout/item_reward_good_type_pop_0".equals(tag)) {
          return new ItemRewardGoodTypePopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reward_good_type_pop is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCHOOLINFOPOP: {
        if ("layout/item_school_info_pop_0".equals(tag)) {
          return new ItemSchoolInfoPopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_school_info_pop is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCORERECORD: {
        if ("layout/item_score_record_0".equals(tag)) {
          return new ItemScoreRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_score_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCROING: {
        if ("layout/item_scroing_0".equals(tag)) {
          return new ItemScroingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scroing is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHSTUDENT: {
        if ("layout/item_search_student_0".equals(tag)) {
          return new ItemSearchStudentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_student is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHCOOLLIST: {
        if ("layout/item_shcool_list_0".equals(tag)) {
          return new ItemShcoolListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shcool_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSINGLECHOICE: {
        if ("layout/item_single_choice_0".equals(tag)) {
          return new ItemSingleChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_single_choice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSMARTFORMEDIT: {
        if ("layout/item_smart_form_edit_0".equals(tag)) {
          return new ItemSmartFormEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_smart_form_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBITEMSCORING: {
        if ("layout/item_subitem_scoring_0".equals(tag)) {
          return new ItemSubitemScoringBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subitem_scoring is invalid. Received: " + tag);
      }
      // Local id 185, the first of four time-table item layouts at 185 to 188, all in this method.
      case  LAYOUT_ITEMTIMETABLEDETAILLAYOUT: {
        if ("layout/item_time_table_detail_layout_0".equals(tag)) {
          return new ItemTimeTableDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_time_table_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIMETABLEDETAILTYPELAYOUT: {
        if ("layout/item_time_table_detail_type_layout_0".equals(tag)) {
          return new ItemTimeTableDetailTypeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_time_table_detail_type_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIMETABLELAYOUT: {
        if ("layout/item_time_table_layout_0".equals(tag)) {
          return new ItemTimeTableLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_time_table_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIMETABLEPOP: {
        if ("layout/item_time_table_pop_0".equals(tag)) {
          return new ItemTimeTablePopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_time_table_pop is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWSCROE: {
        if ("layout/item_view_scroe_0".equals(tag)) {
          return new ItemViewScroeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_scroe is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWEBSITELABEL: {
        if ("layout/item_website_label_0".equals(tag)) {
          return new ItemWebsiteLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_website_label is invalid. Received: " + tag);
      }
      // item_week_rank at 191 and item_week_rank_child at 192 are bound by different classes; each
      // case accepts only its own tag.
      case  LAYOUT_ITEMWEEKRANK: {
        if ("layout/item_week_rank_0".equals(tag)) {
          return new ItemWeekRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_week_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWEEKRANKCHILD: {
        if ("layout/item_week_rank_child_0".equals(tag)) {
          return new ItemWeekRankChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_week_rank_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKPHOTO: {
        if ("layout/item_work_photo_0".equals(tag)) {
          return new ItemWorkPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work_photo is invalid. Received: " + tag);
      }
      // Local id 194. Although items_mypoint sorts after every item_ layout, it stays in block 3
      // because (194 - 1) / 50 = 3.
      case  LAYOUT_ITEMSMYPOINT: {
        if ("layout/items_mypoint_0".equals(tag)) {
          return new ItemsMypointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for items_mypoint is invalid. Received: " + tag);
      }
      case  LAYOUT_KEFRAGMENTINTRODUCE: {
        if ("layout/ke_fragment_introduce_0".equals(tag)) {
          return new KeFragmentIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ke_fragment_introduce is invalid. Received: " + tag);
      }
      // Local id 196, one of the five ke_ layouts at 195 to 199 that close out this method before
      // layout_achievement_header.
      case  LAYOUT_KEHEADCLASSESLESSION: {
        if ("layout/ke_head_classes_lession_0".equals(tag)) {
          return new KeHeadClassesLessionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ke_head_classes_lession is invalid. Received: " + tag);
      }
      case  LAYOUT_KEINDEXHEAD: {
        if ("layout/ke_index_head_0".equals(tag)) {
          return new KeIndexHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ke_index_head is invalid. Received: " + tag);
      }
      case  LAYOUT_KELAYOUTLIST: {
        if ("layout/ke_layout_list_0".equals(tag)) {
          return new KeLayoutListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ke_layout_list is invalid. Received: " + tag);
      }
      case  LAYOUT_KETEACHERINTRODUCE: {
        if ("layout/ke_teacher_introduce_0".equals(tag)) {
          return new KeTeacherIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ke_teacher_introduce is invalid. Received: " + tag);
      }
      // Local id 200, the last id this method can receive; layout_achievement_score_header at 201
      // moves to block 4.
      case  LAYOUT_LAYOUTACHIEVEMENTHEADER: {
        if ("layout/layout_achievement_header_0".equals(tag)) {
          return new LayoutAchievementHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_achievement_header is invalid. Received: " + tag);
      }
    }
    // Returns null only for ids without a case; ids 151 to 200 each have one.
    return null;
  }

  /**
   * Handles the final twelve local ids, 201 to 212, selected when (id - 1) / 50 = 4. A new layout
   * numbered 213 to 250 would belong here; one numbered 251 or higher would need another method
   * and a matching case in getDataBinder.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local id 201: (201 - 1) / 50 = 4.
      case  LAYOUT_LAYOUTACHIEVEMENTSCOREHEADER: {
        if ("layout/layout_achievement_score_header_0".equals(tag)) {
          return new LayoutAchievementScoreHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_achievement_score_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTADDANDREDUCE: {
        if ("layout/layout_add_and_reduce_0".equals(tag)) {
          return new LayoutAddAndReduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_add_and_reduce is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTARCHIVEDHEADER: {
        if ("layout/layout_archived_header_0".equals(tag)) {
          return new LayoutArchivedHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_archived_header is invalid. Received: " + tag);
      }
      // Local id 204. As with every case here, the view passed in is the single root that
      // getDataBinder read the tag from.
      case  LAYOUT_LAYOUTBINDINGTOOLBARTITLECENTER: {
        if ("layout/layout_binding_toolbar_title_center_0".equals(tag)) {
          return new LayoutBindingToolbarTitleCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_binding_toolbar_title_center is invalid. Received: " + tag);
      }
      // layout_clock_content_pic, local id 205, is the one case in the single-view path that
      // passes an array. LayoutClockContentPicBindingImpl is constructed from a View[] of root
      // views, so the single root view is wrapped to reach that constructor.
      case  LAYOUT_LAYOUTCLOCKCONTENTPIC: {
        if ("layout/layout_clock_content_pic_0".equals(tag)) {
          // The array is built anew for each call and holds only the tagged view; callers with
          // several root views use the View[] overload of getDataBinder, which hands its own array
          // to the same constructor.
          return new LayoutClockContentPicBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_clock_content_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEMPTYCOLLECT: {
        if ("layout/layout_empty_collect_0".equals(tag)) {
          return new LayoutEmptyCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMAINTOPTAB: {
        if ("layout/layout_main_top_tab_0".equals(tag)) {
          return new LayoutMainTopTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_main_top_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNOTEHEADER: {
        if ("layout/layout_note_header_0".equals(tag)) {
          return new LayoutNoteHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_note_header is invalid. Received: " + tag);
      }
      // Local id 209. layout_refresh_list and layout_refresh_list_toolbar at 210 each check their
      // full tag.
      case  LAYOUT_LAYOUTREFRESHLIST: {
        if ("layout/layout_refresh_list_0".equals(tag)) {
          return new LayoutRefreshListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_refresh_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREFRESHLISTTOOLBAR: {
        if ("layout/layout_refresh_list_toolbar_0".equals(tag)) {
          return new LayoutRefreshListToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_refresh_list_toolbar is invalid. Received: " + tag);
      }
      // Local id 211. scoring_details_fragment sorts after every layout_ name and before
      // view_image, which fixes its number.
      case  LAYOUT_SCORINGDETAILSFRAGMENT: {
        if ("layout/scoring_details_fragment_0".equals(tag)) {
          return new ScoringDetailsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scoring_details_fragment is invalid. Received: " + tag);
      }
      // Local id 212, the highest id; (212 - 1) / 50 = 4 routes it here.
      case  LAYOUT_VIEWIMAGE: {
        if ("layout/view_image_0".equals(tag)) {
          return new ViewImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_image is invalid. Received: " + tag);
      }
    }
    // Returns null only for an id without a case; ids 201 to 212 all have one.
    return null;
  }

  /**
   * Single-root entry point. It translates layoutId to a local id, requires a tag on the root
   * view, picks the method for the id's block and returns what that method builds. It returns null
   * when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, so null means "not handled by this mapper",
   * while a listed layout with a missing or wrong tag throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an unknown resource id, which is why local ids start at 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A positive value means the layout is one of the 212 listed here. Anything else skips all tag
    // checks and ends in the null at the bottom, so the tag of a view from an unlisted layout is
    // never read.
    if(localizedLayoutId > 0) {
      // The tag is read once here and handed down, so the block methods compare the same object
      // that was checked for null.
      final Object tag = view.getTag();
      // A missing tag on a listed layout is a hard failure with RuntimeException, not a "not
      // handled" null, so every view of a listed layout must carry its tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Local ids start at 1 and are handled in groups of 50.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example: item_ke has local id 152, so (152 - 1) / 50 = 151 / 50 = 3 and the call
      // goes to internalGetViewDataBinding3. For ac_about_us, (1 - 1) / 50 = 0; for view_image,
      // (212 - 1) / 50 = 4. A methodIndex of 5 or more has no case and ends in the null below.
      switch(methodIndex) {
        // Ids 1 to 50; activity_p_catalog_and_bookmark at 50 gives (50 - 1) / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Ids 51 to 100; activity_pdf at 51 gives (51 - 1) / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Ids 101 to 150; item_im_friend_section at 150 gives (150 - 1) / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Ids 151 to 200; item_im_member_section at 151 gives (151 - 1) / 50 = 3.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Ids 201 to 212, the last, partly filled block.
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown layoutId, or for a local id whose block has no method; neither case
    // throws.
    return null;
  }

  /**
   * Multi-root entry point. Only the first view's tag is examined, and only
   * layout_clock_content_pic is built here; every other listed layout, even with a valid tag,
   * reaches the null at the end because the switch has no case for it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload; 0 again means the layout is not listed.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag comes from views[0] alone; tags on the other views are not inspected.
      final Object tag = views[0].getTag();
      // As in the single-view path, a listed layout whose first view has no tag throws rather than
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch is on the local id directly, without the block split, because it holds a single
      // case.
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTCLOCKCONTENTPIC: {
          if ("layout/layout_clock_content_pic_0".equals(tag)) {
            // The whole array is passed on as received, so the binding gets every root view in the
            // caller's order.
            return new LayoutClockContentPicBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_clock_content_pic is invalid. Received: " + tag);
        }
      }
    }
    // Null for unknown layouts and for listed layouts other than layout_clock_content_pic.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id through InnerLayoutIdLookup. It answers 0
   * for a null tag and for any string not in the table; Android resource ids are never 0, so 0
   * cannot be mistaken for a real layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here before touching InnerLayoutIdLookup means a null tag does not trigger that
    // class's static initializer.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that nested class's static initializer,
    // so the 212-entry map is built on the first non-null call and reused after that. Lookup is by
    // exact string: "layout/item_ke_0" returns R.layout.item_ke, while "layout/item_ke" returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, so a missing key yields 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Converts a numeric bindable id into its variable name through InnerBrLookup. The argument is
   * the key itself, so the ids found are 0 to 156 as listed; any other id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, and the first call here initializes
    // InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The stored name is returned as is; a caller gets null rather than an exception for an
    // unknown id.
    return tmpVal;
  }

  /**
   * Lists the nine other mappers declared as dependencies, each created anew per call. The order
   * is that of the add calls, starting with the base adapters mapper from the androidx
   * data-binding library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 9 matches the number of add calls below, so the list is filled without growing.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    // Fully qualified names are needed because every dependency class, like this one, is named
    // DataBinderMapperImpl and only the package tells them apart.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.braravik.reader.DataBinderMapperImpl());
    result.add(new com.braravik.reader.ui.DataBinderMapperImpl());
    result.add(new com.beldetec.android.base.DataBinderMapperImpl());
    result.add(new com.beldetec.android.image.DataBinderMapperImpl());
    result.add(new com.beldetec.android.network.DataBinderMapperImpl());
    result.add(new com.beldetec.android.ui.DataBinderMapperImpl());
    // The last of the nine entries; each call returns a new, mutable ArrayList, so a caller
    // changing it does not affect later calls.
    result.add(new com.beldetec.im.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table behind convertBrIdToString. As a nested static class it is initialized only on
   * first use, so the table is never built if no variable name is ever asked for.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 157 equals the entries put below: keys 0 through 156 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(157);

    static {
      // Key 0 holds "_all". After it the names run in ascending character order, which is also the
      // order of their numbers: 1 "abstractBook", 2 "adapter", 3 "alignParentBottom".
      sKeys.put(0, "_all");
      sKeys.put(1, "abstractBook");
      sKeys.put(2, "adapter");
      sKeys.put(3, "alignParentBottom");
      sKeys.put(4, "alignParentRight");
      sKeys.put(5, "aloudVisible");
      sKeys.put(6, "annotation");
      sKeys.put(7, "background");
      sKeys.put(8, "backgroundColor");
      sKeys.put(9, "blackBackIcon");
      sKeys.put(10, "book");
      sKeys.put(11, "bookId");
      sKeys.put(12, "bookPart");
      sKeys.put(13, "bookmarkAction");
      sKeys.put(14, "bookmarkId");
      sKeys.put(15, "buttonText");
      sKeys.put(16, "chapterBatteryShowing");
      sKeys.put(17, "chapterPadding");
      // "class_people" at 18 keeps its underscore and still sorts between "chapterPadding" and
      // "clickTurnPage", because comparison goes character by character and "a" comes before "i".
      sKeys.put(18, "class_people");
      sKeys.put(19, "clickTurnPage");
      sKeys.put(20, "clientAnswer");
      sKeys.put(21, "commentVisible");
      sKeys.put(22, "content");
      sKeys.put(23, "contentText");
      sKeys.put(24, "context");
      sKeys.put(25, "controlsVisible");
      sKeys.put(26, "count");
      sKeys.put(27, "curAddressIndex");
      sKeys.put(28, "curLocalAddress");
      sKeys.put(29, "currentItem");
      sKeys.put(30, "dateTime");
      sKeys.put(31, "detailBean");
      sKeys.put(32, "displayBookmark");
      sKeys.put(33, "drawBackground");
      sKeys.put(34, "duration");
      sKeys.put(35, "enableCancel");
      sKeys.put(36, "enableReadButton");
      sKeys.put(37, "entity");
      sKeys.put(38, "errorEntity");
      sKeys.put(39, "errorResId");
      sKeys.put(40, "filp");
      sKeys.put(41, "followSystem");
      sKeys.put(42, "fullScreen");
      sKeys.put(43, "hasProgress");
      // "horizontal", "horizontalInTablet", "horizontalLayoutInTablet" and "horizontally" take 45
      // to 48: a name sorts before its extensions, and uppercase letters sort before lowercase
      // ones, so "I" and "L" come before "l".
      sKeys.put(44, "holder");
      sKeys.put(45, "horizontal");
      sKeys.put(46, "horizontalInTablet");
      sKeys.put(47, "horizontalLayoutInTablet");
      sKeys.put(48, "horizontally");
      sKeys.put(49, "index");
      sKeys.put(50, "indicatorVisible");
      sKeys.put(51, "isChoose");
      sKeys.put(52, "isClockFinish");
      sKeys.put(53, "isDate");
      sKeys.put(54, "isEditMode");
      sKeys.put(55, "isEditModel");
      sKeys.put(56, "isOfficialWebsite");
      sKeys.put(57, "isParent");
      sKeys.put(58, "isSelect");
      sKeys.put(59, "isSelection");
      sKeys.put(60, "isStudent");
      sKeys.put(61, "isTeacher");
      sKeys.put(62, "isUnPass");
      sKeys.put(63, "isWebsite");
      sKeys.put(64, "leftMargin");
      sKeys.put(65, "leftshow");
      sKeys.put(66, "lineSpace");
      sKeys.put(67, "listener");
      sKeys.put(68, "loadLocationIcon");
      sKeys.put(69, "loadSuccess");
      sKeys.put(70, "marginLeft");
      sKeys.put(71, "marginTop");
      sKeys.put(72, "menuVisible");
      sKeys.put(73, "message");
      sKeys.put(74, "name");
      sKeys.put(75, "night");
      sKeys.put(76, "nightMode");
      sKeys.put(77, "number");
      sKeys.put(78, "offsetY");
      sKeys.put(79, "onClickListener");
      sKeys.put(80, "onElementOperationListener");
      sKeys.put(81, "onlyDate");
      sKeys.put(82, "onlyTime");
      sKeys.put(83, "originalPageNum");
      sKeys.put(84, "pageCount");
      sKeys.put(85, "pageNum");
      sKeys.put(86, "paginating");
      sKeys.put(87, "passwordVisible");
      sKeys.put(88, "personLink");
      sKeys.put(89, "played");
      sKeys.put(90, "playing");
      sKeys.put(91, "position");
      sKeys.put(92, "preparedEntities");
      sKeys.put(93, "progress");
      sKeys.put(94, "progressShowing");
      sKeys.put(95, "punchClockResId");
      sKeys.put(96, "readAloudShowing");
      sKeys.put(97, "readSnapShowing");
      sKeys.put(98, "readerEndActivityStarted");
      sKeys.put(99, "readerPageEntity");
      // "readerPageEntity" at 99, "readerPageEntity1" at 100 and "readerPageEntity2" at 101 are
      // three distinct keys, so each number converts back to its own name.
      sKeys.put(100, "readerPageEntity1");
      sKeys.put(101, "readerPageEntity2");
      sKeys.put(102, "readerSharePreferences");
      sKeys.put(103, "reason");
      sKeys.put(104, "remind");
      sKeys.put(105, "renderingParams");
      sKeys.put(106, "resumed");
      sKeys.put(107, "rightImage");
      sKeys.put(108, "rightMargin");
      sKeys.put(109, "rightText");
      sKeys.put(110, "rightTextColor");
      sKeys.put(111, "rightshow");
      sKeys.put(112, "running");
      sKeys.put(113, "scale");
      sKeys.put(114, "scanResultStatus");
      sKeys.put(115, "score");
      sKeys.put(116, "select");
      sKeys.put(117, "selectCount");
      sKeys.put(118, "showAllIntro");
      sKeys.put(119, "showCenterPlayIcon");
      sKeys.put(120, "showContent");
      sKeys.put(121, "showControls");
      sKeys.put(122, "showDot");
      sKeys.put(123, "showSettingRedPoint");
      sKeys.put(124, "showTextProgress");
      sKeys.put(125, "size");
      sKeys.put(126, "snapVisible");
      sKeys.put(127, "speechMode");
      sKeys.put(128, "speechResume");
      sKeys.put(129, "statusBarHeight");
      sKeys.put(130, "student");
      sKeys.put(131, "tablet");
      sKeys.put(132, "target");
      sKeys.put(133, "textContent");
      sKeys.put(134, "textSize");
      sKeys.put(135, "texts");
      sKeys.put(136, "timbre");
      sKeys.put(137, "title");
      sKeys.put(138, "titleBean");
      sKeys.put(139, "titleColor");
      sKeys.put(140, "titleEntity");
      sKeys.put(141, "titleText");
      sKeys.put(142, "toolBarNavBac");
      sKeys.put(143, "translation");
      sKeys.put(144, "tryRead");
      sKeys.put(145, "type");
      sKeys.put(146, "typesettingWhenOrientationChanged");
      sKeys.put(147, "underLineColor");
      sKeys.put(148, "upload");
      sKeys.put(149, "url");
      sKeys.put(150, "versionBean");
      sKeys.put(151, "versionInfo");
      sKeys.put(152, "videoElement");
      sKeys.put(153, "weekTime");
      sKeys.put(154, "year");
      sKeys.put(155, "zoomInEnabled");
      // 156 is the last key; a lookup of 157 or higher finds nothing and convertBrIdToString
      // returns null.
      sKeys.put(156, "zoomOutEnabled");
    }
  }

  /**
   * Holds the table behind getLayoutId, mapping each tag string to its R.layout id. Like
   * InnerBrLookup it is initialized on first use, here the first getLayoutId call with a non-null
   * tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 212, one per listed layout; each key is the same string that the matching
     * switch case compares against.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(212);

    static {
      // Keys have the form "layout/" + layout name + "_0", identical to the literals checked in
      // the internalGetViewDataBinding methods. getLayoutId("layout/ac_about_us_0") therefore
      // returns R.layout.ac_about_us, the same id that INTERNAL_LAYOUT_ID_LOOKUP maps to local id
      // 1.
      sKeys.put("layout/ac_about_us_0", R.layout.ac_about_us);
      sKeys.put("layout/ac_achievement_detail_0", R.layout.ac_achievement_detail);
      sKeys.put("layout/ac_address_location_0", R.layout.ac_address_location);
      sKeys.put("layout/ac_archived_0", R.layout.ac_archived);
      sKeys.put("layout/ac_book_city_0", R.layout.ac_book_city);
      sKeys.put("layout/ac_book_detail_0", R.layout.ac_book_detail);
      sKeys.put("layout/ac_book_introduce_0", R.layout.ac_book_introduce);
      sKeys.put("layout/ac_book_reader_0", R.layout.ac_book_reader);
      sKeys.put("layout/ac_book_search_0", R.layout.ac_book_search);
      sKeys.put("layout/ac_clock_answer_detail_0", R.layout.ac_clock_answer_detail);
      sKeys.put("layout/ac_clock_tab_0", R.layout.ac_clock_tab);
      sKeys.put("layout/ac_cloud_disk_layout_0", R.layout.ac_cloud_disk_layout);
      sKeys.put("layout/ac_cloud_disk_search_layout_0", R.layout.ac_cloud_disk_search_layout);
      sKeys.put("layout/ac_common_achievement_0", R.layout.ac_common_achievement);
      sKeys.put("layout/ac_common_video_0", R.layout.ac_common_video);
      sKeys.put("layout/ac_duty_list_activity_0", R.layout.ac_duty_list_activity);
      sKeys.put("layout/ac_edit_note_0", R.layout.ac_edit_note);
      sKeys.put("layout/ac_feedback_0", R.layout.ac_feedback);
      sKeys.put("layout/ac_ke_channel_text_0", R.layout.ac_ke_channel_text);
      sKeys.put("layout/ac_ke_channel_video_0", R.layout.ac_ke_channel_video);
      sKeys.put("layout/ac_ke_classes_0", R.layout.ac_ke_classes);
      sKeys.put("layout/ac_ke_collection_0", R.layout.ac_ke_collection);
      sKeys.put("layout/ac_ke_detail_0", R.layout.ac_ke_detail);
      sKeys.put("layout/ac_library_shcool_list_0", R.layout.ac_library_shcool_list);
      sKeys.put("layout/ac_list_with_toolbar_0", R.layout.ac_list_with_toolbar);
      sKeys.put("layout/ac_login_change_password_0", R.layout.ac_login_change_password);
      sKeys.put("layout/ac_login_modify_password_0", R.layout.ac_login_modify_password);
      sKeys.put("layout/ac_note_list_0", R.layout.ac_note_list);
      sKeys.put("layout/ac_notice_detail_0", R.layout.ac_notice_detail);
      sKeys.put("layout/ac_notice_search_0", R.layout.ac_notice_search);
      sKeys.put("layout/ac_official_website_0", R.layout.ac_official_website);
      sKeys.put("layout/ac_official_website_home_0", R.layout.ac_official_website_home);
      sKeys.put("layout/ac_reader_search_0", R.layout.ac_reader_search);
      sKeys.put("layout/ac_shcool_list_0", R.layout.ac_shcool_list);
      sKeys.put("layout/ac_time_table_detail_layout_0", R.layout.ac_time_table_detail_layout);
      sKeys.put("layout/ac_time_table_layout_0", R.layout.ac_time_table_layout);
      sKeys.put("layout/activity_annex_editing_0", R.layout.activity_annex_editing);
      sKeys.put("layout/activity_approve_0", R.layout.activity_approve);
      sKeys.put("layout/activity_class_notice_0", R.layout.activity_class_notice);
      sKeys.put("layout/activity_communication_0", R.layout.activity_communication);
      sKeys.put("layout/activity_daily_review_0", R.layout.activity_daily_review);
      sKeys.put("layout/activity_daily_review_anouncement_0", R.layout.activity_daily_review_anouncement);
      sKeys.put("layout/activity_daily_review_details_0", R.layout.activity_daily_review_details);
      sKeys.put("layout/activity_duty_0", R.layout.activity_duty);
      sKeys.put("layout/activity_exchange_0", R.layout.activity_exchange);
      sKeys.put("layout/activity_form_commit_0", R.layout.activity_form_commit);
      sKeys.put("layout/activity_image_pager_0", R.layout.activity_image_pager);
      sKeys.put("layout/activity_my_collect_layout_0", R.layout.activity_my_collect_layout);
      sKeys.put("layout/activity_notice_daily_details_0", R.layout.activity_notice_daily_details);
      sKeys.put("layout/activity_p_catalog_and_bookmark_0", R.layout.activity_p_catalog_and_bookmark);
      sKeys.put("layout/activity_pdf_0", R.layout.activity_pdf);
      sKeys.put("layout/activity_point_exchange_0", R.layout.activity_point_exchange);
      sKeys.put("layout/activity_point_query_0", R.layout.activity_point_query);
      sKeys.put("layout/activity_search_good_0", R.layout.activity_search_good);
      sKeys.put("layout/activity_student_member_0", R.layout.activity_student_member);
      sKeys.put("layout/activity_study_resource_0", R.layout.activity_study_resource);
      sKeys.put("layout/activity_subitem_scoring_0", R.layout.activity_subitem_scoring);
      sKeys.put("layout/daily_empty_layout_0", R.layout.daily_empty_layout);
      sKeys.put("layout/default_loading_0", R.layout.default_loading);
      sKeys.put("layout/dialog_app_update_info_0", R.layout.dialog_app_update_info);
      sKeys.put("layout/dialog_archived_edit_0", R.layout.dialog_archived_edit);
      sKeys.put("layout/dialog_archived_option_0", R.layout.dialog_archived_option);
      sKeys.put("layout/dialog_book_return_0", R.layout.dialog_book_return);
      sKeys.put("layout/dialog_clock_comment_list_0", R.layout.dialog_clock_comment_list);
      sKeys.put("layout/dialog_clock_finish_0", R.layout.dialog_clock_finish);
      sKeys.put("layout/dialog_com_edittext_0", R.layout.dialog_com_edittext);
      sKeys.put("layout/dialog_common_hints_0", R.layout.dialog_common_hints);
      sKeys.put("layout/dialog_common_message_0", R.layout.dialog_common_message);
      sKeys.put("layout/dialog_daily_review_notice_0", R.layout.dialog_daily_review_notice);
      sKeys.put("layout/dialog_daily_review_result_0", R.layout.dialog_daily_review_result);
      sKeys.put("layout/dialog_date_time_0", R.layout.dialog_date_time);
      sKeys.put("layout/dialog_exchange_good_0", R.layout.dialog_exchange_good);
      sKeys.put("layout/dialog_image_pick_0", R.layout.dialog_image_pick);
      sKeys.put("layout/dialog_leave_date_0", R.layout.dialog_leave_date);
      sKeys.put("layout/dialog_location_notice_0", R.layout.dialog_location_notice);
      sKeys.put("layout/dialog_one_button_0", R.layout.dialog_one_button);
      sKeys.put("layout/dialog_password_change_0", R.layout.dialog_password_change);
      sKeys.put("layout/dialog_privacy_policy_0", R.layout.dialog_privacy_policy);
      sKeys.put("layout/dialog_public_v3_0", R.layout.dialog_public_v3);
      sKeys.put("layout/dialog_sc_message_0", R.layout.dialog_sc_message);
      sKeys.put("layout/dialog_share_0", R.layout.dialog_share);
      sKeys.put("layout/error_layout_0", R.layout.error_layout);
      sKeys.put("layout/fragment_achievement_detail_0", R.layout.fragment_achievement_detail);
      sKeys.put("layout/fragment_achievement_detail2_0", R.layout.fragment_achievement_detail2);
      sKeys.put("layout/fragment_achievement_detail3_0", R.layout.fragment_achievement_detail3);
      sKeys.put("layout/fragment_clock_detail_0", R.layout.fragment_clock_detail);
      sKeys.put("layout/fragment_clock_record_0", R.layout.fragment_clock_record);
      sKeys.put("layout/fragment_daily_comment_0", R.layout.fragment_daily_comment);
      sKeys.put("layout/fragment_daily_review_tab1_0", R.layout.fragment_daily_review_tab1);
      sKeys.put("layout/fragment_daily_review_tab2_0", R.layout.fragment_daily_review_tab2);
      sKeys.put("layout/fragment_daily_review_tab3_0", R.layout.fragment_daily_review_tab3);
      sKeys.put("layout/fragment_ke_home_0", R.layout.fragment_ke_home);
      sKeys.put("layout/fragment_ke_red_channel_layout_0", R.layout.fragment_ke_red_channel_layout);
      sKeys.put("layout/fragment_message_layout_0", R.layout.fragment_message_layout);
      sKeys.put("layout/fragment_mypoint_0", R.layout.fragment_mypoint);
      sKeys.put("layout/fragment_reader_query_0", R.layout.fragment_reader_query);
      sKeys.put("layout/fragment_reader_record_list_0", R.layout.fragment_reader_record_list);
      sKeys.put("layout/fragment_score_details_item_0", R.layout.fragment_score_details_item);
      sKeys.put("layout/fragment_score_tab1_0", R.layout.fragment_score_tab1);
      sKeys.put("layout/fragment_score_tab2_0", R.layout.fragment_score_tab2);
      sKeys.put("layout/fragment_search_student_by_name_0", R.layout.fragment_search_student_by_name);
      sKeys.put("layout/fragment_subitem_scoring_0", R.layout.fragment_subitem_scoring);
      sKeys.put("layout/fragment_week_comment_0", R.layout.fragment_week_comment);
      sKeys.put("layout/head_time_table_detail_layout_0", R.layout.head_time_table_detail_layout);
      sKeys.put("layout/header_eval_step3_0", R.layout.header_eval_step3);
      sKeys.put("layout/item_acheievement_detail_audio_0", R.layout.item_acheievement_detail_audio);
      sKeys.put("layout/item_achievement_detail_score_0", R.layout.item_achievement_detail_score);
      sKeys.put("layout/item_achievement_list_0", R.layout.item_achievement_list);
      sKeys.put("layout/item_achievement_photo_0", R.layout.item_achievement_photo);
      sKeys.put("layout/item_achievement_pop_0", R.layout.item_achievement_pop);
      sKeys.put("layout/item_achievement_statics_0", R.layout.item_achievement_statics);
      sKeys.put("layout/item_admin_notice_0", R.layout.item_admin_notice);
      sKeys.put("layout/item_archived_0", R.layout.item_archived);
      sKeys.put("layout/item_archived_detail_0", R.layout.item_archived_detail);
      sKeys.put("layout/item_book_search_0", R.layout.item_book_search);
      sKeys.put("layout/item_book_tag_0", R.layout.item_book_tag);
      sKeys.put("layout/item_clock_comment1_0", R.layout.item_clock_comment1);
      sKeys.put("layout/item_clock_date_0", R.layout.item_clock_date);
      sKeys.put("layout/item_clock_detail_audio_0", R.layout.item_clock_detail_audio);
      sKeys.put("layout/item_clock_detail_photo_0", R.layout.item_clock_detail_photo);
      sKeys.put("layout/item_clock_image_0", R.layout.item_clock_image);
      sKeys.put("layout/item_clock_list_0", R.layout.item_clock_list);
      sKeys.put("layout/item_clock_number_0", R.layout.item_clock_number);
      sKeys.put("layout/item_clock_photo_0", R.layout.item_clock_photo);
      sKeys.put("layout/item_clock_record_0", R.layout.item_clock_record);
      sKeys.put("layout/item_clock_single_choice_0", R.layout.item_clock_single_choice);
      sKeys.put("layout/item_clock_text_0", R.layout.item_clock_text);
      sKeys.put("layout/item_clock_time_0", R.layout.item_clock_time);
      sKeys.put("layout/item_clock_video_0", R.layout.item_clock_video);
      sKeys.put("layout/item_clockin_image_0", R.layout.item_clockin_image);
      sKeys.put("layout/item_cloud_disk_layout_0", R.layout.item_cloud_disk_layout);
      sKeys.put("layout/item_cnotice_image_0", R.layout.item_cnotice_image);
      sKeys.put("layout/item_daily_grade_pop_0", R.layout.item_daily_grade_pop);
      sKeys.put("layout/item_daily_review_anouncenment_0", R.layout.item_daily_review_anouncenment);
      sKeys.put("layout/item_daily_review_tab2_0", R.layout.item_daily_review_tab2);
      sKeys.put("layout/item_daily_review_tab3_0", R.layout.item_daily_review_tab3);
      sKeys.put("layout/item_daily_student_member_0", R.layout.item_daily_student_member);
      sKeys.put("layout/item_daily_tab2_image_0", R.layout.item_daily_tab2_image);
      sKeys.put("layout/item_daily_tab3_class_0", R.layout.item_daily_tab3_class);
      sKeys.put("layout/item_duty_content_0", R.layout.item_duty_content);
      sKeys.put("layout/item_duty_list_0", R.layout.item_duty_list);
      sKeys.put("layout/item_eval_step1_0", R.layout.item_eval_step1);
      sKeys.put("layout/item_eval_step2_0", R.layout.item_eval_step2);
      sKeys.put("layout/item_eval_step3_0", R.layout.item_eval_step3);
      sKeys.put("layout/item_form_content_0", R.layout.item_form_content);
      sKeys.put("layout/item_form_image_0", R.layout.item_form_image);
      sKeys.put("layout/item_good_type_pop_0", R.layout.item_good_type_pop);
      sKeys.put("layout/item_home_0", R.layout.item_home);
      sKeys.put("layout/item_im_archived_section_0", R.layout.item_im_archived_section);
      sKeys.put("layout/item_im_friend_section_0", R.layout.item_im_friend_section);
      sKeys.put("layout/item_im_member_section_0", R.layout.item_im_member_section);
      sKeys.put("layout/item_ke_0", R.layout.item_ke);
      sKeys.put("layout/item_ke_collection_0", R.layout.item_ke_collection);
      sKeys.put("layout/item_lession_tag_0", R.layout.item_lession_tag);
      sKeys.put("layout/item_library_book_0", R.layout.item_library_book);
      sKeys.put("layout/item_library_shcool_list_0", R.layout.item_library_shcool_list);
      sKeys.put("layout/item_location_icon_view_0", R.layout.item_location_icon_view);
      sKeys.put("layout/item_message_tab_0", R.layout.item_message_tab);
      sKeys.put("layout/item_mulity_choice_0", R.layout.item_mulity_choice);
      sKeys.put("layout/item_my_collect_0", R.layout.item_my_collect);
      sKeys.put("layout/item_note_0", R.layout.item_note);
      sKeys.put("layout/item_note_detail_0", R.layout.item_note_detail);
      sKeys.put("layout/item_note_section_0", R.layout.item_note_section);
      sKeys.put("layout/item_notice_audio_0", R.layout.item_notice_audio);
      sKeys.put("layout/item_notice_image_0", R.layout.item_notice_image);
      sKeys.put("layout/item_official_website_0", R.layout.item_official_website);
      sKeys.put("layout/item_point_exchange_0", R.layout.item_point_exchange);
      sKeys.put("layout/item_r_note_detail_0", R.layout.item_r_note_detail);
      sKeys.put("layout/item_read_search_0", R.layout.item_read_search);
      sKeys.put("layout/item_reader_record_0", R.layout.item_reader_record);
      sKeys.put("layout/item_red_channel_text_0", R.layout.item_red_channel_text);
      sKeys.put("layout/item_red_channel_text_pic_0", R.layout.item_red_channel_text_pic);
      sKeys.put("layout/item_red_channel_video_0", R.layout.item_red_channel_video);
      sKeys.put("layout/item_review_image_0", R.layout.item_review_image);
      sKeys.put("layout/item_reward_good_pop_0", R.layout.item_reward_good_pop);
      sKeys.put("layout/item_reward_good_type_pop_0", R.layout.item_reward_good_type_pop);
      sKeys.put("layout/item_school_info_pop_0", R.layout.item_school_info_pop);
      sKeys.put("layout/item_score_record_0", R.layout.item_score_record);
      sKeys.put("layout/item_scroing_0", R.layout.item_scroing);
      sKeys.put("layout/item_search_student_0", R.layout.item_search_student);
      sKeys.put("layout/item_shcool_list_0", R.layout.item_shcool_list);
      sKeys.put("layout/item_single_choice_0", R.layout.item_single_choice);
      sKeys.put("layout/item_smart_form_edit_0", R.layout.item_smart_form_edit);
      sKeys.put("layout/item_subitem_scoring_0", R.layout.item_subitem_scoring);
      sKeys.put("layout/item_time_table_detail_layout_0", R.layout.item_time_table_detail_layout);
      sKeys.put("layout/item_time_table_detail_type_layout_0", R.layout.item_time_table_detail_type_layout);
      sKeys.put("layout/item_time_table_layout_0", R.layout.item_time_table_layout);
      sKeys.put("layout/item_time_table_pop_0", R.layout.item_time_table_pop);
      sKeys.put("layout/item_view_scroe_0", R.layout.item_view_scroe);
      sKeys.put("layout/item_website_label_0", R.layout.item_website_label);
      sKeys.put("layout/item_week_rank_0", R.layout.item_week_rank);
      sKeys.put("layout/item_week_rank_child_0", R.layout.item_week_rank_child);
      sKeys.put("layout/item_work_photo_0", R.layout.item_work_photo);
      sKeys.put("layout/items_mypoint_0", R.layout.items_mypoint);
      sKeys.put("layout/ke_fragment_introduce_0", R.layout.ke_fragment_introduce);
      sKeys.put("layout/ke_head_classes_lession_0", R.layout.ke_head_classes_lession);
      sKeys.put("layout/ke_index_head_0", R.layout.ke_index_head);
      sKeys.put("layout/ke_layout_list_0", R.layout.ke_layout_list);
      sKeys.put("layout/ke_teacher_introduce_0", R.layout.ke_teacher_introduce);
      sKeys.put("layout/layout_achievement_header_0", R.layout.layout_achievement_header);
      sKeys.put("layout/layout_achievement_score_header_0", R.layout.layout_achievement_score_header);
      sKeys.put("layout/layout_add_and_reduce_0", R.layout.layout_add_and_reduce);
      sKeys.put("layout/layout_archived_header_0", R.layout.layout_archived_header);
      sKeys.put("layout/layout_binding_toolbar_title_center_0", R.layout.layout_binding_toolbar_title_center);
      // layout_clock_content_pic is listed like the others; getLayoutId makes no difference
      // between single-root and multi-root layouts.
      sKeys.put("layout/layout_clock_content_pic_0", R.layout.layout_clock_content_pic);
      sKeys.put("layout/layout_empty_collect_0", R.layout.layout_empty_collect);
      sKeys.put("layout/layout_main_top_tab_0", R.layout.layout_main_top_tab);
      sKeys.put("layout/layout_note_header_0", R.layout.layout_note_header);
      sKeys.put("layout/layout_refresh_list_0", R.layout.layout_refresh_list);
      sKeys.put("layout/layout_refresh_list_toolbar_0", R.layout.layout_refresh_list_toolbar);
      sKeys.put("layout/scoring_details_fragment_0", R.layout.scoring_details_fragment);
      // The final pair, for view_image, completes the 212 keys, one for each entry in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/view_image_0", R.layout.view_image);
    }
  }
}
