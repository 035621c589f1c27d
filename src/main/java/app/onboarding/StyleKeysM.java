/*
 * Holds twelve fixed k0.c_2 values, eight from ScreenLambda and four from ComposableScreenLambda,
 * each with false and its own int.
 */
package app.onboarding;

/** Shared composable lambda instances, each with its group key. */
public abstract class StyleKeysM {

    public static final k0.c_2 keyA =
            new k0.c_2(ComposableScreenLambda.ActionButtonN, false, -1163131492);

    public static final k0.c_2 keyB =
            new k0.c_2(ComposableScreenLambda.ActionButtonQ, false, 995952602);

    /**
     * keyC to keyI run from screen9 to screen15, and keyJ holds screen8, so the lowest screen
     * number sits at the end.
     */
    public static final k0.c_2 keyC =
            new k0.c_2(ScreenLambda.screen9, false, -732286731);

    public static final k0.c_2 keyD =
            new k0.c_2(ScreenLambda.screen10, false, 1361259908);

    public static final k0.c_2 keyE =
            new k0.c_2(ScreenLambda.screen11, false, 1229621357);

    public static final k0.c_2 keyF =
            new k0.c_2(ScreenLambda.screen12, false, 1623467910);

    public static final k0.c_2 keyG =
            new k0.c_2(ScreenLambda.screen13, false, 1622310186);

    public static final k0.c_2 keyH =
            new k0.c_2(ScreenLambda.screen14, false, 943930287);

    public static final k0.c_2 keyI =
            new k0.c_2(ScreenLambda.screen15, false, 2053937129);

    public static final k0.c_2 keyJ =
            new k0.c_2(ScreenLambda.screen8, false, 959369869);

    /**
     * keyK and keyL hold ActionButtonO and ActionButtonP, which fall between ActionButtonN and
     * ActionButtonQ used at keyA and keyB.
     */
    public static final k0.c_2 keyK =
            new k0.c_2(ComposableScreenLambda.ActionButtonO, false, 1396756100);

    public static final k0.c_2 keyL =
            new k0.c_2(ComposableScreenLambda.ActionButtonP, false, -1599273756);
}
