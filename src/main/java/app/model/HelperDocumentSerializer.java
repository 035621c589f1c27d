/*
 * Returns the static INSTANCE of HelperDocument$$serializer as a KSerializer<HelperDocument>. It
 * keeps no state of its own.
 */
package app.model;

import ca.telbetec.mobile.core.model.HelperDocument$$serializer;

import kotlinx.serialization.KSerializer;

public final class HelperDocumentSerializer {
    public final KSerializer<HelperDocument> serializer() {
        return HelperDocument$$serializer.INSTANCE;
    }
}
