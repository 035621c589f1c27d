/*
 * Returns the KSerializer that encodes and decodes RetryChargeResponse, always
 * RetryChargeResponse$$serializer.INSTANCE.
 */
package app.model;

import ca.telbetec.mobile.core.model.RetryChargeResponse$$serializer;

import kotlinx.serialization.KSerializer;

public final class RetryChargeResponseSerializer {
    public final KSerializer<RetryChargeResponse> serializer() {
        return RetryChargeResponse$$serializer.INSTANCE;
    }
}
