/*
 * Holds five double-valued wallet totals (available, pending, lifetime earned, lifetime spent and
 * refund clawbacks owed) that are read and written through kotlinx.serialization. Any total
 * missing from the input defaults to 0.0, and the no-argument constructor gives an all-zero
 * bucket. Equality, hashing and toString cover all five fields.
 */
package app.model;

import hashing.HashCodes;

import kotlinx.serialization.Serializable;

@Serializable
public final class WalletBucket {
    public static final WalletBucketSerializers Companion = new WalletBucketSerializers();
    public final double availableBalance;
    public final double lifetimeEarned;
    public final double lifetimeSpent;
    public final double pendingBalance;
    public final double refundClawbacksOwed;

    /**
     * Builds an empty bucket with every total at 0.0, which equals the result of decoding an input
     * that has none of the five fields.
     */
    public WalletBucket() {
        this.availableBalance = 0.0d;
        this.lifetimeEarned = 0.0d;
        this.lifetimeSpent = 0.0d;
        this.pendingBalance = 0.0d;
        this.refundClawbacksOwed = 0.0d;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WalletBucket)) {
            return false;
        }
        WalletBucket walletBucket = (WalletBucket) obj;
        // Double.compare is used rather than ==, so NaN equals NaN and 0.0 differs from -0.0,
        // which keeps equals in step with Double.hashCode.
        return Double.compare(this.availableBalance, walletBucket.availableBalance) == 0 && Double.compare(this.lifetimeEarned, walletBucket.lifetimeEarned) == 0 && Double.compare(this.lifetimeSpent, walletBucket.lifetimeSpent) == 0 && Double.compare(this.pendingBalance, walletBucket.pendingBalance) == 0 && Double.compare(this.refundClawbacksOwed, walletBucket.refundClawbacksOwed) == 0;
    }

    @Override
    public final int hashCode() {
        // Nests HashCodes.combine calls with multiplier 31 in declaration order, starting from
        // availableBalance's hash times 31 and adding refundClawbacksOwed's hash last.
        return Double.hashCode(this.refundClawbacksOwed) + HashCodes.combine(this.pendingBalance, HashCodes.combine(this.lifetimeSpent, HashCodes.combine(this.lifetimeEarned, Double.hashCode(this.availableBalance) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "WalletBucket(availableBalance=" + this.availableBalance + ", lifetimeEarned=" + this.lifetimeEarned + ", lifetimeSpent=" + this.lifetimeSpent + ", pendingBalance=" + this.pendingBalance + ", refundClawbacksOwed=" + this.refundClawbacksOwed + ")";
    }

    /**
     * Decoding constructor: each mask bit records whether its field was present, from bit 0 for
     * availableBalance to bit 4 (value 16) for refundClawbacksOwed, and absent fields become 0.0.
     * For example, mask 5 sets bits 0 and 2, so it keeps availableBalance and lifetimeSpent and
     * zeroes the other three.
     */
    public WalletBucket(int i, double availableBalance, double lifetimeEarned, double lifetimeSpent, double pendingBalance, double refundClawbacksOwed) {
        if ((i & 1) == 0) {
            this.availableBalance = 0.0d;
        } else {
            this.availableBalance = availableBalance;
        }
        if ((i & 2) == 0) {
            this.lifetimeEarned = 0.0d;
        } else {
            this.lifetimeEarned = lifetimeEarned;
        }
        if ((i & 4) == 0) {
            this.lifetimeSpent = 0.0d;
        } else {
            this.lifetimeSpent = lifetimeSpent;
        }
        if ((i & 8) == 0) {
            this.pendingBalance = 0.0d;
        } else {
            this.pendingBalance = pendingBalance;
        }
        if ((i & 16) == 0) {
            this.refundClawbacksOwed = 0.0d;
        } else {
            this.refundClawbacksOwed = refundClawbacksOwed;
        }
    }
}
