/*
 * Rebuilds objects of many different types from a Parcel, with the type chosen by the integer kind
 * given at construction. createFromParcel branches on kind. Kinds 0, 1, 2, 3 and 15 read tagged
 * fields in a loop bounded by a value from b_2.K0. The other kinds read values in a fixed order
 * that must match the order in which they were written. newArray uses the same kind-to-type
 * mapping to make typed arrays of nulls, and any kind outside 0 to 28 falls to the InfoCard branch
 * in both methods, so both when blocks must change together when a kind is added.
 */
package lorrirex

import Z4.b_2
import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import android.os.WorkSource
import app.account.Account
import app.account.AccountEntry
import app.content.ContentItem
import app.extra.ExtraInfo
import app.model.Attachment
import app.model.Details
import app.model.Options
import app.model.Payload
import app.model.Reference
import app.model.Summary
import app.navigation.NavHost
import app.state.ErrorState
import app.state.FailureState
import app.state.FinishedState
import app.state.InitialState
import app.state.LabelFormState
import app.state.PayloadState
import app.state.PendingState
import app.state.ReferenceFormState
import app.state.TextFormState
import app.ui.AttachmentScreen
import app.ui.ClosedScreen
import app.ui.ContentErrorScreen
import app.ui.ContentScreen
import app.ui.Destination
import app.ui.DetailsEditScreen
import app.ui.DetailsOptions
import app.ui.DetailsScreen
import app.ui.EmptyScreen
import app.ui.EntryExtras
import app.ui.EntryInfo
import app.ui.EntryScreen
import app.ui.EntryType
import app.ui.InfoCard
import app.ui.MessageScreen
import app.ui.NavigationScreen
import app.ui.Origin
import app.ui.PayloadScreen
import app.ui.SummaryScreen
import app.util.StringHelper
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.model.LatLng
import lorrirex.a_2
import lorrirex.g_2

