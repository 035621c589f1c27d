/*
 * Returns the one shared KSerializer that encodes and decodes AgreementTip values with
 * kotlinx.serialization.
 */
package app.model;

import ca.telbetec.mobile.core.model.AgreementTip$$serializer;

import kotlinx.serialization.KSerializer;

public final class AgreementTipSerializers {
    public final KSerializer<AgreementTip> serializer() {
        return AgreementTip$$serializer.INSTANCE;
    }
}
