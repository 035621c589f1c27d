/*
 * Immutable pair of flags with value equality. Two gates are equal only when both isValid and
 * isIncomplete match, and hashCode mixes the same two fields, so equal gates hash alike.
 */
package app.post;

public final class PollGate {
    public final boolean isValid;
    public final boolean isIncomplete;

    public PollGate(boolean valid, boolean incomplete) {
        this.isValid = valid;
        this.isIncomplete = incomplete;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PollGate)) return false;

        PollGate other = (PollGate) obj;

        boolean validA = this.isValid;
        boolean validB = other.isValid;

        if (validA == validB) {
            return this.isIncomplete == other.isIncomplete;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * hash(isValid) + hash(isIncomplete); for isValid true and isIncomplete
        // false that is 31 * 1231 + 1237 = 39398.
        int result = Boolean.hashCode(this.isValid);
        result *= 31;
        int hash2 = Boolean.hashCode(this.isIncomplete);
        return hash2 + result;
    }

    @Override
    public final String toString() {
        return "PollGate(isValid=" + this.isValid + ", isIncomplete=" + this.isIncomplete + ")";
    }
}
