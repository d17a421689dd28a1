/*
 * Turns a reader selection into note entities and saves, restyles or deletes them on the server,
 * then mirrors the result in local storage and posts a NoteEvent. saveOrDeleteNote picks the
 * action from the record's id and style, saveNote builds the entity, and syncNoteData dispatches
 * on its status. In reviser mode both save and delete change only local storage and skip the
 * network. Otherwise replies arrive through RxScheduler.toMain, and local storage changes only
 * after a successful reply.
 */
package com.beldetec.apublic.modules.reader.reader.pop;

import android.text.TextUtils;

import com.braravik.reader.core.entities.BookPosition;
import com.beldetec.android.base.event.event.EventBusMgr;
import com.beldetec.android.base.utils.DateFormatUtil;
import com.beldetec.android.base.utils.JsonUtil;
import com.beldetec.android.network.beans.ResponseBean;
import com.beldetec.android.network.utils.BodyBuilder;
import com.beldetec.android.ui.api.observer.CommonObserver;
import com.beldetec.apublic.api.PublicRepositoryFactory;
import com.beldetec.apublic.beans.BookInfoBean;
import com.beldetec.apublic.beans.BookLineContentEntity;
import com.beldetec.apublic.beans.NoteBody;
import com.beldetec.apublic.beans.NoteDetailEntity;
import com.beldetec.apublic.beans.ReaderPosEntity;
import com.beldetec.apublic.beans.ReaderRecordEntity;
import com.beldetec.apublic.event.NoteEvent;
import com.beldetec.apublic.utils.ClientHelper;
import com.beldetec.apublic.utils.UserCenter;
import com.beldetec.base.http.RxScheduler;
import com.google.gson.JsonArray;

import java.util.List;
import java.util.UUID;

import okhttp3.RequestBody;

public class ReadOptionsPresenter {

    /**
     * Toggles a style, e.g. a saved record in style 2 tapped with 4 becomes style 4, while tapped
     * with 2 it is removed. The delete looks the note up locally by record id, and if that lookup
     * yields null nothing happens.
     */
    public void saveOrDeleteNote(BookInfoBean bookInfoModel_, ReaderRecordEntity readerRecordEntity_, int styleNum) {
        if (TextUtils.isEmpty(readerRecordEntity_.getRecordId())) {
            //如果没有记录，则新增
            saveNote(bookInfoModel_, readerRecordEntity_, styleNum);
        } else {
            //如果已有记录，则判断当前样式
            if (readerRecordEntity_.getRecordStyle() != styleNum) {
                //如果两个样式不一致，则更新样式
                saveNote(bookInfoModel_, readerRecordEntity_, styleNum);
            } else {
                //如果一致则删除此笔记
                NoteDetailEntity noteDetailEntity = NoteDetailEntity.Companion.getNoteById(readerRecordEntity_.getRecordId());
                doDeleteNoteSync(noteDetailEntity);
            }
        }
    }

    /**
     * The built entity has a fresh random appNoteId and status 1; a saved record swaps in its own
     * id and status 3, so syncNoteData sends it as an update of that note.
     */
    public void saveNote(BookInfoBean bookInfoModel, ReaderRecordEntity readerRecordEntity, int styleNum) {
        String id = readerRecordEntity.getRecordId();
        NoteDetailEntity noteDetailEntity = getNoteDetailEntity(bookInfoModel, readerRecordEntity, styleNum);
        if (!TextUtils.isEmpty(id)) {
            noteDetailEntity.setAppNoteId(id);
            noteDetailEntity.setStatus(3);
        }
        noteDetailEntity.setReadnoteColor(styleNum);
        noteDetailEntity.setCoverPath(bookInfoModel.getCoverPath());
        syncNoteData(noteDetailEntity);
    }

