/*
 * Holds eight shared k0.c_2 constants built once at class initialization, each from a
 * ContentLambda or ButtonVariants reference, the flag false and an integer literal. The abstract
 * class serves only its static fields.
 */
package app.tasks3;

public abstract class FieldBindingsSix {
    /**
     * A through G take contentLambda1 to 7 in order; H alone draws from ButtonVariants.
     */
    public static final k0.c_2 settingSixA = new k0.c_2(ContentLambda.contentLambda1, false, -201219224);
    public static final k0.c_2 settingSixB = new k0.c_2(ContentLambda.contentLambda2, false, -1196908988);
    public static final k0.c_2 settingSixC = new k0.c_2(ContentLambda.contentLambda3, false, -1621349880);
    public static final k0.c_2 settingSixD = new k0.c_2(ContentLambda.contentLambda4, false, -669518041);
    public static final k0.c_2 settingSixE = new k0.c_2(ContentLambda.contentLambda5, false, -1325967026);
    public static final k0.c_2 settingSixF = new k0.c_2(ContentLambda.contentLambda6, false, -303016111);
    public static final k0.c_2 settingSixG = new k0.c_2(ContentLambda.contentLambda7, false, -1810775558);
    public static final k0.c_2 settingSixH = new k0.c_2(ButtonVariants.variantSeventeenth, false, 215658601);
}
