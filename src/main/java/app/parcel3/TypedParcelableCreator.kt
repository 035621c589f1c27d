/*
 * Rebuilds one of 27 model types from an Android Parcel, picking the type by the number given at
 * construction, while newArray picks the matching array element type for the same number. The
 * branches use two wire layouts. Branches 0–5 and 11–13 read a tagged layout through FieldMatcher,
 * where each entry starts with a header int naming its field and fields may come in any order. The
 * other branches read bare values in a fixed order. Tagged branches collect values in locals, call
 * FieldMatcher.validateHeader and only then build the object, and no state is kept between calls
 * besides type.
 */
package app.parcel3

import parcelreader.FieldMatcher
import a4.w_2
import order.Coupon
import order.Discount
import order.LineItem
import order.Merchant
import order.Payer
import order.ShippingOption
import android.app.PendingIntent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.wallet.ui.ParcelableState
import billing.BillingAddress
import billing.PaymentAddress
import billing.PaymentConfiguration
import card.CardInfo
import card.CardNetwork
import card.PaymentMethod
import com.google.android.gms.identity.intents.model.UserAddress
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.wallet.MaskedWallet
import com.google.android.gms.wallet.button.ButtonOptions
import com.google.android.gms.wallet.wobs.CommonWalletObject
import walletdata.ScreenConfig
import walletdata.WalletContact
import walletdata.WalletPayload
import walletdata.WalletUser
import walletresult.ErrorWrapper
import walletresult.ResultWrapper
import walletresult.ThrowableWrapper
import walletresult.WalletResult
import walletresult.WalletResultCode
import walletresult.WalletState
import bundle.BundleHolder
import payment.AuthCredential
import payment.AuthRequest
import payment.FieldVisibility
import payment.ParcelWithName
import payment.ParcelableHolder
import payment.PaymentError
import payment.PaymentMethodHolder
import payment.PaymentNone
import payment.PaymentOption
import payment.PaymentRecord
import payment.PaymentRequest
import payment.PaymentStatus
import payment.StringPair
import payment.TransactionDetails

/**
 * Parcelable creator shared by several classes; [type] selects which one is built.
 */
