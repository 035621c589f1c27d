/*
 * Converts VouchRequestFromUser to and from any kotlinx.serialization format as three nullable
 * string elements named _id, display_name and photo_url. The descriptor fixes those names at
 * indexes 0 to 2, and deserialize, serialize and childSerializers all address elements by those
 * indexes. Decoding reads the elements either in fixed order or key by key and builds the object
 * from whatever arrived. Encoding writes an element only when it is non-null or when the format
 * asks for defaults.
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
import app.model.VouchRequestFromUser

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object VouchRequestFromUserSerializer : GeneratedSerializer<VouchRequestFromUser> {
    /**
     * Every element is added as optional, so input may leave out any of them; a missing one stays
     * null in the result.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.VouchRequestFromUser", this, 3).also {
            it.addElement("_id", true)
            it.addElement("display_name", true)
            it.addElement("photo_url", true)
        }

    /**
     * Entry i serves descriptor index i, so this order must follow the addElement calls; all three
     * are nullable, so an explicit null in the input is accepted.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer().nullable, String.serializer().nullable, String.serializer().nullable)

    override fun deserialize(decoder: Decoder): VouchRequestFromUser {
        val dec = decoder.beginStructure(descriptor)
        // Bit mask of the elements present in the input
        var seen = 0
        var id: String? = null
        var displayName: String? = null
        var photoUrl: String? = null
        // In sequential mode the decoder yields every element in index order, so each is read once
        // with null as the previous value.
        if (dec.decodeSequentially()) {
            id = dec.decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
            displayName = dec.decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
            photoUrl = dec.decodeNullableSerializableElement(descriptor, 2, String.serializer(), null)
            seen = 7
        } else {
            while (true) {
                // Keys may arrive in any order. A repeated key passes the value read so far as the
                // previous value, and for a plain string the later value replaces it. Any index
                // outside 0 to 2 ends decoding with UnknownFieldException.
                when (val i = dec.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        id = dec.decodeNullableSerializableElement(descriptor, 0, String.serializer(), id)
                        seen = seen or 1
                    }
                    1 -> {
                        displayName = dec.decodeNullableSerializableElement(descriptor, 1, String.serializer(), displayName)
                        seen = seen or 2
                    }
                    2 -> {
                        photoUrl = dec.decodeNullableSerializableElement(descriptor, 2, String.serializer(), photoUrl)
                        seen = seen or 4
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        // endStructure is called after the last element is read, so the decoder leaves this
        // object's level before the object is built.
        dec.endStructure(descriptor)
        return VouchRequestFromUser(id, displayName, photoUrl)
    }

    override fun serialize(encoder: Encoder, value: VouchRequestFromUser) {
        val enc = encoder.beginStructure(descriptor)
        // With defaults off, a null id writes no _id key at all; with defaults on, it is written
        // as an explicit null. The two checks below follow the same rule.
        if (enc.shouldEncodeElementDefault(descriptor, 0) || value.id != null)
            enc.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.id)
        if (enc.shouldEncodeElementDefault(descriptor, 1) || value.displayName != null)
            enc.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.displayName)
        if (enc.shouldEncodeElementDefault(descriptor, 2) || value.photoUrl != null)
            enc.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.photoUrl)
        enc.endStructure(descriptor)
    }
}
