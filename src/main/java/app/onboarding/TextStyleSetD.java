/*
 * Twelve static k0.c_2 values built at class initialization, each pairing a composable entry with
 * false and its own int key. The entries come from ComposableSectionLambda, ButtonContentLambda,
 * PanelContent and ComposableScreenLambda.
 */
package app.onboarding;

public abstract class TextStyleSetD {
    /**
     * styleA and styleB wrap screen28 and screen29 from ComposableSectionLambda.
     */
    public static final k0.c_2 styleA =
            new k0.c_2(ComposableSectionLambda.screen28, false, -1129532244);
    public static final k0.c_2 styleB =
            new k0.c_2(ComposableSectionLambda.screen29, false, 1615821904);
    /**
     * styleC through styleG, plus styleI, wrap ButtonContentLambda label entries.
     */
    public static final k0.c_2 styleC =
            new k0.c_2(ButtonContentLambda.outlinedButtonLabel, false, -1644639897);
    public static final k0.c_2 styleD =
            new k0.c_2(ButtonContentLambda.textButtonLabel, false, -369053742);
    public static final k0.c_2 styleE =
            new k0.c_2(ButtonContentLambda.buttonLabel, false, 1635140257);
    public static final k0.c_2 styleF =
            new k0.c_2(ButtonContentLambda.textButtonLabelAlt, false, 1858413295);
    public static final k0.c_2 styleG =
            new k0.c_2(ButtonContentLambda.buttonLabelAlt, false, -1538919234);
    /**
     * styleH is the sole entry taken from PanelContent.
     */
    public static final k0.c_2 styleH =
            new k0.c_2(PanelContent.panelVariant0, false, 560508332);
    public static final k0.c_2 styleI =
            new k0.c_2(ButtonContentLambda.buttonLabelSecond, false, 1645629795);
    /**
     * The last three wrap the ComposableScreenLambda entries ActionButtonZ, ActionButtonAA and
     * ActionButtonAB.
     */
    public static final k0.c_2 styleJ =
            new k0.c_2(ComposableScreenLambda.ActionButtonZ, false, -178187288);
    public static final k0.c_2 styleK =
            new k0.c_2(ComposableScreenLambda.ActionButtonAA, false, 1651019049);
    public static final k0.c_2 styleL =
            new k0.c_2(ComposableScreenLambda.ActionButtonAB, false, 452115280);
}
