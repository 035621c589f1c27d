/*
 * Holds seven shared k0.c_2 constants built once at class initialization, each from a
 * BookingTextLambda, ButtonContentLambda or ButtonVariants reference, the flag false and an
 * integer literal. The abstract class serves only its static fields.
 */
package app.tasks3;

public abstract class FieldBindingsTwo {
    /**
     * A to D take textContent8 to 11 in order, and E and F take label28 and label29.
     */
    public static final k0.c_2 settingTwoA = new k0.c_2(BookingTextLambda.textContent8, false, 738292438);
    public static final k0.c_2 settingTwoB = new k0.c_2(BookingTextLambda.textContent9, false, 691026866);
    public static final k0.c_2 settingTwoC = new k0.c_2(BookingTextLambda.textContent10, false, 875762903);
    public static final k0.c_2 settingTwoD = new k0.c_2(BookingTextLambda.textContent11, false, -1325960818);
    public static final k0.c_2 settingTwoE = new k0.c_2(ButtonContentLambda.label28, false, 432027183);
    public static final k0.c_2 settingTwoF = new k0.c_2(ButtonContentLambda.label29, false, -133852243);
    public static final k0.c_2 settingTwoG = new k0.c_2(ButtonVariants.variantFirst, false, 1926278619);
}
