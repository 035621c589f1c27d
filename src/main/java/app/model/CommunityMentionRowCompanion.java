/*
 * Returns the shared serializer instance for CommunityMentionRow, so kotlinx.serialization can
 * encode and decode it.
 */
package app.model;

import ca.telbetec.mobile.core.model.CommunityMentionRow$$serializer;

import kotlinx.serialization.KSerializer;

public final class CommunityMentionRowCompanion {
    public final KSerializer<CommunityMentionRow> serializer() {
        return CommunityMentionRow$$serializer.INSTANCE;
    }
}
