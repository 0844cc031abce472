package com.dornero.framework.util.log;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Galgo屏幕日志的显示参数：保留的行数、文字大小、文字颜色和背景色。
 */
public class GalgoOptions implements Parcelable {
    public final int numberOfLines;
    public final int textSize;
    public final int textColor;
    public final int backgroundColor;

    private GalgoOptions(int numberOfLines, int textSize, int textColor, int backgroundColor) {
        this.numberOfLines = numberOfLines;
        this.textSize = textSize;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
    }

    public static class Builder {
        private int numberOfLines = 10;
        private int textSize = 10;
        private int textColor = Color.WHITE;
        private int backgroundColor = 0x99000000;

        public GalgoOptions build() {
            return new GalgoOptions(numberOfLines, textSize, textColor, backgroundColor);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(numberOfLines);
        dest.writeInt(textSize);
        dest.writeInt(textColor);
        dest.writeInt(backgroundColor);
    }

    public static final Creator<GalgoOptions> CREATOR = new Creator<GalgoOptions>() {
        @Override
        public GalgoOptions createFromParcel(Parcel source) {
            return new GalgoOptions(source.readInt(), source.readInt(), source.readInt(), source.readInt());
        }

        @Override
        public GalgoOptions[] newArray(int size) {
            return new GalgoOptions[size];
        }
    };
}
