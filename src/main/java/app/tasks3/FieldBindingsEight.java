/*
 * Holds a fixed table of shared constants. Each is a k0.c_2 built once, when the class is
 * initialized, from one content reference in ButtonVariants, ContentLambda or ButtonContent, the
 * flag false and an integer literal. The class is abstract and has only static fields, so callers
 * read these constants directly and never create an instance. Reading any field first initializes
 * this class, which then reads the referenced fields of those three classes in declaration order.
 */
package app.tasks3;

public abstract class FieldBindingsEight {
    /**
     * The ButtonVariants entries A, L and N through R run from the twenty-fourth to the thirtieth
     * variant in letter order.
     */
    public static final k0.c_2 settingEightA = new k0.c_2(ButtonVariants.variantTwentyFourth, false, -338926100);
    /**
     * Letter order does not follow ContentLambda index order: B takes contentLambda11, while J, K
     * and M take 8, 9 and 10. Find an entry by the name it references before changing it.
     */
    public static final k0.c_2 settingEightB = new k0.c_2(ContentLambda.contentLambda11, false, -197407870);
    public static final k0.c_2 settingEightC = new k0.c_2(ContentLambda.contentLambda16, false, -1868005407);
    public static final k0.c_2 settingEightD = new k0.c_2(ContentLambda.contentLambda21, false, 446787065);
    public static final k0.c_2 settingEightE = new k0.c_2(ContentLambda.contentLambda22, false, 1320322712);
    /**
     * F and G take ButtonContent variant11 and variant12, while S through W, AB through AD and AI
     * through AK take variant0 to variant10 in order.
     */
    public static final k0.c_2 settingEightF = new k0.c_2(ButtonContent.variant11, false, 1296237274);
    public static final k0.c_2 settingEightG = new k0.c_2(ButtonContent.variant12, false, 934441945);
    public static final k0.c_2 settingEightH = new k0.c_2(ContentLambda.contentLambda23, false, -2069638268);
    public static final k0.c_2 settingEightI = new k0.c_2(ContentLambda.contentLambda24, false, 554731491);
    public static final k0.c_2 settingEightJ = new k0.c_2(ContentLambda.contentLambda8, false, -1425443333);
    public static final k0.c_2 settingEightK = new k0.c_2(ContentLambda.contentLambda9, false, -551907686);
    public static final k0.c_2 settingEightL = new k0.c_2(ButtonVariants.variantTwentyFifth, false, -575993124);
    public static final k0.c_2 settingEightM = new k0.c_2(ContentLambda.contentLambda10, false, 1564467079);
    public static final k0.c_2 settingEightN = new k0.c_2(ButtonVariants.variantTwentySixth, false, 1973012090);
    public static final k0.c_2 settingEightO = new k0.c_2(ButtonVariants.variantTwentySeventh, false, -25486624);
    public static final k0.c_2 settingEightP = new k0.c_2(ButtonVariants.variantTwentyEighth, false, -1392451274);
    public static final k0.c_2 settingEightQ = new k0.c_2(ButtonVariants.variantTwentyNinth, false, 913845604);
    public static final k0.c_2 settingEightR = new k0.c_2(ButtonVariants.variantThirtieth, false, 1696849858);
    public static final k0.c_2 settingEightS = new k0.c_2(ButtonContent.variant0, false, -1657596404);
    public static final k0.c_2 settingEightT = new k0.c_2(ButtonContent.variant1, false, -1509421382);
    public static final k0.c_2 settingEightU = new k0.c_2(ButtonContent.variant2, false, 654608545);
    public static final k0.c_2 settingEightV = new k0.c_2(ButtonContent.variant3, false, 2021471503);
    public static final k0.c_2 settingEightW = new k0.c_2(ButtonContent.variant4, false, 1758294349);
    /**
     * X through AA take contentLambda12 to 15, and AE through AH take 17 to 20, each run in order.
     */
    public static final k0.c_2 settingEightX = new k0.c_2(ContentLambda.contentLambda12, false, 1054150847);
    public static final k0.c_2 settingEightY = new k0.c_2(ContentLambda.contentLambda13, false, -1204616884);
    public static final k0.c_2 settingEightZ = new k0.c_2(ContentLambda.contentLambda14, false, 2098094198);
    public static final k0.c_2 settingEightAA = new k0.c_2(ContentLambda.contentLambda15, false, 1402113243);
    public static final k0.c_2 settingEightAB = new k0.c_2(ButtonContent.variant5, false, -1945935823);
    public static final k0.c_2 settingEightAC = new k0.c_2(ButtonContent.variant6, false, -1897717022);
    public static final k0.c_2 settingEightAD = new k0.c_2(ButtonContent.variant7, false, 1420899225);
    public static final k0.c_2 settingEightAE = new k0.c_2(ContentLambda.contentLambda17, false, 495988197);
    public static final k0.c_2 settingEightAF = new k0.c_2(ContentLambda.contentLambda18, false, 1098517705);
    public static final k0.c_2 settingEightAG = new k0.c_2(ContentLambda.contentLambda19, false, -718583360);
    public static final k0.c_2 settingEightAH = new k0.c_2(ContentLambda.contentLambda20, false, 1909715740);
    public static final k0.c_2 settingEightAI = new k0.c_2(ButtonContent.variant8, false, -1475335749);
    public static final k0.c_2 settingEightAJ = new k0.c_2(ButtonContent.variant9, false, -1286275261);
    public static final k0.c_2 settingEightAK = new k0.c_2(ButtonContent.variant10, false, -423139643);
}
