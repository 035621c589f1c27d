/*
 * Immutable value holding five per-currency summary figures: expense, earning, net and
 * tax-deductible totals plus an item count. The constructor takes a presence bit mask and zeroes
 * any value whose bit is clear, so absent input fields read as zero rather than as whatever was
 * passed. Equality, hashing and toString all walk the fields in the same order, with doubles
 * compared bit-wise through Double.compare.
 */
package app.model;

import kotlinx.serialization.Serializable;

@Serializable
public final class ExpensesSummaryCurrencyTotals {
	/**
	 * Static accessor object whose serializer() hands out the KSerializer for this type.
	 */
	public static final ExpensesSummaryCurrencyTotalsSerializer Companion = new ExpensesSummaryCurrencyTotalsSerializer();
	public final double netIncome;
	public final double taxDeductibleTotal;
	public final int totalCount;
	public final double totalEarnings;
	public final double totalExpenses;

	// Each bit of seenFields tells whether the matching value was present; missing values default to zero.
	public ExpensesSummaryCurrencyTotals(int seenFields, double totalExpenses, int totalCount,
			double taxDeductibleTotal, double totalEarnings, double netIncome) {
		// Bits map in order 1 totalExpenses, 2 totalCount, 4 taxDeductibleTotal, 8 totalEarnings,
		// 16 netIncome; for example, seenFields 5 (1 and 4) keeps totalExpenses and
		// taxDeductibleTotal and sets the other three to zero. Higher bits are ignored.
		if ((seenFields & 1) == 0) {
			this.totalExpenses = 0.0;
		} else {
			this.totalExpenses = totalExpenses;
		}
		if ((seenFields & 2) == 0) {
			this.totalCount = 0;
		} else {
			this.totalCount = totalCount;
		}
		if ((seenFields & 4) == 0) {
			this.taxDeductibleTotal = 0.0;
		} else {
			this.taxDeductibleTotal = taxDeductibleTotal;
		}
		if ((seenFields & 8) == 0) {
			this.totalEarnings = 0.0;
		} else {
			this.totalEarnings = totalEarnings;
		}
		if ((seenFields & 16) == 0) {
			this.netIncome = 0.0;
		} else {
			this.netIncome = netIncome;
		}
	}

	@Override
	public final String toString() {
		return "ExpensesSummaryCurrencyTotals(totalExpenses=" + this.totalExpenses + ", totalCount=" + this.totalCount
				+ ", taxDeductibleTotal=" + this.taxDeductibleTotal + ", totalEarnings=" + this.totalEarnings
				+ ", netIncome=" + this.netIncome + ")";
	}

	@Override
	public final int hashCode() {
		// Combines the fields with the usual 31 multiplier in the same order equals checks them,
		// so equal objects produce equal hashes.
		return ((((Double.hashCode(this.totalExpenses) * 31 + Integer.hashCode(this.totalCount)) * 31
				+ Double.hashCode(this.taxDeductibleTotal)) * 31 + Double.hashCode(this.totalEarnings)) * 31
				+ Double.hashCode(this.netIncome));
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof ExpensesSummaryCurrencyTotals)) {
			return false;
		} else {
			ExpensesSummaryCurrencyTotals that = (ExpensesSummaryCurrencyTotals) other;
			// Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
			// matches Double.hashCode and keeps equals consistent with hashCode.
			if (Double.compare(this.totalExpenses, that.totalExpenses) != 0) {
				return false;
			} else if (this.totalCount != that.totalCount) {
				return false;
			} else if (Double.compare(this.taxDeductibleTotal, that.taxDeductibleTotal) != 0) {
				return false;
			} else if (Double.compare(this.totalEarnings, that.totalEarnings) != 0) {
				return false;
			} else {
				return Double.compare(this.netIncome, that.netIncome) == 0;
			}
		}
	}
}
