/*
 * Stores a color long in the Android Parcel held in parcel as a one-byte tag, optionally followed
 * by a float, and reads it back. readColor reverses writeColor, so values must be read in the same
 * order they were written.
 */
package app.parcel;

import Z.X_2;

import android.os.Parcel;

import k1.o_2;
import k1.p_2;

public final class ParcelColorCodec {
    /**
     * Must be set before any call; a null parcel makes every method throw NullPointerException.
     */
    public Parcel parcel;

    public final long readColor() {
        Parcel parcel = this.parcel;
        long type = (long) parcel.readByte();

        // The leading byte is a type tag; 0 means no float value follows.
        long typeVal;
        // Tag 1 maps to 4294967296L and tag 2 to 8589934592L, the same values writeColor tests
        // for; any other byte falls to 0L.
        if (type == 1) {
            typeVal = 4294967296L;
        } else if (type == 2) {
            typeVal = 8589934592L;
        } else {
            typeVal = 0L;
        }

        if (p_2.a(typeVal, 0L)) {
            p_2[] values = o_2.b;
            return o_2.c;
        } else {
            return X_2.X(parcel.readFloat(), typeVal);
        }
    }

    public void writeByte(byte code) {
        this.parcel.writeByte(code);
    }

    public void writeFloat(float value) {
        this.parcel.writeFloat(value);
    }

    public void writeColor(long argb) {
        long colorSpace = o_2.b(argb);
        int type = 0;
        if (!p_2.a(colorSpace, 0L)) {
            if (p_2.a(colorSpace, 4294967296L)) type = 1;
            else if (p_2.a(colorSpace, 8589934592L)) type = 2;
        }
        writeByte((byte) type);
        if (!p_2.a(o_2.b(argb), 0L)) {
            writeFloat(o_2.c(argb));
        }
    }
}
