/*
 * Two shared k0.c_2 values built at class load from IconContentLambda fields.
 */
package app.helpers;

public abstract class ToggleKeys {
    public static final k0.c_2 toggleKeyA = new k0.c_2(IconContentLambda.toggleContentA, false, 650690844);
    public static final k0.c_2 toggleKeyB = new k0.c_2(IconContentLambda.toggleContentB, false, -1682599488);
}
