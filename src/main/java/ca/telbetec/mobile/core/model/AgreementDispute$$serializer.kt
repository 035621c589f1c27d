// The serializer uses kotlinx.serialization internals the same way plugin-generated code does.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)

package ca.telbetec.mobile.core.model

import app.model.AgreementDispute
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
 * Converts AgreementDispute to and from any kotlinx.serialization format as a flat structure of
 * eight nullable strings. Element indices 0 to 7 are shared by the descriptor, childSerializers,
 * deserialize and serialize, so all four must change together.
 */
public object `AgreementDispute$$serializer` : GeneratedSerializer<AgreementDispute> {
  /**
   * The val has no initializer, so it must be assigned in the init block; deserialize and
   * serialize both read it.
   */
  public override val descriptor: SerialDescriptor

  /**
   * Lists the element serializers in index order. All eight are nullable StringSerializer,
   * matching the String? locals in deserialize.
   */
  public override fun childSerializers(): Array<KSerializer<*>> {
    val serialTypeString0 = StringSerializer
    return arrayOf(serialTypeString0.nullable,
    serialTypeString0.nullable,
    serialTypeString0.nullable,
    serialTypeString0.nullable,
    serialTypeString0.nullable,
    serialTypeString0.nullable,
    serialTypeString0.nullable,
    serialTypeString0.nullable)
  }

  /**
   * Reads either in sequential mode or through the keyed loop. Both paths end with the same eight
   * locals, and any element the input lacks stays null, since every element is registered as
   * optional.
   */
  public override fun deserialize(decoder: Decoder): AgreementDispute {
    val fieldDescriptor0: SerialDescriptor = descriptor
    val composite: CompositeDecoder = decoder.beginStructure(fieldDescriptor0)
    var bitMask0: Int
    var local0: String? = null
    var local1: String? = null
    var local2: String? = null
    var local3: String? = null
    var local4: String? = null
    var local5: String? = null
    var local6: String? = null
    var local7: String? = null
    // The decoder chooses sequential mode when it supplies every element in index order. Each
    // index is then read once with no lookup, and the mask is set to 0xFF, all eight bits.
    if (composite.decodeSequentially()) {
      bitMask0 = 0xFF
      val serialTypeString0 = StringSerializer
      local0 = composite.decodeNullableSerializableElement(fieldDescriptor0, 0, serialTypeString0)
      local1 = composite.decodeNullableSerializableElement(fieldDescriptor0, 1, serialTypeString0)
      local2 = composite.decodeNullableSerializableElement(fieldDescriptor0, 2, serialTypeString0)
      local3 = composite.decodeNullableSerializableElement(fieldDescriptor0, 3, serialTypeString0)
      local4 = composite.decodeNullableSerializableElement(fieldDescriptor0, 4, serialTypeString0)
      local5 = composite.decodeNullableSerializableElement(fieldDescriptor0, 5, serialTypeString0)
      local6 = composite.decodeNullableSerializableElement(fieldDescriptor0, 6, serialTypeString0)
      local7 = composite.decodeNullableSerializableElement(fieldDescriptor0, 7, serialTypeString0)
    } else {
      var cont: Boolean = true
      var input0: String? = null
      var input1: String? = null
      var input2: String? = null
      var input3: String? = null
      var input4: String? = null
      var input5: String? = null
      var input6: String? = null
      var input7: String? = null
      var bitMask1: Int = 0
      // decodeElementIndex yields the next element's index in input order and -1 when the
      // structure ends; any index outside 0 to 7 is rejected with UnknownFieldException. Example:
      // input holding only status and opened_at hits 0 then 4, leaving bitMask1 = 0x1 or 0x10 =
      // 0x11 and the other six inputs null.
      while (cont) {
        val elementIndex: Int = composite.decodeElementIndex(fieldDescriptor0)
        when (elementIndex) {
          -1 -> cont = false

          0 -> {
            // The current input0 is passed as the previous value. A key that repeats is simply
            // decoded again, and the later result replaces the earlier one.
            input0 = composite.decodeNullableSerializableElement(fieldDescriptor0, 0, StringSerializer,
            input0)
            // Each bit records that its index was seen: bit n corresponds to element n, so 0x1 is
            // status and 0x80 is resolved_by.
            bitMask1 = bitMask1 or 0x1
          }

          1 -> {
            input1 = composite.decodeNullableSerializableElement(fieldDescriptor0, 1, StringSerializer,
            input1)
            bitMask1 = bitMask1 or 0x2
          }

          2 -> {
            input2 = composite.decodeNullableSerializableElement(fieldDescriptor0, 2, StringSerializer,
            input2)
            bitMask1 = bitMask1 or 0x4
          }

          3 -> {
            input3 = composite.decodeNullableSerializableElement(fieldDescriptor0, 3, StringSerializer,
            input3)
            bitMask1 = bitMask1 or 0x8
          }

          4 -> {
            input4 = composite.decodeNullableSerializableElement(fieldDescriptor0, 4, StringSerializer,
            input4)
            bitMask1 = bitMask1 or 0x10
          }

          5 -> {
            input5 = composite.decodeNullableSerializableElement(fieldDescriptor0, 5, StringSerializer,
            input5)
            bitMask1 = bitMask1 or 0x20
          }

          6 -> {
            input6 = composite.decodeNullableSerializableElement(fieldDescriptor0, 6, StringSerializer,
            input6)
            bitMask1 = bitMask1 or 0x40
          }

          7 -> {
            input7 = composite.decodeNullableSerializableElement(fieldDescriptor0, 7, StringSerializer,
            input7)
            bitMask1 = bitMask1 or 0x80
          }

          else -> throw UnknownFieldException(elementIndex)
        }
      }
      // Copies the loop results into the shared locals, so both modes reach endStructure and the
      // constructor through one path.
      local0 = input0
      local1 = input1
      local2 = input2
      local3 = input3
      local4 = input4
      local5 = input5
      local6 = input6
      local7 = input7
      bitMask0 = bitMask1
    }
    // Closes the structure opened by beginStructure; it runs after either mode has finished
    // reading.
    composite.endStructure(fieldDescriptor0)
    return AgreementDispute(local0, local1, local2, local3, local4, local5,
    local6, local7)
  }

