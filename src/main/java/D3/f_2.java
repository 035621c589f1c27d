/*
 * Immutable holder whose constructor fixes three true flags, the count 4 and
 * q3.j_2.RESPECT_PERFORMANCE.
 */
package D3;

public final class f_2 {
    public final boolean a;
    public final boolean b;
    public final boolean c;
    public final int d;
    public final q3.j_2 e;

    public f_2() {
        this.a = true;
        this.b = true;
        this.c = true;
        this.d = 4;
        this.e = q3.j_2.RESPECT_PERFORMANCE;
    }
}
