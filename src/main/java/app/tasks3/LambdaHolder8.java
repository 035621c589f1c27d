/*
 * Builds three k0.c_2 values at class initialization, two from BookingTextLambda and one from
 * ButtonContentLambda.label21, each with false and its own integer.
 */
package app.tasks3;

/**
 * Holds composable lambda singletons.
 */
public abstract class LambdaHolder8 {
    public static final k0.c_2 styleSpecA;
    public static final k0.c_2 styleSpecB;
    public static final k0.c_2 styleSpecC;

    static {
        styleSpecA = new k0.c_2(BookingTextLambda.textContent0, false, -2146903662);
        styleSpecB = new k0.c_2(BookingTextLambda.textContent1, false, -5413778);
        styleSpecC = new k0.c_2(ButtonContentLambda.label21, false, -2063845697);
    }
}
