/*
 * Converts CommunityReportEnvelope to and from a structure with one required string element,
 * "report_id", using kotlinx.serialization. The descriptor fixes that element at index 0, and both
 * deserialize and serialize address it by that index. Decoding records whether the element arrived
 * in a bit mask and throws if it did not; encoding always writes it.
 */
package ca.telbetec.mobile.core.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object `CommunityReportEnvelope$$serializer` : GeneratedSerializer<CommunityReportEnvelope> {
  /**
   * Declares one element at index 0; the false flag marks it as not optional, so input without it
   * is rejected in deserialize.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.CommunityReportEnvelope", this, 1)
    .apply {
      addElement("report_id", false)
    }

  /**
   * Element serializers are listed in descriptor index order, so index 0 maps to a plain non-null
   * String.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      String.serializer(),
  )

  override fun deserialize(decoder: Decoder): CommunityReportEnvelope {
    val localDescriptor = descriptor
    val composite = decoder.beginStructure(localDescriptor)
    var bitMask0 = 0
    var reportId_: String? = null
    val klio_index_reportId = 0
    // When the format reads elements in declared order without reporting indices, the single
    // element is read directly and marked present.
    if (composite.decodeSequentially()) {
      reportId_ = composite.decodeStringElement(localDescriptor, klio_index_reportId)
      bitMask0 = 1
    } else {
      var shouldDecode = true
      while (shouldDecode) {
        // Otherwise indices are read until DECODE_DONE; any index other than 0 raises
        // UnknownFieldException, and a repeated report_id keeps the last value.
        when (val index = composite.decodeElementIndex(localDescriptor)) {
          CompositeDecoder.DECODE_DONE -> shouldDecode = false
          klio_index_reportId -> {
            reportId_ = composite.decodeStringElement(localDescriptor, klio_index_reportId)
            bitMask0 = 1
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }
    // The structure is closed before the presence check, so a missing field is reported only after
    // all input was consumed.
    composite.endStructure(localDescriptor)
    // Bit 0 is set only after a successful string read; for example, an empty object leaves the
    // mask at 0, 0 and 1 is 0, and the check throws.
    val `fields-setter-mask-0`: Int = bitMask0
    // report_id is required
    if ((`fields-setter-mask-0` and 0b1) != 0b1) {
      throw MissingFieldException("report_id", localDescriptor.serialName)
    }
    // The non-null assertion cannot fail here because the check above proved bit 0, and therefore
    // reportId_, was set.
    return CommunityReportEnvelope(
      reportId = reportId_!!
    )
  }

  override fun serialize(encoder: Encoder, `value`: CommunityReportEnvelope) {
    val localDescriptor = descriptor
    val composite = encoder.beginStructure(localDescriptor)
    // Written unconditionally because the element is required.
    composite.encodeStringElement(localDescriptor, 0, value.reportId)
    composite.endStructure(localDescriptor)
  }
}
