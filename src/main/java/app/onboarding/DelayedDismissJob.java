/*
 * Job bound to a NeighborhoodViewModel. create makes a copy with a new completion, invoke runs
 * that copy once, and invokeSuspend calls loadNeighborhoods when delayMillis is nonzero. invoke
 * returns P8.F_2.a whatever invokeSuspend does.
 */
package app.onboarding;

public final class DelayedDismissJob extends V8.i_2 implements c9.d_2 {
    public final long delayMillis;
    public final NeighborhoodViewModel viewModel;

    public DelayedDismissJob(long delayMillis, NeighborhoodViewModel viewModel, T8.d_2 completion) {
        super(2, completion);
        this.delayMillis = delayMillis;
        this.viewModel = viewModel;
    }

    @Override
    public final T8.d_2 create(Object value, T8.d_2 completion) {
        return new DelayedDismissJob(this.delayMillis, this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is cast to n9.C_2 only to match create's parameters; create does not use it.
        DelayedDismissJob job = (DelayedDismissJob) create((n9.C_2) p1, (T8.d_2) p2);
        P8.F_2 unit = P8.F_2.a;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        U8.a_2 suspended = U8.a_2.COROUTINE_SUSPENDED;
        g4.a_2.c0(result);
        long delay = this.delayMillis;
        // Only zero versus nonzero matters here. delayMillis 0 leaves the view model untouched,
        // while 1 or 5000 each lead to one loadNeighborhoods call, with no waiting in this method.
        if (delay != 0L) {
            this.viewModel.loadNeighborhoods();
        }
        return P8.F_2.a;
    }
}
