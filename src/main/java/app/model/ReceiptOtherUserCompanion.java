/*
 * Returns the shared serializer instance for ReceiptOtherUser, so kotlinx.serialization can encode
 * and decode it.
 */
package app.model;

import ca.telbetec.mobile.core.model.ReceiptOtherUser$$serializer;

import kotlinx.serialization.KSerializer;

public final class ReceiptOtherUserCompanion {
    public final KSerializer<ReceiptOtherUser> serializer() {
        return ReceiptOtherUser$$serializer.INSTANCE;
    }
}
