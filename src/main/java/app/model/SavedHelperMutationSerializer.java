/*
 * Returns the shared KSerializer instance for SavedHelperMutation, so kotlinx.serialization can
 * encode and decode that type.
 */
package app.model;

import ca.telbetec.mobile.core.model.SavedHelperMutation$$serializer;

import kotlinx.serialization.KSerializer;

public final class SavedHelperMutationSerializer {

	public final KSerializer<SavedHelperMutation> serializer() {
		return SavedHelperMutation$$serializer.INSTANCE;
	}
}
