/*
 * Returns the shared KSerializer instance for CheckoutResponse, used by kotlinx.serialization to
 * encode and decode it.
 */
package app.model;

import ca.telbetec.mobile.core.model.CheckoutResponse$$serializer;

import kotlinx.serialization.KSerializer;

public final class CheckoutResponseSerializer {

	public final KSerializer<CheckoutResponse> serializer() {
		return CheckoutResponse$$serializer.INSTANCE;
	}
}
