/*
 * Singleton instance a plus a mutable static r3.h_2 slot b, null until assigned.
 */
package D3;

public final class g_2 {
    public static final g_2 a = new g_2();
    public static r3.h_2 b;
}
