/*
 * Builds two k0.c_2 values at class initialization from ComposableTextLambdas.screenLambda4 and
 * screenLambda5, each with false and its own integer.
 */
package app.tasks3;

/**
 * Holds composable lambda singletons.
 */
public abstract class LambdaHolder3 {
    public static final k0.c_2 styleSpecA;
    public static final k0.c_2 styleSpecB;

    static {
        styleSpecA = new k0.c_2(ComposableTextLambdas.screenLambda4, false, -1211437767);
        styleSpecB = new k0.c_2(ComposableTextLambdas.screenLambda5, false, -253644835);
    }
}
