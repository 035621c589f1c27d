/*
 * Holds four integer counters as an immutable serializable value, with value-based equality,
 * hashing and text form. Its only constructor is the decoding one. That constructor never fails on
 * missing input: any counter absent from the mask is set to zero.
 */
package app.model;

import kotlinx.serialization.Serializable;

@Serializable
public final class LiveStats {
    public static final LiveStatsCompanion Companion = new LiveStatsCompanion();
    public final int localHelpers;
    public final int localUsers;
    public final int openTasks;
    public final int tasksThisWeek;

    // Used by the generated serializer; a field whose bit in seenMask is clear defaults to 0.
    public LiveStats(int seenMask, int openTasks, int tasksThisWeek, int localUsers, int localHelpers) {
        // Bits 1, 2, 4 and 8 each guard one counter. For example, a mask of 5 keeps openTasks and
        // localUsers from the arguments and zeroes tasksThisWeek and localHelpers.
        if ((seenMask & 1) == 0) {
            this.openTasks = 0;
        } else {
            this.openTasks = openTasks;
        }
        if ((seenMask & 2) == 0) {
            this.tasksThisWeek = 0;
        } else {
            this.tasksThisWeek = tasksThisWeek;
        }
        if ((seenMask & 4) == 0) {
            this.localUsers = 0;
        } else {
            this.localUsers = localUsers;
        }
        if ((seenMask & 8) == 0) {
            this.localHelpers = 0;
        } else {
            this.localHelpers = localHelpers;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LiveStats)) {
            return false;
        } else if (this.openTasks != ((LiveStats) other).openTasks) {
            return false;
        } else if (this.tasksThisWeek != ((LiveStats) other).tasksThisWeek) {
            return false;
        } else if (this.localUsers != ((LiveStats) other).localUsers) {
            return false;
        } else if (this.localHelpers != ((LiveStats) other).localHelpers) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The hash folds in the counters left to right with a multiplier of 31, and int overflow
        // simply wraps. For example, openTasks=1 with the other three at 0 gives 31^3 = 29791, and
        // all zeros gives 0.
        return (((((31 * Integer.hashCode(this.openTasks)) + Integer.hashCode(this.tasksThisWeek)) * 31) + Integer.hashCode(this.localUsers)) * 31) + Integer.hashCode(this.localHelpers);
    }

    @Override
    public final String toString() {
        return "LiveStats(openTasks=" + this.openTasks + ", tasksThisWeek=" + this.tasksThisWeek + ", localUsers=" + this.localUsers + ", localHelpers=" + this.localHelpers + ")";
    }
}
