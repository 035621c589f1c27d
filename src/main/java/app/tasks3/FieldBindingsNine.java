/*
 * Holds twelve shared k0.c_2 constants built once at class initialization, each from a
 * ButtonContent or ContentLambda reference, the flag false and an integer literal. The abstract
 * class serves only its static fields.
 */
package app.tasks3;

public abstract class FieldBindingsNine {
    /**
     * ButtonContent variants 13 to 21 fill A to D and F to I, except variant14, which sits in L.
     * ContentLambda 25 and 26 are in J and K, and 27 is in E.
     */
    public static final k0.c_2 settingNineA = new k0.c_2(ButtonContent.variant13, false, 1977714485);
    public static final k0.c_2 settingNineB = new k0.c_2(ButtonContent.variant15, false, -1767473037);
    public static final k0.c_2 settingNineC = new k0.c_2(ButtonContent.variant16, false, -445782296);
    public static final k0.c_2 settingNineD = new k0.c_2(ButtonContent.variant17, false, -2026824538);
    public static final k0.c_2 settingNineE = new k0.c_2(ContentLambda.contentLambda27, false, 784723062);
    public static final k0.c_2 settingNineF = new k0.c_2(ButtonContent.variant18, false, -1937588996);
    public static final k0.c_2 settingNineG = new k0.c_2(ButtonContent.variant19, false, -1918102854);
    public static final k0.c_2 settingNineH = new k0.c_2(ButtonContent.variant20, false, -516750076);
    public static final k0.c_2 settingNineI = new k0.c_2(ButtonContent.variant21, false, -2052701067);
    public static final k0.c_2 settingNineJ = new k0.c_2(ContentLambda.contentLambda25, false, 1027167785);
    public static final k0.c_2 settingNineK = new k0.c_2(ContentLambda.contentLambda26, false, 795905066);
    public static final k0.c_2 settingNineL = new k0.c_2(ButtonContent.variant14, false, 112450963);
}
