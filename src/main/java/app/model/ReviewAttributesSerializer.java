/*
 * Supplies the ReviewAttributes serializer by returning the INSTANCE field of
 * ReviewAttributes$$serializer in the core package.
 */
package app.model;

import ca.telbetec.mobile.core.model.ReviewAttributes$$serializer;

import kotlinx.serialization.KSerializer;

public final class ReviewAttributesSerializer {
    public final KSerializer<ReviewAttributes> serializer() {
        return ReviewAttributes$$serializer.INSTANCE;
    }
}
