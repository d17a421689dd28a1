/*
 * Maps Android layout resource ids and root-view tags to binding classes for this module's
 * layouts, and maps numeric binding ids back to property names. A layout id first passes through
 * INTERNAL_LAYOUT_ID_LOOKUP, which turns it into a small local number from 1 to 23. getDataBinder
 * then switches on that number and checks the root view's tag before it builds the binding.
 * getLayoutId runs the reverse path, from a tag string back to a layout id, and
 * convertBrIdToString reads a separate id-to-name table. All lookup tables are filled once in
 * static initializers, only read afterwards, and collectDependencies hands back the mappers of
 * four other packages.
 */
package com.braravik.reader.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braravik.reader.ui.R;
import com.braravik.reader.ui.databinding.ActivityCatalogAndBookmarkBindingImpl;
import com.braravik.reader.ui.databinding.ActivityReadSearchBindingImpl;
import com.braravik.reader.ui.databinding.ActivityReaderBindingImpl;
import com.braravik.reader.ui.databinding.BookmarkEmptyBindingImpl;
import com.braravik.reader.ui.databinding.DatabindingBindingImpl;
import com.braravik.reader.ui.databinding.DialogFragmentAutoFlipConfirmBindingImpl;
import com.braravik.reader.ui.databinding.FragmentBookmarkBindingImpl;
import com.braravik.reader.ui.databinding.FragmentCatalogBindingImpl;
import com.braravik.reader.ui.databinding.FragmentNightSwitchBindingImpl;
import com.braravik.reader.ui.databinding.FragmentReadAloudBindingImpl;
import com.braravik.reader.ui.databinding.FragmentReadBrightnessBindingImpl;
import com.braravik.reader.ui.databinding.FragmentReadSettingsBindingImpl;
import com.braravik.reader.ui.databinding.FragmentReaderProgressBindingImpl;
import com.braravik.reader.ui.databinding.FragmentSnapRateBindingImpl;
import com.braravik.reader.ui.databinding.FragmentSpeechRateBindingImpl;
import com.braravik.reader.ui.databinding.FragmentTimbreBindingImpl;
import com.braravik.reader.ui.databinding.FragmentTimingBindingImpl;
import com.braravik.reader.ui.databinding.ItemBookmarkBindingImpl;
import com.braravik.reader.ui.databinding.ItemReaderSearchBindingImpl;
import com.braravik.reader.ui.databinding.ItemRootCatalogueBindingImpl;
import com.braravik.reader.ui.databinding.ItemSecondCatalogueBindingImpl;
import com.braravik.reader.ui.databinding.PopupOpenBookGuideBindingImpl;
import com.braravik.reader.ui.databinding.PopupOpenBookGuideBindingLandImpl;
import com.braravik.reader.ui.databinding.ViewReadSearchEmptyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout is registered in four places that must agree: a LAYOUT_ constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a case in getDataBinder, and a tag entry in
 * InnerLayoutIdLookup. Leaving one out makes that layout return null from getDataBinder, throw
 * there, or give 0 from getLayoutId.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 23 with no gaps or repeats. 0 is left free because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder reads 0 as a layout that does not belong to
   * this table.
   */
  private static final int LAYOUT_ACTIVITYCATALOGANDBOOKMARK = 1;

  private static final int LAYOUT_ACTIVITYREADSEARCH = 2;

  private static final int LAYOUT_ACTIVITYREADER = 3;

  private static final int LAYOUT_BOOKMARKEMPTY = 4;

  private static final int LAYOUT_DATABINDING = 5;

  private static final int LAYOUT_DIALOGFRAGMENTAUTOFLIPCONFIRM = 6;

  private static final int LAYOUT_FRAGMENTBOOKMARK = 7;

  private static final int LAYOUT_FRAGMENTCATALOG = 8;

  private static final int LAYOUT_FRAGMENTNIGHTSWITCH = 9;

  private static final int LAYOUT_FRAGMENTREADALOUD = 10;

  private static final int LAYOUT_FRAGMENTREADBRIGHTNESS = 11;

  private static final int LAYOUT_FRAGMENTREADSETTINGS = 12;

  private static final int LAYOUT_FRAGMENTREADERPROGRESS = 13;

  private static final int LAYOUT_FRAGMENTSNAPRATE = 14;

  private static final int LAYOUT_FRAGMENTSPEECHRATE = 15;

  private static final int LAYOUT_FRAGMENTTIMBRE = 16;

  private static final int LAYOUT_FRAGMENTTIMING = 17;

  private static final int LAYOUT_ITEMBOOKMARK = 18;

  private static final int LAYOUT_ITEMREADERSEARCH = 19;

  private static final int LAYOUT_ITEMROOTCATALOGUE = 20;

  private static final int LAYOUT_ITEMSECONDCATALOGUE = 21;

  /**
   * popup_open_book_guide has two resource variants but only this one local id, so getDataBinder
   * tells the variants apart by tag and not by number.
   */
  private static final int LAYOUT_POPUPOPENBOOKGUIDE = 22;

  private static final int LAYOUT_VIEWREADSEARCHEMPTY = 23;

  /**
   * Keyed by R.layout value and valued by local id. 23 is only the starting capacity, so the table
   * grows by itself if more puts are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Filled once during class initialization, which the language finishes before any thread can
    // read the field. The shown code never writes it again, so every caller reads the same table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_catalog_and_bookmark, LAYOUT_ACTIVITYCATALOGANDBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_read_search, LAYOUT_ACTIVITYREADSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reader, LAYOUT_ACTIVITYREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bookmark_empty, LAYOUT_BOOKMARKEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.databinding, LAYOUT_DATABINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_auto_flip_confirm, LAYOUT_DIALOGFRAGMENTAUTOFLIPCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bookmark, LAYOUT_FRAGMENTBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_catalog, LAYOUT_FRAGMENTCATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_night_switch, LAYOUT_FRAGMENTNIGHTSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_read_aloud, LAYOUT_FRAGMENTREADALOUD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_read_brightness, LAYOUT_FRAGMENTREADBRIGHTNESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_read_settings, LAYOUT_FRAGMENTREADSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reader_progress, LAYOUT_FRAGMENTREADERPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_snap_rate, LAYOUT_FRAGMENTSNAPRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_speech_rate, LAYOUT_FRAGMENTSPEECHRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_timbre, LAYOUT_FRAGMENTTIMBRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_timing, LAYOUT_FRAGMENTTIMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bookmark, LAYOUT_ITEMBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reader_search, LAYOUT_ITEMREADERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_root_catalogue, LAYOUT_ITEMROOTCATALOGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_second_catalogue, LAYOUT_ITEMSECONDCATALOGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_open_book_guide, LAYOUT_POPUPOPENBOOKGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_read_search_empty, LAYOUT_VIEWREADSEARCHEMPTY);
  }

  /**
   * Builds the binding for a single root view. For example, R.layout.fragment_timing gives local
   * id 17, and the switch reaches LAYOUT_FRAGMENTTIMING. A tag of layout/fragment_timing_0 then
   * yields a FragmentTimingBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id missing from the table gives 0, so the method returns null without reading the
    // tag. An untagged view from a layout outside this table therefore gets null rather than an
    // exception.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a variant, so this is a hard
      // failure and not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The local id picks the case, and the tag then picks the binding class. Each case accepts
      // only its exact tag strings.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCATALOGANDBOOKMARK: {
          // The tag is the resource folder, then the layout name, then _0. equals is called on the
          // literal, so a tag that is not a String fails the match and falls to the exception
          // below.
          if("layout/activity_catalog_and_bookmark_0".equals(tag)) {
            return new ActivityCatalogAndBookmarkBindingImpl(component, view);
          }
          // Reaching here means the layout id is in the table but the tag names something else,
          // such as a view inflated from a different layout. The received tag goes into the
          // message so the mismatch shows.
          throw new IllegalArgumentException("The tag for activity_catalog_and_bookmark is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREADSEARCH: {
          if("layout/activity_read_search_0".equals(tag)) {
            return new ActivityReadSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_read_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREADER: {
          if("layout/activity_reader_0".equals(tag)) {
            return new ActivityReaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reader is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKMARKEMPTY: {
          if("layout/bookmark_empty_0".equals(tag)) {
            return new BookmarkEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bookmark_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_DATABINDING: {
          if("layout/databinding_0".equals(tag)) {
            return new DatabindingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for databinding is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTAUTOFLIPCONFIRM: {
          if("layout/dialog_fragment_auto_flip_confirm_0".equals(tag)) {
            return new DialogFragmentAutoFlipConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_auto_flip_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKMARK: {
          if("layout/fragment_bookmark_0".equals(tag)) {
            return new FragmentBookmarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bookmark is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATALOG: {
          if("layout/fragment_catalog_0".equals(tag)) {
            return new FragmentCatalogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_catalog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNIGHTSWITCH: {
          if("layout/fragment_night_switch_0".equals(tag)) {
            return new FragmentNightSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_night_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREADALOUD: {
          if("layout/fragment_read_aloud_0".equals(tag)) {
            return new FragmentReadAloudBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_read_aloud is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREADBRIGHTNESS: {
          if("layout/fragment_read_brightness_0".equals(tag)) {
            return new FragmentReadBrightnessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_read_brightness is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREADSETTINGS: {
          if("layout/fragment_read_settings_0".equals(tag)) {
            return new FragmentReadSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_read_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREADERPROGRESS: {
          if("layout/fragment_reader_progress_0".equals(tag)) {
            return new FragmentReaderProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reader_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSNAPRATE: {
          if("layout/fragment_snap_rate_0".equals(tag)) {
            return new FragmentSnapRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_snap_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPEECHRATE: {
          if("layout/fragment_speech_rate_0".equals(tag)) {
            return new FragmentSpeechRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_speech_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIMBRE: {
          if("layout/fragment_timbre_0".equals(tag)) {
            return new FragmentTimbreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_timbre is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIMING: {
          if("layout/fragment_timing_0".equals(tag)) {
            return new FragmentTimingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_timing is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKMARK: {
          if("layout/item_bookmark_0".equals(tag)) {
            return new ItemBookmarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bookmark is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREADERSEARCH: {
          if("layout/item_reader_search_0".equals(tag)) {
            return new ItemReaderSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reader_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROOTCATALOGUE: {
          if("layout/item_root_catalogue_0".equals(tag)) {
            return new ItemRootCatalogueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_root_catalogue is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECONDCATALOGUE: {
          if("layout/item_second_catalogue_0".equals(tag)) {
            return new ItemSecondCatalogueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_second_catalogue is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPOPENBOOKGUIDE: {
          // The two tags are tried in order: the default-folder variant first, then the
          // layout-land variant. Each builds its own binding class over the same layout id.
          if("layout/popup_open_book_guide_0".equals(tag)) {
            return new PopupOpenBookGuideBindingImpl(component, view);
          }
          if("layout-land/popup_open_book_guide_0".equals(tag)) {
            return new PopupOpenBookGuideBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_open_book_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWREADSEARCHEMPTY: {
          if("layout/view_read_search_empty_0".equals(tag)) {
            return new ViewReadSearchEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_read_search_empty is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id has no local id, because every matched case either returns a
    // binding or throws.
    return null;
  }

  /**
   * Variant for a layout whose root is several views, with the tag read from views[0]. No layout
   * here has a case in this switch, so once the tag check passes, a known layout id returns null
   * just as an unknown one does.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below never indexes an empty array. A null or empty array
    // gives null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // The tag check still runs before the switch, so a known layout id with an untagged first
      // view throws here.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag checks in getDataBinder: given a root-view tag, it returns the R.layout id,
   * or 0 for a null or unknown tag. Both layout/popup_open_book_guide_0 and
   * layout-land/popup_open_book_guide_0 return R.layout.popup_open_book_guide.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before sKeys is touched also means a null tag never triggers building
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test is needed because unboxing a null Integer for the int return would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a binding id; for example, 36 gives lineSpace. An id outside 0
   * to 89 gives null, which SparseArray.get returns for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding one mapper for each of the four packages in the order
   * added. Nothing here consults them, so the caller decides how lookups that miss in this mapper
   * reach these.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four adds below, so the list never resizes.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.braravik.reader.DataBinderMapperImpl());
    result.add(new com.beldetec.android.image.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so its table is built only when convertBrIdToString first reads sKeys,
   * since Java initializes a class on first access to its static field.
   */
  private static class InnerBrLookup {
    /**
     * Ids 0 to 89 each map to one name with no gaps, so the 90 entries exactly fill the starting
     * capacity.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(90);

    static {
      // Id 0 holds _all. The rest are sorted by character code, so capitals sort before lower
      // case, which puts bookPart (9) ahead of bookmarkAction (10).
      sKeys.put(0, "_all");
      sKeys.put(1, "abstractBook");
      sKeys.put(2, "adapter");
      sKeys.put(3, "alignParentRight");
      sKeys.put(4, "aloudVisible");
      sKeys.put(5, "annotation");
      sKeys.put(6, "background");
      sKeys.put(7, "backgroundColor");
      sKeys.put(8, "bookId");
      sKeys.put(9, "bookPart");
      sKeys.put(10, "bookmarkAction");
      sKeys.put(11, "bookmarkId");
      sKeys.put(12, "chapterBatteryShowing");
      sKeys.put(13, "chapterPadding");
      sKeys.put(14, "clickTurnPage");
      sKeys.put(15, "commentVisible");
      sKeys.put(16, "controlsVisible");
      sKeys.put(17, "count");
      sKeys.put(18, "currentItem");
      sKeys.put(19, "displayBookmark");
      sKeys.put(20, "drawBackground");
      sKeys.put(21, "duration");
      sKeys.put(22, "enableReadButton");
      sKeys.put(23, "entity");
      sKeys.put(24, "errorEntity");
      sKeys.put(25, "errorResId");
      sKeys.put(26, "filp");
      sKeys.put(27, "followSystem");
      sKeys.put(28, "fullScreen");
      sKeys.put(29, "hasProgress");
      sKeys.put(30, "holder");
      sKeys.put(31, "horizontal");
      sKeys.put(32, "horizontalInTablet");
      sKeys.put(33, "horizontalLayoutInTablet");
      sKeys.put(34, "horizontally");
      sKeys.put(35, "indicatorVisible");
      sKeys.put(36, "lineSpace");
      sKeys.put(37, "listener");
      sKeys.put(38, "loadSuccess");
      sKeys.put(39, "marginLeft");
      sKeys.put(40, "marginTop");
      sKeys.put(41, "menuVisible");
      sKeys.put(42, "message");
      sKeys.put(43, "night");
      sKeys.put(44, "nightMode");
      sKeys.put(45, "offsetY");
      sKeys.put(46, "onClickListener");
      sKeys.put(47, "onElementOperationListener");
      sKeys.put(48, "originalPageNum");
      sKeys.put(49, "pageCount");
      sKeys.put(50, "pageNum");
      sKeys.put(51, "paginating");
      sKeys.put(52, "played");
      sKeys.put(53, "playing");
      sKeys.put(54, "position");
      sKeys.put(55, "preparedEntities");
      sKeys.put(56, "progress");
      sKeys.put(57, "progressShowing");
      sKeys.put(58, "punchClockResId");
      sKeys.put(59, "readAloudShowing");
      sKeys.put(60, "readSnapShowing");
      sKeys.put(61, "readerEndActivityStarted");
      sKeys.put(62, "readerPageEntity");
      sKeys.put(63, "readerPageEntity1");
      sKeys.put(64, "readerPageEntity2");
      sKeys.put(65, "readerSharePreferences");
      sKeys.put(66, "renderingParams");
      sKeys.put(67, "resumed");
      sKeys.put(68, "running");
      sKeys.put(69, "scale");
      sKeys.put(70, "select");
      sKeys.put(71, "showCenterPlayIcon");
      sKeys.put(72, "showContent");
      sKeys.put(73, "showControls");
      sKeys.put(74, "showSettingRedPoint");
      sKeys.put(75, "showTextProgress");
      sKeys.put(76, "snapVisible");
      sKeys.put(77, "speechMode");
      sKeys.put(78, "speechResume");
      sKeys.put(79, "statusBarHeight");
      sKeys.put(80, "tablet");
      sKeys.put(81, "textSize");
      sKeys.put(82, "timbre");
      sKeys.put(83, "tryRead");
      sKeys.put(84, "typesettingWhenOrientationChanged");
      sKeys.put(85, "underLineColor");
      sKeys.put(86, "upload");
      sKeys.put(87, "videoElement");
      sKeys.put(88, "zoomInEnabled");
      sKeys.put(89, "zoomOutEnabled");
    }
  }

  /**
   * Built lazily like InnerBrLookup, on the first getLayoutId call that has a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 24 tag entries for 23 layouts, because popup_open_book_guide has both a layout tag and a
     * layout-land tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      sKeys.put("layout/activity_catalog_and_bookmark_0", R.layout.activity_catalog_and_bookmark);
      sKeys.put("layout/activity_read_search_0", R.layout.activity_read_search);
      sKeys.put("layout/activity_reader_0", R.layout.activity_reader);
      sKeys.put("layout/bookmark_empty_0", R.layout.bookmark_empty);
      sKeys.put("layout/databinding_0", R.layout.databinding);
      sKeys.put("layout/dialog_fragment_auto_flip_confirm_0", R.layout.dialog_fragment_auto_flip_confirm);
      sKeys.put("layout/fragment_bookmark_0", R.layout.fragment_bookmark);
      sKeys.put("layout/fragment_catalog_0", R.layout.fragment_catalog);
      sKeys.put("layout/fragment_night_switch_0", R.layout.fragment_night_switch);
      sKeys.put("layout/fragment_read_aloud_0", R.layout.fragment_read_aloud);
      sKeys.put("layout/fragment_read_brightness_0", R.layout.fragment_read_brightness);
      sKeys.put("layout/fragment_read_settings_0", R.layout.fragment_read_settings);
      sKeys.put("layout/fragment_reader_progress_0", R.layout.fragment_reader_progress);
      sKeys.put("layout/fragment_snap_rate_0", R.layout.fragment_snap_rate);
      sKeys.put("layout/fragment_speech_rate_0", R.layout.fragment_speech_rate);
      sKeys.put("layout/fragment_timbre_0", R.layout.fragment_timbre);
      sKeys.put("layout/fragment_timing_0", R.layout.fragment_timing);
      sKeys.put("layout/item_bookmark_0", R.layout.item_bookmark);
      sKeys.put("layout/item_reader_search_0", R.layout.item_reader_search);
      sKeys.put("layout/item_root_catalogue_0", R.layout.item_root_catalogue);
      sKeys.put("layout/item_second_catalogue_0", R.layout.item_second_catalogue);
      sKeys.put("layout/popup_open_book_guide_0", R.layout.popup_open_book_guide);
      // Gives the same id as the line above. Only the folder part of the tag differs, so both keys
      // stay distinct in the map.
      sKeys.put("layout-land/popup_open_book_guide_0", R.layout.popup_open_book_guide);
      sKeys.put("layout/view_read_search_empty_0", R.layout.view_read_search_empty);
    }
  }
}
