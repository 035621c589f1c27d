/*
 * Returns the shared KSerializer instance for ExpensesSummaryCurrencyTotals; reached through that
 * class's static Companion field.
 */
package app.model;

import ca.telbetec.mobile.core.model.ExpensesSummaryCurrencyTotals$$serializer;

import kotlinx.serialization.KSerializer;

public final class ExpensesSummaryCurrencyTotalsSerializer {

	public final KSerializer<ExpensesSummaryCurrencyTotals> serializer() {
		return ExpensesSummaryCurrencyTotals$$serializer.INSTANCE;
	}
}
