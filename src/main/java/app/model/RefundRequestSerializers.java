/*
 * Provides the shared KSerializer that encodes and decodes RefundRequest with
 * kotlinx.serialization.
 */
package app.model;

import ca.telbetec.mobile.core.model.RefundRequest$$serializer;

import kotlinx.serialization.KSerializer;

public final class RefundRequestSerializers {
    public final KSerializer<RefundRequest> serializer() {
        return RefundRequest$$serializer.INSTANCE;
    }
}
