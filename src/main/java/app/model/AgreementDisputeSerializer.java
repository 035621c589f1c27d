/*
 * Returns the shared KSerializer instance for AgreementDispute, used by kotlinx.serialization to
 * encode and decode it.
 */
package app.model;

import ca.telbetec.mobile.core.model.AgreementDispute$$serializer;

import kotlinx.serialization.KSerializer;

public final class AgreementDisputeSerializer {

	public final KSerializer<AgreementDispute> serializer() {
		return AgreementDispute$$serializer.INSTANCE;
	}
}
