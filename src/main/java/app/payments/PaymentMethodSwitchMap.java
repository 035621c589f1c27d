/*
 * Lookup table sized to the PaymentMethodScreen value count; slot 2 holds 1 and every other slot
 * holds 0.
 */
package app.payments;

public abstract class PaymentMethodSwitchMap {
    public static final int[] $SwitchMap$app$payments$PaymentMethodScreen;

    static {
        int[] is = new int[PaymentMethodScreen.values().length];
        try {
            PaymentMethodScreen screen = PaymentMethodScreen.AddPaymentMethod;
            // A NoSuchFieldError here leaves the slot at 0 and class setup continues.
            is[2] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$payments$PaymentMethodScreen = is;
    }
}
