/*
 * Returns the shared KSerializer instance for TransactionDoc, used by kotlinx.serialization to
 * encode and decode it.
 */
package app.model;

import ca.telbetec.mobile.core.model.TransactionDoc$$serializer;

import kotlinx.serialization.KSerializer;

public final class TransactionDocSerializer {

	public final KSerializer<TransactionDoc> serializer() {
		return TransactionDoc$$serializer.INSTANCE;
	}
}
