/*
 * Gives kotlinx.serialization the serializer for BundleSuggestionsEnvelope by returning the static
 * INSTANCE from the core model package.
 */
package app.model;

import ca.telbetec.mobile.core.model.BundleSuggestionsEnvelope$$serializer;

import kotlinx.serialization.KSerializer;

public final class BundleSuggestionsEnvelopeSerializer {
    public final KSerializer<BundleSuggestionsEnvelope> serializer() {
        return BundleSuggestionsEnvelope$$serializer.INSTANCE;
    }
}
