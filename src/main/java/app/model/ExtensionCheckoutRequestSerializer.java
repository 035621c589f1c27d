/*
 * Returns the static INSTANCE of ExtensionCheckoutRequest$$serializer as a
 * KSerializer<ExtensionCheckoutRequest>. It keeps no state of its own.
 */
package app.model;

import ca.telbetec.mobile.core.model.ExtensionCheckoutRequest$$serializer;

import kotlinx.serialization.KSerializer;

public final class ExtensionCheckoutRequestSerializer {
    public final KSerializer<ExtensionCheckoutRequest> serializer() {
        return ExtensionCheckoutRequest$$serializer.INSTANCE;
    }
}
