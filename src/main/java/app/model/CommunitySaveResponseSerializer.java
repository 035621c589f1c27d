/*
 * Supplies the KSerializer that encodes and decodes CommunitySaveResponse by returning
 * CommunitySaveResponse$$serializer.INSTANCE on every call.
 */
package app.model;

import ca.telbetec.mobile.core.model.CommunitySaveResponse$$serializer;

import kotlinx.serialization.KSerializer;

public final class CommunitySaveResponseSerializer {
    public final KSerializer<CommunitySaveResponse> serializer() {
        return CommunitySaveResponse$$serializer.INSTANCE;
    }
}
