/*
 * Maps this module's data-binding layouts to binding classes, so the data-binding framework can
 * build a binding from an inflated view. A static table turns an Android layout resource ID into a
 * small local index from 1 to 21. The single-view getDataBinder switches on that index and checks
 * the view's tag string before creating the matching binding class. getLayoutId does the reverse,
 * from tag string to resource ID, through a lazily built map. convertBrIdToString turns a numeric
 * binding-variable ID into its name, and collectDependencies returns the mappers of other modules
 * so their layouts can be resolved too.
 */
package com.braravik.reader;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braravik.reader.databinding.ActivityReaderVideoBindingImpl;
import com.braravik.reader.databinding.FragmentAudioControllerBindingImpl;
import com.braravik.reader.databinding.FragmentHorizontalAudioControllerBindingImpl;
import com.braravik.reader.databinding.ItemHorizonalReaderPageBindingImpl;
import com.braravik.reader.databinding.ReaderAnnotationBindingImpl;
import com.braravik.reader.databinding.ReaderAudioControlsBindingImpl;
import com.braravik.reader.databinding.ReaderAudioPlaceHolderBindingImpl;
import com.braravik.reader.databinding.ReaderAutoLoadLinkBindingImpl;
import com.braravik.reader.databinding.ReaderCouplePageViewBindingImpl;
import com.braravik.reader.databinding.ReaderGalleryBindingImpl;
import com.braravik.reader.databinding.ReaderGifViewBindingImpl;
import com.braravik.reader.databinding.ReaderItemPageBindingImpl;
import com.braravik.reader.databinding.ReaderLargeGifViewBindingImpl;
import com.braravik.reader.databinding.ReaderPageViewBindingImpl;
import com.braravik.reader.databinding.ReaderPhotoViewBindingImpl;
import com.braravik.reader.databinding.ReaderSearchControlsBindingImpl;
import com.braravik.reader.databinding.ReaderSinglePageViewBindingImpl;
import com.braravik.reader.databinding.ReaderVideoControllerBindingImpl;
import com.braravik.reader.databinding.ReaderVideoViewBindingImpl;
import com.braravik.reader.databinding.ReaderViewBindingImpl;
import com.braravik.reader.databinding.ReaderWebDefaultErrorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout indices run from 1 to 21 with no gaps, and each has exactly one switch case in
   * getDataBinder. None may be 0, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYREADERVIDEO = 1;

  private static final int LAYOUT_FRAGMENTAUDIOCONTROLLER = 2;

  private static final int LAYOUT_FRAGMENTHORIZONTALAUDIOCONTROLLER = 3;

  private static final int LAYOUT_ITEMHORIZONALREADERPAGE = 4;

  private static final int LAYOUT_READERANNOTATION = 5;

  private static final int LAYOUT_READERAUDIOCONTROLS = 6;

  private static final int LAYOUT_READERAUDIOPLACEHOLDER = 7;

  private static final int LAYOUT_READERAUTOLOADLINK = 8;

  private static final int LAYOUT_READERCOUPLEPAGEVIEW = 9;

  private static final int LAYOUT_READERGALLERY = 10;

  private static final int LAYOUT_READERGIFVIEW = 11;

  private static final int LAYOUT_READERITEMPAGE = 12;

  private static final int LAYOUT_READERLARGEGIFVIEW = 13;

  private static final int LAYOUT_READERPAGEVIEW = 14;

  private static final int LAYOUT_READERPHOTOVIEW = 15;

  private static final int LAYOUT_READERSEARCHCONTROLS = 16;

  private static final int LAYOUT_READERSINGLEPAGEVIEW = 17;

  private static final int LAYOUT_READERVIDEOCONTROLLER = 18;

  private static final int LAYOUT_READERVIDEOVIEW = 19;

  private static final int LAYOUT_READERVIEW = 20;

  private static final int LAYOUT_READERWEBDEFAULTERROR = 21;

  /**
   * The capacity of 21 matches the 21 entries put in the static block below, so the array does not
   * need to grow while it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Filled once when the class is initialised. Each R.layout resource ID is paired with its
    // local index, and that index is the value the switch in getDataBinder dispatches on.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braravik.reader.R.layout.activity_reader_video, LAYOUT_ACTIVITYREADERVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braravik.reader.R.layout.fragment_audio_controller, LAYOUT_FRAGMENTAUDIOCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braravik.reader.R.layout.fragment_horizontal_audio_controller, LAYOUT_FRAGMENTHORIZONTALAUDIOCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braravik.reader.R.layout.item_horizonal_reader_page, LAYOUT_ITEMHORIZONALREADERPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braravik.reader.R.layout.reader_annotation, LAYOUT_READERANNOTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braravik.reader.R.layout.reader_audio_controls, LAYOUT_READERAUDIOCONTROLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braravik.reader.R.layout.reader_audio_place_holder, LAYOUT_READERAUDIOPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braravik.reader.R.layout.reader_auto_load_link, LAYOUT_READERAUTOLOADLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braravik.reader.R.layout.reader_couple_page_view, LAYOUT_READERCOUPLEPAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braravik.reader.R.layout.reader_gallery, LAYOUT_READERGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braravik.reader.R.layout.reader_gif_view, LAYOUT_READERGIFVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braravik.reader.R.layout.reader_item_page, LAYOUT_READERITEMPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braravik.reader.R.layout.reader_large_gif_view, LAYOUT_READERLARGEGIFVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braravik.reader.R.layout.reader_page_view, LAYOUT_READERPAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braravik.reader.R.layout.reader_photo_view, LAYOUT_READERPHOTOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braravik.reader.R.layout.reader_search_controls, LAYOUT_READERSEARCHCONTROLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braravik.reader.R.layout.reader_single_page_view, LAYOUT_READERSINGLEPAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braravik.reader.R.layout.reader_video_controller, LAYOUT_READERVIDEOCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braravik.reader.R.layout.reader_video_view, LAYOUT_READERVIDEOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braravik.reader.R.layout.reader_view, LAYOUT_READERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braravik.reader.R.layout.reader_web_default_error, LAYOUT_READERWEBDEFAULTERROR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource ID yields 0 from SparseIntArray.get. It then skips the whole block and
    // falls through to return null, which lets the caller try another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag identifies which layout variant the root view was inflated from. For every layout
      // here, the only tag accepted has the form "layout/<name>_0", so a layout known by resource
      // ID but carrying a different tag is rejected.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to a binding class. This is
      // treated as an error, not as "not mine", so it throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Worked path: R.layout.reader_gallery looks up to 10, so case LAYOUT_READERGALLERY runs. A
      // tag of "layout/reader_gallery_0" creates ReaderGalleryBindingImpl, and any other non-null
      // tag throws IllegalArgumentException with the received tag in the message. Every value in
      // the lookup table has a case, so the switch needs no default branch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYREADERVIDEO: {
          // The string is the receiver of equals, so a non-String tag compares unequal and leads
          // to the exception below rather than a ClassCastException.
          if ("layout/activity_reader_video_0".equals(tag)) {
            return new ActivityReaderVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reader_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUDIOCONTROLLER: {
          if ("layout/fragment_audio_controller_0".equals(tag)) {
            return new FragmentAudioControllerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audio_controller is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHORIZONTALAUDIOCONTROLLER: {
          if ("layout/fragment_horizontal_audio_controller_0".equals(tag)) {
            return new FragmentHorizontalAudioControllerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_horizontal_audio_controller is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHORIZONALREADERPAGE: {
          if ("layout/item_horizonal_reader_page_0".equals(tag)) {
            return new ItemHorizonalReaderPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_horizonal_reader_page is invalid. Received: " + tag);
        }
        case  LAYOUT_READERANNOTATION: {
          if ("layout/reader_annotation_0".equals(tag)) {
            return new ReaderAnnotationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reader_annotation is invalid. Received: " + tag);
        }
        case  LAYOUT_READERAUDIOCONTROLS: {
          if ("layout/reader_audio_controls_0".equals(tag)) {
            return new ReaderAudioControlsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reader_audio_controls is invalid. Received: " + tag);
        }
        case  LAYOUT_READERAUDIOPLACEHOLDER: {
          if ("layout/reader_audio_place_holder_0".equals(tag)) {
            return new ReaderAudioPlaceHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reader_audio_place_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_READERAUTOLOADLINK: {
          if ("layout/reader_auto_load_link_0".equals(tag)) {
            return new ReaderAutoLoadLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reader_auto_load_link is invalid. Received: " + tag);
        }
        case  LAYOUT_READERCOUPLEPAGEVIEW: {
          if ("layout/reader_couple_page_view_0".equals(tag)) {
            return new ReaderCouplePageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reader_couple_page_view is invalid. Received: " + tag);
        }
        case  LAYOUT_READERGALLERY: {
          if ("layout/reader_gallery_0".equals(tag)) {
            return new ReaderGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reader_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_READERGIFVIEW: {
          if ("layout/reader_gif_view_0".equals(tag)) {
            return new ReaderGifViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reader_gif_view is invalid. Received: " + tag);
        }
        case  LAYOUT_READERITEMPAGE: {
          if ("layout/reader_item_page_0".equals(tag)) {
            return new ReaderItemPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reader_item_page is invalid. Received: " + tag);
        }
        case  LAYOUT_READERLARGEGIFVIEW: {
          if ("layout/reader_large_gif_view_0".equals(tag)) {
            return new ReaderLargeGifViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reader_large_gif_view is invalid. Received: " + tag);
        }
        case  LAYOUT_READERPAGEVIEW: {
          if ("layout/reader_page_view_0".equals(tag)) {
            return new ReaderPageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reader_page_view is invalid. Received: " + tag);
        }
        case  LAYOUT_READERPHOTOVIEW: {
          if ("layout/reader_photo_view_0".equals(tag)) {
            return new ReaderPhotoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reader_photo_view is invalid. Received: " + tag);
        }
        case  LAYOUT_READERSEARCHCONTROLS: {
          if ("layout/reader_search_controls_0".equals(tag)) {
            return new ReaderSearchControlsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reader_search_controls is invalid. Received: " + tag);
        }
        case  LAYOUT_READERSINGLEPAGEVIEW: {
          if ("layout/reader_single_page_view_0".equals(tag)) {
            return new ReaderSinglePageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reader_single_page_view is invalid. Received: " + tag);
        }
        case  LAYOUT_READERVIDEOCONTROLLER: {
          if ("layout/reader_video_controller_0".equals(tag)) {
            return new ReaderVideoControllerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reader_video_controller is invalid. Received: " + tag);
        }
        case  LAYOUT_READERVIDEOVIEW: {
          if ("layout/reader_video_view_0".equals(tag)) {
            return new ReaderVideoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reader_video_view is invalid. Received: " + tag);
        }
        case  LAYOUT_READERVIEW: {
          if ("layout/reader_view_0".equals(tag)) {
            return new ReaderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reader_view is invalid. Received: " + tag);
        }
        case  LAYOUT_READERWEBDEFAULTERROR: {
          if ("layout/reader_web_default_error_0".equals(tag)) {
            return new ReaderWebDefaultErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reader_web_default_error is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource ID is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same 0-means-unknown rule as in the single-view overload. Only the first view's tag is
    // examined.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // This overload never constructs a binding. For a known layout, its only visible effect is the
    // exception when views[0] has no tag.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null is checked first because HashMap allows a null key. Returning 0 keeps "no tag" and
    // "unknown tag" on the same result.
    if (tag == null) {
      return 0;
    }
    // The lookup is exactly the reverse of the tag checks in getDataBinder. For example,
    // "layout/reader_view_0" gives R.layout.reader_view, and any tag not in the map gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, because unboxing a null Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an ID that was never put. For example, 18 gives "listener",
    // 0 gives "_all", and 46 or a negative ID gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list holding new mapper instances is built on every call. Its capacity of 2 matches
    // the two mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Adds the mapper for the binding library's base adapters, followed by the image library's
    // mapper, so the framework can resolve layouts and binding IDs defined outside this module.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.beldetec.android.image.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holding the table in a nested class means its static block runs only when the class is first
   * accessed, which is the first call to convertBrIdToString, not when DataBinderMapperImpl is
   * loaded.
   */
  private static class InnerBrLookup {
    /**
     * Keys 0 through 45 are dense, which gives the 46 entries declared as the capacity. Key 0 is
     * "_all", and the remaining keys are in alphabetical order of their names.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(46);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "abstractBook");
      sKeys.put(2, "alignParentRight");
      sKeys.put(3, "annotation");
      sKeys.put(4, "backgroundColor");
      sKeys.put(5, "bookmarkAction");
      sKeys.put(6, "bookmarkId");
      sKeys.put(7, "chapterBatteryShowing");
      sKeys.put(8, "controlsVisible");
      sKeys.put(9, "count");
      sKeys.put(10, "displayBookmark");
      sKeys.put(11, "drawBackground");
      sKeys.put(12, "duration");
      sKeys.put(13, "fullScreen");
      sKeys.put(14, "hasProgress");
      sKeys.put(15, "horizontalInTablet");
      sKeys.put(16, "horizontalLayoutInTablet");
      sKeys.put(17, "indicatorVisible");
      sKeys.put(18, "listener");
      sKeys.put(19, "loadSuccess");
      sKeys.put(20, "marginLeft");
      sKeys.put(21, "marginTop");
      sKeys.put(22, "nightMode");
      sKeys.put(23, "offsetY");
      sKeys.put(24, "onElementOperationListener");
      sKeys.put(25, "pageCount");
      sKeys.put(26, "pageNum");
      sKeys.put(27, "played");
      sKeys.put(28, "playing");
      sKeys.put(29, "position");
      sKeys.put(30, "preparedEntities");
      sKeys.put(31, "progress");
      sKeys.put(32, "readerPageEntity");
      sKeys.put(33, "readerPageEntity1");
      sKeys.put(34, "readerPageEntity2");
      sKeys.put(35, "renderingParams");
      sKeys.put(36, "running");
      sKeys.put(37, "scale");
      sKeys.put(38, "select");
      sKeys.put(39, "showCenterPlayIcon");
      sKeys.put(40, "showControls");
      sKeys.put(41, "showTextProgress");
      sKeys.put(42, "speechMode");
      sKeys.put(43, "speechResume");
      sKeys.put(44, "underLineColor");
      sKeys.put(45, "videoElement");
    }
  }

  /**
   * Initialised lazily on the first getLayoutId call, for the same nested-class reason as
   * InnerBrLookup. Its keys must stay identical to the tag literals compared in getDataBinder, or
   * a tag accepted there would resolve to 0 here.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized to 21 for the 21 tag entries. With HashMap's default load factor, it resizes once
     * while those entries are added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      sKeys.put("layout/activity_reader_video_0", com.braravik.reader.R.layout.activity_reader_video);
      sKeys.put("layout/fragment_audio_controller_0", com.braravik.reader.R.layout.fragment_audio_controller);
      sKeys.put("layout/fragment_horizontal_audio_controller_0", com.braravik.reader.R.layout.fragment_horizontal_audio_controller);
      sKeys.put("layout/item_horizonal_reader_page_0", com.braravik.reader.R.layout.item_horizonal_reader_page);
      sKeys.put("layout/reader_annotation_0", com.braravik.reader.R.layout.reader_annotation);
      sKeys.put("layout/reader_audio_controls_0", com.braravik.reader.R.layout.reader_audio_controls);
      sKeys.put("layout/reader_audio_place_holder_0", com.braravik.reader.R.layout.reader_audio_place_holder);
      sKeys.put("layout/reader_auto_load_link_0", com.braravik.reader.R.layout.reader_auto_load_link);
      sKeys.put("layout/reader_couple_page_view_0", com.braravik.reader.R.layout.reader_couple_page_view);
      sKeys.put("layout/reader_gallery_0", com.braravik.reader.R.layout.reader_gallery);
      sKeys.put("layout/reader_gif_view_0", com.braravik.reader.R.layout.reader_gif_view);
      sKeys.put("layout/reader_item_page_0", com.braravik.reader.R.layout.reader_item_page);
      sKeys.put("layout/reader_large_gif_view_0", com.braravik.reader.R.layout.reader_large_gif_view);
      sKeys.put("layout/reader_page_view_0", com.braravik.reader.R.layout.reader_page_view);
      sKeys.put("layout/reader_photo_view_0", com.braravik.reader.R.layout.reader_photo_view);
      sKeys.put("layout/reader_search_controls_0", com.braravik.reader.R.layout.reader_search_controls);
      sKeys.put("layout/reader_single_page_view_0", com.braravik.reader.R.layout.reader_single_page_view);
      sKeys.put("layout/reader_video_controller_0", com.braravik.reader.R.layout.reader_video_controller);
      sKeys.put("layout/reader_video_view_0", com.braravik.reader.R.layout.reader_video_view);
      sKeys.put("layout/reader_view_0", com.braravik.reader.R.layout.reader_view);
      sKeys.put("layout/reader_web_default_error_0", com.braravik.reader.R.layout.reader_web_default_error);
    }
  }
}
