/*
 * Returns the shared KSerializer instance for PaymentMethod, used by kotlinx.serialization to
 * encode and decode it.
 */
package app.model;

import ca.telbetec.mobile.core.model.PaymentMethod$$serializer;

import kotlinx.serialization.KSerializer;

public final class PaymentMethodSerializer {

	public final KSerializer<PaymentMethod> serializer() {
		return PaymentMethod$$serializer.INSTANCE;
	}
}
