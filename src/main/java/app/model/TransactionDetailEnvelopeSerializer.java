/*
 * Returns the shared KSerializer instance for TransactionDetailEnvelope, so kotlinx.serialization
 * can encode and decode this envelope type.
 */
package app.model;

import ca.telbetec.mobile.core.model.TransactionDetailEnvelope$$serializer;

import kotlinx.serialization.KSerializer;

public final class TransactionDetailEnvelopeSerializer {

	public final KSerializer<TransactionDetailEnvelope> serializer() {
		return TransactionDetailEnvelope$$serializer.INSTANCE;
	}
}
