/*
 * Returns the shared serializer instance for UserTrustSummary, so kotlinx.serialization can encode
 * and decode it.
 */
package app.model;

import ca.telbetec.mobile.core.model.UserTrustSummary$$serializer;

import kotlinx.serialization.KSerializer;

public final class UserTrustSummaryCompanion {
    public final KSerializer<UserTrustSummary> serializer() {
        return UserTrustSummary$$serializer.INSTANCE;
    }
}
