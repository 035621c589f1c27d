/*
 * Returns the static INSTANCE of ExtensionIdRequest$$serializer as a
 * KSerializer<ExtensionIdRequest>. It keeps no state of its own.
 */
package app.model;

import ca.telbetec.mobile.core.model.ExtensionIdRequest$$serializer;

import kotlinx.serialization.KSerializer;

public final class ExtensionIdRequestSerializer {
    public final KSerializer<ExtensionIdRequest> serializer() {
        return ExtensionIdRequest$$serializer.INSTANCE;
    }
}
