/*
 * Returns the static INSTANCE of AgreementPayment$$serializer as a KSerializer<AgreementPayment>.
 * It keeps no state of its own.
 */
package app.model;

import ca.telbetec.mobile.core.model.AgreementPayment$$serializer;

import kotlinx.serialization.KSerializer;

public final class AgreementPaymentSerializer {
    public final KSerializer<AgreementPayment> serializer() {
        return AgreementPayment$$serializer.INSTANCE;
    }
}
