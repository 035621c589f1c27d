/*
 * Converts a TaskDetailDocument to and from any kotlinx.serialization format as a fixed structure
 * of 18 indexed elements. The descriptor fixes each element's index and name. serialize writes the
 * elements in that index order and leaves out optional ones that still hold their default.
 * deserialize reads them either in one fixed sequence or by index, recording each index it sees in
 * a bitmask, rejects input that lacks the task, and fills in defaults for everything else.
 * childSerializers and the list serializers taken from TaskDetailDocument.elementSerializers must
 * follow the same index order, or elements would be read with the wrong serializer.
 */
package app.model

import annotations.Serializable2
import app.model.AgreementDocument
import model.AgreementInterestCounterparty
import app.model.AgreementReview
import model.TaskChatParticipantDocument
import app.model.TaskDetailDocument
import app.model.TaskDocument
import app.model.TaskPersonSummary
import app.model.TaskRequestDocument
import app.model.TaskVouchDocument
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for [TaskDetailDocument]. Optional fields that still hold their
 * default value are only written when the format asks for defaults.
 */
@Serializable2
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object TaskDetailDocumentSerializer : GeneratedSerializer<TaskDetailDocument> {

    /**
     * The element order here is the shared index scheme: serialize, deserialize, childSerializers
     * and the bit positions in the seen mask all assume that element i sits at position i.
     * Reordering or inserting an element means renumbering all four together.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.TaskDetailDocument", this, 18).apply {
            // The second argument marks whether the element is optional; task is the only element
            // created with false, so it is the only one a decoder must supply.
            addElement("task", false)
            // Every element from here on is optional, so input may omit it and the constructor
            // default stands in.
            addElement("poster", true)
            addElement("is_owner", true)
            addElement("current_user_id", true)
            addElement("viewer_role", true)
            addElement("has_requested", true)
            addElement("my_request", true)
            addElement("interested", true)
            addElement("request_count", true)
            addElement("assigned_helper", true)
            addElement("agreement", true)
            addElement("agreements", true)
            addElement("chat_partners", true)
            addElement("chat_partner", true)
            addElement("my_vouch", true)
            addElement("my_review", true)
            addElement("incoming_buyer_offers", true)
            addElement("blocked_by_owner", true)
        }

    /**
     * Each optional element is written only if the format asks for defaults or the value differs
     * from the default that deserialize would rebuild. This keeps output minimal while still
     * decoding back to an equal object.
     */
    override fun serialize(encoder: Encoder, value: TaskDetailDocument) {
        val output = encoder.beginStructure(descriptor)
        // Task is required, so it is written unconditionally with no default check.
        output.encodeSerializableElement(descriptor, 0, TaskDocument.serializer(), value.task)
        // A null poster is skipped. When defaults are requested, it is written as an explicit null
        // instead.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.poster != null) {
            output.encodeNullableSerializableElement(
                descriptor, 1, TaskPersonSummary.serializer(), value.poster,
            )
        }
        // A false owner matches the default and is omitted; only true reaches the output unless
        // defaults are requested.
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.owner) {
            output.encodeBooleanElement(descriptor, 2, value.owner)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.currentUserId != null) {
            output.encodeNullableSerializableElement(
                descriptor, 3, String.serializer(), value.currentUserId,
            )
        }
        // The default here is the literal "anonymous", the same string deserialize substitutes
        // when index 4 is absent. For example, "guest" is written, while "anonymous" is dropped.
        // Changing one literal without the other would turn a round trip into a different value.
        if (output.shouldEncodeElementDefault(descriptor, 4) ||
            value.viewerRole != "anonymous"
        ) {
            output.encodeStringElement(descriptor, 4, value.viewerRole)
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.hasRequested) {
            output.encodeBooleanElement(descriptor, 5, value.hasRequested)
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.myRequest != null) {
            output.encodeNullableSerializableElement(
                descriptor, 6, TaskRequestDocument.serializer(), value.myRequest,
            )
        }
        // List equality compares contents, so any empty list counts as the default here, whatever
        // its element type or implementation, and is omitted.
        if (output.shouldEncodeElementDefault(descriptor, 7) ||
            value.interested != emptyList<Nothing>()
        ) {
            // The list serializer is taken from the shared table at the same index as the element;
            // the cast only restores the static element type that the table's array type erases.
            output.encodeSerializableElement(
                descriptor, 7, TaskDetailDocument.elementSerializers[7] as KSerializer<List<AgreementInterestCounterparty>>,
                value.interested,
            )
        }
        // A requestCount of 0 is the default and is omitted; any other value, negative ones
        // included, is written.
        if (output.shouldEncodeElementDefault(descriptor, 8) || value.requestCount != 0) {
            output.encodeIntElement(descriptor, 8, value.requestCount)
        }
        if (output.shouldEncodeElementDefault(descriptor, 9) || value.assignedHelper != null) {
            output.encodeNullableSerializableElement(
                descriptor, 9, TaskPersonSummary.serializer(), value.assignedHelper,
            )
        }
        if (output.shouldEncodeElementDefault(descriptor, 10) || value.agreement != null) {
            output.encodeNullableSerializableElement(
                descriptor, 10, AgreementDocument.serializer(), value.agreement,
            )
        }
        if (output.shouldEncodeElementDefault(descriptor, 11) ||
            value.agreements != emptyList<Nothing>()
        ) {
            output.encodeSerializableElement(
                descriptor, 11, TaskDetailDocument.elementSerializers[11] as KSerializer<List<AgreementDocument>>,
                value.agreements,
            )
        }
        if (output.shouldEncodeElementDefault(descriptor, 12) ||
            value.chatPartners != emptyList<Nothing>()
        ) {
            output.encodeSerializableElement(
                descriptor, 12, TaskDetailDocument.elementSerializers[12] as KSerializer<List<TaskChatParticipantDocument>>,
                value.chatPartners,
            )
        }
        if (output.shouldEncodeElementDefault(descriptor, 13) || value.chatPartner != null) {
            output.encodeNullableSerializableElement(
                descriptor, 13, TaskPersonSummary.serializer(), value.chatPartner,
            )
        }
        if (output.shouldEncodeElementDefault(descriptor, 14) || value.myVouch != null) {
            output.encodeNullableSerializableElement(
                descriptor, 14, TaskVouchDocument.serializer(), value.myVouch,
            )
        }
        if (output.shouldEncodeElementDefault(descriptor, 15) || value.myReview != null) {
            output.encodeNullableSerializableElement(
                descriptor, 15, AgreementReview.serializer(), value.myReview,
            )
        }
        if (output.shouldEncodeElementDefault(descriptor, 16) ||
            value.incomingBuyerOffers != emptyList<Nothing>()
        ) {
            output.encodeSerializableElement(
                descriptor, 16, TaskDetailDocument.elementSerializers[16] as KSerializer<List<AgreementInterestCounterparty>>,
                value.incomingBuyerOffers,
            )
        }
        // blockedByOwner follows the same rule as owner: only true is written when defaults are
        // not requested.
        if (output.shouldEncodeElementDefault(descriptor, 17) || value.blockedByOwner) {
            output.encodeBooleanElement(descriptor, 17, value.blockedByOwner)
        }
        // Closes the structure opened by beginStructure; the two calls must stay paired for
        // formats that write delimiters.
        output.endStructure(descriptor)
    }

    /**
     * Reads elements into locals that start at their defaults. Non-null properties with
     * non-constant defaults are held as nullable so that absence can be told apart, and the
     * presence bitmask settles the rest after decoding.
     */
    override fun deserialize(decoder: Decoder): TaskDetailDocument {
        var task: TaskDocument? = null
        var poster: TaskPersonSummary? = null
        var owner = false
        var currentUserId: String? = null
        // Stays null until index 4 is read; the final value is chosen by the 0x10 bit in seen, not
        // by a null check.
        var viewerRole: String? = null
        var hasRequested = false
        var myRequest: TaskRequestDocument? = null
        // The list holders start as null rather than empty, and the elvis operator at construction
        // turns a missing list into an empty one.
        var interested: List<AgreementInterestCounterparty>? = null
        var requestCount = 0
        var assignedHelper: TaskPersonSummary? = null
        var agreement: AgreementDocument? = null
        var agreements: List<AgreementDocument>? = null
        var chatPartners: List<TaskChatParticipantDocument>? = null
        var chatPartner: TaskPersonSummary? = null
        var myVouch: TaskVouchDocument? = null
        var myReview: AgreementReview? = null
        var incomingBuyerOffers: List<AgreementInterestCounterparty>? = null
        var blockedByOwner = false

        // Bit i is set once element i has been decoded. With 18 elements, the full mask is
        // 0x3FFFF, that is, 2^18 − 1.
        var seen = 0

        val input = decoder.beginStructure(descriptor)
        // A format that returns true here promises every element in index order, so each one is
        // read directly with no index lookup and no presence checks.
        if (input.decodeSequentially()) {
            task = input.decodeSerializableElement(descriptor, 0, TaskDocument.serializer())
            poster = input.decodeNullableSerializableElement(descriptor, 1, TaskPersonSummary.serializer())
            owner = input.decodeBooleanElement(descriptor, 2)
            currentUserId = input.decodeNullableSerializableElement(descriptor, 3, String.serializer())
            // In this path, viewerRole is always read, so it is non-null when the constructor
            // later checks bit 0x10.
            viewerRole = input.decodeStringElement(descriptor, 4)
            hasRequested = input.decodeBooleanElement(descriptor, 5)
            myRequest = input.decodeNullableSerializableElement(descriptor, 6, TaskRequestDocument.serializer())
            interested = input.decodeSerializableElement(
                descriptor, 7, TaskDetailDocument.elementSerializers[7] as KSerializer<List<AgreementInterestCounterparty>>,
            )
            requestCount = input.decodeIntElement(descriptor, 8)
            assignedHelper = input.decodeNullableSerializableElement(
                descriptor, 9, TaskPersonSummary.serializer(),
            )
            agreement = input.decodeNullableSerializableElement(
                descriptor, 10, AgreementDocument.serializer(),
            )
            agreements = input.decodeSerializableElement(
                descriptor, 11, TaskDetailDocument.elementSerializers[11] as KSerializer<List<AgreementDocument>>,
            )
            chatPartners = input.decodeSerializableElement(
                descriptor, 12, TaskDetailDocument.elementSerializers[12] as KSerializer<List<TaskChatParticipantDocument>>,
            )
            chatPartner = input.decodeNullableSerializableElement(
                descriptor, 13, TaskPersonSummary.serializer(),
            )
            myVouch = input.decodeNullableSerializableElement(
                descriptor, 14, TaskVouchDocument.serializer(),
            )
            myReview = input.decodeNullableSerializableElement(
                descriptor, 15, AgreementReview.serializer(),
            )
            incomingBuyerOffers = input.decodeSerializableElement(
                descriptor, 16, TaskDetailDocument.elementSerializers[16] as KSerializer<List<AgreementInterestCounterparty>>,
            )
            blockedByOwner = input.decodeBooleanElement(descriptor, 17)
            // Marks all 18 elements as present. The required-field check then passes, and
            // viewerRole takes the decoded string.
            seen = 0x3FFFF
        } else {
            // Index-driven path: elements may come in any order or be missing, and the loop runs
            // until the decoder reports DECODE_DONE.
            loop@ while (true) {
                // Returns the index of the next element to read, or DECODE_DONE. Any index outside
                // 0..17 reaches the else branch and throws UnknownFieldException.
                val index = input.decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        // The task already held is passed in as the previous value, so a repeated
                        // element is decoded with the earlier result available to the element's
                        // deserializer rather than starting from nothing.
                        task = input.decodeSerializableElement(descriptor, 0, TaskDocument.serializer(), task)
                        seen = seen or 0x1
                    }
                    1 -> {
                        poster = input.decodeNullableSerializableElement(
                            descriptor, 1, TaskPersonSummary.serializer(), poster,
                        )
                        seen = seen or 0x2
                    }
                    2 -> {
                        // Primitive elements take no previous value; a repeated index simply
                        // overwrites the earlier one.
                        owner = input.decodeBooleanElement(descriptor, 2)
                        seen = seen or 0x4
                    }
                    3 -> {
                        currentUserId = input.decodeNullableSerializableElement(
                            descriptor, 3, String.serializer(), currentUserId,
                        )
                        seen = seen or 0x8
                    }
                    4 -> {
                        // 0x10 is 1 shl 4, the bit for index 4. This exact bit decides later
                        // whether the decoded role or "anonymous" is used.
                        viewerRole = input.decodeStringElement(descriptor, 4)
                        seen = seen or 0x10
                    }
                    5 -> {
                        hasRequested = input.decodeBooleanElement(descriptor, 5)
                        seen = seen or 0x20
                    }
                    6 -> {
                        myRequest = input.decodeNullableSerializableElement(
                            descriptor, 6, TaskRequestDocument.serializer(), myRequest,
                        )
                        seen = seen or 0x40
                    }
                    7 -> {
                        // Lists also receive their previous value; the shared list serializer from
                        // the table decides how a repeated list element combines with it.
                        interested = input.decodeSerializableElement(
                            descriptor, 7, TaskDetailDocument.elementSerializers[7] as KSerializer<List<AgreementInterestCounterparty>>,
                            interested,
                        )
                        seen = seen or 0x80
                    }
                    8 -> {
                        requestCount = input.decodeIntElement(descriptor, 8)
                        seen = seen or 0x100
                    }
                    9 -> {
                        assignedHelper = input.decodeNullableSerializableElement(
                            descriptor, 9, TaskPersonSummary.serializer(), assignedHelper,
                        )
                        seen = seen or 0x200
                    }
                    10 -> {
                        agreement = input.decodeNullableSerializableElement(
                            descriptor, 10, AgreementDocument.serializer(), agreement,
                        )
                        seen = seen or 0x400
                    }
                    11 -> {
                        agreements = input.decodeSerializableElement(
                            descriptor, 11, TaskDetailDocument.elementSerializers[11] as KSerializer<List<AgreementDocument>>,
                            agreements,
                        )
                        seen = seen or 0x800
                    }
                    12 -> {
                        chatPartners = input.decodeSerializableElement(
                            descriptor, 12, TaskDetailDocument.elementSerializers[12] as KSerializer<List<TaskChatParticipantDocument>>,
                            chatPartners,
                        )
                        seen = seen or 0x1000
                    }
                    13 -> {
                        chatPartner = input.decodeNullableSerializableElement(
                            descriptor, 13, TaskPersonSummary.serializer(), chatPartner,
                        )
                        seen = seen or 0x2000
                    }
                    14 -> {
                        myVouch = input.decodeNullableSerializableElement(
                            descriptor, 14, TaskVouchDocument.serializer(), myVouch,
                        )
                        seen = seen or 0x4000
                    }
                    15 -> {
                        myReview = input.decodeNullableSerializableElement(
                            descriptor, 15, AgreementReview.serializer(), myReview,
                        )
                        seen = seen or 0x8000
                    }
                    16 -> {
                        incomingBuyerOffers = input.decodeSerializableElement(
                            descriptor, 16, TaskDetailDocument.elementSerializers[16] as KSerializer<List<AgreementInterestCounterparty>>,
                            incomingBuyerOffers,
                        )
                        seen = seen or 0x10000
                    }
                    17 -> {
                        blockedByOwner = input.decodeBooleanElement(descriptor, 17)
                        // 0x20000 is 1 shl 17, the highest of the 18 bits.
                        seen = seen or 0x20000
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // The structure is closed before validation, so a missing-field error is raised only after
        // the whole structure has been consumed.
        input.endStructure(descriptor)

        // Required fields absent from the wire hard-fail instead of silently defaulting.
        val requiredMask = 0x1 // "task"
        // Only bit 0, for task, is required. For example, input with just poster and viewer_role
        // leaves seen = 0x12; then 0x12 and 0x1 is 0, so this throws. The search for the first
        // clear bit scans every index, not only required ones. Because task is index 0 and its bit
        // is clear whenever this throws, the search lands on index 0 and names "task".
        if (seen and requiredMask != requiredMask) {
            throw MissingFieldException(descriptor.getElementName(
                (0 until descriptor.elementsCount).first { seen and (1 shl it) == 0 },
            ), descriptor.serialName)
        }
        // Builds the result from the decoded values. Task is present because the check above
        // passed. Absent lists become empty lists, and an absent viewerRole becomes "anonymous",
        // matching the defaults that serialize omits. Booleans and requestCount need no
        // substitution, since their locals started at false and 0.
        return TaskDetailDocument(
            task = task as TaskDocument,
            poster = poster,
            owner = owner,
            currentUserId = currentUserId,
            viewerRole = if (seen and 0x10 != 0) viewerRole!! else "anonymous",
            hasRequested = hasRequested,
            myRequest = myRequest,
            interested = interested ?: emptyList(),
            requestCount = requestCount,
            assignedHelper = assignedHelper,
            agreement = agreement,
            agreements = agreements ?: emptyList(),
            chatPartners = chatPartners ?: emptyList(),
            chatPartner = chatPartner,
            myVouch = myVouch,
            myReview = myReview,
            incomingBuyerOffers = incomingBuyerOffers ?: emptyList(),
            blockedByOwner = blockedByOwner,
        )
    }

    /**
     * Returns one serializer per element, in descriptor index order. The nullable wrappers sit
     * exactly on the elements that deserialize reads with decodeNullableSerializableElement.
     * viewerRole (index 4) uses a non-null String serializer, because it is read with
     * decodeStringElement.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        TaskDocument.serializer(),
        TaskPersonSummary.serializer().nullable,
        Boolean.serializer(),
        String.serializer().nullable,
        String.serializer(),
        Boolean.serializer(),
        TaskRequestDocument.serializer().nullable,
        TaskDetailDocument.elementSerializers[7],
        Int.serializer(),
        TaskPersonSummary.serializer().nullable,
        AgreementDocument.serializer().nullable,
        TaskDetailDocument.elementSerializers[11],
        TaskDetailDocument.elementSerializers[12],
        TaskPersonSummary.serializer().nullable,
        TaskVouchDocument.serializer().nullable,
        AgreementReview.serializer().nullable,
        TaskDetailDocument.elementSerializers[16],
        Boolean.serializer(),
    )
}
