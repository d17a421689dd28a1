/*
 * Carries text-to-speech start-up settings across processes as a Parcelable, for example inside
 * ITts.initTts: a TtsMode, a speech model number and a speech speed.
 */
package com.braravik.tts;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.tts.client.TtsMode;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class InitConfig implements Parcelable {
    @Retention(RetentionPolicy.SOURCE)
    public @interface SpeechModel {
    }

    private TtsMode ttsMode;
    private int speechModel;
    private int speechSpeed = 5;//初始化默认为5

    /**
     * Reads the fields in the order writeToParcel writes them: mode name, then model, then speed.
     * Changing the order on one side alone shifts every later field.
     */
    protected InitConfig(Parcel in) {
        ttsMode = TtsMode.valueOf(in.readString());
        speechModel = in.readInt();
        speechSpeed = in.readInt();
    }

    /**
     * The receiving side, such as ITts.Stub.onTransact, uses this to rebuild the object from a
     * Parcel.
     */
    public static final Creator<InitConfig> CREATOR = new Creator<InitConfig>() {
        @Override
        public InitConfig createFromParcel(Parcel in) {
            return new InitConfig(in);
        }

        @Override
        public InitConfig[] newArray(int size) {
            return new InitConfig[size];
        }
    };

    public InitConfig(TtsMode ttsMode, int speechModel, int speechSpeed) {
        this.ttsMode = ttsMode;
        this.speechModel = speechModel;
        this.speechSpeed = speechSpeed;
    }

    /**
     * Defaults the mode to TtsMode.MIX.
     */
    public InitConfig(int speechModel, int speechSpeed) {
        this(TtsMode.MIX, speechModel, speechSpeed);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The mode travels as its name and is restored with TtsMode.valueOf.
        dest.writeString(ttsMode.name());
        dest.writeInt(speechModel);
        dest.writeInt(speechSpeed);
    }

    public TtsMode getTtsMode() {
        return ttsMode;
    }

    public void setTtsMode(TtsMode ttsMode) {
        this.ttsMode = ttsMode;
    }

    public int getSpeechModel() {
        return speechModel;
    }

    public void setSpeechModel(int speechModel) {
        this.speechModel = speechModel;
    }

    public int getSpeechSpeed() {
        return speechSpeed;
    }

    public void setSpeechSpeed(int speechSpeed) {
        this.speechSpeed = speechSpeed;
    }
}
