/*
 * Three separate e5.b_2 instances, each created once at class load, so they can be told apart by
 * reference.
 */
package app.onboarding;

public final class TabKind extends e5.b_2 {
    public static final TabKind first = new TabKind();
    public static final TabKind second = new TabKind();
    public static final TabKind third = new TabKind();
}
