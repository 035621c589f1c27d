/*
 * Adapts a ComposeDecorState to the FloatSink interface by boxing each float and passing it to
 * emitValue. The static block builds one MultiKindHolder from the ChatRepository and NavArgKeys
 * singletons and shares it through SHARED_HOLDER.
 */
package coroutines;

import text.editing.MultiKindHolder;

import decor.ComposeDecorState;

import holders.HolderDefaults;

public final class FloatWrapper implements FloatSink {

    public static final MultiKindHolder SHARED_HOLDER;

    public final ComposeDecorState collector;

    static {
        ChatRepository repository = ChatRepository.INSTANCE;
        NavArgKeys argKeys = NavArgKeys.INSTANCE;
        // Read only for its class initialization.
        MultiKindHolder unusedHolder = HolderDefaults.DEFAULT;
        SHARED_HOLDER = new MultiKindHolder(repository, argKeys, false, 22);
    }

    public FloatWrapper(ComposeDecorState baseCollector) {
        this.collector = baseCollector;
    }

    @Override
    public final Object emit(float value, T8.d_2 completion) {
        Object result = this.collector.emitValue(completion, Float.valueOf(value));
        // The suspension marker is passed back untouched so that the caller suspends too, and any
        // other result is replaced by P8.F_2.a.
        return result == U8.a_2.COROUTINE_SUSPENDED ? result : P8.F_2.a;
    }
}
