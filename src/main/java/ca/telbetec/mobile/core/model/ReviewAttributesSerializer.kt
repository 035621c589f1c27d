/*
 * Reads and writes ReviewAttributes as four optional nullable integers keyed communication,
 * punctuality, quality and value, at indices 0 to 3. deserialize stores each key that is present
 * in its local and sets the matching mask bit, then hands the mask and all four values to the
 * constructor. serialize writes only non-null values unless the format asks for defaults. Neither
 * direction checks the range or sign of the integers, so any Int the format can carry passes
 * through. The key order fixed by the descriptor must match the indices used in childSerializers
 * and both methods.
 */
package ca.telbetec.mobile.core.model

import annotations.SerializerMarker
import app.model.ReviewAttributes
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@SerializerMarker
@OptIn(InternalSerializationApi::class)
object `ReviewAttributes$$serializer` : GeneratedSerializer<ReviewAttributes> {
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            Int.serializer().`nullable`,
            Int.serializer().`nullable`,
            Int.serializer().`nullable`,
            Int.serializer().`nullable`
        )

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "ca.telbetec.mobile.core.model.ReviewAttributes",
        `ReviewAttributes$$serializer`,
        4
    ).apply {
        // Each true flag marks its key optional, so input carrying only some of these keys still
        // decodes.
        addElement("communication", true)
        addElement("punctuality", true)
        addElement("quality", true)
        addElement("value", true)
    }

    /**
     * Decoding opens the structure with the shared descriptor so the decoder knows the four keys,
     * and it must close the structure with endStructure at the end.
     */
    override fun deserialize(decoder: Decoder): ReviewAttributes {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Bit n is set once element n has been decoded
        var bitMask0 = 0
        var local0: Int? = null
        var local1: Int? = null
        var local2: Int? = null
        var local3: Int? = null
        // In sequential mode all four elements are read by index in declared order, which sets the
        // mask to 15.
        if (compositeDecoder.decodeSequentially()) {
            local0 = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, Int.serializer(), local0)
            bitMask0 = bitMask0 or 1
            local1 = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, Int.serializer(), local1)
            bitMask0 = bitMask0 or 2
            local2 = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, Int.serializer(), local2)
            bitMask0 = bitMask0 or 4
            local3 = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, Int.serializer(), local3)
            bitMask0 = bitMask0 or 8
        } else {
            var done0 = false
            while (!done0) {
                // Example: input with only communication = 4 and quality = 5 sets bits 1 and 4, so
                // the constructor gets mask 5 with punctuality and value null. An explicit null in
                // the input still sets its bit but leaves the value null.
                val index = compositeDecoder.decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> done0 = true
                    0 -> {
                        local0 = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, Int.serializer(), local0)
                        bitMask0 = bitMask0 or 1
                    }
                    1 -> {
                        local1 = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, Int.serializer(), local1)
                        bitMask0 = bitMask0 or 2
                    }
                    2 -> {
                        local2 = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, Int.serializer(), local2)
                        bitMask0 = bitMask0 or 4
                    }
                    3 -> {
                        local3 = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, Int.serializer(), local3)
                        bitMask0 = bitMask0 or 8
                    }
                    else -> throw kotlinx.serialization.UnknownFieldException(index)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        return ReviewAttributes(bitMask0, local0, local1, local2, local3)
    }

    override fun serialize(encoder: Encoder, value: ReviewAttributes) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Default values are only written when the format asks for them
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.communication != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, Int.serializer(), value.communication)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.punctuality != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, Int.serializer(), value.punctuality)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.quality != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, Int.serializer(), value.quality)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.value != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, Int.serializer(), value.value)
        }
        // endStructure pairs with the beginStructure call above and closes the object after all
        // elements are written.
        compositeEncoder.endStructure(descriptor)
    }
}
