/*
 * Holds eleven shared c_2 constants built together in one static block at class initialization.
 * Each comes from a CircleDocument or ComposeMenuState field, with the flag false and its own
 * fixed int.
 */
package app.post;

import k0.c_2;

public abstract class StyleKeysD {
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

    static {
        // style1 through style5, style8 and style9 come from CircleDocument; style6, style7,
        // style10 and style11 come from ComposeMenuState.
        style1 = new c_2(CircleDocument.styleD1, false, 577355518);
        style2 = new c_2(CircleDocument.styleD2, false, -527714656);
        style3 = new c_2(CircleDocument.styleD3, false, -1373244635);
        style4 = new c_2(CircleDocument.styleD4, false, 2035706041);
        style5 = new c_2(CircleDocument.styleD5, false, 1524693882);
        style6 = new c_2(ComposeMenuState.styleD6, false, -2093786679);
        style7 = new c_2(ComposeMenuState.styleD7, false, -1598652341);
        style8 = new c_2(CircleDocument.styleD8, false, 1837002000);
        style9 = new c_2(CircleDocument.styleD9, false, 780745441);
        style10 = new c_2(ComposeMenuState.styleD10, false, 1625361756);
        style11 = new c_2(ComposeMenuState.styleD11, false, 1994005477);
    }
}
