/*
 * Abstract Parcelable result that reports whether it is valid and opens named channels, either as
 * input or as output.
 */
package app.processing;

import android.os.Parcelable;

import channel.Channel;

public abstract class ResultParcelable implements Parcelable {
    public abstract boolean isValid();

    public abstract Channel openChannel(String name, boolean isInput);

    public ResultParcelable() {
    }
}
