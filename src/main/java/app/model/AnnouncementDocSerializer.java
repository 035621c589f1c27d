/*
 * Supplies kotlinx.serialization with the AnnouncementDoc serializer by returning the single
 * INSTANCE from AnnouncementDoc$$serializer.
 */
package app.model;

import ca.telbetec.mobile.core.model.AnnouncementDoc$$serializer;

import kotlinx.serialization.KSerializer;

public final class AnnouncementDocSerializer {
    public final KSerializer<AnnouncementDoc> serializer() {
        return AnnouncementDoc$$serializer.INSTANCE;
    }
}
