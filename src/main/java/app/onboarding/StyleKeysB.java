/*
 * Holds ten fixed k0.c_2 values, four from PanelContent and six from ButtonContentLambda, each
 * with false and its own int.
 */
package app.onboarding;

/** Shared composable lambda instances, each with its group key. */
public abstract class StyleKeysB {

    /**
     * Reading any key runs every initializer here in order, which reads all ten referenced lambda
     * fields at that moment.
     */
    public static final k0.c_2 keyA =
            new k0.c_2(PanelContent.panelVariant9, false, 312858112);

    public static final k0.c_2 keyB =
            new k0.c_2(PanelContent.panelVariant10, false, -2011549988);

    public static final k0.c_2 keyC =
            new k0.c_2(ButtonContentLambda.textButtonLabelSixth, false, -1363606625);

    public static final k0.c_2 keyD =
            new k0.c_2(ButtonContentLambda.textButtonLabelSeventh, false, -1420471971);

    public static final k0.c_2 keyE =
            new k0.c_2(PanelContent.panelVariant11, false, 723425080);

    public static final k0.c_2 keyF =
            new k0.c_2(PanelContent.panelVariant12, false, -1452491241);

    /**
     * keyG through keyJ all come from ButtonContentLambda: the third, fourth and fifth button
     * labels, then the alternate outlined label.
     */
    public static final k0.c_2 keyG =
            new k0.c_2(ButtonContentLambda.buttonLabelThird, false, -1324320007);

    public static final k0.c_2 keyH =
            new k0.c_2(ButtonContentLambda.buttonLabelFourth, false, 467543355);

    public static final k0.c_2 keyI =
            new k0.c_2(ButtonContentLambda.buttonLabelFifth, false, 384073778);

    public static final k0.c_2 keyJ =
            new k0.c_2(ButtonContentLambda.outlinedButtonLabelAlt, false, 256566387);
}
