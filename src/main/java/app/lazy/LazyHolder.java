/*
 * Wraps the constructor's int in an AgreementBillingViewEnvelopeCompanion and keeps the object
 * that b_2.x returns for it in lazyValue.
 */
package app.lazy;

import c0.b_2;
import c0.g0_2;

public final class LazyHolder implements LazySource {
    public final g0_2 lazyValue;

    public LazyHolder(int value) {
        this.lazyValue = b_2.x(new AgreementBillingViewEnvelopeCompanion(value));
    }
}
