/*
 * Holds two shared c_2 constants, each built once from a CircleDocument field, the flag false and
 * a fixed int.
 */
package app.post;

import k0.c_2;

public abstract class StyleKeysE {
    public static final c_2 style1;
    public static final c_2 style2;

    static {
        style1 = new c_2(CircleDocument.styleE1, false, 254831232);
        style2 = new c_2(CircleDocument.styleE2, false, 1839107876);
    }
}
