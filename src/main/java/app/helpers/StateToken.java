/*
 * Two shared instances, primary and secondary, told apart only by identity.
 */
package app.helpers;

public final class StateToken extends StateBase {
    public static final StateToken primary = new StateToken();
    public static final StateToken secondary = new StateToken();
}
