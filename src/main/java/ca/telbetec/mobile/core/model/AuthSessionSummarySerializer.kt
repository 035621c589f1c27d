// The primitive serializers and PluginGeneratedSerialDescriptor are internal to kotlinx.serialization.
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ca.telbetec.mobile.core.model

import annotations.Serializable2
import app.model.AuthSessionSummary

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Converts AuthSessionSummary to and from a kotlinx.serialization format using six optional,
 * nullable elements in a fixed index order: user_id, display_name, username, two_factor_required,
 * two_factor_challenge and expires_in_seconds. The elements mix three kinds of serializer. Strings
 * use StringSerializer, the two-factor flag uses BooleanSerializer, and the expiry uses
 * IntSerializer, and the same choice is repeated at each index in deserialize, serialize and
 * childSerializers. Decoding builds a presence mask alongside the values and passes both to the
 * AuthSessionSummary constructor. Encoding skips each null element unless the format asks for
 * defaults.
 */
@Serializable2
object AuthSessionSummarySerializer : GeneratedSerializer<AuthSessionSummary> {
    /**
     * The count 6 must match the six addElement calls. Passing this lets the descriptor get each
     * element's descriptor from childSerializers.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.AuthSessionSummary", this, 6).also { serialDescriptor ->
            serialDescriptor.addElement("user_id", isOptional = true)
            serialDescriptor.addElement("display_name", isOptional = true)
            serialDescriptor.addElement("username", isOptional = true)
            serialDescriptor.addElement("two_factor_required", isOptional = true)
            serialDescriptor.addElement("two_factor_challenge", isOptional = true)
            serialDescriptor.addElement("expires_in_seconds", isOptional = true)
        }

    // The bit mask records which elements were present in the input.
    override fun deserialize(decoder: Decoder): AuthSessionSummary {
        val decoder: CompositeDecoder = decoder.beginStructure(descriptor)
        // One bit per index, from 1 for user_id up to 32 for expires_in_seconds. For example,
        // input carrying only two_factor_required and two_factor_challenge gives 8 + 16 = 24.
        var bitMask0: Int = 0
        var userId: String? = null
        var displayName: String? = null
        var username: String? = null
        // This is a nullable Boolean, so an absent flag stays null rather than becoming false.
        var twoFactorRequired: Boolean? = null
        var twoFactorChallenge: String? = null
        var expiresInSeconds: Int? = null
        // In sequential mode the format supplies all six elements in index order. Each is read
        // once with null as the previous value, and the mask ends at 63.
        if (decoder.decodeSequentially()) {
            userId = decoder.decodeNullableSerializableElement(
                descriptor,
                0,
                StringSerializer,
                null
            )
            bitMask0 = bitMask0 or 1
            displayName = decoder.decodeNullableSerializableElement(
                descriptor,
                1,
                StringSerializer,
                null
            )
            bitMask0 = bitMask0 or 2
            username = decoder.decodeNullableSerializableElement(
                descriptor,
                2,
                StringSerializer,
                null
            )
            bitMask0 = bitMask0 or 4
            // Index 3 is the only Boolean element, and it must use BooleanSerializer here, in
            // serialize and in childSerializers alike.
            twoFactorRequired = decoder.decodeNullableSerializableElement(
                descriptor,
                3,
                BooleanSerializer,
                null
            )
            bitMask0 = bitMask0 or 8
            twoFactorChallenge = decoder.decodeNullableSerializableElement(
                descriptor,
                4,
                StringSerializer,
                null
            )
            bitMask0 = bitMask0 or 16
            // expires_in_seconds is decoded as a 32-bit Int, so the format rejects or converts
            // values outside the Int range according to its own rules.
            expiresInSeconds = decoder.decodeNullableSerializableElement(
                descriptor,
                5,
                IntSerializer,
                null
            )
            bitMask0 = bitMask0 or 32
        } else {
            var endOfInput: Boolean = false
            while (endOfInput.not()) {
                // In indexed mode elements may come in any order and any subset. -1 ends the loop,
                // and an index outside 0 to 5 throws UnknownFieldException.
                when (val el: Int = decoder.decodeElementIndex(descriptor)) {
                    -1 -> endOfInput = true
                    0 -> {
                        // The current value is passed as the previous value, so a key that appears
                        // twice is decoded with the earlier value available.
                        userId = decoder.decodeNullableSerializableElement(
                            descriptor,
                            0,
                            StringSerializer,
                            userId
                        )
                        bitMask0 = bitMask0 or 1
                    }
                    1 -> {
                        displayName = decoder.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            StringSerializer,
                            displayName
                        )
                        bitMask0 = bitMask0 or 2
                    }
                    2 -> {
                        username = decoder.decodeNullableSerializableElement(
                            descriptor,
                            2,
                            StringSerializer,
                            username
                        )
                        bitMask0 = bitMask0 or 4
                    }
                    3 -> {
                        // An absent two_factor_required leaves this null and bit 8 clear, which
                        // can be told apart from an explicit false.
                        twoFactorRequired = decoder.decodeNullableSerializableElement(
                            descriptor,
                            3,
                            BooleanSerializer,
                            twoFactorRequired
                        )
                        bitMask0 = bitMask0 or 8
                    }
                    4 -> {
                        twoFactorChallenge = decoder.decodeNullableSerializableElement(
                            descriptor,
                            4,
                            StringSerializer,
                            twoFactorChallenge
                        )
                        bitMask0 = bitMask0 or 16
                    }
                    5 -> {
                        expiresInSeconds = decoder.decodeNullableSerializableElement(
                            descriptor,
                            5,
                            IntSerializer,
                            expiresInSeconds
                        )
                        bitMask0 = bitMask0 or 32
                    }
                    else -> throw UnknownFieldException(el)
                }
            }
        }
        // The structure is closed before the constructor call, so the format can finish reading
        // the object first.
        decoder.endStructure(descriptor)
        return AuthSessionSummary(
            bitMask0 = bitMask0,
            userId = userId,
            displayName = displayName,
            username = username,
            twoFactorRequired = twoFactorRequired,
            twoFactorChallenge = twoFactorChallenge,
            expiresInSeconds = expiresInSeconds,
        )
    }

    // Optional elements are written only when set or when the format asks for defaults.
    override fun serialize(encoder: Encoder, `value`: AuthSessionSummary) {
        val encoder: CompositeEncoder = encoder.beginStructure(descriptor)
        // Each optional element follows the same test. For example, a summary holding only user_id
        // and expires_in_seconds = 300 writes just those two keys when defaults are not encoded.
        if (encoder.shouldEncodeElementDefault(descriptor, 0) || `value`.userId != null) {
            encoder.encodeNullableSerializableElement(
                descriptor,
                0,
                StringSerializer,
                `value`.userId
            )
        }
        if (encoder.shouldEncodeElementDefault(descriptor, 1) || `value`.displayName != null) {
            encoder.encodeNullableSerializableElement(
                descriptor,
                1,
                StringSerializer,
                `value`.displayName
            )
        }
        if (encoder.shouldEncodeElementDefault(descriptor, 2) || `value`.username != null) {
            encoder.encodeNullableSerializableElement(
                descriptor,
                2,
                StringSerializer,
                `value`.username
            )
        }
        // A false flag is still written, because only null counts as unset here.
        if (encoder.shouldEncodeElementDefault(descriptor, 3) || `value`.twoFactorRequired != null) {
            encoder.encodeNullableSerializableElement(
                descriptor,
                3,
                BooleanSerializer,
                `value`.twoFactorRequired
            )
        }
        if (encoder.shouldEncodeElementDefault(descriptor, 4) || `value`.twoFactorChallenge != null) {
            encoder.encodeNullableSerializableElement(
                descriptor,
                4,
                StringSerializer,
                `value`.twoFactorChallenge
            )
        }
        // A value of 0 is written too, since the test is for null and not for zero.
        if (encoder.shouldEncodeElementDefault(descriptor, 5) || `value`.expiresInSeconds != null) {
            encoder.encodeNullableSerializableElement(
                descriptor,
                5,
                IntSerializer,
                `value`.expiresInSeconds
            )
        }
        encoder.endStructure(descriptor)
    }

    /**
     * Entries must line up with indexes 0 to 5. All are nullable because every element may be
     * absent or null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        BooleanSerializer.nullable,
        StringSerializer.nullable,
        IntSerializer.nullable,
    )
}
