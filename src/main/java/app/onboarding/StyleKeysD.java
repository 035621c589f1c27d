/*
 * Holds twenty-two fixed k0.c_2 values: seventeen from PanelContent, four from TextLambda and one
 * from ButtonContentLambda, each with false and its own int. Each value is built once when the
 * class initializes and then shared by every reader.
 */
package app.onboarding;

/**
 * Shared composable lambda instances, each with its group key. */
public abstract class StyleKeysD {

    /**
     * keyA through keyE take panelVariant13, then 24, 27, 28 and 29, so the key letter does not
     * tell the variant number.
     */
    public static final k0.c_2 keyA =
            new k0.c_2(PanelContent.panelVariant13, false, 1787580442);

    public static final k0.c_2 keyB =
            new k0.c_2(PanelContent.panelVariant24, false, -650683202);

    public static final k0.c_2 keyC =
            new k0.c_2(PanelContent.panelVariant27, false, 1745899623);

    public static final k0.c_2 keyD =
            new k0.c_2(PanelContent.panelVariant28, false, 1675429264);

    public static final k0.c_2 keyE =
            new k0.c_2(PanelContent.panelVariant29, false, 638312687);

    /**
     * keyF to keyI take TextLambda.textM to textP, in that order.
     */
    public static final k0.c_2 keyF =
            new k0.c_2(TextLambda.textM, false, -398803890);

    public static final k0.c_2 keyG =
            new k0.c_2(TextLambda.textN, false, -1435920467);

    public static final k0.c_2 keyH =
            new k0.c_2(TextLambda.textO, false, 1821930252);

    public static final k0.c_2 keyI =
            new k0.c_2(TextLambda.textP, false, 784813675);

    /**
     * keyJ to keyU run from panelVariant14 to 23, then 25 and 26, skipping 24, which sits at keyB.
     */
    public static final k0.c_2 keyJ =
            new k0.c_2(PanelContent.panelVariant14, false, -252302902);

    public static final k0.c_2 keyK =
            new k0.c_2(PanelContent.panelVariant15, false, -1289419479);

    public static final k0.c_2 keyL =
            new k0.c_2(PanelContent.panelVariant16, false, 1968431240);

    public static final k0.c_2 keyM =
            new k0.c_2(PanelContent.panelVariant17, false, -427736572);

    public static final k0.c_2 keyN =
            new k0.c_2(PanelContent.panelVariant18, false, -1464853149);

    public static final k0.c_2 keyO =
            new k0.c_2(PanelContent.panelVariant19, false, 1792997570);

    public static final k0.c_2 keyP =
            new k0.c_2(PanelContent.panelVariant20, false, 755880993);

    public static final k0.c_2 keyQ =
            new k0.c_2(PanelContent.panelVariant21, false, -281235584);

    public static final k0.c_2 keyR =
            new k0.c_2(PanelContent.panelVariant22, false, -1318352161);

    public static final k0.c_2 keyS =
            new k0.c_2(PanelContent.panelVariant23, false, 1939498558);

    public static final k0.c_2 keyT =
            new k0.c_2(PanelContent.panelVariant25, false, 902381981);

    public static final k0.c_2 keyU =
            new k0.c_2(PanelContent.panelVariant26, false, -134734596);

    /**
     * The only ButtonContentLambda entry in this class comes last.
     */
    public static final k0.c_2 keyV =
            new k0.c_2(ButtonContentLambda.paddedColumnContent, false, 1537528905);
}
