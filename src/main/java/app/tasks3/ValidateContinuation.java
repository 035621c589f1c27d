/*
 * Holds the suspended state of InvoiceViewModel.submitForm: each resume keeps the delivered value
 * in result, sets the top bit of state and calls submitForm on owner with false and this
 * continuation.
 */
package app.tasks3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for InvoiceViewModel.submitForm.
 */
public final class ValidateContinuation extends ContinuationImpl {
    public InvoiceViewModel repository;
    public boolean isChecked;
    public Object result;
    public int state;
    public final InvoiceViewModel owner;

    public ValidateContinuation(InvoiceViewModel invoiceViewModel, Continuation continuation) {
        super(continuation);
        this.owner = invoiceViewModel;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        
        this.state |= 0x80000000;
        
        // On resume the boolean argument is always false, independent of the value the first call
        // received.
        return owner.submitForm(false, this);
    }
}
