/*
 * Returns the shared serializer instance for TipIntentRequest, so kotlinx.serialization can encode
 * and decode it.
 */
package app.model;

import ca.telbetec.mobile.core.model.TipIntentRequest$$serializer;

import kotlinx.serialization.KSerializer;

public final class TipIntentRequestCompanion {
    public final KSerializer<TipIntentRequest> serializer() {
        return TipIntentRequest$$serializer.INSTANCE;
    }
}
