/*
 * Returns the KSerializer that encodes and decodes EarningsChartPoint, namely the INSTANCE field
 * of EarningsChartPoint$$serializer.
 */
package app.model;

import ca.telbetec.mobile.core.model.EarningsChartPoint$$serializer;

import kotlinx.serialization.KSerializer;

public final class EarningsChartPointSerializer {
    public final KSerializer<EarningsChartPoint> serializer() {
        return EarningsChartPoint$$serializer.INSTANCE;
    }
}
