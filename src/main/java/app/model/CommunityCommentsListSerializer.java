/*
 * Supplies the serializer for CommunityCommentsList, returning the same INSTANCE object from the
 * core model package every time.
 */
package app.model;

import ca.telbetec.mobile.core.model.CommunityCommentsList$$serializer;

import kotlinx.serialization.KSerializer;

public final class CommunityCommentsListSerializer {
    public final KSerializer<CommunityCommentsList> serializer() {
        return CommunityCommentsList$$serializer.INSTANCE;
    }
}
