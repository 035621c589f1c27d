/*
 * Returns the shared KSerializer instance for AgreementExtension, so kotlinx.serialization can
 * encode and decode that type.
 */
package app.model;

import ca.telbetec.mobile.core.model.AgreementExtension$$serializer;

import kotlinx.serialization.KSerializer;

public final class AgreementExtensionSerializer {

	public final KSerializer<AgreementExtension> serializer() {
		return AgreementExtension$$serializer.INSTANCE;
	}
}
