/*
 * Returns the single shared serializer that kotlinx.serialization uses to encode and decode
 * ExpenseEnvelope values.
 */
package app.model;

import ca.telbetec.mobile.core.model.ExpenseEnvelope$$serializer;

import kotlinx.serialization.KSerializer;

public final class ExpenseEnvelopeCompanion {
    public final KSerializer<ExpenseEnvelope> serializer() {
        return ExpenseEnvelope$$serializer.INSTANCE;
    }
}
