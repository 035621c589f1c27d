/*
 * Holds 35 static constants, each a k0.c_2 built once from a field of ButtonContent,
 * ButtonContent2, JobScreenLambdas or ContentLambda, together with the flag false and an int
 * value. The class is abstract and declares only static fields.
 */
package app.tasks3;

public abstract class StateKeys {
    /**
     * Each field is final and is assigned exactly once in the static block below, so none can
     * change after class initialization.
     */
    public static final k0.c_2 keyA;
    public static final k0.c_2 keyB;
    public static final k0.c_2 keyC;
    public static final k0.c_2 keyD;
    public static final k0.c_2 keyE;
    public static final k0.c_2 keyF;
    public static final k0.c_2 keyG;
    public static final k0.c_2 keyH;
    public static final k0.c_2 keyI;
    public static final k0.c_2 keyJ;
    public static final k0.c_2 keyK;
    public static final k0.c_2 keyL;
    public static final k0.c_2 keyM;
    public static final k0.c_2 keyN;
    public static final k0.c_2 keyO;
    public static final k0.c_2 keyP;
    public static final k0.c_2 keyQ;
    public static final k0.c_2 keyR;
    public static final k0.c_2 keyS;
    public static final k0.c_2 keyT;
    public static final k0.c_2 keyU;
    public static final k0.c_2 keyV;
    public static final k0.c_2 keyW;
    public static final k0.c_2 keyX;
    public static final k0.c_2 keyY;
    public static final k0.c_2 keyZ;
    public static final k0.c_2 keyAa;
    public static final k0.c_2 keyAb;
    public static final k0.c_2 keyAc;
    public static final k0.c_2 keyAd;
    public static final k0.c_2 keyAe;
    public static final k0.c_2 keyAf;
    public static final k0.c_2 keyAg;
    public static final k0.c_2 keyAh;
    public static final k0.c_2 keyAi;


    static {
        // The block runs when StateKeys is first initialized. Reading each source field here
        // initializes the class that owns it, if needed, before the new object is built.
        keyA = new k0.c_2(ButtonContent.variant22, false, -789063341);
        keyB = new k0.c_2(ButtonContent.variant29, false, -940740463);
        // Field letters do not follow source indexes: keyC takes lambda7 and keyD takes lambda11,
        // while lambda0 goes to keyO. Look up the assignment rather than counting.
        keyC = new k0.c_2(JobScreenLambdas.lambda7, false, -492220884);
        keyD = new k0.c_2(JobScreenLambdas.lambda11, false, -568059445);
        // ButtonContent2 variants 8 to 10 go to keyE, keyF and keyI. Variants 0 to 7 are spread
        // over keyX to keyAf further down.
        keyE = new k0.c_2(ButtonContent2.ButtonVariant8, false, -702051908);
        keyF = new k0.c_2(ButtonContent2.ButtonVariant9, false, -434878086);
        keyG = new k0.c_2(JobScreenLambdas.lambda12, false, 1095707733);
        keyH = new k0.c_2(JobScreenLambdas.lambda13, false, 1229294644);
        keyI = new k0.c_2(ButtonContent2.ButtonVariant10, false, -1664387516);
        keyJ = new k0.c_2(ButtonContent.variant23, false, 956989894);
        // keyK and keyL are the only keys here built from ContentLambda.
        keyK = new k0.c_2(ContentLambda.contentLambda28, false, 2104453899);
        keyL = new k0.c_2(ContentLambda.contentLambda29, false, 1267658956);
        keyM = new k0.c_2(ButtonContent.variant24, false, -74994067);
        keyN = new k0.c_2(ButtonContent.variant25, false, -2077105809);
        keyO = new k0.c_2(JobScreenLambdas.lambda0, false, 1124175220);
        keyP = new k0.c_2(JobScreenLambdas.lambda1, false, 123119349);
        keyQ = new k0.c_2(ButtonContent.variant26, false, -626406665);
        keyR = new k0.c_2(ButtonContent.variant27, false, 1548587730);
        keyS = new k0.c_2(ButtonContent.variant28, false, 1150411590);
        keyT = new k0.c_2(JobScreenLambdas.lambda2, false, -1093801575);
        keyU = new k0.c_2(JobScreenLambdas.lambda3, false, -558520072);
        keyV = new k0.c_2(JobScreenLambdas.lambda4, false, -1928818928);
        keyW = new k0.c_2(JobScreenLambdas.lambda5, false, 1375597231);
        keyX = new k0.c_2(ButtonContent2.ButtonVariant0, false, -639886353);
        keyY = new k0.c_2(JobScreenLambdas.lambda6, false, 457852954);
        keyZ = new k0.c_2(ButtonContent2.ButtonVariant1, false, 911768176);
        keyAa = new k0.c_2(ButtonContent2.ButtonVariant2, false, 43039886);
        keyAb = new k0.c_2(ButtonContent2.ButtonVariant3, false, 1184739653);
        keyAc = new k0.c_2(ButtonContent2.ButtonVariant4, false, 751046854);
        keyAd = new k0.c_2(ButtonContent2.ButtonVariant5, false, 717978890);
        keyAe = new k0.c_2(ButtonContent2.ButtonVariant6, false, -1538596499);
        keyAf = new k0.c_2(ButtonContent2.ButtonVariant7, false, 1626107631);
        // keyAg to keyAi take lambda8 to lambda10, which completes the run of JobScreenLambdas
        // lambda0 to lambda13 used by this class.
        keyAg = new k0.c_2(JobScreenLambdas.lambda8, false, 1834229044);
        keyAh = new k0.c_2(JobScreenLambdas.lambda9, false, 1639978629);
        keyAi = new k0.c_2(JobScreenLambdas.lambda10, false, 1206825124);
    }
}