/** Shared creator; [kind] selects which parcelable type is read and which array type is made. */
class TypedParcelCreator(val kind: Int) : Parcelable.Creator<Any> {
  /**
   * Reads one object whose type depends on kind, starting at the current parcel position. A caller
   * reading further values after it depends on the branch reading exactly what was written, no
   * more and no less.
   */
  override fun createFromParcel(parcel: Parcel): Any {
    when (kind) {
      0 -> {
        // headerEnd is the position the field loop below runs up to, and it is also passed to
        // b_2.G once the loop ends.
        val headerEnd: Int = b_2.K0(parcel)
        // Each var holds the value that is kept when its field id never appears. For example,
        // priority stays 102 and maxUpdates stays Int.MAX_VALUE if ids 1 and 6 are missing.
        var interval: Long = 3600000
        var minUpdateIntervalMillis: Long = 600000
        var minUpdateDistanceMeters = 0.0f
        var maxUpdateDelayMillis = Long.MAX_VALUE
        var durationMillis = Long.MAX_VALUE
        var maxUpdates = Int.MAX_VALUE
        var maxUpdateAgeMillis: Long = 0
        var hideFromAppOps = false
        var isOnlyBackgroundMillis = -1L
        var quality = false
        var identity: n4.l? = null
        var throttleBehavior = 0
        var impersonation = 0
        var priority = 102
        var workSource: WorkSource? = WorkSource()
        // Fields are read by id until the end of the object is reached.
        while (parcel.dataPosition() < headerEnd) {
          // The whole header, not just the id, is passed unchanged to every reader call below.
          val header: Int = parcel.readInt()
          // toChar keeps only the low 16 bits of the header, and those bits pick the field. A
          // header of 0x00080002 therefore selects id 2 and sets interval.
          when (header.toChar()) {
            1.toChar() -> {
              priority = b_2.n0(parcel, header)
            }

            2.toChar() -> {
              interval = b_2.o0(parcel, header)
            }

            3.toChar() -> {
              minUpdateIntervalMillis = b_2.o0(parcel, header)
            }

            5.toChar() -> {
              durationMillis = b_2.o0(parcel, header)
            }

            6.toChar() -> {
              maxUpdates = b_2.n0(parcel, header)
            }

            7.toChar() -> {
              // The size argument 4 equals the byte width of the float read on the next line; kind
              // 15 passes 8 before reading doubles.
              b_2.L0(parcel, header, 4)
              minUpdateDistanceMeters = parcel.readFloat()
            }

            8.toChar() -> {
              maxUpdateAgeMillis = b_2.o0(parcel, header)
            }

            9.toChar() -> {
              hideFromAppOps = b_2.l0(parcel, header)
            }

            10.toChar() -> {
              maxUpdateDelayMillis = b_2.o0(parcel, header)
            }

            11.toChar() -> {
              isOnlyBackgroundMillis = b_2.o0(parcel, header)
            }

            12.toChar() -> {
              impersonation = b_2.n0(parcel, header)
            }

            13.toChar() -> {
              throttleBehavior = b_2.n0(parcel, header)
            }

            15.toChar() -> {
              quality = b_2.l0(parcel, header)
            }

            16.toChar() -> {
              // workSource starts as an empty WorkSource rather than null, so an absent id 16
              // still gives a non-null value. A present id 16 replaces it with whatever b_2.x
              // returns, cast to WorkSource?.
              workSource =
                    b_2.x(parcel, header, WorkSource.CREATOR) as WorkSource?
            }

            17.toChar() -> {
              // identity stays null unless id 17 is present.
              identity =
                    b_2.x(parcel, header, n4.l.CREATOR) as n4.l?
            }

            else -> {
              // Ids with no case here, including 4 and 14, go to b_2.F0 with their header and set
              // nothing. The loop then carries on with the next header.
              b_2.F0(parcel, header)
            }
          }
        }
        // Called only after the loop has reached headerEnd, with the same value the loop compared
        // against.
        b_2.G(parcel, headerEnd)
        // Arguments follow the constructor's order, not field-id order; for example,
        // maxUpdateAgeMillis (id 8) is fourth. Changing one order without the other would silently
        // swap values of the same type.
        return LocationRequest(
            priority,
            interval,
            minUpdateIntervalMillis,
            maxUpdateAgeMillis,
            durationMillis,
            maxUpdateDelayMillis,
            maxUpdates,
            minUpdateDistanceMeters,
            hideFromAppOps,
            isOnlyBackgroundMillis,
            impersonation,
            throttleBehavior,
            quality,
            workSource,
            identity
        )
      }
      1 -> {
        val headerEnd: Int = b_2.K0(parcel)
        // locations starts from LocationResult.m and keeps that value when id 1 is absent.
        var locations: List<*>? = LocationResult.m
        while (parcel.dataPosition() < headerEnd) {
          val header: Int = parcel.readInt()
          when (header.toChar()) {
            1.toChar() -> {
              // Id 1 replaces the default with the list b_2.B returns for Location.CREATOR.
              locations =
                    b_2.B(parcel, header, Location.CREATOR)
            }

            else -> {
              b_2.F0(parcel, header)
            }
          }
        }
        b_2.G(parcel, headerEnd)
        // The cast to List<Location>? is unchecked, so an element of another type is not caught
        // here.
        return LocationResult(
              locations as List<Location>?
        )
      }
      2 -> {
        val headerEnd: Int = b_2.K0(parcel)
        // Defaults differ from kind 0: the two Long fields start at -1 and the two Int fields
        // start at 1.
        var durationMillis = -1L
        var minUpdateDistanceMeters = -1L
        var maxUpdateAgeMillis = 1
        var minUpdateIntervalMillis = 1
        while (parcel.dataPosition() < headerEnd) {
          val header: Int = parcel.readInt()
          when (header.toChar()) {
            1.toChar() -> {
              // Ids 1 and 2 fill the Int values; ids 3 and 4 fill the Long values.
              maxUpdateAgeMillis = b_2.n0(parcel, header)
            }

            2.toChar() -> {
              minUpdateIntervalMillis = b_2.n0(parcel, header)
            }

            3.toChar() -> {
              durationMillis = b_2.o0(parcel, header)
            }

            4.toChar() -> {
              minUpdateDistanceMeters = b_2.o0(parcel, header)
            }

            else -> {
              b_2.F0(parcel, header)
            }
          }
        }
        b_2.G(parcel, headerEnd)
        // g_2 receives the four values in field-id order 1 to 4.
        return g_2(
            maxUpdateAgeMillis,
            minUpdateIntervalMillis,
            durationMillis,
            minUpdateDistanceMeters
        )
      }
      3 -> {
        val headerEnd: Int = b_2.K0(parcel)
        // Same tagged shape as kind 0 with fewer fields: ids 1 to 7 and 9, while id 8 goes to the
        // else branch.
        var workSource: WorkSource? = WorkSource()
        var identity: n4.l? = null
        var quality = 0
        var hideFromAppOps = false
        var throttleBehavior = 0
        var durationMillis = Long.MAX_VALUE
        var intervalMillis = Long.MAX_VALUE
        // maxUpdateDistanceMeters starts at 102 and is filled by id 3 as an Int.
        var maxUpdateDistanceMeters = 102
        while (parcel.dataPosition() < headerEnd) {
          val header: Int = parcel.readInt()
          when (header.toChar()) {
            1.toChar() -> {
              durationMillis = b_2.o0(parcel, header)
            }

            2.toChar() -> {
              quality = b_2.n0(parcel, header)
            }

            3.toChar() -> {
              maxUpdateDistanceMeters = b_2.n0(parcel, header)
            }

            4.toChar() -> {
              intervalMillis = b_2.o0(parcel, header)
            }

            5.toChar() -> {
              hideFromAppOps = b_2.l0(parcel, header)
            }

            6.toChar() -> {
              workSource =
                    b_2.x(parcel, header, WorkSource.CREATOR) as WorkSource?
            }

            7.toChar() -> {
              throttleBehavior = b_2.n0(parcel, header)
            }

            9.toChar() -> {
              identity =
                    b_2.x(parcel, header, n4.l.CREATOR) as n4.l?
            }

            else -> {
              b_2.F0(parcel, header)
            }
          }
        }
        b_2.G(parcel, headerEnd)
        // Arguments follow id order except that throttleBehavior (id 7) comes before workSource
        // (id 6) and identity (id 9) is last.
        return a_2(
            durationMillis,
            quality,
            maxUpdateDistanceMeters,
            intervalMillis,
            hideFromAppOps,
            throttleBehavior,
            workSource,
            identity
        )
      }
      4 -> {
        // Account is read first through its own CREATOR, then one string. The string therefore has
        // to follow all of Account's data.
        return AccountEntry(
            Account.CREATOR.createFromParcel(
                parcel
            ), parcel.readString()
        )
      }
      5 -> {
        return Account(parcel.readString())
      }
      6 -> {
        // The int is read and dropped so the position moves past it. InitialState is a single
        // object, so nothing else is needed.
        parcel.readInt()
        return InitialState
      }
      7 -> {
        // Read with this class's class loader. A null value stays null, while a value of another
        // type fails the cast to Payload?.
        return PayloadState(parcel.readParcelable<Parcelable>(PayloadState::class.java.classLoader) as Payload?)
      }
      8 -> {
        // readSerializable may return null, and the non-null cast then throws, so FailureState is
        // never built with a null error.
        return FailureState(parcel.readSerializable() as Throwable)
      }
      9 -> {
        // Layout: two strings, a flag stored as an int where any nonzero value is true, a sized
        // set, a second flag, a Reference and an optional Int.
        val firstText: String? = parcel.readString()
        val secondText: String? = parcel.readString()
        val firstFlag: Boolean = parcel.readInt() != 0
        val size: Int = parcel.readInt()
        // A negative size makes LinkedHashSet throw IllegalArgumentException; size 0 skips the
        // loop entirely.
        val items: MutableSet<Any?> = LinkedHashSet<Any?>(size)
        var i = 0
        // The loop ends only when readSetElement returns a value equal to size, so it relies on
        // that call returning the next index. LinkedHashSet keeps read order and drops duplicates,
        // so the set can end up smaller than size.
        while (i != size) {
          i = StringHelper.readSetElement(parcel, items, i, 1)
        }
        val secondFlag: Boolean = parcel.readInt() != 0
        val reference: Reference? =
          parcel.readParcelable<Parcelable>(ReferenceFormState::class.java.classLoader) as Reference?
        val number: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
        return ReferenceFormState(
            firstText, secondText, firstFlag, items, secondFlag, reference, number
        )
      }
      10 -> {
        // Same layout as kind 9, except a third string takes the place of the Reference.
        val firstText: String? = parcel.readString()
        val secondText: String? = parcel.readString()
        val firstFlag: Boolean = parcel.readInt() != 0
        val size: Int = parcel.readInt()
        val items: MutableSet<Any?> = LinkedHashSet<Any?>(size)
        var i = 0
        while (i != size) {
          i = StringHelper.readSetElement(parcel, items, i, 1)
        }
        val secondFlag: Boolean = parcel.readInt() != 0
        val thirdText: String? = parcel.readString()
        val number: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
        return TextFormState(
            firstText,
            secondText,
            firstFlag,
            items,
            secondFlag,
            thirdText,
            number
        )
      }
      11 -> {
        // Layout is identical to kind 10; only the resulting type differs, so a parcel written for
        // one would also read as the other.
        val firstText: String? = parcel.readString()
        val secondText: String? = parcel.readString()
        val firstFlag: Boolean = parcel.readInt() != 0
        val size: Int = parcel.readInt()
        val items: MutableSet<Any?> = LinkedHashSet<Any?>(size)
        var i = 0
        while (i != size) {
          i = StringHelper.readSetElement(parcel, items, i, 1)
        }
        val secondFlag: Boolean = parcel.readInt() != 0
        val thirdText: String? = parcel.readString()
        val number: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
        return LabelFormState(
            firstText,
            secondText,
            firstFlag,
            items,
            secondFlag,
            thirdText,
            number
        )
      }
      12 -> {
        // Read and dropped as in kind 6; PendingState needs no data.
        parcel.readInt()
        return PendingState
      }
      13 -> {
        // Read and dropped as in kind 6; FinishedState needs no data.
        parcel.readInt()
        return FinishedState
      }
      14 -> {
        // As in kind 8, a null Throwable fails the cast and throws.
        return ErrorState(parcel.readSerializable() as Throwable)
      }
      15 -> {
        // Only ids 2 and 3 are stored, and both default to 0.0, so a parcel lacking them yields
        // LatLng(0.0, 0.0).
        val headerEnd: Int = b_2.K0(parcel)
        var latitude = 0.0
        var longitude = 0.0
        while (parcel.dataPosition() < headerEnd) {
          val header: Int = parcel.readInt()
          when (header.toChar()) {
            2.toChar() -> {
              // 8 equals the byte width of the double read next.
              b_2.L0(parcel, header, 8)
              latitude = parcel.readDouble()
            }

            3.toChar() -> {
              b_2.L0(parcel, header, 8)
              longitude = parcel.readDouble()
            }

            else -> {
              b_2.F0(parcel, header)
            }
          }
        }
        b_2.G(parcel, headerEnd)
        return LatLng(
            latitude, longitude
        )
      }
      16 -> {
        // Read and dropped; ClosedScreen carries no data.
        parcel.readInt()
        return ClosedScreen
      }
      17 -> {
        // Read and dropped; EmptyScreen carries no data.
        parcel.readInt()
        return EmptyScreen
      }
      18 -> {
        return MessageScreen(
            parcel.readString()
        )
      }
      19 -> {
        // Two parcelables are read with the same class loader, Payload first and then Destination.
        return PayloadScreen(
            parcel.readParcelable<Parcelable>(
                PayloadScreen::class.java.classLoader
            ) as Payload?,
            parcel.readParcelable<Parcelable>(PayloadScreen::class.java.classLoader) as Destination?
        )
      }
      20 -> {
        // ExtraInfo is preceded by a presence int, 0 meaning null. DetailsOptions has no marker
        // and is read directly through its CREATOR, so its data must always be present.
        return DetailsScreen(
            parcel.readParcelable<Parcelable>(
                DetailsScreen::class.java.classLoader
            ) as Origin?,
            if (parcel.readInt() == 0) null else ExtraInfo.CREATOR.createFromParcel(
                parcel
            ),
            parcel.readParcelable<Parcelable>(DetailsScreen::class.java.classLoader) as Details?,
            parcel.readParcelable<Parcelable>(DetailsScreen::class.java.classLoader) as Options?,
            DetailsOptions.CREATOR.createFromParcel(parcel)
        )
      }
      21 -> {
        // The string comes before the Attachment, so swapping the write order would break both
        // values.
        return AttachmentScreen(
            parcel.readString(),
            parcel.readParcelable<Parcelable>(
                AttachmentScreen::class.java.classLoader
            ) as Attachment?
        )
      }
      22 -> {
        // A zero int means no EntryType; otherwise a name string follows. valueOf then throws
        // IllegalArgumentException for an unknown name, and !! throws if the string is null. The
        // Long uses the same 0-or-value marker before its readLong.
        return EntryInfo(
            if (parcel.readInt() == 0) null else EntryType.valueOf(
                parcel.readString()!!
            ),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else java.lang.Long.valueOf(parcel.readLong()),
            parcel.readString(),
            EntryExtras.CREATOR.createFromParcel(parcel)
        )
      }
      23 -> {
        // Same start as DetailsScreen: Origin and optional ExtraInfo. EntryInfo then follows
        // inline through its CREATOR with no marker.
        return EntryScreen(
            parcel.readParcelable<Parcelable>(
                EntryScreen::class.java.classLoader
            ) as Origin?,
            if (parcel.readInt() == 0) null else ExtraInfo.CREATOR.createFromParcel(
                parcel
            ),
            EntryInfo.CREATOR.createFromParcel(parcel)
        )
      }
      24 -> {
        // Same first four values as kind 20, but it ends with one Boolean stored as an int instead
        // of DetailsOptions.
        return DetailsEditScreen(
            parcel.readParcelable<Parcelable>(
                DetailsEditScreen::class.java.classLoader
            ) as Origin?,
            if (parcel.readInt() == 0) null else ExtraInfo.CREATOR.createFromParcel(
                parcel
            ),
            parcel.readParcelable<Parcelable>(DetailsEditScreen::class.java.classLoader) as Details?,
            parcel.readParcelable<Parcelable>(DetailsEditScreen::class.java.classLoader) as Options?,
            parcel.readInt() != 0
        )
      }
      25 -> {
        // Same Origin and ExtraInfo prefix, followed by a Summary and an Options, both through the
        // class loader.
        return SummaryScreen(
            parcel.readParcelable<Parcelable>(
                SummaryScreen::class.java.classLoader
            ) as Origin?,
            if (parcel.readInt() == 0) null else ExtraInfo.CREATOR.createFromParcel(
                parcel
            ),
            parcel.readParcelable<Parcelable>(SummaryScreen::class.java.classLoader) as Summary?,
            parcel.readParcelable<Parcelable>(SummaryScreen::class.java.classLoader) as Options?
        )
      }
      26 -> {
        // NavHost is read first through its CREATOR with no presence marker. The optional Int, the
        // flag and the set then follow, as in kind 9.
        val navHost: NavHost =
          NavHost.CREATOR.createFromParcel(parcel)
        val number: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
        val flag: Boolean = parcel.readInt() != 0
        val size: Int = parcel.readInt()
        val items: MutableSet<Any?> = LinkedHashSet<Any?>(size)
        var i = 0
        while (i != size) {
          i = StringHelper.readSetElement(parcel, items, i, 1)
        }
        return NavigationScreen(
            navHost,
            number,
            flag,
            items
        )
      }
      27 -> {
        // The error comes first and, as in kind 8, a null value throws at the cast.
        val error: Throwable = parcel.readSerializable() as Throwable
        val content: ContentItem? =
          parcel.readParcelable<Parcelable>(ContentErrorScreen::class.java.classLoader) as ContentItem?
        val list: ArrayList<Parcelable?>?
        if (parcel.readInt() == 0) {
          // A zero int marks a null list, which is distinct from an empty list: an empty list has
          // a nonzero marker followed by size 0.
          list = null
        } else {
          // Size is read only when the marker is nonzero. A negative size makes ArrayList throw
          // IllegalArgumentException.
          val size: Int = parcel.readInt()
          val items: ArrayList<Parcelable?> =
            ArrayList<Parcelable?>(size)
          for (i in 0 until size) {
            // Each element may be null, and elements keep their written order.
            items.add(
                parcel.readParcelable<Parcelable>(ContentErrorScreen::class.java.classLoader) as Parcelable?
            )
          }
          list = items
        }
        return ContentErrorScreen(
            error,
            content,
            list
        )
      }
      28 -> {
        // Same list format as kind 27, without the leading error.
        val content: ContentItem? =
          parcel.readParcelable<Parcelable>(ContentScreen::class.java.classLoader) as ContentItem?
        val list: ArrayList<Parcelable?>?
        if (parcel.readInt() == 0) {
          list = null
        } else {
          val size: Int = parcel.readInt()
          val items: ArrayList<Parcelable?> =
            ArrayList<Parcelable?>(size)
          for (i in 0 until size) {
            items.add(
                parcel.readParcelable<Parcelable>(ContentScreen::class.java.classLoader) as Parcelable?
            )
          }
          list = items
        }
        return ContentScreen(
            content,
            list
        )
      }
      else -> {
        // Any kind not 0 to 28, including negative values, reads six strings in order.
        return InfoCard(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )
      }
    }
  }

