/*
 * Converts ReferralTiersResponse to and from any kotlinx.serialization format as a structure of
 * four optional elements: tiers, current_tier, next_tier and referrals_to_next. The init block
 * builds the descriptor once. serialize, deserialize and childSerializers all address elements by
 * the indices fixed there, so the order of the addElement calls, the when branches and the
 * childSerializers array must stay in step. serialize skips an element that holds its default
 * unless the format asks for defaults. deserialize accepts elements in any order and passes a
 * bitmask of the ones it read to the ReferralTiersResponse constructor.
 */
package ca.telbetec.mobile.core.model

import annotations.Serializable2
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
import app.model.ReferralTiersResponse
import app.ui.compose3.EmptyMap

@Serializable2
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object `ReferralTiersResponse$$serializer` : GeneratedSerializer<ReferralTiersResponse> {
  override val descriptor: SerialDescriptor

  init {
    // The element count 4 must equal the number of addElement calls below. Each true marks an
    // element optional, so input may leave it out.
    val pluginClass = PluginGeneratedSerialDescriptor(
      "ca.telbetec.mobile.core.model.ReferralTiersResponse", this, 4,
    )
    pluginClass.addElement("tiers", true)
    pluginClass.addElement("current_tier", true)
    pluginClass.addElement("next_tier", true)
    pluginClass.addElement("referrals_to_next", true)

    descriptor = pluginClass
  }

  override fun serialize(encoder: Encoder, value: ReferralTiersResponse) {
    val pluginGeneratedSerialDescriptor = descriptor
    val compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor)
    val companionObject = ReferralTiersResponse.Companion
    // tiers counts as default when it equals EmptyMap.InitUsersLambda, and it is written only if
    // it differs or the format asks for defaults. With Json's default settings, a response holding
    // that map and all-null fields encodes as {}.
    if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || value.tiers != EmptyMap.InitUsersLambda) {
      // The companion's serializer at index 0 is cast to accept Any? so the map value can be
      // passed without its key and value types.
      @Suppress("UNCHECKED_CAST")
      compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, ReferralTiersResponse.childSerializers[0] as KSerializer<Any?>, value.tiers)
    }
    // Null is the default for the three remaining elements, so each is written only when it is set
    // or when the format asks for defaults.
    if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || value.currentTier != null) {
      compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, String.serializer(), value.currentTier)
    }
    if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || value.nextTier != null) {
      compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, String.serializer(), value.nextTier)
    }
    if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || value.referralsToNext != null) {
      compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, Int.serializer(), value.referralsToNext)
    }
    compositeEncoder.endStructure(pluginGeneratedSerialDescriptor)
  }

  override fun deserialize(decoder: Decoder): ReferralTiersResponse {
    val pluginGeneratedSerialDescriptor = descriptor
    val compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor)
    val objectKsInit = ReferralTiersResponse.childSerializers
    val decodeSequentially = compositeDecoder.decodeSequentially()
    var tiers: Map<*, *>? = null
    var currentTier: String? = null
    var nextTier: String? = null
    var referralsToNext: Int? = null
    // Bit n of seenMask marks element n as read.
    var seenMask: Int
    // When the format promises every element in declaration order, all four are read straight
    // through and seenMask becomes 15, with bits 0 to 3 set. Otherwise keys are read in whatever
    // order the input gives them.
    if (decodeSequentially) {
      tiers = compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, objectKsInit[0], null) as Map<*, *>?
      val stringSerializer = String.serializer()
      currentTier = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, stringSerializer, null)
      nextTier = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, stringSerializer, null)
      referralsToNext = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, Int.serializer(), null)
      seenMask = 15
    } else {
      var readMore = true
      seenMask = 0
      while (readMore) {
        // decodeElementIndex returns -1 once the structure has no more elements. Any other index
        // outside 0..3 ends decoding with UnknownFieldException.
        when (val index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor)) {
          -1 -> {
            readMore = false
          }
          0 -> {
            // The value read so far is passed back as the previous value, so a repeated key is
            // decoded against it while its mask bit just stays set.
            tiers = compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, objectKsInit[0], tiers) as Map<*, *>?
            seenMask = seenMask or 1
          }
          1 -> {
            currentTier = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, String.serializer(), currentTier)
            seenMask = seenMask or 2
          }
          2 -> {
            nextTier = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, String.serializer(), nextTier)
            seenMask = seenMask or 4
          }
          3 -> {
            referralsToNext = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, Int.serializer(), referralsToNext)
            seenMask = seenMask or 8
          }
          else -> {
            throw UnknownFieldException(index)
          }
        }
      }
    }
    // This must follow the last element read, so the decoder closes the structure that
    // beginStructure opened. An exception thrown in the loop skips it.
    compositeDecoder.endStructure(pluginGeneratedSerialDescriptor)
    // Elements never seen stay null, and the mask goes to the constructor as its first argument.
    // For example, input with only current_tier yields mask 2.
    return ReferralTiersResponse(seenMask, tiers, currentTier, nextTier, referralsToNext)
  }

  /**
   * Returns the serializers in element-index order, matching the descriptor. The three scalar
   * fields are wrapped as nullable because they may hold null.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val objectKsInit = ReferralTiersResponse.childSerializers
    val stringSerializer = String.serializer()
    return arrayOf<KSerializer<*>>(
      objectKsInit[0],
      stringSerializer.nullable,
      stringSerializer.nullable,
      Int.serializer().nullable
    )
  }
}
