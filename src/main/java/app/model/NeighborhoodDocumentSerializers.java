/*
 * Provides the shared KSerializer that kotlinx.serialization uses to encode and decode
 * NeighborhoodDocument.
 */
package app.model;

import ca.telbetec.mobile.core.model.NeighborhoodDocument$$serializer;

import kotlinx.serialization.KSerializer;

public final class NeighborhoodDocumentSerializers {
    public final KSerializer<NeighborhoodDocument> serializer() {
        return NeighborhoodDocument$$serializer.INSTANCE;
    }
}
