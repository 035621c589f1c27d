/*
 * Returns the shared KSerializer instance for BadgeDoc, used to encode and decode it.
 */
package app.model;

import ca.telbetec.mobile.core.model.BadgeDoc$$serializer;

import kotlinx.serialization.KSerializer;

public final class BadgeDocSerializer {

	public final KSerializer<BadgeDoc> serializer() {
		return BadgeDoc$$serializer.INSTANCE;
	}
}
