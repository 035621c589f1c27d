/*
 * Returns the static INSTANCE of ExpensesSummaryPeriod$$serializer as a
 * KSerializer<ExpensesSummaryPeriod>. It keeps no state of its own.
 */
package app.model;

import ca.telbetec.mobile.core.model.ExpensesSummaryPeriod$$serializer;

import kotlinx.serialization.KSerializer;

public final class ExpensesSummaryPeriodSerializer {
    public final KSerializer<ExpensesSummaryPeriod> serializer() {
        return ExpensesSummaryPeriod$$serializer.INSTANCE;
    }
}
