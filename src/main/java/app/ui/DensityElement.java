/*
 * Coroutine context element that reports a density of 1.0. fold hands the accumulator and this
 * element to the given function, and lookup, removal and combination by key are delegated to
 * ComposeSupport.
 */
package app.ui;

import app.ui.compose3.ComposeSupport;
import coroutine.ContextElement;
import coroutine.ContextKey;
import coroutine.CoroutineContext;
import functions.Function2;
import modifier.ScaleElement;

public final class DensityElement implements ScaleElement {

    @Override
    public final Object fold(Object obj, Function2 function2) {
        return function2.invoke(obj, this);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return ComposeSupport.getElement(this, key);
    }

    @Override
    public final CoroutineContext minusKey(ContextKey key) {
        return ComposeSupport.minusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return ComposeSupport.plusContext(this, context);
    }

    @Override
    public final float getDensity() {
        // Constant 1.0, whatever the device.
        return 1.0f;
    }
}
