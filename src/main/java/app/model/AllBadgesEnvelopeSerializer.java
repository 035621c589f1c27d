/*
 * Returns the KSerializer for AllBadgesEnvelope, which is the INSTANCE held by
 * AllBadgesEnvelope$$serializer in the core model package.
 */
package app.model;

import ca.telbetec.mobile.core.model.AllBadgesEnvelope$$serializer;

import kotlinx.serialization.KSerializer;

public final class AllBadgesEnvelopeSerializer {
    public final KSerializer<AllBadgesEnvelope> serializer() {
        return AllBadgesEnvelope$$serializer.INSTANCE;
    }
}
