/*
 * Holds four fixed k0.c_2 values built from ComposableSectionLambda screen2 to screen5 in order,
 * each with false and its own int.
 */
package app.onboarding;

/**
 * Shared composable lambda instances, each with its group key.
 */
public abstract class StyleKeysT {

    public static final k0.c_2 keyA =
            new k0.c_2(ComposableSectionLambda.screen2, false, 1967431268);

    public static final k0.c_2 keyB =
            new k0.c_2(ComposableSectionLambda.screen3, false, -1612895992);

    public static final k0.c_2 keyC =
            new k0.c_2(ComposableSectionLambda.screen4, false, 1314989480);

    public static final k0.c_2 keyD =
            new k0.c_2(ComposableSectionLambda.screen5, false, -427234361);
}
