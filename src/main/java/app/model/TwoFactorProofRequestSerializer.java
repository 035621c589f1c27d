/*
 * Returns the static INSTANCE of TwoFactorProofRequest$$serializer as a
 * KSerializer<TwoFactorProofRequest>. It keeps no state of its own.
 */
package app.model;

import ca.telbetec.mobile.core.model.TwoFactorProofRequest$$serializer;

import kotlinx.serialization.KSerializer;

public final class TwoFactorProofRequestSerializer {
    public final KSerializer<TwoFactorProofRequest> serializer() {
        return TwoFactorProofRequest$$serializer.INSTANCE;
    }
}
