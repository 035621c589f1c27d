/*
 * Gives callers the KSerializer used to encode and decode AnnouncementsEnvelope, by returning
 * AnnouncementsEnvelope$$serializer.INSTANCE on every call.
 */
package app.model;

import ca.telbetec.mobile.core.model.AnnouncementsEnvelope$$serializer;

import kotlinx.serialization.KSerializer;

public final class AnnouncementsEnvelopeSerializer {
    public final KSerializer<AnnouncementsEnvelope> serializer() {
        return AnnouncementsEnvelope$$serializer.INSTANCE;
    }
}
