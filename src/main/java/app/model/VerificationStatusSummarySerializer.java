/*
 * Returns the shared KSerializer instance for VerificationStatusSummary, so kotlinx.serialization
 * can encode and decode this summary type.
 */
package app.model;

import ca.telbetec.mobile.core.model.VerificationStatusSummary$$serializer;

import kotlinx.serialization.KSerializer;

public final class VerificationStatusSummarySerializer {

	public final KSerializer<VerificationStatusSummary> serializer() {
		return VerificationStatusSummary$$serializer.INSTANCE;
	}
}
