/*
 * Holds one markedCount integer read from serialized data, with value-based equality, hashing and
 * a toString built through StringBuilders. The constructor takes a presence bitmask next to the
 * value and falls back to 0 when bit 0 is clear. The static Companion gives access to the matching
 * serializer accessor.
 */
package app.model;

import app.util.StringBuilders;

import kotlinx.serialization.Serializable;

@Serializable
public final class MarkReadEnvelope {
    public static final MarkReadEnvelopeSerializer Companion = new MarkReadEnvelopeSerializer();

    public final int markedCount;

    /**
     * Only bit 0 of i matters. For example, i=2 with markedCount=5 stores 0 because bit 0 is
     * clear, while i=3 stores 5.
     */
    public MarkReadEnvelope(int i, int markedCount) {
        // bit 0 of i marks whether markedCount was present
        if ((i & 1) == 0) {
            this.markedCount = 0;
        } else {
            this.markedCount = markedCount;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarkReadEnvelope)) {
            return false;
        }
        return this.markedCount == ((MarkReadEnvelope) obj).markedCount;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.markedCount);
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndBuild(new StringBuilder("MarkReadEnvelope(markedCount="), this.markedCount, ")");
    }
}
