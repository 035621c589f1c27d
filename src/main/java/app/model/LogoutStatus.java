/*
 * Holds one loggedOut flag read from serialized data, with value-based equality, hashing and a
 * readable toString. The constructor takes a presence bitmask next to the value, so an absent
 * field falls back to false. The static Companion gives access to the matching serializer
 * accessor.
 */
package app.model;

import kotlinx.serialization.Serializable;

@Serializable
public final class LogoutStatus {
    public static final LogoutStatusSerializer Companion = new LogoutStatusSerializer();

    public final boolean loggedOut;

    /**
     * Only bit 0 of i is tested and higher bits are ignored. For example, i=0 with loggedOut=true
     * stores false, and i=1 stores true.
     */
    public LogoutStatus(int i, boolean loggedOut) {
        // bit 0 of i marks whether loggedOut was present
        if ((i & 1) == 0) {
            this.loggedOut = false;
        } else {
            this.loggedOut = loggedOut;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LogoutStatus)) {
            return false;
        }
        return this.loggedOut == ((LogoutStatus) obj).loggedOut;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.loggedOut);
    }

    @Override
    public final String toString() {
        return "LogoutStatus(loggedOut=" + this.loggedOut + ")";
    }
}
