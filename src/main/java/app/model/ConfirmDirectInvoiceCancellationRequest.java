/*
 * Holds one boolean confirmation flag as a serializable request body, with value-based equality,
 * hashing and text form. Code that builds it directly uses the no-argument constructor, which
 * always sets the flag to true. The decoding path uses the two-argument constructor, which refuses
 * to build an instance if the input did not contain the flag.
 */
package app.model;

import ca.telbetec.mobile.core.model.ConfirmDirectInvoiceCancellationRequest$$serializer;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ConfirmDirectInvoiceCancellationRequest {
    public static final ConfirmDirectInvoiceCancellationRequestCompanion Companion = new ConfirmDirectInvoiceCancellationRequestCompanion();
    public final boolean confirmed;

    public ConfirmDirectInvoiceCancellationRequest() {
        this.confirmed = true;
    }

    // Used by the generated serializer; bit 0 of seenMask marks "confirmed" as present.
    public ConfirmDirectInvoiceCancellationRequest(int seenMask, boolean confirmed) {
        // Masking with 1 isolates bit 0, so a mask of 0 fails here. The error is built from the
        // serializer's descriptor instead of silently defaulting the flag.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, ConfirmDirectInvoiceCancellationRequest$$serializer.INSTANCE.getDescriptor());
        }
        this.confirmed = confirmed;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ConfirmDirectInvoiceCancellationRequest)) {
            return false;
        } else if (this.confirmed != ((ConfirmDirectInvoiceCancellationRequest) other).confirmed) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Because the class has only this field, the hash is just that of the boolean, and it
        // stays consistent with equals.
        return Boolean.hashCode(this.confirmed);
    }

    @Override
    public final String toString() {
        return "ConfirmDirectInvoiceCancellationRequest(confirmed=" + this.confirmed + ")";
    }
}
