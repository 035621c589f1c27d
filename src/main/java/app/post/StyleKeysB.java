/*
 * Holds six shared c_2 constants built once at class initialization, each from a ComposeMenuState
 * field, the flag false and its own fixed int.
 */
package app.post;

import k0.c_2;

public abstract class StyleKeysB {
    public static final c_2 mutedStyle;
    public static final c_2 subtleStyle;
    public static final c_2 primaryStyle;
    public static final c_2 strongStyle;
    public static final c_2 secondaryStyle;
    public static final c_2 accentStyle;

    static {
        // Each constructor receives the value its ComposeMenuState field holds at the moment this
        // class initializes.
        mutedStyle = new c_2(ComposeMenuState.muted, false, -684770701);
        subtleStyle = new c_2(ComposeMenuState.subtle, false, -1394150186);
        primaryStyle = new c_2(ComposeMenuState.primary, false, 1450281439);
        strongStyle = new c_2(ComposeMenuState.strong, false, 720346933);
        secondaryStyle = new c_2(ComposeMenuState.secondary, false, -1450690644);
        accentStyle = new c_2(ComposeMenuState.accent, false, 2120114869);
    }
}
