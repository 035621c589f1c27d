/*
 * Returns the shared KSerializer instance for VerificationInsuranceStatus, so
 * kotlinx.serialization can encode and decode this status type.
 */
package app.model;

import ca.telbetec.mobile.core.model.VerificationInsuranceStatus$$serializer;

import kotlinx.serialization.KSerializer;

public final class VerificationInsuranceStatusSerializer {

	public final KSerializer<VerificationInsuranceStatus> serializer() {
		return VerificationInsuranceStatus$$serializer.INSTANCE;
	}
}
