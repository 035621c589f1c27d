/*
 * Five shared k0.c_2 values, each built once when the class loads from a field of
 * IconContentLambda or HelperButtonLambda, a false flag and a fixed integer.
 */
package app.helpers;

public abstract class DetailKeys {
    public static final k0.c_2 detailKeyA = new k0.c_2(IconContentLambda.detailContentA, false, 1698586145);
    public static final k0.c_2 detailKeyB = new k0.c_2(IconContentLambda.detailContentB, false, 1697428421);
    public static final k0.c_2 detailKeyC = new k0.c_2(HelperButtonLambda.detailContentC, false, 1858088985);
    public static final k0.c_2 detailKeyD = new k0.c_2(HelperButtonLambda.detailContentD, false, -1041384804);
    public static final k0.c_2 detailKeyE = new k0.c_2(HelperButtonLambda.detailContentE, false, -1140423397);
}
