/*
 * A suspending block that copies the exact address of an agreement document into a target state by
 * following the chain document, terms, location, exact address. invoke starts a fresh copy through
 * create and runs invokeSuspend once. The document is captured at construction, so every run
 * copies the address of that same document object.
 */
package app.tasks3;

import androidx.compose.runtime.MutableState;
import app.model.AgreementDocument;
import app.model.AgreementLocation;
import app.model.AgreementTerms;
import app.ui.payment.PaymentUiKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Copies the document's exact address into the target state.
public final class ExtractTextAction extends SuspendLambda implements Function2 {
    public final AgreementDocument source;
    public final MutableState target;

    public ExtractTextAction(AgreementDocument source, MutableState target, Continuation completionContinuation) {
        super(2, completionContinuation);
        this.source = source;
        this.target = target;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The copy shares this instance's document and target; only the completion differs.
        return new ExtractTextAction(this.source, this.target, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ExtractTextAction) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentUiKt.throwIfFailure(result);
        String addr = null;
        AgreementDocument doc = this.source;
        if (doc != null) {
            AgreementTerms terms = doc.terms;
            if (terms != null) {
                AgreementLocation loc = terms.location;
                if (loc != null) {
                    addr = loc.exactAddress;
                }
            }
        }
        // A null at any link of the chain, or a null address, writes the empty string, so the
        // target never receives null from this block.
        if (addr == null) {
            addr = "";
        }
        this.target.setValue(addr);
        return Unit.INSTANCE;
    }
}
