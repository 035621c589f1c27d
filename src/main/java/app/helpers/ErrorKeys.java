/*
 * Six shared k0.c_2 values, built once at class load, each pairing a field of ScreenContentLambda
 * or HelperButtonLambda with a false flag and its own fixed integer.
 */
package app.helpers;

public abstract class ErrorKeys {
    public static final k0.c_2 errorKeyA = new k0.c_2(ScreenContentLambda.errorContentA, false, -1913698233);
    public static final k0.c_2 errorKeyB = new k0.c_2(ScreenContentLambda.errorContentB, false, -1107835291);
    /**
     * The only entry here taken from HelperButtonLambda; the other five come from
     * ScreenContentLambda.
     */
    public static final k0.c_2 errorKeyC = new k0.c_2(HelperButtonLambda.errorContentC, false, -192997758);
    public static final k0.c_2 errorKeyD = new k0.c_2(ScreenContentLambda.errorContentD, false, 1267956938);
    public static final k0.c_2 errorKeyE = new k0.c_2(ScreenContentLambda.errorContentE, false, 1297313474);
    public static final k0.c_2 errorKeyF = new k0.c_2(ScreenContentLambda.errorContentF, false, 235901931);
}
