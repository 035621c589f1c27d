/*
 * Gives callers the shared KSerializer for FeeBreakdownResponse, so kotlinx.serialization can
 * encode and decode it.
 */
package app.model;

import ca.telbetec.mobile.core.model.FeeBreakdownResponse$$serializer;

import kotlinx.serialization.KSerializer;

public final class FeeBreakdownResponseSerializers {
    public final KSerializer<FeeBreakdownResponse> serializer() {
        return FeeBreakdownResponse$$serializer.INSTANCE;
    }
}
