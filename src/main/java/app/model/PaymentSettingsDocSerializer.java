/*
 * Returns the static INSTANCE of PaymentSettingsDoc$$serializer as a
 * KSerializer<PaymentSettingsDoc>. It keeps no state of its own.
 */
package app.model;

import ca.telbetec.mobile.core.model.PaymentSettingsDoc$$serializer;

import kotlinx.serialization.KSerializer;

public final class PaymentSettingsDocSerializer {
    public final KSerializer<PaymentSettingsDoc> serializer() {
        return PaymentSettingsDoc$$serializer.INSTANCE;
    }
}
