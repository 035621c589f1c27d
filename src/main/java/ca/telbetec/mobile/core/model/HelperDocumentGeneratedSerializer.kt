/*
 * Reads and writes a HelperDocument, a structure of fourteen elements: twelve nullable strings,
 * one nullable Int, and the "skills" list of strings at index 4. The descriptor built in init
 * fixes each element's wire name and index, and deserialize, serialize and childSerializers all
 * address elements by those same indices, so their order must stay in step. Decoding either reads
 * all fourteen in order or loops over keyed elements, building a bitmask of which ones it met,
 * then passes the mask and all values to the HelperDocument constructor. Encoding skips null
 * elements, and skips skills when it equals x_2.l, unless the format asks for default values.
 */
@file:OptIn(InternalSerializationApi::class)

package ca.telbetec.mobile.core.model

import P8.d_2
import Q8.x_2
import model.HelperDocument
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

@d_2
object `HelperDocument$$serializer` : GeneratedSerializer<HelperDocument> {
    override val descriptor: SerialDescriptor
    
    init {
        // The last argument, 14, is the element count and must equal the number of addElement
        // calls below.
        val pluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.HelperDocument", this, 14)
        // Every element is registered as optional. The names are the snake_case keys on the wire,
        // not the Kotlin property names.
        pluginGeneratedSerialDescriptor.addElement("_id", true)
        pluginGeneratedSerialDescriptor.addElement("display_name", true)
        pluginGeneratedSerialDescriptor.addElement("username", true)
        pluginGeneratedSerialDescriptor.addElement("photo_url", true)
        pluginGeneratedSerialDescriptor.addElement("skills", true)
        pluginGeneratedSerialDescriptor.addElement("city", true)
        pluginGeneratedSerialDescriptor.addElement("region", true)
        pluginGeneratedSerialDescriptor.addElement("helper_city", true)
        pluginGeneratedSerialDescriptor.addElement("helper_region", true)
        pluginGeneratedSerialDescriptor.addElement("helper_neighborhood_id", true)
        pluginGeneratedSerialDescriptor.addElement("effective_city", true)
        pluginGeneratedSerialDescriptor.addElement("effective_region", true)
        pluginGeneratedSerialDescriptor.addElement("effective_location_label", true)
        // completed_jobs is index 13, the last element and the only Int.
        pluginGeneratedSerialDescriptor.addElement("completed_jobs", true)
        descriptor = pluginGeneratedSerialDescriptor
    }


