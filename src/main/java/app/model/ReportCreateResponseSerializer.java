/*
 * Returns the KSerializer used for ReportCreateResponse, which is the INSTANCE held by
 * ReportCreateResponse$$serializer.
 */
package app.model;

import ca.telbetec.mobile.core.model.ReportCreateResponse$$serializer;

import kotlinx.serialization.KSerializer;

public final class ReportCreateResponseSerializer {
    public final KSerializer<ReportCreateResponse> serializer() {
        return ReportCreateResponse$$serializer.INSTANCE;
    }
}
