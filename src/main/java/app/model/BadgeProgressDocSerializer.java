/*
 * Returns the shared KSerializer instance for BadgeProgressDoc, used by kotlinx.serialization to
 * encode and decode it.
 */
package app.model;

import ca.telbetec.mobile.core.model.BadgeProgressDoc$$serializer;

import kotlinx.serialization.KSerializer;

public final class BadgeProgressDocSerializer {

	public final KSerializer<BadgeProgressDoc> serializer() {
		return BadgeProgressDoc$$serializer.INSTANCE;
	}
}
