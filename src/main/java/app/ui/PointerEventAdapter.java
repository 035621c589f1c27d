/*
 * Routes a pointer-input handler call to one of four gesture routines chosen by kind, passing the
 * stored target cast to the type that routine needs. Each branch returns COROUTINE_SUSPENDED
 * unchanged when the routine suspends and returns Unit otherwise.
 */
package app.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import async.ScopeBuilders;
import base.Unit;
import app.ui.compose.ComposeContentLambda;
import coroutine.Continuation;
import input.InputLambda;
import input.InputNode;
import input.InputState;
import intrinsics.CoroutineSingletons;
import pointer.InputScope;
import press.PressLambda;
import press.PressState;
import velocity.SpeedTracker;

public final class PointerEventAdapter implements PointerInputEventHandler {
    /**
     * Selects the branch: 0 expects a ScrollNode as target, 1 a PressState, 2 an InputNode, and
     * any other value an InputState; a mismatched target fails the cast.
     */
    public final int kind;
    public final Object target;

    public PointerEventAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(InputScope inputScope, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                SpeedTracker speedTracker = new SpeedTracker();
                // Kind 0 creates one SpeedTracker and passes that same instance to the content
                // lambda, the dispatching lambda and the screen lambda, then runs the built view
                // model through ScopeBuilders.runInScope.
                Object scopeResult = ScopeBuilders.runInScope(new AgreementsViewModel((ScrollNode) obj, inputScope, new ComposeContentLambda((ScrollNode) obj, 1, speedTracker), new DispatchingLambda(speedTracker, inputScope, (ScrollNode) obj, 1), new StateLambda((ScrollNode) obj, 0), new StateLambda((ScrollNode) obj, 1), new ScreenLambda(speedTracker, 0, (ScrollNode) obj), null), continuation);
                if (scopeResult != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    // Any completed value is discarded and replaced with Unit.
                    scopeResult = unit;
                }
                return scopeResult;
            case 1:
                Object pressResult = CartViewModel.detect(inputScope, new PressLambda((PressState) obj, null), continuation);
                return pressResult == CoroutineSingletons.COROUTINE_SUSPENDED ? pressResult : unit;
            case 2:
                // The InputNode handles the event itself, with no wrapping lambda.
                Object nodeResult = ((InputNode) obj).handlePointer(inputScope, continuation);
                return nodeResult == CoroutineSingletons.COROUTINE_SUSPENDED ? nodeResult : unit;
            default:
                Object inputResult = CartViewModel.detect(inputScope, new InputLambda((InputState) obj, null), continuation);
                return inputResult == CoroutineSingletons.COROUTINE_SUSPENDED ? inputResult : unit;
        }
    }
}
