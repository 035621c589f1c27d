/*
 * Holds five fixed k0.c_2 values: ScreenLambda screens 16 to 19 at keyA to keyD, then
 * ActionButtonR at keyE, each with false and its own int.
 */
package app.onboarding;

/**
 * Shared composable lambda instances, each with its group key.
 */
public abstract class StyleKeysN {

    public static final k0.c_2 keyA =
            new k0.c_2(ScreenLambda.screen16, false, -598881242);

    public static final k0.c_2 keyB =
            new k0.c_2(ScreenLambda.screen17, false, 217959882);

    public static final k0.c_2 keyC =
            new k0.c_2(ScreenLambda.screen18, false, 301483560);

    public static final k0.c_2 keyD =
            new k0.c_2(ScreenLambda.screen19, false, -318409071);

    public static final k0.c_2 keyE =
            new k0.c_2(ComposableScreenLambda.ActionButtonR, false, 137900309);
}