    /**
     * Builds a type 1 entity from the record's start and end positions and selected text, with the
     * chapter taken from the start position; styleNum is not read here.
     */
    public static NoteDetailEntity getNoteDetailEntity(BookInfoBean bookInfoModel, ReaderRecordEntity readerRecordEntity, int styleNum) {
        BookPosition start = readerRecordEntity.getStartBookPosition();
        BookPosition end = readerRecordEntity.getEndBookPosition();
        String source = readerRecordEntity.getBookSource();
        BookLineContentEntity bookLineContentEntity =
                getBookLineContent(start, end, "", source);

        NoteDetailEntity noteDetailEntity =
                getNoteDetailEntity(bookInfoModel, 1, "",
                        source, bookLineContentEntity, String.valueOf(start.getChapterIndex()), false);
        return noteDetailEntity;
    }

    /**
     * Every entity starts as new: random UUID appNoteId, bookReadnoteId -1, status 1 and today's
     * date, with the underline content stored as the JSON of bookLineContentEntity. isChapter is
     * not read.
     */
    public static NoteDetailEntity getNoteDetailEntity(BookInfoBean bookInfoModel, int type, String bookLineContent
            , String source, BookLineContentEntity bookLineContentEntity, String chapter, boolean isChapter) {

        NoteDetailEntity noteDetailEntity = new NoteDetailEntity();
        noteDetailEntity.setAppNoteId(UUID.randomUUID().toString());
        noteDetailEntity.setBookReadnoteId(-1);
        noteDetailEntity.setReadnoteType(type);
        noteDetailEntity.setUserId(UserCenter.INSTANCE.getUserId());
        noteDetailEntity.setBookId(bookInfoModel.getBookId());
        noteDetailEntity.setNotesTitle("来自《" + bookInfoModel.getBookName() + "》的笔记");
        noteDetailEntity.setAnnotation(source);
        noteDetailEntity.setBookContent(bookLineContent);
        noteDetailEntity.setUnderlineContent(JsonUtil.Companion.moderToString(bookLineContentEntity));//划线
        noteDetailEntity.setStatus(1);
        noteDetailEntity.setNickname(UserCenter.INSTANCE.getUserInfo().getName());
        noteDetailEntity.setBookAuthor(bookInfoModel.getAuthor());
        noteDetailEntity.setBookName(bookInfoModel.getBookName());
        noteDetailEntity.setCreateTime(DateFormatUtil.getToday1());
        noteDetailEntity.setChapter(chapter);

        return noteDetailEntity;

    }
    /**
     * Both ends are stored as strings in chapter, atom, paragraph order, and the pager is left
     * null.
     */
    public static BookLineContentEntity getBookLineContent(BookPosition start, BookPosition end, String bookLineContent, String source) {
        BookLineContentEntity bookLineContentEntity = new BookLineContentEntity();

        bookLineContentEntity.setBookContent(bookLineContent);
        bookLineContentEntity.setAnnotation(source);
        bookLineContentEntity.setReaderBeginPos(new ReaderPosEntity(
                String.valueOf(start.getChapterIndex()),
                String.valueOf(start.getAtomIndex()),
                String.valueOf(start.getParagraphIndex())));
        bookLineContentEntity.setReaderEndPos(new ReaderPosEntity(
                String.valueOf(end.getChapterIndex()),
                String.valueOf(end.getAtomIndex()),
                String.valueOf(end.getParagraphIndex())
        ));
        bookLineContentEntity.setPager(null);
        return bookLineContentEntity;
    }


    /**
     * 通知笔记发生变更
     */
    public void notifyDataChanged(String bookId) {
        EventBusMgr.post(new NoteEvent(NoteEvent.NOTE_UPDATE).setBookId(bookId));
    }

    /**
     * Statuses 1 and 3 both go to the save request, 2 to the delete request, and 0 or any other
     * value does nothing.
     */
    public void syncNoteData(NoteDetailEntity noteDetailEntity) {
        // 1: 新增, 3: 更新, 2: 删除, 0: 已同步
        switch (noteDetailEntity.getStatus()) {
            case 3:
            case 1:
                doSaveNoteSync(noteDetailEntity);
                break;
            case 2:
                doDeleteNoteSync(noteDetailEntity);
                break;
            case 0:
                break;
        }
    }

