/*
 * Returns the shared KSerializer instance for PasswordResetRequest, so kotlinx.serialization can
 * encode and decode that type.
 */
package app.model;

import ca.telbetec.mobile.core.model.PasswordResetRequest$$serializer;

import kotlinx.serialization.KSerializer;

public final class PasswordResetRequestSerializer {

	public final KSerializer<PasswordResetRequest> serializer() {
		return PasswordResetRequest$$serializer.INSTANCE;
	}
}
