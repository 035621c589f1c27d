/*
 * Abstract Parcelable whose subclasses must supply a label string through getLabel.
 */
package app.processing;

import android.os.Parcelable;

public abstract class NamedParcelable implements Parcelable {
    public abstract String getLabel();

    public NamedParcelable() {
    }
}
