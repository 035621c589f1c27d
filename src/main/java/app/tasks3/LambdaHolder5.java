/*
 * Builds three k0.c_2 values when the class is first initialized, two from ComposableTextLambdas
 * and one from ButtonContentLambda.label8, each with false and its own integer.
 */
package app.tasks3;

/**
 * Holds composable lambda singletons.
 */
public abstract class LambdaHolder5 {

    public static final k0.c_2 styleSpecA;
    public static final k0.c_2 styleSpecB;
    public static final k0.c_2 styleSpecC;

    static {
        styleSpecA = new k0.c_2(ComposableTextLambdas.screenLambda8, false, -927376231);
        styleSpecB = new k0.c_2(ComposableTextLambdas.screenLambda9, false, 1673870141);
        styleSpecC = new k0.c_2(ButtonContentLambda.label8, false, 1661085554);
    }
}
