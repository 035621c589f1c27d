/*
 * Supplies the KSerializer that encodes and decodes SkillsUpdateRequest by returning
 * SkillsUpdateRequest$$serializer.INSTANCE.
 */
package app.model;

import ca.telbetec.mobile.core.model.SkillsUpdateRequest$$serializer;

import kotlinx.serialization.KSerializer;

public final class SkillsUpdateRequestSerializer {
    public final KSerializer<SkillsUpdateRequest> serializer() {
        return SkillsUpdateRequest$$serializer.INSTANCE;
    }
}
