/*
 * Returns the static INSTANCE of VouchDocument$$serializer as a KSerializer<VouchDocument>. It
 * keeps no state of its own.
 */
package app.model;

import ca.telbetec.mobile.core.model.VouchDocument$$serializer;

import kotlinx.serialization.KSerializer;

public final class VouchDocumentSerializer {
    public final KSerializer<VouchDocument> serializer() {
        return VouchDocument$$serializer.INSTANCE;
    }
}
