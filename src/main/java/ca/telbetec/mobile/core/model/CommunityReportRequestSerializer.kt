/*
 * Converts CommunityReportRequest to and from a structure with a required string "reason" and an
 * optional nullable string "details". Decoding keeps one bit per element in a mask, bit 0 for
 * reason and bit 1 for details, and afterwards checks only bit 0, so details may be absent.
 * Encoding always writes reason but writes details only when it is non-null or the encoder asks
 * for default values. Element indices 0 and 1 must stay the same across the descriptor,
 * childSerializers, deserialize and serialize.
 */
package ca.telbetec.mobile.core.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object `CommunityReportRequest$$serializer` : GeneratedSerializer<CommunityReportRequest> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.CommunityReportRequest", this, 2)
    .apply {
      // The second argument marks optionality: reason false (required), details true (may be
      // omitted).
      addElement("reason", false)
      addElement("details", true)
    }

  /**
   * Order matches the element indices: index 0 is a String and index 1 is a nullable String.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      String.serializer(),
      String.serializer().nullable,
  )

  override fun deserialize(decoder: Decoder): CommunityReportRequest {
    val localDescriptor = descriptor
    val composite = decoder.beginStructure(localDescriptor)
    var bitMask0 = 0
    var reason_: String? = null
    var details_: String? = null
    val klio_index_reason = 0
    val klio_index_details = 1
    // In sequential mode both elements are read in order, and a mask of 3 (binary 11) marks both
    // as present.
    if (composite.decodeSequentially()) {
      reason_ = composite.decodeStringElement(localDescriptor, klio_index_reason)
      details_ = composite.decodeNullableSerializableElement(localDescriptor, klio_index_details, String.serializer(), null)
      bitMask0 = 3
    } else {
      var shouldDecode = true
      while (shouldDecode) {
        when (val index = composite.decodeElementIndex(localDescriptor)) {
          CompositeDecoder.DECODE_DONE -> shouldDecode = false
          klio_index_reason -> {
            reason_ = composite.decodeStringElement(localDescriptor, klio_index_reason)
            // Setting 1 shl 0 = 1 marks reason, so input with only reason leaves a mask of 1.
            bitMask0 = bitMask0 or (1 shl klio_index_reason)
          }
          klio_index_details -> {
            // The current details_ is passed as the previous value, and a repeated key overwrites
            // it; 1 shl 1 = 2 marks details.
            details_ = composite.decodeNullableSerializableElement(localDescriptor, klio_index_details, String.serializer(), details_)
            bitMask0 = bitMask0 or (1 shl klio_index_details)
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }
    composite.endStructure(localDescriptor)
    // Only bit 0 is tested: a mask of 2 (details only) throws, while a mask of 1 passes with
    // details left null.
    val `fields-setter-mask-0`: Int = bitMask0
    // reason is required, details is optional
    if ((`fields-setter-mask-0` and 0b1) != 0b1) {
      throw MissingFieldException("reason", localDescriptor.serialName)
    }
    // An absent details arrives here as null and is passed on as null.
    return CommunityReportRequest(
      reason = reason_!!,
      details = details_
    )
  }

  override fun serialize(encoder: Encoder, `value`: CommunityReportRequest) {
    val localDescriptor = descriptor
    val composite = encoder.beginStructure(localDescriptor)
    composite.encodeStringElement(localDescriptor, 0, value.reason)
    // A null details is skipped unless the encoder is set to encode defaults, so the output holds
    // only reason in that case.
    if (composite.shouldEncodeElementDefault(localDescriptor, 1) || value.details != null) {
      composite.encodeNullableSerializableElement(localDescriptor, 1, String.serializer(), value.details)
    }
    composite.endStructure(localDescriptor)
  }
}
