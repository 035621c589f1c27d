// The primitive serializers and PluginGeneratedSerialDescriptor are internal to kotlinx.serialization.
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ca.telbetec.mobile.core.model

import annotations.Serializable2
import app.model.AuthCurrentUser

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Converts AuthCurrentUser to and from a kotlinx.serialization format with five string elements in
 * a fixed index order: user_id, which is required, then email, display_name, username and
 * photo_url, each optional and nullable. Deserialize reads the elements in order or by index,
 * records each one it sees as a bit in a mask, and passes the mask and the values to the
 * AuthCurrentUser constructor. Serialize always writes user_id. It writes the other four only when
 * they are non-null or when the format asks for defaults. childSerializers follows the same index
 * order as the descriptor.
 */
@Serializable2
object AuthCurrentUserSerializer : GeneratedSerializer<AuthCurrentUser> {
    /**
     * The count 5 must equal the number of addElement calls. Only user_id is marked non-optional,
     * so formats treat a missing user_id differently from the other keys.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.AuthCurrentUser", this, 5).also { serialDescriptor ->
            serialDescriptor.addElement("user_id", isOptional = false)
            serialDescriptor.addElement("email", isOptional = true)
            serialDescriptor.addElement("display_name", isOptional = true)
            serialDescriptor.addElement("username", isOptional = true)
            serialDescriptor.addElement("photo_url", isOptional = true)
        }

    // The bit mask records which elements were present in the input.
    override fun deserialize(decoder: Decoder): AuthCurrentUser {
        val decoder: CompositeDecoder = decoder.beginStructure(descriptor)
        // Bits 1, 2, 4, 8 and 16 follow indexes 0 to 4. For example, user_id plus username gives 1
        // + 8 = 9.
        var bitMask0: Int = 0
        // This is declared nullable so it can stay null until the element is read. It is passed on
        // as is even if user_id never appears.
        var userId: String? = null
        var email: String? = null
        var displayName: String? = null
        var username: String? = null
        var photoUrl: String? = null
        // In sequential mode every element is present and in order, so all five are read once,
        // with null as the previous value, and the mask ends at 31.
        if (decoder.decodeSequentially()) {
            // user_id is read as a plain, non-null string, unlike the nullable optional elements.
            userId = decoder.decodeStringElement(descriptor, 0)
            bitMask0 = bitMask0 or 1
            email = decoder.decodeNullableSerializableElement(
                descriptor,
                1,
                StringSerializer,
                null
            )
            bitMask0 = bitMask0 or 2
            displayName = decoder.decodeNullableSerializableElement(
                descriptor,
                2,
                StringSerializer,
                null
            )
            bitMask0 = bitMask0 or 4
            username = decoder.decodeNullableSerializableElement(
                descriptor,
                3,
                StringSerializer,
                null
            )
            bitMask0 = bitMask0 or 8
            photoUrl = decoder.decodeNullableSerializableElement(
                descriptor,
                4,
                StringSerializer,
                null
            )
            bitMask0 = bitMask0 or 16
        } else {
            var endOfInput: Boolean = false
            while (endOfInput.not()) {
                // In indexed mode -1 ends the loop. Indexes 0 to 4 map to the elements, and any
                // other index throws UnknownFieldException.
                when (val el: Int = decoder.decodeElementIndex(descriptor)) {
                    -1 -> endOfInput = true
                    0 -> {
                        userId = decoder.decodeStringElement(descriptor, 0)
                        bitMask0 = bitMask0 or 1
                    }
                    1 -> {
                        // The value read so far is passed as the previous value, so a key that
                        // repeats still goes through the same serializer.
                        email = decoder.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            StringSerializer,
                            email
                        )
                        bitMask0 = bitMask0 or 2
                    }
                    2 -> {
                        displayName = decoder.decodeNullableSerializableElement(
                            descriptor,
                            2,
                            StringSerializer,
                            displayName
                        )
                        bitMask0 = bitMask0 or 4
                    }
                    3 -> {
                        username = decoder.decodeNullableSerializableElement(
                            descriptor,
                            3,
                            StringSerializer,
                            username
                        )
                        bitMask0 = bitMask0 or 8
                    }
                    4 -> {
                        photoUrl = decoder.decodeNullableSerializableElement(
                            descriptor,
                            4,
                            StringSerializer,
                            photoUrl
                        )
                        bitMask0 = bitMask0 or 16
                    }
                    else -> throw UnknownFieldException(el)
                }
            }
        }
        // The structure must be closed before the object is built, so the format can consume and
        // check its end.
        decoder.endStructure(descriptor)
        return AuthCurrentUser(
            bitMask0 = bitMask0,
            userId = userId,
            email = email,
            displayName = displayName,
            username = username,
            photoUrl = photoUrl,
        )
    }

    // Optional elements are written only when set or when the format asks for defaults.
    override fun serialize(encoder: Encoder, `value`: AuthCurrentUser) {
        val encoder: CompositeEncoder = encoder.beginStructure(descriptor)
        // user_id is written unconditionally because it is the one required element.
        encoder.encodeStringElement(descriptor, 0, `value`.userId)
        // For example, with email = null and a format that does not encode defaults, the email key
        // is left out entirely rather than written as null.
        if (encoder.shouldEncodeElementDefault(descriptor, 1) || `value`.email != null) {
            encoder.encodeNullableSerializableElement(
                descriptor,
                1,
                StringSerializer,
                `value`.email
            )
        }
        if (encoder.shouldEncodeElementDefault(descriptor, 2) || `value`.displayName != null) {
            encoder.encodeNullableSerializableElement(
                descriptor,
                2,
                StringSerializer,
                `value`.displayName
            )
        }
        if (encoder.shouldEncodeElementDefault(descriptor, 3) || `value`.username != null) {
            encoder.encodeNullableSerializableElement(
                descriptor,
                3,
                StringSerializer,
                `value`.username
            )
        }
        if (encoder.shouldEncodeElementDefault(descriptor, 4) || `value`.photoUrl != null) {
            encoder.encodeNullableSerializableElement(
                descriptor,
                4,
                StringSerializer,
                `value`.photoUrl
            )
        }
        encoder.endStructure(descriptor)
    }

    /**
     * Index 0 uses the non-null StringSerializer to match the required user_id. The other four use
     * nullable wrappers because those elements may be null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
    )
}
