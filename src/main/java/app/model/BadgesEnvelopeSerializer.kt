/*
 * Converts BadgesEnvelope, which holds a list of BadgeDoc and a list of BadgeProgressDoc, to and
 * from kotlinx.serialization formats as the elements badges and progress. The element serializers
 * come from BadgesEnvelope.childSerializers, so descriptor indexes 0 and 1 must stay aligned with
 * that array's slots. Decoding builds a two-bit presence mask that goes to the constructor with
 * the lists. Encoding skips an empty list unless the format asks for defaults.
 */
package app.model

import annotations.Serializable2
import app.model.BadgeDoc
import app.model.BadgeProgressDoc
import app.model.BadgesEnvelope
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@Serializable2
object BadgesEnvelopeSerializer : GeneratedSerializer<BadgesEnvelope> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.BadgesEnvelope",
                BadgesEnvelopeSerializer, 2).apply {
            // Both elements are optional, so input may leave either list out entirely.
            addElement("badges", true)
            addElement("progress", true)
        }

    /**
     * The casts below rely on slot 0 serializing List<BadgeDoc> and slot 1 serializing
     * List<BadgeProgressDoc>.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(BadgesEnvelope.childSerializers[0], BadgesEnvelope.childSerializers[1])

    override fun deserialize(decoder: Decoder): BadgesEnvelope {
        var badges: List<BadgeDoc>? = null
        var progress: List<BadgeProgressDoc>? = null
        val descriptor = this.descriptor
        val inputStream = decoder.beginStructure(descriptor)
        val serializers = BadgesEnvelope.childSerializers
        // Sequential formats supply both elements in order. The mask is therefore 0b11, and no
        // earlier value is passed to either read.
        if (inputStream.decodeSequentially()) {
            badges = inputStream.decodeSerializableElement(descriptor, 0,
                    serializers[0] as KSerializer<List<BadgeDoc>>)
            progress = inputStream.decodeSerializableElement(descriptor, 1,
                    serializers[1] as KSerializer<List<BadgeProgressDoc>>)
            inputStream.endStructure(descriptor)
            return BadgesEnvelope(0b11, badges, progress)
        } else {
            // bit n is set once element n has been read
            var seen = 0
            while (true) {
                val index = inputStream.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> break
                    0 -> {
                        // The list already decoded for this index is passed as the previous value.
                        // If the same key appears twice, the list serializer receives the earlier
                        // list instead of starting from nothing.
                        badges = inputStream.decodeSerializableElement(descriptor, 0,
                                serializers[0] as KSerializer<List<BadgeDoc>>, badges)
                        seen = seen or 0b1
                    }
                    1 -> {
                        progress = inputStream.decodeSerializableElement(descriptor, 1,
                                serializers[1] as KSerializer<List<BadgeProgressDoc>>, progress)
                        seen = seen or 0b10
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            inputStream.endStructure(descriptor)
            // An absent element leaves its variable null with its bit clear. For example, input
            // with only progress gives seen = 0b10 and badges = null.
            return BadgesEnvelope(seen, badges, progress)
        }
    }

    override fun serialize(encoder: Encoder, value: BadgesEnvelope) {
        val descriptor = this.descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        val elementOutput = compositeEncoder
        var serializers = BadgesEnvelope.childSerializers
        val output = elementOutput
        val first: Boolean
        val badges: List<BadgeDoc> = value.badges
        val emptyBadges: List<BadgeDoc> = emptyList()
        first = elementOutput.shouldEncodeElementDefault(descriptor, 0)
        // List equality compares contents, so any empty list matches emptyBadges and is left out
        // unless defaults are to be encoded. A list holding even one BadgeDoc is always written.
        if (first || badges != emptyBadges) {
            output.encodeSerializableElement(descriptor, 0,
                    serializers[0] as KSerializer<List<BadgeDoc>>, badges)
        }
        val progress = value.progress
        val emptyProgress = emptyList<BadgeProgressDoc>()
        // The same rule applies to progress at index 1: an empty list is written only when the
        // format encodes defaults.
        if (output.shouldEncodeElementDefault(descriptor, 1) || progress != emptyProgress) {
            output.encodeSerializableElement(descriptor, 1,
                    serializers[1] as KSerializer<List<BadgeProgressDoc>>, progress)
        }
        compositeEncoder.endStructure(descriptor)
    }
}
