/*
 * Holds eleven shared k0.c_2 constants built once at class initialization, each from a
 * BookingTextLambda or ButtonVariants reference, the flag false and an integer literal. The
 * abstract class serves only its static fields.
 */
package app.tasks3;

public abstract class FieldBindingsThree {
    /**
     * BookingTextLambda 12 to 17 fill A to D, G and H in order. The second and third
     * ButtonVariants sit in J and K, after the fourth to sixth in E, F and I.
     */
    public static final k0.c_2 settingThreeA = new k0.c_2(BookingTextLambda.textContent12, false, 1699862732);
    public static final k0.c_2 settingThreeB = new k0.c_2(BookingTextLambda.textContent13, false, 1274169968);
    public static final k0.c_2 settingThreeC = new k0.c_2(BookingTextLambda.textContent14, false, -578177597);
    public static final k0.c_2 settingThreeD = new k0.c_2(BookingTextLambda.textContent15, false, 1618117626);
    public static final k0.c_2 settingThreeE = new k0.c_2(ButtonVariants.variantFourth, false, 814820857);
    public static final k0.c_2 settingThreeF = new k0.c_2(ButtonVariants.variantFifth, false, -1180481865);
    public static final k0.c_2 settingThreeG = new k0.c_2(BookingTextLambda.textContent16, false, -1923626990);
    public static final k0.c_2 settingThreeH = new k0.c_2(BookingTextLambda.textContent17, false, -773794703);
    public static final k0.c_2 settingThreeI = new k0.c_2(ButtonVariants.variantSixth, false, 829343813);
    public static final k0.c_2 settingThreeJ = new k0.c_2(ButtonVariants.variantSecond, false, -1909279938);
    public static final k0.c_2 settingThreeK = new k0.c_2(ButtonVariants.variantThird, false, -975442817);
}
