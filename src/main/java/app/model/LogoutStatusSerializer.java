/*
 * Returns the shared KSerializer instance for LogoutStatus, used to encode and decode it.
 */
package app.model;

import ca.telbetec.mobile.core.model.LogoutStatus$$serializer;

import kotlinx.serialization.KSerializer;

public final class LogoutStatusSerializer {

	public final KSerializer<LogoutStatus> serializer() {
		return LogoutStatus$$serializer.INSTANCE;
	}
}
