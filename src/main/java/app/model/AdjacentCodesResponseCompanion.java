/*
 * Returns the shared serializer instance for AdjacentCodesResponse, used to encode and decode it
 * with kotlinx.serialization.
 */
package app.model;

import ca.telbetec.mobile.core.model.AdjacentCodesResponse$$serializer;

import kotlinx.serialization.KSerializer;

public final class AdjacentCodesResponseCompanion {
    public final KSerializer<AdjacentCodesResponse> serializer() {
        return AdjacentCodesResponse$$serializer.INSTANCE;
    }
}
