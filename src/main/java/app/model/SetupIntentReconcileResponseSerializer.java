/*
 * Returns the KSerializer for SetupIntentReconcileResponse, which is the static INSTANCE from
 * SetupIntentReconcileResponse$$serializer, the same object every call.
 */
package app.model;

import ca.telbetec.mobile.core.model.SetupIntentReconcileResponse$$serializer;

import kotlinx.serialization.KSerializer;

public final class SetupIntentReconcileResponseSerializer {
    public final KSerializer<SetupIntentReconcileResponse> serializer() {
        return SetupIntentReconcileResponse$$serializer.INSTANCE;
    }
}
