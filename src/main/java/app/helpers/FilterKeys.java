/*
 * Eighteen shared k0.c_2 values, filterKeyA to filterKeyR, each built once when the class loads
 * from a field of ButtonContentLambda, HelperButtonLambda or IconContentLambda, a false flag and a
 * fixed integer. The class is abstract and has no other members, so it only holds these static
 * fields and every user of a key gets the same instance.
 */
package app.helpers;

public abstract class FilterKeys {
    /**
     * Each source field is read during this class's static initialization, so the key keeps
     * whatever that field holds at that moment, and being final it is never replaced. filterKeyA
     * is the only entry drawn from ButtonContentLambda.
     */
    public static final k0.c_2 filterKeyA = new k0.c_2(ButtonContentLambda.filterContentA, false, -854655183);
    public static final k0.c_2 filterKeyB = new k0.c_2(HelperButtonLambda.filterContentB, false, 1199473064);
    public static final k0.c_2 filterKeyC = new k0.c_2(IconContentLambda.filterContentC, false, -1117429560);
    public static final k0.c_2 filterKeyD = new k0.c_2(IconContentLambda.filterContentD, false, -219856944);
    public static final k0.c_2 filterKeyE = new k0.c_2(HelperButtonLambda.filterContentE, false, -387405284);
    public static final k0.c_2 filterKeyF = new k0.c_2(HelperButtonLambda.filterContentF, false, -558244741);
    public static final k0.c_2 filterKeyG = new k0.c_2(IconContentLambda.filterContentG, false, 295987786);
    public static final k0.c_2 filterKeyH = new k0.c_2(IconContentLambda.filterContentH, false, -927484735);
    public static final k0.c_2 filterKeyI = new k0.c_2(HelperButtonLambda.filterContentI, false, -1828300657);
    public static final k0.c_2 filterKeyJ = new k0.c_2(HelperButtonLambda.filterContentJ, false, 366335121);
    public static final k0.c_2 filterKeyK = new k0.c_2(IconContentLambda.filterContentK, false, 339408662);
    public static final k0.c_2 filterKeyL = new k0.c_2(IconContentLambda.filterContentL, false, -2025030745);
    public static final k0.c_2 filterKeyM = new k0.c_2(IconContentLambda.filterContentM, false, -1121814906);
    public static final k0.c_2 filterKeyN = new k0.c_2(HelperButtonLambda.filterContentN, false, -1433590885);
    public static final k0.c_2 filterKeyO = new k0.c_2(HelperButtonLambda.filterContentO, false, -2001617543);
    public static final k0.c_2 filterKeyP = new k0.c_2(HelperButtonLambda.filterContentP, false, -920392158);
    public static final k0.c_2 filterKeyQ = new k0.c_2(HelperButtonLambda.filterContentQ, false, -1579458239);
    public static final k0.c_2 filterKeyR = new k0.c_2(HelperButtonLambda.filterContentR, false, -411700670);
}
