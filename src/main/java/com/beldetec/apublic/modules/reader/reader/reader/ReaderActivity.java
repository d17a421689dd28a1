package com.beldetec.apublic.modules.reader.reader.reader;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import com.braravik.reader.core.ThreadPool;
import com.braravik.reader.core.element.CustomElement;
import com.braravik.reader.core.entities.BookPosition;
import com.braravik.reader.core.entities.DocumentEntity;
import com.braravik.reader.core.entities.ReaderPageEntity;
import com.braravik.reader.core.entities.ReaderProgressEntity;
import com.braravik.reader.event.BookmarkEvent;
import com.braravik.reader.listener.OnElementOperationListener;
import com.braravik.reader.providers.BookMarkProviderUtils;
import com.braravik.reader.providers.CustomContract;
import com.braravik.reader.ui.AbstractReaderActivity;
import com.braravik.reader.ui.widget.ContentType;
import com.beldetec.android.base.event.event.EventBusMgr;
import com.beldetec.android.base.utils.CommonToast;
import com.beldetec.apublic.R;
import com.beldetec.apublic.beans.BookInfoBean;
import com.beldetec.apublic.beans.ReaderRecordEntity;
import com.beldetec.apublic.event.NoteEvent;
import com.beldetec.apublic.modules.reader.reader.fragments.RecordListDialogFragment;
import com.beldetec.apublic.modules.reader.reader.pop.ReadLongClickPop;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

/**
 * The app's reading screen: opens the downloaded book saved under the "bookId" extra, wires text
 * selection to the note pop, marks to the record list, bookmarks to the bookmark provider and the
 * catalogue button to the app's catalogue, bookmark and note screen. The reading position is saved
 * with the book when the screen pauses, so the next opening resumes there.
 */
public class ReaderActivity extends AbstractReaderActivity {
    private static final String EXTRA_BOOK_ID = "bookId";

    private BookInfoBean bookInfo;

    public static void startActivity(Context context, String bookId) {
        Intent intent = new Intent(context, ReaderActivity.class);
        intent.putExtra(EXTRA_BOOK_ID, bookId);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        EventBusMgr.register(this);
        // The app reads books aloud: the menu shows the read-aloud button.
        dataBinding.setEnableReadButton(true);
        String bookId = getIntent().getStringExtra(EXTRA_BOOK_ID);
        bookInfo = TextUtils.isEmpty(bookId) ? null : BookInfoBean.Companion.getBook(bookId);
        if (bookInfo == null || bookInfo.getDocumentEntity() == null) {
            // The error layout id is a binding variable: applied before the error state is shown.
            dataBinding.executePendingBindings();
            dataBinding.multiStateView.setContentType(ContentType.ERROR);
            showError(getString(R.string.reader_book_not_found));
            return;
        }
        openBook(bookInfo.getDocumentEntity());
    }

    @Override
    protected void onDestroy() {
        EventBusMgr.ungister(this);
        super.onDestroy();
    }

    /**
     * A note is stored locally only when the server has answered, after the selection pop told the
     * pages to look for marks: they look again, so the highlight shows at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void noteEvent(NoteEvent event) {
        getContentResolver().notifyChange(CustomContract.Custom.getContentUri(this), null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        saveReadingPosition();
    }

    /**
     * Stores the first position of the current page and the percentage read with the book.
     */
    private void saveReadingPosition() {
        ReaderProgressEntity progress = viewModel.getReaderProgressEntityLiveData().getValue();
        if (bookInfo == null || documentEntity == null || progress == null || progress.getStartBookPosition() == null) {
            return;
        }
        documentEntity.setBookPosition(progress.getStartBookPosition());
        bookInfo.setDocumentEntity(documentEntity);
        if (progress.getPageCount() > 0) {
            bookInfo.setProgress(Math.min(100, progress.getPageNum() * 100 / progress.getPageCount()));
        }
        BookInfoBean.Companion.saveBook(bookInfo);
    }

    /**
     * Content, loading and error states follow the pagination callbacks of the base class; here
     * the menu's bookmark icon is brought in line with the page.
     */
    @Override
    public void onDocOpened(DocumentEntity doc) {
        queryCurrentPageBookmark();
    }

    @Override
    public void onDocOpenFailed(DocumentEntity entity, int error, String errorMsg) {
        super.onDocOpenFailed(entity, error, errorMsg);
        showError(TextUtils.isEmpty(errorMsg) ? getString(R.string.reader_open_failed) : errorMsg);
    }

    /**
     * error_layout declares no binding variables, so its text is set on the inflated view.
     */
    private void showError(String message) {
        TextView tvEmptyText = dataBinding.multiStateView.findViewById(R.id.tvEmptyText);
        if (tvEmptyText != null) {
            tvEmptyText.setText(message);
        }
        showToast(message);
    }

    @Override
    protected void onMenuVisible() {
        queryCurrentPageBookmark();
    }

    /**
     * The bookmark icon of the menu follows the page on screen.
     */
    private void queryCurrentPageBookmark() {
        final ReaderPageEntity page = currentPage();
        if (page == null || documentEntity == null) {
            return;
        }
        final String bookUuid = documentEntity.getBookUuid();
        ThreadPool.execute(() -> {
            int bookmarkId = BookMarkProviderUtils.getBookmarkId(this, bookUuid, page);
            runOnUiThread(() -> dataBinding.setBookmarkId(bookmarkId));
        });
    }

