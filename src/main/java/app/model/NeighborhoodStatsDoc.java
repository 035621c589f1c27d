/*
 * Holds member, open-task and completed-task counts for a neighborhood with value-based equality,
 * hashing and text form. A constructor bit mask decides which counts are kept, and Companion gives
 * access to the serializer.
 */
package app.model;

import kotlinx.serialization.Serializable;

@Serializable
public final class NeighborhoodStatsDoc {
    public static final NeighborhoodStatsDocSerializer Companion = new NeighborhoodStatsDocSerializer();
    public final int completedTasks;
    public final int members;
    public final int openTasks;

    /**
     * The parameters come as members, openTasks, completedTasks, which is not the field
     * declaration order, and bits 1, 2 and 4 follow the parameters. Any count whose bit is clear
     * becomes 0, so mask 6 with arguments 8, 3, 5 stores members 0, openTasks 3, completedTasks 5.
     */
    public NeighborhoodStatsDoc(int mask, int members, int openTasks, int completedTasks) {
        if ((mask & 1) == 0) {
            this.members = 0;
        } else {
            this.members = members;
        }
        if ((mask & 2) == 0) {
            this.openTasks = 0;
        } else {
            this.openTasks = openTasks;
        }
        if ((mask & 4) == 0) {
            this.completedTasks = 0;
        } else {
            this.completedTasks = completedTasks;
        }
    }

    /**
     * Compares members, then openTasks, then completedTasks, and returns false at the first
     * mismatch.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NeighborhoodStatsDoc)) {
            return false;
        }
        NeighborhoodStatsDoc that = (NeighborhoodStatsDoc) other;
        int i = that.members;
        if (this.members != i) {
            return false;
        }
        if (this.openTasks != that.openTasks) {
            return false;
        }
        return this.completedTasks == that.completedTasks;
    }

    /**
     * Starts from members times 31, folds in openTasks through HashCombiner.combine with 31, then
     * adds completedTasks, so equal objects always hash alike.
     */
    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.members);
        return Integer.hashCode(this.completedTasks) + CollectionHelper.HashCombiner.combine(this.openTasks, result * 31, 31);
    }

    /**
     * Prints fields in constructor order (members, openTasks, completedTasks) rather than
     * declaration order, with ToStringHelper.finish appending the last value and bracket.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NeighborhoodStatsDoc(members=");
        sb.append(this.members);
        sb.append(", openTasks=");
        sb.append(this.openTasks);
        sb.append(", completedTasks=");
        return StringHelper.ToStringHelper.finish(sb, this.completedTasks, ")");
    }
}
