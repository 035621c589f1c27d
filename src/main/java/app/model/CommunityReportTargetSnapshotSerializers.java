/*
 * Gives access to the shared KSerializer for CommunityReportTargetSnapshot, which
 * kotlinx.serialization uses to encode and decode it.
 */
package app.model;

import ca.telbetec.mobile.core.model.CommunityReportTargetSnapshot$$serializer;

import kotlinx.serialization.KSerializer;

public final class CommunityReportTargetSnapshotSerializers {
    public final KSerializer<CommunityReportTargetSnapshot> serializer() {
        return CommunityReportTargetSnapshot$$serializer.INSTANCE;
    }
}
