package ca.telbetec.mobile.network

import kotlinx.serialization.Serializable

/**
 * Response wrapper for a helper profile update.
 *
 * Shape: `{"completeness": HelperProfileCompletenessDto}`
 *
 * `completeness` is nullable and defaults to `null`, so a response without
 * the key still decodes.
 */
@Serializable
data class UpdateHelperProfileResponse(
    val completeness: HelperProfileCompletenessDto? = null,
)
