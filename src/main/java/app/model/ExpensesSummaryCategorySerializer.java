/*
 * Returns the shared KSerializer instance for ExpensesSummaryCategory, so kotlinx.serialization
 * can encode and decode that type.
 */
package app.model;

import ca.telbetec.mobile.core.model.ExpensesSummaryCategory$$serializer;

import kotlinx.serialization.KSerializer;

public final class ExpensesSummaryCategorySerializer {

	public final KSerializer<ExpensesSummaryCategory> serializer() {
		return ExpensesSummaryCategory$$serializer.INSTANCE;
	}
}
