/*
 * Returns the single shared serializer that kotlinx.serialization uses to encode and decode
 * ReviewAuthor values.
 */
package app.model;

import ca.telbetec.mobile.core.model.ReviewAuthor$$serializer;

import kotlinx.serialization.KSerializer;

public final class ReviewAuthorCompanion {
    public final KSerializer<ReviewAuthor> serializer() {
        return ReviewAuthor$$serializer.INSTANCE;
    }
}
