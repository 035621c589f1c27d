/*
 * Supplies kotlinx.serialization with the UserPaymentPrefs serializer by returning
 * UserPaymentPrefs$$serializer.INSTANCE.
 */
package app.model;

import ca.telbetec.mobile.core.model.UserPaymentPrefs$$serializer;

import kotlinx.serialization.KSerializer;

public final class UserPaymentPrefsSerializer {
    public final KSerializer<UserPaymentPrefs> serializer() {
        return UserPaymentPrefs$$serializer.INSTANCE;
    }
}
