/*
 * Describes an opened book, including its paths, secret key and saved reading position, and can be
 * passed through a Parcel. Identity rests on the file path alone.
 */
package com.braravik.reader.core.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

import lombok.Data;

@Data
public class DocumentEntity implements Parcelable {
    private String bookUuid;
    private int type;
    private String cover;
    private String path;
    private String workDir;
    private SecretKey secretKey;
    private BookPosition bookPosition;
    private String copyright;
    public static final Creator<DocumentEntity> CREATOR = new Creator<DocumentEntity>() {
        @Override
        public DocumentEntity createFromParcel(Parcel source) {
            return new DocumentEntity(source);
        }

        @Override
        public DocumentEntity[] newArray(int size) {
            return new DocumentEntity[size];
        }
    };

    public DocumentEntity() {
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them; the key and position are
     * nested Parcelables.
     */
    protected DocumentEntity(Parcel in) {
        this.bookUuid = in.readString();
        this.type = in.readInt();
        this.cover = in.readString();
        this.path = in.readString();
        this.workDir = in.readString();
        this.secretKey = in.readParcelable(SecretKey.class.getClassLoader());
        this.bookPosition = in.readParcelable(BookPosition.class.getClassLoader());
        this.copyright = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bookUuid);
        dest.writeInt(this.type);
        dest.writeString(this.cover);
        dest.writeString(this.path);
        dest.writeString(this.workDir);
        dest.writeParcelable(this.secretKey, flags);
        dest.writeParcelable(this.bookPosition, flags);
        dest.writeString(this.copyright);
    }

    public String getName() {
        // Returns the last path segment, e.g. "/books/a.epub" gives "a.epub"; path must be
        // non-null because the File constructor rejects null.
        File file = new File(path);
        return file.getName();
    }

    @Override
    public boolean equals(Object obj) {
        // Because equals and hashCode are written out here, Lombok's @Data leaves them alone;
        // documents with the same path are equal whatever their other fields.
        if (this == obj) return true;
        if (!(obj instanceof DocumentEntity)) return false;
        DocumentEntity entity = (DocumentEntity) obj;
        return path.equals(entity.path);
    }

    @Override
    public int hashCode() {
        // Must stay consistent with equals, which compares only path; a null path throws here too.
        return path.hashCode();
    }
}
