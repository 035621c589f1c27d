/*
 * Holds six shared c_2 constants, each made once when the class initializes from a CircleDocument
 * or ComposeMenuState field, the flag false and a fixed int.
 */
package app.post;

import k0.c_2;

public abstract class StyleKeysA {
    public static final c_2 headerStyle;
    public static final c_2 footerStyle;
    public static final c_2 titleStyle;
    public static final c_2 labelStyle;
    public static final c_2 bodyStyle;
    public static final c_2 captionStyle;

    static {
        // The first two constants read CircleDocument fields; the other four read ComposeMenuState
        // fields.
        headerStyle = new c_2(CircleDocument.header, false, -1512169475);
        footerStyle = new c_2(CircleDocument.footer, false, -1831250015);
        titleStyle = new c_2(ComposeMenuState.title, false, 521095706);
        labelStyle = new c_2(ComposeMenuState.label, false, -341317629);
        bodyStyle = new c_2(ComposeMenuState.body, false, 529503970);
        captionStyle = new c_2(ComposeMenuState.caption, false, 1400325569);
    }
}
