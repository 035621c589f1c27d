/*
 * Returns the static INSTANCE of VouchRequestSummary$$serializer as a
 * KSerializer<VouchRequestSummary>. It keeps no state of its own.
 */
package app.model;

import ca.telbetec.mobile.core.model.VouchRequestSummary$$serializer;

import kotlinx.serialization.KSerializer;

public final class VouchRequestSummarySerializer {
    public final KSerializer<VouchRequestSummary> serializer() {
        return VouchRequestSummary$$serializer.INSTANCE;
    }
}
