/*
 * Creates six k0.c_2 values once, in the static initializer, each wrapping a lambda with false and
 * its own integer; callers read the fields directly, since the abstract class is never
 * instantiated.
 */
package app.tasks3;

/**
 * Holds composable lambda singletons.
 */
public abstract class LambdaHolder4 {
    public static final k0.c_2 styleSpecA;
    public static final k0.c_2 styleSpecB;
    public static final k0.c_2 styleSpecC;
    public static final k0.c_2 styleSpecD;
    public static final k0.c_2 styleSpecE;
    public static final k0.c_2 styleSpecF;

    static {
        // Sources are mixed by pairs, two ButtonContentLambda labels, two ComposableTextLambdas
        // screens, two labels again, so a field's letter does not tell which holder supplies it.
        styleSpecA = new k0.c_2(ButtonContentLambda.label4, false, -973058629);
        styleSpecB = new k0.c_2(ButtonContentLambda.label5, false, 1326605945);
        styleSpecC = new k0.c_2(ComposableTextLambdas.screenLambda6, false, 1168405031);
        styleSpecD = new k0.c_2(ComposableTextLambdas.screenLambda7, false, 775815939);
        styleSpecE = new k0.c_2(ButtonContentLambda.label6, false, 2083266645);
        styleSpecF = new k0.c_2(ButtonContentLambda.label7, false, -242780482);
    }
}