    /**
     * 保存笔记到服务端
     */
    public void doSaveNoteSync(NoteDetailEntity noteDetailEntity) {
        doSaveNoteSync(noteDetailEntity, null, null);
    }

    /**
     * Sends the note as a one-element JSON array under "datas"; docGroupId may be null, as the
     * one-argument overload passes. On success the callback runs first; then, only if the server
     * returns at least one body, its note id goes onto the entity before the local save and
     * NoteEvent. A null or empty list leaves local storage unchanged. Errors only reach the
     * callback.
     */
    public void doSaveNoteSync(NoteDetailEntity noteDetailEntity, String docGroupId, NoteSaveCallBack noteSaveCallBack) {
        NoteBody noteBody = NoteBody.convert(noteDetailEntity);

        noteBody.setDocGroupId(docGroupId);
        JsonArray jsonArray = new JsonArray();
        jsonArray.add(JsonUtil.Companion.moderToJsonObject(noteBody));
        RequestBody requestBody = BodyBuilder.newBuilder().addParam("datas", jsonArray).build();
        // This branch returns before any request, so the callback is never called in reviser mode.
        if (ClientHelper.Companion.isReviser()) {//单元版本不同步
            NoteDetailEntity.Companion.saveNote(noteDetailEntity);
            notifyDataChanged(noteDetailEntity.getBookId());
            return;
        }
        PublicRepositoryFactory.Companion.libraryApi().saveNotes(requestBody)
                .compose(RxScheduler.INSTANCE.toMain())
                .subscribe(new CommonObserver<List<NoteBody>>() {
                    @Override
                    public void onSuccess(List<NoteBody> noteBodies) {
                        if (noteSaveCallBack != null) {
                            noteSaveCallBack.onSuccess();
                        }
                        if (noteBodies != null && noteBodies.size() > 0) {
                            NoteBody body = noteBodies.get(0);
                            int noteId = body.getBookNoteid();
                            // This server id is what doDeleteNoteSync later sends as noteId.
                            noteDetailEntity.setBookNoteid(noteId);
                            NoteDetailEntity.Companion.saveNote(noteDetailEntity);
                            notifyDataChanged(noteDetailEntity.getBookId());
                        }
                    }

                    @Override
                    public void onError(ResponseBean<?> responseBean) {
                        if (noteSaveCallBack != null) {
                            noteSaveCallBack.onError(responseBean);
                        }
                    }
                });
    }

    /**
     * 从服务器删除此笔记
     */
    private void doDeleteNoteSync(NoteDetailEntity noteDetailEntity) {
        // A null entity, e.g. from a lookup that found nothing, means there is nothing to delete.
        if (noteDetailEntity == null) {
            return;
        }
        // The server deletes by its own bookNoteid, while local storage is cleared by appNoteId.
        RequestBody requestBody = BodyBuilder.newBuilder()
                .addParam("noteId", noteDetailEntity.getBookNoteid())
                .build();
        if (ClientHelper.Companion.isReviser()) {//单元版本不同步
            NoteDetailEntity.Companion.deleteLocalNote(noteDetailEntity.getAppNoteId());
            notifyDataChanged(noteDetailEntity.getBookId());
            return;
        }
        PublicRepositoryFactory.Companion.libraryApi().deleteNote(requestBody)
                .compose(RxScheduler.INSTANCE.toMain())
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        NoteDetailEntity.Companion.deleteLocalNote(noteDetailEntity.getAppNoteId());
                        notifyDataChanged(noteDetailEntity.getBookId());
                    }

                    // A failed delete leaves the local note in place and posts no event.
                    @Override
                    public void onError(ResponseBean responseBean) {
                    }
                });
    }

}
