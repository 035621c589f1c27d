/*
 * Converts ReferralStatsResponse to and from kotlinx.serialization formats through a six-element
 * descriptor covering invite counts, earnings totals, a map of earnings by currency, a success
 * count and the current tier. Deserialization keeps one local per element, fills them in
 * sequentially or one index at a time, and sets bit n of a mask when element n is read. It then
 * passes the mask and all six values to the model's constructor. Serialization writes an element
 * only when it differs from its default or when the format wants defaults. The index used for each
 * element must match across the descriptor, the decode cases, the encode calls and
 * childSerializers.
 */
package ca.telbetec.mobile.core.model

import annotations.Serializable2
import defaults.MapDefaults
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import app.model.ReferralStatsResponse

@Serializable2
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object `ReferralStatsResponse$$serializer` :
    GeneratedSerializer<ReferralStatsResponse> {
  /**
   * All six elements are added as optional, and the index of each is its position in this list, 0
   * through 5.
   */
  private val generatedDescriptor: PluginGeneratedSerialDescriptor =
      PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.ReferralStatsResponse", this,
          6).apply {
    addElement("total_invites", true)
    addElement("completed_referrals", true)
    addElement("total_earned", true)
    addElement("total_earned_by_currency", true)
    addElement("successful", true)
    addElement("current_tier", true)
  }

  override val descriptor: SerialDescriptor
    get() = generatedDescriptor

  @Suppress("UNCHECKED_CAST")
  override fun deserialize(decoder: Decoder): ReferralStatsResponse {
    val struct = this.descriptor
    val composite = decoder.beginStructure(struct)
    // Only entry 3, the currency map, is taken from this array; every other element uses a
    // built-in serializer.
    val ser = ReferralStatsResponse.childSerializers
    var totalInvites: Int = 0
    var completedReferrals: Int = 0
    var totalEarned: Double = 0.0
    // The map and the tier start as null and the numbers start at zero, and these are the values
    // the constructor receives for elements missing from the input.
    var totalEarnedByCurrency: Map<String, Double>? = null
    var successful: Int = 0
    var currentTier: String? = null
    // bit mask of the elements present in the input
    var seen = 0
    // On the sequential path all six elements are read in descriptor order, so the mask becomes
    // 63, which has bits 0 to 5 set.
    if (composite.decodeSequentially()) {
      totalInvites = composite.decodeIntElement(struct, 0)
      completedReferrals = composite.decodeIntElement(struct, 1)
      totalEarned = composite.decodeDoubleElement(struct, 2)
      totalEarnedByCurrency = composite.decodeSerializableElement(struct, 3, ser[3], null) as Map<String, Double>?
      successful = composite.decodeIntElement(struct, 4)
      // The tier is read through a nullable serializer, so an explicit null in the input is
      // accepted and stored.
      currentTier = composite.decodeNullableSerializableElement(struct, 5, String.serializer(), null)
      seen = 63
    } else {
      var index: Int
      run loop@{
        index = -2
        while (true) {
          // The loop ends at -1, and any index outside 0 to 5 throws UnknownFieldException. For
          // example, input with only total_invites and current_tier gives seen = 1 or 0x20 = 33.
          when (composite.decodeElementIndex(struct).also {
                  index = it
                }) {
            -1 -> return@loop
            0 -> {
              totalInvites = composite.decodeIntElement(struct, 0)
              seen = seen or 1
            }
            1 -> {
              completedReferrals = composite.decodeIntElement(struct, 1)
              seen = seen or 2
            }
            2 -> {
              totalEarned = composite.decodeDoubleElement(struct, 2)
              seen = seen or 4
            }
            3 -> {
              // The map already read is passed back in, so a repeated key is decoded against the
              // previous value and does not start from nothing.
              totalEarnedByCurrency = composite.decodeSerializableElement(struct, 3, ser[3],
                  totalEarnedByCurrency) as Map<String, Double>?
              seen = seen or 8
            }
            4 -> {
              successful = composite.decodeIntElement(struct, 4)
              seen = seen or 0x10
            }
            5 -> {
              currentTier = composite.decodeNullableSerializableElement(struct, 5, String.serializer(),
                  currentTier)
              seen = seen or 0x20
            }
            else -> throw UnknownFieldException(index)
          }
        }
      }
    }
    composite.endStructure(struct)
    // The argument order must match the constructor: the mask first, then the elements in
    // descriptor order.
    return ReferralStatsResponse(seen, totalInvites, completedReferrals, totalEarned,
        totalEarnedByCurrency, successful, currentTier)
  }

  override fun serialize(encoder: Encoder, `value`: ReferralStatsResponse) {
    val struct = this.descriptor
    val composite = encoder.beginStructure(struct)
    // an element holding its default value is written only when the format asks for defaults
    if (composite.shouldEncodeElementDefault(struct, 0) || `value`.totalInvites != 0) {
      composite.encodeIntElement(struct, 0, `value`.totalInvites)
    }
    if (composite.shouldEncodeElementDefault(struct, 1) || `value`.completedReferrals != 0) {
      composite.encodeIntElement(struct, 1, `value`.completedReferrals)
    }
    // Double.compareTo treats -0.0 and NaN as different from 0.0, so both are written; only an
    // exact 0.0 is skipped.
    if (composite.shouldEncodeElementDefault(struct, 2) || `value`.totalEarned.compareTo(0.0) != 0) {
      composite.encodeDoubleElement(struct, 2, `value`.totalEarned)
    }
    if (composite.shouldEncodeElementDefault(struct, 3) ||
        `value`.totalEarnedByCurrency != MapDefaults.EMPTY) {
      composite.encodeSerializableElement(struct, 3, ReferralStatsResponse.childSerializers[3],
          `value`.totalEarnedByCurrency)
    }
    if (composite.shouldEncodeElementDefault(struct, 4) || `value`.successful != 0) {
      composite.encodeIntElement(struct, 4, `value`.successful)
    }
    // A null tier counts as the default, so it is written only when defaults are requested, and it
    // is then encoded as null.
    if (composite.shouldEncodeElementDefault(struct, 5) || `value`.currentTier != null) {
      composite.encodeNullableSerializableElement(struct, 5, String.serializer(), `value`.currentTier)
    }
    composite.endStructure(struct)
  }

  /**
   * The returned slots must follow descriptor order. Slot 5 is made nullable so it accepts the
   * null that both decode and encode allow for current_tier.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val ser = ReferralStatsResponse.childSerializers
    return arrayOf(Int.serializer(), Int.serializer(), Double.serializer(), ser[3], Int.serializer(),
        String.serializer().nullable)
  }
}
