/*
 * Holds the suspended state of AgreementViewModel2.fetchAgreements: on resume, invokeSuspend
 * stores the delivered value, sets the top bit of state and calls fetchAgreements with viewModel
 * and this same continuation so the call picks up from here.
 */
package app.tasks3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation used to resume the `fetchAgreements` coroutine of AgreementViewModel2.
 */
public final class SimpleOwnerContinuation extends ContinuationImpl {
    public AgreementViewModel2 owner;
    public Object result;
    public int state;
    public final AgreementViewModel2 viewModel;

    public SimpleOwnerContinuation(AgreementViewModel2 viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The delivered value is kept in result; owner is never assigned in this class.
        this.result = result;
        this.state |= 0x80000000;
        
        return AgreementViewModel2.fetchAgreements(viewModel, this);
    }
}
