/*
 * Returns the shared KSerializer instance for CheckoutRequest, used by kotlinx.serialization to
 * encode and decode it.
 */
package app.model;

import ca.telbetec.mobile.core.model.CheckoutRequest$$serializer;

import kotlinx.serialization.KSerializer;

public final class CheckoutRequestSerializer {

	public final KSerializer<CheckoutRequest> serializer() {
		return CheckoutRequest$$serializer.INSTANCE;
	}
}
