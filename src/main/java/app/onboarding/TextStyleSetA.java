/*
 * Six static k0.c_2 values, each wrapping one ComposableSectionLambda entry from screen6 to
 * screen11 with the flag false and a fixed int key; all are built once when the class initializes.
 */
package app.onboarding;

public abstract class TextStyleSetA {
    public static final k0.c_2 styleA =
            new k0.c_2(ComposableSectionLambda.screen6, false, -784280631);
    public static final k0.c_2 styleB =
            new k0.c_2(ComposableSectionLambda.screen7, false, 441012133);
    public static final k0.c_2 styleC =
            new k0.c_2(ComposableSectionLambda.screen8, false, -497927305);
    public static final k0.c_2 styleD =
            new k0.c_2(ComposableSectionLambda.screen9, false, -1033585234);
    public static final k0.c_2 styleE =
            new k0.c_2(ComposableSectionLambda.screen10, false, 519502127);
    public static final k0.c_2 styleF =
            new k0.c_2(ComposableSectionLambda.screen11, false, -1493788234);
}
