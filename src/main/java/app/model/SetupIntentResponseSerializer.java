/*
 * Gives kotlinx.serialization the KSerializer for SetupIntentResponse by returning
 * SetupIntentResponse$$serializer.INSTANCE.
 */
package app.model;

import ca.telbetec.mobile.core.model.SetupIntentResponse$$serializer;

import kotlinx.serialization.KSerializer;

public final class SetupIntentResponseSerializer {
    public final KSerializer<SetupIntentResponse> serializer() {
        return SetupIntentResponse$$serializer.INSTANCE;
    }
}
