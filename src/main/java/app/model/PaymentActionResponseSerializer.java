/*
 * Returns the shared KSerializer instance for PaymentActionResponse, so kotlinx.serialization can
 * encode and decode that type.
 */
package app.model;

import ca.telbetec.mobile.core.model.PaymentActionResponse$$serializer;

import kotlinx.serialization.KSerializer;

public final class PaymentActionResponseSerializer {

	public final KSerializer<PaymentActionResponse> serializer() {
		return PaymentActionResponse$$serializer.INSTANCE;
	}
}
