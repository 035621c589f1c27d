/*
 * Value type holding three neighborhood counts, with equals, hashCode and toString derived from
 * all three fields.
 */
package app.onboarding;

public final class NeighborhoodStats {
    public final int memberCount;
    public final int activeTasks;
    public final int completedTasks;

    /**
     * Counts are stored as given with no range check, so negative values are kept.
     */
    public NeighborhoodStats(int memberCount, int activeTasks, int completedTasks) {
        this.memberCount = memberCount;
        this.activeTasks = activeTasks;
        this.completedTasks = completedTasks;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another NeighborhoodStats can be equal; null fails this instanceof check and
        // returns false.
        if (!(obj instanceof NeighborhoodStats)) {
            return false;
        }
        NeighborhoodStats other = (NeighborhoodStats) obj;
        if (this.memberCount != other.memberCount) {
            return false;
        }
        if (this.activeTasks != other.activeTasks) {
            return false;
        }
        return this.completedTasks == other.completedTasks;
    }

    @Override
    public final int hashCode() {
        // Combines fields as ((memberCount*31)+activeTasks)*31+completedTasks; for (1, 2, 3) that
        // is (31+2)*31+3 = 1026.
        return Integer.hashCode(this.completedTasks) + (Integer.hashCode(this.activeTasks) + Integer.hashCode(this.memberCount) * 31) * 31;
    }

    @Override
    public final String toString() {
        // Produces text like NeighborhoodStats(memberCount=1, activeTasks=2, completedTasks=3).
        StringBuilder sb = new StringBuilder("NeighborhoodStats(memberCount=");
        sb.append(this.memberCount);
        sb.append(", activeTasks=");
        sb.append(this.activeTasks);
        sb.append(", completedTasks=");
        sb.append(this.completedTasks);
        sb.append(")");
        return sb.toString();
    }
}
