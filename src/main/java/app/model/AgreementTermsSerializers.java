/*
 * Supplies the shared KSerializer instance that kotlinx.serialization uses to encode and decode
 * AgreementTerms.
 */
package app.model;

import ca.telbetec.mobile.core.model.AgreementTerms$$serializer;

import kotlinx.serialization.KSerializer;

public final class AgreementTermsSerializers {
    public final KSerializer<AgreementTerms> serializer() {
        return AgreementTerms$$serializer.INSTANCE;
    }
}
