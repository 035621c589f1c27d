/*
 * Adapts an OkHttp Call to a continuation: a response resumes it with the Response, a failure
 * resumes it with the IOException wrapped by g4.a_2.T, and invoke cancels the call.
 */
package D3;

import P8.Unit;
import P8.n_2;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

import n9.k;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class e_2 implements Callback, Function1 {
    public final Call l;
    public final n9.j_2 m;

    public e_2(Call call, k continuation) {
        this.l = call;
        this.m = continuation;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            // Any Throwable from cancel is swallowed so invoke still returns Unit.
            this.l.cancel();
        } catch (Throwable unused) {
        }
        return Unit.a;
    }

    @Override // okhttp3.Callback
    public final void onFailure(Call call, IOException iOException) {
        // Failures reported for a cancelled call are ignored rather than resumed.
        if (call.isCanceled()) {
            return;
        }
        n_2 failure = g4.a_2.T(iOException);
        this.m.resumeWith(failure);
    }

    @Override // okhttp3.Callback
    public final void onResponse(Call call, Response response) {
        this.m.resumeWith(response);
    }
}
