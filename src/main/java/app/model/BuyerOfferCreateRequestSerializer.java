/*
 * Supplies the KSerializer that encodes and decodes BuyerOfferCreateRequest, namely
 * BuyerOfferCreateRequest$$serializer.INSTANCE, on each call.
 */
package app.model;

import ca.telbetec.mobile.core.model.BuyerOfferCreateRequest$$serializer;

import kotlinx.serialization.KSerializer;

public final class BuyerOfferCreateRequestSerializer {
    public final KSerializer<BuyerOfferCreateRequest> serializer() {
        return BuyerOfferCreateRequest$$serializer.INSTANCE;
    }
}
