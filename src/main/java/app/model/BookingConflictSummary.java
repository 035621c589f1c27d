/*
 * Holds four conflict counts (cancelled agreements, released claims, skipped in-progress items and
 * items needing review) with value-based equality, hashing and text form. A bit mask passed to the
 * constructor decides which counts are kept and which fall back to zero.
 */
package app.model;

import kotlinx.serialization.Serializable;

@Serializable
public final class BookingConflictSummary {
    /**
     * Shared companion object that callers reach through the class to get this type's serializer.
     */
    public static final BookingConflictSummarySerializers Companion = new BookingConflictSummarySerializers();
    public final int cancelledAgreements;
    public final int releasedClaims;
    public final int skippedInProgress;
    public final int needsReview;

    /**
     * Bit 1 keeps cancelledAgreements, bit 2 keeps releasedClaims, bit 4 keeps skippedInProgress
     * and bit 8 keeps needsReview, and any count whose bit is clear becomes 0 whatever was passed.
     * For example, mask 5 (bits 1 and 4) with arguments 2, 3, 4, 5 stores 2, 0, 4, 0.
     */
    public BookingConflictSummary(int mask, int cancelledAgreements, int releasedClaims, int skippedInProgress, int needsReview) {
        if ((mask & 1) == 0) {
            this.cancelledAgreements = 0;
        } else {
            this.cancelledAgreements = cancelledAgreements;
        }
        if ((mask & 2) == 0) {
            this.releasedClaims = 0;
        } else {
            this.releasedClaims = releasedClaims;
        }
        if ((mask & 4) == 0) {
            this.skippedInProgress = 0;
        } else {
            this.skippedInProgress = skippedInProgress;
        }
        if ((mask & 8) == 0) {
            this.needsReview = 0;
        } else {
            this.needsReview = needsReview;
        }
    }

    /**
     * Two summaries are equal only when all four counts match, checked in declaration order, and
     * the first mismatch returns false.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BookingConflictSummary)) {
            return false;
        }
        BookingConflictSummary that = (BookingConflictSummary) other;
        int i = that.cancelledAgreements;
        if (this.cancelledAgreements != i) {
            return false;
        }
        if (this.releasedClaims != that.releasedClaims) {
            return false;
        }
        if (this.skippedInProgress != that.skippedInProgress) {
            return false;
        }
        return this.needsReview == that.needsReview;
    }

    /**
     * Starts from cancelledAgreements times 31, folds in releasedClaims and then skippedInProgress
     * through HashCombiner.combine with 31, and adds needsReview last, so equal summaries hash
     * alike.
     */
    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.cancelledAgreements);
        return Integer.hashCode(this.needsReview) + CollectionHelper.HashCombiner.combine(this.skippedInProgress, CollectionHelper.HashCombiner.combine(this.releasedClaims, result * 31, 31), 31);
    }

    /**
     * Writes each field as name=value in declaration order, then hands needsReview and the closing
     * bracket to ToStringHelper.finish.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BookingConflictSummary(cancelledAgreements=");
        sb.append(this.cancelledAgreements);
        sb.append(", releasedClaims=");
        sb.append(this.releasedClaims);
        sb.append(", skippedInProgress=");
        sb.append(this.skippedInProgress);
        sb.append(", needsReview=");
        return StringHelper.ToStringHelper.finish(sb, this.needsReview, ")");
    }
}
