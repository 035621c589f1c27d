/*
 * Returns the shared KSerializer instance for LoginHistoryEnvelope, so kotlinx.serialization can
 * encode and decode that type.
 */
package app.model;

import ca.telbetec.mobile.core.model.LoginHistoryEnvelope$$serializer;

import kotlinx.serialization.KSerializer;

public final class LoginHistoryEnvelopeSerializer {

	public final KSerializer<LoginHistoryEnvelope> serializer() {
		return LoginHistoryEnvelope$$serializer.INSTANCE;
	}
}
