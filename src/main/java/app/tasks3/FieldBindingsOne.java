/*
 * Holds twelve shared k0.c_2 constants built once at class initialization, each from a
 * BookingTextLambda or ButtonContentLambda reference, the flag false and an integer literal. The
 * abstract class serves only its static fields.
 */
package app.tasks3;

public abstract class FieldBindingsOne {
    /**
     * Indices do not follow letters: BookingTextLambda 2 to 7 sit in A, K, L, B, H and I.
     * ButtonContentLambda label22 is in J, while labels 23 to 27 fill C through G.
     */
    public static final k0.c_2 settingOneA = new k0.c_2(BookingTextLambda.textContent2, false, -1300773575);
    public static final k0.c_2 settingOneB = new k0.c_2(BookingTextLambda.textContent5, false, 1998503957);
    public static final k0.c_2 settingOneC = new k0.c_2(ButtonContentLambda.label23, false, 1440643406);
    public static final k0.c_2 settingOneD = new k0.c_2(ButtonContentLambda.label24, false, -389638103);
    public static final k0.c_2 settingOneE = new k0.c_2(ButtonContentLambda.label25, false, 1548339940);
    public static final k0.c_2 settingOneF = new k0.c_2(ButtonContentLambda.label26, false, 1922163605);
    public static final k0.c_2 settingOneG = new k0.c_2(ButtonContentLambda.label27, false, -1215271401);
    public static final k0.c_2 settingOneH = new k0.c_2(BookingTextLambda.textContent6, false, -889334564);
    public static final k0.c_2 settingOneI = new k0.c_2(BookingTextLambda.textContent7, false, -310568419);
    public static final k0.c_2 settingOneJ = new k0.c_2(ButtonContentLambda.label22, false, 153133367);
    public static final k0.c_2 settingOneK = new k0.c_2(BookingTextLambda.textContent3, false, -1425542916);
    public static final k0.c_2 settingOneL = new k0.c_2(BookingTextLambda.textContent4, false, -461277747);
}
