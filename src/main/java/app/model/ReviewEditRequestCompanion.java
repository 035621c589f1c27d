/*
 * Returns the shared serializer instance for ReviewEditRequest, so kotlinx.serialization can
 * encode and decode it.
 */
package app.model;

import ca.telbetec.mobile.core.model.ReviewEditRequest$$serializer;

import kotlinx.serialization.KSerializer;

public final class ReviewEditRequestCompanion {
    public final KSerializer<ReviewEditRequest> serializer() {
        return ReviewEditRequest$$serializer.INSTANCE;
    }
}
