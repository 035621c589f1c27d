/*
 * Returns the shared KSerializer instance for ExpensesSummaryEnvelope, so kotlinx.serialization
 * can encode and decode that type.
 */
package app.model;

import ca.telbetec.mobile.core.model.ExpensesSummaryEnvelope$$serializer;

import kotlinx.serialization.KSerializer;

public final class ExpensesSummaryEnvelopeSerializer {

	public final KSerializer<ExpensesSummaryEnvelope> serializer() {
		return ExpensesSummaryEnvelope$$serializer.INSTANCE;
	}
}
