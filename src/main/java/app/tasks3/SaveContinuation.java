/*
 * Holds the suspended state of InvoiceViewModel.refreshAccount: each resume stores the delivered
 * value in result, sets the top bit of state and calls refreshAccount on owner with false and this
 * continuation.
 */
package app.tasks3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for InvoiceViewModel.refreshAccount.
 */
public final class SaveContinuation extends ContinuationImpl {
    public boolean isChecked;
    public Object result;
    public int state;
    public final InvoiceViewModel owner;
    public InvoiceViewModel repository;

    public SaveContinuation(InvoiceViewModel invoiceViewModel, Continuation continuation) {
        super(continuation);
        this.owner = invoiceViewModel;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        
        this.state |= 0x80000000;
        
        // The boolean argument is always false on resume, whatever value the first call used.
        return owner.refreshAccount(false, this);
    }
}
