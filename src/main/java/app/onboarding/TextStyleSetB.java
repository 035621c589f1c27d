/*
 * Fifteen static k0.c_2 values, fourteen wrapping ComposableSectionLambda entries screen12 to
 * screen25 and the last wrapping ComposableScreenLambda.ActionButtonY, each with the flag false
 * and its own int key.
 */
package app.onboarding;

public abstract class TextStyleSetB {
    /**
     * styleA pairs with screen12, the lowest screen number in this set.
     */
    public static final k0.c_2 styleA =
            new k0.c_2(ComposableSectionLambda.screen12, false, -545763270);
    /**
     * Field order does not follow screen numbers: styleB to styleI take screen18 to screen25,
     * while styleJ to styleN below take screen13 to screen17.
     */
    public static final k0.c_2 styleB =
            new k0.c_2(ComposableSectionLambda.screen18, false, 995988702);
    public static final k0.c_2 styleC =
            new k0.c_2(ComposableSectionLambda.screen19, false, 997634490);
    public static final k0.c_2 styleD =
            new k0.c_2(ComposableSectionLambda.screen20, false, -701238237);
    public static final k0.c_2 styleE =
            new k0.c_2(ComposableSectionLambda.screen21, false, -1135201918);
    public static final k0.c_2 styleF =
            new k0.c_2(ComposableSectionLambda.screen22, false, -1569165599);
    public static final k0.c_2 styleG =
            new k0.c_2(ComposableSectionLambda.screen23, false, -2003129280);
    public static final k0.c_2 styleH =
            new k0.c_2(ComposableSectionLambda.screen24, false, 1857874335);
    public static final k0.c_2 styleI =
            new k0.c_2(ComposableSectionLambda.screen25, false, 1423910654);
    public static final k0.c_2 styleJ =
            new k0.c_2(ComposableSectionLambda.screen13, false, 989946973);
    public static final k0.c_2 styleK =
            new k0.c_2(ComposableSectionLambda.screen14, false, 555983292);
    public static final k0.c_2 styleL =
            new k0.c_2(ComposableSectionLambda.screen15, false, 122019611);
    public static final k0.c_2 styleM =
            new k0.c_2(ComposableSectionLambda.screen16, false, -392502767);
    public static final k0.c_2 styleN =
            new k0.c_2(ComposableSectionLambda.screen17, false, -826466448);
    /**
     * The only entry here drawn from ComposableScreenLambda rather than ComposableSectionLambda.
     */
    public static final k0.c_2 styleO =
            new k0.c_2(ComposableScreenLambda.ActionButtonY, false, 104371817);
}
