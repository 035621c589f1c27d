/*
 * Carries a single boolean that marks a friend as family, written and read through
 * kotlinx.serialization; equality, hashing and the text form all depend only on that flag.
 */
package app.model;

import ca.telbetec.mobile.core.model.FriendFlagsUpdate$$serializer;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class FriendFlagsUpdate {
    /**
     * Callers reach serializer() through this Companion rather than naming the serializer object
     * directly.
     */
    public static final FriendFlagsUpdateSerializers Companion = new FriendFlagsUpdateSerializers();
    public final boolean isFamily;

    public FriendFlagsUpdate(int i, boolean isFamily) {
        // Bit 0 of the mask is set only when isFamily was present in the input; if it is clear,
        // decoding reports a missing-field error, because the flag is required.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, FriendFlagsUpdate$$serializer.INSTANCE.getDescriptor());
        }
        this.isFamily = isFamily;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FriendFlagsUpdate)) {
            return false;
        }
        return this.isFamily == ((FriendFlagsUpdate) obj).isFamily;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isFamily);
    }

    @Override
    public final String toString() {
        return "FriendFlagsUpdate(isFamily=" + this.isFamily + ")";
    }

    /**
     * Direct constructor for building an update in code, with no presence mask to check.
     */
    public FriendFlagsUpdate(boolean isFamily) {
        this.isFamily = isFamily;
    }
}
