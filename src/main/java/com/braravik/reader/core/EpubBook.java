/*
 * Adapts a native EPUB engine (QzeBook) to the reader's AbstractBook. It opens the file with an
 * optional device key and applies typesetting, then parses chapters on demand into
 * ReaderPageEntity lists. From engine pages it renders bitmaps and pulls out interactive elements,
 * audio chains, speech fragments, links, footnotes, selected text and search hits. mChapterIndices
 * lists the chapters the engine holds parsed, in release order, and renderPageMap records pages
 * that rendered successfully. Page listing takes semaphore two, rendering takes semaphore one, and
 * clearing takes both. Resources are served through content URIs built on url and fed through
 * pipes by worker threads; close sets qzeBook to null.
 */
package com.braravik.reader.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.braravik.reader.R;
import com.braravik.reader.adapter.PageAdapter;
import com.braravik.reader.core.element.AnnotationElement;
import com.braravik.reader.core.element.AudioElement;
import com.braravik.reader.core.element.AutoLoadElement;
import com.braravik.reader.core.element.DocumentElement;
import com.braravik.reader.core.element.Element;
import com.braravik.reader.core.element.ExternalLinkElement;
import com.braravik.reader.core.element.FullScreenElement;
import com.braravik.reader.core.element.GalleryElement;
import com.braravik.reader.core.element.GifElement;
import com.braravik.reader.core.element.ImageElement;
import com.braravik.reader.core.element.InternalLinkElement;
import com.braravik.reader.core.element.SequentialElement;
import com.braravik.reader.core.element.SpeechElement;
import com.braravik.reader.core.element.VideoElement;
import com.braravik.reader.core.entities.BookPosition;
import com.braravik.reader.core.entities.ChapterEntity;
import com.braravik.reader.core.entities.DocumentEntity;
import com.braravik.reader.core.entities.ReaderPageEntity;
import com.braravik.reader.core.entities.RenderingParams;
import com.braravik.reader.core.entities.SearchResultEntity;
import com.braravik.reader.core.entities.SecretKey;
import com.braravik.reader.utils.DateTimeUtils;
import com.braravik.reader.utils.ImageLoader;
import com.braravik.reader.utils.KernelUtils;
import com.braravik.reader.utils.ListUtils;
import com.braravik.reader.utils.LogUtils;
import com.braravik.reader.utils.StreamUtils;
import com.syteria.kernel.GBBookInfoCell;
import com.syteria.kernel.QzArgbColor;
import com.syteria.kernel.QzAudioInfo;
import com.syteria.kernel.QzAudioParaInfo;
import com.syteria.kernel.QzBox;
import com.syteria.kernel.QzChapterAudioInfo;
import com.syteria.kernel.QzDocumentInfo;
import com.syteria.kernel.QzFindTextSnippet;
import com.syteria.kernel.QzFlowPosition;
import com.syteria.kernel.QzFlowRenderOption;
import com.syteria.kernel.QzFootnoteInfo;
import com.syteria.kernel.QzParaInfo;
import com.syteria.kernel.QzParaReadingAloudInfo;
import com.syteria.kernel.QzParaReadingAloudInfoCell;
import com.syteria.kernel.QzPos;
import com.syteria.kernel.QzStream;
import com.syteria.kernel.QzVideoInfo;
import com.syteria.kernel.epublib.QzEpubLib;
import com.syteria.kernel.epublib.QzFileInfo;
import com.syteria.kernel.epublib.QzeBook;
import com.syteria.kernel.epublib.QzeExternLinkInfo;
import com.syteria.kernel.epublib.QzeFootnoteInfo;
import com.syteria.kernel.epublib.QzeGallery;
import com.syteria.kernel.epublib.QzeHitTestInfo;
import com.syteria.kernel.epublib.QzeLinkInfo;
import com.syteria.kernel.epublib.QzePage;
import com.syteria.kernel.epublib.QzeParserOption;
import com.syteria.kernel.epublib.QzeSequential;
import com.syteria.kernel.epublib.QzeTocPointWrapper;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class EpubBook extends AbstractBook {

    /**
     * Prefix for every resource URI handed to the UI; engine-relative paths such as image, audio,
     * video or document paths are appended after the query key.
     */
    private final String url;
    private static final String TAG = EpubBook.class.getSimpleName();
    /**
     * releaseChapterData clears chapters from the front of mChapterIndices until no more than this
     * many remain.
     */
    private static final int MAX_CHAPTER_CACHE_SIZE = 7;

    /**
     * 书籍封面路径，getParcelFileDescriptor() 根据这个参数返回封面数据
     */
    private static final String BOOK_COVER = "/book/cover";
    /**
     * Native book handle, created in open and set to null by close; getElements and getElement
     * check it for null, other methods use it directly.
     */
    private QzeBook qzeBook;
    /**
     * Chapters currently parsed in the engine, front entry released first. addChapter2Cache with
     * init puts a chapter at the front, rendering moves it to the back, and sort pulls its
     * neighbours back too. The list also serves as a monitor for cache bookkeeping.
     */
    private final List<Integer> mChapterIndices = new LinkedList<>();
    /**
     * Pages whose native render returned 0, keyed by chapter index; an entry is dropped when its
     * chapter is cleared. Guarded by its own monitor, always taken after the mChapterIndices
     * monitor when both are held.
     */
    private final HashMap<Integer, List<ReaderPageEntity>> renderPageMap = new HashMap<>();
    /**
     * A SynchronousQueue hands each pipe writer to a worker of its own, so a pipe whose reader
     * stops draining holds up only its own writer. A worker exits as soon as its writer is done.
     */
    private ThreadPoolExecutor mExecutor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 0,
            TimeUnit.MILLISECONDS, new SynchronousQueue<>());

    /**
     * 跨章节渲染，确保数据安全
     */
    private Semaphore chapterReleaseLock1 = new Semaphore(1);
    /**
     * Semaphore one is held across a page render and semaphore two across parsing and listing a
     * chapter's pages; clearChapterData takes both, so it waits for either job on another thread
     * to finish before freeing chapter data.
     */
    private Semaphore chapterReleaseLock2 = new Semaphore(1);

    /**
     * Monitor shared by getElement and close, so a hit test never starts after close has begun,
     * and close waits for a running hit test.
     */
    private final Object releaseLock = new Object();

    EpubBook(Context context, DocumentEntity documentEntity, PageAdapter pageAdapter,
             RenderingParams renderingParams) {
        super(context, documentEntity, pageAdapter, renderingParams);
        url = "content://" + context.getString(R.string.epub_files_provider) + "/" + mDocumentEntity
                .getBookUuid() + "?assert=";
    }

    /**
     * Converts the app's SecretKey to the kernel's type (null when the document has none), creates
     * the engine book, applies typesetting, then runs the preparatory parse. Only a result of 0
     * counts as success; on failure qzeBook stays assigned and false is returned.
     */
    @Override
    protected boolean open(RenderingParams renderingParams) {
        SecretKey secretKey = mDocumentEntity.getSecretKey();
        com.syteria.kernel.SecretKey sk = null;
        if (secretKey != null) {
            sk = new com.syteria.kernel.SecretKey(secretKey.getType(), secretKey.getFactory(),
                    secretKey.getModel(), secretKey.getDeviceSn());
        }
        qzeBook = new QzeBook(mDocumentEntity.getPath(), mDocumentEntity.getWorkDir(), sk);
        setTypesettingParams(renderingParams);
        // Typesetting is set on the engine before this call, so the preparatory parse already sees
        // the current font size, spacing and indent.
        long r = qzeBook.prepareParseContent2(0);

        LogUtils.d(TAG, "prepareParseContent " + r + ", " + new File(mDocumentEntity.getPath()) +
                ", " + new File(mDocumentEntity.getPath()).exists());
        if (r == 0) {
            if (!TextUtils.isEmpty(mDocumentEntity.getCopyright())) {
                qzeBook.insertNewChapter(1, mDocumentEntity
                        .getCopyright());
            }
            return true;
        }
        return false;
    }


    /**
     * Copies the engine's key/value cells into a map; a repeated key keeps the last value. A null
     * or empty engine result gives null, not an empty map.
     */
    @Override
    public HashMap<String, String> getBookMap() {
        GBBookInfoCell[] bookMapInfos = qzeBook.getBookMap();
        LogUtils.d(TAG, "prepareParseContent bookMap" + Arrays.toString(bookMapInfos));
        if (bookMapInfos != null && bookMapInfos.length != 0) {
            HashMap<String, String> map0 = new HashMap<>();
            for (GBBookInfoCell bookInfoCell : bookMapInfos) {
                map0.put(bookInfoCell.mKey, bookInfoCell.mValue);
            }
            return map0;
        }
        return null;
    }

    /**
     * Works through a new QzEpubLib instance and never touches qzeBook, so it does not need this
     * book to be open.
     */
    @Override
    protected final boolean registerFont(String fontFile, String fontId) {
        return new QzEpubLib().registerFont(fontFile, fontId);
    }

    @Override
    protected final boolean setDefaultFont(String fontId) {
        QzEpubLib qzEpubLib = new QzEpubLib();
        // The font is set for two values; && skips the second call if the first fails, and true is
        // returned only when both succeed.
        return qzEpubLib.setDefaultFont(fontId, 134) &&
                qzEpubLib.setDefaultFont(fontId, 0);
    }

    /**
     * The engine reports a long; it is narrowed to int.
     */
    @Override
    public int getChapterCount() {
        return (int) qzeBook.getChapterCount();
    }

    /**
     * Copies text size, line and paragraph spacing, first-line indent and the background flag onto
     * the engine, plus a gallery spacing taken from a dimension resource. renderingPageBitmap
     * later turns background drawing off directly on the engine.
     */
    @Override
    public void setTypesettingParams(RenderingParams configuration) {
        LogUtils.d(TAG, "prepareParseContent " + configuration);
        qzeBook.setBodyFontSize(configuration.getTextSize());
        qzeBook.setLineGap(configuration.getLineSpacing());
        qzeBook.setParaSpacing(configuration.getParagraphSpacing());
        qzeBook.setFirstLineIndent(configuration.getFirstLineIndent());
        qzeBook.setDrawBackgroundStatus(configuration.isDrawBackground());
        qzeBook.setGallerySpaceHeight(mContext.getResources().getDimensionPixelOffset(R.dimen
                .reader_gallery_indicator_height));
    }

    /**
     * 解析章节内容，  然后才能获取章节页码 等
     */
    private synchronized boolean parseChapterContent(RenderingParams configuration,
                                                    int chapterIndex) {
        // Synchronized on this, so parses never overlap and never run alongside
        // getChapterEntities(). Returns true only when parseContent returns 0; callers treat false
        // as no pages.
        LogUtils.d(TAG, "parseChapterContent configuration  " + configuration + ", chapterIndex " +
                chapterIndex);

        QzeParserOption qzeParserOption = new QzeParserOption();
        qzeParserOption.mPageBox = new QzBox();
        qzeParserOption.mPageBox.mX0 = 0;
        qzeParserOption.mPageBox.mY0 = 0;
        qzeParserOption.mPageBox.mX1 = configuration.getWidth();
        qzeParserOption.mPageBox.mY1 = configuration.getHeight();

        qzeParserOption.mPaddingBox = new QzBox();
        qzeParserOption.mPaddingBox.mX0 = configuration.getPaddingLeft();
        qzeParserOption.mPaddingBox.mY0 = configuration.getPaddingTop();

        // The padding box is the page box shrunk by the four paddings; for 1080x1920 with paddings
        // 40/60/40/60 (left/top/right/bottom) it is (40,60)-(1040,1860).
        qzeParserOption.mPaddingBox.mX1 = configuration.getWidth() - configuration
                .getPaddingRight();
        qzeParserOption.mPaddingBox.mY1 = configuration.getHeight() - configuration
                .getPaddingBottom();
        // Page-table mode is always 1 and only one chapter is parsed per call.
        qzeParserOption.mPageTableMode = 1;

        qzeParserOption.mChapterIndex = chapterIndex;

        long r = qzeBook.parseContent(qzeParserOption);
        LogUtils.d(TAG, "parseChapterContent chapterIndex " + chapterIndex + ", " + r);
        return r == 0;
    }

    /**
     * 初始化章节
     */
    @Override
    public void initChapterEntities() {
        // Builds the table of contents only once. Later calls keep the entries and reset every
        // page number to -1, the marker initChapterPageNum looks for when it assigns pages again.
        if (ListUtils.isNullOrEmpty(mChapterEntities)) {
            long tocPointWrapper = qzeBook.getTocRoot();
            QzeTocPointWrapper qzeTocPointRoot = new QzeTocPointWrapper(tocPointWrapper);
            long childCount = qzeTocPointRoot.GetChildCount();

            for (int i = 0; i < childCount; i++) {
                long qzeTocPointWrapperPtr = qzeTocPointRoot.GetChildByIndex(i);
                QzeTocPointWrapper qzeTocPointWrapper = new QzeTocPointWrapper(qzeTocPointWrapperPtr);
                String link = qzeTocPointWrapper.GetDest();
                // Top-level destinations lose their fragment, e.g. "text/c1.xhtml#s2" becomes
                // "text/c1.xhtml", so a top-level entry resolves to its file's start; nested
                // entries in recursion keep the full destination.
                if (link != null && !link.isEmpty() && link.contains("#")) {
                    link = link.substring(0, link.indexOf("#"));
                }
                QzFlowPosition qzFlowPosition = qzeBook.getFlowPositionByLink(link, null);
                LogUtils.d(TAG, "qzFlowPosition " + qzFlowPosition + ", " +
                        qzeTocPointWrapper.GetDest());
                BookPosition bookPosition = KernelUtils.getBookPosition(qzFlowPosition);

                String title = qzeTocPointWrapper.GetTitle();

                // Top-level entries get level 0 and page number 0; the chapter index comes from
                // the resolved engine position.
                ChapterEntity chapterEntity = new ChapterEntity((int) qzFlowPosition.mChapterIndex,
                        title, 0, bookPosition);
                mChapterEntities.add(chapterEntity);

                // Nested entries are collected in their own list, which is attached only when
                // non-empty; recursion also appends each one to mChapterEntities right after its
                // parent, depth-first.
                int childCount2 = (int) qzeTocPointWrapper.GetChildCount();
                if (childCount2 > 0) {
                    ArrayList<ChapterEntity> chapterEntities1 = new ArrayList<>();
                    recursion(qzeTocPointWrapper, childCount2, 1,
                            chapterEntities1);
                    if (!ListUtils.isNullOrEmpty(chapterEntities1)) {
                        chapterEntity.setChapterEntities(chapterEntities1);
                    }
                }
            }

        } else {
            // The reset is done under the list's monitor so page numbers are not half-reset while
            // another thread iterates it.
            synchronized (mChapterEntities) {
                for (ChapterEntity chapterEntity : mChapterEntities) {
                    chapterEntity.setPageNum(-1);
                }
            }
        }
    }

    /**
     * Walks pages from lastPageNum while they belong to chapter chapterIndex or earlier, and gives
     * every TOC entry still at -1 on a page that page's index, so each entry gets the first page
     * it appears on. Returns where the next chapter's walk should start.
     */
    @Override
    protected int initChapterPageNum(int chapterIndex, int lastPageNum,
                                     List<ReaderPageEntity> readerPageEntities, boolean isLast) {
        int chapterPageCount = ListUtils.size(readerPageEntities);
        // Example: page chapters [0,0,1,1,2], chapterIndex 1, lastPageNum 2. Pages 2 and 3 are
        // stamped, page 4 stops the loop, and 4 is returned.
        for (; lastPageNum < chapterPageCount; lastPageNum++) {
            ReaderPageEntity readerPageEntity1 = readerPageEntities.get(lastPageNum);
            if (readerPageEntity1.getChapterIndex() > chapterIndex) {
                break;
            }
            List<ChapterEntity> chapterEntities = readerPageEntity1.getChapterEntities();
            if (chapterEntities != null) {
                for (ChapterEntity chapterEntity : chapterEntities) {
                    if (chapterEntity.getPageNum() == -1) {
                        chapterEntity.setPageNum(lastPageNum);
                    }
                }
            }
        }

        /**
         * 更新readerPageEntity的页码
         */
        if (isLast) {
            // On the last chapter every page is renumbered 0..n-1 and given the total count n, and
            // the returned value becomes n; with five pages it returns 5.
            lastPageNum = 0;
            for (ReaderPageEntity readerPageEntity1 : readerPageEntities) {
                readerPageEntity1.setPageNum(lastPageNum++);
                readerPageEntity1.setPageCount(chapterPageCount);
            }
        }
        return lastPageNum;
    }

    /**
     * 目录递归处理方法
     */
    private void recursion(QzeTocPointWrapper qzeTocPointParent, int childCount,
                           int level, ArrayList<ChapterEntity> chapterEntities) {
        // Resolves each child destination with its fragment intact, adds the entry to the parent's
        // list and to the flat list, then descends with level + 1.
        for (int k = 0; k < childCount; k++) {
            long qzeTocPointChild = qzeTocPointParent.GetChildByIndex(k);
            QzeTocPointWrapper childTocPoint = new QzeTocPointWrapper(qzeTocPointChild);
            String title = childTocPoint.GetTitle();
            QzFlowPosition qzFlowPosition = qzeBook.getFlowPositionByLink(childTocPoint
                    .GetDest(), null);
            LogUtils.d(TAG, "qzFlowPosition " + qzFlowPosition + ", " + childTocPoint.GetDest
                    ());
            BookPosition bookPosition = KernelUtils.getBookPosition(qzFlowPosition);
            ChapterEntity chapterEntity = new ChapterEntity((int) qzFlowPosition.mChapterIndex,
                    title, level, bookPosition);
            chapterEntities.add(chapterEntity);

            int grandchildCount = (int) childTocPoint.GetChildCount();
            // level is the nesting depth: top-level entries use 0 and each level below
            // adds 1. Every child is added both to its parent's list and to the flat
            // mChapterEntities list.
            mChapterEntities.add(chapterEntity);

            if (grandchildCount > 0) {
                ArrayList<ChapterEntity> grandchildEntities = new ArrayList<>();
                recursion(childTocPoint, grandchildCount, level + 1, grandchildEntities);
                chapterEntity.setChapterEntities(grandchildEntities);
            }
        }
    }

    /**
     * Parses one chapter and lists its pages, holding semaphore two for the whole listing so
     * clearChapterData cannot free the chapter in between; every return path releases it. Parse
     * failure, zero pages or cancellation give an empty list.
     */
    @Override
    public List<ReaderPageEntity> getDocumentPageOfChapter(RenderingParams configuration,
                                                           int typeSetting, int chapterIndex) {
        /**
         * 跨章节渲染
         */
        acquireChapterReleaseLock2(1);

        // A chapter that fails to parse is not added to the cache list.
        if (!parseChapterContent(configuration, chapterIndex)) {
            releaseChapterReleaseLock2(1);
            return Collections.emptyList();
        }

        LogUtils.d(TAG, "getPageCountOfChapter typeSetting " + typeSetting + ", chapterIndex " +
                chapterIndex);
        int pageCount = (int) qzeBook.getPageCountOfChapter(chapterIndex);
        LogUtils.d(TAG, "getPageCountOfChapter chapterIndex " + chapterIndex + ", pageCount " +
                pageCount + ", " + typeSetting);
        if (pageCount == 0) {
            releaseChapterReleaseLock2(1);
            return Collections.emptyList();
        }
        int chapterCount = getChapterCount();
        ArrayList<ReaderPageEntity> readerPageEntities = new ArrayList<>(pageCount);
        for (int i = 0; i < pageCount; i++) {
            // Cancellation is checked before each page; a cancelled listing returns empty and the
            // parsed chapter is not recorded in mChapterIndices.
            if (isCanceled(typeSetting)) {
                releaseChapterReleaseLock2(1);
                return Collections.emptyList();
            }
            QzePage qzePage = qzeBook.getPageOfChapterEx(chapterIndex, i);

            QzFlowPosition qzFlowPositionBegin = new QzFlowPosition();
            QzFlowPosition qzFlowPositionEnd = new QzFlowPosition();
            qzePage.getBeginPosition(qzFlowPositionBegin);
            qzePage.getEndPosition(qzFlowPositionEnd);

            // Each entity keeps its chapter-relative page index and the paragraph/atom pair where
            // the page begins and ends, the range other methods use for speech, search and chapter
            // matching.
            ReaderPageEntity readerPageEntity = new ReaderPageEntity(chapterIndex, i,
                    (int) qzFlowPositionBegin.mParaIndex, (int) qzFlowPositionBegin.mAtomIndex,
                    (int) qzFlowPositionEnd.mParaIndex, (int) qzFlowPositionEnd.mAtomIndex,
                    configuration, typeSetting);

            readerPageEntity.setChapterCount(chapterCount);
            // A page with an animated background carries it as a GifElement; renderingPageBitmap
            // then skips the static background image and the night text colour for that page.
            QzeHitTestInfo gifBackGroundImageInfo = qzePage.getGifBackGroundImage();
            if (gifBackGroundImageInfo != null) {
                Uri imageUri2 = Uri.parse(url + gifBackGroundImageInfo.mSrcImagePath);
                Rect rect2 = KernelUtils.qzBox2Rect(gifBackGroundImageInfo.mBoundingBox);
                GifElement bgImageElement2 = new GifElement(imageUri2, rect2, gifBackGroundImageInfo
                        .mGifModel, gifBackGroundImageInfo.mPlayTimes);
                readerPageEntity.setGifBackground(bgImageElement2);
            }
            readerPageEntities.add(readerPageEntity);
        }
        releaseChapterReleaseLock2(1);
        // Inserted at the front of the cache list, so a chapter that was only listed and never
        // rendered is the first one releaseChapterData frees.
        addChapter2Cache(chapterIndex, true);
        return readerPageEntities;
    }

    /**
     * Precondition: chapterEntitiesOfDocument is ordered by chapter index. A negative chapter index
     * always returns null, because the search runs only for index >= 0. A null result also means no
     * entry has this index. Example: indices [0,1,3,3,3,4] and chapter 3. The search hits slot 3. The
     * walk back stops at slot 1. The forward loop skips slot 1, collects slots 2–4, and stops at
     * slot 5.
     */
    @Override
    List<ChapterEntity> getChapterEntities(int chapterIndex,
                                           List<ChapterEntity> chapterEntitiesOfDocument) {
        int size = ListUtils.size(chapterEntitiesOfDocument);
        int index2 = -1;
        if (chapterIndex >= 0) {
            int left = 0;
            int right = size;
            // Binary search over [0, size] inclusive; middle can reach size, which the next check
            // stops, so an index past the last entry is never read.
            while (left <= right) {
                int middle = (left + right) / 2;
                if (middle >= size) {
                    break;
                }
                ChapterEntity readerPageEntity1 = chapterEntitiesOfDocument.get(middle);
                int chapterIndex1 = readerPageEntity1.getChapterIndex();
                if (chapterIndex < chapterIndex1) {
                    right = middle - 1;
                } else if (chapterIndex > chapterIndex1) {
                    left = middle + 1;
                } else {
                    index2 = middle;
                    break;
                }
            }
        }
        if (index2 == -1) {
            return null;
        }
        // Walks left over equal indices and leaves index2 one slot before the first match, or at
        // 0; slot 0 is never inspected here, and the forward loop skips any lower index it starts
        // on.
        for (int i = index2; i > 0; i--) {
            ChapterEntity readerPageEntity1 = chapterEntitiesOfDocument.get(i);
            int chapterIndex1 = readerPageEntity1.getChapterIndex();
            if (chapterIndex1 < chapterIndex) {
                break;
            }
            index2 = i - 1;
        }
        ArrayList<ChapterEntity> chapterEntityList = new ArrayList<>();
        // Collects every entry with the exact chapter index and stops at the first larger one,
        // relying on the ascending order.
        for (int i = index2; i < size; i++) {
            ChapterEntity readerPageEntity1 = chapterEntitiesOfDocument.get(i);
            int chapterIndex1 = readerPageEntity1.getChapterIndex();
            if (chapterIndex1 == chapterIndex) {
                chapterEntityList.add(readerPageEntity1);
            } else if (chapterIndex1 > chapterIndex) {
                break;
            }
        }
        return chapterEntityList;
    }

    /**
     * Finds the TOC entries to show for one page. Entries reported inside the page are kept;
     * failing that, the last entry starting before the page is kept. Entries must be in reading
     * order, since the scan stops at the first entry after the page start that is not inside the
     * page.
     */
    @Override
    List<ChapterEntity> getChapterEntities(ReaderPageEntity readerPageEntity,
                                           List<ChapterEntity> chapterEntitiesOfDocument) {
        long time = System.currentTimeMillis();
        /**
         * 章节正好与页面开始范围一致
         * 章节位于页面结束范围
         * 章节位于页面范围内部
         * 章节完全包含页面。 章节包含页面
         * 章节完全不可见范围内。
         */
        BookPosition startBookPosition = readerPageEntity.getStartBookPosition();
        List<ChapterEntity> readerPageEntities = new ArrayList<>();
        // Example: P1 and P2 before the page, P3 and P4 inside, P5 after. P1 gives [P1], P2 gives
        // [P2], P3 drops P2 giving [P3], P4 gives [P3,P4], P5 ends the scan.
        for (ChapterEntity readerPageEntity1 : chapterEntitiesOfDocument) {
            BookPosition bookPosition = readerPageEntity1.getBookPosition();
            if (readerPageEntity.contains(bookPosition, false)) {
                Iterator<ChapterEntity> iterator = readerPageEntities.iterator();
                while (iterator.hasNext()) {
                    ChapterEntity page = iterator.next();
                    BookPosition bookPosition1 = page.getBookPosition();
                    if (!readerPageEntity.contains(bookPosition1, false)) {
                        iterator.remove();
                    }
                }
                readerPageEntities.add(readerPageEntity1);
            } else if (bookPosition.compareTo(startBookPosition) == 1) {
                break;
            } else {
                // An entry before the page replaces the list, so only the nearest preceding one
                // survives, the entry whose section the page starts in.
                readerPageEntities.clear();
                readerPageEntities.add(readerPageEntity1);
            }
        }
        return readerPageEntities;
    }

    /**
     * Renders one page into a new bitmap. Under the mChapterIndices monitor it parses the chapter
     * if not cached (null on failure), takes semaphore one and moves the chapter and its
     * neighbours to the safe end of the cache. The render itself runs outside the monitor but
     * under semaphore one, released on both success and failure.
     */
    @Override
    public Bitmap renderingPageBitmap(final ReaderPageEntity readerPageEntity, boolean isSelected,
                                      boolean isCache) {
        long time = System.currentTimeMillis();
        int chapterIndex = readerPageEntity.getChapterIndex();
        boolean isChapterRendered;
        final QzeHitTestInfo bgImageInfo;
        synchronized (mChapterIndices) {
            isChapterRendered = isChapterRendered(readerPageEntity.getChapterIndex());
            if (!isChapterRendered && !parseChapterContent(readerPageEntity.getRenderingParams(),
                    readerPageEntity.getChapterIndex())) {
                return null;
            }
            // Taken while the monitor is held, the same order clearChapterData uses, so a clear
            // cannot slip between the cache check and the render.
            acquireChapterReleaseLock1(1);
            sort(chapterIndex);
            addChapter2Cache(chapterIndex, false);
        }

        QzePage qzePage = qzeBook.getPageOfChapterEx(readerPageEntity.getChapterIndex(),
                readerPageEntity.getChapterPageIndex());
        // These object kinds are set invisible on this page handle before it is rendered into the
        // bitmap.
        qzePage.setInvisible(4);
        qzePage.setInvisible(13);
        qzePage.setInvisible(14);
        qzePage.setInvisible(15);
        qzePage.setInvisible(16);

        qzePage.setInvisible(17);


        int width = readerPageEntity.getWidth();
        int height = readerPageEntity.getHeight();

        // The ARGB bitmap starts fully transparent, then receives the optional background image
        // and the page content.
        Bitmap bitmap = ImageLoader.getImageLoader().createBitmap(mContext, width, height,
                Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.TRANSPARENT);

        boolean nightMode = readerPageEntity.isNightMode();
        QzFlowRenderOption qzFlowRenderOption = new QzFlowRenderOption();
        qzFlowRenderOption.mBitmap = bitmap;
        qzFlowRenderOption.mWidth = width;
        qzFlowRenderOption.mHeight = height;
        qzFlowRenderOption.mOptimizeForNight = nightMode;
        // Engine background drawing is switched off; a static background is drawn here instead,
        // only when the page has no animated background and background drawing is enabled.
        qzeBook.setDrawBackgroundStatus(false);

        GifElement gifBackground = readerPageEntity.getGifBackground();
        if (gifBackground == null && readerPageEntity.isDrawBackground()) {
            bgImageInfo = qzePage.getBackGroundImage();
        } else {
            bgImageInfo = null;
        }

        // Selected pages use the selection colour. Night mode changes the text colour only when
        // the page has neither an animated nor a static background, so text over an image keeps
        // the book's colours.
        if (isSelected) {
            qzeBook.setTextColor(new QzArgbColor(ContextCompat.getColor(mContext, R.color
                    .reader_text_color_of_selected)));
        } else if (nightMode && gifBackground == null && bgImageInfo == null) {
            qzeBook.setTextColor(new QzArgbColor(readerPageEntity.getTextColorInNightMode()));
        }

        // Cache renders skip the background image and the RGB565 conversion, so they stay
        // ARGB_8888.
        if (!isCache) {
            if (bgImageInfo != null) {
                Uri uri = Uri.parse(url + bgImageInfo.mSrcImagePath);
                // The background is decoded center-cropped to the page size and drawn 1:1 over the
                // whole bitmap.
                Bitmap backgroundImageBitmap = ImageLoader.getImageLoader().decodeBitmapAsCenterCrop
                        (mContext, uri, width, height);

                if (backgroundImageBitmap != null) {
                    Canvas canvas = new Canvas(bitmap);
                    canvas.drawBitmap(backgroundImageBitmap, new Rect(0, 0, width, height),
                            new Rect(0, 0, width, height), PAINT);
                }
            }
        }

        long result = qzePage.render(qzFlowRenderOption);
        // The option's bitmap reference is cleared once rendering is done.
        qzFlowRenderOption.mBitmap = null;

        // && binds tighter than ||, so this matches the two branches above: colours are reset only
        // when one of them changed them.
        if (isSelected || nightMode && gifBackground == null && bgImageInfo == null) {
            qzeBook.resetAllTextColor();
        }
        // A result of 0 records the page in renderPageMap once per equal entity; isPageRendered
        // and getRenderPageEntities read that record.
        if (result == 0) {
            synchronized (renderPageMap) {
                List<ReaderPageEntity> readerPageEntities = renderPageMap.get(chapterIndex);
                if (readerPageEntities == null) {
                    readerPageEntities = new ArrayList<>();
                    renderPageMap.put(chapterIndex, readerPageEntities);
                }
                if (!readerPageEntities.contains(readerPageEntity)) {
                    readerPageEntities.add(readerPageEntity);
                }
            }
            // Only non-cache renders without an animated background are converted, using the
            // page's background colour.
            if (!isCache && readerPageEntity.getGifBackground() == null) {
                int backgroundColor = readerPageEntity.getBackgroundColor();
                bitmap = convert2RGB565(mContext, bitmap, backgroundColor);
            }
        } else {
            // On a failed render the bitmap goes back to the image loader and null is returned.
            ImageLoader.getImageLoader().recycled(mContext, bitmap);
            bitmap = null;
        }
        releaseChapterReleaseLock1(1);
        LogUtils.d(TAG, "renderingPageBitmap nightMode " + nightMode + ", render " + result + "" +
                ", " +
                "" + "readerPageEntity " + readerPageEntity + ", hasCache " + isCache + ", " +
                "selected " + isSelected + ", " + (System.currentTimeMillis() - time));
        return bitmap;
    }

    /**
     * Collects the page's interactive overlays in a fixed order: galleries, GIFs, videos,
     * interactive images, auto-load links, sequentials, third-party documents and finally at most
     * one full-screen image. A closed book or a disabled page gives an empty list.
     */
    @Override
    public List<Element> getElements(ReaderPageEntity firstReaderPageEntity) {
        ArrayList<Element> objects = new ArrayList<>();
        if (qzeBook == null) {
            return objects;
        }
        QzePage qzePage = qzeBook.getPageOfChapterEx(firstReaderPageEntity.getChapterIndex(),
                firstReaderPageEntity.getChapterPageIndex());
        if (!qzePage.isEnable()) {
            return objects;
        }
        /**
         * 添加内嵌画廊
         */
        QzeGallery[] qzeGalleries = qzePage.getGalleries();
        // Each gallery's cells become its sub-elements; the gallery takes its text size and colour
        // (night or day) from the page.
        if (qzeGalleries != null) {
            int subIndex = 0;
            for (QzeGallery qzeGallery : qzeGalleries) {
                ArrayList<Element> subList = new ArrayList<>();
                Rect regionRect = KernelUtils.qzBox2Rect(qzeGallery.getBoundary());
                Rect imageRect = KernelUtils.qzBox2Rect(qzeGallery.getImageBoundaryInGallery());
                Rect titleRect = KernelUtils.qzBox2Rect(qzeGallery.getFirstTitleBoundaryInGallery());
                Rect descRect = KernelUtils.qzBox2Rect(qzeGallery.getSecondTitleBoundaryInGallery());
                GalleryElement galleryElement = new GalleryElement(regionRect, imageRect,
                        titleRect, descRect);
                int textSize = firstReaderPageEntity.getFontSize();
                galleryElement.setTextSize(textSize);
                int textColor = firstReaderPageEntity.isNightMode() ? firstReaderPageEntity
                        .getTextColorInNightMode() : firstReaderPageEntity.getTextColor();
                galleryElement.setTextColor(textColor);

                // Galleries are the first group added, so inserting at subIndex keeps them in
                // engine order at the list's start.
                objects.add(subIndex, galleryElement);

                // The sub-list is attached first and filled afterwards; the gallery holds the same
                // list object, so the cells show up in it.
                galleryElement.setSubElement(subList);
                int cellCount = qzeGallery.getCellCount();
                QzeHitTestInfo[] hitTestInfos = qzeGallery.getInteractiveImages();
                // The interactive-image array is indexed by cell number, so it must hold at least
                // cellCount entries. Cell type 2 gives an ImageElement, 18 a GifElement, and any
                // other type is built as a video from the cell's video info.
                for (int i = 0; i < cellCount; ++i) {
                    int celltype = qzeGallery.getCellType(i);
                    Uri uri = Uri.parse(url + hitTestInfos[i].mSrcImagePath);
                    Element element;
                    if (celltype == 2) {
                        Rect rect = KernelUtils.qzBox2Rect(hitTestInfos[i].mBoundingBox);
                        element = new ImageElement(uri, rect);
                    } else if (celltype == 18) {
                        Rect rect = KernelUtils.qzBox2Rect(hitTestInfos[i].mBoundingBox);
                        int gifModel = hitTestInfos[i].mGifModel;
                        int playTimes = hitTestInfos[i].mPlayTimes;
                        element = new GifElement(uri, rect, gifModel, playTimes);
                    } else {
                        QzVideoInfo qzVideoInfo = qzeGallery.getCellVideoInfo(i);
                        LogUtils.d(TAG, "cellVideoInfo " + qzVideoInfo);
                        // Paths starting with "http" (which includes "https") are used unchanged;
                        // any other path is a book resource and gets the url prefix.
                        Uri videoUri = Uri.parse(isHttp(qzVideoInfo.mVideoPath) ? qzVideoInfo
                                .mVideoPath : url + qzVideoInfo.mVideoPath);
                        int chapterIndex = firstReaderPageEntity.getChapterIndex();
                        int chapterPageIndex = firstReaderPageEntity.getChapterPageIndex();
                        String title2 = qzVideoInfo.mMainTitle;
                        Rect rect = KernelUtils.qzBox2Rect(hitTestInfos[i].mBoundingBox);

                        element = new VideoElement(uri, videoUri, chapterIndex,
                                chapterPageIndex, title2, rect,
                                true, false, false);
                    }
                    element.setTitle(hitTestInfos[i].mMainTitle);
                    element.setDescription(hitTestInfos[i].mSubTitle);

                    subList.add(element);
                }
                subIndex++;
            }
        }

        int gifImageCount = qzePage.getGifImageCount();
        for (int i = 0; i < gifImageCount; ++i) {
            QzeHitTestInfo hitTestInfo = qzePage.getGifImage(i);
            LogUtils.d(TAG, "gifImage " + hitTestInfo);
            Uri imagePath = Uri.parse(url + hitTestInfo.mSrcImagePath);
            Rect rect = KernelUtils.qzBox2Rect(hitTestInfo.mBoundingBox);
            int gifModel = hitTestInfo.mGifModel;
            int playTimes = hitTestInfo.mPlayTimes;
            objects.add(new GifElement(imagePath, rect, gifModel, playTimes));
        }

        /**
         * 添加视频
         */
        QzVideoInfo[] qzVideoInfos = qzePage.getPageVideoInfo();
        int videoSize = qzVideoInfos != null ? qzVideoInfos.length : 0;
        for (int i = 0; i < videoSize; ++i) {
            QzVideoInfo qzVideoInfo = qzVideoInfos[i];

            // From mObjType: 15 means auto-play (unless speech mode) and full-screen, 16
            // full-screen, 13 shows controls.
            boolean isAutoPlay = !firstReaderPageEntity.isSpeechMode() && qzVideoInfo
                    .mObjType == 15;
            boolean fullScreen = qzVideoInfo.mObjType == 16
                    || qzVideoInfo.mObjType == 15;
            boolean showControl = qzVideoInfo.mObjType == 13;
            LogUtils.d(TAG, "VideoElement showControls " + showControl + ", fullscreen " +
                    fullScreen + ", autoPlay " + isAutoPlay + qzVideoInfo.mVideoPath);
            LogUtils.d(TAG, "VideoElement qzVideoInfo " + qzVideoInfo);
            Uri imagePath = Uri.parse(url + qzVideoInfo.mPlaceImagePath);
            Uri videoUri = Uri.parse(isHttp(qzVideoInfo.mVideoPath) ? qzVideoInfo.mVideoPath :
                    url + qzVideoInfo.mVideoPath);
            int chapterIndex = firstReaderPageEntity.getChapterIndex();
            int chapterPageIndex = firstReaderPageEntity.getChapterPageIndex();
            String title = qzVideoInfo.mMainTitle;
            // The region is picked before the auto-playable gating below, so an object-type-15
            // video covers the whole page even when auto-play then ends up false.
            Rect regionRect = isAutoPlay ? new Rect(0, 0, firstReaderPageEntity.getWidth(), firstReaderPageEntity.getHeight()) : KernelUtils.qzBox2Rect(qzVideoInfo.mRectBox);

            // When the page is not auto-playable, both full-screen and auto-play are forced off.
            fullScreen = (firstReaderPageEntity.isAutoPlayable() && fullScreen);
            isAutoPlay = (firstReaderPageEntity.isAutoPlayable() && isAutoPlay);
            objects.add(new VideoElement(imagePath, videoUri, chapterIndex, chapterPageIndex,
                    title, regionRect, showControl, fullScreen, isAutoPlay));
        }

        /**
         * 添加交互图片
         */
        QzeHitTestInfo[] hitTestInfos = qzePage.getInteractiveImages();
        int imageSize = hitTestInfos != null ? hitTestInfos.length : 0;
        for (int i = 0; i < imageSize; ++i) {
            LogUtils.d(TAG, "interactiveImages " + hitTestInfos[i]);
            Uri imagePath = Uri.parse(url + hitTestInfos[i].mSrcImagePath);
            Rect rect = KernelUtils.qzBox2Rect(hitTestInfos[i].mBoundingBox);

            objects.add(new ImageElement(imagePath, rect));
        }

        /**
         * 自动加载图片
         */
        QzeExternLinkInfo[] externLinkInfos = qzePage.getAutoLoadImage();
        int externLinkInfoSize = externLinkInfos != null ? externLinkInfos.length : 0;
        for (int i = 0; i < externLinkInfoSize; i++) {
            QzeExternLinkInfo qzeExternLinkInfo = externLinkInfos[i];
            LogUtils.d(TAG, "qzeExternLinkInfo " + qzeExternLinkInfo);
            Rect rect = null;
            // Only auto-load entries of type 3 carry a rectangle; all others get null.
            if (qzeExternLinkInfo.iType == 3) {
                rect = KernelUtils.qzBox2Rect(qzeExternLinkInfo.mBox);
            }
            objects.add(new AutoLoadElement(qzeExternLinkInfo.iType, qzeExternLinkInfo.mLinkUrl,
                    rect));
        }

        /**
         * Sequential
         */
        QzeSequential[] sequentials = qzePage.getSequentials();
        // Each sequential becomes one element holding an image URI, title and description per
        // cell, plus its image, two title and outer boundaries.
        int sequentialSize = sequentials != null ? sequentials.length : 0;
        for (int i = 0; i < sequentialSize; i++) {
            LogUtils.d(TAG, "sequential " + sequentials[i]);
            QzeSequential qzeSequential = sequentials[i];
            int cellCount = qzeSequential.getCellCount();
            ArrayList<SequentialElement.SequentialResources> resourceIds = new ArrayList<>(cellCount);
            for (int j = 0; j < cellCount; j++) {
                QzeHitTestInfo hitTestInfo = qzeSequential.getCellImageInfo(j);
                LogUtils.d(TAG, "sequential " + hitTestInfo.mSrcImagePath);
                Uri imageUri = Uri.parse(url + hitTestInfo.mSrcImagePath);
                String title = hitTestInfo.mMainTitle;
                String desc = hitTestInfo.mSubTitle;
                resourceIds.add(new SequentialElement.SequentialResources(imageUri, title, desc));
            }
            LogUtils.d(TAG, "sequential " + cellCount);
            Rect rectangle1 = KernelUtils.qzBox2Rect(qzeSequential.getImageBoundary());
            Rect rectangle2 = KernelUtils.qzBox2Rect(qzeSequential
                    .getFirstTitleBoundaryInSequential());
            Rect rectangle3 = KernelUtils.qzBox2Rect(qzeSequential
                    .getSecondTitleBoundaryInSequential());
            Rect rectangle4 = KernelUtils.qzBox2Rect(qzeSequential.getBoundary());
            objects.add(new SequentialElement(resourceIds, rectangle1, rectangle2, rectangle3,
                    rectangle4));
        }

        /**
         * 三方文档
         */
        QzDocumentInfo[] qzDocumentInfos = qzePage.getPageDocumentInfo();
        // Third-party documents get a document URI, a placeholder image URI and their box, all
        // resource paths under the url prefix.
        int documentInfoSize = qzDocumentInfos != null ? qzDocumentInfos.length : 0;
        for (int i = 0; i < documentInfoSize; i++) {
            QzDocumentInfo qzDocumentInfo = qzDocumentInfos[i];
            LogUtils.d(TAG, "qzDocumentInfo " + qzDocumentInfo);

            Uri documentUri = Uri.parse(url + qzDocumentInfo.mDocumentPath);
            Rect rectangle4 = KernelUtils.qzBox2Rect(qzDocumentInfo.mRectBox);
            Uri placeImageUri = Uri.parse(url + qzDocumentInfo.mPlaceImagePath);
            objects.add(new DocumentElement(documentUri, rectangle4, placeImageUri));
        }

        /**
         * 找全屏图片
         */
        QzeHitTestInfo fullScreenImage = qzePage.getFullScreenImage();
        LogUtils.d(TAG, "fullScreenImage " + fullScreenImage);
        // The engine returns at most one full-screen image, and it is added last.
        if (fullScreenImage != null) {
            Uri uri = Uri.parse(url + fullScreenImage.mSrcImagePath);
            objects.add(new FullScreenElement(uri));
        }
        return objects;
    }

    /**
     * Lists the page's audio objects. A disabled page gives an empty list. An object of type 11 is
     * flagged to move on to the next page automatically.
     */
    @Override
    protected List<AudioElement> getAudios(ReaderPageEntity readerPageEntity) {
        QzePage qzePage = qzeBook.getPageOfChapterEx(readerPageEntity.getChapterIndex(),
                readerPageEntity.getChapterPageIndex());
        if (!qzePage.isEnable()) {
            return Collections.emptyList();
        }
        // getBookCover always returns the fixed cover path, so every audio element gets the cover
        // URI under the url prefix.
        String bookCover = getBookCover();
        Uri mediaPlayCover = TextUtils.isEmpty(bookCover) ? null : Uri.parse(url +
                bookCover);

        ArrayList<AudioElement> list = new ArrayList<>();

        QzAudioInfo[] qzAudioInfoArray = qzePage.getPageAudioInfo();
        int audioCount = qzAudioInfoArray != null ? qzAudioInfoArray.length : 0;
        for (int i = 0; i < audioCount; ++i) {
            QzAudioInfo qzAudioInfo = qzAudioInfoArray[i];
            boolean pageAutoForwards = 11 == qzAudioInfo.mObjType;
            AudioElement audioElement = new AudioElement(readerPageEntity.getChapterIndex(),
                    readerPageEntity.getChapterPageIndex(),
                    Uri.parse(isHttp(qzAudioInfo.mAudioPath) ? qzAudioInfo.mAudioPath : url +
                            qzAudioInfo.mAudioPath),
                    Uri.parse(url + qzAudioInfo.mPlaceImagePath), pageAutoForwards,
                    KernelUtils.qzBox2Rect(qzAudioInfo.mRectBox));
            audioElement.setCover(mediaPlayCover);
            list.add(audioElement);
            LogUtils.d(TAG, "pageAudioInfo " + qzAudioInfo);
        }
        return list;
    }

    /**
     * 处理段落音频播放。
     * 光标和背景音乐等
     */
    @Override
    protected List<AudioElement> getParaAudio(ReaderPageEntity readerPageEntity,
                                              List<AudioElement> audios) {
        // Builds paragraph audio from the page's background audio entries whose bChapter is 0 and
        // whose paragraph has line boxes, and chains them to each other and to the last element of
        // audios. Each chain link hands automatic continuation from the previous element to the
        // next.
        Uri mediaPlayCover = Uri.parse(url + getBookCover());

        List<AudioElement> audioElements = new ArrayList<>();
        // Chaining can start from the previous page's list only when its last element still
        // continues automatically; otherwise the first element here gets a null predecessor.
        AudioElement preAudioElement = ListUtils.isNullOrEmpty(audios) ? null : audios.get(audios
                .size() - 1);
        preAudioElement = preAudioElement != null && preAudioElement.isAutoPageDown() ?
                preAudioElement : null;

        QzePage qzePage = qzeBook.getPageOfChapterEx(readerPageEntity.getChapterIndex(),
                readerPageEntity.getChapterPageIndex());
        QzChapterAudioInfo[] qzChapterAudioInfos = qzePage.getPageBgAudioInfo();
        int qzChapterAudioInfoChapterAudios = qzChapterAudioInfos != null ? qzChapterAudioInfos
                .length : 0;
        for (int i = 0; i < qzChapterAudioInfoChapterAudios; ++i) {
            QzChapterAudioInfo pageBgAudioInfo = qzChapterAudioInfos[i];
            LogUtils.d(TAG, "pageBgAudioInfo " + pageBgAudioInfo);
            QzAudioParaInfo[] qzAudioParaInfos = pageBgAudioInfo.paraInfo;
            int paraInfoSize = qzAudioParaInfos != null ? qzAudioParaInfos.length : 0;
            for (int j = 0; j < paraInfoSize; j++) {
                QzAudioParaInfo qzAudioParaInfo = qzAudioParaInfos[j];
                long audioBegin = DateTimeUtils.string2long("HH:mm:ss.SSS", qzAudioParaInfo.mAudioBegin);
                long audioEnd = DateTimeUtils.string2long("HH:mm:ss.SSS", qzAudioParaInfo.mAudioEnd);

                // Entries with bChapter 1 are chapter-wide audio and are left to getChapterAudio.
                boolean isParagraphAudio = qzAudioParaInfo.bChapter == 0;
                if (isParagraphAudio) {
                    QzParaInfo qzParaInfo = qzePage.getParaInfo(qzAudioParaInfo.iParaIndex);
                    QzBox[] qzBoxes = qzParaInfo.mParaLineBoxs;
                    if (qzBoxes != null && qzBoxes.length > 0) {
                        Rect[] rectangles = KernelUtils.qzBox2Rect(qzParaInfo.mParaLineBoxs);
                        // The region spans the paragraph lines: top from the first line, bottom
                        // from the last, left and right the widest of all lines. Lines
                        // (10,100,500,130) and (0,130,520,160) give (0,100,520,160).
                        Rect regionRect = new Rect(rectangles[0]);
                        regionRect.bottom = rectangles[rectangles.length - 1].bottom;
                        for (Rect rectangle : rectangles) {
                            regionRect.left = Math.min(rectangle.left, regionRect.left);
                            regionRect.right = Math.max(rectangle.right, regionRect.right);
                        }
                        AudioElement audioElement = new AudioElement(readerPageEntity
                                .getChapterIndex(), readerPageEntity.getChapterPageIndex(),
                                Uri.parse(isHttp(pageBgAudioInfo.mAudioPath) ? pageBgAudioInfo
                                        .mAudioPath : url + pageBgAudioInfo.mAudioPath),
                                null,
                                true,
                                regionRect, audioBegin, audioEnd);
                        audioElement.setParaLineBoxes(rectangles);
                        audioElement.setParagraphAudio(true);
                        audioElement.setParagraphIndex(qzAudioParaInfo.iParaIndex);
                        audioElement.setCover(mediaPlayCover);
                        // The previous element stops continuing on its own and points forward to
                        // this one, which points back.
                        if (preAudioElement != null) {
                            preAudioElement.setAutoPageDown(false);
                            preAudioElement.setNextAudioElement(audioElement);
                        }
                        audioElement.setPreviousAudioElement(preAudioElement);

                        LogUtils.d(TAG, "pageBgAudioInfo preAudioElement " + preAudioElement);
                        LogUtils.d(TAG, "pageBgAudioInfo audioElement " + audioElement + ", " +
                                "bounds " + Arrays.toString(rectangles));
                        // With bControl 0 this element continues automatically and becomes the
                        // next link's predecessor; otherwise the chain breaks here and the next
                        // element starts a new one.
                        preAudioElement = qzAudioParaInfo.bControl == 0 ? audioElement : null;
                        audioElement.setAutoPageDown(qzAudioParaInfo.bControl == 0);

                        audioElement.setBookUuid(mDocumentEntity.getBookUuid());

                        audioElements.add(audioElement);
                    }
                }
            }
        }
        return audioElements;
    }

    /**
     * Returns the first entry with bChapter 1 across all background audio entries, with start and
     * end positions parsed from "HH:mm:ss.SSS" text, or null when there is none.
     */
    @Override
    protected AudioElement getChapterAudio(ReaderPageEntity readerPageEntity) {
        QzePage qzePage = qzeBook.getPageOfChapterEx(readerPageEntity.getChapterIndex(),
                readerPageEntity.getChapterPageIndex());
        QzChapterAudioInfo[] qzChapterAudioInfos = qzePage.getPageBgAudioInfo();
        int qzChapterAudioInfoChapterAudios = qzChapterAudioInfos != null ? qzChapterAudioInfos
                .length : 0;
        if (qzChapterAudioInfoChapterAudios == 0) {
            return null;
        }
        for (int i = 0; i < qzChapterAudioInfoChapterAudios; ++i) {
            QzChapterAudioInfo pageBgAudioInfo = qzChapterAudioInfos[i];
            LogUtils.d(TAG, "pageBgAudioInfo " + pageBgAudioInfo);
            QzAudioParaInfo[] qzAudioParaInfos = pageBgAudioInfo.paraInfo;
            int paraInfoSize = qzAudioParaInfos != null ? qzAudioParaInfos.length : 0;
            for (int j = 0; j < paraInfoSize; ++j) {
                QzAudioParaInfo qzAudioParaInfo = qzAudioParaInfos[j];
                long audioBegin = DateTimeUtils.string2long("HH:mm:ss.SSS", qzAudioParaInfo.mAudioBegin);
                long audioEnd = DateTimeUtils.string2long("HH:mm:ss.SSS", qzAudioParaInfo.mAudioEnd);

                boolean isChapterAudio = qzAudioParaInfo.bChapter == 1;
                if (isChapterAudio) {
                    AudioElement audioElement = new AudioElement(Uri.parse(isHttp(pageBgAudioInfo
                            .mAudioPath) ? pageBgAudioInfo.mAudioPath : url + pageBgAudioInfo
                            .mAudioPath));
                    audioElement.setChapterIndex(readerPageEntity.getChapterIndex());
                    audioElement.setChapterAudio(true);
                    audioElement.setStartPosition(audioBegin);
                    audioElement.setEndPosition(audioEnd);

                    String bookCover = getBookCover();
                    Uri mediaPlayCover = TextUtils.isEmpty(bookCover) ? null : Uri.parse(url + bookCover);
                    audioElement.setCover(mediaPlayCover);

                    return audioElement;
                }
            }
        }
        return null;
    }

    /**
     * Splits the paragraphs spanned by the page, both ends included, into speakable fragments with
     * their boxes. Blank paragraphs are skipped, and so are cells without boxes, cells whose
     * adjusted start falls outside the text, and fragments that are only punctuation.
     */
    @Override
    protected List<SpeechElement> getSpeechElements(ReaderPageEntity readerPageEntity) {
        QzePage qzePage = qzeBook.getPageOfChapterEx(readerPageEntity.getChapterIndex(),
                readerPageEntity.getChapterPageIndex());
        int startParaIndex = readerPageEntity.getStartParaIndex();
        int endParaIndex = readerPageEntity.getEndParaIndex();
        LogUtils.d(TAG, "getSpeechElements startParaIndex " + startParaIndex + ", endParaIndex " +
                endParaIndex + ", " + readerPageEntity);
        // The capacity is only a hint; the list grows as needed.
        List<SpeechElement> readerSpeechEntityList = new ArrayList<>(endParaIndex - startParaIndex);
        for (int i = startParaIndex; i <= endParaIndex; i++) {
            QzParaReadingAloudInfo qzParaReadingAloudInfo = qzePage.getParaReadingAloudInfo(i,
                    2);
            QzParaReadingAloudInfoCell[] qzParaReadingAloudInfoCells =
                    qzParaReadingAloudInfo.mCells;
            int size1 = qzParaReadingAloudInfoCells == null ? 0 : qzParaReadingAloudInfoCells
                    .length;
            if (TextUtils.isEmpty(qzParaReadingAloudInfo.mContent)) {
                continue;
            }
            if (TextUtils.isEmpty(qzParaReadingAloudInfo.mContent.trim())) {
                continue;
            }
            int length = qzParaReadingAloudInfo.mContent.length();
            for (int j = 0; j < size1; j++) {
                if (qzParaReadingAloudInfoCells[j].mBox != null && qzParaReadingAloudInfoCells[j]
                        .mBox.length > 0) {
                    int start;
                    int end;
                    // In the first paragraph, cell offsets are shifted back by the page's start
                    // atom and the end is made exclusive. Start atom 40 with cell 50..59 gives
                    // start 10 and end min(length, 20); a cell starting before atom 40 gets a
                    // negative start and is skipped.
                    if (i == startParaIndex) {
                        end = Math.min(length, qzParaReadingAloudInfoCells[j].iEnd + 1 -
                                readerPageEntity.getStartAtomIndex());
                        start = qzParaReadingAloudInfoCells[j].iBegin - readerPageEntity
                                .getStartAtomIndex();
                    } else {
                        start = qzParaReadingAloudInfoCells[j].iBegin;
                        end = Math.min(length, qzParaReadingAloudInfoCells[j].iEnd + 1);
                    }
                    if (start <= end && start <= length && start >= 0) {
                        LogUtils.d(TAG, "getSpeechElements content " + start + ", " + end + ", " +
                                length);
                        String content = qzParaReadingAloudInfo.mContent.substring(start, end).trim();
                        // 去掉标点后为空的片段不朗读
                        String speakContent = content.replaceAll("[\\p{Pc}|\\p{P}|\\p{Punct}]","");
                        LogUtils.d(TAG, "getSpeechElements content " + content + ", " +
                                "speakText " + speakContent);
                        // The fragment keeps its punctuation for display; only the
                        // punctuation-stripped copy decides whether anything is left to speak.
                        if (!TextUtils.isEmpty(speakContent.trim())) {
                            readerSpeechEntityList.add(new SpeechElement(content, KernelUtils
                                    .qzBox2Rect(qzParaReadingAloudInfoCells[j].mBox)));
                        }
                    }
                }
            }
        }
        return readerSpeechEntityList;
    }

    /**
     * Hit-tests a tap in a fixed order: link, footnote marker, then footnote content. Runs under
     * releaseLock and returns null after close or when nothing matches.
     */
    @Override
    public Element getElement(Context context, ReaderPageEntity readerPageEntity, PointF pointF) {
        synchronized (releaseLock) {
            if (qzeBook == null) {
                return null;
            }
            LogUtils.d(TAG, "getElement " + readerPageEntity + ", pointF " + pointF);
            QzePage qzePage = qzeBook.getPageOfChapterEx(readerPageEntity.getChapterIndex(),
                    readerPageEntity.getChapterPageIndex());
            QzPos qzPos = KernelUtils.pointF2QzPos(pointF);
            QzeLinkInfo qzeLinkInfo = qzePage.hitTestLink(qzPos);
            LogUtils.d(TAG, "getElement " + qzeLinkInfo);
            if (qzeLinkInfo != null) {
                LogUtils.d(TAG, "qzeLinkInfo " + qzeLinkInfo);
                // Link type 1 is external and its target becomes the URI. Type 2 is internal and
                // is resolved to a chapter and paragraph; one that cannot be resolved falls
                // through to the footnote checks.
                if (qzeLinkInfo.mLinkType == 1) {
                    return new ExternalLinkElement(Uri.parse(qzeLinkInfo.mLinkTarget));
                } else if (qzeLinkInfo.mLinkType == 2) {
                    // Internal targets beginning with this fixed prefix are returned as external
                    // links with the raw target, without resolving.
                    if (qzeLinkInfo.mLinkTarget.startsWith("OEBPS/Text/beldetec")) {
                        return new ExternalLinkElement(Uri.parse(qzeLinkInfo.mLinkTarget));
                    }
                    QzFlowPosition qzFlowPosition;
                    // "#id" targets are looked up inside the current chapter; other targets are
                    // lower-cased and resolved across the book with their anchor passed
                    // separately.
                    if (qzeLinkInfo.mLinkTarget.startsWith("#")) {
                        String flowId = qzeLinkInfo.mLinkTarget.substring(1);
                        qzFlowPosition = qzeBook.getFlowPosition(readerPageEntity.getChapterIndex(),
                                flowId);
                    } else {
                        qzFlowPosition = qzeBook.getFlowPositionByLink(qzeLinkInfo.mLinkTarget.toLowerCase(),
                                qzeLinkInfo.mLinkAnchor);
                    }
                    LogUtils.d(TAG, "qzFlowPosition " + qzFlowPosition);
                    // The jump target keeps chapter and paragraph, with atom index 0.
                    if (qzFlowPosition != null) {
                        return new InternalLinkElement(mDocumentEntity.getBookUuid(), new BookPosition
                                ((int) qzFlowPosition.mChapterIndex, (int) qzFlowPosition.mParaIndex, 0));
                    }
                }
            }

            //返回注释内容对象
            QzeFootnoteInfo qzeFootnoteInfo1 = qzePage.hitTestFootnote(qzPos);
            LogUtils.d(TAG, "qzeFootnoteInfo " + qzeFootnoteInfo1);
            // A footnote marker returns its text and box.
            if (qzeFootnoteInfo1 != null) {
                Rect rect = KernelUtils.qzBox2Rect(qzeFootnoteInfo1.mFootnoteBox);
                return new AnnotationElement(qzeFootnoteInfo1.mFootInfo, rect);
            }

            //返回注释内容对象
            QzFootnoteInfo qzeFootnoteContent = qzePage.getFootnoteContent(qzPos);
            LogUtils.d(TAG, "footnoteContent " + qzeFootnoteContent);
            // Footnote content is laid out at a fixed width from a dimension resource; the engine
            // supplies the height for that width, and the content is rendered into a bitmap of
            // that size.
            if (qzeFootnoteContent != null) {
                int width = context.getResources().getDimensionPixelOffset(R.dimen
                        .reader_rich_annotation_content_width);
                long height1 = qzeBook.getLayoutPageHeight(readerPageEntity.getChapterIndex(),
                        qzeFootnoteContent.mStartPos,
                        qzeFootnoteContent.mEndPos, width);
                int height = (int) height1;

                Bitmap bitmap = ImageLoader.getImageLoader().createBitmap(context, width, height,
                        Bitmap.Config.ARGB_8888);
                QzFlowRenderOption option = new QzFlowRenderOption();
                option.mBitmap = bitmap;
                option.mWidth = width;
                option.mHeight = height;
                LogUtils.d(TAG, "footnoteContent width " + width + ", height " + height);
                // The footnote has its own page handle, sized to the bitmap before rendering; a
                // nonzero render result gives null.
                QzePage qzePage1 = new QzePage(qzeFootnoteContent.mPageHandle);
                qzePage1.setPageBox(width, height);
                if (qzePage1.render(option) == 0) {
                    return new AnnotationElement(option.mBitmap, KernelUtils.qzBox2Rect(qzeFootnoteContent.mRectBox));
                }
            }
            return null;
        }
    }

    /**
     * Returns a new list with the same entries; it shares the this-monitor with
     * parseChapterContent.
     */
    @Override
    public synchronized ArrayList<ChapterEntity> getChapterEntities() {
        return new ArrayList<>(mChapterEntities);
    }

    /**
     * Hit-tests the text at a point and returns the first two engine positions as a [begin, end]
     * pair, or null when the engine finds nothing.
     */
    @Override
    protected BookPosition[] getBookPosition(ReaderPageEntity readerPageEntity, PointF pointF) {
        LogUtils.d(TAG, "getBookPosition ");
        QzePage qzePage = qzeBook.getPageOfChapterEx(readerPageEntity.getChapterIndex(),
                readerPageEntity.getChapterPageIndex());
        QzPos qzPos = KernelUtils.pointF2QzPos(pointF);
        QzFlowPosition[] qzFlowPositions = qzePage.hitTestTextRange(qzPos);
        LogUtils.d(TAG, "getBookPosition qzFlowPositions " + Arrays.toString(qzFlowPositions) +
                ", " + pointF);
        if (qzFlowPositions == null || qzFlowPositions.length == 0) {
            return null;
        }
        return new BookPosition[]{new BookPosition((int) qzFlowPositions[0].mChapterIndex,
                (int) qzFlowPositions[0].mParaIndex, (int) qzFlowPositions[0].mAtomIndex),
                new BookPosition((int) qzFlowPositions[1].mChapterIndex, (int) qzFlowPositions[1]
                        .mParaIndex, (int) qzFlowPositions[1].mAtomIndex)};
    }

    /**
     * The move and end points are not used; the result depends only on the start point.
     */
    @Override
    protected BookPosition[] getBookPosition(ReaderPageEntity readerPageEntity, PointF startPointF,
                                             PointF movePointF, PointF endPointF) {
        return getBookPosition(readerPageEntity, startPointF);
    }

    /**
     * Returns highlight rectangles for a range, or null for an empty range or when the engine has
     * no boxes. Neighbouring boxes in the array with the same top are merged into one rectangle.
     */
    @Override
    public RectF[] getTextRects(ReaderPageEntity readerPageEntity, BookPosition startPosition,
                                BookPosition endPosition) {
        LogUtils.d(TAG, "textRects " + startPosition + ", endPosition " + endPosition);
        if (startPosition.equals(endPosition)) {
            return null;
        }
        QzePage qzePage = qzeBook.getPageOfChapterEx(readerPageEntity.getChapterIndex(),
                readerPageEntity.getChapterPageIndex());
        QzFlowPosition begin = KernelUtils.getQzFlowPosition(startPosition);
        QzFlowPosition end = KernelUtils.getQzFlowPosition(endPosition);
        QzBox[] textRects = qzePage.getTextRects(begin, end);
        if (textRects == null || textRects.length == 0) {
            return null;
        }
        RectF rectTemp = null;
        List<RectF> rectangles = new ArrayList<>();
        // Boxes (10,100,50,120), (50,100,90,120), (0,120,40,140) give (10,100,90,120) and
        // (0,120,40,140). Merging only extends the right edge, and relies on qzBox2RectF placing
        // mY0 in top.
        for (QzBox textRect : textRects) {
            if (rectTemp != null && rectTemp.top == textRect.mY0) {
                rectTemp.right = textRect.mX1;
            } else {
                rectTemp = KernelUtils.qzBox2RectF(textRect);
                rectangles.add(rectTemp);
            }
        }
        LogUtils.d(TAG, "textRects " + rectangles);
        return rectangles.toArray(new RectF[rectangles.size()]);
    }

    /**
     * Returns the page text between two positions, or null when they are equal.
     */
    @Override
    protected String getText(ReaderPageEntity readerPageEntity, BookPosition startPosition,
                             BookPosition endPosition) {
        if (startPosition.equals(endPosition)) {
            LogUtils.d(TAG, "getText startPosition.equals(endPosition) " + startPosition +
                    endPosition);
            return null;
        }
        QzePage qzePage = qzeBook.getPageOfChapterEx(readerPageEntity.getChapterIndex(),
                readerPageEntity.getChapterPageIndex());
        QzFlowPosition begin = KernelUtils.getQzFlowPosition(startPosition);
        QzFlowPosition end = KernelUtils.getQzFlowPosition(endPosition);
        String textContentOfRange = qzePage.getTextContentOfRange(begin, end);
        LogUtils.d(TAG, "getText " + textContentOfRange);
        return textContentOfRange;
    }


    /**
     * Finds the next match after a position and wraps it as a result with snippet, page number and
     * chapter name. An empty keyword throws, and null is returned when there is no match, the
     * snippet is empty or the match's page is unknown.
     */
    @Override
    public SearchResultEntity findSearchText(BookPosition bookPosition, String keyword,
                                             int maxSize) {
        if (TextUtils.isEmpty(keyword)) {
            throw new IllegalArgumentException("keyword must be not null");
        }
        QzFlowPosition qzFlowPosition = KernelUtils.getQzFlowPosition(bookPosition);
        // Direction 1 is used for every search.
        int searchDirection = 1;
        QzFlowPosition[] textInBook = qzeBook.findTextInBook(qzFlowPosition, keyword,
                searchDirection);
        LogUtils.d(TAG, "textInBook " + Arrays.toString(textInBook));
        // A match must come back as exactly two positions, its start and end.
        if (textInBook == null || textInBook.length != 2) {
            return null;
        }
        QzFindTextSnippet searchTextSnippet = qzeBook.getFindTextSnippet(textInBook[0], keyword,
                maxSize);
        String resultText = searchTextSnippet.mSnippetText;
        if (!TextUtils.isEmpty(resultText)) {
            SearchResultEntity resultItem = new SearchResultEntity(keyword, resultText,
                    KernelUtils.getBookPosition(textInBook[0]),
                    KernelUtils.getBookPosition(textInBook[1]));
            // The page number is set before the -1 check, but a -1 result is then dropped, so only
            // located matches are returned.
            int pageNum = getPageNum(resultItem.getStartPosition());
            resultItem.setPageNum(pageNum);
            if (pageNum == -1) {
                return null;
            }
            ReaderPageEntity readerPageEntity = getReaderPageEntity(pageNum);
            resultItem.setChapterName(readerPageEntity != null ? readerPageEntity
                    .getChapterName() : null);
            return resultItem;
        }
        return null;
    }

    /**
     * Serves a resource as the read end of a pipe while a worker thread fills the write end. The
     * cover path copies the engine's cover bytes; any other name streams the engine file. Empty
     * covers and streams that fail to open give null.
     */
    @Override
    protected ParcelFileDescriptor getParcelFileDescriptor(String fileName) {
        LogUtils.d(TAG, "getParcelFileDescriptor " + fileName);
        if (BOOK_COVER.equals(fileName)) {

            QzFileInfo bookCover = new QzFileInfo();
            qzeBook.getBookCover(bookCover);
            if (bookCover.data == null || bookCover.data.length == 0) {
                return null;
            }
            try {
                ParcelFileDescriptor[] parcelFileDescriptors = ParcelFileDescriptor.createPipe();
                // The writer closes the write end in finally, so the reader gets end of stream
                // after the last byte or after a write error.
                mExecutor.execute(() -> {
                    ParcelFileDescriptor.AutoCloseOutputStream autoCloseOutputStream = null;
                    try {
                        autoCloseOutputStream = new ParcelFileDescriptor
                                .AutoCloseOutputStream(parcelFileDescriptors[1]);
                        autoCloseOutputStream.write(bookCover.data);
                        LogUtils.d(TAG, "AutoCloseOutputStream2 " + fileName + ", " +
                                parcelFileDescriptors[0]);
                    } catch (IOException e) {
                        LogUtils.d(TAG, e.toString(), e);
                    } finally {
                        if (autoCloseOutputStream != null) {
                            StreamUtils.close(autoCloseOutputStream);
                        }
                    }
                });
                LogUtils.d(TAG, "getParcelFileDescriptor " + fileName + ", " + parcelFileDescriptors[0]);
                return parcelFileDescriptors[0];
            } catch (IOException e) {
                LogUtils.d(TAG, e.toString(), e);
            }
            return null;
        } else {
            QzStream qzStream = qzeBook.getBookFileStream(fileName);
            try {
                // Mode 3 is used for every stream opened here and in openInputStream; only status
                // 0 counts as open.
                int status = qzStream.open(3);
                LogUtils.d(TAG, "open " + status);
                if (status == 0) {

                    ParcelFileDescriptor[] parcelFileDescriptors = ParcelFileDescriptor.createPipe();
                    EpubRunnable epubRunnable = new EpubRunnable(qzStream, new ParcelFileDescriptor
                            .AutoCloseOutputStream(parcelFileDescriptors[1]));
                    mExecutor.execute(epubRunnable);

                    return parcelFileDescriptors[0];
                }
            } catch (IOException e) {
                LogUtils.d(TAG, e.toString(), e);
            }
            // Reached when opening or pipe creation fails, so the engine stream is closed before
            // null is returned.
            qzStream.close();
            return null;
        }
    }

    /**
     * Returns an open engine stream that the caller must close, or null after closing it when
     * opening fails.
     */
    @Override
    protected QzStream openInputStream(String fileName) {
        QzStream qzStream = qzeBook.getBookFileStream(fileName);
        try {
            int status = qzStream.open(3);
            LogUtils.d(TAG, "open " + status);
            if (status == 0) {
                return qzStream;
            }
        } catch (IOException e) {
            LogUtils.d(TAG, e.toString(), e);
        }
        qzStream.close();
        return null;
    }

    /**
     * True while the chapter is in the cache list; the monitor is reentrant, so
     * renderingPageBitmap can call this while already holding it.
     */
    private boolean isChapterRendered(int chapterIndex) {
        boolean contains;
        synchronized (mChapterIndices) {
            contains = mChapterIndices.contains(chapterIndex);
            LogUtils.d(TAG, "isChapterRendered chapterIndex " + chapterIndex + ", contains " +
                    contains);
        }
        return contains;
    }

    /**
     * Moves a chapter to the front when init is set (released first) or to the back otherwise
     * (released last). [3,5,7] plus 5 without init gives [3,7,5]; then 9 with init gives
     * [9,3,7,5].
     */
    private void addChapter2Cache(int chapterIndex, boolean init) {
        synchronized (mChapterIndices) {
            // The Integer cast selects remove(Object); an int argument would call remove(int) and
            // delete by position.
            mChapterIndices.remove((Integer) chapterIndex);
            int position = init ? 0 : mChapterIndices.size();
            mChapterIndices.add(position, chapterIndex);
        }
    }

    /**
     * 把当前章节及前后两章移到缓存队尾，避免被优先释放
     */
    private void sort(int chapterIndex) {
        // Moves index ±2, then ±1, then the chapter itself to the back, so the current chapter
        // ends last. Chapter 5 in [3,4,5,6,7,9] gives [9,3,7,4,6,5], leaving 9 first to be
        // released.
        synchronized (mChapterIndices) {
            for (int i = 2; i >= 0; i--) {
                if (mChapterIndices.remove((Integer) (chapterIndex - i))) {
                    mChapterIndices.add((chapterIndex - i));
                }
                if (mChapterIndices.remove((Integer) (chapterIndex + i))) {
                    mChapterIndices.add((chapterIndex + i));
                }
            }
        }
    }

    /**
     * Frees one chapter: takes semaphore two, the list monitor, then semaphore one, so it waits
     * for a listing or a render on another thread. It then drops the chapter from the cache list
     * and the rendered-page record and clears its engine data.
     */
    private void clearChapterData(int chapterIndex) {
        acquireChapterReleaseLock2(2);
        synchronized (mChapterIndices) {
            acquireChapterReleaseLock1(2);
            mChapterIndices.remove((Integer) chapterIndex);
            synchronized (renderPageMap) {
                renderPageMap.remove(chapterIndex);
            }
            qzeBook.clearChapterData(chapterIndex);
            releaseChapterReleaseLock1(2);
        }
        releaseChapterReleaseLock2(2);
    }

    /**
     * Evicts from the front until at most seven chapters remain; with nine cached, the first two
     * are cleared.
     */
    @Override
    void releaseChapterData() {
        synchronized (mChapterIndices) {
            while (mChapterIndices.size() > MAX_CHAPTER_CACHE_SIZE) {
                clearChapterData(mChapterIndices.remove(0));
            }
        }
    }

    /**
     * The argument only labels the log line: 1 for page listing or rendering, 2 for clearing. An
     * interrupt is logged and swallowed, and the method returns without having taken a permit.
     */
    private void acquireChapterReleaseLock1(int remove) {
        try {
            chapterReleaseLock1.acquire();
            LogUtils.e(TAG, "acquireChapterReleaseLock1 " + remove);
        } catch (InterruptedException e) {
            LogUtils.e(TAG, "acquireChapterReleaseLock " + e.toString(), e);
        }
    }

    private void releaseChapterReleaseLock1(int remove) {
        chapterReleaseLock1.release();
        LogUtils.e(TAG, "releaseChapterReleaseLock1 " + remove);
    }

    private void acquireChapterReleaseLock2(int remove) {
        try {
            chapterReleaseLock2.acquire();
            LogUtils.e(TAG, "acquireChapterReleaseLock2 " + remove);
        } catch (InterruptedException e) {
            LogUtils.e(TAG, "acquireChapterReleaseLock " + e.toString(), e);
        }
    }

    private void releaseChapterReleaseLock2(int remove) {
        chapterReleaseLock2.release();
        LogUtils.e(TAG, "releaseChapterReleaseLock2  " + remove);
    }

    /**
     * True once an equal entity rendered successfully and its chapter has not been cleared since.
     */
    @Override
    protected boolean isPageRendered(ReaderPageEntity readerPageEntity) {
        synchronized (renderPageMap) {
            final List<ReaderPageEntity> readerPageEntities = renderPageMap.get(readerPageEntity
                    .getChapterIndex());
            return readerPageEntities != null && readerPageEntities.contains(readerPageEntity);
        }
    }


    /**
     * Both bounds are inclusive; chapters come in HashMap key order, not sorted by index.
     */
    @Override
    ArrayList<ReaderPageEntity> getRenderPageEntities(int startIndex, int endIndex) {
        ArrayList<ReaderPageEntity> readerPageEntities = new ArrayList<>();
        synchronized (renderPageMap) {
            for (Integer chapterIndex : renderPageMap.keySet()) {
                if (chapterIndex >= startIndex && chapterIndex <= endIndex) {
                    readerPageEntities.addAll(renderPageMap.get(chapterIndex));
                }
            }
        }
        return readerPageEntities;
    }

    /**
     * Clears every cached chapter, front to back, through the same path as eviction.
     */
    @Override
    protected void clearAllPages() {
        synchronized (mChapterIndices) {
            while (!mChapterIndices.isEmpty()) {
                clearChapterData(mChapterIndices.remove(0));
            }
        }
    }

    /**
     * Clears parsed pages, closes the engine and sets the handle to null under releaseLock; a
     * second call does nothing.
     */
    @Override
    public void close() {
        synchronized (releaseLock) {
            if (qzeBook != null) {
                LogUtils.d(TAG, "close1");
                qzeBook.clearAllParsedPages();
                qzeBook.close();
                LogUtils.d(TAG, "close2");
                qzeBook = null;
            }
        }
    }

    /**
     * Copies an engine stream into a pipe's write end, closing both ends when finished or on
     * error.
     */
    private static class EpubRunnable implements Runnable {

        private QzStream qzStream;
        private OutputStream outputStream;

        EpubRunnable(QzStream qzStream, OutputStream outputStream) {
            this.qzStream = qzStream;
            this.outputStream = outputStream;
        }

        @Override
        public void run() {
            long time = System.currentTimeMillis();
            try {
                // Reads in 8 KiB chunks and shortens the last one; a length of 20000 gives 8192,
                // 8192 and 3616. Each read must return at least the requested count, since exactly
                // that many bytes are written.
                int per = 8 * 1024;
                int length = (int) qzStream.getLength();
                int offset = 0;
                while (offset < length) {
                    if (offset + per > length) {
                        per = length - offset;
                    }
                    byte[] bytes = qzStream.read(per);
                    outputStream.write(bytes, 0, per);
                    offset += per;
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                qzStream.close();
                StreamUtils.close(outputStream);
            }
            LogUtils.d(TAG, "duration " + (System.currentTimeMillis() - time));
        }
    }

    /**
     * Prefix test only, so "https" paths match too; null gives false.
     */
    private static boolean isHttp(String audioPath) {
        return audioPath != null && audioPath.startsWith("http");
    }

    /**
     * Always the fixed path that getParcelFileDescriptor treats as a request for the cover bytes.
     */
    @Override
    protected String getBookCover() {
        return BOOK_COVER;
    }
}
