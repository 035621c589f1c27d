/*
 * Returns the static INSTANCE of BillingAddress$$serializer as a KSerializer<BillingAddress>. It
 * keeps no state of its own.
 */
package app.model;

import ca.telbetec.mobile.core.model.BillingAddress$$serializer;

import kotlinx.serialization.KSerializer;

public final class BillingAddressSerializer {
    public final KSerializer<BillingAddress> serializer() {
        return BillingAddress$$serializer.INSTANCE;
    }
}
