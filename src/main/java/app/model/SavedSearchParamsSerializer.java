/*
 * Returns the shared KSerializer instance for SavedSearchParams, used by kotlinx.serialization to
 * encode and decode it.
 */
package app.model;

import ca.telbetec.mobile.core.model.SavedSearchParams$$serializer;

import kotlinx.serialization.KSerializer;

public final class SavedSearchParamsSerializer {

	public final KSerializer<SavedSearchParams> serializer() {
		return SavedSearchParams$$serializer.INSTANCE;
	}
}
