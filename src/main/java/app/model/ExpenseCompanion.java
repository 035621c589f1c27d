/*
 * Returns the single shared serializer that kotlinx.serialization uses to encode and decode
 * Expense.
 */
package app.model;

import ca.telbetec.mobile.core.model.Expense$$serializer;

import kotlinx.serialization.KSerializer;

public final class ExpenseCompanion {
    public final KSerializer<Expense> serializer() {
        return Expense$$serializer.INSTANCE;
    }
}
