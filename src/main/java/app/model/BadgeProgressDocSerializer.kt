/*
 * Converts BadgeProgressDoc to and from any kotlinx.serialization format as eight elements: five
 * nullable strings followed by three ints. The descriptor fixes each element's name and index.
 * childSerializers, deserialize and serialize all address elements by those same indexes, so the
 * four must change together. Decoding records in a bit mask which elements were actually present
 * and passes that mask to the constructor. Encoding leaves out elements that hold their default
 * (null or 0) unless the format asks for defaults.
 */
package app.model

import annotations.Serializable2
import app.model.BadgeProgressDoc
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@Serializable2
object BadgeProgressDocSerializer : GeneratedSerializer<BadgeProgressDoc> {
    /**
     * The second argument true marks every element optional, so input may omit any of them. The 8
     * given to the descriptor must equal the number of addElement calls.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.BadgeProgressDoc",
                BadgeProgressDocSerializer, 8).apply {
            addElement("id", true)
            addElement("name", true)
            addElement("description", true)
            addElement("icon", true)
            addElement("category", true)
            addElement("current", true)
            addElement("threshold", true)
            addElement("percent", true)
        }

    /**
     * Indexes here match the descriptor: 0 to 4 are nullable strings and 5 to 7 are non-null ints.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Int.serializer(),
            Int.serializer(),
            Int.serializer(),
        )
    }

    /**
     * Reads through one of two paths chosen by the format, and both call endStructure before
     * building the object.
     */
    override fun deserialize(decoder: Decoder): BadgeProgressDoc {
        // Each field starts at the value an absent element leaves behind: null for the strings, 0
        // for the ints.
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var icon: String? = null
        var category: String? = null
        var current: Int = 0
        var threshold: Int = 0
        var percent: Int = 0
        val descriptor = this.descriptor
        val inputStream = decoder.beginStructure(descriptor)
        // A format that answers true promises every element in descriptor order with none missing.
        // Each index is therefore read once in turn, and the mask 0xff, with all eight bits set,
        // reports every element as present.
        if (inputStream.decodeSequentially()) {
            id = inputStream.decodeNullableSerializableElement(descriptor, 0, String.serializer(), id)
            name = inputStream.decodeNullableSerializableElement(descriptor, 1, String.serializer(), name)
            description = inputStream.decodeNullableSerializableElement(descriptor, 2, String.serializer(), description)
            icon = inputStream.decodeNullableSerializableElement(descriptor, 3, String.serializer(), icon)
            category = inputStream.decodeNullableSerializableElement(descriptor, 4, String.serializer(), category)
            current = inputStream.decodeIntElement(descriptor, 5)
            threshold = inputStream.decodeIntElement(descriptor, 6)
            percent = inputStream.decodeIntElement(descriptor, 7)
            inputStream.endStructure(descriptor)
            return BadgeProgressDoc(0xff, id, name, description, icon, category,
                    current, threshold, percent)
        } else {
            // bit n is set once element n has been read
            var seen = 0
            // Otherwise elements may arrive in any order or be absent. decodeElementIndex returns
            // -1 when the structure is exhausted, and any index outside 0 to 7 raises
            // UnknownFieldException.
            while (true) {
                val index = inputStream.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> break
                    0 -> {
                        id = inputStream.decodeNullableSerializableElement(descriptor, 0, String.serializer(), id)
                        seen = seen or (1 shl 0)
                    }
                    1 -> {
                        name = inputStream.decodeNullableSerializableElement(descriptor, 1, String.serializer(), name)
                        seen = seen or (1 shl 1)
                    }
                    2 -> {
                        description = inputStream.decodeNullableSerializableElement(descriptor, 2, String.serializer(), description)
                        seen = seen or (1 shl 2)
                    }
                    3 -> {
                        icon = inputStream.decodeNullableSerializableElement(descriptor, 3, String.serializer(), icon)
                        seen = seen or (1 shl 3)
                    }
                    4 -> {
                        category = inputStream.decodeNullableSerializableElement(descriptor, 4, String.serializer(), category)
                        seen = seen or (1 shl 4)
                    }
                    5 -> {
                        // For example, input holding only current = 3 and percent = 50 sets bits 5
                        // and 7 (32 + 128), so seen ends as 160 and threshold stays 0.
                        current = inputStream.decodeIntElement(descriptor, 5)
                        seen = seen or (1 shl 5)
                    }
                    6 -> {
                        threshold = inputStream.decodeIntElement(descriptor, 6)
                        seen = seen or (1 shl 6)
                    }
                    7 -> {
                        percent = inputStream.decodeIntElement(descriptor, 7)
                        seen = seen or (1 shl 7)
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            inputStream.endStructure(descriptor)
            // Unlike the sequential path, this mask has a bit only for elements actually read, and
            // it is what the constructor receives in place of 0xff.
            return BadgeProgressDoc(seen, id, name, description, icon, category, current,
                    threshold, percent)
        }
    }

    /**
     * Each element is written only when shouldEncodeElementDefault asks for defaults or the value
     * differs from the start value used in deserialize. An omitted element therefore decodes back
     * to the same value.
     */
    override fun serialize(encoder: Encoder, value: BadgeProgressDoc) {
        val descriptor = this.descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        val elOutput = compositeEncoder
        val first: kotlin.Boolean
        val id = value.`id`
        first = elOutput.shouldEncodeElementDefault(descriptor, 0)
        if (first || (null != id)) {
            elOutput.encodeNullableSerializableElement(descriptor, 0, String.serializer(), id)
        }
        val name = value.`name`
        if (elOutput.shouldEncodeElementDefault(descriptor, 1) || (null != name)) {
            elOutput.encodeNullableSerializableElement(descriptor, 1, String.serializer(), name)
        }
        val description = value.`description`
        if (elOutput.shouldEncodeElementDefault(descriptor, 2) || (null != description)) {
            elOutput.encodeNullableSerializableElement(descriptor, 2, String.serializer(), description)
        }
        val icon = value.`icon`
        if (elOutput.shouldEncodeElementDefault(descriptor, 3) || (null != icon)) {
            elOutput.encodeNullableSerializableElement(descriptor, 3, String.serializer(), icon)
        }
        val category = value.`category`
        if (elOutput.shouldEncodeElementDefault(descriptor, 4) || (null != category)) {
            elOutput.encodeNullableSerializableElement(descriptor, 4, String.serializer(), category)
        }
        val current = value.`current`
        // Zero counts as the default here. With current = 0 and defaults off, index 5 is skipped,
        // and a later decode leaves current at 0 with bit 5 clear.
        if (elOutput.shouldEncodeElementDefault(descriptor, 5) || current != 0) {
            elOutput.encodeIntElement(descriptor, 5, current)
        }
        val threshold = value.`threshold`
        if (elOutput.shouldEncodeElementDefault(descriptor, 6) || threshold != 0) {
            elOutput.encodeIntElement(descriptor, 6, threshold)
        }
        val percent = value.`percent`
        if (elOutput.shouldEncodeElementDefault(descriptor, 7) || percent != 0) {
            elOutput.encodeIntElement(descriptor, 7, percent)
        }
        // endStructure comes after the last element so the format can close the structure it
        // opened in beginStructure.
        compositeEncoder.endStructure(descriptor)
    }
}
