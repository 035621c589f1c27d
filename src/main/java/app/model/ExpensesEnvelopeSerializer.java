/*
 * Returns the shared KSerializer instance for ExpensesEnvelope, used by kotlinx.serialization to
 * encode and decode it.
 */
package app.model;

import ca.telbetec.mobile.core.model.ExpensesEnvelope$$serializer;

import kotlinx.serialization.KSerializer;

public final class ExpensesEnvelopeSerializer {

	public final KSerializer<ExpensesEnvelope> serializer() {
		return ExpensesEnvelope$$serializer.INSTANCE;
	}
}
