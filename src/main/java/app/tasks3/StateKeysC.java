/*
 * Holds six static constants built once in a static block from JobScreenLambdas lambda18 and
 * lambda19 and ButtonContent2 variants 20 to 23, each with false and its own int value.
 */
package app.tasks3;

public abstract class StateKeysC {

    public static final k0.c_2 keyCa;
    public static final k0.c_2 keyCb;
    public static final k0.c_2 keyCc;
    public static final k0.c_2 keyCd;
    public static final k0.c_2 keyCe;
    public static final k0.c_2 keyCf;

    static {
        keyCa = new k0.c_2(JobScreenLambdas.lambda18, false, 849986532);
        keyCb = new k0.c_2(JobScreenLambdas.lambda19, false, -1498187640);
        // Variants 20 to 23 follow the 11 to 19 used by StateKeysB.
        keyCc = new k0.c_2(ButtonContent2.ButtonVariant20, false, 90772590);
        keyCd = new k0.c_2(ButtonContent2.ButtonVariant21, false, 1319928713);
        keyCe = new k0.c_2(ButtonContent2.ButtonVariant22, false, 1020791909);
        keyCf = new k0.c_2(ButtonContent2.ButtonVariant23, false, 1123819712);
    }
}
