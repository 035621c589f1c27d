/*
 * Returns the shared KSerializer instance for GuaranteeClaim, used by kotlinx.serialization to
 * encode and decode it.
 */
package app.model;

import ca.telbetec.mobile.core.model.GuaranteeClaim$$serializer;

import kotlinx.serialization.KSerializer;

public final class GuaranteeClaimSerializer {

	public final KSerializer<GuaranteeClaim> serializer() {
		return GuaranteeClaim$$serializer.INSTANCE;
	}
}
