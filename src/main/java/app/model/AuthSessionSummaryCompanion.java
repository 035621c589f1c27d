/*
 * Returns the shared serializer instance for AuthSessionSummary, so kotlinx.serialization can
 * encode and decode it.
 */
package app.model;

import ca.telbetec.mobile.core.model.AuthSessionSummary$$serializer;

import kotlinx.serialization.KSerializer;

public final class AuthSessionSummaryCompanion {
    public final KSerializer<AuthSessionSummary> serializer() {
        return AuthSessionSummary$$serializer.INSTANCE;
    }
}
