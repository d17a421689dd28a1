/*
 * Keeps one process-wide registry of open books keyed by book UUID and prepares the native reading
 * kernel they depend on. initKernel must succeed for a document's type before initBook, which
 * builds a TxtBook or EpubBook and registers it. The static lookups find the registered book by
 * UUID, or by a content URI whose path holds the UUID, and delegate to it, returning 0 or null
 * when none is registered. The page-switch and selection methods only post events on
 * ReaderEventBus and never touch the registry.
 */
package com.braravik.reader.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.Glide;
import com.braravik.reader.adapter.PageAdapter;
import com.braravik.reader.constants.Constants;
import com.braravik.reader.core.entities.BookPosition;
import com.braravik.reader.core.entities.ChapterEntity;
import com.braravik.reader.core.entities.DocumentEntity;
import com.braravik.reader.core.entities.RenderingParams;
import com.braravik.reader.core.entities.SearchResultEntity;
import com.braravik.reader.event.ClearSelectionEvent;
import com.braravik.reader.event.ReaderEventBus;
import com.braravik.reader.event.ReaderPageEvent;
import com.braravik.reader.glide.ReaderModelFactory;
import com.braravik.reader.glide.ReaderPageParams;
import com.braravik.reader.providers.EpubContract;
import com.braravik.reader.utils.FileUtils;
import com.syteria.kernel.QzStream;
import com.syteria.kernel.epublib.QzEpubLib;
import com.syteria.kernel.txtlib.QzTxtLib;

import java.util.HashMap;
import java.util.List;

public class ReaderManager {
    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final ReaderManager ourInstance = new ReaderManager();
    private boolean mGlideInitialized;
    private boolean mEpubInitialized;
    private boolean mTxtInitialized;
    private boolean mAssetInitialized;

    /**
     * Plain HashMap with no locking of its own; a second initBook with the same UUID replaces the
     * earlier book.
     */
    private HashMap<String, AbstractBook> books = new HashMap<>();

    private ReaderManager() {
    }

    public static ReaderManager getInstance() {
        return ourInstance;
    }

    /**
     * Each step is guarded by its own flag, so repeat calls skip finished steps. A failed step
     * leaves its flag unset and is retried on the next call. Types other than TYPE_TXT and
     * TYPE_EPUB return false.
     */
    public synchronized boolean initKernel(Context context, DocumentEntity documentEntity) {
        // Lets Glide turn ReaderPageParams models into Bitmaps through ReaderModelFactory; this is
        // registered once for the whole process.
        if (!mGlideInitialized) {
            Glide glide = Glide.get(context.getApplicationContext());
            glide.getRegistry().append(ReaderPageParams.class, Bitmap.class, new ReaderModelFactory());
            mGlideInitialized = true;
        }

        String targetPath = "QzKernel";
        if (!mAssetInitialized) {
            // Copies the QzKernel asset folder into the app's files directory; if the copy fails,
            // neither text nor EPUB library is initialized.
            boolean copyResult = FileUtils.copyAssets(context, targetPath, context.getFilesDir().toString(), false);
            if (!copyResult) {
                return false;
            }
            mAssetInitialized = true;
        }
        if (Constants.TYPE_TXT == documentEntity.getType()) {
            return initTxt(context);
        } else if (Constants.TYPE_EPUB == documentEntity.getType()) {
            return initEpub(context);
        }
        return false;
    }

    /**
     * Initializes the text library from the copied QzKernel directory; after one success, later
     * calls return true without initializing again.
     */
    private boolean initTxt(Context context) {
        QzTxtLib qzTxtLib = new QzTxtLib();
        if (mTxtInitialized) {
            return true;
        }
        boolean result = qzTxtLib.initialize(FileUtils.getFileDirPath(context, "QzKernel"));
        if (!result) {
            return false;
        }
        mTxtInitialized = true;
        return true;
    }

    /**
     * Same pattern as initTxt, applied to the EPUB library and its own flag.
     */
    private boolean initEpub(Context context) {
        QzEpubLib qzEpubLib = new QzEpubLib();
        if (mEpubInitialized) {
            return true;
        }
        boolean result = qzEpubLib.initialize(FileUtils.getFileDirPath(context, "QzKernel"));
        if (!result) {
            return false;
        }

        mEpubInitialized = true;
        return true;
    }

    /**
     * Returns 0 when no book is registered under the UUID.
     */
    public static int getPageNum(String bookUuid, BookPosition htmlPosition) {
        AbstractBook book = ourInstance.books.get(bookUuid);
        if (book != null) {
            return book.getPageNum(htmlPosition);
        }
        return 0;
    }

