/*
 * Returns the shared KSerializer instance for SavedSearchesEnvelope, so kotlinx.serialization can
 * encode and decode that type.
 */
package app.model;

import ca.telbetec.mobile.core.model.SavedSearchesEnvelope$$serializer;

import kotlinx.serialization.KSerializer;

public final class SavedSearchesEnvelopeSerializer {

	public final KSerializer<SavedSearchesEnvelope> serializer() {
		return SavedSearchesEnvelope$$serializer.INSTANCE;
	}
}
