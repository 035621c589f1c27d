/*
 * Thirty-two shared k0.c_2 values, settingKeyA through settingKeyAF, each built once when the
 * class loads from a field of TextContentLambda, IconContentLambda or ButtonContentLambda, a false
 * flag and a fixed integer. The class is abstract and holds nothing but these final static fields,
 * so every user of a key gets the same instance.
 */
package app.helpers;

public abstract class SettingsKeys {
    /**
     * Each source field is read during this class's static initialization, so the key keeps the
     * value that field holds at that moment and, being final, never picks up a later one. A and B
     * come from TextContentLambda.
     */
    public static final k0.c_2 settingKeyA = new k0.c_2(TextContentLambda.settingContentA, false, -717659092);
    public static final k0.c_2 settingKeyB = new k0.c_2(TextContentLambda.settingContentB, false, -35215352);
    /**
     * C through F draw on IconContentLambda.
     */
    public static final k0.c_2 settingKeyC = new k0.c_2(IconContentLambda.settingContentC, false, -1776124563);
    public static final k0.c_2 settingKeyD = new k0.c_2(IconContentLambda.settingContentD, false, 751284837);
    public static final k0.c_2 settingKeyE = new k0.c_2(IconContentLambda.settingContentE, false, -249771034);
    public static final k0.c_2 settingKeyF = new k0.c_2(IconContentLambda.settingContentF, false, -1250826905);
    /**
     * G through L come from ButtonContentLambda, then M through O from TextContentLambda; the
     * source class changes in runs down the list, so check it before moving an entry.
     */
    public static final k0.c_2 settingKeyG = new k0.c_2(ButtonContentLambda.settingContentG, false, -1652068135);
    public static final k0.c_2 settingKeyH = new k0.c_2(ButtonContentLambda.settingContentH, false, 572775621);
    public static final k0.c_2 settingKeyI = new k0.c_2(ButtonContentLambda.settingContentI, false, -840315868);
    public static final k0.c_2 settingKeyJ = new k0.c_2(ButtonContentLambda.settingContentJ, false, -107380164);
    public static final k0.c_2 settingKeyK = new k0.c_2(ButtonContentLambda.settingContentK, false, -105649052);
    public static final k0.c_2 settingKeyL = new k0.c_2(ButtonContentLambda.settingContentL, false, -1108436035);
    public static final k0.c_2 settingKeyM = new k0.c_2(TextContentLambda.settingContentM, false, 2043084520);
    public static final k0.c_2 settingKeyN = new k0.c_2(TextContentLambda.settingContentN, false, 1042028649);
    public static final k0.c_2 settingKeyO = new k0.c_2(TextContentLambda.settingContentO, false, 40972778);
    /**
     * P and Q switch back to ButtonContentLambda, R through U to TextContentLambda, and V and W to
     * ButtonContentLambda again.
     */
    public static final k0.c_2 settingKeyP = new k0.c_2(ButtonContentLambda.settingContentP, false, -2088131371);
    public static final k0.c_2 settingKeyQ = new k0.c_2(ButtonContentLambda.settingContentQ, false, -2018483497);
    public static final k0.c_2 settingKeyR = new k0.c_2(TextContentLambda.settingContentR, false, -1104401828);
    public static final k0.c_2 settingKeyS = new k0.c_2(TextContentLambda.settingContentS, false, 1595531245);
    public static final k0.c_2 settingKeyT = new k0.c_2(TextContentLambda.settingContentT, false, 1452737508);
    public static final k0.c_2 settingKeyU = new k0.c_2(TextContentLambda.settingContentU, false, -1576159003);
    public static final k0.c_2 settingKeyV = new k0.c_2(ButtonContentLambda.settingContentV, false, -1063548772);
    public static final k0.c_2 settingKeyW = new k0.c_2(ButtonContentLambda.settingContentW, false, -1219529314);
    public static final k0.c_2 settingKeyX = new k0.c_2(TextContentLambda.settingContentX, false, 870445731);
    public static final k0.c_2 settingKeyY = new k0.c_2(TextContentLambda.settingContentY, false, -1796704332);
    public static final k0.c_2 settingKeyZ = new k0.c_2(IconContentLambda.settingContentZ, false, -2135635925);
    /**
     * After Z the suffixes continue with two letters, AA to AF, so the suffix order still follows
     * the line order.
     */
    public static final k0.c_2 settingKeyAA = new k0.c_2(IconContentLambda.settingContentAA, false, 399971500);
    public static final k0.c_2 settingKeyAB = new k0.c_2(ButtonContentLambda.settingContentAB, false, -122752869);
    public static final k0.c_2 settingKeyAC = new k0.c_2(ButtonContentLambda.settingContentAC, false, -53104995);
    public static final k0.c_2 settingKeyAD = new k0.c_2(IconContentLambda.settingContentAD, false, 860976674);
    public static final k0.c_2 settingKeyAE = new k0.c_2(IconContentLambda.settingContentAE, false, -734057549);
    public static final k0.c_2 settingKeyAF = new k0.c_2(IconContentLambda.settingContentAF, false, -876851286);
}
