/*
 * Holds 13 static constants built in one static block. Each comes from a ButtonContent2 variant or
 * a JobScreenLambdas lambda, paired with the flag false and an int value. Its sources continue
 * where StateKeys stops, with ButtonVariant11 to ButtonVariant19 and lambda14 to lambda17.
 */
package app.tasks3;

public abstract class StateKeysB {

    public static final k0.c_2 keyBa;
    public static final k0.c_2 keyBb;
    public static final k0.c_2 keyBc;
    public static final k0.c_2 keyBd;
    public static final k0.c_2 keyBe;
    public static final k0.c_2 keyBf;
    public static final k0.c_2 keyBg;
    public static final k0.c_2 keyBh;
    public static final k0.c_2 keyBi;
    public static final k0.c_2 keyBj;
    public static final k0.c_2 keyBk;
    public static final k0.c_2 keyBl;
    public static final k0.c_2 keyBm;

    static {
        // Assignments are not in source order; for example, ButtonVariant12 and ButtonVariant13 go
        // to keyBj and keyBl near the end.
        keyBa = new k0.c_2(ButtonContent2.ButtonVariant11, false, -2020773888);
        keyBb = new k0.c_2(ButtonContent2.ButtonVariant14, false, 2103682361);
        keyBc = new k0.c_2(ButtonContent2.ButtonVariant15, false, -763297792);
        keyBd = new k0.c_2(ButtonContent2.ButtonVariant16, false, -600043770);
        keyBe = new k0.c_2(ButtonContent2.ButtonVariant17, false, 452992997);
        keyBf = new k0.c_2(ButtonContent2.ButtonVariant18, false, -82813535);
        keyBg = new k0.c_2(ButtonContent2.ButtonVariant19, false, 1489887779);
        keyBh = new k0.c_2(JobScreenLambdas.lambda16, false, -1651295768);
        keyBi = new k0.c_2(JobScreenLambdas.lambda17, false, -864945111);
        keyBj = new k0.c_2(ButtonContent2.ButtonVariant12, false, -331154938);
        // keyBk and keyBm take lambda14 and lambda15, after keyBh and keyBi have already taken
        // lambda16 and lambda17.
        keyBk = new k0.c_2(JobScreenLambdas.lambda14, false, 1073922410);
        keyBl = new k0.c_2(ButtonContent2.ButtonVariant13, false, -1477372352);
        keyBm = new k0.c_2(JobScreenLambdas.lambda15, false, 249756831);
    }
}
