/*
 * Returns the shared KSerializer instance for AgreementDocument, used by kotlinx.serialization to
 * encode and decode it.
 */
package app.model;

import ca.telbetec.mobile.core.model.AgreementDocument$$serializer;

import kotlinx.serialization.KSerializer;

public final class AgreementDocumentSerializer {

	public final KSerializer<AgreementDocument> serializer() {
		return AgreementDocument$$serializer.INSTANCE;
	}
}
