/*
 * Returns the single shared serializer that kotlinx.serialization uses to encode and decode
 * AutoAcceptInput values.
 */
package app.model;

import ca.telbetec.mobile.core.model.AutoAcceptInput$$serializer;

import kotlinx.serialization.KSerializer;

public final class AutoAcceptInputCompanion {
    public final KSerializer<AutoAcceptInput> serializer() {
        return AutoAcceptInput$$serializer.INSTANCE;
    }
}
