/*
 * Converts CommunityReactionsResponse to and from two optional map elements, "counts" and
 * "sample", each mapping string keys to Int values. When decoding, an absent map stays null and is
 * replaced by an empty map when the object is built, so neither key is required and no
 * missing-field error can occur. When encoding, a map equal to empty is skipped unless the encoder
 * asks for defaults. One MapSerializer instance serves both elements, both directions and
 * childSerializers.
 */
@file:OptIn(InternalSerializationApi::class)

package ca.telbetec.mobile.core.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import model.CommunityReactionsResponse

/**
 * Serializer for [CommunityReactionsResponse]. `counts` and `sample`
 * default to an empty map and are only written when they differ from it.
 */
object CommunityReactionsResponseSerializer : GeneratedSerializer<CommunityReactionsResponse> {

    @OptIn(ExperimentalSerializationApi::class)
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.CommunityReactionsResponse", this, 2).apply {
        addElement("counts", true)
        addElement("sample", true)
    }

    /**
     * Both elements share the same key and value types, so a single instance covers indices 0 and
     * 1.
     */
    private val `mapSerializer` = MapSerializer(String.serializer(), Int.serializer())

    @OptIn(ExperimentalSerializationApi::class)
    override fun deserialize(decoder: Decoder): CommunityReactionsResponse {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        var `countsLocal`: Map<String, Int>? = null
        var `sampleLocal`: Map<String, Int>? = null
        if (composite.decodeSequentially()) {
            // In sequential mode both maps are read in descriptor order, counts first and then
            // sample.
            `countsLocal` = composite.decodeSerializableElement(desc, 0, mapSerializer, null)
            `sampleLocal` = composite.decodeSerializableElement(desc, 1, mapSerializer, null)
        } else {
            var cont = true
            while (cont) {
                // Any index other than 0 or 1 raises UnknownFieldException.
                when (val index = composite.decodeElementIndex(desc)) {
                    CompositeDecoder.DECODE_DONE -> cont = false
                    0 -> {
                        `countsLocal` = composite.decodeSerializableElement(desc, 0, mapSerializer, `countsLocal`)
                    }
                    1 -> {
                        `sampleLocal` = composite.decodeSerializableElement(desc, 1, mapSerializer, `sampleLocal`)
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(desc)
        // Absent keys fall back to empty maps; for example, input containing only counts {"like":
        // 3} yields counts {like=3} and an empty sample.
        return CommunityReactionsResponse(`countsLocal`?: emptyMap(), `sampleLocal`?: emptyMap())
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun serialize(encoder: Encoder, value: CommunityReactionsResponse) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        // Map equality compares entries, so any empty map is skipped, not just the emptyMap
        // instance; for example, with defaults off, empty counts and sample {"a": 1} write only
        // "sample".
        if (composite.shouldEncodeElementDefault(desc, 0) || value.`counts` != emptyMap<String, Int>()) {
            composite.encodeSerializableElement(desc, 0, mapSerializer, value.`counts`)
        }
        if (composite.shouldEncodeElementDefault(desc, 1) || value.`sample` != emptyMap<String, Int>()) {
            composite.encodeSerializableElement(desc, 1, mapSerializer, value.`sample`)
        }
        composite.endStructure(desc)
    }

    /**
     * The same serializer is listed twice, in index order, once for each element.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            `mapSerializer`,
            `mapSerializer`,
        )
    }
}
