/*
 * Returns the single shared serializer that kotlinx.serialization uses to encode and decode
 * OpenWindow values.
 */
package app.model;

import ca.telbetec.mobile.core.model.OpenWindow$$serializer;

import kotlinx.serialization.KSerializer;

public final class OpenWindowCompanion {
    public final KSerializer<OpenWindow> serializer() {
        return OpenWindow$$serializer.INSTANCE;
    }
}
