/*
 * Maps this module's layout resource ids and root-view tags to binding classes, and numeric
 * binding-variable ids to their names. getDataBinder turns the resource id into a small local
 * index through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag, and builds the binding that
 * matches. getLayoutId goes the other way, from a tag to a resource id, through
 * InnerLayoutIdLookup. convertBrIdToString reads InnerBrLookup. All tables are static and filled
 * in static initializers, and the nested holder classes are initialized only on their first use.
 */
package com.beldetec.android.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beldetec.android.ui.databinding.EmptyLayoutBindingImpl;
import com.beldetec.android.ui.databinding.LayoutBindingToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the two binding layouts of the ui module, empty_layout and layout_binding_toolbar (included by many
 * activity layouts), to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean that a layout is not in the table.
   */
  private static final int LAYOUT_EMPTYLAYOUT = 1;

  private static final int LAYOUT_LAYOUTBINDINGTOOLBAR = 2;

  /**
   * Capacity 2 matches the two layouts put in the static block below. Each key is a resource id
   * and each value is one of the LAYOUT_ constants used by the switch cases.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beldetec.android.ui.R.layout.empty_layout, LAYOUT_EMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.beldetec.android.ui.R.layout.layout_binding_toolbar, LAYOUT_LAYOUTBINDINGTOOLBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id gives the default 0, which fails the check below. For example, a layout from
    // another module skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag records which layout variant the view was inflated from. A missing tag is treated
      // as a broken view and throws rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_EMPTYLAYOUT: {
          // Only the exact tag "layout/empty_layout_0" is accepted. Any other non-null tag throws
          // IllegalArgumentException, and the message includes the received tag.
          if ("layout/empty_layout_0".equals(tag)) {
            return new EmptyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBINDINGTOOLBAR: {
          // Works the same way as the empty_layout case. A tag from another layout fails the
          // equals check and throws.
          if ("layout/layout_binding_toolbar_0".equals(tag)) {
            return new LayoutBindingToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_binding_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Returns null for any layout id that this table does not hold.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the tag of the first root view is checked. No case here builds a binding, so this
    // method throws if that tag is null and otherwise returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // A tag missing from the map gives null and then 0. This check also keeps the unboxing on the
    // return line from throwing NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry. For example, 186 or -1 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Has no child mappers to report. Capacity 0 fits the empty result.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  /**
   * Holds the binding-variable names, indexed by their numeric ids. The holder class is
   * initialized on the first convertBrIdToString call, not when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 186 covers the contiguous ids 0 through 185. The names are in alphabetical order,
     * so inserting a name shifts every id after it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(186);

    static {
      // Id 0, "_all", sorts ahead of the real variable names.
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
      sKeys.put(185, "zoomOutEnabled");
    }
  }

  /**
   * Holds the reverse of the tag checks in getDataBinder. Each key here must match a tag literal
   * in the switch, and each value must be a key in INTERNAL_LAYOUT_ID_LOOKUP. Otherwise
   * getLayoutId returns an id that getDataBinder cannot bind.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      // The "_0" suffix is part of the tag string that getDataBinder compares against. A tag with
      // a different suffix is not found here and maps to 0.
      sKeys.put("layout/empty_layout_0", com.beldetec.android.ui.R.layout.empty_layout);
      sKeys.put("layout/layout_binding_toolbar_0", com.beldetec.android.ui.R.layout.layout_binding_toolbar);
    }
  }
}
