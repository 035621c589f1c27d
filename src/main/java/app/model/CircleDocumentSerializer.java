/*
 * Returns the shared KSerializer instance for CircleDocument, used by kotlinx.serialization to
 * encode and decode it.
 */
package app.model;

import ca.telbetec.mobile.core.model.CircleDocument$$serializer;

import kotlinx.serialization.KSerializer;

public final class CircleDocumentSerializer {

	public final KSerializer<CircleDocument> serializer() {
		return CircleDocument$$serializer.INSTANCE;
	}
}