    /**
     * Builds the object from whichever elements the decoder supplies; any element it does not meet
     * stays null here.
     */
    override fun deserialize(decoder: Decoder): HelperDocument {
        val descriptor2 = descriptor
        val beginStructure = decoder.beginStructure(descriptor2)
        // The companion's serializer array supplies the list serializer for skills at index 4. The
        // other elements use String or Int serializers directly.
        val kSerializerArr = HelperDocument.childSerializers
        // Bitmask of the elements read: bit i is set when element i is decoded. For example, input
        // with only display_name and skills gives 2 or 16 = 18.
        var num: Int
        var id: String? = null
        var displayName: String? = null
        var username: String? = null
        var photoUrl: String? = null
        var list: List<String>? = null
        var city: String? = null
        var region: String? = null
        var helperCity: String? = null
        var helperRegion: String? = null
        var helperNeighborhoodId: String? = null
        var effectiveCity: String? = null
        var effectiveRegion: String? = null
        var effectiveLocationLabel: String? = null
        var completedJobs: Int? = null
        // In sequential mode the decoder supplies every element in descriptor order, so each one
        // is read once by its fixed index with no key loop.
        if (beginStructure.decodeSequentially()) {
            val stringSerializer = String.serializer()
            id = beginStructure.decodeNullableSerializableElement(descriptor2, 0, stringSerializer, null)
            displayName = beginStructure.decodeNullableSerializableElement(descriptor2, 1, stringSerializer, null)
            username = beginStructure.decodeNullableSerializableElement(descriptor2, 2, stringSerializer, null)
            photoUrl = beginStructure.decodeNullableSerializableElement(descriptor2, 3, stringSerializer, null)
            // skills uses a non-nullable read. The cast restores the List<String> type lost by
            // taking the serializer from the untyped array.
            list = beginStructure.decodeSerializableElement(descriptor2, 4, kSerializerArr[4], null) as List<String>
            city = beginStructure.decodeNullableSerializableElement(descriptor2, 5, stringSerializer, null)
            region = beginStructure.decodeNullableSerializableElement(descriptor2, 6, stringSerializer, null)
            helperCity = beginStructure.decodeNullableSerializableElement(descriptor2, 7, stringSerializer, null)
            helperRegion = beginStructure.decodeNullableSerializableElement(descriptor2, 8, stringSerializer, null)
            helperNeighborhoodId = beginStructure.decodeNullableSerializableElement(descriptor2, 9, stringSerializer, null)
            effectiveCity = beginStructure.decodeNullableSerializableElement(descriptor2, 10, stringSerializer, null)
            effectiveRegion = beginStructure.decodeNullableSerializableElement(descriptor2, 11, stringSerializer, null)
            effectiveLocationLabel = beginStructure.decodeNullableSerializableElement(descriptor2, 12, stringSerializer, null)
            completedJobs = beginStructure.decodeNullableSerializableElement(descriptor2, 13, Int.serializer(), null)
            // 16383 is 2 to the 14th minus 1, so bits 0 to 13 are all set, marking every element
            // as read.
            num = 16383
        } else {
            var decoding = true
            // Keys may arrive in any order or be absent. Each case decodes its element, passing
            // the current value as previousValue, then ors in that element's bit. A repeated key
            // sets the same bit again, and the variable keeps the latest read.
            num = 0
            while (decoding) {
                val decodeElementIndex = beginStructure.decodeElementIndex(descriptor2)
                // Any index outside -1 and 0 to 13 falls through to else and throws
                // UnknownFieldException.
                when (decodeElementIndex) {
                    -1 -> decoding = false
                    0 -> {
                        id = beginStructure.decodeNullableSerializableElement(descriptor2, 0, String.serializer(), id)
                        num = num or 1
                    }
                    1 -> {
                        displayName = beginStructure.decodeNullableSerializableElement(descriptor2, 1, String.serializer(), displayName)
                        num = num or 2
                    }
                    2 -> {
                        username = beginStructure.decodeNullableSerializableElement(descriptor2, 2, String.serializer(), username)
                        num = num or 4
                    }
                    3 -> {
                        photoUrl = beginStructure.decodeNullableSerializableElement(descriptor2, 3, String.serializer(), photoUrl)
                        num = num or 8
                    }
                    4 -> {
                        // This uses the same List<String> cast as the sequential branch. The bit
                        // for index 4 is 16.
                        list = beginStructure.decodeSerializableElement(descriptor2, 4, kSerializerArr[4], list) as List<String>
                        num = num or 16
                    }
                    5 -> {
                        city = beginStructure.decodeNullableSerializableElement(descriptor2, 5, String.serializer(), city)
                        num = num or 32
                    }
                    6 -> {
                        region = beginStructure.decodeNullableSerializableElement(descriptor2, 6, String.serializer(), region)
                        num = num or 64
                    }
                    7 -> {
                        helperCity = beginStructure.decodeNullableSerializableElement(descriptor2, 7, String.serializer(), helperCity)
                        num = num or 128
                    }
                    8 -> {
                        helperRegion = beginStructure.decodeNullableSerializableElement(descriptor2, 8, String.serializer(), helperRegion)
                        num = num or 256
                    }
                    9 -> {
                        helperNeighborhoodId = beginStructure.decodeNullableSerializableElement(descriptor2, 9, String.serializer(), helperNeighborhoodId)
                        num = num or 512
                    }
                    10 -> {
                        effectiveCity = beginStructure.decodeNullableSerializableElement(descriptor2, 10, String.serializer(), effectiveCity)
                        num = num or 1024
                    }
                    11 -> {
                        effectiveRegion = beginStructure.decodeNullableSerializableElement(descriptor2, 11, String.serializer(), effectiveRegion)
                        num = num or 2048
                    }
                    12 -> {
                        effectiveLocationLabel = beginStructure.decodeNullableSerializableElement(descriptor2, 12, String.serializer(), effectiveLocationLabel)
                        num = num or 4096
                    }
                    13 -> {
                        // completedJobs is read with the Int serializer. Its bit, 8192, is 2 to
                        // the 13th, the highest in the mask.
                        completedJobs = beginStructure.decodeNullableSerializableElement(descriptor2, 13, Int.serializer(), completedJobs)
                        num = num or 8192
                    }
                    else -> throw UnknownFieldException(decodeElementIndex)
                }
            }
        }
        // Closes the structure after every element has been consumed and before the object is
        // built.
        beginStructure.endStructure(descriptor2)
        // The arguments follow the mask in descriptor order. Any element whose bit is clear is
        // passed as null, or as a null list for skills.
        return HelperDocument(num, id, displayName, username, photoUrl, list, city, region, helperCity, helperRegion, helperNeighborhoodId, effectiveCity, effectiveRegion, effectiveLocationLabel, completedJobs)
    }

