/*
 * Holds six shared k0.c_2 constants built once at class initialization, each from a ButtonVariants
 * reference, the flag false and an integer literal. The abstract class serves only its static
 * fields.
 */
package app.tasks3;

public abstract class FieldBindingsSeven {
    /**
     * A through F take the eighteenth to twenty-third variants in order.
     */
    public static final k0.c_2 settingSevenA = new k0.c_2(ButtonVariants.variantEighteenth, false, -654933482);
    public static final k0.c_2 settingSevenB = new k0.c_2(ButtonVariants.variantNineteenth, false, 12448408);
    public static final k0.c_2 settingSevenC = new k0.c_2(ButtonVariants.variantTwentieth, false, 1379910617);
    public static final k0.c_2 settingSevenD = new k0.c_2(ButtonVariants.variantTwentyFirst, false, -1934101865);
    public static final k0.c_2 settingSevenE = new k0.c_2(ButtonVariants.variantTwentySecond, false, -1109074290);
    public static final k0.c_2 settingSevenF = new k0.c_2(ButtonVariants.variantTwentyThird, false, 1862714060);
}
