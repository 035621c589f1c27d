/*
 * Hands out the shared KSerializer that kotlinx.serialization uses to read and write
 * CommunityReportsList.
 */
package app.model;

import ca.telbetec.mobile.core.model.CommunityReportsList$$serializer;

import kotlinx.serialization.KSerializer;

public final class CommunityReportsListSerializers {
    public final KSerializer<CommunityReportsList> serializer() {
        return CommunityReportsList$$serializer.INSTANCE;
    }
}
