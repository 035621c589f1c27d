/*
 * Publishes i_2.l as the static constant a.
 */
package D3;

public abstract class j_2 {
    public static final i_2 a = i_2.l;
}
