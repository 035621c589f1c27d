/*
 * Returns the shared KSerializer instance for LoginRequest, used to encode and decode it.
 */
package app.model;

import ca.telbetec.mobile.core.model.LoginRequest$$serializer;

import kotlinx.serialization.KSerializer;

public final class LoginRequestSerializer {

	public final KSerializer<LoginRequest> serializer() {
		return LoginRequest$$serializer.INSTANCE;
	}
}
