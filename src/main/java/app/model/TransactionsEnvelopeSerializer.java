/*
 * Returns the shared KSerializer instance for TransactionsEnvelope, so kotlinx.serialization can
 * encode and decode that type.
 */
package app.model;

import ca.telbetec.mobile.core.model.TransactionsEnvelope$$serializer;

import kotlinx.serialization.KSerializer;

public final class TransactionsEnvelopeSerializer {

	public final KSerializer<TransactionsEnvelope> serializer() {
		return TransactionsEnvelope$$serializer.INSTANCE;
	}
}
