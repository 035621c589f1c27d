/*
 * Holds five fixed k0.c_2 values, three from ScreenLambda and two from ComposableScreenLambda,
 * each with false and its own int.
 */
package app.onboarding;

/**
 * Shared composable lambda instances, each with its group key.
 */
public abstract class StyleKeysJ {

    public static final k0.c_2 keyA =
            new k0.c_2(ScreenLambda.screen0, false, -505766014);

    public static final k0.c_2 keyB =
            new k0.c_2(ScreenLambda.screen1, false, -931458778);

    /**
     * keyC and keyE are the two ComposableScreenLambda entries; the rest wrap ScreenLambda screens
     * 0 to 2.
     */
    public static final k0.c_2 keyC =
            new k0.c_2(ComposableScreenLambda.ItemTitle, false, -1971952368);

    public static final k0.c_2 keyD =
            new k0.c_2(ScreenLambda.screen2, false, -860733635);

    public static final k0.c_2 keyE =
            new k0.c_2(ComposableScreenLambda.ActionButtonA, false, -1733765137);
}
