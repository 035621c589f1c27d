/*
 * A two-argument suspend block that reads a nullable String from shared state and, if present,
 * opens the system share sheet to send it as plain text under the given chooser title. create
 * makes a fresh copy bound to a new continuation, invoke runs that copy, and invokeSuspend does
 * the work without suspending.
 */
package app.onboarding;

import android.content.Context;
import android.content.Intent;

public final class ShareTextCoroutine extends V8.SuspendLambda implements c9.d_2 {
    public final Context $context;
    public final String $chooserTitle;
    public final c0.U0_2 $textState;

    public ShareTextCoroutine(
            Context context, String str, c0.X_2 mutableState, T8.Continuation continuation) {
        // Arity 2 matches invoke, which takes a scope and a continuation.
        super(2, continuation);
        this.$context = context;
        this.$chooserTitle = str;
        this.$textState = mutableState;
    }

    @Override
    public final T8.Continuation create(Object obj, T8.Continuation continuation) {
        Context context = this.$context;
        c0.X_2 mutableState = (c0.X_2) this.$textState;
        return new ShareTextCoroutine(context, this.$chooserTitle, mutableState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShareTextCoroutine)
                        create((n9.CoroutineScope) obj, (T8.Continuation) obj2))
                .invokeSuspend(P8.Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        U8.CoroutineSingletons coroutineSingletons = U8.CoroutineSingletons.COROUTINE_SUSPENDED;
        g4.a_2.c0(obj);
        String str = (String) this.$textState.getValue();
        // Null text means nothing to share, so the block ends without starting an activity.
        if (str == null) {
            return P8.Unit.a;
        }
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", str);
        Intent chooser = Intent.createChooser(intent, this.$chooserTitle);
        this.$context.startActivity(chooser);
        return P8.Unit.a;
    }
}
