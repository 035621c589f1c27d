/*
 * Holds thirteen fixed k0.c_2 values, ten from ComposableScreenLambda and three from ScreenLambda,
 * each with false and its own int.
 */
package app.onboarding;

/**
 * Shared composable lambda instances, each with its group key.
 */
public abstract class StyleKeysL {

    /**
     * Action buttons are not in letter order: keyA holds ActionButtonD and keyB holds
     * ActionButtonI, while ActionButtonE to H appear last, at keyJ to keyM.
     */
    public static final k0.c_2 keyA =
            new k0.c_2(ComposableScreenLambda.ActionButtonD, false, -1986216221);

    public static final k0.c_2 keyB =
            new k0.c_2(ComposableScreenLambda.ActionButtonI, false, 27629157);

    /**
     * keyC, keyF and keyG are the only ScreenLambda fields here, holding screen5 to screen7.
     */
    public static final k0.c_2 keyC =
            new k0.c_2(ScreenLambda.screen5, false, 419298730);

    public static final k0.c_2 keyD =
            new k0.c_2(ComposableScreenLambda.ActionButtonJ, false, 185611633);

    public static final k0.c_2 keyE =
            new k0.c_2(ComposableScreenLambda.ActionButtonK, false, 612166131);

    public static final k0.c_2 keyF =
            new k0.c_2(ScreenLambda.screen6, false, -966510152);

    public static final k0.c_2 keyG =
            new k0.c_2(ScreenLambda.screen7, false, 1394250745);

    public static final k0.c_2 keyH =
            new k0.c_2(ComposableScreenLambda.ActionButtonL, false, 2091670513);

    public static final k0.c_2 keyI =
            new k0.c_2(ComposableScreenLambda.ActionButtonM, false, -1831739048);

    public static final k0.c_2 keyJ =
            new k0.c_2(ComposableScreenLambda.ActionButtonE, false, 791026154);

    public static final k0.c_2 keyK =
            new k0.c_2(ComposableScreenLambda.ActionButtonF, false, 658525254);

    public static final k0.c_2 keyL =
            new k0.c_2(ComposableScreenLambda.ActionButtonG, false, -1570601535);

    public static final k0.c_2 keyM =
            new k0.c_2(ComposableScreenLambda.ActionButtonH, false, 1530226649);
}
