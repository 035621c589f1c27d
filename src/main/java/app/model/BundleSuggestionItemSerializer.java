/*
 * Returns the KSerializer for BundleSuggestionItem, always the INSTANCE field of
 * BundleSuggestionItem$$serializer.
 */
package app.model;

import ca.telbetec.mobile.core.model.BundleSuggestionItem$$serializer;

import kotlinx.serialization.KSerializer;

public final class BundleSuggestionItemSerializer {
    public final KSerializer<BundleSuggestionItem> serializer() {
        return BundleSuggestionItem$$serializer.INSTANCE;
    }
}
