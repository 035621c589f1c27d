/*
 * Parcelable holder of account and contact strings plus an int and a boolean, written one field at
 * a time with ids 1 to 9 in declaration order.
 */
package app.wallet.ui;

import Z6.j_2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel3.TypedParcelableCreator;

public final class ParcelableState extends b4.a_2 {
    /**
     * The Parcelable contract requires this static CREATOR; reading back is done by
     * TypedParcelableCreator.
     */
    public static final Parcelable.Creator<ParcelableState> CREATOR = new TypedParcelableCreator(12);
    public String accountName;
    public int flags;
    public boolean enabled;
    public String token;
    public String email;
    public String phone;
    public String address;
    public String city;
    public String postalCode;

    @Override // b4.a_2, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned here is passed to the closing call, so that pair brackets every
        // field write and new fields belong between them.
        int headerPosition = j_2.c0(parcel, 20293);
        j_2.Y(parcel, 1, this.accountName);
        // Each primitive field is preceded by a call with size 4 and then written as a raw int;
        // enabled is written as 1 or 0.
        j_2.e0(parcel, 2, 4);
        parcel.writeInt(this.flags);
        j_2.e0(parcel, 3, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        j_2.Y(parcel, 4, this.token);
        j_2.Y(parcel, 5, this.email);
        j_2.Y(parcel, 6, this.phone);
        j_2.Y(parcel, 7, this.address);
        j_2.Y(parcel, 8, this.city);
        j_2.Y(parcel, 9, this.postalCode);
        j_2.d0(parcel, headerPosition);
    }
}
