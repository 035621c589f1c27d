/*
 * Returns the serializer that encodes and decodes HourlyCheckoutRequest, always the static
 * INSTANCE of HourlyCheckoutRequest$$serializer.
 */
package app.model;

import ca.telbetec.mobile.core.model.HourlyCheckoutRequest$$serializer;

import kotlinx.serialization.KSerializer;

public final class HourlyCheckoutRequestSerializer {
    public final KSerializer<HourlyCheckoutRequest> serializer() {
        return HourlyCheckoutRequest$$serializer.INSTANCE;
    }
}
