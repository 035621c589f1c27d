/*
 * Resume state for ReportsViewModel.refreshReportInList. Resuming records the delivered value in
 * result, sets the top bit of labelBits while keeping its other bits, and re-enters
 * refreshReportInList with owner, null and this continuation.
 */
package app.post;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public String key;
    public int labelBits;
    public final ReportsViewModel owner;
    public ReportsViewModel source;
    public Object result;

    public LoadContinuation(ReportsViewModel reportsViewModel, Continuation continuation) {
        super(continuation);
        this.owner = reportsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return ReportsViewModel.refreshReportInList(this.owner, null, this);
    }
}
