/*
 * Declares no members of its own; implementers only take on Android's Parcelable contract.
 */
package app.parcel2;

import android.os.Parcelable;

public interface ParcelableMarker extends Parcelable {
}
