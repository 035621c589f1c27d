/*
 * Returns the kotlinx.serialization KSerializer for Team, read from Team$$serializer.INSTANCE.
 */
package app.model;

import ca.telbetec.mobile.core.model.Team$$serializer;

import kotlinx.serialization.KSerializer;

public final class TeamSerializer {
    public final KSerializer<Team> serializer() {
        return Team$$serializer.INSTANCE;
    }
}
