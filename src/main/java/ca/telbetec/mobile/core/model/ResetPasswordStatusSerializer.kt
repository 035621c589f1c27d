/*
 * Reads and writes a ResetPasswordStatus as a two-element structure: queued at index 0 and reset
 * at index 1, both nullable booleans marked optional. deserialize accepts the keys in any order,
 * or in declared order for formats that decode sequentially, and leaves any missing key as null.
 * serialize omits a null element unless the format asks for defaults, so an all-null status
 * encodes as an empty structure under a default format.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ca.telbetec.mobile.core.model

import app.model.ResetPasswordStatus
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

@OptIn(InternalSerializationApi::class)
object `ResetPasswordStatus$$serializer` : GeneratedSerializer<ResetPasswordStatus> {
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            Boolean.serializer().`nullable`,
            Boolean.serializer().`nullable`
        )

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "ca.telbetec.mobile.core.model.ResetPasswordStatus",
        `ResetPasswordStatus$$serializer`,
        2
    ).apply {
        // The true flag marks each key optional, so input that lacks it still decodes.
        addElement("queued", true)
        addElement("reset", true)
    }

    override fun deserialize(decoder: Decoder): ResetPasswordStatus {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Bit n is set once element n has been decoded
        var bitMask0 = 0
        var local0: Boolean? = null
        var local1: Boolean? = null
        // Sequential formats supply both elements in declared order, so each one is read directly
        // by its index.
        if (compositeDecoder.decodeSequentially()) {
            local0 = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, Boolean.serializer(), local0)
            bitMask0 = bitMask0 or 1
            local1 = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, Boolean.serializer(), local1)
            bitMask0 = bitMask0 or 2
        } else {
            var done0 = false
            while (!done0) {
                // Element order in the input is free. A repeated key overwrites the previous
                // value, and any index beyond 1 throws UnknownFieldException.
                val index = compositeDecoder.decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> done0 = true
                    0 -> {
                        local0 = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, Boolean.serializer(), local0)
                        bitMask0 = bitMask0 or 1
                    }
                    1 -> {
                        local1 = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, Boolean.serializer(), local1)
                        bitMask0 = bitMask0 or 2
                    }
                    else -> throw kotlinx.serialization.UnknownFieldException(index)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // The constructor receives only the two decoded values, and a key absent from the input
        // reaches it as null.
        return ResetPasswordStatus(local0, local1)
    }

    override fun serialize(encoder: Encoder, value: ResetPasswordStatus) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Default values are only written when the format asks for them
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.queued != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, Boolean.serializer(), value.queued)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.reset != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, Boolean.serializer(), value.reset)
        }
        compositeEncoder.endStructure(descriptor)
    }
}
