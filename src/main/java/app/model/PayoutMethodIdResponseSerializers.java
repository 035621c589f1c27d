/*
 * Returns the shared KSerializer for PayoutMethodIdResponse, letting kotlinx.serialization encode
 * and decode these responses.
 */
package app.model;

import ca.telbetec.mobile.core.model.PayoutMethodIdResponse$$serializer;

import kotlinx.serialization.KSerializer;

public final class PayoutMethodIdResponseSerializers {
    public final KSerializer<PayoutMethodIdResponse> serializer() {
        return PayoutMethodIdResponse$$serializer.INSTANCE;
    }
}
