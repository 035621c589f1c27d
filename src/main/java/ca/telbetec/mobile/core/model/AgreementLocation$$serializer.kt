// The serializer uses kotlinx.serialization internals the same way plugin-generated code does.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)

package ca.telbetec.mobile.core.model

import app.model.AgreementLocation
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Serializes AgreementLocation as a structure with one optional, nullable string element,
 * exact_address, which is read from and written to the exactAddress property.
 */
public object `AgreementLocation$$serializer` : GeneratedSerializer<AgreementLocation> {
  public override val descriptor: SerialDescriptor

  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer.nullable)

  public override fun deserialize(decoder: Decoder): AgreementLocation {
    val fieldDescriptor0: SerialDescriptor = descriptor
    val composite: CompositeDecoder = decoder.beginStructure(fieldDescriptor0)
    var bitMask0: Int
    var local0: String? = null
    if (composite.decodeSequentially()) {
      // Sequential mode always reads index 0, so the mask is 0x1.
      bitMask0 = 0x1
      local0 = composite.decodeNullableSerializableElement(fieldDescriptor0, 0, StringSerializer)
    } else {
      var cont: Boolean = true
      var input0: String? = null
      var bitMask1: Int = 0
      // For an empty structure, decodeElementIndex returns -1 at once, leaving input0 null and the
      // mask 0. Any index other than 0 throws UnknownFieldException.
      while (cont) {
        val elementIndex: Int = composite.decodeElementIndex(fieldDescriptor0)
        when (elementIndex) {
          -1 -> cont = false

          0 -> {
            // A repeated exact_address key is decoded again, and the later value wins.
            input0 = composite.decodeNullableSerializableElement(fieldDescriptor0, 0, StringSerializer,
            input0)
            bitMask1 = bitMask1 or 0x1
          }

          else -> throw UnknownFieldException(elementIndex)
        }
      }
      local0 = input0
      bitMask0 = bitMask1
    }
    composite.endStructure(fieldDescriptor0)
    // The object is built from the value alone, so a missing element yields
    // AgreementLocation(null).
    return AgreementLocation(local0)
  }

  public override fun serialize(encoder: Encoder, `value`: AgreementLocation) {
    val fieldDescriptor0: SerialDescriptor = descriptor
    val output: CompositeEncoder = encoder.beginStructure(fieldDescriptor0)
    // A null exactAddress is omitted unless the format encodes defaults. It is then written as an
    // empty structure, which decodes back to null.
    if (output.shouldEncodeElementDefault(fieldDescriptor0, 0) || `value`.exactAddress != null) {
      output.encodeNullableSerializableElement(fieldDescriptor0, 0, StringSerializer,
      `value`.exactAddress)
    }
    output.endStructure(fieldDescriptor0)
  }

  init {
    val serialClassDesc: PluginGeneratedSerialDescriptor =
    PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.AgreementLocation",
    this as GeneratedSerializer<*>, 1)
    // Passing true marks the element optional, which is why an empty structure is accepted; the
    // descriptor count of 1 matches this single call.
    serialClassDesc.addElement("exact_address", true)
    descriptor = serialClassDesc
  }
}
