/*
 * Returns the static INSTANCE of CreateOfferRequest$$serializer as a
 * KSerializer<CreateOfferRequest>. It keeps no state of its own.
 */
package app.model;

import ca.telbetec.mobile.core.model.CreateOfferRequest$$serializer;

import kotlinx.serialization.KSerializer;

public final class CreateOfferRequestSerializer {
    public final KSerializer<CreateOfferRequest> serializer() {
        return CreateOfferRequest$$serializer.INSTANCE;
    }
}
