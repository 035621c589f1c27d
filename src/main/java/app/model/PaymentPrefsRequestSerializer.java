/*
 * Returns the static INSTANCE of PaymentPrefsRequest$$serializer as a
 * KSerializer<PaymentPrefsRequest>. It keeps no state of its own.
 */
package app.model;

import ca.telbetec.mobile.core.model.PaymentPrefsRequest$$serializer;

import kotlinx.serialization.KSerializer;

public final class PaymentPrefsRequestSerializer {
    public final KSerializer<PaymentPrefsRequest> serializer() {
        return PaymentPrefsRequest$$serializer.INSTANCE;
    }
}
