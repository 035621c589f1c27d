/*
 * Holds the state of a suspended fetchPlace call, and re-enters PlacesClient.fetchPlace with
 * itself as the continuation when resumed.
 */
package app.places;

import P8.o_2;
import T8.d_2;
import U8.a_2;
import V8.c_2;

public final class FetchPlaceContinuation extends c_2 {
    public final PlacesClient client;
    public PlacesClient clientRef;
    public Object result;
    public int stateBits;

    public FetchPlaceContinuation(PlacesClient client, d_2 completion) {
        super(completion);
        this.client = client;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Stores the resume value and sets the top bit of stateBits before calling back into the
        // client.
        this.stateBits |= Integer.MIN_VALUE;
        Object value = this.client.fetchPlace(null, this);
        // COROUTINE_SUSPENDED is passed through unchanged; any other value is wrapped in o_2.
        if (value == a_2.COROUTINE_SUSPENDED) {
            return value;
        } else {
            o_2 wrapped = new o_2(value);
            return wrapped;
        }
    }
}
