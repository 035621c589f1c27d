/*
 * Holds seven fixed k0.c_2 values, four from ButtonContentLambda button labels and three from
 * TextLambda, each with false and its own int.
 */
package app.onboarding;

/** Shared composable lambda instances, each with its group key. */
public abstract class StyleKeysF {

    public static final k0.c_2 keyA =
            new k0.c_2(ButtonContentLambda.buttonLabelSixth, false, 10748110);

    public static final k0.c_2 keyB =
            new k0.c_2(ButtonContentLambda.buttonLabelSeventh, false, -1121368924);

    public static final k0.c_2 keyC =
            new k0.c_2(ButtonContentLambda.buttonLabelEighth, false, -721276257);

    /**
     * keyD to keyF take textS, textT and textU; keyG returns to ButtonContentLambda with
     * buttonLabelNinth.
     */
    public static final k0.c_2 keyD =
            new k0.c_2(TextLambda.textS, false, 124685541);

    public static final k0.c_2 keyE =
            new k0.c_2(TextLambda.textT, false, -2111140543);

    public static final k0.c_2 keyF =
            new k0.c_2(TextLambda.textU, false, 1844895160);

    public static final k0.c_2 keyG =
            new k0.c_2(ButtonContentLambda.buttonLabelNinth, false, 1244880279);
}
