/*
 * Returns the shared KSerializer instance for ExpensesCategoriesEnvelope, so kotlinx.serialization
 * can encode and decode this envelope type.
 */
package app.model;

import ca.telbetec.mobile.core.model.ExpensesCategoriesEnvelope$$serializer;

import kotlinx.serialization.KSerializer;

public final class ExpensesCategoriesEnvelopeSerializer {

	public final KSerializer<ExpensesCategoriesEnvelope> serializer() {
		return ExpensesCategoriesEnvelope$$serializer.INSTANCE;
	}
}
