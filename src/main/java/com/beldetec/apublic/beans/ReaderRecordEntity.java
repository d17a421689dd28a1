/*
 * Describes a record attached to a span of a book, marked by a start and an end BookPosition, with
 * its source text, author nickname, annotation and creation time. An instance can come from the
 * full constructor, from create() for a bare span, or from covert(), which reads JSON carried by a
 * CustomElement. It implements Parcelable, so the Parcel constructor must read the fields in
 * exactly the order writeToParcel writes them.
 */
package com.beldetec.apublic.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.braravik.reader.core.element.CustomElement;
import com.braravik.reader.core.entities.BookPosition;
import com.beldetec.android.base.utils.JsonUtil;

public class ReaderRecordEntity implements Parcelable {
    private String recordId;//记录id
    /**
     * covert() takes recordType from the element's data type. recordStyle is set only by the
     * constructor, the setter, the JSON or the parcel.
     */
    private int recordType;
    private int recordStyle;
    private String userId;
    private String nickName;//创建人昵称
    private String annotation;//批注文本
    private String bookSource;//原文
    private String createTime;//时间
    /**
     * The start and end of the marked span. They travel as nested Parcelables, so BookPosition
     * must be Parcelable.
     */
    private BookPosition startBookPosition;
    private BookPosition endBookPosition;

    /**
     * Used by create(). It leaves every field null or 0.
     */
    public ReaderRecordEntity() {

    }

    public ReaderRecordEntity(String recordId, int recordType, int recordStyle, String userId, String nickName, String annotation, String bookSource, String createTime, BookPosition startBookPosition, BookPosition endBookPosition) {
        this.recordId = recordId;
        this.recordType = recordType;
        this.recordStyle = recordStyle;
        this.userId = userId;
        this.nickName = nickName;
        this.annotation = annotation;
        this.bookSource = bookSource;
        this.createTime = createTime;
        this.startBookPosition = startBookPosition;
        this.endBookPosition = endBookPosition;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public int getRecordType() {
        return recordType;
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }

    public int getRecordStyle() {
        return recordStyle;
    }

    public void setRecordStyle(int recordStyle) {
        this.recordStyle = recordStyle;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAnnotation() {
        return annotation;
    }

    public void setAnnotation(String annotation) {
        this.annotation = annotation;
    }

    public String getBookSource() {
        return bookSource;
    }

    public void setBookSource(String bookSource) {
        this.bookSource = bookSource;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public BookPosition getStartBookPosition() {
        return startBookPosition;
    }

    public void setStartBookPosition(BookPosition startBookPosition) {
        this.startBookPosition = startBookPosition;
    }

    public BookPosition getEndBookPosition() {
        return endBookPosition;
    }

    public void setEndBookPosition(BookPosition endBookPosition) {
        this.endBookPosition = endBookPosition;
    }

    /**
     * Android looks up this static field to rebuild instances from a Parcel. It hands the work to
     * the Parcel constructor.
     */
    public static final Creator<ReaderRecordEntity> CREATOR = new Creator<ReaderRecordEntity>() {
        @Override
        public ReaderRecordEntity createFromParcel(Parcel source) {
            return new ReaderRecordEntity(source);
        }

        @Override
        public ReaderRecordEntity[] newArray(int size) {
            return new ReaderRecordEntity[size];
        }
    };

    /**
     * Reads back in the order writeToParcel wrote: one string, two ints, five strings, then the
     * two positions. Reordering either side would shift every later value. BookPosition's class
     * loader is passed so the nested Parcelable can be instantiated.
     */
    protected ReaderRecordEntity(Parcel in) {
        this.recordId = in.readString();
        this.recordType = in.readInt();
        this.recordStyle = in.readInt();
        this.userId = in.readString();
        this.nickName = in.readString();
        this.annotation = in.readString();
        this.bookSource = in.readString();
        this.createTime = in.readString();
        this.startBookPosition = in.readParcelable(BookPosition.class.getClassLoader());
        this.endBookPosition = in.readParcelable(BookPosition.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // 0 declares that no file descriptors are among the contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.recordId);
        dest.writeInt(this.recordType);
        dest.writeInt(this.recordStyle);
        dest.writeString(this.userId);
        dest.writeString(this.nickName);
        dest.writeString(this.annotation);
        dest.writeString(this.bookSource);
        dest.writeString(this.createTime);
        // The flags are passed on so that the nested positions are written in the same context as
        // this record.
        dest.writeParcelable(this.startBookPosition, flags);
        dest.writeParcelable(this.endBookPosition, flags);
    }

    /**
     * Builds a partial record that carries only the source text and the span. The id, type, style,
     * user, nickname, annotation and time stay null or 0 until they are set.
     */
    public static ReaderRecordEntity create(String bookSource, BookPosition startBookPosition, BookPosition endBookPosition) {
        ReaderRecordEntity entity = new ReaderRecordEntity();
        entity.setBookSource(bookSource);
        entity.setStartBookPosition(startBookPosition);
        entity.setEndBookPosition(endBookPosition);
        return entity;
    }

    /**
     * Parses the element's expand data as JSON, then overwrites the id, type and both positions
     * with the element's own values, whatever the JSON held for them. When parsing yields null,
     * null is returned and nothing is copied.
     */
    public static ReaderRecordEntity covert(CustomElement element) {
        ReaderRecordEntity entity = JsonUtil.Companion.strToModel(element.getExpandData(), ReaderRecordEntity.class);
        if (entity != null) {
            entity.setRecordId(element.getId());
            entity.setRecordType(element.getDataType());
            entity.setStartBookPosition(element.getStartBookPosition());
            entity.setEndBookPosition(element.getEndBookPosition());
        }
        return entity;
    }
}
