/*
 * Holds four strings describing a device and carries them through an Android Parcel. The Parcel
 * constructor and writeToParcel must handle the fields in the same order (type, factory, model,
 * deviceSn), because a Parcel gives its values back by position, not by name.
 */
package com.braravik.reader.core.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Activation data of the device a book is opened on: device type, maker, model and serial. Kept
 * inside DocumentEntity (parcelled with it and stored as JSON), so it has a no-argument
 * constructor and plain fields.
 */
public class SecretKey implements Parcelable {
    protected String type;
    protected String factory;
    protected String model;
    protected String deviceSn;

    /**
     * The Parcelable contract needs this static field: unparcelling uses it to rebuild one
     * instance, or to allocate a typed array of the requested size.
     */
    public static final Creator<SecretKey> CREATOR = new Creator<SecretKey>() {
        @Override
        public SecretKey createFromParcel(Parcel source) {
            return new SecretKey(source);
        }

        @Override
        public SecretKey[] newArray(int size) {
            return new SecretKey[size];
        }
    };

    public SecretKey() {
    }

    public SecretKey(String type, String factory, String model, String deviceSn) {
        this.type = type;
        this.factory = factory;
        this.model = model;
        this.deviceSn = deviceSn;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding or moving a field on
     * only one side shifts every later string into the wrong field. A null string written with
     * writeString reads back as null.
     */
    protected SecretKey(Parcel in) {
        this.type = in.readString();
        this.factory = in.readString();
        this.model = in.readString();
        this.deviceSn = in.readString();
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFactory() {
        return factory;
    }

    public void setFactory(String factory) {
        this.factory = factory;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    /**
     * Returns 0 because only plain strings are written, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in declaration order, so it must stay in step with the Parcel constructor
     * above.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeString(this.factory);
        dest.writeString(this.model);
        dest.writeString(this.deviceSn);
    }
}
