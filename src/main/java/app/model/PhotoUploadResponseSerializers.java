/*
 * Provides the shared KSerializer that kotlinx.serialization uses to encode and decode
 * PhotoUploadResponse.
 */
package app.model;

import ca.telbetec.mobile.core.model.PhotoUploadResponse$$serializer;

import kotlinx.serialization.KSerializer;

public final class PhotoUploadResponseSerializers {
    public final KSerializer<PhotoUploadResponse> serializer() {
        return PhotoUploadResponse$$serializer.INSTANCE;
    }
}
