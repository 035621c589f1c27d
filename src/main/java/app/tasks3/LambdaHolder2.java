/*
 * Creates five k0.c_2 values in its static initializer, two from ComposableTextLambdas and three
 * from ButtonContentLambda, each with false and its own integer; the class is abstract and has no
 * instance members, so callers only read these fields.
 */
package app.tasks3;

/**
 * Holds composable lambda singletons.
 */
public abstract class LambdaHolder2 {
    public static final k0.c_2 styleSpecA;
    public static final k0.c_2 styleSpecB;
    public static final k0.c_2 styleSpecC;
    public static final k0.c_2 styleSpecD;
    public static final k0.c_2 styleSpecE;

    static {
        styleSpecA = new k0.c_2(ComposableTextLambdas.screenLambda2, false, -186264334);
        styleSpecB = new k0.c_2(ComposableTextLambdas.screenLambda3, false, 496179406);
        styleSpecC = new k0.c_2(ButtonContentLambda.label1, false, -1257522344);
        styleSpecD = new k0.c_2(ButtonContentLambda.label2, false, -949458381);
        styleSpecE = new k0.c_2(ButtonContentLambda.label3, false, -815572438);
    }
}
