/*
 * Seven shared k0.c_2 values built once at class load, each from a field of IconContentLambda,
 * ScreenContentLambda or HelperButtonLambda, a false flag and a fixed integer.
 */
package app.helpers;

public abstract class FormKeys {
    /**
     * Only formKeyA draws on IconContentLambda; B and E come from ScreenContentLambda and the rest
     * from HelperButtonLambda.
     */
    public static final k0.c_2 formKeyA = new k0.c_2(IconContentLambda.formContentA, false, 453407413);
    public static final k0.c_2 formKeyB = new k0.c_2(ScreenContentLambda.formContentB, false, -1700069999);
    public static final k0.c_2 formKeyC = new k0.c_2(HelperButtonLambda.formContentC, false, 90729660);
    public static final k0.c_2 formKeyD = new k0.c_2(HelperButtonLambda.formContentD, false, 1576171022);
    public static final k0.c_2 formKeyE = new k0.c_2(ScreenContentLambda.formContentE, false, 1532960735);
    public static final k0.c_2 formKeyF = new k0.c_2(HelperButtonLambda.formContentF, false, 511203791);
    public static final k0.c_2 formKeyG = new k0.c_2(HelperButtonLambda.formContentG, false, -988924857);
}
