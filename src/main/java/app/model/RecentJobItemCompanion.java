/*
 * Returns the single shared serializer that kotlinx.serialization uses to encode and decode
 * RecentJobItem values.
 */
package app.model;

import ca.telbetec.mobile.core.model.RecentJobItem$$serializer;

import kotlinx.serialization.KSerializer;

public final class RecentJobItemCompanion {
    public final KSerializer<RecentJobItem> serializer() {
        return RecentJobItem$$serializer.INSTANCE;
    }
}
