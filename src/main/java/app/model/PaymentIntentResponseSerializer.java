/*
 * Returns the shared KSerializer instance for PaymentIntentResponse, so kotlinx.serialization can
 * encode and decode that type.
 */
package app.model;

import ca.telbetec.mobile.core.model.PaymentIntentResponse$$serializer;

import kotlinx.serialization.KSerializer;

public final class PaymentIntentResponseSerializer {

	public final KSerializer<PaymentIntentResponse> serializer() {
		return PaymentIntentResponse$$serializer.INSTANCE;
	}
}
