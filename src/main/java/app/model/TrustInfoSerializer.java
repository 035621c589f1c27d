/*
 * Returns the shared KSerializer instance for TrustInfo, used to encode and decode it.
 */
package app.model;

import ca.telbetec.mobile.core.model.TrustInfo$$serializer;

import kotlinx.serialization.KSerializer;

public final class TrustInfoSerializer {

	public final KSerializer<TrustInfo> serializer() {
		return TrustInfo$$serializer.INSTANCE;
	}
}
