/*
 * Builds twenty-eight k0.c_2 values once, in the static initializer, each from a lambda of
 * ScreenContentLambda2 or ButtonContentLambda together with false and a distinct integer. Every
 * field is static final and assigned only here, and the class is abstract with nothing else in it,
 * so the fields are read directly wherever these values are needed.
 */
package app.tasks3;

/**
 * Holds composable lambda singletons.
 */
public abstract class LambdaHolder7 {
    /**
     * Declarations follow the string order of the names, placing styleSpec10 to styleSpec19 and
     * styleSpec20 to styleSpec28 before styleSpec3; the initializer uses the same sequence.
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
    public static final k0.c_2 styleSpec3;
    public static final k0.c_2 styleSpec4;
    public static final k0.c_2 styleSpec5;
    public static final k0.c_2 styleSpec6;
    public static final k0.c_2 styleSpec7;
    public static final k0.c_2 styleSpec8;
    public static final k0.c_2 styleSpec9;

    static {
        // Touching any field here initializes the class and creates all twenty-eight values at
        // once, after ScreenContentLambda2 and ButtonContentLambda have been initialized for their
        // lambda fields to be read.
        styleSpec1 = new k0.c_2(ScreenContentLambda2.screenContent7, false, -1219680787);
        styleSpec10 = new k0.c_2(ScreenContentLambda2.screenContent8, false, 1674893700);
        styleSpec11 = new k0.c_2(ScreenContentLambda2.screenContent9, false, 360341354);
        styleSpec12 = new k0.c_2(ButtonContentLambda.label16, false, 1336386877);
        styleSpec13 = new k0.c_2(ScreenContentLambda2.screenContent10, false, -856308654);
        styleSpec14 = new k0.c_2(ButtonContentLambda.label17, false, 1122907560);
        styleSpec15 = new k0.c_2(ScreenContentLambda2.screenContent11, false, -1609300165);
        styleSpec16 = new k0.c_2(ScreenContentLambda2.screenContent12, false, -1802098689);
        styleSpec17 = new k0.c_2(ScreenContentLambda2.screenContent13, false, 1663219614);
        styleSpec18 = new k0.c_2(ScreenContentLambda2.screenContent14, false, 1152669622);
        styleSpec19 = new k0.c_2(ScreenContentLambda2.screenContent15, false, -1571062891);
        // The suffix is not the lambda index: styleSpec2 wraps screenContent16 and styleSpec3
        // wraps screenContent23, so check this block rather than assuming a pattern.
        styleSpec2 = new k0.c_2(ScreenContentLambda2.screenContent16, false, -1531254583);
        styleSpec20 = new k0.c_2(ScreenContentLambda2.screenContent17, false, -1499727613);
        styleSpec21 = new k0.c_2(ScreenContentLambda2.screenContent18, false, -1602204472);
        styleSpec22 = new k0.c_2(ScreenContentLambda2.screenContent19, false, -553320897);
        styleSpec23 = new k0.c_2(ScreenContentLambda2.screenContent20, false, -1640634111);
        // Only five values, styleSpec12, styleSpec14 and styleSpec24 to styleSpec26, take
        // ButtonContentLambda labels; every other field wraps a ScreenContentLambda2 entry.
        styleSpec24 = new k0.c_2(ButtonContentLambda.label18, false, 1961076733);
        styleSpec25 = new k0.c_2(ButtonContentLambda.label19, false, -1097416444);
        styleSpec26 = new k0.c_2(ButtonContentLambda.label20, false, 2063726786);
        styleSpec27 = new k0.c_2(ScreenContentLambda2.screenContent21, false, 912721821);
        styleSpec28 = new k0.c_2(ScreenContentLambda2.screenContent22, false, 345809788);
        styleSpec3 = new k0.c_2(ScreenContentLambda2.screenContent23, false, -1796031122);
        styleSpec4 = new k0.c_2(ScreenContentLambda2.screenContent24, false, 21534885);
        styleSpec5 = new k0.c_2(ScreenContentLambda2.screenContent25, false, 948289638);
        styleSpec6 = new k0.c_2(ScreenContentLambda2.screenContent26, false, 1363715660);
        styleSpec7 = new k0.c_2(ScreenContentLambda2.screenContent27, false, 1875044391);
        styleSpec8 = new k0.c_2(ScreenContentLambda2.screenContent28, false, -1493168152);
        styleSpec9 = new k0.c_2(ScreenContentLambda2.screenContent29, false, -566413399);
    }
}
