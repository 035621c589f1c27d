/*
 * Returns the static INSTANCE of AgreementLocation$$serializer as a
 * KSerializer<AgreementLocation>. It keeps no state of its own.
 */
package app.model;

import ca.telbetec.mobile.core.model.AgreementLocation$$serializer;

import kotlinx.serialization.KSerializer;

public final class AgreementLocationSerializer {
    public final KSerializer<AgreementLocation> serializer() {
        return AgreementLocation$$serializer.INSTANCE;
    }
}
