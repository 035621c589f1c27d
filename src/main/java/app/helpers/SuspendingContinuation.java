/*
 * Continuation object for ScheduleKt.requestLocation, carrying a BookingFormViewModel, three
 * address strings, the last result and an int label.
 */
package app.helpers;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {

    public BookingFormViewModel viewModel;
    public String address;
    public String city;
    public String postalCode;
    public Object result;
    public int label;

    public SuspendingContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label while keeping the lower bits, then calls requestLocation again
        // with null arguments and this object.
        this.label |= Integer.MIN_VALUE;
        return ScheduleKt.requestLocation(null, null, null, null, null, this);
    }
}
