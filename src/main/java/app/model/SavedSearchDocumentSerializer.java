/*
 * Returns the shared KSerializer instance for SavedSearchDocument, so kotlinx.serialization can
 * encode and decode that type.
 */
package app.model;

import ca.telbetec.mobile.core.model.SavedSearchDocument$$serializer;

import kotlinx.serialization.KSerializer;

public final class SavedSearchDocumentSerializer {

	public final KSerializer<SavedSearchDocument> serializer() {
		return SavedSearchDocument$$serializer.INSTANCE;
	}
}
