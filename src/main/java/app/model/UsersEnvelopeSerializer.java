/*
 * Returns the shared KSerializer instance for UsersEnvelope, used by kotlinx.serialization to
 * encode and decode it.
 */
package app.model;

import ca.telbetec.mobile.core.model.UsersEnvelope$$serializer;

import kotlinx.serialization.KSerializer;

public final class UsersEnvelopeSerializer {

	public final KSerializer<UsersEnvelope> serializer() {
		return UsersEnvelope$$serializer.INSTANCE;
	}
}
