/*
 * Returns the single shared serializer that kotlinx.serialization uses to encode and decode
 * ApiMeta.
 */
package app.model;

import ca.telbetec.mobile.core.model.ApiMeta$$serializer;

import kotlinx.serialization.KSerializer;

public final class ApiMetaCompanion {
    public final KSerializer<ApiMeta> serializer() {
        return ApiMeta$$serializer.INSTANCE;
    }
}
