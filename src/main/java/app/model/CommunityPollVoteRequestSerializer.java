/*
 * Returns the static INSTANCE of CommunityPollVoteRequest$$serializer as a
 * KSerializer<CommunityPollVoteRequest>. It keeps no state of its own.
 */
package app.model;

import ca.telbetec.mobile.core.model.CommunityPollVoteRequest$$serializer;

import kotlinx.serialization.KSerializer;

public final class CommunityPollVoteRequestSerializer {
    public final KSerializer<CommunityPollVoteRequest> serializer() {
        return CommunityPollVoteRequest$$serializer.INSTANCE;
    }
}
