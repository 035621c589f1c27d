/*
 * Returns the shared KSerializer instance for LoginTwoFactorRequest, so kotlinx.serialization can
 * encode and decode that type.
 */
package app.model;

import ca.telbetec.mobile.core.model.LoginTwoFactorRequest$$serializer;

import kotlinx.serialization.KSerializer;

public final class LoginTwoFactorRequestSerializer {

	public final KSerializer<LoginTwoFactorRequest> serializer() {
		return LoginTwoFactorRequest$$serializer.INSTANCE;
	}
}
