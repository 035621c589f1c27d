/*
 * Supplies the KSerializer for HourlyQuoteResponse by returning the INSTANCE held by
 * HourlyQuoteResponse$$serializer.
 */
package app.model;

import ca.telbetec.mobile.core.model.HourlyQuoteResponse$$serializer;

import kotlinx.serialization.KSerializer;

public final class HourlyQuoteResponseSerializer {
    public final KSerializer<HourlyQuoteResponse> serializer() {
        return HourlyQuoteResponse$$serializer.INSTANCE;
    }
}
