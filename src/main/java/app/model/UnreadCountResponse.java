/*
 * Carries a single unread count decoded through kotlinx.serialization; equality, hashing and
 * toString all depend only on that integer.
 */
package app.model;

import kotlinx.serialization.Serializable;

import text.StringConcat;

@Serializable
public final class UnreadCountResponse {
    public static final UnreadCountResponseSerializers Companion = new UnreadCountResponseSerializers();
    public final int count;

    public UnreadCountResponse(int i, int count) {
        // Bit 0 of the mask is set only when count was present in the input; when it is clear,
        // count falls back to 0, so mask 0 with count 7 still yields 0.
        if ((i & 1) == 0) {
            this.count = 0;
        } else {
            this.count = count;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnreadCountResponse)) {
            return false;
        }
        return this.count == ((UnreadCountResponse) obj).count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        // Produces text such as UnreadCountResponse(count=3).
        return StringConcat.appendAndBuild(new StringBuilder("UnreadCountResponse(count="), this.count, ")");
    }
}
