/*
 * Holds thirteen fixed k0.c_2 values, eight built from PanelContent fields and five from
 * ButtonContentLambda fields, each with false and its own int.
 */
package app.onboarding;

/**
 * Shared composable lambda instances, each with its group key.
 */
public abstract class StyleKeysA {

    /**
     * All fields are created together, in source order, when the class first initializes, so
     * reading any one key also reads every referenced PanelContent and ButtonContentLambda field.
     */
    public static final k0.c_2 keyA =
            new k0.c_2(ButtonContentLambda.textButtonLabelSecond, false, 1647039301);

    public static final k0.c_2 keyB =
            new k0.c_2(PanelContent.panelVariant3, false, 1662620192);

    public static final k0.c_2 keyC =
            new k0.c_2(PanelContent.panelVariant4, false, 122353445);

    public static final k0.c_2 keyD =
            new k0.c_2(ButtonContentLambda.textButtonLabelFifth, false, 487022140);

    public static final k0.c_2 keyE =
            new k0.c_2(PanelContent.panelVariant5, false, -1719610793);

    public static final k0.c_2 keyF =
            new k0.c_2(PanelContent.panelVariant6, false, -197472794);

    public static final k0.c_2 keyG =
            new k0.c_2(PanelContent.panelVariant7, false, 165304817);

    public static final k0.c_2 keyH =
            new k0.c_2(PanelContent.panelVariant8, false, -1299927915);

    public static final k0.c_2 keyI =
            new k0.c_2(ButtonContentLambda.listItemLabel, false, 145184967);

    public static final k0.c_2 keyJ =
            new k0.c_2(PanelContent.panelVariant1, false, -1053767765);

    public static final k0.c_2 keyK =
            new k0.c_2(ButtonContentLambda.textButtonLabelThird, false, -2056620588);

    public static final k0.c_2 keyL =
            new k0.c_2(ButtonContentLambda.textButtonLabelFourth, false, 1217328492);

    /**
     * Field letters follow declaration order, not variant numbers: keyJ holds panelVariant1 and
     * keyM holds panelVariant2.
     */
    public static final k0.c_2 keyM =
            new k0.c_2(PanelContent.panelVariant2, false, -107122822);
}
