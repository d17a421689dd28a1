/*
 * Runs one open book on two background handler threads: the book thread handles opening, release
 * and chapter-by-chapter pagination, and the parser thread handles page bitmaps, page elements,
 * audio or speech data, search highlights and text-selection rectangles. The constructor starts
 * both threads and queues OPEN. OPEN waits until no other instance is in the middle of releasing.
 * Each pagination run gets a task id from mTypeSettingIndex, and queued work drops itself when
 * startTypeSetting or release has moved that counter on. Results go out as ReaderEventBus events,
 * not return values. Subclasses supply the format-specific parsing, layout, hit-testing and
 * drawing through the abstract hooks.
 */
package com.braravik.reader.core;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.text.TextUtils;
import android.util.LruCache;

import com.braravik.reader.R;
import com.braravik.reader.ReaderConfig;
import com.braravik.reader.adapter.PageAdapter;
import com.braravik.reader.constants.ErrorConstants;
import com.braravik.reader.core.element.AudioElement;
import com.braravik.reader.core.element.CustomElement;
import com.braravik.reader.core.element.Element;
import com.braravik.reader.core.element.SearchElement;
import com.braravik.reader.core.element.SpeechElement;
import com.braravik.reader.core.element.TextSelectionElement;
import com.braravik.reader.core.entities.BookPosition;
import com.braravik.reader.core.entities.ChapterEntity;
import com.braravik.reader.core.entities.ChapterPageEntity;
import com.braravik.reader.core.entities.DocumentEntity;
import com.braravik.reader.core.entities.ReaderPageEntity;
import com.braravik.reader.core.entities.RenderingParams;
import com.braravik.reader.core.entities.SearchResultEntity;
import com.braravik.reader.event.BookmarkEvent;
import com.braravik.reader.event.ElementEvent;
import com.braravik.reader.event.ReaderEvent;
import com.braravik.reader.event.ReaderEventBus;
import com.braravik.reader.event.SpeechEvent;
import com.braravik.reader.glide.ReaderPageParams;
import com.braravik.reader.listener.OnSearchListener;
import com.braravik.reader.providers.BookMarkProviderUtils;
import com.braravik.reader.providers.CustomContract;
import com.braravik.reader.utils.ImageLoader;
import com.braravik.reader.utils.ListUtils;
import com.braravik.reader.utils.LogUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syteria.kernel.QzStream;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class AbstractBook {
   private static final String TAG = AbstractBook.class.getSimpleName();

   /**
    * Message codes. BookHandler switches on msg.what and ParserHandler switches on msg.arg2,
    * because parser messages use unique negative what values taken from mParseIndex.
    */
   private static final int OPEN = 0;
   private static final int RELEASE = 1;
   private static final int PREPARED_TYPE_SETTING = 2;
   /**
    * Not a message code: the number of chapters on each side of the reading chapter that are
    * queued first for typesetting, and that are moved forward again around a visible page.
    */
   private static final int PREPARED_PAGE_COUNT = 3;
   private static final int PREPARED_CHAPTER_TYPE_SETTING = 6;
   private static final int PARSER_CHAPTER_AUDIO_OR_SPEECH = 7;
   private static final int PRELOAD_PAGE_BITMAP = 8;
   private static final int RENDER_BITMAP = 9;
   private static final int RENDER_SELECTION_BITMAP = 10;
   private static final int TYPESETTING_PAGE_ELEMENT = 11;
   private static final int TYPESETTING_CUSTOM_ELEMENT = 12;
   private static final int TYPE_RENDER_SEARCH = 13;
   private static final int TYPE_SEARCH = 14;
   private static final int TYPE_TEXT_SELECTION = 15;
   /**
    * Posted by checkRead and checkUploadBookRead. arg2 carries the numeric server code and obj
    * carries the server message text.
    */
   private static final int CHECK_FAILED = 4;

   /**
    * Upper bound, in characters, on the page text stored as a page description by getDescription.
    */
   private static final int MAX_BOOKMARK_DESCRIPTION = 100;
   /**
    * Shared anti-aliased, bitmap-filtering paint, used by convert2RGB565 to copy a page bitmap.
    */
   static final Paint PAINT = new Paint();
   /**
    * Default endpoints. In debug builds checkRead and checkUploadBookRead replace them according
    * to the stored "Environmental" preference.
    */
   private static final String BOOK_CHECK_URL = "http://api.reader.example/open/v1/book/check-read";
   private static final String UPLOAD_BOOK_CHECK_URL = "https://openapi.library.example/openresource/bookDeviceBind/checkBookBindV2";

   static {
      PAINT.setAntiAlias(true);
      PAINT.setFilterBitmap(true);
   }

   /**
    * Process-wide map from toKeyString keys to freshly rendered bitmaps. Keys are held weakly, so
    * an entry stays only while its key string is strongly referenced. pageTypesetting puts and
    * removes an entry around one loadBitmap call.
    */
   private static final WeakHashMap<String, Bitmap> BITMAP_HASH_MAP = new WeakHashMap<>();
   /**
    * Book-thread code for one pagination batch, handled by handleChapterTypesetting.
    */
   private static final int CHAPTER_TYPE_SETTING = 5;
   /**
    * Minimum wall time, in ms, of one pagination batch. A batch keeps typesetting chapters until
    * this has passed, and a batch that ends sooner sleeps for the rest.
    */
   private static final int MAX_HANDLE_DURATION = 800;
   /**
    * Number of instances whose RELEASE is queued or running, guarded by AbstractBook.class. OPEN
    * in any instance waits on that monitor until the count is zero.
    */
   private static int mReleasingBookCount = 0;
   protected Context mContext;
   final DocumentEntity mDocumentEntity;

   private final PageAdapter mPageAdapter;
   /**
    * mThreadHandler runs page-level work on a foreground-priority thread. mBookHandler runs open,
    * release and pagination on its own thread. Both loopers are quit in handleRelease.
    */
   private final ParserHandler mThreadHandler;
   private final BookHandler mBookHandler;
   /**
    * Current task id. It is raised by startTypeSetting and release. Any message, search worker or
    * page carrying an older id is treated as cancelled by isCanceled.
    */
   private final AtomicInteger mTypeSettingIndex = new AtomicInteger();
   /**
    * Source of the what values for parser messages: -1, -2, -3 and so on. Each is unique, so a
    * caller can withdraw one queued request through removeMessage.
    */
   private final AtomicInteger mParseIndex = new AtomicInteger();
   /**
    * Chapter list filled by the subclass in initChapterEntities. getChapterEntities hands out
    * copies, and handlePreparedTypesetting takes a sorted copy once.
    */
   final List<ChapterEntity> mChapterEntities = new ArrayList<>();
   /**
    * State of the running pagination, shared between successive book-thread messages.
    * chapterIndices is the queue of chapters not yet typeset, with the head typeset next.
    * positionStart is the value that initChapterPageNum hands back between batches.
    */
   static class TypeSettingEntity {
      RenderingParams renderingParams;
      int positionStart = 0;
      LinkedList<Integer> chapterIndices;
      List<ChapterEntity> chapterEntities;
      int chapterCount;

      /**
       * Smallest chapter index still queued, or Integer.MAX_VALUE once the queue is empty. It is
       * volatile because getPageNum reads it from other threads, and it is zero until the first
       * batch ends.
       */
      volatile int minChapterIndex;
   }

   /**
    * One instance reused by every pagination run. handlePreparedTypesetting overwrites its fields
    * each time.
    */
   private final TypeSettingEntity mTypesettingEntity = new TypeSettingEntity();

   /**
    * Pages typeset in the current run, kept in chapter order so that insert positions can be
    * computed. It is cleared when a run starts and after its last batch.
    */
   private final List<ReaderPageEntity> mPageEntities = new ArrayList<>();
   /**
    * Per-keyword search results and completion flags, two keywords each. searchLruCache is also
    * the monitor that search workers notify and startSearch callers wait on.
    */
   private final LruCache<String, List<SearchResultEntity>> searchLruCache = new LruCache<>(2);
   private final LruCache<String, Boolean> searchCompletionTags = new LruCache<>(2);
   private volatile OnSearchListener mOnSearchListener;
   /**
    * Single selection state shared by the UI thread (long press, drag) and the parser thread,
    * which recomputes its rectangles.
    */
   private final TextSelectionElement mTextSelectionElement = new TextSelectionElement();

   private boolean mOpened; // 文档是否已打开成功
   private final Semaphore bookLock = new Semaphore(1); // 防止释放书籍时和排版冲突
   /**
    * Pixel width of one character at the current text size, measured in handlePreparedTypesetting.
    * It sizes the selection handle hit boxes and the horizontal probes in longPressedMoveBy.
    */
   private int textWidth;
   /**
    * Three selection-circle radii in pixels. It is added above or below the handle rectangles so
    * that a touch on the drawn handle circle still counts as grabbing the handle.
    */
   private final int MOTION_OFFSET;

   /**
    * Last search highlight applied on the parser thread. While it is set, each page that gets its
    * elements typeset reapplies it.
    */
   private volatile SearchElement mSearchElement;
   public SearchElement getSearchElement() {
      return mSearchElement;
   }

   /**
    * Stores only the application context, starts both handler threads named after the document,
    * and queues OPEN with the initial rendering parameters. Pagination itself starts only when
    * startTypeSetting is called.
    */
   protected AbstractBook(Context context, DocumentEntity documentEntity, PageAdapter pageAdapter,
         RenderingParams renderingParams) {
      // Resolved from the passed context before the application context replaces it, giving a
      // pixel value.
      MOTION_OFFSET = context.getResources().getDimensionPixelOffset(R.dimen.reader_selection_circle_radius_size) * 3;
      mContext = context.getApplicationContext();
      mDocumentEntity = documentEntity;
      mPageAdapter = pageAdapter;
      HandlerThread ht = new HandlerThread(mDocumentEntity.getName(), Process.THREAD_PRIORITY_FOREGROUND);
      HandlerThread bt = new HandlerThread("typesetting" + mDocumentEntity.getName());
      ht.start();
      bt.start();
      mThreadHandler = new ParserHandler(ht.getLooper());
      mBookHandler = new BookHandler(bt.getLooper());
      Message obtain = mBookHandler.obtainMessage();
      obtain.what = OPEN;
      // BookHandler dispatches on what, so arg2 here only mirrors the code.
      obtain.arg2 = OPEN;
      obtain.obj = renderingParams;
      obtain.sendToTarget();
   }

   public String getBookUuid() {
      return mDocumentEntity.getBookUuid();
   }

   public DocumentEntity getDocumentEntity() {
      return mDocumentEntity;
   }

    /**
     * 获取该位置的页码
     */
    public int getPageNum(BookPosition bookPosition) {
        // Page numbers after an untypeset chapter are not yet known, so the method returns -1. For
        // example, with chapter 2 still queued, a position in chapter 5 gets -1 while a position
        // in chapter 2 is looked up. Once pagination finishes, minChapterIndex is MAX_VALUE and
        // every position is looked up.
        if (mTypesettingEntity.minChapterIndex < bookPosition.getChapterIndex()) {
            return -1;
        }

        return mPageAdapter.getPageNum(bookPosition);
    }

   /**
    * Queues the next pagination batch on the book thread, unless the run has been superseded. The
    * arg2 value is not read by the handler.
    */
   private void sendTypeSettingEntity(int taskIndex) {
      if (isCanceled(taskIndex)) { // 取消了
         return;
      }

      Message obtain = mBookHandler.obtainMessage();
      obtain.what = CHAPTER_TYPE_SETTING;
      obtain.arg1 = taskIndex;
      obtain.arg2 = CHAPTER_TYPE_SETTING;
      mBookHandler.sendMessage(obtain);
   }

   /**
    * Drops any PREPARED_TYPE_SETTING still queued, so only the latest parameters are typeset. The
    * new id cancels all work from earlier runs.
    */
   public void startTypeSetting(RenderingParams renderingParams) {
      mBookHandler.removeMessages(PREPARED_TYPE_SETTING);
      Message obtain = mBookHandler.obtainMessage();
      obtain.what = PREPARED_TYPE_SETTING;
      obtain.arg1 = mTypeSettingIndex.incrementAndGet();
      obtain.arg2 = PREPARED_TYPE_SETTING;
      obtain.obj = renderingParams;
      obtain.sendToTarget();
   }

   /**
    * Asks the book thread to move chapterIndex and up to three neighbours on each side to the
    * front of the pagination queue. arg2 carries the chapter index, not the message code.
    */
   public void changeChapterTypesettingOrder(int chapterIndex, int taskIndex) {
      if (isCanceled(taskIndex)) { // 取消了
         return;
      }

      Message obtain = mBookHandler.obtainMessage();
      obtain.what = PREPARED_CHAPTER_TYPE_SETTING;
      obtain.arg1 = taskIndex;
      obtain.arg2 = chapterIndex;
      mBookHandler.sendMessage(obtain);
   }

    /**
     * Each call yields a new negative id. For example, three calls return -1, -2, -3.
     */
    private int getNextMessageWhat() {
        return mParseIndex.decrementAndGet();
    }

   public void removeMessage(int what) {
      mThreadHandler.removeMessages(what);
   }

   /**
    * 要与 {@link #getNextMessageWhat} 配合使用
    */
   public int startPageTypesetting(List<ReaderPageEntity> pageEntities) {
      Message obtain = mThreadHandler.obtainMessage();
      obtain.what = getNextMessageWhat();
      obtain.obj = pageEntities;
      obtain.arg1 = pageEntities.get(0).getTypeSettingIndex();
      obtain.arg2 = PARSER_CHAPTER_AUDIO_OR_SPEECH;
      mThreadHandler.sendMessage(obtain);
      return obtain.what;
   }

   /**
    * 要与 {@link #getNextMessageWhat} 配合使用
    */
   public int preloadPageTypesetting(List<ReaderPageEntity> pageEntities) {
      Message obtain = mThreadHandler.obtainMessage();
      obtain.what = getNextMessageWhat();
      obtain.obj = pageEntities;
      obtain.arg1 = pageEntities.get(0).getTypeSettingIndex();
      obtain.arg2 = PRELOAD_PAGE_BITMAP;
      mThreadHandler.sendMessageDelayed(obtain, 20);
      return obtain.what;
   }

   /**
    * 要与 {@link #getNextMessageWhat} 配合使用
    */
   public int startTypesettingPageElement(ReaderPageEntity pageEntity) {
      if (isCanceled(pageEntity.getTypeSettingIndex())) { // 排版取消
         return getNextMessageWhat();
      }

      Message obtain = mThreadHandler.obtainMessage();
      obtain.what = getNextMessageWhat();
      obtain.arg1 = pageEntity.getTypeSettingIndex();
      obtain.arg2 = TYPESETTING_PAGE_ELEMENT;
      obtain.obj = pageEntity;
      obtain.sendToTarget();
      changeChapterTypesettingOrder(pageEntity.getChapterIndex(), pageEntity.getTypeSettingIndex());
      return obtain.what;
   }

   /**
    * 要与 {@link #getNextMessageWhat} 配合使用
    */
   public int startTypesettingCustomElement(ReaderPageEntity pageEntity) {
      if (isCanceled(pageEntity.getTypeSettingIndex())) { // 排版取消
         return getNextMessageWhat();
      }

      Message obtain = mThreadHandler.obtainMessage();
      obtain.what = getNextMessageWhat();
      obtain.arg1 = pageEntity.getTypeSettingIndex();
      obtain.arg2 = TYPESETTING_CUSTOM_ELEMENT;
      obtain.obj = pageEntity;
      obtain.sendToTarget();
      return obtain.what;
   }

   /**
    * 要与 {@link #getNextMessageWhat} 配合使用
    */
   public int startRenderingPageBitmap(ReaderPageEntity pageEntity, boolean selection) {
      if (isCanceled(pageEntity.getTypeSettingIndex())) { // 排版取消
         return getNextMessageWhat();
      }

      Message obtain = mThreadHandler.obtainMessage();
      obtain.what = getNextMessageWhat();
      obtain.arg1 = pageEntity.getTypeSettingIndex();
      obtain.arg2 = selection ? RENDER_SELECTION_BITMAP : RENDER_BITMAP;
      obtain.obj = pageEntity;
      obtain.sendToTarget();
      return obtain.what;
   }

   /**
    * Blocking call that returns matches [positionStart, positionEnd) for keyword. The first call
    * for a keyword starts a worker that repeatedly calls findSearchText from the end of the
    * previous match and appends to the cached list. The caller waits on searchLruCache until
    * enough matches exist or the search is complete. It returns null when the search was cancelled
    * or has no match at positionStart.
    */
   public List<SearchResultEntity> startSearch(final String keyword, int maxFoundCount,
         final int positionStart, int positionEnd) {
      List<SearchResultEntity> results = searchLruCache.get(keyword);
      // Captured so the worker stops finding matches once a new pagination run begins.
      final int taskId = mTypeSettingIndex.get();
      List<SearchResultEntity> result;

      if (results == null) {
         // The empty list marks the keyword as in progress, so later calls do not start a second
         // worker. cancelSearch removing the key is the cancel signal.
         searchLruCache.put(keyword, new ArrayList<>());
         // Page size of a request, used to decide when to wake waiters. For example, 20 to 40
         // gives 20, so waiters are notified at 20, 40, 60 matches.
         final int searchMax = positionEnd - positionStart;

         ThreadPool.execute(() -> {
             synchronized (searchLruCache) { // 搜索已取消
                 if (searchLruCache.get(keyword) == null) {
                     return;
                 }
             }

             BookPosition startBookPosition = new BookPosition();
             SearchResultEntity searchResultEntity = null;

             // One match per iteration. A null from findSearchText, or a cancelled run, ends the
             // loop and marks the keyword complete.
             do {
                 if (isCanceled(taskId)) { // 排版已取消
                     searchResultEntity = null;
                 } else {
                     searchResultEntity = findSearchText(startBookPosition, keyword, maxFoundCount);
                 }

                 LogUtils.d(TAG, "startSearch searchResultEntity " + searchResultEntity);
                 synchronized (searchLruCache) {
                     List<SearchResultEntity> searchResultEntities = searchLruCache.get(keyword);
                     if (searchResultEntities == null) { // 搜索已取消
                         return;
                     }

                     if (searchResultEntity != null) {
                         searchResultEntities.add(searchResultEntity);
                         // The next search starts where this match ends, so matches never overlap.
                         startBookPosition = searchResultEntity.getEndPosition();

                         // Wakes callers each time another full page of matches has accumulated.
                         if (ListUtils.size(searchResultEntities) % searchMax == 0) {
                             searchLruCache.notifyAll();
                         }

                         // Each new match is also pushed to the listener set by setSearchListener.
                         if (mOnSearchListener != null) {
                             mOnSearchListener.onSearch(keyword, Collections.singletonList(searchResultEntity));
                         }
                     } else { // 全部搜索完毕
                         // The completion flag lets waiting callers clamp their range to the final
                         // count.
                         searchCompletionTags.put(keyword, Boolean.TRUE);
                         searchLruCache.notifyAll();
                     }
                 }

             } while (searchResultEntity != null);

         });
      }

      // Waiting loop. Each pass rereads the list under the monitor, because the worker or
      // cancelSearch may have changed it.
      do {
         synchronized (searchLruCache) {
            result = searchLruCache.get(keyword);

            if (result == null) { // 搜索已取消
               LogUtils.d(TAG, "startSearch 搜索已经被取消 ");
               return null;
            }

            int size = ListUtils.size(result);

            Boolean complete = searchCompletionTags.get(keyword);
            // Once complete, the range is clamped. For example, with 7 matches in total, a request
            // 0 to 20 returns 7 items and a request 20 to 40 returns null.
            if (complete != null && complete) { // 搜索完毕
               if (positionStart >= size) { // 没有搜索到匹配数据
                  LogUtils.d(TAG, "startSearch 没有搜索到匹配数据 ");
                  return null;
               }
               if (positionEnd > size) {
                  positionEnd = size;
               }
            }

            // wait() releases the monitor so the worker can append, then rechecks after being
            // notified.
            if (size < positionEnd) {
               try {
                  searchLruCache.wait();
               } catch (InterruptedException ignored) {
               }
            } else {
               // A copy is returned, so later appends by the worker do not show up in the caller's
               // list.
               List<SearchResultEntity> newArrayList = new ArrayList<>(positionEnd - positionStart);
               for (int i = positionStart; i < positionEnd; i++) {
                  newArrayList.add(result.get(i));
               }

               LogUtils.d(TAG, "startSearch 搜索结果 positionStart " + positionStart + ", positionEnd " + positionEnd + ", " +
                   newArrayList);
               return newArrayList;
            }
         }
      } while (true);
   }

   /**
    * Removes both entries under the monitor, so the worker returns at its next check and a waiting
    * startSearch returns null on its next pass.
    */
   public void cancelSearch(final String keyword) {
      if (!TextUtils.isEmpty(keyword)) {
         synchronized (searchLruCache) {
            searchCompletionTags.remove(keyword);
            searchLruCache.remove(keyword);
         }
      }
   }

   /**
    * Replays the matches found so far, which may be null or partial, then the worker reports each
    * new match to this listener.
    */
   public void setSearchListener(String keyword, OnSearchListener listener) {
      mOnSearchListener = listener;
      if (listener != null) {
         synchronized (searchLruCache) {
            listener.onSearch(keyword, searchLruCache.get(keyword));
         }
      }
   }

   /**
    * Queues computation of highlight rectangles for searchElement on the parser thread. A null
    * element clears the highlight when handled.
    */
   public void setSearchElement(ReaderPageEntity readerPageEntity, SearchElement searchElement) {
      if (isCanceled(readerPageEntity.getTypeSettingIndex())) { // 排版取消
         return;
      }

      mThreadHandler.removeMessages(TYPE_RENDER_SEARCH);
      Message obtain = mThreadHandler.obtainMessage();
      obtain.what = getNextMessageWhat();
      obtain.arg1 = readerPageEntity.getTypeSettingIndex();
      obtain.arg2 = TYPE_RENDER_SEARCH;
      obtain.obj = searchElement;
      obtain.sendToTarget();
   }

   /**
    * A task is cancelled when its id differs from the current counter. For example, after
    * startTypeSetting moves the counter from 3 to 4, every message carrying 3 is dropped.
    */
   public final boolean isCanceled(int taskId) {
      final boolean canceled = taskId != mTypeSettingIndex.get();
      if (canceled) {
         LogUtils.d(TAG, "task is canceled");
      }
      return canceled;
   }

   public ArrayList<ChapterEntity> getChapterEntities() {
      // Returns a copy, so callers cannot change the book's own chapter list.
      return new ArrayList<>(mChapterEntities);
   }

   public boolean isLongPressed() {
      return mTextSelectionElement.isLongPressed();
   }

   /**
    * 验证长按后，按住选中端点移动时，是否需要交换
    */
   public boolean isLongPressed(ReaderPageEntity pageEntity, PointF movePointF) {
      if (isPageRendered(pageEntity)) {
         final boolean firstLessThanSecond
             = mTextSelectionElement.getFirstBookPosition().isBefore(mTextSelectionElement.getSecondBookPosition());
         RectF firstRect2 = mTextSelectionElement.getFirstRectF();
         RectF secondRect2 = mTextSelectionElement.getSecondRectF();
         RectF firstRect;
         RectF secondRect;

         if (firstLessThanSecond) {
            firstRect = new RectF(firstRect2.left, firstRect2.top - MOTION_OFFSET, firstRect2.right, firstRect2.bottom);
            secondRect = new RectF(secondRect2.left, secondRect2.top, secondRect2.right, secondRect2.bottom + MOTION_OFFSET);
         } else {
            firstRect = new RectF(firstRect2.left, firstRect2.top, firstRect2.right, firstRect2.bottom + MOTION_OFFSET);
            secondRect = new RectF(secondRect2.left, secondRect2.top - MOTION_OFFSET, secondRect2.right, secondRect2.bottom);
         }

         ReaderPageEntity secondPageEntity = mTextSelectionElement.getSecondPageEntity();
         ReaderPageEntity firstPageEntity =  mTextSelectionElement.getFirstPageEntity();

         LogUtils.d(TAG, "firstRectF " + firstRect + ", secondRectF " + secondRect + ", " + movePointF);

         // Page identity is compared with ==, so a handle is matched only on the page object it
         // was placed on.
         if (firstRect.contains(movePointF.x, movePointF.y) && pageEntity == firstPageEntity) {
            LogUtils.d(TAG, "isLongPressed 交换坐标");
            // 交换起始和结束坐标
            mTextSelectionElement.swapData();
            mTextSelectionElement.startLongPress();

            longPressedMoveBy(pageEntity, movePointF);
            return true;
         } else if (secondRect.contains(movePointF.x, movePointF.y) && pageEntity == secondPageEntity) {
            mTextSelectionElement.startLongPress();
            longPressedMoveBy(pageEntity, movePointF);
            return true;
         }
      }

      return false;
   }

   /**
    * Starts a selection at the text under pointF on a rendered page. The hit positions become the
    * fixed first end and the movable second end. Each handle box is two character widths wide,
    * centred on the left edge of the first text rectangle and the right edge of the last. Returns
    * false when nothing under the touch maps to text.
    */
   public boolean startLongPress(ReaderPageEntity pageEntity, PointF pointF) {
      if (isPageRendered(pageEntity)) {
         BookPosition[] bookPositions = getBookPosition(pageEntity, pointF);

         if (bookPositions == null || bookPositions.length == 0) {
            return false;
         }

         RectF[] rectFs = getTextRects(pageEntity, bookPositions[0], bookPositions[1]);

         if (rectFs == null || rectFs.length == 0) {
            return false;
         }

         mTextSelectionElement.startLongPress();
         mTextSelectionElement.setTextWidth(textWidth);
         mTextSelectionElement.setFirstBookPosition(bookPositions[0]);
         mTextSelectionElement.setSecondBookPosition(bookPositions[1]);
         // First handle box: textWidth on each side of the selection's left edge, spanning that
         // line's height.
         mTextSelectionElement.setFirstRectF(new RectF(rectFs[0].left - textWidth, rectFs[0].top,
            rectFs[0].left + textWidth, rectFs[0].bottom));
         mTextSelectionElement.setFirstPageEntity(pageEntity);
         mTextSelectionElement.setSecondPageEntity(pageEntity);
         mTextSelectionElement.putRectFs(pageEntity, rectFs);

         // The second handle sits on the last rectangle, which is the last line of the hit span.
         RectF rectF = rectFs[rectFs.length - 1];
         mTextSelectionElement.setSecondRectF(new RectF(rectF.right - textWidth, rectF.top,
               rectF.right + textWidth, rectF.bottom));
         ReaderEventBus.post(new ElementEvent(ElementEvent.TYPE_TEXT_SELECTION).setBookUuid(mDocumentEntity.getBookUuid()).setTextSelectionElement(mTextSelectionElement));
         return true;
      }

      return false;
   }

   /**
    * Joins the text of each selected page, clipped to the selection. It returns null with no
    * selection, or as soon as a page belongs to a superseded run.
    */
   public String getSelectionString() {
      ArrayList<ReaderPageEntity> selectionPageEntities = mTextSelectionElement.getSelectionPages();
      final BookPosition startBookPosition = mTextSelectionElement.getStartBookPosition();
      if (startBookPosition == null) {
         return null;
      }
      final BookPosition endBookPosition = mTextSelectionElement.getEndBookPosition();
      StringBuilder space = new StringBuilder();
      for (ReaderPageEntity entity : selectionPageEntities) {
         if (isCanceled(entity.getTypeSettingIndex())) { // 排版取消
            return null;
         }

         // Pages outside the current start and end, for example left over after the selection
         // shrank, add nothing.
         if (entity.contains(startBookPosition, endBookPosition)) {
            BookPosition startBookPosition1 = entity.getStartBookPosition(startBookPosition);
            BookPosition endBookPosition1 = entity.getEndBookPosition(endBookPosition);

            LogUtils.d(TAG, "getSelectionString " + isPageRendered(entity));
            String text = getText(entity, startBookPosition1, endBookPosition1);
            if (text != null) {
               space.append(text);
            }
         }
      }

      return space.toString();
   }

   /**
    * Synchronizes on this, like the write block in longPressedMoveBy, so a reset cannot interleave
    * with a half-written drag update.
    */
   public void cancelLongPress() {
       synchronized (this) {
           mTextSelectionElement.reset();
           ReaderEventBus.post(new ElementEvent(ElementEvent.TYPE_TEXT_SELECTION).setBookUuid(mDocumentEntity.getBookUuid()).setTextSelectionElement(mTextSelectionElement));
       }
   }

   /**
    * Moves the second selection end to follow a drag. The touch is snapped onto a text line, the
    * text around it is probed, one of the two probed positions is chosen, and if the ordered range
    * changed a TYPE_TEXT_SELECTION pass is queued to recompute rectangles. Pages that are not
    * rendered are ignored.
    */
   public void longPressedMoveBy(final ReaderPageEntity pageEntity, final PointF pointF) {
      long currentTimeMillis = System.currentTimeMillis();
      if (!isPageRendered(pageEntity)) {
         return;
      }

      LogUtils.d(TAG, "longPressedMoveBy1 " + pointF);
      // Rectangles of every text line on the page, used only to snap the touch point.
      RectF[] textSelectionRectFs = getTextRects(pageEntity, pageEntity.getStartBookPosition(), pageEntity.getEndBookPosition());
      if (textSelectionRectFs == null || textSelectionRectFs.length == 0) {
         return;
      }
      for (int i = textSelectionRectFs.length - 1; i >= 0 ; --i) {
          RectF r = textSelectionRectFs[i];
          LogUtils.d(TAG, "longPressedMoveBy11  , " + r);
          // 将触点修正到其所在或其上方最近的文字行上
          if (pointF.y >= r.bottom ||
                  (pointF.y >= r.top && pointF.y <= r.bottom)) {
              LogUtils.d(TAG, "longPressedMoveBy12  , " + (r.left > pointF.x) + " " + (r.right < pointF.x));
              if (pointF.x >= r.left && pointF.x <= r.right) {
                  pointF.y = r.centerY();
                  LogUtils.d(TAG, "longPressedMoveBy13  " + pointF);
                  break;
              } else if (Math.abs(r.left - pointF.x) > Math.abs(r.right - pointF.x)) {
                  pointF.y = r.centerY();
                  pointF.x = r.right - 3;
                  LogUtils.d(TAG, "longPressedMoveBy14  " + pointF);
                  break;
              } else if (pointF.y >= r.top) {
                  pointF.x = r.right - 3;
                  pointF.y = r.centerY();
                  LogUtils.d(TAG, "longPressedMoveBy15  " + pointF);
                  break;
              }
          }
      }

      // Probes at the point and one character width to either side. Exactly two positions, the
      // start and end of the span under the touch, are expected.
      BookPosition[] touchBookPositions = getBookPosition(pageEntity, pointF, new PointF(pointF.x - textWidth, pointF.y),
            new PointF(pointF.x + textWidth, pointF.y));
      if (touchBookPositions == null || touchBookPositions.length != 2) {
         return;
      }

      RectF[] textRects = getTextRects(pageEntity, touchBookPositions[0], touchBookPositions[1]);
      LogUtils.d(TAG, "longPressedMoveBy textRects " + Arrays.toString(textRects));
      if (textRects == null || textRects.length == 0) {
         return;
      }

      RectF rectF = textRects[textRects.length - 1];
      final BookPosition startBookPosition2 = mTextSelectionElement.getStartBookPosition();
      final BookPosition endBookPosition2 = mTextSelectionElement.getEndBookPosition();

      BookPosition bookPosition;
      // Takes the span end when the touch is right of the last hit rectangle's midpoint, or when
      // the span starts after the fixed first position. Otherwise it takes the span start, unless
      // that equals the first position, in which case the span end is used so the selection keeps
      // at least one unit of text.
      if (rectF != null && (pointF.x > (rectF.right + rectF.left) / 2) ||
    		  mTextSelectionElement.getFirstBookPosition().isBefore(touchBookPositions[0])) {
         bookPosition = touchBookPositions[1];
      } else {
    	  //如果touchBookPositions[0] == mTextSelectionElement.getFirstBookPosition()
    	 //则取第二个位置
         bookPosition = touchBookPositions[0].equals(mTextSelectionElement.getFirstBookPosition())
          ? touchBookPositions[1] : touchBookPositions[0];
      }

      LogUtils.d(TAG, "longPressedMoveBy  " + mTextSelectionElement.getSecondBookPosition() + ", " +
          mTextSelectionElement.getFirstBookPosition());
      // 做一个同步，防止在cancelLongPress 清除数据后再次写入数据导致数据错乱
      synchronized (this) {
          // Rechecked inside the lock, because cancelLongPress may have reset the selection since
          // the checks above.
          if (mTextSelectionElement.isLongPressed()) {
              mTextSelectionElement.setSecondBookPosition(bookPosition);
              BookPosition startBookPosition = mTextSelectionElement.getStartBookPosition();
              BookPosition endBookPosition = mTextSelectionElement.getEndBookPosition();
              if (startBookPosition != null && endBookPosition != null) {
                  // Compared with the start and end read before the update, so an unchanged range
                  // queues no re-render.
                  if (!startBookPosition.equals(startBookPosition2) ||
                          !endBookPosition.equals(endBookPosition2)) { // 发送长按滑动数据
                      sendTextSelection(pageEntity);
                  }

                  // Records the page so the next rectangle pass covers it, and makes it the page
                  // that owns the second handle.
                  mTextSelectionElement.addSelectionPages(pageEntity);
                  mTextSelectionElement.setSecondPageEntity(pageEntity);
              }
          }
      }
   }

   /**
    * Carries no obj: the handler reads the current start, end and pages from mTextSelectionElement
    * when it runs.
    */
   private void sendTextSelection(ReaderPageEntity pageEntity) {
      Message obtain = mThreadHandler.obtainMessage();
      obtain.what = getNextMessageWhat();
      obtain.arg1 = pageEntity.getTypeSettingIndex();
      obtain.arg2 = TYPE_TEXT_SELECTION;
      obtain.sendToTarget();
   }

   public TextSelectionElement getTextSelection() {
      return mTextSelectionElement;
   }

   public BookPosition getFirstBookPosition() {
      return mTextSelectionElement.getFirstBookPosition();
   }

   public BookPosition getSecondBookPosition() {
      return mTextSelectionElement.getSecondBookPosition();
   }

   public BookPosition getStartBookPosition() {
      return mTextSelectionElement.getStartBookPosition();
   }

   public BookPosition getEndBookPosition() {
      return mTextSelectionElement.getEndBookPosition();
   }

   protected abstract String getText(ReaderPageEntity pageEntity, BookPosition startBookPosition, BookPosition endBookPosition);

   /**
    * Removes the book from ReaderManager by uuid and moves the counter on, so all queued work sees
    * itself as cancelled. It also raises the releasing count, so OPEN in any instance waits until
    * this close finishes, then queues RELEASE on the book thread.
    */
   public void release() {
       ReaderManager.remove(mDocumentEntity.getBookUuid());
       mTypeSettingIndex.incrementAndGet();

       synchronized (AbstractBook.class) {
           ++mReleasingBookCount;

       }
       mBookHandler.sendEmptyMessage(RELEASE);
   }

   /**
    * Page text trimmed to MAX_BOOKMARK_DESCRIPTION characters, or null when the page has no text.
    * For example, 250 characters give the first 100.
    */
   private String getDescription(ReaderPageEntity pageEntity) {
      final String text = getText(pageEntity, pageEntity.getStartBookPosition(), pageEntity.getEndBookPosition());
      if (TextUtils.isEmpty(text)) {
         return null;
      }

      if (text.length() > MAX_BOOKMARK_DESCRIPTION) {
         return text.substring(0, MAX_BOOKMARK_DESCRIPTION);
      }

      return text;
   }

   /**
    * Handles page-level work, switching on arg2. msg.what is only the unique id used for removal.
    * Each message holds bookLock for its whole run, so RELEASE on the book thread cannot close the
    * document mid-render.
    */
   private class ParserHandler extends Handler {
      ParserHandler(Looper looper) {
         super(looper);
      }

      public void handleMessage(Message msg) {
         int taskId = msg.arg1;
         LogUtils.d(TAG, "handleMessage msg.what " + msg.what + ", " + actionToString(msg.arg2) + ", " + msg.obj);
          try {
              bookLock.acquire();
          } catch (InterruptedException e) {
              e.printStackTrace();
          }
          switch (msg.arg2) {
            case TYPE_SEARCH:
               break;
            case PRELOAD_PAGE_BITMAP:
               handlePreloadPageBitmap(taskId, (List<ReaderPageEntity>) msg.obj);
               break;
            case PARSER_CHAPTER_AUDIO_OR_SPEECH:
               handleChapterAudioOrSpeech(msg.what, taskId, (List<ReaderPageEntity>) msg.obj);
               break;
            case RENDER_BITMAP:
               handleRenderingPage(taskId, (ReaderPageEntity) msg.obj, false);
               break;
            case RENDER_SELECTION_BITMAP:
               handleRenderingPage(taskId, (ReaderPageEntity) msg.obj, true);
               break;
            case TYPESETTING_PAGE_ELEMENT:
               handleTypesettingPageElement(taskId, (ReaderPageEntity) msg.obj);
               break;
            case TYPESETTING_CUSTOM_ELEMENT:
               handleCustomElement(taskId, (ReaderPageEntity) msg.obj);
               break;
            case TYPE_RENDER_SEARCH:
               if (isCanceled(taskId)) { // 排版取消
                  break;
               }

               // A null element clears the highlight: the event is posted without an element.
               mSearchElement = (SearchElement) msg.obj;
               if (mSearchElement == null) {
                   ReaderEventBus.post(new ElementEvent(ElementEvent.TYPE_SEARCH_ELEMENT));
                  break;
               }

               final BookPosition startBookPosition = mSearchElement.getStartBookPosition();
               final BookPosition endBookPosition = mSearchElement.getEndBookPosition();
               // Rectangles are computed only on pages of the match's start chapter that are
               // already rendered. Each page gets the part of the match that falls on it.
               ArrayList<ReaderPageEntity> renderPageEntities = getRenderPageEntities(startBookPosition.getChapterIndex(), startBookPosition.getChapterIndex());
               for (ReaderPageEntity pageEntity: renderPageEntities) {
                  if (!isPageRendered(pageEntity))
                     continue;
                  if (pageEntity.contains(startBookPosition, endBookPosition)) {
                     BookPosition startBookPosition1 = pageEntity.getStartBookPosition(startBookPosition);
                     BookPosition endBookPosition1 = pageEntity.getEndBookPosition(endBookPosition);
                     mSearchElement.putRectFs(pageEntity, getTextRects(pageEntity, startBookPosition1, endBookPosition1));
                  }
               }

               ReaderEventBus.post(new ElementEvent(ElementEvent.TYPE_SEARCH_ELEMENT).setSearchElement(mSearchElement));
               break;
            case TYPE_TEXT_SELECTION:
               handleSelectionPageTypesetting(taskId);
               break;
             default:
                 break;
         }
          bookLock.release();
      }
   }

   /**
    * Handles open, release and pagination, switching on msg.what.
    */
   private class BookHandler extends Handler {
      BookHandler(Looper looper) {
         super(looper);
      }

      public void handleMessage(Message msg) {
         int taskId = msg.arg1;
         LogUtils.d(TAG, "handleMessage " + actionToString(msg.what));
         switch (msg.what) {
            case OPEN:
               // Waits while any instance is releasing, so this document does not open during
               // another's close. After each wakeup or interrupt it checks again.
               for (; ; ) {
                  synchronized (AbstractBook.class){
                     if (mReleasingBookCount != 0){
                         try {
                            AbstractBook.class.wait();
                         } catch (InterruptedException e) {
                         }
                         continue;
                     }
                  }
                  break;
               }
               handleOpen((RenderingParams) msg.obj);
               break;
            case RELEASE:
                // Waits for any parser message in progress, then closes while holding the lock, so
                // none starts during close.
                try {
                    bookLock.acquire();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
               handleRelease();
               bookLock.release();

                // Wakes OPEN messages blocked in other instances.
                synchronized (AbstractBook.class){
                    --mReleasingBookCount;
                    AbstractBook.class.notifyAll();
                }

               break;
            case PREPARED_TYPE_SETTING:
                // Acquire-then-release only waits for a parser message in progress to finish. It
                // does not hold the lock during pagination.
                try {
                    bookLock.acquire();
                    bookLock.release();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (isCanceled(taskId)) { // 排版取消
                  break;
               }

               handlePreparedTypesetting(taskId, (RenderingParams) msg.obj);
               break;
            case CHAPTER_TYPE_SETTING:
               handleChapterTypesetting(taskId);
               break;
            case CHECK_FAILED:
               // The failure is reported only while the document is open. The reason is the server
               // code.
               if (mOpened) {
                   ReaderEventBus.post(new ReaderEvent(ReaderEvent.BOOK_OPEN_FAILED,
                           mDocumentEntity).setReason(msg.arg2).setMessage(msg.obj.toString()));
               }
               break;
            case PREPARED_CHAPTER_TYPE_SETTING:
               // For this message arg2 carries the chapter index, set by
               // changeChapterTypesettingOrder.
               int chapterIndex = msg.arg2;

               if (mTypesettingEntity.chapterIndices.isEmpty()) { // 排版完成
                  return;
               }

               if (isCanceled(taskId)) { // 排版取消
                  return;
               }

               // Moves chapters ±1 to ±3 that are still queued to the front, then the chapter
               // itself, so it is typeset next. With chapter 10 and all chapters queued, the head
               // becomes 10, 7, 13, 8, 12, 9, 11. Chapters already typeset are not in the list, so
               // remove() fails and they are not added.
               for (int i = 1; i <= PREPARED_PAGE_COUNT; ++i) {
                  int nextChapterIndex = chapterIndex + i;
                  int previousChapterIndex = chapterIndex - i;
                  if (i != 0) {
                     if (nextChapterIndex >= 0 && nextChapterIndex < mTypesettingEntity.chapterCount) {
                        if (mTypesettingEntity.chapterIndices.remove(Integer.valueOf(nextChapterIndex))) {
                           mTypesettingEntity.chapterIndices.add(0, nextChapterIndex);
                        }
                     }
                  }

                  if (previousChapterIndex >= 0 && previousChapterIndex < mTypesettingEntity.chapterCount) {
                     if (mTypesettingEntity.chapterIndices.remove(Integer.valueOf(previousChapterIndex))) {
                        mTypesettingEntity.chapterIndices.add(0, previousChapterIndex);
                     }
                  }
               }

               if (mTypesettingEntity.chapterIndices.remove(Integer.valueOf(chapterIndex))) {
                  mTypesettingEntity.chapterIndices.add(0, chapterIndex);
               }

               break;
         }
      }
   }

   /**
    * Pages of the given chapter range that the adapter currently holds, supplied by the subclass.
    */
   abstract ArrayList<ReaderPageEntity> getRenderPageEntities(int startChapterIndex, int endChapterIndex);

   private void handleOpen(RenderingParams renderingParams) {
      // mOpened gates pagination, release events and check failures.
      mOpened = open(renderingParams);
      LogUtils.d(TAG, "handleOpen " + mOpened);
      if (!mOpened) {
         ReaderEventBus.post(new ReaderEvent(ReaderEvent.BOOK_OPEN_FAILED, mDocumentEntity).setReason(ErrorConstants.BOOK_OPEN_FAILED));
      }
   }
   
	/**
	 * Posts the parameters as a JSON object and reads the body. On non-200 responses the error
	 * stream is read, so the server's code is still parsed. Any code other than "0" posts
	 * CHECK_FAILED with that code and message. Network and parse errors are only logged. Timeouts
	 * are 2 s to connect and 3 s to read.
	 */
	private void checkRead(HashMap<String, String> parameter) {
		HttpURLConnection urlConnection = null;
		try {
			String checkBookReadUrl = BOOK_CHECK_URL;
			// Debug builds pick the endpoint from the "Environmental" preference, defaulting to
			// "9". Unknown values keep the default endpoint.
			if (ReaderConfig.DEBUG) {
				String environmental = mContext.getSharedPreferences("app_config", Context.MODE_PRIVATE)
						.getString("Environmental", "9");
				switch (environmental) {
				case "2":
					checkBookReadUrl = "http://dev.reader.example/open/v1/book/check-read";
					break;
				case "3":
					checkBookReadUrl = "http://test.reader.example/open/v1/book/check-read";
					break;
				case "9":
					checkBookReadUrl = "http://gateway.reader.example/open/v1/book/check-read";
					break;
				case "8":
					checkBookReadUrl = BOOK_CHECK_URL;
				default:
					break;
				}
			}

			URL url = new URL(checkBookReadUrl);
			urlConnection = (HttpURLConnection) url.openConnection();
			LogUtils.d(TAG, "urlConnection " + urlConnection);
			urlConnection.setDoOutput(true);
			urlConnection.setDoInput(true);
			urlConnection.setConnectTimeout(2000); // 设置连接超时
			urlConnection.setReadTimeout(3000); // 设置读取超时
			urlConnection.addRequestProperty("Content-Type", "application/json;charset=UTF-8");
			urlConnection.addRequestProperty("Accept", "application/json");
			OutputStream outputStream = urlConnection.getOutputStream();
			Gson gson = new Gson();
			String data = gson.toJson(parameter);
			LogUtils.d(TAG, "data " + data);
			outputStream.write(data.getBytes());
			int responseCode = urlConnection.getResponseCode();
			LogUtils.d(TAG, "responseCode " + responseCode);
			BufferedReader bufferedReader = new BufferedReader(
					new InputStreamReader(responseCode == HttpURLConnection.HTTP_OK ? urlConnection.getInputStream() : urlConnection.getErrorStream()));
			StringBuilder stringBuilder = new StringBuilder();
			String line;

			while ((line = bufferedReader.readLine()) != null) {
				stringBuilder.append(line);
			}

			if (TextUtils.isEmpty(stringBuilder)) {
				return;
			}

			LogUtils.d(TAG, "line " + stringBuilder);
			JsonObject jsonObject = gson.fromJson(stringBuilder.toString(), JsonObject.class);
			if (jsonObject.has("code")) {
				String code = jsonObject.get("code").getAsString();
				if (!String.valueOf(0).equals(code)) {
					Message msg = new Message();
					msg.what = CHECK_FAILED;
					msg.arg2 = Integer.parseInt(code);
					msg.obj = jsonObject.has("msg") ? jsonObject.get("msg").getAsString() : "";
					mBookHandler.sendMessage(msg);
				}
			}
		} catch (Exception e) {
			LogUtils.d(TAG, e.toString(), e);
		} finally {
			if (urlConnection != null) {
				urlConnection.disconnect();
			}
		}
	}

	/**
	 * Same request flow as checkRead. Before sending, it copies bookId to bookNo and libraryId to
	 * resNo in the caller's map. Only codes 30002 and 30003 post CHECK_FAILED. Any other code, and
	 * any network or parse error, has no effect beyond logging.
	 */
	private void checkUploadBookRead(HashMap<String, String> parameter) {
		HttpURLConnection urlConnection = null;
		try {
			String checkUploadBookUrl = UPLOAD_BOOK_CHECK_URL;
			if (ReaderConfig.DEBUG) {
				String environmental = mContext.getSharedPreferences("app_config", Context.MODE_PRIVATE)
						.getString("Environmental", "4");
				switch (environmental) {
					case "2":
						checkUploadBookUrl = "http://openapi.library-test.example/openresource/bookDeviceBind/checkBookBindV2";
						break;
					case "3":
						checkUploadBookUrl = "http://openapi.library-staging.example/openresource/bookDeviceBind/checkBookBindV2";
						break;
					case "4":
						checkUploadBookUrl = UPLOAD_BOOK_CHECK_URL;
						break;
					default:
						break;
				}
			}

			URL url = new URL(checkUploadBookUrl);
			urlConnection = (HttpURLConnection) url.openConnection();
			LogUtils.d(TAG, "urlConnection " + urlConnection);
			urlConnection.setDoOutput(true);
			urlConnection.setDoInput(true);
			urlConnection.setConnectTimeout(2000); // 设置连接超时
			urlConnection.setReadTimeout(3000); // 设置读取超时
			urlConnection.addRequestProperty("Content-Type", "application/json;charset=UTF-8");
			urlConnection.addRequestProperty("Accept", "application/json");
			OutputStream outputStream = urlConnection.getOutputStream();
			Gson gson = new Gson();
			parameter.put("bookNo", parameter.get("bookId"));
			parameter.put("resNo", parameter.get("libraryId"));
			String data = gson.toJson(parameter);
			LogUtils.d(TAG, "data " + data);
			outputStream.write(data.getBytes());
			int responseCode = urlConnection.getResponseCode();
			LogUtils.d(TAG, "responseCode " + responseCode);
			BufferedReader bufferedReader = new BufferedReader(
					new InputStreamReader(responseCode == HttpURLConnection.HTTP_OK ? urlConnection.getInputStream() : urlConnection.getErrorStream()));
			StringBuilder stringBuilder = new StringBuilder();
			String line;

			while ((line = bufferedReader.readLine()) != null) {
				stringBuilder.append(line);
			}

			if (TextUtils.isEmpty(stringBuilder)) {
				return;
			}

			LogUtils.d(TAG, "line " + stringBuilder);
			JsonObject jsonObject = gson.fromJson(stringBuilder.toString(), JsonObject.class);
			if (jsonObject.has("code")) {
				String code = jsonObject.get("code").getAsString();
				if (String.valueOf(30002).equals(code) || String.valueOf(30003).equals(code)) {
					Message msg = new Message();
					msg.what = CHECK_FAILED;
					msg.arg2 = Integer.parseInt(code);
					msg.obj = jsonObject.has("msg") ? jsonObject.get("msg").getAsString() : "";
					mBookHandler.sendMessage(msg);
				}
			}
		} catch (Exception e) {
			LogUtils.d(TAG, e.toString(), e);
		} finally {
			if (urlConnection != null) {
				urlConnection.disconnect();
			}
		}
	}

    /**
     * Runs on the book thread while holding bookLock. It lets the subclass close the document,
     * reports BOOK_CLOSED only if the open had succeeded, and then quits both loopers, after which
     * neither handler delivers new messages.
     */
    private void handleRelease() {
        close();
        if (mOpened) {
            mOpened = false;
            ReaderEventBus.post(new ReaderEvent(ReaderEvent.BOOK_CLOSED, mDocumentEntity));
        }

       // quitSafely, which still delivers messages already due, needs API 18. Older releases use
       // quit, which discards everything pending.
       if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
          mBookHandler.getLooper().quit();
          mThreadHandler.getLooper().quit();
       } else {
          mBookHandler.getLooper().quitSafely();
          mThreadHandler.getLooper().quitSafely();
       }
    }

   /**
    * Starts a new pagination run. It clears pages, loads the font, measures the character width,
    * and builds the chapter queue in reading priority. Then it stores the run state in
    * mTypesettingEntity and queues the first batch.
    */
   private void handlePreparedTypesetting(int taskId, RenderingParams renderingParams) {
       LogUtils.d(TAG, "handlePreparedTypesetting " + taskId);
       if (!mOpened || isCanceled(taskId)) { // 排版取消
          return;
       }

       clearAllPages();

       //加载字体
       File fontFile = new File(renderingParams.getFontPath());
       // A missing font file, or a failed register or default-font call, reports
       // FONT_SETTINGS_FAILED. Nothing is typeset for this task.
       if (!fontFile.exists() || !registerFont(renderingParams.getFontName(), renderingParams.getFontPath()) ||
               !setDefaultFont(renderingParams.getFontName())) {
           ReaderEventBus.post(new ReaderEvent(ReaderEvent.BOOK_OPEN_FAILED,
                   mDocumentEntity).setReason(ErrorConstants.FONT_SETTINGS_FAILED));
           return;
       }

       LogUtils.d(TAG, "registerFont " + taskId);

       setTypesettingParams(renderingParams);
       Paint paint = new Paint();
       paint.setTextSize(renderingParams.getTextSize());
       Rect bounds = new Rect();
       // Bounds of one full-width character at the configured text size give textWidth.
       paint.getTextBounds("微", 0, 1, bounds);
       textWidth = bounds.width();
       // 获取阅读起始位置
       BookPosition bookPosition = mDocumentEntity.getBookPosition();
       // With no saved position, pagination starts from chapter 0.
       int chapterIndex = bookPosition == null ? 0 : bookPosition.getChapterIndex();
       int chapterCount = getChapterCount();

       ReaderEventBus.post(new ReaderEvent(ReaderEvent.BOOK_PAGINATING,
               mDocumentEntity).setPaginatedChapterCount(0).setChapterCount(chapterCount).setTypesettingIndex(taskId));

       initChapterEntities();

       LogUtils.d(TAG, "mChapterCount " + chapterCount);
       LinkedList<Integer> chapterIndices = new LinkedList<>();

       // Queue order for reading chapter c is c, c-1, c+1, c-2, c+2, c-3, then the remaining
       // chapters in ascending order. For example, c = 5 with 20 chapters gives 5, 4, 6, 3, 7, 2,
       // 0, 1, 8 to 19. Indices out of range are skipped.
       if (chapterIndex >= 0 && chapterIndex < chapterCount) {
          chapterIndices.add(chapterIndex);
       }

       for (int i = 0; i < PREPARED_PAGE_COUNT; ++i) {
          int nextChapterIndex = chapterIndex + i;
          int previousChapterIndex = chapterIndex - i - 1;
          if (i != 0) {
             if (nextChapterIndex >= 0 && nextChapterIndex < chapterCount) {
                chapterIndices.add(nextChapterIndex);
             }
          }

          if (previousChapterIndex >= 0 && previousChapterIndex < chapterCount) {
             chapterIndices.add(previousChapterIndex);
          }
       }

       for (int i = 0; i < chapterCount; ++i) {
          // Excludes c-3 to c+2, which the loop above already queued.
          if (i < chapterIndex - PREPARED_PAGE_COUNT || i >= chapterIndex + PREPARED_PAGE_COUNT) {
             chapterIndices.add(i);
          }
       }

       mTypesettingEntity.positionStart = 0;
       mTypesettingEntity.chapterIndices = chapterIndices;
       mTypesettingEntity.chapterCount = chapterCount;
       mTypesettingEntity.renderingParams = renderingParams;
       // The sorted chapter list is built once per instance. Later runs reuse it.
       if (mTypesettingEntity.chapterEntities == null) {
          mTypesettingEntity.chapterEntities = new ArrayList<>(mChapterEntities);
          Collections.sort(mTypesettingEntity.chapterEntities);
       }

       sendTypeSettingEntity(taskId);
       // Safe after queueing the batch, because that message runs on this same thread only after
       // this method returns.
       mPageEntities.clear();
    }

    /**
     * One pagination batch. It pops chapters and typesets them until at least 800 ms have passed
     * and one chapter has produced pages, or until the queue is empty. On the first batch it also
     * waits for two chapters. It then numbers the pages, posts progress, and queues the next batch
     * or announces the open as complete.
     */
    private void handleChapterTypesetting(int taskId) {
       long startTime = System.currentTimeMillis();
       ArrayList<ChapterPageEntity> chapterPageEntities = new ArrayList<>();
       int chapterCount = mTypesettingEntity.chapterCount;
       int leftChapterCount = mTypesettingEntity.chapterIndices.size();

       while (chapterPageEntities.isEmpty() || System.currentTimeMillis() - startTime < MAX_HANDLE_DURATION
           || chapterCount == leftChapterCount && chapterPageEntities.size() < 2) {

          if (isCanceled(taskId)) { // 排版取消
             return;
          }

          int chapterIndex;
          synchronized (mTypesettingEntity) {
             if (mTypesettingEntity.chapterIndices.isEmpty()) {
                break;
             }

             // Takes the head, which PREPARED_CHAPTER_TYPE_SETTING may have just moved to the
             // front.
             chapterIndex = mTypesettingEntity.chapterIndices.pop();
          }

          List<ReaderPageEntity> pageEntities
              = getDocumentPageOfChapter(mTypesettingEntity.renderingParams, taskId, chapterIndex);
          // Gives the subclass a chance to free chapter data after each chapter.
          releaseChapterData();

          int pageCount = ListUtils.size(pageEntities);
          // Chapters that yield no pages are skipped and do not count toward ending the loop.
          if (pageCount <= 0) {
             continue;
          }

          int positionStart = 0;
          List<ChapterEntity> chapterEntities = getChapterEntities(chapterIndex, mTypesettingEntity.chapterEntities);
          int chapterSize = ListUtils.size(chapterEntities);
          // A single chapter entry is shared by all pages. With several, the subclass picks the
          // entries for each page.
          for (ReaderPageEntity pageEntity: pageEntities) {
             if (chapterSize == 1) {
                pageEntity.setChapterEntities(chapterEntities);
             } else if (chapterSize > 1) {
                pageEntity.setChapterEntities(getChapterEntities(pageEntity, chapterEntities));
             }
          }

          boolean isEmpty = ListUtils.isNullOrEmpty(mPageEntities);
          int size = ListUtils.size(mPageEntities);

          // Finds where the new chapter's pages go so the list stays in chapter order. With
          // chapters [3,3,4,4,6], chapter 5 lands at index 4 (between 4 and 6), chapter 7 lands at
          // index 5 (the end), and chapter 1 stays at 0.
          if (!isEmpty && pageEntities.get(pageCount - 1).getChapterIndex() >= mPageEntities.get(0).getChapterIndex()) {
             if (pageEntities.get(0).getChapterIndex() <= mPageEntities.get(size - 1).getChapterIndex()) {
                ReaderPageEntity pageEntity = pageEntities.get(0);
                for (int i = 0; i < size - 1; ++i) {
                   ReaderPageEntity pageEntity1 = mPageEntities.get(i);
                   ReaderPageEntity pageEntity2 = mPageEntities.get(i + 1);
                   if (pageEntity1.getChapterIndex() < pageEntity.getChapterIndex()
                       && pageEntity2.getChapterIndex() > pageEntity.getChapterIndex()) {
                      positionStart = i + 1;
                      break;
                   }
                }
             } else {
                positionStart = size;
             }
          }

          mPageEntities.addAll(positionStart, pageEntities);
          // The insert index is sent with the pages, so listeners can splice them in at the same
          // place.
          chapterPageEntities.add(new ChapterPageEntity(positionStart, pageEntities));
       }

       // Smallest chapter still queued, or MAX_VALUE once none remain. getPageNum reads it through
       // the volatile field.
       int minChapterIndex = Integer.MAX_VALUE;
       synchronized (mTypesettingEntity) {
          leftChapterCount = mTypesettingEntity.chapterIndices.size();
          for (Integer chapterIndex : mTypesettingEntity.chapterIndices) {
             minChapterIndex = Math.min(chapterIndex, minChapterIndex);
          }
          mTypesettingEntity.minChapterIndex = minChapterIndex;
       }

       if (!isCanceled(taskId)) { // 排版取消
          // The subclass numbers the pages, and the returned value is kept for the next batch. The
          // final argument is true on the batch that empties the queue.
          mTypesettingEntity.positionStart = initChapterPageNum(minChapterIndex,
                  mTypesettingEntity.positionStart, mPageEntities, leftChapterCount == 0);

          // Only a batch cut short because the queue ran out has time left. It sleeps the rest, so
          // progress events are at least 800 ms apart.
          long duration = MAX_HANDLE_DURATION - (System.currentTimeMillis() - startTime);
          if (duration > 0) {
             try {
                Thread.sleep(duration);
             } catch (InterruptedException ignored) {
             }
          }

          // After the last batch the combined list is no longer needed. The posted
          // ChapterPageEntity objects refer to the per-chapter lists, not to mPageEntities.
          if (leftChapterCount == 0) {
             mPageEntities.clear();
          }

          ReaderEventBus.post(new ReaderEvent(ReaderEvent.BOOK_PAGINATING, mDocumentEntity)
                  .setPaginatedChapterCount(mTypesettingEntity.chapterCount - leftChapterCount)
                  .setChapterCount(mTypesettingEntity.chapterCount)
                  .setPageEntities(chapterPageEntities)
                  .setTypesettingIndex(taskId));
       }

       if (leftChapterCount != 0) {
          // sendTypeSettingEntity itself skips a cancelled run.
          sendTypeSettingEntity(taskId);
       } else {
          if (!isCanceled(taskId)) {
              ReaderEventBus.post(new ReaderEvent(ReaderEvent.BOOK_OPENED_SUCCESS, mDocumentEntity));
          }
       }
    }

    /**
     * Supplies narration or audio data for a list of pages, first rendering any page that is not
     * rendered yet and skipping pages that fail. Speech mode is decided by the first page. It
     * posts one event per page and then a combined event tagged with what, so the requester can
     * match it.
     */
    private void handleChapterAudioOrSpeech(int what, int taskId, List<ReaderPageEntity> pageEntities) {
       if (isCanceled(taskId)) {
          return;
       }

       if (pageEntities.get(0).isSpeechMode()) {
          final ArrayList<SpeechElement> finalSpeechElements = new ArrayList<>();
          for (ReaderPageEntity pageEntity : pageEntities) {
             if (!renderingPage(pageEntity)) {
                 continue;
             }

             List<SpeechElement> speechElements = getSpeechElements(pageEntity);
             finalSpeechElements.addAll(speechElements);

             if (isCanceled(taskId)) {
                return;
             }

             LogUtils.d("TYPE_SPEECH_PAGE_ELEMENT", "readerPageEntity " + pageEntity);
             // 发送一页的朗读数据
             ReaderEventBus.post(new SpeechEvent(SpeechEvent.TYPE_SPEECH_PAGE_ELEMENT)
                 .setReaderPageEntity(pageEntity)
                 .setSpeechElements(speechElements));
          }

          // 发送全部页面的朗读数据
          ReaderEventBus.post(new SpeechEvent(SpeechEvent.TYPE_SPEECH_ELEMENT)
              .setReaderPageEntities(pageEntities)
              .setMessageWhat(what)
              .setSpeechElements(finalSpeechElements));
       } else {
          // Background audio comes from the first rendered page that returns one. Paragraph audio
          // is accumulated by passing the previous list back into getParaAudio.
          AudioElement backgroundAudioElement = null;
          List<AudioElement> finalAudioElements = null;
          for (ReaderPageEntity pageEntity: pageEntities) {
             if (!renderingPage(pageEntity)) {
                 continue;
             }

             if (backgroundAudioElement == null) {
                 backgroundAudioElement = getChapterAudio(pageEntity);
             }
             if (isCanceled(taskId)) {
                 return;
             }

             finalAudioElements = getParaAudio(pageEntity, finalAudioElements);
             ReaderEventBus.post(new ElementEvent(ElementEvent.TYPE_PARAGRAPH_AUDIO)
                     .setReaderPageEntity(pageEntity)
                     .setAudios(finalAudioElements));
          }

          ReaderEventBus.post(new ElementEvent(ElementEvent.TYPE_CONTENT_BACKGROUND_AUDIOS)
                  .setReaderPageEntities(pageEntities)
                  .setMessageWhat(what)
                  .setBackgroundAudioElement(backgroundAudioElement));
       }
    }

    /**
     * Renders one page bitmap and posts it. On failure, it asks the subclass to release chapter
     * data.
     */
    private void handleRenderingPage(int taskId, ReaderPageEntity pageEntity, boolean selection) {
       if (isCanceled(taskId)) { // 排版取消
          return;
       }

       Bitmap bitmap = pageTypesetting(pageEntity, selection);

       if (bitmap != null) { // 排版成功
          ReaderEventBus.post(new ElementEvent(selection ? ElementEvent.TYPE_TEXT_SELECTION_BITMAP : ElementEvent.TYPE_CONTENT_BITMAP).setBitmap(bitmap).setReaderPageEntity(pageEntity));
       } else { // 排版失败
          releaseChapterData();
       }
    }

    /**
     * Renders pages in list order and stops as soon as the run is cancelled.
     */
    private void handlePreloadPageBitmap(int taskId, List<ReaderPageEntity> readerPageEntities) {
       for (ReaderPageEntity pageEntity : readerPageEntities) {
          if (isCanceled(taskId)) { // 排版取消
             return;
          }

          pageTypesetting(pageEntity, false, true);
       }
    }
    private Bitmap pageTypesetting(ReaderPageEntity pageEntity, boolean selection) {
        return pageTypesetting(pageEntity, selection, false);
    }

    /**
     * Looks up the page bitmap through the image loader. With onlyLoad and a cached copy, it
     * returns at once. Otherwise the subclass renders, told whether a cached copy exists. A new
     * render is put in BITMAP_HASH_MAP under the page key for one loadBitmap call with the same
     * parameters, removed, posted and returned. Returns null if rendering fails.
     */
    private Bitmap pageTypesetting(ReaderPageEntity pageEntity, boolean selection, boolean onlyLoad) {
       Bitmap bitmap = ImageLoader.getImageLoader().loadBitmap(mContext, new ReaderPageParams(
           mDocumentEntity.getBookUuid(), pageEntity, selection));
       boolean bitmapNotNull = bitmap != null;
        if (onlyLoad && bitmapNotNull) {
            return bitmap;
        }
       Bitmap renderedBitmap = renderingPageBitmap(pageEntity, selection, bitmapNotNull);

       if (renderedBitmap == null) { // 渲染失败
          return null;
       }

       if (!bitmapNotNull) {
          cacheBitmap(toKeyString(mDocumentEntity.getBookUuid(), pageEntity, selection), renderedBitmap);
          ImageLoader.getImageLoader().loadBitmap(mContext, new ReaderPageParams(
             mDocumentEntity.getBookUuid(), pageEntity, selection));
          removeBitmap(toKeyString(mDocumentEntity.getBookUuid(), pageEntity, selection));
          ReaderEventBus.post(new ElementEvent(selection ? ElementEvent.TYPE_TEXT_SELECTION_BITMAP : ElementEvent.TYPE_CONTENT_BITMAP).setBitmap(renderedBitmap).setReaderPageEntity(pageEntity));
          bitmap = renderedBitmap;
       } else { // from memory cache
          // With a cached copy, the new render is given back to the loader and the cached bitmap
          // is returned.
          ImageLoader.getImageLoader().recycled(mContext, renderedBitmap);
       }
       return bitmap;
    }

    /**
     * True when the page is already rendered or renders now without failure.
     */
    private boolean renderingPage(ReaderPageEntity pageEntity) {
        return isPageRendered(pageEntity) || pageTypesetting(pageEntity, false) != null;
    }

    /**
     * Ensures the page is rendered, sets its trimmed description, posts its draw elements if there
     * are any, and always posts its audio list, which may be null. It then reapplies the current
     * search highlight to this page.
     */
    private void handleTypesettingPageElement(int taskId, ReaderPageEntity pageEntity) {
       if (isCanceled(taskId)) { // 排版取消
          return;
       }

       if (!renderingPage(pageEntity)) {
           return;
       }

       String desc = getDescription(pageEntity);
       pageEntity.setDescription(!TextUtils.isEmpty(desc) ? desc.trim() : desc);

       List<Element> drawElements = getElements(pageEntity);

       if (isCanceled(taskId)) {
           return;
       }

       if (!ListUtils.isNullOrEmpty(drawElements)) {
          ReaderEventBus.post(new ElementEvent(ElementEvent.TYPE_CONTENT_ELEMENTS).setReaderPageEntity(pageEntity).setElements(drawElements));
       }

       List<AudioElement> audioElements = getAudios(pageEntity);
       ReaderEventBus.post(new ElementEvent(ElementEvent.TYPE_AUDIO).setReaderPageEntity(pageEntity).setAudios(audioElements));

       if (mSearchElement != null) {
          setSearchElement(pageEntity, mSearchElement);
       }
    }

    /**
     * Reads stored custom annotations whose start or end chapter is the page's chapter. It builds
     * a CustomElement for each one that overlaps the page, with rectangles clipped to the page. An
     * event is always posted, without elements when none apply, including when the query yields no
     * cursor.
     */
    private void handleCustomElement(int taskId, ReaderPageEntity pageEntity) {
       LogUtils.d(TAG, "handleCustomElement " + pageEntity);
       if (isCanceled(taskId) || !isPageRendered(pageEntity)) {// 排版取消
          return;
       }

       Cursor cursor = mContext.getContentResolver().query(CustomContract.Custom.getContentUri(mContext, mDocumentEntity.getBookUuid()),
          null, "start_chapter_index == ? OR end_chapter_index == ? ",
          new String[] { String.valueOf(pageEntity.getChapterIndex()), String.valueOf(pageEntity.getChapterIndex()) },
          null);

       if (cursor == null) {
          ReaderEventBus.post(new ElementEvent(ElementEvent.TYPE_CUSTOM_ELEMENTS).setReaderPageEntity(pageEntity));
          return;
       }

       ArrayList<CustomElement> customElements = new ArrayList<>();
       int startChapterIndexIndex = cursor.getColumnIndex("start_chapter_index");
       int startParagraphIndexIndex = cursor.getColumnIndex("start_paragraph_index");
       int startAtomIndexIndex = cursor.getColumnIndex("start_atom_index");
       int endChapterIndexIndex = cursor.getColumnIndex("end_chapter_index");
       int endParagraphIndexIndex = cursor.getColumnIndex("end_paragraph_index");
       int endAtomIndexIndex = cursor.getColumnIndex("end_atom_index");
       int backgroundColorIndex = cursor.getColumnIndex("background_color");
       int underLineColorIndex = cursor.getColumnIndex("underline_color");
       int footIconIndex = cursor.getColumnIndex("foot_icon");
       int idIndex = cursor.getColumnIndex("_id");
       int dataTypeIndex = cursor.getColumnIndex("data_type");
       int expandDataIndex = cursor.getColumnIndex("expand_data");
       int clickableIndex = cursor.getColumnIndex("clickable");
       int originContentIndex = cursor.getColumnIndex("origin_content");
       int createTimeIndex = cursor.getColumnIndex("create_time");
       int modifyTimeIndex = cursor.getColumnIndex("modify_time");
       while (cursor.moveToNext()) {
          BookPosition startBookPosition = new BookPosition(cursor.getInt(startChapterIndexIndex), cursor.getInt(startParagraphIndexIndex), cursor.getInt(startAtomIndexIndex));
          BookPosition endBookPosition = new BookPosition(cursor.getInt(endChapterIndexIndex), cursor.getInt(endParagraphIndexIndex), cursor.getInt(endAtomIndexIndex));

          // Annotations without visible rectangles on this page are skipped.
          if (pageEntity.contains(startBookPosition, endBookPosition)) {
             BookPosition startBookPosition2 = pageEntity.getStartBookPosition(startBookPosition);
             BookPosition endBookPosition2 = pageEntity.getEndBookPosition(endBookPosition);
             RectF[] rectFs = getTextRects(pageEntity, startBookPosition2, endBookPosition2);
             if (rectFs == null || rectFs.length == 0)
                continue;

             CustomElement customElement = new CustomElement();
             customElement.setStartBookPosition(startBookPosition);
             customElement.setEndBookPosition(endBookPosition);

             customElement.setRectFS(rectFs);

             customElement.setBackgroundColor(cursor.getInt(backgroundColorIndex));
             customElement.setUnderLineColor(cursor.getInt(underLineColorIndex));
             customElement.setId(cursor.getString(idIndex));
             customElement.setDataType(cursor.getInt(dataTypeIndex));
             String footIcon = cursor.getString(footIconIndex);
             String extraInfo = cursor.getString(expandDataIndex);
             customElement.setClickable(cursor.getInt(clickableIndex) == 1);
             customElement.setClickable(cursor.getInt(clickableIndex) == 1);
             if (!TextUtils.isEmpty(footIcon)) {
                 // The foot icon bitmap is loaded on this parser thread.
                 customElement.setFootIcon(ImageLoader.getImageLoader().loadBitmap(mContext, footIcon));
             }
             customElement.setExpandData(extraInfo);
             customElement.setOriginContent(cursor.getString(originContentIndex));
             customElement.setCreateTime(cursor.getString(createTimeIndex));
             customElement.setModifyTime(cursor.getString(modifyTimeIndex));
             customElements.add(customElement);
          }

       }
       cursor.close();

       if (!ListUtils.isNullOrEmpty(customElements)) {
         ReaderEventBus.post(new ElementEvent(ElementEvent.TYPE_CUSTOM_ELEMENTS).setReaderPageEntity(pageEntity).setCustomElements(customElements));
       } else {
         ReaderEventBus.post(new ElementEvent(ElementEvent.TYPE_CUSTOM_ELEMENTS).setReaderPageEntity(pageEntity));
       }

       LogUtils.d(TAG, "handleCustomElement " + pageEntity + ", " + customElements);
    }

    /**
     * Recomputes selection rectangles on every page touched by the selection. Pages no longer
     * overlapping the range are dropped from the selection. The pass stops early if the run is
     * cancelled or the selection is cleared while it runs, and it aborts if a page cannot be
     * rendered.
     */
    private void handleSelectionPageTypesetting(int taskId) {
       LogUtils.d(TAG, "handleSelectionPageTypesetting ");
       long currentTimeMillis = System.currentTimeMillis();
       if (isCanceled(taskId)) { // 排版取消
          return;
       }

       if (!mTextSelectionElement.isLongPressed()) {
          return;
       }

       ArrayList<ReaderPageEntity> selectionPageEntities = mTextSelectionElement.getSelectionPages();

       BookPosition startBookPosition = mTextSelectionElement.getStartBookPosition();
       BookPosition endBookPosition = mTextSelectionElement.getEndBookPosition();

       if (startBookPosition == null || endBookPosition == null) {
          return;
       }
       LogUtils.d(TAG, "handleSelectionPageTypesetting pageEntity " + startBookPosition + ", " + endBookPosition);
       for (ReaderPageEntity pageEntity : selectionPageEntities) {
          if (isCanceled(taskId)) { // 排版取消
             return;
          }

          if (!mTextSelectionElement.isLongPressed()) {
             return;
          }

          if (pageEntity.contains(startBookPosition, endBookPosition)) {
             BookPosition startBookPosition2 = pageEntity.getStartBookPosition(startBookPosition);
             BookPosition endBookPosition2 = pageEntity.getEndBookPosition(endBookPosition);
            //页面未能渲染时取消这次操作
             if (!isPageRendered(pageEntity) && !renderingPage(pageEntity))
                 return;

             RectF[] rectFs = getTextRects(pageEntity, startBookPosition2, endBookPosition2);
             mTextSelectionElement.putRectFs(pageEntity, rectFs);
          } else {
             mTextSelectionElement.removePage(pageEntity);
          }
       }

       if (mTextSelectionElement.isLongPressed()) {
          ReaderEventBus.post(new ElementEvent(ElementEvent.TYPE_TEXT_SELECTION).setBookUuid(mDocumentEntity.getBookUuid()).setTextSelectionElement(mTextSelectionElement));
          LogUtils.d(TAG, "handleSelectionPageTypesetting " + (System.currentTimeMillis() - currentTimeMillis));
       }
    }

   /**
    * Hook called after each typeset chapter and after a failed render. It does nothing unless
    * overridden.
    */
   void releaseChapterData() {
   }

    abstract List<ChapterEntity> getChapterEntities(int chapterIndex, List<ChapterEntity> chapterEntities);

    abstract List<ChapterEntity> getChapterEntities(ReaderPageEntity readerPageEntity, List<ChapterEntity> chapterEntities);

    ReaderPageEntity getReaderPageEntity(int pageNum) {
       return mPageAdapter.getReaderPageEntityByPageNum(pageNum);
   }

   /**
    * Cache key for one page bitmap. It includes the run id and every drawing setting, so a change
    * of size, colours, night mode or pagination run gives a new key. For example, "bookUuid=u,
    * chapterIndex=2, chapterPageIndex=0, …, selected=false".
    */
   public static String toKeyString(String bookUuid, ReaderPageEntity readerPageEntity, boolean selection) {
      StringBuilder sb = new StringBuilder();
      // 用于区分不同排版设置下同一页产生的不同图片
      sb.append("bookUuid=").append(bookUuid)
         .append(", chapterIndex=").append(readerPageEntity.getChapterIndex())
         .append(", chapterPageIndex=").append(readerPageEntity.getChapterPageIndex())
         .append(", width=").append(readerPageEntity.getWidth())
         .append(", height=").append(readerPageEntity.getHeight())
         .append(", nightMode=").append(readerPageEntity.isNightMode())
         .append(", drawBackground=").append(readerPageEntity.isDrawBackground())
         .append(", textColorInNightMode=").append(readerPageEntity.getTextColorInNightMode())
         .append(", textColor=").append(readerPageEntity.getTextColor())
         .append(", typesettingIndex=").append(readerPageEntity.getTypeSettingIndex())
         .append(", backgroundColor=").append(readerPageEntity.getBackgroundColor())
         .append(", selected=").append(selection);
      return sb.toString();
   }

   /**
    * Both map helpers lock the map, because renders on different books' parser threads share it.
    */
   public static Bitmap removeBitmap(String keyString) {
      synchronized (BITMAP_HASH_MAP) {
         return BITMAP_HASH_MAP.remove(keyString);
      }
   }

   static void cacheBitmap(String keyString, Bitmap bitmap) {
      synchronized (BITMAP_HASH_MAP) {
          BITMAP_HASH_MAP.put(keyString, bitmap);
      }
   }

   static Bitmap createBitmap(Context context, int width, int height, Bitmap.Config config) {
      return ImageLoader.getImageLoader().createBitmap(context, width, height, config);
   }

    /**
     * Draws the bitmap onto a new RGB_565 bitmap pre-filled with backgroundColor, so transparent
     * areas take that colour. The source is handed to the loader's recycled method, and callers
     * must not use it afterwards.
     */
    static Bitmap convert2RGB565(Context context, Bitmap bitmap, int backgroundColor) {
      long currentTimeMillis = System.currentTimeMillis();
       Bitmap bitmap2 = createBitmap(context, bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.RGB_565);
       bitmap2.eraseColor(backgroundColor);
      Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
       new Canvas(bitmap2).drawBitmap(bitmap, rect, rect, PAINT);
      LogUtils.d(TAG, "convert2RGB565 " + (System.currentTimeMillis() - currentTimeMillis));
      ImageLoader.getImageLoader().recycled(context, bitmap);
       return bitmap2;
   }

   /**
    * Optional hooks. Each returns null unless a subclass overrides it.
    */
   protected String getBookCover() {
      return null;
   }

   /**
    * Numbers pages starting at the given position. It is called after each batch with the smallest
    * chapter still queued, and finished is true on the last batch.
    */
   protected abstract int initChapterPageNum(int chapterIndex, int positionStart, List<ReaderPageEntity> pageEntities, boolean finished);

   protected abstract BookPosition[] getBookPosition(ReaderPageEntity readerPageEntity, PointF pointF);

   protected abstract BookPosition[] getBookPosition(ReaderPageEntity readerPageEntity, PointF pointF, PointF leftPointF, PointF rightPointF);

    public abstract RectF[] getTextRects(ReaderPageEntity readerPageEntity, BookPosition startBookPosition, BookPosition endBookPosition);

    protected abstract List<Element> getElements(ReaderPageEntity readerPageEntity);

    protected List<AudioElement> getAudios(ReaderPageEntity readerPageEntity) {
        return null;
    }

   protected List<AudioElement> getParaAudio(ReaderPageEntity readerPageEntity, List<AudioElement> audioElements) {
      return null;
   }

   protected AudioElement getChapterAudio(ReaderPageEntity readerPageEntity) {
      return null;
   }

   protected QzStream openInputStream(String path) {
      return null;
   }

   protected ParcelFileDescriptor getParcelFileDescriptor(String path) {
      return null;
   }

   protected HashMap<String, String> getBookMap() {
      return null;
   }

   protected abstract boolean registerFont(String typefaceName, String fontFilePath);

   protected abstract boolean setDefaultFont(String typeface);

   /**
    * Tells whether the page's layout is ready for hit-testing and text queries. Most page
    * operations check it first.
    */
   protected abstract boolean isPageRendered(ReaderPageEntity pageEntity);

   /**
    * pageRendered is true when a cached bitmap already exists for the page.
    */
   protected abstract Bitmap renderingPageBitmap(ReaderPageEntity pageEntity, boolean selection, boolean pageRendered);

   protected abstract List<ReaderPageEntity> getDocumentPageOfChapter(RenderingParams params,
                                                                     int taskId, int chapterIndex);
   protected abstract List<SpeechElement> getSpeechElements(ReaderPageEntity pageEntity);
   public abstract Element getElement(Context context, ReaderPageEntity pageEntity, PointF pointF);
   protected abstract void setTypesettingParams(RenderingParams params);
   protected abstract void initChapterEntities();
   protected abstract int getChapterCount();
   protected abstract SearchResultEntity findSearchText(BookPosition startBookPosition, final String keyword, int maxFoundNumber);

   protected abstract boolean open(RenderingParams params);
   protected abstract void close();
   protected abstract void clearAllPages();

    /**
     * On a pool thread, checks the pages in order and stops at the first page with a bookmark. It
     * posts that id, or -1, together with the first page of the list, which is null for an empty
     * list.
     */
    public void queryBookmarkId(final List<ReaderPageEntity> pageEntities) {
        ThreadPool.execute(() -> {
            int bookmarkId = -1;
            ReaderPageEntity entity = null;
            for (ReaderPageEntity pageEntity : pageEntities) {
                if (entity == null) {
                    entity = pageEntity;
                }
                bookmarkId = BookMarkProviderUtils.getBookmarkId(mContext, mDocumentEntity.getBookUuid(), pageEntity);
                if (bookmarkId != -1) {
                    break;
                }
            }

            ReaderEventBus.post(new BookmarkEvent(bookmarkId, entity));
        });
    }

    /**
     * Log label for a message code. The parser thread passes arg2, and the book thread passes
     * what. CHAPTER_TYPE_SETTING is shown as "TYPE_SETTING", and codes without a case print as
     * their number.
     */
    public static String actionToString(int what) {
        switch (what) {
            case OPEN:
                return "OPEN";
            case RELEASE:
                return "RELEASE";
            case PREPARED_TYPE_SETTING:
                return "PREPARED_TYPE_SETTING";
            case CHAPTER_TYPE_SETTING:
                return "TYPE_SETTING";
            case PREPARED_CHAPTER_TYPE_SETTING:
                return "PREPARED_CHAPTER_TYPE_SETTING";
            case PARSER_CHAPTER_AUDIO_OR_SPEECH:
                return "PARSER_CHAPTER_AUDIO_OR_SPEECH";
            case PRELOAD_PAGE_BITMAP:
                return "PRELOAD_PAGE_BITMAP";
            case RENDER_BITMAP:
                return "RENDER_BITMAP";
            case RENDER_SELECTION_BITMAP:
                return "RENDER_SELECTION_BITMAP";
            case TYPESETTING_PAGE_ELEMENT:
                return "TYPESETTING_PAGE_ELEMENT";
            case TYPESETTING_CUSTOM_ELEMENT:
                return "TYPESETTING_CUSTOM_ELEMENT";
            case TYPE_RENDER_SEARCH:
                return "TYPE_RENDER_SEARCH";
            case TYPE_SEARCH:
                return "TYPE_SEARCH";
            case TYPE_TEXT_SELECTION:
                return "TYPE_TEXT_SELECTION";
            default:
                return String.valueOf(what);
        }
    }
}
