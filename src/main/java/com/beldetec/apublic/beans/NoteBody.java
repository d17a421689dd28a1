/*
 * Carries one reading note or underline as plain fields. These can be copied out of a
 * NoteDetailEntity, parsed into a BookLineContentEntity, and passed between Android components as
 * a Parcelable. Parcel writing and the Parcel constructor move all fourteen fields in one fixed
 * order, and that order is the only contract linking them.
 */
package com.beldetec.apublic.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.beldetec.android.base.utils.JsonUtil;

public class NoteBody implements Parcelable {
  private String appNoteId;//客户端id
  private String bookContent;//笔记时:书的内容,可能是json
  private String bookId;//书id
  private String content;//笔记内容
  private String createTime;
  private String docGroupId;
  private String docId;
  private String docRange;
  private String noteId;//笔记id(无笔记id，添加接口回传)
  private String createUser;
  private int readnoteColor;//划线/笔记时:颜色
  private int readnoteType;//笔记类型()划线/笔记
  private String title;//标题
  /**
   * Kept apart from the String noteId. convert never sets this field, so after convert it stays 0
   * while noteId carries the same number as text.
   */
  private int bookNoteid;//划线/笔记时:笔记id

  public String getAppNoteId() {
    return appNoteId;
  }

  public void setAppNoteId(String appNoteId) {
    this.appNoteId = appNoteId;
  }

  public String getBookContent() {
    return bookContent;
  }

  public void setBookContent(String bookContent) {
    this.bookContent = bookContent;
  }

  public String getBookId() {
    return bookId;
  }

  public void setBookId(String bookId) {
    this.bookId = bookId;
  }

  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public String getCreateTime() {
    return createTime;
  }

  public void setCreateTime(String createTime) {
    this.createTime = createTime;
  }

  public String getDocGroupId() {
    return docGroupId;
  }

  public void setDocGroupId(String docGroupId) {
    this.docGroupId = docGroupId;
  }

  public String getDocId() {
    return docId;
  }

  public void setDocId(String docId) {
    this.docId = docId;
  }

  public String getDocRange() {
    return docRange;
  }

  public void setDocRange(String docRange) {
    this.docRange = docRange;
  }

  public String getNoteId() {
    return noteId;
  }

  public void setNoteId(String noteId) {
    this.noteId = noteId;
  }

  public int getReadnoteColor() {
    return readnoteColor;
  }

  public void setReadnoteColor(int readnoteColor) {
    this.readnoteColor = readnoteColor;
  }

  public int getReadnoteType() {
    return readnoteType;
  }

  public void setReadnoteType(int readnoteType) {
    this.readnoteType = readnoteType;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getCreateUser() {
    return createUser;
  }

  public void setCreateUser(String createUser) {
    this.createUser = createUser;
  }

  public int getBookNoteid() {
    return bookNoteid;
  }

  public void setBookNoteid(int bookNoteid) {
    this.bookNoteid = bookNoteid;
  }

  /**
   * Copies fields one by one and crosses two names: the entity's underline content becomes
   * bookContent, and its book content becomes content. A bookNoteid of 0 becomes a null noteId,
   * while 42 becomes "42". docGroupId, docId, docRange, title and bookNoteid are left at null or
   * 0. The argument must not be null.
   */
  public static NoteBody convert(NoteDetailEntity noteDetailEntity) {
    NoteBody body = new NoteBody();
    body.setBookContent(noteDetailEntity.getUnderlineContent());
    body.setBookId(noteDetailEntity.getBookId());
    body.setContent(noteDetailEntity.getBookContent());
    body.setReadnoteType(noteDetailEntity.getReadnoteType());
    body.setReadnoteColor(noteDetailEntity.getReadnoteColor());
    body.setAppNoteId(noteDetailEntity.getAppNoteId());
    body.setCreateUser(noteDetailEntity.getUserId());
    body.setNoteId(noteDetailEntity.getBookNoteid() == 0 ? null :String.valueOf(noteDetailEntity.getBookNoteid()));
    body.setCreateTime(noteDetailEntity.getCreateTime());
    return body;
  }

  /**
   * Reads bookContent as JSON. When strToModel returns null, the raw text is kept as the
   * annotation of a fresh entity, so callers always get a non-null result.
   */
  public BookLineContentEntity getBookLineContentEntity() {
    BookLineContentEntity entity = JsonUtil.Companion.strToModel(bookContent, BookLineContentEntity.class);
    if (entity == null) {
      entity = new BookLineContentEntity();
      entity.setAnnotation(bookContent);
    }
    return entity;
  }

  /**
   * Returns 0 because no field is a file descriptor.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Writes fields in the exact order the Parcel constructor reads them. A field added, removed or
   * moved here must change there at the same position, or every later value is read into the wrong
   * field.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.appNoteId);
    dest.writeString(this.bookContent);
    dest.writeString(this.bookId);
    dest.writeString(this.content);
    dest.writeString(this.createTime);
    dest.writeString(this.docGroupId);
    dest.writeString(this.docId);
    dest.writeString(this.docRange);
    dest.writeString(this.noteId);
    dest.writeString(this.createUser);
    dest.writeInt(this.readnoteColor);
    dest.writeInt(this.readnoteType);
    dest.writeString(this.title);
    dest.writeInt(this.bookNoteid);
  }

  /**
   * Leaves every String null and every int 0; convert starts from this state.
   */
  public NoteBody() {
  }

  protected NoteBody(Parcel in) {
    this.appNoteId = in.readString();
    this.bookContent = in.readString();
    this.bookId = in.readString();
    this.content = in.readString();
    this.createTime = in.readString();
    this.docGroupId = in.readString();
    this.docId = in.readString();
    this.docRange = in.readString();
    this.noteId = in.readString();
    this.createUser = in.readString();
    this.readnoteColor = in.readInt();
    this.readnoteType = in.readInt();
    this.title = in.readString();
    this.bookNoteid = in.readInt();
  }

  /**
   * Parcelable requires this public static CREATOR field so the platform can rebuild NoteBody
   * objects from a Parcel.
   */
  public static final Parcelable.Creator<NoteBody> CREATOR = new Parcelable.Creator<NoteBody>() {
    @Override
    public NoteBody createFromParcel(Parcel source) {
      return new NoteBody(source);
    }

    @Override
    public NoteBody[] newArray(int size) {
      return new NoteBody[size];
    }
  };
}
