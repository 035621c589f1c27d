// The serializer uses kotlinx.serialization internals the same way plugin-generated code does.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)

package ca.telbetec.mobile.core.model

import annotations.Serializable2
import model.AgreementEnvelope
import app.model.AgreementDocument
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializes AgreementEnvelope as a structure holding one required element, agreement, whose
 * contents are handled by the AgreementDocument$$serializer object.
 */
@Serializable2 public object `AgreementEnvelope$$serializer` : GeneratedSerializer<AgreementEnvelope> {
  public override val descriptor: SerialDescriptor

  /**
   * The single child serializer is not nullable, unlike the elements of the other agreement types
   * serialized in this package.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(`AgreementDocument$$serializer`)

  public override fun deserialize(decoder: Decoder): AgreementEnvelope {
    val fieldDescriptor0: SerialDescriptor = descriptor
    val composite: CompositeDecoder = decoder.beginStructure(fieldDescriptor0)
    var bitMask0: Int
    var local0: AgreementDocument? = null
    if (composite.decodeSequentially()) {
      // In sequential mode the one element is always read, so the mask is fixed at 0x1.
      bitMask0 = 0x1
      local0 = composite.decodeSerializableElement(fieldDescriptor0, 0, `AgreementDocument$$serializer`)
    } else {
      var cont: Boolean = true
      var input0: AgreementDocument? = null
      var bitMask1: Int = 0
      while (cont) {
        val elementIndex: Int = composite.decodeElementIndex(fieldDescriptor0)
        when (elementIndex) {
          -1 -> cont = false

          // A second agreement key is decoded again with the current input0 passed as the previous
          // value, and the result replaces input0.
          0 -> {
            input0 = composite.decodeSerializableElement(fieldDescriptor0, 0,
            `AgreementDocument$$serializer`, input0)
            bitMask1 = bitMask1 or 0x1
          }

          else -> throw UnknownFieldException(elementIndex)
        }
      }
      // If agreement never appeared, input0 stays null and bitMask0 stays 0.
      local0 = input0
      bitMask0 = bitMask1
    }
    composite.endStructure(fieldDescriptor0)
    // The presence mask is passed to the constructor along with the value: 0x1 when agreement was
    // read and 0 when it was absent.
    return AgreementEnvelope(bitMask0, local0)
  }

  public override fun serialize(encoder: Encoder, `value`: AgreementEnvelope) {
    val fieldDescriptor0: SerialDescriptor = descriptor
    val output: CompositeEncoder = encoder.beginStructure(fieldDescriptor0)
    // There is no default check here, so the required element is written on every call.
    output.encodeSerializableElement(fieldDescriptor0, 0, `AgreementDocument$$serializer`,
    `value`.agreement)
    output.endStructure(fieldDescriptor0)
  }

  init {
    val serialClassDesc: PluginGeneratedSerialDescriptor =
    PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.AgreementEnvelope",
    this as GeneratedSerializer<*>, 1)
    // Passing false registers agreement as required rather than optional, in contrast to the
    // elements of the other agreement serializers.
    serialClassDesc.addElement("agreement", false)
    descriptor = serialClassDesc
  }
}
