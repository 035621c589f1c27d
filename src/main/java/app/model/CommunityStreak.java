/*
 * Holds a current and a longest streak count with value-based equality, hashing and text; a
 * constructor bit mask zeroes any count not supplied.
 */
package app.model;

import kotlinx.serialization.Serializable;

@Serializable
public final class CommunityStreak {
    /**
     * Companion object whose serializer() returns this type's KSerializer.
     */
    public static final CommunityStreakSerializer Companion = new CommunityStreakSerializer();
    public final int current;
    public final int longest;

    /**
     * Bit 1 keeps current and bit 2 keeps longest, so mask 2 with arguments 4, 9 stores current 0,
     * longest 9.
     */
    public CommunityStreak(int mask, int current, int longest) {
        if ((mask & 1) == 0) {
            this.current = 0;
        } else {
            this.current = current;
        }
        if ((mask & 2) == 0) {
            this.longest = 0;
        } else {
            this.longest = longest;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommunityStreak)) {
            return false;
        }
        CommunityStreak that = (CommunityStreak) other;
        int i = that.current;
        if (this.current != i) {
            return false;
        }
        return this.longest == that.longest;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so current 3, longest 7 gives 3 * 31 + 7 = 100.
        int result = Integer.hashCode(this.current);
        return Integer.hashCode(this.longest) + (result * 31);
    }

    @Override
    public final String toString() {
        // For current 3 and longest 7 this yields CommunityStreak(current=3, longest=7).
        return "CommunityStreak(current=" + this.current + ", longest=" + this.longest + ")";
    }
}
