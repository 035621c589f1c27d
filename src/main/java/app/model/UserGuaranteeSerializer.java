/*
 * Returns the serializer that encodes and decodes UserGuarantee, namely
 * UserGuarantee$$serializer.INSTANCE.
 */
package app.model;

import ca.telbetec.mobile.core.model.UserGuarantee$$serializer;

import kotlinx.serialization.KSerializer;

public final class UserGuaranteeSerializer {
    public final KSerializer<UserGuarantee> serializer() {
        return UserGuarantee$$serializer.INSTANCE;
    }
}
