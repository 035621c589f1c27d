/*
 * Converts CommunityResolveReportRequest to and from a structure with a required string "action"
 * and an optional nullable string "note". While decoding, bit 0 of a mask records action and bit 1
 * records note. Decoding fails only when action is absent, and note falls back to null. Encoding
 * always writes action and drops a null note unless the encoder wants default values. The same
 * indices, 0 for action and 1 for note, are shared by every member.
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

object `CommunityResolveReportRequest$$serializer` : GeneratedSerializer<CommunityResolveReportRequest> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.CommunityResolveReportRequest", this, 2)
    .apply {
      // The false flag makes action required, and the true flag on note lets input leave it out.
      addElement("action", false)
      addElement("note", true)
    }

  /**
   * Index 0 is a String and index 1 is a nullable String; this order must follow the addElement
   * calls.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      String.serializer(),
      String.serializer().nullable,
  )

  override fun deserialize(decoder: Decoder): CommunityResolveReportRequest {
    val localDescriptor = descriptor
    val composite = decoder.beginStructure(localDescriptor)
    var bitMask0 = 0
    var action_: String? = null
    var note_: String? = null
    val klio_index_action = 0
    val klio_index_note = 1
    // In sequential mode both elements come in declared order, so the mask is set directly to 3
    // and the presence check always passes.
    if (composite.decodeSequentially()) {
      action_ = composite.decodeStringElement(localDescriptor, klio_index_action)
      note_ = composite.decodeNullableSerializableElement(localDescriptor, klio_index_note, String.serializer(), null)
      bitMask0 = 3
    } else {
      var shouldDecode = true
      while (shouldDecode) {
        when (val index = composite.decodeElementIndex(localDescriptor)) {
          CompositeDecoder.DECODE_DONE -> shouldDecode = false
          klio_index_action -> {
            // Bit 0 (value 1) is set only after the string was read, so a read that throws leaves
            // it clear.
            action_ = composite.decodeStringElement(localDescriptor, klio_index_action)
            bitMask0 = bitMask0 or (1 shl klio_index_action)
          }
          klio_index_note -> {
            // A repeated note key replaces the earlier value, and bit 1 (value 2) is set.
            note_ = composite.decodeNullableSerializableElement(localDescriptor, klio_index_note, String.serializer(), note_)
            bitMask0 = bitMask0 or (1 shl klio_index_note)
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }
    composite.endStructure(localDescriptor)
    // Checks bit 0 alone; for example, a note-only input gives a mask of 2, 2 and 1 is 0, and
    // MissingFieldException is raised for action.
    val `fields-setter-mask-0`: Int = bitMask0
    // action is required, note is optional
    if ((`fields-setter-mask-0` and 0b1) != 0b1) {
      throw MissingFieldException("action", localDescriptor.serialName)
    }
    return CommunityResolveReportRequest(
      action = action_!!,
      note = note_
    )
  }

  override fun serialize(encoder: Encoder, `value`: CommunityResolveReportRequest) {
    val localDescriptor = descriptor
    val composite = encoder.beginStructure(localDescriptor)
    composite.encodeStringElement(localDescriptor, 0, value.action)
    // A note is encoded when it is non-null or when shouldEncodeElementDefault asks for default
    // values, so a null note is otherwise left out.
    if (composite.shouldEncodeElementDefault(localDescriptor, 1) || value.note != null) {
      composite.encodeNullableSerializableElement(localDescriptor, 1, String.serializer(), value.note)
    }
    composite.endStructure(localDescriptor)
  }
}
