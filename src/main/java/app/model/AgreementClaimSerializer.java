/*
 * Returns the shared KSerializer instance for AgreementClaim, used by kotlinx.serialization to
 * encode and decode it.
 */
package app.model;

import ca.telbetec.mobile.core.model.AgreementClaim$$serializer;

import kotlinx.serialization.KSerializer;

public final class AgreementClaimSerializer {

	public final KSerializer<AgreementClaim> serializer() {
		return AgreementClaim$$serializer.INSTANCE;
	}
}
