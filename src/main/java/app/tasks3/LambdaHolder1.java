/*
 * Builds three shared k0.c_2 values once, during class initialization, each from a lambda held by
 * ComposableTextLambdas or ButtonContentLambda, the value false and its own integer.
 */
package app.tasks3;

/**
 * Holds composable lambda singletons.
 */
public abstract class LambdaHolder1 {
    public static final k0.c_2 styleSpecA;
    public static final k0.c_2 styleSpecB;
    public static final k0.c_2 styleSpecC;

    static {
        styleSpecA = new k0.c_2(ComposableTextLambdas.screenLambda0, false, -1232967584);
        styleSpecB = new k0.c_2(ComposableTextLambdas.screenLambda1, false, 217159228);
        styleSpecC = new k0.c_2(ButtonContentLambda.label0, false, -23490812);
    }
}
