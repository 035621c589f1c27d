/*
 * Supplies the kotlinx.serialization KSerializer for NoShowRequest, held as
 * NoShowRequest$$serializer.INSTANCE.
 */
package app.model;

import ca.telbetec.mobile.core.model.NoShowRequest$$serializer;

import kotlinx.serialization.KSerializer;

public final class NoShowRequestSerializer {
    public final KSerializer<NoShowRequest> serializer() {
        return NoShowRequest$$serializer.INSTANCE;
    }
}