    /**
     * Writes each element that is non-null, or for skills differs from x_2.l, and writes all
     * fourteen when the format asks for default values.
     */
    override fun serialize(encoder: Encoder, value: HelperDocument) {
        val descriptor2 = descriptor
        val beginStructure = encoder.beginStructure(descriptor2)
        val companion = HelperDocument.Companion
        // Every element follows the same pattern: ask the format whether defaults are encoded, and
        // write the element if so or if it holds a non-null value. Otherwise nothing is written
        // for a null element.
        val shouldEncodeElementDefault: Boolean = beginStructure.shouldEncodeElementDefault(descriptor2, 0)
        val str = value.id
        if (shouldEncodeElementDefault || str != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 0, String.serializer(), str)
        }
        val shouldEncodeElementDefault2: Boolean = beginStructure.shouldEncodeElementDefault(descriptor2, 1)
        val str2 = value.displayName
        if (shouldEncodeElementDefault2 || str2 != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 1, String.serializer(), str2)
        }
        val shouldEncodeElementDefault3: Boolean = beginStructure.shouldEncodeElementDefault(descriptor2, 2)
        val str3 = value.username
        if (shouldEncodeElementDefault3 || str3 != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 2, String.serializer(), str3)
        }
        val shouldEncodeElementDefault4: Boolean = beginStructure.shouldEncodeElementDefault(descriptor2, 3)
        val str4 = value.photoUrl
        if (shouldEncodeElementDefault4 || str4 != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 3, String.serializer(), str4)
        }
        val shouldEncodeElementDefault5: Boolean = beginStructure.shouldEncodeElementDefault(descriptor2, 4)
        val list = value.skills
        // skills is compared with x_2.l by equals rather than with null, so a list equal to x_2.l
        // is left out unless the format asks for defaults.
        if (shouldEncodeElementDefault5 || list != x_2.l) {
            // The cast gives the untyped array entry the List<String> type that the encode call
            // needs.
            beginStructure.encodeSerializableElement(descriptor2, 4, HelperDocument.childSerializers[4] as KSerializer<List<String>>, list)
        }
        val shouldEncodeElementDefault6: Boolean = beginStructure.shouldEncodeElementDefault(descriptor2, 5)
        val str5 = value.city
        if (shouldEncodeElementDefault6 || str5 != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 5, String.serializer(), str5)
        }
        val shouldEncodeElementDefault7: Boolean = beginStructure.shouldEncodeElementDefault(descriptor2, 6)
        val str6 = value.region
        if (shouldEncodeElementDefault7 || str6 != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 6, String.serializer(), str6)
        }
        val shouldEncodeElementDefault8: Boolean = beginStructure.shouldEncodeElementDefault(descriptor2, 7)
        val str7 = value.helperCity
        if (shouldEncodeElementDefault8 || str7 != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 7, String.serializer(), str7)
        }
        val shouldEncodeElementDefault9: Boolean = beginStructure.shouldEncodeElementDefault(descriptor2, 8)
        val str8 = value.helperRegion
        if (shouldEncodeElementDefault9 || str8 != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 8, String.serializer(), str8)
        }
        val shouldEncodeElementDefault10: Boolean = beginStructure.shouldEncodeElementDefault(descriptor2, 9)
        val str9 = value.helperNeighborhoodId
        if (shouldEncodeElementDefault10 || str9 != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 9, String.serializer(), str9)
        }
        val shouldEncodeElementDefault11: Boolean = beginStructure.shouldEncodeElementDefault(descriptor2, 10)
        val str10 = value.effectiveCity
        if (shouldEncodeElementDefault11 || str10 != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 10, String.serializer(), str10)
        }
        val shouldEncodeElementDefault12: Boolean = beginStructure.shouldEncodeElementDefault(descriptor2, 11)
        val str11 = value.effectiveRegion
        if (shouldEncodeElementDefault12 || str11 != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 11, String.serializer(), str11)
        }
        val shouldEncodeElementDefault13: Boolean = beginStructure.shouldEncodeElementDefault(descriptor2, 12)
        val str12 = value.effectiveLocationLabel
        if (shouldEncodeElementDefault13 || str12 != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 12, String.serializer(), str12)
        }
        val shouldEncodeElementDefault14: Boolean = beginStructure.shouldEncodeElementDefault(descriptor2, 13)
        val num = value.completedJobs
        // completedJobs is encoded with the Int serializer and, like the strings, is dropped when
        // null under a format that omits defaults.
        if (shouldEncodeElementDefault14 || num != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 13, Int.serializer(), num)
        }
        beginStructure.endStructure(descriptor2)
    }

    /**
     * The serializer object has no type parameters, so it keeps the interface default.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()

    /**
     * Returns one serializer per element in descriptor order. The nullable wrappers match the
     * nullable properties, while index 4 reuses the companion's skills serializer as it is,
     * without nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val kSerializerArr = HelperDocument.childSerializers
        // One String serializer instance serves all twelve string elements, each wrapped in
        // nullable.
        val stringSerializer = String.serializer()
        return arrayOf<KSerializer<*>>(stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, kSerializerArr[4], stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, Int.serializer().nullable)
    }
}
