/*
 * Converts VouchDocument to and from six optional, nullable string elements: _id, voucher_id,
 * vouchee_id, note, status and created_at, at indices 0 to 5. Decoding reads them in order or by
 * reported index, builds a six-bit mask of which ones arrived, and passes the mask and the strings
 * to the model constructor. Encoding writes each non-null string and omits nulls unless the format
 * requests defaults. Each method addresses elements by the descriptor indices, so any reordering
 * must be made everywhere at once.
 */
package ca.telbetec.mobile.core.model

import annotations.Serializable2
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import model.VouchDocument

@OptIn(InternalSerializationApi::class)
@Serializable2
object `VouchDocument$$serializer` : GeneratedSerializer<VouchDocument> {
    /**
     * Element names are the keys in the encoded form, while the Kotlin properties read in
     * serialize carry other names, such as id for _id and createdAt for created_at.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.VouchDocument", this, 6).apply {
            addElement("_id", true)
            addElement("voucher_id", true)
            addElement("vouchee_id", true)
            addElement("note", true)
            addElement("status", true)
            addElement("created_at", true)
        }

    /**
     * All six entries are the same nullable string serializer, one per descriptor index.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf(
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): VouchDocument {
        val str: String?
        val str2: String?
        val str3: String?
        val str4: String?
        val str5: String?
        val str6: String?
        val i: Int
        val descriptor2 = descriptor
        val beginStructure = decoder.beginStructure(descriptor2)
        // Declared outside the branch, but only read and written by the index loop, where it holds
        // _id.
        var str7: String? = null
        // Sequential mode reads all six elements in index order; the mask 63 is 1 + 2 + 4 + 8 + 16
        // + 32, meaning every element is present.
        if (beginStructure.decodeSequentially()) {
            val stringSerializer = String.serializer()
            // The temporaries only reorder assignment. Afterwards str holds _id, str6 voucher_id,
            // str2 vouchee_id, str3 note, str4 status and str5 created_at.
            val str8 = beginStructure.decodeNullableSerializableElement(descriptor2, 0, stringSerializer, null)
            str6 = beginStructure.decodeNullableSerializableElement(descriptor2, 1, stringSerializer, null)
            val str9 = beginStructure.decodeNullableSerializableElement(descriptor2, 2, stringSerializer, null)
            val str10 = beginStructure.decodeNullableSerializableElement(descriptor2, 3, stringSerializer, null)
            val str11 = beginStructure.decodeNullableSerializableElement(descriptor2, 4, stringSerializer, null)
            str5 = beginStructure.decodeNullableSerializableElement(descriptor2, 5, stringSerializer, null)
            str4 = str11
            str3 = str10
            str2 = str9
            str = str8
            i = 63
        } else {
            var z = true
            // Bit mask of the elements that were present in the input
            var i2 = 0
            var str12: String? = null
            var str13: String? = null
            var str14: String? = null
            var str15: String? = null
            var str16: String? = null
            // Loops until -1 ends the structure; any index above 5 throws UnknownFieldException.
            // Input with only _id and status gives a mask of 1 | 16 = 17 and null for the other
            // four strings.
            while (z) {
                when (val decodeElementIndex = beginStructure.decodeElementIndex(descriptor2)) {
                    -1 -> z = false
                    0 -> {
                        // The earlier value, if any, is passed back as the previous value when a
                        // key repeats.
                        str7 = beginStructure.decodeNullableSerializableElement(descriptor2, 0, String.serializer(), str7)
                        i2 = i2 or 1
                    }
                    1 -> {
                        str13 = beginStructure.decodeNullableSerializableElement(descriptor2, 1, String.serializer(), str13)
                        i2 = i2 or 2
                    }
                    2 -> {
                        str14 = beginStructure.decodeNullableSerializableElement(descriptor2, 2, String.serializer(), str14)
                        i2 = i2 or 4
                    }
                    3 -> {
                        str15 = beginStructure.decodeNullableSerializableElement(descriptor2, 3, String.serializer(), str15)
                        i2 = i2 or 8
                    }
                    4 -> {
                        str12 = beginStructure.decodeNullableSerializableElement(descriptor2, 4, String.serializer(), str12)
                        i2 = i2 or 16
                    }
                    5 -> {
                        str16 = beginStructure.decodeNullableSerializableElement(descriptor2, 5, String.serializer(), str16)
                        i2 = i2 or 32
                    }
                    else -> throw UnknownFieldException(decodeElementIndex)
                }
            }
            // Maps the loop locals to the same roles the sequential branch uses, so the single
            // constructor call below serves both branches.
            str = str7
            str2 = str14
            str3 = str15
            str4 = str12
            str5 = str16
            str6 = str13
            i = i2
        }
        beginStructure.endStructure(descriptor2)
        // str6 sits second because it holds voucher_id. The call passes the mask, then id, voucher
        // id, vouchee id, note, status and created at, in descriptor order.
        return VouchDocument(i, str, str6, str2, str3, str4, str5)
    }

    // Elements still holding their default value are skipped unless the format asks for defaults
    override fun serialize(encoder: Encoder, value: VouchDocument) {
        val descriptor2 = descriptor
        val beginStructure = encoder.beginStructure(descriptor2)
        val id = value.id
        // Only null is treated as the default here, so any non-null id is written.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || id != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 0, String.serializer(), id)
        }
        val voucherId = value.voucherId
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || voucherId != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 1, String.serializer(), voucherId)
        }
        val voucheeId = value.voucheeId
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 2) || voucheeId != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 2, String.serializer(), voucheeId)
        }
        val note = value.note
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 3) || note != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 3, String.serializer(), note)
        }
        val status = value.status
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 4) || status != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 4, String.serializer(), status)
        }
        val createdAt = value.createdAt
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 5) || createdAt != null) {
            // created_at is written last, matching index 5, so the encoder receives elements in
            // ascending index order.
            beginStructure.encodeNullableSerializableElement(descriptor2, 5, String.serializer(), createdAt)
        }
        beginStructure.endStructure(descriptor2)
    }
}
