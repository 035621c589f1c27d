/*
 * Reads and writes TrustInfo in any kotlinx.serialization format through four keys: vouch_yes,
 * vouch_no, avg_rating and review_count. The descriptor fixes each key's index. deserialize maps
 * decoder indices back onto those slots, serialize writes them in the same order, and
 * childSerializers lists element serializers at the same positions, so all four must change
 * together. Every key is optional: a missing key decodes to 0, or to null for avg_rating, and
 * serialize drops keys that hold those values unless the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.nullable
import app.model.TrustInfo

@OptIn(InternalSerializationApi::class)
object `TrustInfo$$serializer` : kotlinx.serialization.internal.GeneratedSerializer<TrustInfo> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.TrustInfo", this, 4).apply {
        addElement("vouch_yes", true)
        addElement("vouch_no", true)
        addElement("avg_rating", true)
        addElement("review_count", true)
    }
    
    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): TrustInfo {
        // Bit i of bitMask0 is set once element i has been read
        var bitMask0 = 0
        var local0: kotlin.Int = 0
        var local1: kotlin.Int = 0
        var local2: kotlin.Double? = null
        var local3: kotlin.Int = 0
        var input = decoder.beginStructure(this.descriptor)
        // Sequential mode is taken only when the decoder guarantees elements in descriptor order
        // with none skipped, so each index is read once without asking which key comes next.
        if (input.decodeSequentially()) {
            local0 = input.decodeIntElement(descriptor, 0)
            local1 = input.decodeIntElement(descriptor, 1)
            local2 = input.decodeNullableSerializableElement(descriptor, 2, kotlinx.serialization.internal.DoubleSerializer)
            local3 = input.decodeIntElement(descriptor, 3)
            // 15 is binary 1111, one bit for each of the four elements.
            bitMask0 = 15
        } else {
            loop@ while (true) {
                // Keys may arrive in any order, and each index returned by the decoder selects the
                // local to fill. A repeated int key simply overwrites the earlier local, and any
                // index outside 0 to 3 aborts with UnknownFieldException.
                when (val index = input.decodeElementIndex(this.descriptor)) {
                    kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        local0 = input.decodeIntElement(descriptor, 0)
                        bitMask0 = bitMask0 or (0x1 shl 0)
                    }
                    1 -> {
                        local1 = input.decodeIntElement(descriptor, 1)
                        bitMask0 = bitMask0 or (0x1 shl 1)
                    }
                    2 -> {
                        // The nullable Double path accepts an explicit null in the input, and the
                        // value read so far is handed back to the decoder with it.
                        local2 = input.decodeNullableSerializableElement(descriptor, 2, kotlinx.serialization.internal.DoubleSerializer, local2)
                        bitMask0 = bitMask0 or (0x1 shl 2)
                    }
                    3 -> {
                        local3 = input.decodeIntElement(descriptor, 3)
                        bitMask0 = bitMask0 or (0x1 shl 3)
                    }
                    else -> throw kotlinx.serialization.UnknownFieldException(index)
                }
            }
        }
        input.endStructure(descriptor)
        // An absent key leaves its local at the constructor default (0 or null).
        return TrustInfo(vouchYes = local0, vouchNo = local1, avgRating = local2, reviewCount = local3)
    }
    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: TrustInfo) {
        val output = encoder.beginStructure(descriptor)
        // Each element is written when the format requests defaults or the value differs from its
        // default. For example, vouchYes = 3, vouchNo = 0, avgRating = null and reviewCount = 5
        // without default encoding emits only vouch_yes and review_count.
        if (output.shouldEncodeElementDefault(this.descriptor, 0) || value.vouchYes != 0) {
            output.encodeIntElement(descriptor, 0, value.vouchYes)
        }
        if (output.shouldEncodeElementDefault(this.descriptor, 1) || value.vouchNo != 0) {
            output.encodeIntElement(descriptor, 1, value.vouchNo)
        }
        if (output.shouldEncodeElementDefault(this.descriptor, 2) || value.avgRating != null) {
            output.encodeNullableSerializableElement(descriptor, 2, kotlinx.serialization.internal.DoubleSerializer, value.avgRating)
        }
        if (output.shouldEncodeElementDefault(this.descriptor, 3) || value.reviewCount != 0) {
            output.encodeIntElement(descriptor, 3, value.reviewCount)
        }
        output.endStructure(descriptor)
    }
    /**
     * Positions must match the descriptor indices; avg_rating is wrapped as nullable because its
     * property accepts null.
     */
    override fun childSerializers(): kotlin.Array<kotlinx.serialization.KSerializer<*>> = arrayOf(
        kotlinx.serialization.internal.IntSerializer,
        kotlinx.serialization.internal.IntSerializer,
        kotlinx.serialization.internal.DoubleSerializer.nullable,
        kotlinx.serialization.internal.IntSerializer
    )
}
