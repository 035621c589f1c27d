// The serializer uses kotlinx.serialization internals the same way plugin-generated code does.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)

package ca.telbetec.mobile.core.model

import app.model.AgreementExtension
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
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Serializes AgreementExtension as five optional, nullable elements of mixed types: id, status and
 * note are strings, added_minutes is an Int and added_amount is a Double.
 */
public object `AgreementExtension$$serializer` : GeneratedSerializer<AgreementExtension> {
  public override val descriptor: SerialDescriptor

  /**
   * The index order here is String, String, Int, Double, String. Deserialize and serialize use the
   * same serializer at each index, so changing one index's type means changing it in all three
   * places and in the local's declared type.
   */
  public override fun childSerializers(): Array<KSerializer<*>> {
    val serialTypeString0 = StringSerializer
    return arrayOf(serialTypeString0.nullable, serialTypeString0.nullable,
    IntSerializer.nullable, DoubleSerializer.nullable, serialTypeString0.nullable)
  }

  public override fun deserialize(decoder: Decoder): AgreementExtension {
    val fieldDescriptor0: SerialDescriptor = descriptor
    val composite: CompositeDecoder = decoder.beginStructure(fieldDescriptor0)
    var bitMask0: Int
    var local0: String? = null
    var local1: String? = null
    var local2: Int? = null
    var local3: Double? = null
    var local4: String? = null
    if (composite.decodeSequentially()) {
      // 0x1F sets the low five bits, one for each element.
      bitMask0 = 0x1F
      val serialTypeString0 = StringSerializer
      local0 = composite.decodeNullableSerializableElement(fieldDescriptor0, 0, serialTypeString0)
      local1 = composite.decodeNullableSerializableElement(fieldDescriptor0, 1, serialTypeString0)
      // Index 2 is read with IntSerializer and index 3 with DoubleSerializer, matching the Int?
      // and Double? locals.
      local2 = composite.decodeNullableSerializableElement(fieldDescriptor0, 2, IntSerializer)
      local3 = composite.decodeNullableSerializableElement(fieldDescriptor0, 3, DoubleSerializer)
      local4 = composite.decodeNullableSerializableElement(fieldDescriptor0, 4, serialTypeString0)
    } else {
      var cont: Boolean = true
      var input0: String? = null
      var input1: String? = null
      var input2: Int? = null
      var input3: Double? = null
      var input4: String? = null
      var bitMask1: Int = 0
      // The loop ends when decodeElementIndex returns -1, and an index above 4 throws
      // UnknownFieldException. Example: input with added_minutes 15 and a note gives indices 2 and
      // 4, so bitMask1 = 0x4 or 0x10 = 0x14, with id, status and added_amount left null.
      while (cont) {
        val elementIndex: Int = composite.decodeElementIndex(fieldDescriptor0)
        when (elementIndex) {
          -1 -> cont = false

          0 -> {
            input0 = composite.decodeNullableSerializableElement(fieldDescriptor0, 0, StringSerializer,
            input0)
            bitMask1 = bitMask1 or 0x1
          }

          1 -> {
            input1 = composite.decodeNullableSerializableElement(fieldDescriptor0, 1, StringSerializer,
            input1)
            bitMask1 = bitMask1 or 0x2
          }

          2 -> {
            // As in the sequential branch, the serializer passed for each index must agree with
            // that input's type.
            input2 = composite.decodeNullableSerializableElement(fieldDescriptor0, 2, IntSerializer,
            input2)
            bitMask1 = bitMask1 or 0x4
          }

          3 -> {
            input3 = composite.decodeNullableSerializableElement(fieldDescriptor0, 3, DoubleSerializer,
            input3)
            bitMask1 = bitMask1 or 0x8
          }

          4 -> {
            input4 = composite.decodeNullableSerializableElement(fieldDescriptor0, 4, StringSerializer,
            input4)
            bitMask1 = bitMask1 or 0x10
          }

          else -> throw UnknownFieldException(elementIndex)
        }
      }
      // Whichever path ran, elements that were not read reach the constructor as null.
      local0 = input0
      local1 = input1
      local2 = input2
      local3 = input3
      local4 = input4
      bitMask0 = bitMask1
    }
    composite.endStructure(fieldDescriptor0)
    return AgreementExtension(local0, local1, local2, local3, local4)
  }

  /**
   * Writes present values in index order. Null properties are skipped unless the format encodes
   * defaults, so an extension with only addedMinutes = 15 is written as a single added_minutes
   * element.
   */
  public override fun serialize(encoder: Encoder, `value`: AgreementExtension) {
    val fieldDescriptor0: SerialDescriptor = descriptor
    val output: CompositeEncoder = encoder.beginStructure(fieldDescriptor0)
    if (output.shouldEncodeElementDefault(fieldDescriptor0, 0) || `value`.id != null) {
      output.encodeNullableSerializableElement(fieldDescriptor0, 0, StringSerializer, `value`.id)
    }
    if (output.shouldEncodeElementDefault(fieldDescriptor0, 1) || `value`.status != null) {
      output.encodeNullableSerializableElement(fieldDescriptor0, 1, StringSerializer, `value`.status)
    }
    // addedMinutes is written through IntSerializer and addedAmount through DoubleSerializer,
    // mirroring how they are decoded.
    if (output.shouldEncodeElementDefault(fieldDescriptor0, 2) || `value`.addedMinutes != null) {
      output.encodeNullableSerializableElement(fieldDescriptor0, 2, IntSerializer, `value`.addedMinutes)
    }
    if (output.shouldEncodeElementDefault(fieldDescriptor0, 3) || `value`.addedAmount != null) {
      output.encodeNullableSerializableElement(fieldDescriptor0, 3, DoubleSerializer, `value`.addedAmount)
    }
    if (output.shouldEncodeElementDefault(fieldDescriptor0, 4) || `value`.note != null) {
      output.encodeNullableSerializableElement(fieldDescriptor0, 4, StringSerializer, `value`.note)
    }
    output.endStructure(fieldDescriptor0)
  }

  /**
   * The element count of 5 must match the five addElement calls, whose order assigns indices 0 to
   * 4.
   */
  init {
    val serialClassDesc: PluginGeneratedSerialDescriptor =
    PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.AgreementExtension",
    this as GeneratedSerializer<*>, 5)
    serialClassDesc.addElement("id", true)
    serialClassDesc.addElement("status", true)
    // Snake_case serial names map addedMinutes to added_minutes and addedAmount to added_amount.
    // Passing true makes each element optional, so absent keys decode to null.
    serialClassDesc.addElement("added_minutes", true)
    serialClassDesc.addElement("added_amount", true)
    serialClassDesc.addElement("note", true)
    descriptor = serialClassDesc
  }
}
