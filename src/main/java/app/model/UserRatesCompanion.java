/*
 * Returns the single shared serializer that kotlinx.serialization uses to encode and decode
 * UserRates.
 */
package app.model;

import ca.telbetec.mobile.core.model.UserRates$$serializer;

import kotlinx.serialization.KSerializer;

public final class UserRatesCompanion {
    public final KSerializer<UserRates> serializer() {
        return UserRates$$serializer.INSTANCE;
    }
}
