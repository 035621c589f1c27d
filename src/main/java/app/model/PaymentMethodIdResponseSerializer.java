/*
 * Returns the shared KSerializer instance for PaymentMethodIdResponse, so kotlinx.serialization
 * can encode and decode that type.
 */
package app.model;

import ca.telbetec.mobile.core.model.PaymentMethodIdResponse$$serializer;

import kotlinx.serialization.KSerializer;

public final class PaymentMethodIdResponseSerializer {

	public final KSerializer<PaymentMethodIdResponse> serializer() {
		return PaymentMethodIdResponse$$serializer.INSTANCE;
	}
}
