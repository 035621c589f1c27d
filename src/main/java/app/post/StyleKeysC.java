/*
 * Holds twelve shared c_2 constants, all created in one static block when the class first
 * initializes. Each takes a source field from CircleDocument or ComposeMenuState, the flag false,
 * and a fixed int that differs from every other one here.
 */
package app.post;

import k0.c_2;

public abstract class StyleKeysC {
    public static final c_2 style1;
    public static final c_2 style2;
    public static final c_2 style3;
    public static final c_2 style4;
    public static final c_2 style5;
    public static final c_2 style6;
    public static final c_2 style7;
    public static final c_2 style8;
    public static final c_2 style9;
    public static final c_2 style10;
    public static final c_2 style11;
    public static final c_2 style12;

    static {
        // style1, style4, style5, style6 and style8 come from CircleDocument; the other seven come
        // from ComposeMenuState.
        style1 = new c_2(CircleDocument.styleC1, false, 1429809867);
        style2 = new c_2(ComposeMenuState.styleC2, false, -779283699);
        style3 = new c_2(ComposeMenuState.styleC3, false, -1557022982);
        style4 = new c_2(CircleDocument.styleC4, false, 1164496671);
        style5 = new c_2(CircleDocument.styleC5, false, 1644105771);
        style6 = new c_2(CircleDocument.styleC6, false, 275953848);
        style7 = new c_2(ComposeMenuState.styleC7, false, -934702192);
        style8 = new c_2(CircleDocument.styleC8, false, 934336727);
        style9 = new c_2(ComposeMenuState.styleC9, false, -886595006);
        style10 = new c_2(ComposeMenuState.styleC10, false, -316323200);
        style11 = new c_2(ComposeMenuState.styleC11, false, -14457441);
        style12 = new c_2(ComposeMenuState.styleC12, false, 652924449);
    }
}
