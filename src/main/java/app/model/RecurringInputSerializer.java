/*
 * Returns the shared KSerializer instance for RecurringInput, used by kotlinx.serialization to
 * encode and decode it.
 */
package app.model;

import ca.telbetec.mobile.core.model.RecurringInput$$serializer;

import kotlinx.serialization.KSerializer;

public final class RecurringInputSerializer {

	public final KSerializer<RecurringInput> serializer() {
		return RecurringInput$$serializer.INSTANCE;
	}
}
