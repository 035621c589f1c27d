/*
 * Holds six fixed k0.c_2 values, two from TextLambda and four from ButtonContentLambda, each with
 * false and its own int.
 */
package app.onboarding;

/** Shared composable lambda instances, each with its group key. */
public abstract class StyleKeysG {

    public static final k0.c_2 keyA =
            new k0.c_2(TextLambda.textV, false, 1734194693);

    public static final k0.c_2 keyB =
            new k0.c_2(TextLambda.textW, false, 268961961);

    public static final k0.c_2 keyC =
            new k0.c_2(ButtonContentLambda.buttonLabelTenth, false, 1290882027);

    /**
     * keyD to keyF use the text-button labels: eighth, then ninth, then the default one last.
     */
    public static final k0.c_2 keyD =
            new k0.c_2(ButtonContentLambda.textButtonLabelEighth, false, 1811925332);

    public static final k0.c_2 keyE =
            new k0.c_2(ButtonContentLambda.textButtonLabelNinth, false, -1173344863);

    public static final k0.c_2 keyF =
            new k0.c_2(ButtonContentLambda.textButtonLabelDefault, false, -223740784);
}
