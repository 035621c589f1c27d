/*
 * Flow collector that calls onEndReached when an emitted index reaches the last position of items,
 * and only while enabled is true.
 */
package app.helpers;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.FlowCollector;

public final class ThresholdCollector implements FlowCollector {

    public final boolean enabled;
    public final List items;
    public final Function0 onEndReached;

    public ThresholdCollector(boolean enabled, List items, Function0 onEndReached) {
        this.enabled = enabled;
        this.items = items;
        this.onEndReached = onEndReached;
    }

    // Fires once the emitted index reaches the last item
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Integer num = (Integer) obj;
        // With 10 items, index 9 or more fires and 8 does not; with an empty list any index from
        // -1 up fires; null is ignored, and every qualifying emission fires again.
        if (this.enabled && num != null && num.intValue() >= this.items.size() - 1) {
            this.onEndReached.invoke();
        }
        return Unit.INSTANCE;
    }
}
