/*
 * Returns the single shared serializer that kotlinx.serialization uses to encode and decode
 * ConnectedAppDoc values.
 */
package app.model;

import ca.telbetec.mobile.core.model.ConnectedAppDoc$$serializer;

import kotlinx.serialization.KSerializer;

public final class ConnectedAppDocCompanion {
    public final KSerializer<ConnectedAppDoc> serializer() {
        return ConnectedAppDoc$$serializer.INSTANCE;
    }
}
