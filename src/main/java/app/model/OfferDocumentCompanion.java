/*
 * Returns the single shared serializer that kotlinx.serialization uses to encode and decode
 * OfferDocument values.
 */
package app.model;

import ca.telbetec.mobile.core.model.OfferDocument$$serializer;

import kotlinx.serialization.KSerializer;

public final class OfferDocumentCompanion {
    public final KSerializer<OfferDocument> serializer() {
        return OfferDocument$$serializer.INSTANCE;
    }
}
