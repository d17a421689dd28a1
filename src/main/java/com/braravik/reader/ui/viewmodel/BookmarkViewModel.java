/*
 * Loads a book's bookmarks from the bookmark content provider into LiveData, and deletes single
 * bookmarks. loadBookmarkList reads the cursor on an io thread and builds a BookmarkEntity from
 * each row. Each entity gets a page number looked up through ReaderManager. The list is then
 * published on the main thread to observers of getBookmarkLiveData.
 */
package com.braravik.reader.ui.viewmodel;

import android.app.Application;
import android.database.Cursor;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.braravik.reader.core.ReaderManager;
import com.braravik.reader.core.entities.BookPosition;
import com.braravik.reader.core.entities.DocumentEntity;
import com.braravik.reader.providers.BookMarkProviderUtils;
import com.braravik.reader.providers.BookmarkContract;
import com.braravik.reader.ui.base.BaseViewModel;
import com.braravik.reader.ui.viewmodel.entities.BookmarkEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BookmarkViewModel extends BaseViewModel {

    private MutableLiveData<List<BookmarkEntity>> bookmarkLiveData = new MutableLiveData<>();

    public BookmarkViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<List<BookmarkEntity>> getBookmarkLiveData() {
        return bookmarkLiveData;
    }

    public void loadBookmarkList(DocumentEntity documentEntity) {
        // Runs on Schedulers.io because the provider query and the per-row page lookup both happen
        // here. Results switch to the main thread so setValue is allowed. An exception in either
        // step reaches the empty error handler, and the LiveData keeps its previous value.
        Observable.create((ObservableOnSubscribe<List<BookmarkEntity>>) emitter -> {
            Application application = getApplication();
            Cursor cursor = application.getContentResolver().query(BookmarkContract.Bookmarks.getContentUri(application,
                    documentEntity.getBookUuid()), null, null, null, " ORDER BY create_time DESC ");

            // A null cursor is reported as an empty list, the same as a book with no bookmarks.
            if (cursor == null) {
                emitter.onNext(Collections.emptyList());
                return;
            }

            // Column positions are resolved once, before the loop, and reused for every row.
            int idIndex = cursor.getColumnIndex("_id");
            int chapterIndexIndex = cursor.getColumnIndex("chapter_index");
            int paragraphIndexIndex = cursor.getColumnIndex("paragraph_index");
            int atomIndexIndex = cursor.getColumnIndex("atom_index");
            int descriptionIndex = cursor.getColumnIndex("description");
            int timeIndex = cursor.getColumnIndex("create_time");

            List<BookmarkEntity> bookmarkEntities = new ArrayList<>(cursor.getCount());

            try {
            while (cursor.moveToNext()) {
                BookmarkEntity bookmarkEntity = new BookmarkEntity();
                bookmarkEntity.setId(cursor.getInt(idIndex));
                bookmarkEntity.setChapterIndex(cursor.getInt(chapterIndexIndex));
                bookmarkEntity.setParagraphIndex(cursor.getInt(paragraphIndexIndex));
                bookmarkEntity.setAtomIndex(cursor.getInt(atomIndexIndex));
                // Only non-empty descriptions are trimmed; a null description is stored as null.
                String description = cursor.getString(descriptionIndex);
                if (!TextUtils.isEmpty(description))
                    description = description.trim();
                bookmarkEntity.setDescription(description);
                bookmarkEntity.setCreateTime(cursor.getLong(timeIndex));

                // The page number is not stored in the provider. It is derived on each load from
                // the bookmark's chapter, paragraph and atom indices.
                bookmarkEntity.setPageNum(ReaderManager.getPageNum(documentEntity.getBookUuid(),
                        new BookPosition(bookmarkEntity.getChapterIndex(), bookmarkEntity.getParagraphIndex(), bookmarkEntity.getAtomIndex())));

                bookmarkEntities.add(bookmarkEntity);
            }
            } finally {
                // Closed in finally so the cursor is released even if a row read or page lookup
                // throws.
                cursor.close();
            }

            emitter.onNext(bookmarkEntities);
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bookmarkEntities -> bookmarkLiveData.setValue(bookmarkEntities),
                        throwable -> {
                        });
    }

    /**
     * Removes the row by book uuid and bookmark id only. bookmarkLiveData is not touched, so
     * callers must reload the list or drop the entry themselves.
     */
    public void deleteBookmark(DocumentEntity documentEntity, BookmarkEntity bookmarkEntity) {
        BookMarkProviderUtils.removeBookmark(getApplication(), documentEntity.getBookUuid(), bookmarkEntity.getId());
    }
}
