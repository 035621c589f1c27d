/*
 * Returns the static INSTANCE of BillingAddressRequest$$serializer as a
 * KSerializer<BillingAddressRequest>. It keeps no state of its own.
 */
package app.model;

import ca.telbetec.mobile.core.model.BillingAddressRequest$$serializer;

import kotlinx.serialization.KSerializer;

public final class BillingAddressRequestSerializer {
    public final KSerializer<BillingAddressRequest> serializer() {
        return BillingAddressRequest$$serializer.INSTANCE;
    }
}
