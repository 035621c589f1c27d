/*
 * Gives kotlinx.serialization the ReceiptDoc serializer by returning
 * ReceiptDoc$$serializer.INSTANCE.
 */
package app.model;

import ca.telbetec.mobile.core.model.ReceiptDoc$$serializer;

import kotlinx.serialization.KSerializer;

public final class ReceiptDocSerializer {
    public final KSerializer<ReceiptDoc> serializer() {
        return ReceiptDoc$$serializer.INSTANCE;
    }
}
