/*
 * Returns the single shared serializer that kotlinx.serialization uses to encode and decode
 * OfferProposal values.
 */
package app.model;

import ca.telbetec.mobile.core.model.OfferProposal$$serializer;

import kotlinx.serialization.KSerializer;

public final class OfferProposalCompanion {
    public final KSerializer<OfferProposal> serializer() {
        return OfferProposal$$serializer.INSTANCE;
    }
}
