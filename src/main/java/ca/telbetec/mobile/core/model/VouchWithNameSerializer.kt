/*
 * Converts VouchWithName to and from kotlinx.serialization formats as seven optional, nullable
 * string elements: _id, voucher_id, vouchee_id, note, status, other_user_name and created_at. The
 * descriptor fixes each name at an index from 0 to 6, and the decode and encode paths address
 * elements only by those indexes. Reordering the addElement calls therefore changes which property
 * a given key fills. Decoding accepts input in fixed order or key by key and builds the object
 * from the values it collected. Encoding leaves out null properties unless the format is set to
 * write defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ca.telbetec.mobile.core.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import app.model.VouchWithName

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object VouchWithNameSerializer : GeneratedSerializer<VouchWithName> {
    /**
     * Every element is optional, so an empty object decodes to a VouchWithName whose seven
     * properties are all null.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.VouchWithName", this, 7).also {
            it.addElement("_id", true)
            it.addElement("voucher_id", true)
            it.addElement("vouchee_id", true)
            it.addElement("note", true)
            it.addElement("status", true)
            it.addElement("other_user_name", true)
            it.addElement("created_at", true)
        }

    /**
     * Seven nullable string serializers, one for each descriptor index and in the same order.
     * Because status is nullable here too, a null value and a missing value both reach the model
     * as null.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer().nullable, String.serializer().nullable, String.serializer().nullable,
            String.serializer().nullable, String.serializer().nullable, String.serializer().nullable,
            String.serializer().nullable,
        )

    override fun deserialize(decoder: Decoder): VouchWithName {
        val dec = decoder.beginStructure(descriptor)
        // Bit mask of the elements present in the input
        var seen = 0
        var id: String? = null
        var voucherId: String? = null
        var voucheeId: String? = null
        var note: String? = null
        var status: String? = null
        var otherUserName: String? = null
        var createdAt: String? = null
        // Sequential mode means the decoder supplies all seven elements in index order, so each is
        // read once with null as the previous value.
        if (dec.decodeSequentially()) {
            id = dec.decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
            voucherId = dec.decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
            voucheeId = dec.decodeNullableSerializableElement(descriptor, 2, String.serializer(), null)
            note = dec.decodeNullableSerializableElement(descriptor, 3, String.serializer(), null)
            status = dec.decodeNullableSerializableElement(descriptor, 4, String.serializer(), null)
            otherUserName = dec.decodeNullableSerializableElement(descriptor, 5, String.serializer(), null)
            createdAt = dec.decodeNullableSerializableElement(descriptor, 6, String.serializer(), null)
            seen = 127
        } else {
            while (true) {
                // Otherwise the decoder reports the index of the next key it found, in input
                // order, until DECODE_DONE. The when routes each index to its own local, and any
                // other index throws UnknownFieldException.
                when (val i = dec.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        // Passing id as the previous value means a second _id key is read with the
                        // first value in hand; for a string, the later value wins.
                        id = dec.decodeNullableSerializableElement(descriptor, 0, String.serializer(), id)
                        seen = seen or 1
                    }
                    1 -> {
                        voucherId = dec.decodeNullableSerializableElement(descriptor, 1, String.serializer(), voucherId)
                        seen = seen or 2
                    }
                    2 -> {
                        voucheeId = dec.decodeNullableSerializableElement(descriptor, 2, String.serializer(), voucheeId)
                        seen = seen or 4
                    }
                    3 -> {
                        note = dec.decodeNullableSerializableElement(descriptor, 3, String.serializer(), note)
                        seen = seen or 8
                    }
                    4 -> {
                        status = dec.decodeNullableSerializableElement(descriptor, 4, String.serializer(), status)
                        seen = seen or 0x10
                    }
                    5 -> {
                        otherUserName = dec.decodeNullableSerializableElement(descriptor, 5, String.serializer(), otherUserName)
                        seen = seen or 0x20
                    }
                    6 -> {
                        createdAt = dec.decodeNullableSerializableElement(descriptor, 6, String.serializer(), createdAt)
                        seen = seen or 0x40
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        // endStructure is called only after the loop ends, so the decoder leaves this object's
        // level before the caller reads further.
        dec.endStructure(descriptor)
        // Arguments are passed by position in element order. Because all seven are strings, a
        // swapped constructor parameter would still compile but would put a value into the wrong
        // property.
        return VouchWithName(id, voucherId, voucheeId, note, status, otherUserName, createdAt)
    }

    override fun serialize(encoder: Encoder, value: VouchWithName) {
        val enc = encoder.beginStructure(descriptor)
        // Each of the seven checks below has the same shape. A null property is skipped when the
        // format does not encode defaults, and is written as an explicit null when it does.
        if (enc.shouldEncodeElementDefault(descriptor, 0) || value.id != null)
            enc.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.id)
        if (enc.shouldEncodeElementDefault(descriptor, 1) || value.voucherId != null)
            enc.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.voucherId)
        if (enc.shouldEncodeElementDefault(descriptor, 2) || value.voucheeId != null)
            enc.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.voucheeId)
        if (enc.shouldEncodeElementDefault(descriptor, 3) || value.note != null)
            enc.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.note)
        if (enc.shouldEncodeElementDefault(descriptor, 4) || value.status != null)
            enc.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.status)
        // Under the same rule, an object with only other_user_name and created_at set produces
        // just those two keys when defaults are off.
        if (enc.shouldEncodeElementDefault(descriptor, 5) || value.otherUserName != null)
            enc.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.otherUserName)
        if (enc.shouldEncodeElementDefault(descriptor, 6) || value.createdAt != null)
            enc.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.createdAt)
        // The structure is closed after the last possible element, index 6, whether or not any
        // element was written.
        enc.endStructure(descriptor)
    }
}
