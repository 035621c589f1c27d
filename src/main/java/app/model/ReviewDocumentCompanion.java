/*
 * Returns the single shared serializer that kotlinx.serialization uses to encode and decode
 * ReviewDocument values.
 */
package app.model;

import ca.telbetec.mobile.core.model.ReviewDocument$$serializer;

import kotlinx.serialization.KSerializer;

public final class ReviewDocumentCompanion {
    public final KSerializer<ReviewDocument> serializer() {
        return ReviewDocument$$serializer.INSTANCE;
    }
}
