/*
 * Holds thirteen shared k0.c_2 constants, each built once at class initialization from a content
 * reference in BookingTextLambda, ButtonVariants or ContentLambda, the flag false and an integer
 * literal. The abstract class is never instantiated and is read only through its static fields.
 */
package app.tasks3;

public abstract class FieldBindingsFive {
    /**
     * BookingTextLambda textContent22 to 29 are out of letter order: A takes 22, J and K take 23
     * and 24, B through D take 25 to 27, and G and H take 28 and 29.
     */
    public static final k0.c_2 settingFiveA = new k0.c_2(BookingTextLambda.textContent22, false, 989476549);
    public static final k0.c_2 settingFiveB = new k0.c_2(BookingTextLambda.textContent25, false, 759160169);
    public static final k0.c_2 settingFiveC = new k0.c_2(BookingTextLambda.textContent26, false, -1618121920);
    public static final k0.c_2 settingFiveD = new k0.c_2(BookingTextLambda.textContent27, false, -454540735);
    public static final k0.c_2 settingFiveE = new k0.c_2(ButtonVariants.variantFifteenth, false, 1321496101);
    public static final k0.c_2 settingFiveF = new k0.c_2(ButtonVariants.variantSixteenth, false, 447830499);
    public static final k0.c_2 settingFiveG = new k0.c_2(BookingTextLambda.textContent28, false, -817911106);
    public static final k0.c_2 settingFiveH = new k0.c_2(BookingTextLambda.textContent29, false, 555900545);
    public static final k0.c_2 settingFiveI = new k0.c_2(ContentLambda.contentLambda0, false, 1012114410);
    public static final k0.c_2 settingFiveJ = new k0.c_2(BookingTextLambda.textContent23, false, 1231109405);
    public static final k0.c_2 settingFiveK = new k0.c_2(BookingTextLambda.textContent24, false, -1841597754);
    public static final k0.c_2 settingFiveL = new k0.c_2(ButtonVariants.variantThirteenth, false, 500774465);
    public static final k0.c_2 settingFiveM = new k0.c_2(ButtonVariants.variantFourteenth, false, -1490638546);
}
