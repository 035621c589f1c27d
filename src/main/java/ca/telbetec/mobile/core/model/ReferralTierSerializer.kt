/*
 * Converts ReferralTier to and from kotlinx.serialization formats through a six-element
 * descriptor: a name, a minimum and an optional maximum referral count, two reward amounts and a
 * list of perks. Decoding fills one local per element, either reading them all in order or
 * following the indices the format returns, and marks each element read in a presence mask. That
 * mask and the six values go to the ReferralTier constructor. Encoding skips an element equal to
 * its default unless the format asks for defaults. Each element's index has to agree across the
 * descriptor, the decode branches, the encode calls and childSerializers.
 */
package ca.telbetec.mobile.core.model

import annotations.Serializable2
import defaults.ListDefaults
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
import app.model.ReferralTier

@Serializable2
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object `ReferralTier$$serializer` : GeneratedSerializer<ReferralTier> {
  /**
   * Each addElement call fixes an index from 0 to 5 and marks that element optional, so it may be
   * missing from the input.
   */
  private val generatedDescriptor: PluginGeneratedSerialDescriptor =
      PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.ReferralTier", this, 6).apply {
    addElement("name", true)
    addElement("min_referrals", true)
    addElement("max_referrals", true)
    addElement("reward_per_referral", true)
    addElement("bonus_reward", true)
    addElement("perks", true)
  }

  override val descriptor: SerialDescriptor
    get() = generatedDescriptor

  @Suppress("UNCHECKED_CAST")
  override fun deserialize(decoder: Decoder): ReferralTier {
    val struct = this.descriptor
    val composite = decoder.beginStructure(struct)
    // Only entry 5, the perks list, comes from this array; every other element uses a built-in
    // serializer or a direct primitive decode.
    val ser = ReferralTier.childSerializers
    var name: String? = null
    var minReferrals: Int = 0
    // maxReferrals is nullable, so a missing maximum and an explicit null both end up as null.
    var maxReferrals: Int? = null
    var rewardPerReferral: Double = 0.0
    var bonusReward: Double = 0.0
    var perks: List<String>? = null
    // bit mask of the elements present in the input
    var seen = 0
    // The sequential path decodes all six elements in order and sets the mask to 63, with bits 0
    // to 5 all on.
    if (composite.decodeSequentially()) {
      // Here the name is decoded as a plain string, so this path does not accept a null name.
      name = composite.decodeStringElement(struct, 0)
      minReferrals = composite.decodeIntElement(struct, 1)
      maxReferrals = composite.decodeNullableSerializableElement(struct, 2, Int.serializer(), null)
      rewardPerReferral = composite.decodeDoubleElement(struct, 3)
      bonusReward = composite.decodeDoubleElement(struct, 4)
      perks = composite.decodeSerializableElement(struct, 5, ser[5], null) as List<String>?
      seen = 63
    } else {
      var index: Int
      run loop@{
        index = -2
        while (true) {
          // Reading stops at -1, and any index above 5 throws UnknownFieldException. For example,
          // input with only name and perks gives seen = 1 or 0x20 = 33, which leaves maxReferrals
          // null and both rewards at 0.0.
          when (composite.decodeElementIndex(struct).also {
                  index = it
                }) {
            -1 -> return@loop
            0 -> {
              name = composite.decodeStringElement(struct, 0)
              seen = seen or 1
            }
            1 -> {
              minReferrals = composite.decodeIntElement(struct, 1)
              seen = seen or 2
            }
            2 -> {
              maxReferrals = composite.decodeNullableSerializableElement(struct, 2, Int.serializer(),
                  maxReferrals)
              seen = seen or 4
            }
            3 -> {
              rewardPerReferral = composite.decodeDoubleElement(struct, 3)
              seen = seen or 8
            }
            4 -> {
              bonusReward = composite.decodeDoubleElement(struct, 4)
              seen = seen or 0x10
            }
            5 -> {
              // The perks already read are passed back in, so a repeated perks key is decoded
              // against the earlier list.
              perks = composite.decodeSerializableElement(struct, 5, ser[5], perks) as List<String>?
              seen = seen or 0x20
            }
            else -> throw UnknownFieldException(index)
          }
        }
      }
    }
    composite.endStructure(struct)
    // The argument order must match the constructor: the presence mask first, then the six
    // elements in descriptor order.
    return ReferralTier(seen, name, minReferrals, maxReferrals, rewardPerReferral, bonusReward,
        perks)
  }

  override fun serialize(encoder: Encoder, `value`: ReferralTier) {
    val struct = this.descriptor
    val composite = encoder.beginStructure(struct)
    // an element holding its default value is written only when the format asks for defaults
    if (composite.shouldEncodeElementDefault(struct, 0) || `value`.name != "") {
      composite.encodeStringElement(struct, 0, `value`.name)
    }
    if (composite.shouldEncodeElementDefault(struct, 1) || `value`.minReferrals != 0) {
      composite.encodeIntElement(struct, 1, `value`.minReferrals)
    }
    // A null maximum is skipped unless defaults are requested, and in that case it is written as
    // an explicit null.
    if (composite.shouldEncodeElementDefault(struct, 2) || `value`.maxReferrals != null) {
      composite.encodeNullableSerializableElement(struct, 2, Int.serializer(), `value`.maxReferrals)
    }
    if (composite.shouldEncodeElementDefault(struct, 3) ||
        `value`.rewardPerReferral.compareTo(0.0) != 0) {
      composite.encodeDoubleElement(struct, 3, `value`.rewardPerReferral)
    }
    // compareTo follows the Double total order, so a bonus of -0.0 or NaN is written, and only an
    // exact 0.0 is left out.
    if (composite.shouldEncodeElementDefault(struct, 4) || `value`.bonusReward.compareTo(0.0) != 0) {
      composite.encodeDoubleElement(struct, 4, `value`.bonusReward)
    }
    if (composite.shouldEncodeElementDefault(struct, 5) || `value`.perks != ListDefaults.EMPTY) {
      composite.encodeSerializableElement(struct, 5, ReferralTier.childSerializers[5], `value`.perks)
    }
    composite.endStructure(struct)
  }

  /**
   * Slot 2 wraps the Int serializer as nullable to match the nullable decode and encode of
   * max_referrals; the slots must stay in descriptor order.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val ser = ReferralTier.childSerializers
    return arrayOf(String.serializer(), Int.serializer(), Int.serializer().nullable,
        Double.serializer(), Double.serializer(), ser[5])
  }
}