    /**
     * Throws RuntimeException when the library for the document's type has not initialized
     * successfully, and IllegalArgumentException for any type other than TXT or EPUB.
     */
    public AbstractBook initBook(Context context, DocumentEntity documentEntity, PageAdapter pageAdapter, RenderingParams renderingParams) {
        AbstractBook book;
        if (Constants.TYPE_TXT == documentEntity.getType()) {
            if (!mTxtInitialized) {
                throw new RuntimeException("内核还未初始化，或者初始化失败");
            }
            book = new TxtBook(context, documentEntity, pageAdapter, renderingParams);
        } else if (Constants.TYPE_EPUB == documentEntity.getType()) {
            if (!mEpubInitialized) {
                throw new RuntimeException("内核还未初始化，或者初始化失败");
            }
            book = new EpubBook(context, documentEntity, pageAdapter, renderingParams);
        } else {
            throw new IllegalArgumentException("只支持epub和txt类型");
        }

        // From here the static lookups can reach this book through its UUID.
        books.put(documentEntity.getBookUuid(), book);
        return book;
    }

    /**
     * Lookups for this UUID return 0 or null afterwards.
     */
    static void remove(String bookUuid) {
        ourInstance.books.remove(bookUuid);
    }

    public static ParcelFileDescriptor getParcelFileDescriptor(Uri uri) {
        if (uri.getPath() == null) {
            return null;
        }
        // The URI path minus its leading slash is the book UUID, so a path "/abc" looks up "abc";
        // the asset to open comes from EpubContract.getAssertForUri.
        AbstractBook book = ourInstance.books.get(uri.getPath().substring(1));
        if (book != null) {
            return book.getParcelFileDescriptor(EpubContract.getAssertForUri(uri));
        }
        return null;
    }

    public static QzStream openInputStream(Uri uri) {
        if (uri.getPath() == null) {
            return null;
        }
        // Same UUID lookup as getParcelFileDescriptor, but returns the kernel's QzStream for the
        // asset.
        AbstractBook book = ourInstance.books.get(uri.getPath().substring(1));
        if (book != null) {
            return book.openInputStream(EpubContract.getAssertForUri(uri));
        }
        return null;
    }

    /**
     * Returns null, not an empty list, when the book is not registered.
     */
    public static List<ChapterEntity> getChapterEntities(String bookUuid) {
        AbstractBook book = ourInstance.books.get(bookUuid);
        if (book != null) {
            return book.getChapterEntities();
        }
        return null;
    }

    /**
     * Delegates to the book's startSearch; returns null when the book is not registered.
     */
    public static List<SearchResultEntity> findSearchText(String bookUuid, String text, int chapterMin, int chapterMax, int max) {
        AbstractBook book = ourInstance.books.get(bookUuid);
        if (book != null) {
            return book.startSearch(text, chapterMin, chapterMax, max);
        }
        return null;
    }

    /**
     * Does nothing when the book is not registered.
     */
    public static void cancelSearch(String bookUuid, String searchId) {
        AbstractBook book = ourInstance.books.get(bookUuid);
        if (book != null) {
            book.cancelSearch(searchId);
        }
    }

    /**
     * Defaults to a smooth scroll.
     */
    public static void pageSwitch(String bookUuid, int position) {
        pageSwitch(bookUuid, position, true);
    }

    /**
     * Switches by BookPosition instead of page index and always jumps without smooth scrolling.
     */
    public static void pageSwitch(String bookUuid, BookPosition bookPosition) {
        ReaderEventBus.post(new ReaderPageEvent(ReaderPageEvent.TYPE_PAGE_SWITCH_BY_BOOK_POSITION)
                .setBookUuid(bookUuid)
                .setBookPosition(bookPosition)
                .setSmoothScroll(false));
    }

    public static void pageSwitch(String bookUuid, int position, boolean smoothScroll) {
        ReaderEventBus.post(new ReaderPageEvent(ReaderPageEvent.TYPE_PAGE_SWITCH)
                .setBookUuid(bookUuid)
                .setPosition(position)
                .setSmoothScroll(smoothScroll));
    }

    /**
     * Carries the search text so the event's receiver can use it on the target page.
     */
    public static void pageSwitchBySearch(String bookUuid, int position, String searchText) {
        ReaderEventBus.post(new ReaderPageEvent(ReaderPageEvent.TYPE_SEARCH)
                .setBookUuid(bookUuid)
                .setPosition(position)
                .setKeyword(searchText));
    }

    /**
     * Posted to every bus subscriber; it names no book.
     */
    public static void clearSelection() {
        ReaderEventBus.post(new ClearSelectionEvent());
    }
}
