/*
 * Returns the KSerializer used for JoinCircleRequest, which is
 * JoinCircleRequest$$serializer.INSTANCE from the core package.
 */
package app.model;

import ca.telbetec.mobile.core.model.JoinCircleRequest$$serializer;

import kotlinx.serialization.KSerializer;

public final class JoinCircleRequestSerializer {
    public final KSerializer<JoinCircleRequest> serializer() {
        return JoinCircleRequest$$serializer.INSTANCE;
    }
}
