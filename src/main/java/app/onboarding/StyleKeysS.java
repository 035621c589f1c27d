/*
 * Holds four fixed k0.c_2 values: ComposableSectionLambda screen0 and screen1, then ActionButtonW
 * and ActionButtonX, each with false and its own int.
 */
package app.onboarding;

/**
 * Shared composable lambda instances, each with its group key.
 */
public abstract class StyleKeysS {

    public static final k0.c_2 keyA =
            new k0.c_2(ComposableSectionLambda.screen0, false, 793205242);

    public static final k0.c_2 keyB =
            new k0.c_2(ComposableSectionLambda.screen1, false, -1540085090);

    public static final k0.c_2 keyC =
            new k0.c_2(ComposableScreenLambda.ActionButtonW, false, -1128768462);

    public static final k0.c_2 keyD =
            new k0.c_2(ComposableScreenLambda.ActionButtonX, false, -145454716);
}
