/*
 * Holds ten shared k0.c_2 constants built once at class initialization, each from a
 * BookingTextLambda or ButtonVariants reference, the flag false and an integer literal. The
 * abstract class serves only its static fields.
 */
package app.tasks3;

public abstract class FieldBindingsFour {
    public static final k0.c_2 settingFourA = new k0.c_2(BookingTextLambda.textContent18, false, 698504018);
    public static final k0.c_2 settingFourB = new k0.c_2(BookingTextLambda.textContent20, false, 1377508654);
    public static final k0.c_2 settingFourC = new k0.c_2(BookingTextLambda.textContent21, false, 485726285);
    public static final k0.c_2 settingFourD = new k0.c_2(ButtonVariants.variantSeventh, false, -2097771415);
    public static final k0.c_2 settingFourE = new k0.c_2(ButtonVariants.variantEighth, false, 132599850);
    public static final k0.c_2 settingFourF = new k0.c_2(ButtonVariants.variantNinth, false, 464905333);
    public static final k0.c_2 settingFourG = new k0.c_2(ButtonVariants.variantTenth, false, -1514123311);
    public static final k0.c_2 settingFourH = new k0.c_2(ButtonVariants.variantEleventh, false, 312735620);
    public static final k0.c_2 settingFourI = new k0.c_2(ButtonVariants.variantTwelfth, false, -1617766206);
    public static final k0.c_2 settingFourJ = new k0.c_2(BookingTextLambda.textContent19, false, 1479307101);
}
