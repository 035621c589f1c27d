/*
 * Two static k0.c_2 values wrapping ComposableSectionLambda screen26 and screen27, each with false
 * and a fixed key.
 */
package app.onboarding;

public abstract class TextStyleSetC {
    public static final k0.c_2 styleA =
            new k0.c_2(ComposableSectionLambda.screen26, false, -476510340);
    public static final k0.c_2 styleB =
            new k0.c_2(ComposableSectionLambda.screen27, false, 2080908064);
}
