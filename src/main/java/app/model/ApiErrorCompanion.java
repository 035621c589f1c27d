/*
 * Returns the single shared serializer that kotlinx.serialization uses to encode and decode
 * ApiError.
 */
package app.model;

import ca.telbetec.mobile.core.model.ApiError$$serializer;

import kotlinx.serialization.KSerializer;

public final class ApiErrorCompanion {
    public final KSerializer<ApiError> serializer() {
        return ApiError$$serializer.INSTANCE;
    }
}
