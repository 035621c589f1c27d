/*
 * Holds ten static constants built once in a static block from JobScreenLambdas lambda20 to
 * lambda29, each with false and its own int value. Together with the other StateKeys classes,
 * every lambda from lambda0 to lambda29 is used exactly once.
 */
package app.tasks3;

public abstract class StateKeysD {

    public static final k0.c_2 keyDa;
    public static final k0.c_2 keyDb;
    public static final k0.c_2 keyDc;
    public static final k0.c_2 keyDd;
    public static final k0.c_2 keyDe;
    public static final k0.c_2 keyDf;
    public static final k0.c_2 keyDg;
    public static final k0.c_2 keyDh;
    public static final k0.c_2 keyDi;
    public static final k0.c_2 keyDj;

    static {
        keyDa = new k0.c_2(JobScreenLambdas.lambda20, false, -397776238);
        keyDb = new k0.c_2(JobScreenLambdas.lambda22, false, -2091497162);
        keyDc = new k0.c_2(JobScreenLambdas.lambda23, false, 160647437);
        keyDd = new k0.c_2(JobScreenLambdas.lambda24, false, 1426718222);
        keyDe = new k0.c_2(JobScreenLambdas.lambda25, false, -195026711);
        keyDf = new k0.c_2(JobScreenLambdas.lambda26, false, 2143793672);
        keyDg = new k0.c_2(JobScreenLambdas.lambda27, false, 1118456254);
        keyDh = new k0.c_2(JobScreenLambdas.lambda28, false, -2123474275);
        keyDi = new k0.c_2(JobScreenLambdas.lambda29, false, -1070437508);
        // keyDj, the last field, takes lambda21, which the sequence above skips after keyDa.
        keyDj = new k0.c_2(JobScreenLambdas.lambda21, false, -1399985254);
    }
}
