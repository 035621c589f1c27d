/*
 * Holds five fixed k0.c_2 values: ScreenLambda screens 20 to 23, plus ActionButtonS placed third
 * at keyC, each with false and its own int.
 */
package app.onboarding;

/**
 * Shared composable lambda instances, each with its group key.
 */
public abstract class StyleKeysO {

    public static final k0.c_2 keyA =
            new k0.c_2(ScreenLambda.screen20, false, 100361274);

    public static final k0.c_2 keyB =
            new k0.c_2(ScreenLambda.screen21, false, 99203550);

    public static final k0.c_2 keyC =
            new k0.c_2(ComposableScreenLambda.ActionButtonS, false, 2017183944);

    public static final k0.c_2 keyD =
            new k0.c_2(ScreenLambda.screen22, false, 1881470581);

    public static final k0.c_2 keyE =
            new k0.c_2(ScreenLambda.screen23, false, 1385912414);
}
