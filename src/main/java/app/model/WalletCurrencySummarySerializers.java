/*
 * Exposes the shared KSerializer for WalletCurrencySummary, so kotlinx.serialization can encode
 * and decode these summaries.
 */
package app.model;

import ca.telbetec.mobile.core.model.WalletCurrencySummary$$serializer;

import kotlinx.serialization.KSerializer;

public final class WalletCurrencySummarySerializers {
    public final KSerializer<WalletCurrencySummary> serializer() {
        return WalletCurrencySummary$$serializer.INSTANCE;
    }
}
