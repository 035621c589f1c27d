/*
 * Builds thirty-four k0.c_2 values in one static initializer, each pairing a lambda from
 * ComposableTextLambdas, ButtonContentLambda or ScreenContentLambda2 with false and an integer of
 * its own. The fields are static final, so each is assigned exactly once, and the class is
 * abstract with no instance members, so it serves only as a place to read these values from.
 * Reading any one field runs the whole initializer and so constructs all of them.
 */
package app.tasks3;

/**
 * Holds composable lambda singletons.
 */
public abstract class LambdaHolder6 {

    /**
     * Fields are declared in string order of their names, so styleSpec10 through styleSpec19 sit
     * between styleSpec1 and styleSpec2; the initializer below keeps the same order, which helps
     * when matching a field to its line.
     */
    public static final k0.c_2 styleSpec1;
    public static final k0.c_2 styleSpec10;
    public static final k0.c_2 styleSpec11;
    public static final k0.c_2 styleSpec12;
    public static final k0.c_2 styleSpec13;
    public static final k0.c_2 styleSpec14;
    public static final k0.c_2 styleSpec15;
    public static final k0.c_2 styleSpec16;
    public static final k0.c_2 styleSpec17;
    public static final k0.c_2 styleSpec18;
    public static final k0.c_2 styleSpec19;
    public static final k0.c_2 styleSpec2;
    public static final k0.c_2 styleSpec20;
    public static final k0.c_2 styleSpec21;
    public static final k0.c_2 styleSpec22;
    public static final k0.c_2 styleSpec23;
    public static final k0.c_2 styleSpec24;
    public static final k0.c_2 styleSpec25;
    public static final k0.c_2 styleSpec26;
    public static final k0.c_2 styleSpec27;
    public static final k0.c_2 styleSpec28;
    public static final k0.c_2 styleSpec29;
    public static final k0.c_2 styleSpec3;
    public static final k0.c_2 styleSpec30;
    public static final k0.c_2 styleSpec31;
    public static final k0.c_2 styleSpec32;
    public static final k0.c_2 styleSpec33;
    public static final k0.c_2 styleSpec34;
    public static final k0.c_2 styleSpec4;
    public static final k0.c_2 styleSpec5;
    public static final k0.c_2 styleSpec6;
    public static final k0.c_2 styleSpec7;
    public static final k0.c_2 styleSpec8;
    public static final k0.c_2 styleSpec9;

    static {
        // Each right-hand side reads a static field of another holder class, so that class is
        // initialized first if it has not been; the lambda must already be assigned there when
        // this line runs.
        styleSpec1 = new k0.c_2(ComposableTextLambdas.screenLambda10, false, -707131601);
        styleSpec10 = new k0.c_2(ComposableTextLambdas.screenLambda11, false, -394191290);
        styleSpec11 = new k0.c_2(ButtonContentLambda.label9, false, 1003490282);
        styleSpec12 = new k0.c_2(ComposableTextLambdas.screenLambda12, false, -630944996);
        styleSpec13 = new k0.c_2(ComposableTextLambdas.screenLambda13, false, -1393768920);
        styleSpec14 = new k0.c_2(ComposableTextLambdas.screenLambda14, false, 403681543);
        styleSpec15 = new k0.c_2(ComposableTextLambdas.screenLambda15, false, -51265667);
        styleSpec16 = new k0.c_2(ComposableTextLambdas.screenLambda16, false, 78509673);
        styleSpec17 = new k0.c_2(ComposableTextLambdas.screenLambda17, false, 517355517);
        styleSpec18 = new k0.c_2(ButtonContentLambda.label10, false, -180817734);
        styleSpec19 = new k0.c_2(ButtonContentLambda.label11, false, 2057572671);
        // The numeric suffix does not match the lambda index: styleSpec2 takes screenLambda18 and
        // styleSpec3 takes ButtonContentLambda.label12, so look up the assignment here before
        // reusing or renaming a field.
        styleSpec2 = new k0.c_2(ComposableTextLambdas.screenLambda18, false, -1099720693);
        styleSpec20 = new k0.c_2(ComposableTextLambdas.screenLambda19, false, -1917379436);
        styleSpec21 = new k0.c_2(ComposableTextLambdas.screenLambda20, false, -1524806197);
        styleSpec22 = new k0.c_2(ComposableTextLambdas.screenLambda21, false, 1421012926);
        styleSpec23 = new k0.c_2(ComposableTextLambdas.screenLambda22, false, 1626170760);
        styleSpec24 = new k0.c_2(ComposableTextLambdas.screenLambda23, false, -2010413657);
        styleSpec25 = new k0.c_2(ComposableTextLambdas.screenLambda24, false, 326019205);
        styleSpec26 = new k0.c_2(ComposableTextLambdas.screenLambda25, false, 637410276);
        styleSpec27 = new k0.c_2(ComposableTextLambdas.screenLambda26, false, -1209261572);
        styleSpec28 = new k0.c_2(ComposableTextLambdas.screenLambda27, false, 1684814235);
        styleSpec29 = new k0.c_2(ComposableTextLambdas.screenLambda28, false, 871025289);
        styleSpec3 = new k0.c_2(ButtonContentLambda.label12, false, 2035502816);
        styleSpec30 = new k0.c_2(ComposableTextLambdas.screenLambda29, false, 280206780);
        // From styleSpec31 onward in this order, and again for styleSpec5 through styleSpec8, the
        // content comes from ScreenContentLambda2 rather than ComposableTextLambdas, while
        // styleSpec34, styleSpec4 and styleSpec9 take ButtonContentLambda labels.
        styleSpec31 = new k0.c_2(ScreenContentLambda2.screenContent0, false, -1950837389);
        styleSpec32 = new k0.c_2(ScreenContentLambda2.screenContent1, false, 1925697125);
        styleSpec33 = new k0.c_2(ScreenContentLambda2.screenContent2, false, -1030777916);
        styleSpec34 = new k0.c_2(ButtonContentLambda.label13, false, 1540822601);
        styleSpec4 = new k0.c_2(ButtonContentLambda.label14, false, 421916958);
        styleSpec5 = new k0.c_2(ScreenContentLambda2.screenContent3, false, 839906361);
        styleSpec6 = new k0.c_2(ScreenContentLambda2.screenContent4, false, 724666160);
        styleSpec7 = new k0.c_2(ScreenContentLambda2.screenContent5, false, 1428919783);
        styleSpec8 = new k0.c_2(ScreenContentLambda2.screenContent6, false, -1361789861);
        styleSpec9 = new k0.c_2(ButtonContentLambda.label15, false, -1941066904);
    }
}
