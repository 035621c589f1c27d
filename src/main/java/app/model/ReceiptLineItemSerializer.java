/*
 * Returns the KSerializer for ReceiptLineItem, the same INSTANCE object from
 * ReceiptLineItem$$serializer each call.
 */
package app.model;

import ca.telbetec.mobile.core.model.ReceiptLineItem$$serializer;

import kotlinx.serialization.KSerializer;

public final class ReceiptLineItemSerializer {
    public final KSerializer<ReceiptLineItem> serializer() {
        return ReceiptLineItem$$serializer.INSTANCE;
    }
}