    private ReaderPageEntity currentPage() {
        ReaderProgressEntity progress = viewModel.getReaderProgressEntityLiveData().getValue();
        return progress == null ? null : progress.getReaderPageEntity();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bookmarkEvent(BookmarkEvent event) {
        ReaderPageEntity page = currentPage();
        ReaderPageEntity eventPage = event.getReaderPageEntity();
        if (page == null || eventPage == null) {
            return;
        }
        if (page == eventPage || (page.getChapterIndex() == eventPage.getChapterIndex()
                && page.getStartParaIndex() == eventPage.getStartParaIndex()
                && page.getStartAtomIndex() == eventPage.getStartAtomIndex())) {
            dataBinding.setBookmarkId(event.getBookmarkId());
        }
    }

    @Override
    public void onSnapToLastPage() {
        showToast(getString(R.string.reader_last_page));
    }

    @Override
    protected boolean isCanTurnPageByVolumeKey() {
        return true;
    }

    @Override
    protected int getErrorLayoutId() {
        return R.layout.error_layout;
    }

    /**
     * error_layout has no "entity" variable; the message is written by showError.
     */
    @Override
    protected Object getErrorUiEntity() {
        return null;
    }

    @Override
    protected OnElementOperationListener getOnElementOperationListener() {
        return new OnElementOperationListener() {
            @Override
            public void onTextSelection(String s, BookPosition startPos, BookPosition endPos, RectF[] selectionArea) {
                if (bookInfo == null || selectionArea == null || selectionArea.length == 0) {
                    return;
                }
                // The pop places itself against the first and the last line of the selection.
                RectF[] rects = new RectF[]{selectionArea[0], selectionArea[selectionArea.length - 1]};
                new ReadLongClickPop(ReaderActivity.this, null, rects, bookInfo,
                        ReaderRecordEntity.create(s, startPos, endPos)).show();
            }

            /**
             * The app offers no image actions, so the image dialogs hide their option buttons
             * and the two image callbacks below are not called.
             */
            @Override
            public boolean canHandleImage() {
                return false;
            }

            @Override
            public void onImageLongClick(Uri uri) {
                // Not called: canHandleImage() is false.
            }

            @Override
            public void onImageMoreOptionsClick(Uri uri) {
                // Not called: canHandleImage() is false.
            }

            @Override
            public boolean canLongPressSelection() {
                return true;
            }

            @Override
            public void onClickCustomElementFoot(Rect r, ArrayList<CustomElement> elements) {
                showRecordList(r, elements, RecordListDialogFragment.TYPE_FOOT);
            }

            @Override
            public void onClickCustomElement(Rect r, ArrayList<CustomElement> customElements) {
                showRecordList(r, customElements, RecordListDialogFragment.TYPE_CONTENT);
            }
        };
    }

    private void showRecordList(Rect rect, ArrayList<CustomElement> elements, int type) {
        if (bookInfo == null || elements == null || elements.isEmpty()) {
            return;
        }
        showDialogFragment(RecordListDialogFragment.getInstance(bookInfo, rect, elements, type));
    }

    /**
     * Adds a bookmark for the page on screen, or removes the one it has.
     */
    @Override
    protected void clickBookmark() {
        ReaderPageEntity page = currentPage();
        if (page == null || documentEntity == null) {
            return;
        }
        if (!BookMarkProviderUtils.hasBookmarkProvider(this)) {
            showToast(getString(R.string.reader_bookmark_unavailable));
            return;
        }
        int bookmarkId = dataBinding.getBookmarkId();
        if (bookmarkId != -1) {
            BookMarkProviderUtils.removeBookmark(this, documentEntity.getBookUuid(), bookmarkId);
            showToast(getString(R.string.reader_bookmark_removed));
        } else {
            BookMarkProviderUtils.addBookmark(this, documentEntity.getBookUuid(), page);
            showToast(getString(R.string.reader_bookmark_added));
        }
    }

    /**
     * Shares the book's title and author through the system share sheet.
     */
    @Override
    protected void showDialogFragment() {
        setCurrentItem(-2);
        if (bookInfo == null) {
            return;
        }
        String text = "《" + bookInfo.getBookName() + "》"
                + (TextUtils.isEmpty(bookInfo.getAuthor()) ? "" : " " + bookInfo.getAuthor());
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        startActivity(Intent.createChooser(intent, getString(R.string.reader_share_title)));
    }

    @Override
    protected void onAloudClick() {
        viewModel.preparedSpeech();
    }

    /**
     * @param code 0 error, 1 timer ended, 2 book finished, 3 stopped by the user
     */
    @Override
    protected void onAloudStop(int code) {
        viewModel.stopTimeTick();
        viewModel.abandonAudioFocus();
        if (code == 0) {
            showToast(getString(R.string.reader_aloud_error));
        } else if (code == 1) {
            showToast(getString(R.string.reader_aloud_timer_end));
        } else if (code == 2) {
            showToast(getString(R.string.reader_aloud_finished));
        }
    }

    @Override
    protected void showCatalog(ReaderProgressEntity entity) {
        startActivity(CatalogAndBookmarkActivityKt.getCatalogAndBookmarkActivityIntent(this, documentEntity,
                entity.getStartBookPosition().getChapterIndex()));
    }

    @Override
    protected void showToast(String message) {
        if (!TextUtils.isEmpty(message)) {
            CommonToast.Companion.toast(message);
        }
    }

    /**
     * The base class passes a Gravity value as the second argument.
     */
    @Override
    protected void showToast(String message, int gravity) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        Toast toast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
        toast.setGravity(gravity, 0, 0);
        toast.show();
    }
}
