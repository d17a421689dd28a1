/*
 * Adapts a text-book kernel object to the AbstractBook contract. It opens either a plain file or,
 * when the document carries a key, a text stream read from an entry inside a keyed epub container.
 * It then typesets chapters into page entities and renders pages to bitmaps. It also maps text
 * ranges and touch points to positions and rectangles, extracts read-aloud spans, and searches the
 * text. Two pieces of state are shared. txtBook is set by open and cleared by close.
 * mRenderedPages records rendered pages oldest-first and frees a page's kernel cache when it is
 * evicted. getDocumentPageOfChapter runs the kernel parse for a chapter before reading that
 * chapter's page count and page handles.
 */
package com.braravik.reader.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.RectF;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.braravik.reader.R;
import com.braravik.reader.adapter.PageAdapter;
import com.braravik.reader.core.element.AudioElement;
import com.braravik.reader.core.element.Element;
import com.braravik.reader.core.element.SpeechElement;
import com.braravik.reader.core.entities.BookPosition;
import com.braravik.reader.core.entities.ChapterEntity;
import com.braravik.reader.core.entities.DocumentEntity;
import com.braravik.reader.core.entities.ReaderPageEntity;
import com.braravik.reader.core.entities.RenderingParams;
import com.braravik.reader.core.entities.SearchResultEntity;
import com.braravik.reader.core.entities.SecretKey;
import com.braravik.reader.utils.ImageLoader;
import com.braravik.reader.utils.KernelUtils;
import com.braravik.reader.utils.ListUtils;
import com.braravik.reader.utils.LogUtils;
import com.syteria.kernel.QzArgbColor;
import com.syteria.kernel.QzBox;
import com.syteria.kernel.QzFindTextSnippet;
import com.syteria.kernel.QzFlowPosition;
import com.syteria.kernel.QzFlowRenderOption;
import com.syteria.kernel.QzParaReadingAloudInfo;
import com.syteria.kernel.QzParaReadingAloudInfoCell;
import com.syteria.kernel.QzStream;
import com.syteria.kernel.epublib.QzeBook;
import com.syteria.kernel.epublib.QzeParserOption;
import com.syteria.kernel.txtlib.QzTxtLib;
import com.syteria.kernel.txtlib.QztBook;
import com.syteria.kernel.txtlib.QztPage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class TxtBook extends AbstractBook {
    private static final String TAG = TxtBook.class.getSimpleName();
    /**
     * Upper bound on mRenderedPages. When a page not already in the list is rendered successfully
     * while 100 are held, the oldest one is evicted and its kernel page cache is freed.
     */
    private static final int MAX_PAGE_CACHE_COUNT = 100;
    /**
     * Null until open builds a kernel book, and null again after close. Most methods here
     * dereference it without a null check, so they must run between a successful open and close.
     */
    private QztBook txtBook;
    /**
     * Ordered from least to most recently rendered and guarded by synchronizing on the list
     * itself. Its remove and contains calls rely on ReaderPageEntity equality.
     */
    private ArrayList<ReaderPageEntity> mRenderedPages = new ArrayList<ReaderPageEntity>();

    TxtBook(Context context, DocumentEntity documentEntity, PageAdapter pageAdapter,
                   RenderingParams renderingParams) {
        super(context, documentEntity, pageAdapter, renderingParams);
    }

    @Override
    protected boolean open(RenderingParams renderingParams) {
        // With no key, the document path is read as a plain text file using the work directory.
        // With a key, the path is opened as an epub container and the text comes from one of its
        // entries.
        SecretKey key = mDocumentEntity.getSecretKey();
        if (key == null) {
            txtBook = new QztBook(mDocumentEntity.getPath(), mDocumentEntity.getWorkDir());
        } else {
            System.currentTimeMillis();
            QzeBook epub = new QzeBook(mDocumentEntity.getPath(), "", new com.syteria.kernel.SecretKey(
                    key.getType(), key.getFactory(), key.getModel(), key.getDeviceSn()));
            // The entry is looked up only when the container parse returns 0. Any failure here
            // leaves txtBook null, so open returns false.
            if (epub.prepareParseContent2(0) == 0) {
                QzStream stream = epub.getBookFileStream("META-INF/cliff-content.db");
                if (stream != null) {
                    // The book is built from the stream's native handle with an empty second
                    // argument, unlike the plain branch, which passes the work directory.
                    txtBook = new QztBook(stream.mQZStreamHandle, "");
                }
            }
            // The container is closed on both outcomes of the keyed branch.
            epub.close();
        }
        boolean succeed = false;
        if (txtBook != null) {
            // Typesetting values are applied before prepareParseContent, so the first parse
            // already uses them. Only a zero result counts as success.
            setTypesettingParams(renderingParams);
            succeed = (txtBook.prepareParseContent(0) == 0);
        }

        return succeed;
    }

    @Override
    public boolean registerFont(String fontName, String fontPath) {
        // Creates a new QzTxtLib for the call and passes its registration result straight through.
        return new QzTxtLib().registerFont(fontName, fontPath);
    }

    @Override
    public boolean setDefaultFont(String fontName) {
        QzTxtLib kernel = new QzTxtLib();
        // Sets the default font under two numeric codes. The && short-circuits, so the second call
        // is skipped when the first fails, and true comes back only when both succeed.
        return kernel.setDefaultFont(fontName, 134) && kernel.setDefaultFont(fontName, 0);
    }

    @Override
    public void setTypesettingParams(RenderingParams renderingParams) {
        LogUtils.d(TAG, "prepareParseContent " + renderingParams);
        // Each value is written straight into the kernel book. This throws if open has not created
        // txtBook.
        txtBook.setBodyFontSize(renderingParams.getTextSize());
        txtBook.setLineGap(renderingParams.getLineSpacing());
        txtBook.setParaSpacing(renderingParams.getParagraphSpacing());
        txtBook.setFirstLineIndent(renderingParams.getFirstLineIndent());
        txtBook.setBlankLineStrategy(2);
    }

    // 0表示正确.非0表示不能排版成功的错误码
    private boolean parseChapterContent(RenderingParams renderingParams, int chapterIndex, boolean vertical) {
        // The page box spans the full width and height from the origin, and the padding box is
        // inset by the four paddings. For example, width 1080, height 1920 and 48 on every side
        // give a padding box from (48,48) to (1032,1872).
        QzeParserOption option = new QzeParserOption();
        option.mPageBox = new QzBox();
        option.mPageBox.mX0 = 0;
        option.mPageBox.mY0 = 0;
        option.mPageBox.mX1 = renderingParams.getWidth();
        option.mPageBox.mY1 = renderingParams.getHeight();

        option.mPaddingBox = new QzBox();
        option.mPaddingBox.mX0 = renderingParams.getPaddingLeft();
        option.mPaddingBox.mY0 = renderingParams.getPaddingTop();
        option.mPaddingBox.mX1 = renderingParams.getWidth() - renderingParams.getPaddingRight();
        option.mPaddingBox.mY1 = renderingParams.getHeight() - renderingParams.getPaddingBottom();

        option.mPageTableMode = 0;
        option.mChapterIndex = chapterIndex;
        long result = txtBook.parseContent(option);
        LogUtils.d(TAG, "parseContent " + result);
        return result == 0;
    }

    @Override
    public synchronized List<ReaderPageEntity> getDocumentPageOfChapter(RenderingParams renderingParams, int startAtomIndex, int chapterIndex) {
        // A chapter that fails to lay out yields null, while a chapter that lays out to no pages
        // yields an empty list. Callers must tell the two apart.
        boolean parsed = parseChapterContent(renderingParams, chapterIndex, false);
        if (!parsed) {
            return null;
        }
        long pageCount = txtBook.getPageCountOfChapter(chapterIndex);
        LogUtils.d(TAG, "pageCount " + pageCount);
        if (pageCount == 0) {// 章节没有可计算的页面
            return Collections.emptyList();
        }
        ArrayList<ReaderPageEntity> pageEntities = new ArrayList<>();
        // Read once before the loop and stamped on every page of the chapter.
        int chapterCount = getChapterCount();
        for(int i = 0; i < pageCount; i++) {
            // Wraps the kernel handle for page i and reads its begin and end flow positions. The
            // long paragraph and atom indices are narrowed to int.
            QztPage page = new QztPage(txtBook.getPageOfChapter(chapterIndex, i));
            QzFlowPosition qzBegin = new QzFlowPosition(), qzEnd = new QzFlowPosition();
            page.getBeginPosition(qzBegin);
            page.getEndPosition(qzEnd);
            // The caller's startAtomIndex is passed unchanged into every page entity.
            ReaderPageEntity pageEntity = new ReaderPageEntity(
                    chapterIndex,
                    i,
                    (int) qzBegin.mParaIndex,
                    (int) qzBegin.mAtomIndex,
                    (int) qzEnd.mParaIndex,
                    (int) qzEnd.mAtomIndex,
                    renderingParams, startAtomIndex
            );
            pageEntity.setChapterCount(chapterCount);
            pageEntities.add(pageEntity);
        }
        return pageEntities;
    }

    @Override
    public void initChapterEntities() {
        // The first call creates one entity per kernel chapter, each pointing at page 0 of its
        // chapter. Later calls keep the entities and only reset their page numbers to -1, which
        // marks them for initChapterPageNum to fill in again.
        if (ListUtils.isNullOrEmpty(mChapterEntities)) {
            for(int i = 0; i < getChapterCount(); i++) {
                String chapterName = txtBook.getChapterTitle(i);
                LogUtils.d(TAG, "chapterName "+ chapterName);
                BookPosition position = new BookPosition();
                position.setChapterIndex(i);
                position.setChapterPageIndex(0);
                ChapterEntity chapterEntity = new ChapterEntity(
                        i,
                        chapterName, 0,
                        position
                );
                mChapterEntities.add(chapterEntity);
            }
        } else {
            synchronized (mChapterEntities) {
                for(ChapterEntity chapterEntity : mChapterEntities) {
                    chapterEntity.setPageNum(-1);
                }
            }
        }
    }

    @Override
    List<ChapterEntity> getChapterEntities(ReaderPageEntity pageEntity, List<ChapterEntity> contentEntities) {
        // The page-based variant returns the supplied list unchanged.
        return contentEntities;
    }

    @Override
    List<ChapterEntity> getChapterEntities(int pageIndex, List<ChapterEntity> contentEntities) {
        // Binary search that compares pageIndex against each entity's chapter index, so the list
        // must be sorted by chapter index in ascending order. high starts at size rather than size
        // - 1, and the mid >= size check stops the loop instead of reading past the end. Example:
        // size 3 and pageIndex 5 give mid 1, then 2, then 3, then a break and null. An empty list
        // gives mid 0 and null.
        int size = ListUtils.size(contentEntities);
        int high = size;
        int low = 0;

        while (low <= high) {
            int mid = (low + high) / 2;
            if (mid >= size) {
                break;
            }
            ChapterEntity chapterEntity = contentEntities.get(mid);
            int chapterIndex = chapterEntity.getChapterIndex();
            if (pageIndex < chapterIndex) {
                high = mid - 1;
            } else if (pageIndex > chapterIndex) {
                low = mid + 1;
            } else {
                return Collections.singletonList(chapterEntity);
            }
        }
        return null;
    }


    @Override
    protected int initChapterPageNum(int chapterIndex, int pageIndex, List<ReaderPageEntity> list, boolean init) {
        // Walks forward from pageIndex while pages belong to chapterIndex or an earlier chapter.
        // Each chapter entity still at -1 gets the index of the first page that carries it. The
        // returned value is the index of the first page past that chapter. When init is set, every
        // page is renumbered from 0 with the list size as its page count, and the size is returned
        // instead; for 5 pages that is 5.
        int size = ListUtils.size(list);
        int actualPageIndex = pageIndex;

        while (actualPageIndex < size) {
            ReaderPageEntity pageEntity = list.get(actualPageIndex);
            if (pageEntity.getChapterIndex() > chapterIndex) {
                break;
            }
            List<ChapterEntity> chapterEntities = pageEntity.getChapterEntities();
            if (chapterEntities != null) {
                for(ChapterEntity chapterEntity : chapterEntities) {
                    if (chapterEntity.getPageNum() == -1) {
                        chapterEntity.setPageNum(actualPageIndex);
                    }
                }
            }
            actualPageIndex += 1;
        }
        if (init) {
            actualPageIndex = 0;
            for(ReaderPageEntity pageEntity: list) {
                pageEntity.setPageNum(actualPageIndex);
                pageEntity.setPageCount(size);
                actualPageIndex += 1;
            }
        }

        return actualPageIndex;
    }

    @Override
    public synchronized Bitmap renderingPageBitmap(ReaderPageEntity pageEntity, boolean imageTransform, boolean isArgb) {
        int width = pageEntity.getWidth();
        int height = pageEntity.getHeight();
        // The bitmap is always created as ARGB_8888. Any conversion happens only after a
        // successful render.
        Bitmap bitmap = ImageLoader.getImageLoader().createBitmap(mContext, width, height, Bitmap.Config.ARGB_8888);
        QzFlowRenderOption cairoData = new QzFlowRenderOption();
        cairoData.mBitmap = bitmap;
        cairoData.mWidth = width;
        cairoData.mHeight = height;
        boolean isNightMode = pageEntity.isNightMode();
        // The colour is set on the shared kernel book before each render. Transformed pages use
        // the selected-text resource colour; other pages use the page's day or night colour.
        if (imageTransform) {
            txtBook.setTextColor(new QzArgbColor(ContextCompat.getColor(mContext, R.color.reader_text_color_of_selected)));
        } else {
            txtBook.setTextColor(new QzArgbColor(isNightMode ? pageEntity.getTextColorInNightMode() : pageEntity.getTextColor()));
        }
        QztPage page = new QztPage(txtBook.getPageOfChapter(pageEntity.getChapterIndex(), pageEntity.getChapterPageIndex()));
        // Only a zero result counts as success. Any other result returns null and leaves the cache
        // list untouched.
        long result = page.render(cairoData);
        if (result == 0) {
            synchronized (mRenderedPages) {
                // Removing before adding moves an already rendered page to the tail, so the head
                // is always the least recently rendered page. Eviction then takes pages from the
                // head until at most 100 remain. The monitor is reentrant, so releasePage can lock
                // it again from here.
                mRenderedPages.remove(pageEntity);
                mRenderedPages.add(pageEntity);
                while (mRenderedPages.size() > MAX_PAGE_CACHE_COUNT) {
                    ReaderPageEntity remove = mRenderedPages.remove(0);
                    releasePage(remove);
                }
            }
            // When isArgb is false, the ARGB bitmap is passed through convert2RGB565 with the
            // page's background colour.
            return isArgb ? bitmap : convert2RGB565(mContext, bitmap, pageEntity.getBackgroundColor());
        }
        return null;
    }

    @Override
    public String getText(ReaderPageEntity pageEntity, BookPosition start, BookPosition end) {
        // An empty range with equal positions yields null rather than an empty string.
        if (start.equals(end)) {
            return null;
        }
        QztPage page = new QztPage(txtBook.getPageOfChapter(pageEntity.getChapterIndex(), pageEntity.getChapterPageIndex()));
        return page.getTextContentOfRangeEx(KernelUtils.getQzFlowPosition(start), KernelUtils.getQzFlowPosition(end));
    }

    @Override
    public RectF[] getTextRects(ReaderPageEntity pageEntity, BookPosition start, BookPosition end) {
        if (start.equals(end)) {
            return null;
        }
        LogUtils.d(TAG, "getTextRects  "+ start+ ", " +  end);
        QztPage page = new QztPage(txtBook.getPageOfChapter(pageEntity.getChapterIndex(), pageEntity.getChapterPageIndex()));
        // The boxes are merged into rectangles per line. A box whose top equals the previous
        // rectangle's top extends that rectangle's right edge to its own x1. Any other box starts
        // a new rectangle. Boxes (10,100,20,120), (20,100,30,120) and (10,130,20,150) become
        // (10,100,30,120) and (10,130,20,150). Only neighbouring boxes are compared.
        QzBox[] textRects = page.getTextRectsEx(KernelUtils.getQzFlowPosition(start), KernelUtils.getQzFlowPosition(end));
        LogUtils.d(TAG, "getTextRects  "+ Arrays.toString(textRects));
        if (textRects == null || textRects.length == 0) {
            return null;
        }

        List<RectF> rectFS = new ArrayList<>();
        RectF last = null;
        for(QzBox box : textRects) {
            if (last == null || last.top != box.mY0) {
                last = KernelUtils.qzBox2RectF(box);
                rectFS.add(last);
            } else {
                last.right = box.mX1;
            }
        }
        LogUtils.d(TAG, "textRects "+ rectFS);
        return rectFS.toArray(new RectF[rectFS.size()]);
    }

    @Override
    protected BookPosition[] getBookPosition(ReaderPageEntity page, PointF pointF) {
        QztPage pageAtPosition = new QztPage(txtBook.getPageOfChapter(page.getChapterIndex(), page.getChapterPageIndex()));
        // The hit test gives the range under the point. The first two positions become start and
        // end, so a non-empty result is expected to hold at least two.
        QzFlowPosition[] qzFlowPositions = pageAtPosition.hitTestTextRange(KernelUtils.pointF2QzPos(pointF));
        LogUtils.d(TAG, "qzFlowPositions " + Arrays.toString(qzFlowPositions));
        if (qzFlowPositions == null || qzFlowPositions.length == 0) {
            return null;
        }
        return new BookPosition[]{
                new BookPosition(page.getChapterIndex(), (int)qzFlowPositions[0].mParaIndex, (int)qzFlowPositions[0].mAtomIndex),
                new BookPosition(page.getChapterIndex(), (int)qzFlowPositions[1].mParaIndex, (int)qzFlowPositions[1].mAtomIndex),
        };
    }

    @Override
    protected BookPosition[] getBookPosition(ReaderPageEntity page, PointF origin, PointF lastPoint, PointF pointF) {
        QztPage pageAtPosition = new QztPage(txtBook.getPageOfChapter(page.getChapterIndex(), page.getChapterPageIndex()));
        // The range runs from the previous touch point to the current one. When both atom indices
        // are equal, the end is widened by 3 atoms and capped at the page's end atom index.
        // Example: atom 40 on a page ending at 100 gives an end of 43, but a page ending at 41
        // gives 41. The end paragraph comes from the second position.
        QzFlowPosition[] qzFlowPositions = pageAtPosition.getSelectionRange(KernelUtils.pointF2QzPos(lastPoint), KernelUtils.pointF2QzPos(pointF));
        LogUtils.d(TAG, "getBookPosition qzFlowPositions "+ Arrays.toString(qzFlowPositions) + ", " + lastPoint + ", "+ pointF);
        if (qzFlowPositions == null || qzFlowPositions.length == 0) {
            return null;
        }
        return new BookPosition[]{
                new BookPosition(page.getChapterIndex(), (int)qzFlowPositions[0].mParaIndex, (int)qzFlowPositions[0].mAtomIndex),
                new BookPosition(page.getChapterIndex(),
                        (int) qzFlowPositions[1].mParaIndex,
                        qzFlowPositions[0].mAtomIndex == qzFlowPositions[1].mAtomIndex ? Math.min(page.getEndAtomIndex(), (int)qzFlowPositions[0].mAtomIndex + 3) : (int) qzFlowPositions[1].mAtomIndex),
        };
    }

    @Override
    public Element getElement(Context ctx, ReaderPageEntity page, PointF pointF) {
        return null;
    }

    @Override
    protected List<SpeechElement> getSpeechElements(ReaderPageEntity pageEntity) {
        QztPage page = new QztPage(txtBook.getPageOfChapter(pageEntity.getChapterIndex(), pageEntity.getChapterPageIndex()));
        // Each paragraph on the page is asked for its read-aloud info. Paragraphs whose content is
        // empty or only whitespace are skipped.
        int paraCount = page.getParaCount();
        List<SpeechElement> elements = new ArrayList<>(paraCount);
        for(int i = 0; i < paraCount; i++) {
            QzParaReadingAloudInfo info = page.getParaReadingAloudInfo(i, 2);
            if (TextUtils.isEmpty(info.mContent)) {
                continue;
            }
            if (TextUtils.isEmpty(info.mContent.trim())) {
                continue;
            }
            int contentLen = info.mContent.length();
            QzParaReadingAloudInfoCell[] cells = info.mCells;
            int size = cells == null ? 0 : cells.length;
            LogUtils.d(TAG, "getSpeechElements content " + info.mContent);

            // Each cell with at least one box becomes a speech element made of its trimmed text
            // span and the rectangle built from its boxes. A cell whose text is only punctuation
            // or whitespace is dropped, but kept text still carries its punctuation.
            for(int j = 0; j < size; j++) {
                if (cells[j].mBox == null || cells[j].mBox.length <=0) {
                    continue;
                }
                // iEnd is inclusive, hence the +1, clamped to the content length.
                String subText = info.mContent.substring(cells[j].iBegin, Math.min(contentLen, cells[j].iEnd + 1)).trim();
                // Inside the character class the | is literal, so pipes are removed along with
                // punctuation. This stripped string is used only for the emptiness test.
                String replanceSubString = subText.replaceAll("[\\p{Pc}|\\p{P}|\\p{Punct}]", "");
                LogUtils.d(TAG, "getSpeechElements content " + subText + ", speakText " + replanceSubString + ", " + cells[j]);
                if (TextUtils.isEmpty(replanceSubString.trim())) {
                    continue;
                }
                if (TextUtils.isEmpty(subText)) {
                    continue;
                }
                elements.add(new SpeechElement(subText, KernelUtils.qzBox2Rect(cells[j].mBox)));
            }
        }
        return elements;
    }

    @Override
    public int getChapterCount() {
        // Narrows the kernel's long chapter count to int.
        return (int) txtBook.getChapterCount();
    }

    @Override
    protected AudioElement getChapterAudio(ReaderPageEntity pageEntity) {
        return null;
    }

    @Override
    protected boolean isPageRendered(ReaderPageEntity pageEntity) {
        // The lookup uses ReaderPageEntity equality under the list's lock.
        synchronized (mRenderedPages) {
            return mRenderedPages.contains(pageEntity);
        }
    }

    @Override
    ArrayList<ReaderPageEntity> getRenderPageEntities(int startChapterIndex, int endChapterIndex) {
        // Returns a copy, so callers can iterate it without holding the lock. Both chapter bounds
        // are inclusive.
        ArrayList<ReaderPageEntity> renderPages = new ArrayList<>();
        synchronized (mRenderedPages) {
            for(ReaderPageEntity pageEntity : mRenderedPages) {
                int chapterIndex = pageEntity.getChapterIndex();
                if (chapterIndex >= startChapterIndex && chapterIndex <= endChapterIndex) {
                    renderPages.add(pageEntity);
                }
            }
        }
        return renderPages;
    }

    private void releasePage(ReaderPageEntity pageEntity) {
        synchronized (mRenderedPages) {
            mRenderedPages.remove(pageEntity);
            // A fresh wrapper for the same chapter and page index is used to free that page's
            // kernel cache. The remove above finds nothing when called from the eviction loop,
            // which has already removed the entry.
            QztPage page = new QztPage(txtBook.getPageOfChapter(pageEntity.getChapterIndex(), pageEntity.getChapterPageIndex()));
            page.freePageCache();
        }
    }

    @Override
    protected void clearAllPages() {

    }

    @Override
    public SearchResultEntity findSearchText(BookPosition startPosition, String text, int snippetMaxLen) {
        // Null or empty text throws instead of returning null.
        if (TextUtils.isEmpty(text)) {
            throw new IllegalArgumentException("keyword must be not null");
        }
        // Anything other than exactly two positions, the match start and end, is treated as no
        // match.
        QzFlowPosition[] qzFlowPositions = txtBook.findTextInBook(KernelUtils.getQzFlowPosition(startPosition), text, 1);
        if (qzFlowPositions == null || qzFlowPositions.length != 2) {
            return null;
        }
        QzFindTextSnippet snippet = txtBook.getFindTextSnippet(qzFlowPositions[0], text, snippetMaxLen);
        if (TextUtils.isEmpty(snippet.mSnippetText)) {
            return null;
        }

        SearchResultEntity searchResultEntity = new SearchResultEntity(text, snippet.mSnippetText,
                KernelUtils.getBookPosition(qzFlowPositions[0]), KernelUtils.getBookPosition(qzFlowPositions[1]));
        // The page number is set before the check, but a result of -1 still makes the method
        // return null.
        int pageNum = getPageNum(searchResultEntity.getStartPosition());
        searchResultEntity.setPageNum(pageNum);
        if (pageNum == -1) {
            return null;
        }
        ReaderPageEntity entity = getReaderPageEntity(pageNum);
        // The chapter name stays null when no page entity exists for that page number.
        searchResultEntity.setChapterName(entity != null ? entity.getChapterName() : null);

        return searchResultEntity;
    }

    @Override
    public List<Element> getElements(ReaderPageEntity pageEntity) {
        return null;
    }

    @Override
    public void close() {
        // Repeated calls are harmless. After this, other methods that use txtBook will throw.
        if (txtBook != null) {
            txtBook.close();
            txtBook = null;
        }
    }
}
