/*
 * A suspending block that prefills a text amount field from a task budget. The budget is read from
 * a source state through the chain task detail, task, comp, budget. The block takes the maximum,
 * falls back to the minimum, formats the number and writes it to the target state. invoke starts a
 * fresh copy through create and runs invokeSuspend once. When StringUtils.isBlank returns false
 * for the current text, the target is left as it is.
 */
package app.tasks3;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.model.TaskBudget;
import app.model.TaskComp;
import app.model.TaskDetailDocument;
import app.model.TaskDocument;
import app.ui.payment.PaymentUiKt;
import app.util.StringUtils;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Locale;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Prefills a blank amount field from the task budget (max, else min).
public final class FormatNumberAction extends SuspendLambda implements Function2 {
    public final MutableState target;
    public final State source;

    public FormatNumberAction(MutableState target, MutableState source, Continuation completionContinuation) {
        super(2, completionContinuation);
        this.target = target;
        this.source = source;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The cast holds because the constructor only accepts a MutableState for the source. The
        // constructor takes the target first and the source second.
        return new FormatNumberAction(this.target, (MutableState) this.source, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((FormatNumberAction) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentUiKt.throwIfFailure(result);
        // The target's value is cast to String, so the target must only ever hold a String or
        // null.
        if (StringUtils.isBlank((String) this.target.getValue())) {
            Number value = null;
            TaskDetailDocument data = (TaskDetailDocument) this.source.getValue();
            if (data != null) {
                TaskDocument task = data.task;
                if (task != null) {
                    TaskComp comp = task.comp;
                    if (comp != null) {
                        TaskBudget budget = comp.budget;
                        if (budget != null) {
                            value = budget.max;
                        }
                    }
                }
            }
            // A null anywhere in the chain, or a null max, falls through to the min, taken from a
            // second read of the source state. If that is null too, value stays null.
            if (value == null) {
                TaskDetailDocument data2 = (TaskDetailDocument) this.source.getValue();
                if (data2 != null) {
                    TaskDocument task2 = data2.task;
                    if (task2 != null) {
                        TaskComp comp2 = task2.comp;
                        if (comp2 != null) {
                            TaskBudget budget2 = comp2.budget;
                            if (budget2 != null) {
                                value = budget2.min;
                            } else {
                                value = null;
                            }
                        } else {
                            value = null;
                        }
                    } else {
                        value = null;
                    }
                } else {
                    value = null;
                }
            }
            String formatted = null;
            if (value != null) {
                double amt = value.doubleValue();
                DateTimeFormatter dateTimeFormatter = ValueFormatter.dateTimeFormatter;
                // The int cast truncates. For 150.0 it gives 150, which matches, so the text is
                // "150". For 99.5 it gives 99, which differs, so the text is "99.50". An amount
                // beyond the int range, such as 3.0E9, saturates to 2147483647, differs, and
                // prints as "3000000000.00".
                int asInt = (int) amt;
                // Whole amounts without decimals, others with two.
                formatted = amt == ((double) asInt) ? String.valueOf(asInt) : String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Double.valueOf(amt)}, 1));
            }
            // With no budget value the target becomes the empty string, never null.
            this.target.setValue(formatted == null ? "" : formatted);
        }
        return Unit.INSTANCE;
    }
}
