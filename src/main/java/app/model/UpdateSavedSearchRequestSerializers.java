/*
 * Gives access to the shared KSerializer for UpdateSavedSearchRequest, which kotlinx.serialization
 * uses to encode and decode it.
 */
package app.model;

import ca.telbetec.mobile.core.model.UpdateSavedSearchRequest$$serializer;

import kotlinx.serialization.KSerializer;

public final class UpdateSavedSearchRequestSerializers {
    public final KSerializer<UpdateSavedSearchRequest> serializer() {
        return UpdateSavedSearchRequest$$serializer.INSTANCE;
    }
}
