/*
 * Holds four shared c_2 constants built once at class initialization. The first three read
 * CircleDocument fields and the fourth a ComposeMenuState field, each with false and a fixed int.
 */
package app.post;

import k0.c_2;

public abstract class StyleKeysF {
    public static final c_2 style1;
    public static final c_2 style2;
    public static final c_2 style3;
    public static final c_2 style4;

    static {
        style1 = new c_2(CircleDocument.styleF1, false, 455256499);
        style2 = new c_2(CircleDocument.styleF2, false, -1234305905);
        style3 = new c_2(CircleDocument.styleF3, false, -1491505069);
        style4 = new c_2(ComposeMenuState.styleF4, false, -1616782070);
    }
}
