/*
 * Builds lookup tables for two enums: in the PaymentMethodScreen table slot 2 becomes 1; in the
 * PaymentType table slot 0 becomes 1 and slot 1 becomes 2. Unset slots stay 0.
 */
package app.payments;

public abstract class PaymentTypeSwitchMap {
    public static final int[] $SwitchMap$app$payments$PaymentMethodScreen;

    static {
        int[] is = new int[PaymentMethodScreen.values().length];
        try {
            is[2] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$payments$PaymentMethodScreen = is;
        int[] is1 = new int[PaymentType.values().length];
        try {
            is1[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PaymentType[] values = PaymentType.values();
            is1[1] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
