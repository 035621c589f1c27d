/*
 * Returns the shared serializer instance for ExpenseCreateRequest, so kotlinx.serialization can
 * encode and decode it.
 */
package app.model;

import ca.telbetec.mobile.core.model.ExpenseCreateRequest$$serializer;

import kotlinx.serialization.KSerializer;

public final class ExpenseCreateRequestCompanion {
    public final KSerializer<ExpenseCreateRequest> serializer() {
        return ExpenseCreateRequest$$serializer.INSTANCE;
    }
}
