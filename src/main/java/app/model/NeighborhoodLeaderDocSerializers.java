/*
 * Exposes the shared KSerializer that kotlinx.serialization uses to encode and decode
 * NeighborhoodLeaderDoc values.
 */
package app.model;

import ca.telbetec.mobile.core.model.NeighborhoodLeaderDoc$$serializer;

import kotlinx.serialization.KSerializer;

public final class NeighborhoodLeaderDocSerializers {
    public final KSerializer<NeighborhoodLeaderDoc> serializer() {
        return NeighborhoodLeaderDoc$$serializer.INSTANCE;
    }
}
