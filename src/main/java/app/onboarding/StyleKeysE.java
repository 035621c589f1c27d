package app.onboarding;

/**
 * Shared composable lambda instances, each with its group key.
 */
public abstract class StyleKeysE {

    /**
     * Holds only the two text lambdas textQ and textR.
     */
    public static final k0.c_2 keyA =
            new k0.c_2(TextLambda.textQ, false, -1364044691);

    public static final k0.c_2 keyB =
            new k0.c_2(TextLambda.textR, false, -1756633783);
}
