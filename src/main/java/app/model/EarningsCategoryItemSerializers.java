/*
 * Hands out the shared KSerializer that kotlinx.serialization uses to encode and decode
 * EarningsCategoryItem.
 */
package app.model;

import ca.telbetec.mobile.core.model.EarningsCategoryItem$$serializer;

import kotlinx.serialization.KSerializer;

public final class EarningsCategoryItemSerializers {
    public final KSerializer<EarningsCategoryItem> serializer() {
        return EarningsCategoryItem$$serializer.INSTANCE;
    }
}
