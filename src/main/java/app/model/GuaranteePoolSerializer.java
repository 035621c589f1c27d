/*
 * Returns the shared KSerializer instance for GuaranteePool, used by kotlinx.serialization to
 * encode and decode it.
 */
package app.model;

import ca.telbetec.mobile.core.model.GuaranteePool$$serializer;

import kotlinx.serialization.KSerializer;

public final class GuaranteePoolSerializer {

	public final KSerializer<GuaranteePool> serializer() {
		return GuaranteePool$$serializer.INSTANCE;
	}
}
