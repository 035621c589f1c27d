/*
 * Returns the shared KSerializer instance for LoginHistoryDoc, used by kotlinx.serialization to
 * encode and decode it.
 */
package app.model;

import ca.telbetec.mobile.core.model.LoginHistoryDoc$$serializer;

import kotlinx.serialization.KSerializer;

public final class LoginHistoryDocSerializer {

	public final KSerializer<LoginHistoryDoc> serializer() {
		return LoginHistoryDoc$$serializer.INSTANCE;
	}
}
