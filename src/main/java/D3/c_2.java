/*
 * Holds a shared default z3.b_2 value and two helpers that read a z3.h_2 request. One helper
 * derives a yes/no flag from the ordinal of request.i, and the other picks which Drawable to
 * return.
 */
package D3;

import Z.W;

import android.graphics.drawable.Drawable;

import n9.N_2;

import s9.n_2;

public abstract class c_2 {
    public static final z3.b_2 a = new z3.b_2(n_2.a.q, N_2.c, N_2.c, N_2.c, C3.e_2.a, A3.d_2.AUTOMATIC, d_2.b, true, false, null, null, null, z3.a_2.ENABLED, z3.a_2.ENABLED, z3.a_2.ENABLED);

    /**
     * Ordinal 0 gives false and 1 gives true. Ordinal 2 gives true only when request.L.b is null
     * and request.B is an A3.c_2. Any other ordinal throws H2.d_2.
     */
    public static final boolean a(z3.h_2 request) {
        int ordinal = request.i.ordinal();
        boolean allowed = false;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new H2.d_2(0);
                }
                if (request.L.b != null || !(request.B instanceof A3.c_2)) {
                    return allowed;
                }
            }
            allowed = true;
        }
        return allowed;
    }

    /**
     * A non-null drawable always wins; otherwise a null num yields drawable2, 0 yields null, and
     * any other id is loaded via W.B, throwing if that load returns null.
     */
    public static final Drawable b(z3.h_2 request, Drawable drawable, Integer num, Drawable drawable2) {
        if (drawable == null) {
            if (num == null) {
                return drawable2;
            }
            int intValue = num.intValue();
            if (intValue == 0) {
                return null;
            }
            Drawable drawable3 = W.B(request.a, intValue);
            if (drawable3 != null) {
                return drawable3;
            }
            throw new IllegalStateException(i5.i_2.h(intValue, "Invalid resource ID: ").toString());
        }
        return drawable;
    }
}
