/*
 * Returns the static INSTANCE of AgreementReview$$serializer as a KSerializer<AgreementReview>. It
 * keeps no state of its own.
 */
package app.model;

import ca.telbetec.mobile.core.model.AgreementReview$$serializer;

import kotlinx.serialization.KSerializer;

public final class AgreementReviewSerializer {
    public final KSerializer<AgreementReview> serializer() {
        return AgreementReview$$serializer.INSTANCE;
    }
}