  /**
   * Writes elements in index order. Each null property is left out unless the format asks for
   * default values to be written, so a dispute with only status set produces a single element.
   */
  public override fun serialize(encoder: Encoder, `value`: AgreementDispute) {
    val fieldDescriptor0: SerialDescriptor = descriptor
    val output: CompositeEncoder = encoder.beginStructure(fieldDescriptor0)
    // shouldEncodeElementDefault is true when the format is set to encode defaults. In that case
    // the null check no longer matters, and all eight elements are written, nulls included.
    if (output.shouldEncodeElementDefault(fieldDescriptor0, 0) || `value`.status != null) {
      output.encodeNullableSerializableElement(fieldDescriptor0, 0, StringSerializer, `value`.status)
    }
    if (output.shouldEncodeElementDefault(fieldDescriptor0, 1) || `value`.reason != null) {
      output.encodeNullableSerializableElement(fieldDescriptor0, 1, StringSerializer, `value`.reason)
    }
    if (output.shouldEncodeElementDefault(fieldDescriptor0, 2) || `value`.resolution != null) {
      output.encodeNullableSerializableElement(fieldDescriptor0, 2, StringSerializer, `value`.resolution)
    }
    if (output.shouldEncodeElementDefault(fieldDescriptor0, 3) || `value`.outcome != null) {
      output.encodeNullableSerializableElement(fieldDescriptor0, 3, StringSerializer, `value`.outcome)
    }
    if (output.shouldEncodeElementDefault(fieldDescriptor0, 4) || `value`.openedAt != null) {
      output.encodeNullableSerializableElement(fieldDescriptor0, 4, StringSerializer, `value`.openedAt)
    }
    if (output.shouldEncodeElementDefault(fieldDescriptor0, 5) || `value`.resolvedAt != null) {
      output.encodeNullableSerializableElement(fieldDescriptor0, 5, StringSerializer, `value`.resolvedAt)
    }
    if (output.shouldEncodeElementDefault(fieldDescriptor0, 6) || `value`.openedBy != null) {
      output.encodeNullableSerializableElement(fieldDescriptor0, 6, StringSerializer, `value`.openedBy)
    }
    if (output.shouldEncodeElementDefault(fieldDescriptor0, 7) || `value`.resolvedBy != null) {
      output.encodeNullableSerializableElement(fieldDescriptor0, 7, StringSerializer, `value`.resolvedBy)
    }
    output.endStructure(fieldDescriptor0)
  }

  /**
   * Builds the descriptor with its serial name and an element count of 8; the count has to equal
   * the number of addElement calls that follow.
   */
  init {
    val serialClassDesc: PluginGeneratedSerialDescriptor =
    PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.AgreementDispute",
    this as GeneratedSerializer<*>, 8)
    // The order of the addElement calls fixes the indices: status is 0 and resolved_by is 7.
    // Passing true marks each element optional, so missing keys are accepted on decode.
    serialClassDesc.addElement("status", true)
    serialClassDesc.addElement("reason", true)
    serialClassDesc.addElement("resolution", true)
    serialClassDesc.addElement("outcome", true)
    // Serial names use snake_case while the properties use camelCase, so openedAt is read from and
    // written as opened_at. Renaming a string here changes only the wire key.
    serialClassDesc.addElement("opened_at", true)
    serialClassDesc.addElement("resolved_at", true)
    serialClassDesc.addElement("opened_by", true)
    serialClassDesc.addElement("resolved_by", true)
    descriptor = serialClassDesc
  }
}
