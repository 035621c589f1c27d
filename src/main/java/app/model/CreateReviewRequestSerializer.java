/*
 * Returns the static INSTANCE of CreateReviewRequest$$serializer as a
 * KSerializer<CreateReviewRequest>. It keeps no state of its own.
 */
package app.model;

import ca.telbetec.mobile.core.model.CreateReviewRequest$$serializer;

import kotlinx.serialization.KSerializer;

public final class CreateReviewRequestSerializer {
    public final KSerializer<CreateReviewRequest> serializer() {
        return CreateReviewRequest$$serializer.INSTANCE;
    }
}
