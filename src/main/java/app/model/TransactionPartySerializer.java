/*
 * Returns the shared KSerializer instance for TransactionParty, used by kotlinx.serialization to
 * encode and decode it.
 */
package app.model;

import ca.telbetec.mobile.core.model.TransactionParty$$serializer;

import kotlinx.serialization.KSerializer;

public final class TransactionPartySerializer {

	public final KSerializer<TransactionParty> serializer() {
		return TransactionParty$$serializer.INSTANCE;
	}
}
