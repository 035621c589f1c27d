// The primitive serializers and PluginGeneratedSerialDescriptor are internal to kotlinx.serialization.
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ca.telbetec.mobile.core.model

import annotations.Serializable2
import app.model.ApiMeta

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
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Converts ApiMeta to and from a kotlinx.serialization format through two optional, nullable
 * elements: a string named "q" at index 0 and an integer named "count" at index 1. The descriptor
 * fixes that index order, and deserialize, serialize and childSerializers all depend on it.
 * Decoding gathers both values and a presence mask and hands them to the ApiMeta constructor.
 * Encoding leaves out null elements unless the format asks for defaults.
 */
@Serializable2
object ApiMetaSerializer : GeneratedSerializer<ApiMeta> {
    /**
     * The count 2 must match the addElement calls. Passing this lets the descriptor take its
     * element descriptors from childSerializers.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.ApiMeta", this, 2).also { serialDescriptor ->
            serialDescriptor.addElement("q", isOptional = true)
            serialDescriptor.addElement("count", isOptional = true)
        }

    // The bit mask records which elements were present in the input.
    override fun deserialize(decoder: Decoder): ApiMeta {
        val decoder: CompositeDecoder = decoder.beginStructure(descriptor)
        // Bit 1 stands for q and bit 2 for count. For example, input holding only count gives a
        // mask of 2.
        var bitMask0: Int = 0
        var query: String? = null
        var count: Int? = null
        // A format that answers true supplies every element once and in index order. Both elements
        // are then read directly, with null as the previous value, and both bits are set, giving a
        // mask of 3.
        if (decoder.decodeSequentially()) {
            query = decoder.decodeNullableSerializableElement(
                descriptor,
                0,
                StringSerializer,
                null
            )
            bitMask0 = bitMask0 or 1
            count = decoder.decodeNullableSerializableElement(
                descriptor,
                1,
                IntSerializer,
                null
            )
            bitMask0 = bitMask0 or 2
        } else {
            var endOfInput: Boolean = false
            while (endOfInput.not()) {
                // Elements arrive in any order until -1 ends the loop. Any index other than 0 or 1
                // throws UnknownFieldException.
                when (val el: Int = decoder.decodeElementIndex(descriptor)) {
                    -1 -> endOfInput = true
                    0 -> {
                        // The value decoded so far is passed as the previous value, so a repeated
                        // key sees the earlier value.
                        query = decoder.decodeNullableSerializableElement(
                            descriptor,
                            0,
                            StringSerializer,
                            query
                        )
                        bitMask0 = bitMask0 or 1
                    }
                    1 -> {
                        count = decoder.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            IntSerializer,
                            count
                        )
                        bitMask0 = bitMask0 or 2
                    }
                    else -> throw UnknownFieldException(el)
                }
            }
        }
        // The structure is closed before the object is built, so the format can check and consume
        // its end.
        decoder.endStructure(descriptor)
        return ApiMeta(
            bitMask0 = bitMask0,
            query = query,
            count = count,
        )
    }

    // Optional elements are written only when set or when the format asks for defaults.
    override fun serialize(encoder: Encoder, `value`: ApiMeta) {
        val encoder: CompositeEncoder = encoder.beginStructure(descriptor)
        if (encoder.shouldEncodeElementDefault(descriptor, 0) || `value`.query != null) {
            encoder.encodeNullableSerializableElement(
                descriptor,
                0,
                StringSerializer,
                `value`.query
            )
        }
        if (encoder.shouldEncodeElementDefault(descriptor, 1) || `value`.count != null) {
            encoder.encodeNullableSerializableElement(
                descriptor,
                1,
                IntSerializer,
                `value`.count
            )
        }
        encoder.endStructure(descriptor)
    }

    /**
     * Order must match the descriptor indexes. Both are nullable because either element may be
     * absent or null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer.nullable, IntSerializer.nullable)
}