  /**
   * Returns an array of nulls of the type createFromParcel builds for the same kind; for example,
   * kind 19 gives an array of PayloadScreen. A negative size throws NegativeArraySizeException.
   */
  override fun newArray(size: Int): Array<Any?> {
    when (kind) {
      0 -> {
        // JVM arrays are covariant, so the cast to Array<Any?> succeeds, but storing a value of
        // another type into the array later throws ArrayStoreException.
        return arrayOfNulls<LocationRequest>(size) as Array<Any?>
      }
      1 -> {
        return arrayOfNulls<LocationResult>(size) as Array<Any?>
      }
      2 -> {
        return arrayOfNulls<g_2>(size) as Array<Any?>
      }
      3 -> {
        return arrayOfNulls<a_2>(size) as Array<Any?>
      }
      4 -> {
        return arrayOfNulls<AccountEntry>(size) as Array<Any?>
      }
      5 -> {
        return arrayOfNulls<Account>(size) as Array<Any?>
      }
      6 -> {
        return arrayOfNulls<InitialState>(size) as Array<Any?>
      }
      7 -> {
        return arrayOfNulls<PayloadState>(size) as Array<Any?>
      }
      8 -> {
        return arrayOfNulls<FailureState>(size) as Array<Any?>
      }
      9 -> {
        return arrayOfNulls<ReferenceFormState>(size) as Array<Any?>
      }
      10 -> {
        return arrayOfNulls<TextFormState>(size) as Array<Any?>
      }
      11 -> {
        return arrayOfNulls<LabelFormState>(size) as Array<Any?>
      }
      12 -> {
        return arrayOfNulls<PendingState>(size) as Array<Any?>
      }
      13 -> {
        return arrayOfNulls<FinishedState>(size) as Array<Any?>
      }
      14 -> {
        return arrayOfNulls<ErrorState>(size) as Array<Any?>
      }
      15 -> {
        return arrayOfNulls<LatLng>(size) as Array<Any?>
      }
      16 -> {
        return arrayOfNulls<ClosedScreen>(size) as Array<Any?>
      }
      17 -> {
        return arrayOfNulls<EmptyScreen>(size) as Array<Any?>
      }
      18 -> {
        return arrayOfNulls<MessageScreen>(size) as Array<Any?>
      }
      19 -> {
        return arrayOfNulls<PayloadScreen>(size) as Array<Any?>
      }
      20 -> {
        return arrayOfNulls<DetailsScreen>(size) as Array<Any?>
      }
      21 -> {
        return arrayOfNulls<AttachmentScreen>(size) as Array<Any?>
      }
      22 -> {
        return arrayOfNulls<EntryInfo>(size) as Array<Any?>
      }
      23 -> {
        return arrayOfNulls<EntryScreen>(size) as Array<Any?>
      }
      24 -> {
        return arrayOfNulls<DetailsEditScreen>(size) as Array<Any?>
      }
      25 -> {
        return arrayOfNulls<SummaryScreen>(size) as Array<Any?>
      }
      26 -> {
        return arrayOfNulls<NavigationScreen>(size) as Array<Any?>
      }
      27 -> {
        return arrayOfNulls<ContentErrorScreen>(size) as Array<Any?>
      }
      28 -> {
        return arrayOfNulls<ContentScreen>(size) as Array<Any?>
      }
      else -> {
        // This default matches createFromParcel's else branch, so unknown kinds stay consistent
        // across both methods.
        return arrayOfNulls<InfoCard>(size) as Array<Any?>
      }
    }
  }
}
