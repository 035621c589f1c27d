package app.onboarding;

/**
 * Shared composable lambda instances, each with its group key.
 */
public abstract class StyleKeysQ {

    /**
     * Holds only screen28 and screen29.
     */
    public static final k0.c_2 keyA =
            new k0.c_2(ScreenLambda.screen28, false, 1915891219);

    public static final k0.c_2 keyB =
            new k0.c_2(ScreenLambda.screen29, false, 803318455);
}