class TypedParcelableCreator(@JvmField val type: Int) : Parcelable.Creator<Any?> {
    /**
     * Reading starts at the parcel's current position and advances past what the branch consumes,
     * so a caller reading several values in a row relies on each branch taking exactly the data
     * written for its type. Any type outside 0–25, negatives included, falls to the last branch
     * and is read as ParcelWithName.
     */
    override fun createFromParcel(parcel: Parcel): Any? {
        return when (type) {
            0 -> {
                // headerEnd is the loop bound below: fields are read until dataPosition reaches
                // it, and the same value is passed to validateHeader afterwards. Locals keep their
                // starting values (null, 0) for any field id that never appears.
                val headerEnd = FieldMatcher.readHeaderEnd(parcel)
                var productId: String? = null
                var userId: String? = null
                var count = 0
                // Each pass reads one header int and hands it to the reader picked by the field
                // id, and the loop ends only if that reader moves dataPosition forward. If an id
                // appears twice, the later value overwrites the earlier one. Id 1 has no branch
                // here and goes to skipUnknownField.
                while (parcel.dataPosition() < headerEnd) {
                    val fieldHeader = parcel.readInt()
                    // The low 16 bits of the header hold the field id.
                    when (fieldHeader and 0xFFFF) {
                        2 -> productId = FieldMatcher.readStringField(parcel, fieldHeader)
                        3 -> userId = FieldMatcher.readStringField(parcel, fieldHeader)
                        4 -> count = FieldMatcher.readIntField(parcel, fieldHeader)
                        else -> FieldMatcher.skipUnknownField(parcel, fieldHeader)
                    }
                }
                // It runs only after the loop, so it sees the position reached after the last
                // field.
                FieldMatcher.validateHeader(parcel, headerEnd)
                // The mapping to keep is id 2 to first, id 3 to second and id 4 to count, whatever
                // the locals are called.
                NavArgKeys().apply {
                    this.first = productId
                    this.second = userId
                    this.count = count
                }
            }

            // Ids 2 and 6 are string lists, 7 is a boolean, and 4, 5 and 8 are strings. Id 3 has
            // no branch and is passed to skipUnknownField.
            1 -> {
                val headerEnd = FieldMatcher.readHeaderEnd(parcel)
                var versionName: String? = null
                var deviceId: ArrayList<String>? = null
                var timeZone: String? = null
                var languageCode: String? = null
                var isTablet = false
                var dateUtc: ArrayList<String>? = null
                while (parcel.dataPosition() < headerEnd) {
                    val fieldHeader = parcel.readInt()
                    when (fieldHeader and 0xFFFF) {
                        2 -> deviceId = FieldMatcher.readStringListField(parcel, fieldHeader)
                        4 -> languageCode = FieldMatcher.readStringField(parcel, fieldHeader)
                        5 -> timeZone = FieldMatcher.readStringField(parcel, fieldHeader)
                        6 -> dateUtc = FieldMatcher.readStringListField(parcel, fieldHeader)
                        7 -> isTablet = FieldMatcher.readBooleanField(parcel, fieldHeader)
                        8 -> versionName = FieldMatcher.readStringField(parcel, fieldHeader)
                        else -> FieldMatcher.skipUnknownField(parcel, fieldHeader)
                    }
                }
                FieldMatcher.validateHeader(parcel, headerEnd)
                // Local names do not match the properties. Id 6 fills names, 4 fills description,
                // 5 fills title, 2 fills codes, 7 fills enabled and 8 fills label. Editing an
                // assignment changes which wire id feeds which property.
                AnalyticsOverviewDtoCompanion().apply {
                    this.names = dateUtc
                    this.description = languageCode
                    this.title = timeZone
                    this.codes = deviceId
                    this.enabled = isTablet
                    this.label = versionName
                }
            }

            // Twenty-two tagged fields, ids 2 through 23, feed the RouteHandler constructor.
            2 -> {
                val headerEnd = FieldMatcher.readHeaderEnd(parcel)
                var id: String? = null
                var status: String? = null
                var notes: String? = null
                var entity: String? = null
                var description: String? = null
                var payer: String? = null
                var medium: String? = null
                var paymentId: String? = null
                var phone: String? = null
                var title: String? = null
                // List fields start as empty mutable lists rather than null. A parcel lacking ids
                // 13, 15, 18, 20, 21 or 22 still yields a RouteHandler with an empty list in each
                // of those places.
                var items: MutableList<LineItem> = mutableListOf()
                var reference: MutableList<ShippingOption> = mutableListOf()
                var error: Merchant? = null
                var source: MutableList<LatLng> = mutableListOf()
                var errorCode: String? = null
                var authMode: String? = null
                var enabled = false
                var options: MutableList<Coupon> = mutableListOf()
                var amount: MutableList<Discount> = mutableListOf()
                var customData: MutableList<Coupon> = mutableListOf()
                var custom: Payer? = null
                var days: Int = 0

                while (parcel.dataPosition() < headerEnd) {
                    val fieldHeader = parcel.readInt()
                    when (fieldHeader and 0xFFFF) {
                        2 -> id = FieldMatcher.readStringField(parcel, fieldHeader)
                        3 -> status = FieldMatcher.readStringField(parcel, fieldHeader)
                        4 -> notes = FieldMatcher.readStringField(parcel, fieldHeader)
                        5 -> entity = FieldMatcher.readStringField(parcel, fieldHeader)
                        6 -> description = FieldMatcher.readStringField(parcel, fieldHeader)
                        7 -> payer = FieldMatcher.readStringField(parcel, fieldHeader)
                        8 -> medium = FieldMatcher.readStringField(parcel, fieldHeader)
                        9 -> paymentId = FieldMatcher.readStringField(parcel, fieldHeader)
                        10 -> phone = FieldMatcher.readStringField(parcel, fieldHeader)
                        11 -> title = FieldMatcher.readStringField(parcel, fieldHeader)
                        // Id 12 is the only int field, and days stays 0 when it is absent.
                        12 -> days = FieldMatcher.readIntField(parcel, fieldHeader)
                        13 -> items = FieldMatcher.readTypedListField(parcel, fieldHeader, LineItem.CREATOR)
                        14 -> error = FieldMatcher.readParcelableField(parcel, fieldHeader, Merchant.CREATOR)
                        15 -> source = FieldMatcher.readTypedListField(parcel, fieldHeader, LatLng.CREATOR)
                        16 -> errorCode = FieldMatcher.readStringField(parcel, fieldHeader)
                        17 -> authMode = FieldMatcher.readStringField(parcel, fieldHeader)
                        18 -> reference = FieldMatcher.readTypedListField(parcel, fieldHeader, ShippingOption.CREATOR)
                        19 -> enabled = FieldMatcher.readBooleanField(parcel, fieldHeader)
                        // Ids 20 and 22 both read Coupon lists with the same creator but land in
                        // separate locals, so only the id decides whether a list becomes options
                        // or customData.
                        20 -> options = FieldMatcher.readTypedListField(parcel, fieldHeader, Coupon.CREATOR)
                        21 -> amount = FieldMatcher.readTypedListField(parcel, fieldHeader, Discount.CREATOR)
                        22 -> customData = FieldMatcher.readTypedListField(parcel, fieldHeader, Coupon.CREATOR)
                        23 -> custom = FieldMatcher.readParcelableField(parcel, fieldHeader, Payer.CREATOR)
                        else -> FieldMatcher.skipUnknownField(parcel, fieldHeader)
                    }
                }
                FieldMatcher.validateHeader(parcel, headerEnd)
                // Arguments follow wire-id order exactly, one per id from 2 (id) to 23 (custom),
                // so days is eleventh and custom is twenty-second; inserting a field means keeping
                // that order on both sides.
                RouteHandler(
                    id,
                    status,
                    notes,
                    entity,
                    description,
                    payer,
                    medium,
                    paymentId,
                    phone,
                    title,
                    days,
                    items,
                    error,
                    source,
                    errorCode,
                    authMode,
                    reference,
                    enabled,
                    options,
                    amount,
                    customData,
                    custom
                )
            }

            // Two reads are paired by type but not by slot: ids 6 and 7 both read an
            // AgreementExtensionCompanion, and ids 10 and 11 both read a UserAddress. Only the id
            // decides which local each lands in.
            3 -> {
                val headerEnd = FieldMatcher.readHeaderEnd(parcel)
                var firstText: String? = null
                var secondText: String? = null
                var texts: Array<String>? = null
                var thirdText: String? = null
                var firstCompanion: AgreementExtensionCompanion? = null
                var secondCompanion: AgreementExtensionCompanion? = null
                var handlers: Array<RouteHandler>? = null
                var groups: Array<RouteGroup>? = null
                var firstAddress: UserAddress? = null
                var secondAddress: UserAddress? = null
                var navArgKeys: Array<NavArgKeys>? = null
                while (parcel.dataPosition() < headerEnd) {
                    val fieldHeader = parcel.readInt()
                    when (fieldHeader and 0xFFFF) {
                        2 -> firstText = FieldMatcher.readStringField(parcel, fieldHeader)
                        3 -> secondText = FieldMatcher.readStringField(parcel, fieldHeader)
                        4 -> texts = FieldMatcher.readStringArrayField(parcel, fieldHeader)
                        5 -> thirdText = FieldMatcher.readStringField(parcel, fieldHeader)
                        6 -> firstCompanion = FieldMatcher.readParcelableField(parcel, fieldHeader, AgreementExtensionCompanion.CREATOR)
                        7 -> secondCompanion = FieldMatcher.readParcelableField(parcel, fieldHeader, AgreementExtensionCompanion.CREATOR)
                        // Ids 8, 9 and 12 read arrays of RouteHandler, RouteGroup and NavArgKeys,
                        // the same types branches 2, 4 and 0 of this class build.
                        8 -> handlers = FieldMatcher.readTypedArrayField(parcel, fieldHeader, RouteHandler.CREATOR)
                        9 -> groups = FieldMatcher.readTypedArrayField(parcel, fieldHeader, RouteGroup.CREATOR)
                        10 -> firstAddress = FieldMatcher.readParcelableField(parcel, fieldHeader, UserAddress.CREATOR)
                        11 -> secondAddress = FieldMatcher.readParcelableField(parcel, fieldHeader, UserAddress.CREATOR)
                        12 -> navArgKeys = FieldMatcher.readTypedArrayField(parcel, fieldHeader, NavArgKeys.CREATOR)
                        else -> FieldMatcher.skipUnknownField(parcel, fieldHeader)
                    }
                }
                FieldMatcher.validateHeader(parcel, headerEnd)
                // Property l takes id 2, and each next id takes the next letter, up to v for id
                // 12.
                MaskedWallet().apply {
                    this.l = firstText
                    this.m = secondText
                    this.n = texts
                    this.o = thirdText
                    this.p = firstCompanion
                    this.q = secondCompanion
                    this.r = handlers
                    this.s = groups
                    this.t = firstAddress
                    this.u = secondAddress
                    this.v = navArgKeys
                }
            }

            // Ids start at 1 in this branch, unlike branches 0–3.
            4 -> {
                val headerEnd = FieldMatcher.readHeaderEnd(parcel)
                var id: Int = 0
                var name: String? = null
                var webLink: CommonWalletObject? = null
                var type: String? = null
                while (parcel.dataPosition() < headerEnd) {
                    val fieldHeader = parcel.readInt()
                    when (fieldHeader and 0xFFFF) {
                        1 -> id = FieldMatcher.readIntField(parcel, fieldHeader)
                        2 -> name = FieldMatcher.readStringField(parcel, fieldHeader)
                        3 -> type = FieldMatcher.readStringField(parcel, fieldHeader)
                        4 -> webLink = FieldMatcher.readParcelableField(parcel, fieldHeader, CommonWalletObject.CREATOR)
                        else -> FieldMatcher.skipUnknownField(parcel, fieldHeader)
                    }
                }
                FieldMatcher.validateHeader(parcel, headerEnd)
                // Arguments run in wire-id order 1 to 4 (id, name, type, webLink); the order in
                // which the locals are declared differs and has no effect.
                RouteGroup(id, name, type, webLink)
            }

            // Only id 1 carries data, so a parcel without it gives a KeyedRouteHandler whose
            // intent is null.
            5 -> {
                val headerEnd = FieldMatcher.readHeaderEnd(parcel)
                var pendingIntent: PendingIntent? = null
                while (parcel.dataPosition() < headerEnd) {
                    val fieldHeader = parcel.readInt()
                    when (fieldHeader and 0xFFFF) {
                        1 -> pendingIntent = FieldMatcher.readParcelableField(parcel, fieldHeader, PendingIntent.CREATOR)
                        else -> FieldMatcher.skipUnknownField(parcel, fieldHeader)
                    }
                }
                FieldMatcher.validateHeader(parcel, headerEnd)
                KeyedRouteHandler().apply { this.intent = pendingIntent }
            }

            // From here on most branches read bare values in a fixed order with no tags or end
            // bound, so every read must match the writer one for one. An extra or missing read
            // shifts everything after it.
            6 -> {
                val walletUser = WalletUser.CREATOR.createFromParcel(parcel)
                // A boolean is stored as an int: 0 reads as false and any other value as true.
                var isLogged = parcel.readInt() != 0
                var name = parcel.readString()
                var contact = WalletContact.CREATOR.createFromParcel(parcel)
                var screenConfig = ScreenConfig.CREATOR.createFromParcel(parcel)
                val paymentId = parcel.readString()

                // The card list is a count followed by that many enum names. A count of 2 reads
                // two strings, and a count of 0 gives an empty list. A negative count makes the
                // ArrayList constructor throw IllegalArgumentException, and a null name makes the
                // !! throw. A name that matches no CardNetwork constant makes valueOf throw.
                val listSize = parcel.readInt()
                var cards = ArrayList<CardNetwork>(listSize)
                repeat(listSize) {
                    cards.add(CardNetwork.valueOf(parcel.readString()!!))
                }
                var shipFrom = parcel.readInt() != 0
                // The string list is read after the shipFrom int and before the payload, matching
                // the argument order below.
                var sessionId = parcel.createStringArrayList()

                // The WalletPayload is read last, inside the tenth argument, and WalletState's
                // class loader is used to resolve its class.
                WalletState(
                    walletUser,
                    isLogged,
                    name,
                    contact,
                    screenConfig,
                    paymentId,
                    cards,
                    shipFrom,
                    sessionId,
                    parcel.readParcelable<WalletPayload>(WalletState::class.java.classLoader)
                )
            }

            // Kotlin evaluates arguments left to right, so the parcel is read as a code name, a
            // nested WalletState, then an optional int. The optional int sits behind a presence
            // flag. A flag of 0 gives null with no further read, while a flag of 1 followed by 42
            // gives 42.
            7 -> WalletResult(
                WalletResultCode.valueOf(parcel.readString()!!),
                WalletState.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )

            // The wrapped value is read with readParcelable, using ErrorWrapper's class loader to
            // resolve its class.
            8 -> ErrorWrapper(parcel.readParcelable(ErrorWrapper::class.java.classLoader))
            // A null read stays null. A serialized object that is not a Throwable makes the cast
            // throw ClassCastException.
            9 -> ThrowableWrapper(parcel.readSerializable() as Throwable?)
            10 -> ResultWrapper(parcel.readParcelable(ResultWrapper::class.java.classLoader))
            // Ids 1–3 are ints that stay 0 when absent, and id 4 is the text.
            11 -> {
                val headerEnd = FieldMatcher.readHeaderEnd(parcel)
                var firstValue = 0
                var secondValue = 0
                var thirdValue = 0
                var text: String? = null
                while (parcel.dataPosition() < headerEnd) {
                    val fieldHeader = parcel.readInt()
                    when (fieldHeader and 0xFFFF) {
                        1 -> firstValue = FieldMatcher.readIntField(parcel, fieldHeader)
                        2 -> secondValue = FieldMatcher.readIntField(parcel, fieldHeader)
                        3 -> thirdValue = FieldMatcher.readIntField(parcel, fieldHeader)
                        4 -> text = FieldMatcher.readStringField(parcel, fieldHeader)
                        else -> FieldMatcher.skipUnknownField(parcel, fieldHeader)
                    }
                }
                FieldMatcher.validateHeader(parcel, headerEnd)
                // ButtonOptions is constructed with 0, then l, m and n take ids 1, 2 and 3. The
                // text is passed to w_2.f before it is stored in o.
                ButtonOptions(0).apply {
                    this.l = firstValue
                    this.m = secondValue
                    this.n = thirdValue
                    w_2.f(text)
                    this.o = text
                }
            }

            // Ids 1–9 map one to one onto properties with the same names as the locals. flags
            // stays 0 and enabled stays false when their fields are absent.
            12 -> {
                val headerEnd = FieldMatcher.readHeaderEnd(parcel)
                var accountName: String? = null
                var flags = 0
                var enabled = false
                var token: String? = null
                var email: String? = null
                var phone: String? = null
                var address: String? = null
                var city: String? = null
                var postalCode: String? = null
                while (parcel.dataPosition() < headerEnd) {
                    val fieldHeader = parcel.readInt()
                    when (fieldHeader and 0xFFFF) {
                        1 -> accountName = FieldMatcher.readStringField(parcel, fieldHeader)
                        2 -> flags = FieldMatcher.readIntField(parcel, fieldHeader)
                        3 -> enabled = FieldMatcher.readBooleanField(parcel, fieldHeader)
                        4 -> token = FieldMatcher.readStringField(parcel, fieldHeader)
                        5 -> email = FieldMatcher.readStringField(parcel, fieldHeader)
                        6 -> phone = FieldMatcher.readStringField(parcel, fieldHeader)
                        7 -> address = FieldMatcher.readStringField(parcel, fieldHeader)
                        8 -> city = FieldMatcher.readStringField(parcel, fieldHeader)
                        9 -> postalCode = FieldMatcher.readStringField(parcel, fieldHeader)
                        else -> FieldMatcher.skipUnknownField(parcel, fieldHeader)
                    }
                }
                FieldMatcher.validateHeader(parcel, headerEnd)
                ParcelableState().apply {
                    this.accountName = accountName
                    this.flags = flags
                    this.enabled = enabled
                    this.token = token
                    this.email = email
                    this.phone = phone
                    this.address = address
                    this.city = city
                    this.postalCode = postalCode
                }
            }

            // Only id 2 carries data, so a parcel without it yields a BundleHolder wrapping null.
            13 -> {
                val headerEnd = FieldMatcher.readHeaderEnd(parcel)
                var bundle: Bundle? = null
                while (parcel.dataPosition() < headerEnd) {
                    val fieldHeader = parcel.readInt()
                    when (fieldHeader and 0xFFFF) {
                        2 -> bundle = FieldMatcher.readBundleField(parcel, fieldHeader)
                        else -> FieldMatcher.skipUnknownField(parcel, fieldHeader)
                    }
                }
                FieldMatcher.validateHeader(parcel, headerEnd)
                BundleHolder(bundle)
            }

            // Read order equals argument order: a status name, two booleans, a CardInfo, a
            // PaymentConfiguration behind a presence flag, a plain int, then an int behind its own
            // presence flag. A flag of 0 skips the value that would follow it.
            14 -> {
                PaymentRecord(
                    PaymentStatus.valueOf(parcel.readString()!!),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    CardInfo.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else PaymentConfiguration.CREATOR.createFromParcel(
                        parcel
                    ),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            // The int is read only to advance the position, and its value is ignored. Every call
            // returns the same PaymentNone.EMPTY instance, so no new object is built.
            15 -> {
                parcel.readInt()
                PaymentNone.EMPTY
            }

            // As in branch 9, a null read stays null, and a serialized non-Throwable makes the
            // cast throw ClassCastException.
            16 -> PaymentError(parcel.readSerializable() as Throwable?)
            17 -> PaymentMethodHolder(PaymentMethod.CREATOR.createFromParcel(parcel))
            // Two strings are read in argument order, and either one may come back null.
            18 -> StringPair(parcel.readString(), parcel.readString())
            // The nested parcelable is read before the AuthRequest, matching the argument order.
            19 -> AuthCredential(
                parcel.readParcelable(AuthCredential::class.java.classLoader),
                AuthRequest.CREATOR.createFromParcel(parcel)
            )

            // Reads two booleans, a required network name, an optional name behind a flag, two
            // counted name lists, two more booleans and a final int, in that order.
            20 -> {
                val flag1 = parcel.readInt() != 0
                val flag2 = parcel.readInt() != 0
                val cardNetwork = CardNetwork.valueOf(parcel.readString()!!)
                // A flag of 0 gives null and reads no string, while any other flag is followed by
                // a name that must match a CardNetwork constant.
                val cardNetwork2 =
                    if (parcel.readInt() == 0) null else CardNetwork.valueOf(parcel.readString()!!)


                // The first list is a count and then that many names, read the same way as in
                // branch 6.
                val listSize = parcel.readInt()
                var cards = ArrayList<CardNetwork>(listSize)
                repeat(listSize) {
                    cards.add(CardNetwork.valueOf(parcel.readString()!!))
                }


                // The second list starts right after the first one's last name, so a wrong count
                // in the first list throws off this one.
                val listSize2 = parcel.readInt()
                var cards2 = ArrayList<CardNetwork>(listSize2)
                repeat(listSize2) {
                    cards2.add(CardNetwork.valueOf(parcel.readString()!!))
                }
                // The last three values are read inside the argument list after both lists, left
                // to right: two booleans, then the int.
                AuthRequest(
                    flag1, flag2, cardNetwork, cardNetwork2, cards,
                    cards2,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt()
                )
            }

            // The parcelable is read first, then an int where any nonzero value means true.
            21 -> ParcelableHolder(
                parcel.readParcelable(ParcelableHolder::class.java.classLoader),
                parcel.readInt() != 0
            )

            // Both values are resolved with FieldVisibility's class loader, and the first read
            // fills the first argument.
            22 -> FieldVisibility(
                parcel.readParcelable(FieldVisibility::class.java.classLoader),
                parcel.readParcelable(FieldVisibility::class.java.classLoader)
            )

            // The first read is a PaymentAddress and the second a BillingAddress, whatever the
            // locals are called. A flag of 0 makes flags null, and any other flag is followed by
            // the int.
            23 -> {
                val loc = PaymentAddress.CREATOR.createFromParcel(parcel)
                val location = BillingAddress.CREATOR.createFromParcel(parcel)
                val label = parcel.readInt() != 0
                val flags = if (parcel.readInt() == 0) null else parcel.readInt()
                PaymentRequest(loc, location, label, flags)
            }

            // Reads a string, two ints and a boolean, then a counted list of CardInfo, each built
            // in turn by its creator.
            24 -> {
                val text = parcel.readString()
                val amt = parcel.readInt()
                val orderId = parcel.readInt()
                val flag1 = parcel.readInt() != 0
                val listSize = parcel.readInt()
                val intentData = ArrayList<CardInfo>(listSize)
                repeat(listSize) {
                    intentData.add(CardInfo.CREATOR.createFromParcel(parcel))
                }

                // The configuration and the options int each sit behind their own presence flag,
                // so a 0 flag means nothing else is read for that value.
                val config = if (parcel.readInt() == 0) null else PaymentConfiguration.CREATOR.createFromParcel(
                    parcel
                )
                val options = if (parcel.readInt() == 0) null else parcel.readInt()
                // The status name comes after the optional values and before the last three
                // booleans; a null name makes the !! throw.
                val accountType = PaymentStatus.valueOf(parcel.readString()!!)
                val flag2 = parcel.readInt() != 0
                val flag3 = parcel.readInt() != 0
                val flag4 = parcel.readInt() != 0
                TransactionDetails(
                    text,
                    amt,
                    orderId,
                    flag1,
                    intentData,
                    config,
                    options,
                    accountType,
                    flag2,
                    flag3,
                    flag4
                )
            }

            // If the first int is 0, no PaymentMethod is read and the next int is the boolean.
            // Otherwise the PaymentMethod's data sits between the flag and the boolean.
            25 -> {
                PaymentOption(
                    if (parcel.readInt() == 0) null else PaymentMethod.CREATOR.createFromParcel(
                        parcel
                    ), parcel.readInt() != 0
                )
            }

            else -> ParcelWithName(
                parcel.readParcelable(ParcelWithName::class.java.classLoader),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }
    }

    /**
     * Returns an array of nulls whose element type follows the same type numbers as
     * createFromParcel, so both when blocks must change together when a type is added. For type 5
     * and size 3 it returns an Array<KeyedRouteHandler?> holding three nulls, and any number
     * outside 0–25 gives an array of ParcelWithName.
     */
    override fun newArray(size: Int): Array<out Any?> {
        return when (type) {
            0 -> arrayOfNulls<NavArgKeys>(size)
            1 -> arrayOfNulls<AnalyticsOverviewDtoCompanion>(size)
            2 -> arrayOfNulls<RouteHandler>(size)
            3 -> arrayOfNulls<MaskedWallet>(size)
            4 -> arrayOfNulls<RouteGroup>(size)
            5 -> arrayOfNulls<KeyedRouteHandler>(size)
            6 -> arrayOfNulls<WalletState>(size)
            7 -> arrayOfNulls<WalletResult>(size)
            8 -> arrayOfNulls<ErrorWrapper>(size)
            9 -> arrayOfNulls<ThrowableWrapper>(size)
            10 -> arrayOfNulls<ResultWrapper>(size)
            11 -> arrayOfNulls<ButtonOptions>(size)
            12 -> arrayOfNulls<ParcelableState>(size)
            13 -> arrayOfNulls<BundleHolder>(size)
            14 -> arrayOfNulls<PaymentRecord>(size)
            15 -> arrayOfNulls<PaymentNone>(size)
            16 -> arrayOfNulls<PaymentError>(size)
            17 -> arrayOfNulls<PaymentMethodHolder>(size)
            18 -> arrayOfNulls<StringPair>(size)
            19 -> arrayOfNulls<AuthCredential>(size)
            20 -> arrayOfNulls<AuthRequest>(size)
            21 -> arrayOfNulls<ParcelableHolder>(size)
            22 -> arrayOfNulls<FieldVisibility>(size)
            23 -> arrayOfNulls<PaymentRequest>(size)
            24 -> arrayOfNulls<TransactionDetails>(size)
            25 -> arrayOfNulls<PaymentOption>(size)
            else->arrayOfNulls<ParcelWithName>(size)
        }
    }
}
