/*
 * Holds seven fixed k0.c_2 values: ScreenLambda screens 24 to 27 at keyA to keyD, then
 * ActionButtonT, U and V, each with false and its own int.
 */
package app.onboarding;

/**
 * Shared composable lambda instances, each with its group key.
 */
public abstract class StyleKeysP {

    public static final k0.c_2 keyA =
            new k0.c_2(ScreenLambda.screen24, false, -2015530401);

    public static final k0.c_2 keyB =
            new k0.c_2(ScreenLambda.screen25, false, -2051419845);

    public static final k0.c_2 keyC =
            new k0.c_2(ScreenLambda.screen26, false, 38804767);

    public static final k0.c_2 keyD =
            new k0.c_2(ScreenLambda.screen27, false, -1284091339);

    /**
     * keyE to keyG hold the three ComposableScreenLambda entries, in letter order.
     */
    public static final k0.c_2 keyE =
            new k0.c_2(ComposableScreenLambda.ActionButtonT, false, -1640944383);

    public static final k0.c_2 keyF =
            new k0.c_2(ComposableScreenLambda.ActionButtonU, false, 1554283150);

    public static final k0.c_2 keyG =
            new k0.c_2(ComposableScreenLambda.ActionButtonV, false, -527486832);
}
