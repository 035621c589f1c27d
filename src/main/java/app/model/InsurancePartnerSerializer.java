/*
 * Hands back the kotlinx.serialization KSerializer for InsurancePartner, the static INSTANCE of
 * InsurancePartner$$serializer.
 */
package app.model;

import ca.telbetec.mobile.core.model.InsurancePartner$$serializer;

import kotlinx.serialization.KSerializer;

public final class InsurancePartnerSerializer {
    public final KSerializer<InsurancePartner> serializer() {
        return InsurancePartner$$serializer.INSTANCE;
    }
}
