/*
 * Holds five fixed k0.c_2 values, two from ScreenLambda and three from ComposableScreenLambda,
 * each with false and its own int.
 */
package app.onboarding;

/** Shared composable lambda instances, each with its group key. */
public abstract class StyleKeysK {

    public static final k0.c_2 keyA =
            new k0.c_2(ScreenLambda.screen3, false, -341408552);

    /**
     * BadgesScreen passes this value to Y.O3_2.a, so changing it changes what that screen hands
     * over there.
     */
    public static final k0.c_2 keyB =
            new k0.c_2(ScreenLambda.screen4, false, 208262324);

    public static final k0.c_2 keyC =
            new k0.c_2(ComposableScreenLambda.ItemTextA, false, -661505123);

    public static final k0.c_2 keyD =
            new k0.c_2(ComposableScreenLambda.ActionButtonB, false, 209316476);

    public static final k0.c_2 keyE =
            new k0.c_2(ComposableScreenLambda.ActionButtonC, false, -1483322357);
}
