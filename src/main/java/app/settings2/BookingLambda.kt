/*
 * Holds two captured values and an integer kind, and its three-argument invoke uses kind to choose
 * what to do. Kinds 0 to 7, 10 and 11 draw Compose UI: request rows, a review submit button,
 * package loading and error screens, booking cards, terms cards, review cards, a note field, a
 * two-slot layout, address fields and an icon. Kinds 8, 9 and 12 instead set a typeface span,
 * append a navigation route argument and measure content during a transition. Any other kind
 * builds an indication value. What first and second must hold depends on kind, so the
 * constructor's values must match its kind or the casts in invoke throw ClassCastException.
 */
package app.settings2

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.text.Spannable
import android.text.Spanned
import android.text.style.TypefaceSpan
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.Image
import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.navigation.CollectionNavType
import androidx.navigation.NavType
import app.address.AddressInput
import app.address.AddressScreenState
import app.context.AppContextHolder
import app.data.Booking
import app.data.RequestSummary
import app.data.Review
import app.icons.IconSpec
import app.navigation.RoutePathBuilder
import app.model.AgreementReview
import app.model.AgreementTerms
import app.tasks3.BookingActionLabels
import app.tasks3.ErrorState
import app.tasks3.IdleState
import app.tasks3.LoadingState
import app.tasks3.MediaParts
import app.tasks3.PackageLabels
import app.tasks3.PackagesState
import app.tasks3.PackagesViewModel
import app.tasks3.ReviewFieldParts
import app.tasks3.TaskCompHolder
import app.tasks3.TasksViewModel
import app.theme.Dimens
import app.theme.statusColor
import app.ui.AddressFields
import app.ui.ErrorScreen
import app.ui.LoadingScreen
import app.ui.RemoteImage
import app.ui.TwoSlotLayout
import app.ui.displayDate
import app.util.resolveMediaUrl
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import graphics.draw.d0_2

/**
 * Arity 3 matches invoke; composable kinds receive (argument, Composer, changed flags), and the
 * other kinds use the three parameters as plain values.
 */
class BookingLambda(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
    @JvmField val second: Any?
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    // A composable lambda compiles to a Function3 taking its argument, the Composer and the changed flags.
    @Suppress("UNCHECKED_CAST")
    private fun <T, R> asComposable(block: @Composable (T) -> R): Function3<T, Composer, Int, R> =
        block as Function3<T, Composer, Int, R>

    // Reads a string from the app context, falling back to the given text.
    private fun appString(id: Int, fallback: String): String {
        // Without a held context, the English fallback is returned, e.g. appString(id,
        // "Completed") gives "Completed".
        val context = AppContextHolder.context ?: return fallback
        // getString throws when the id has no resource; every Throwable is caught, so the fallback
        // is used then too.
        return try {
            context.getString(id)
        } catch (e: Throwable) {
            fallback
        }
    }

    /**
     * Kind 4: first is the AgreementTerms to show and second the PackagesViewModel; p2 must be the
     * Composer and p3 a Number of changed flags, as in every composable kind.
     */
    private fun termsCard(p1: Any?, p2: Any?, p3: Any?): Any? = asComposable<Any?, Unit> {
        val terms = first as AgreementTerms
        Row(
            modifier = Modifier.padding(14.dp).fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1 gives the text column all the width the button does not need, so long
            // titles wrap instead of pushing the button off the row.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = terms.title,
                    style = MaterialTheme.typography.titleSmall
                )
                // The price is formatted from currency and amount first, then placed with the unit
                // into a format string resource.
                Text(
                    text = stringResource(
                        2131887908,
                        TaskCompHolder.formatPrice(terms.currency, terms.price),
                        terms.unit
                    ),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            // Tapping hands this exact terms object to the view model's choose.
            Button(
                onClick = { (second as PackagesViewModel).choose(terms) },
                content = PackageLabels.choose
            )
        }
    }.invoke(p1, p2 as Composer, (p3 as Number).toInt())

    /**
     * Kind 5: first is the Review, and second must be a Context, because video tiles start an
     * activity from it.
     */
    private fun reviewCard(p1: Any?, p2: Any?, p3: Any?): Any? = asComposable<Any?, Unit> {
        val review = first as Review
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            Text(
                text = stringResource(2131889470),
                style = MaterialTheme.typography.titleMedium
            )
            val rating = review.rating
            // A missing rating hides the line; toInt drops any fraction, so a rating of 4.7 would
            // show as 4/5.
            if (rating != null) {
                Text(
                    text = stringResource(2131888426) + ": " + rating.toInt() + "/5",
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            // A blank comment is treated the same as no comment.
            val comment = review.comment?.takeIf { it.isNotBlank() }
            if (comment != null) {
                Text(
                    text = comment,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            val mediaUrls = review.mediaUrls
            // The media row is built only when there is at least one URL; it scrolls sideways so
            // many thumbnails keep their 104 dp size.
            if (mediaUrls.isNotEmpty()) {
                Row(
                    modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    for (url in mediaUrls) {
                        val resolved = resolveMediaUrl(url)
                        // The kind of media is judged from the raw URL with its query removed and
                        // lowercased, so "clip.MOV?x=1" becomes "clip.mov" and counts as video.
                        val path = url.substringBefore('?').lowercase(Locale.ROOT)
                        // Anything that does not end in .mp4 or .mov is drawn as an image from the
                        // resolved URL.
                        if (!path.endsWith(".mp4") && !path.endsWith(".mov")) {
                            RemoteImage(
                                resolved,
                                stringResource(2131888415),
                                Modifier.size(104.dp).clip(MaterialTheme.shapes.small),
                                null
                            )
                            // Skips the video tile for this URL, so each URL yields exactly one
                            // tile.
                            continue
                        }
                        // Video tiles show a thumbnail and, when tapped, open the resolved URL
                        // with an ACTION_VIEW intent.
                        Surface(
                            modifier = Modifier.size(104.dp).clickable {
                                (second as Context).startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(resolved)))
                            },
                            shape = MaterialTheme.shapes.small,
                            color = MaterialTheme.colorScheme.secondaryContainer,
                            content = MediaParts.videoThumbnail
                        )
                    }
                }
            }
        }
    }.invoke(p1, p2 as Composer, (p3 as Number).toInt())

    /**
     * Kind 9: run once per route argument, where p1 is the argument's index in the serializer
     * descriptor, p2 its name and p3 its NavType; first maps names to encoded values and second
     * collects path and query text.
     */
    @Suppress("UNCHECKED_CAST")
    private fun appendRouteArgument(p1: Any?, p2: Any?, p3: Any?): Any {
        val index = (p1 as Number).toInt()
        val argName = p2 as String
        val navType = p3 as NavType<*>
        // The !! throws NullPointerException when the map has no entry for this argument name.
        val values = (first as Map<String, List<String>>)[argName]!!
        val builder = second as RoutePathBuilder
        // Required non-collection arguments go into the path, the rest into the query.
        val isPath = navType !is CollectionNavType<*> && !builder.serializer.descriptor.isElementOptional(index)
        if (isPath) {
            // A path argument needs exactly one value; zero or two values throw
            // IllegalArgumentException.
            if (values.size != 1) {
                throw IllegalArgumentException(
                    "Expected one value for argument " + argName + ", found " + values.size + "values instead."
                )
            }
            // Each path value adds one segment, e.g. path "detail" with value "42" becomes
            // "detail/42".
            builder.path = builder.path + "/" + values.single()
        } else {
            for (value in values) {
                // The first query pair gets "?" and later ones "&", so a list argument tags with
                // values a and b adds "?tags=a&tags=b"; values are appended without further
                // encoding.
                val separator = if (builder.query.length == 0) "?" else "&"
                builder.query = builder.query + separator + argName + "=" + value
            }
        }
        // Returns Unit so the lambda fits the Function3 result type.
        return Unit
    }

    /**
     * Kind 10: first supplies query, label and error, and second supplies the current suggestion
     * list for the address fields.
     */
    private fun addressContent(p1: Any?, p2: Any?, p3: Any?): Any? = asComposable<Any?, Unit> {
        val input = first as AddressInput
        AddressFields(input.query, (second as AddressScreenState).suggestions, input.label, input.error, null)
    }.invoke(p1, p2 as Composer, (p3 as Number).toInt())

    /**
     * Kind 11: first is the IconSpec giving label and tint, second the Painter to draw, stretched
     * to fill both dimensions.
     */
    private fun iconContent(p1: Any?, p2: Any?, p3: Any?): Any? = asComposable<Any?, Unit> {
        val icon = first as IconSpec
        Image(
            painter = second as Painter,
            contentDescription = stringResource(icon.labelRes),
            modifier = Modifier.fillMaxWidth().fillMaxHeight(),
            colorFilter = icon.tint
        )
    }.invoke(p1, p2 as Composer, (p3 as Number).toInt())

    /**
     * Kind 12: a measure block where p1 is the scope, p2 the child and p3 the constraints; first
     * is a predicate over transition states and second the Transition.
     */
    @Suppress("UNCHECKED_CAST")
    private fun measureAnimated(p1: Any?, p2: Any?, p3: Any?): Any {
        val scope = p1 as MeasureScope
        // The child is measured once with the incoming constraints, whichever branch reports its
        // size.
        val placeable = (p2 as Measurable).measure(p3 as Constraints)
        // While looking ahead, content that will be hidden takes no space.
        val size = if (scope.isLookingAhead) {
            val target = (second as Transition<*>).targetState
            if (!(first as (Any?) -> Boolean)(target)) {
                IntSize.Zero
            } else {
                IntSize(placeable.width, placeable.height)
            }
        } else {
            // The main pass always reports the measured size, so only the lookahead layout sees
            // the collapse to zero.
            IntSize(placeable.width, placeable.height)
        }
        return scope.layout(size.width, size.height) {
            // The child is placed at the origin even when the reported size is zero.
            placeable.place(0, 0)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Dispatches on kind; each branch casts first, second and p1 to p3 to the types it needs.
        return when (kind) {
            // Kind 0: first is the RequestSummary, and second is the shared state holding the
            // selected request.
            0 -> asComposable<Any?, Unit> {
                val request = first as RequestSummary
                Row(
                    modifier = Modifier.padding(12.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(modifier = Modifier.weight(1f)) {
                        // A null title or null details falls back to a string resource.
                        Text(
                            text = request.title ?: stringResource(2131888576),
                            style = MaterialTheme.typography.bodyMedium
                        )
                        Text(
                            text = request.details ?: stringResource(2131888577),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall
                        )
                        val dateTime = request.dateTime
                        var formatted: String? = null
                        // Parsing is tried as an offset date-time, then as an Instant, and if both
                        // fail the raw text is shown; a blank but non-null value skips parsing and
                        // is passed through as it is.
                        if (dateTime != null && !dateTime.isBlank()) {
                            // The pattern uses the device locale, and both parse paths convert to
                            // the system time zone before formatting.
                            val formatter = DateTimeFormatter.ofPattern("MMM d, yyyy h:mm a", Locale.getDefault())
                            formatted = try {
                                OffsetDateTime.parse(dateTime).atZoneSameInstant(ZoneId.systemDefault())
                                    .format(formatter)
                            } catch (e: DateTimeParseException) {
                                try {
                                    Instant.parse(dateTime).atZone(ZoneId.systemDefault()).format(formatter)
                                } catch (ignored: Exception) {
                                    dateTime
                                }
                            }
                        }
                        val shownDate = formatted ?: dateTime
                        if (shownDate != null) {
                            Text(
                                text = stringResource(2131888557, shownDate),
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                        // Only an explicit true marks the request as done; null counts as not
                        // done.
                        if (request.done == true) {
                            Text(
                                text = stringResource(2131888574),
                                color = MaterialTheme.colorScheme.primary,
                                style = MaterialTheme.typography.labelSmall
                            )
                        }
                    }
                    // The select button appears for requests that are not done, including a null
                    // done flag, and a tap stores this request in the shared state.
                    if (request.done != true) {
                        val selectedRequest = second as MutableState<RequestSummary?>
                        OutlinedButton(
                            onClick = { selectedRequest.value = request },
                            content = BookingLabels.requestAction
                        )
                    }
                }
            }.invoke(p1, p2 as Composer, (p3 as Number).toInt())

            // Kind 1: first is the submitting flag and second the BookingReviewForm whose submit
            // the button calls.
            1 -> asComposable<Any?, Unit> {
                Spacer(Modifier.height(4.dp))
                HorizontalDivider()
                Spacer(Modifier.height(4.dp))
                Text(
                    text = stringResource(2131888544),
                    style = MaterialTheme.typography.titleMedium
                )
                Spacer(Modifier.height(4.dp))
                val isSubmitting = first as MutableState<Boolean>
                val form = second as BookingReviewForm
                // The button is disabled while submitting, so repeated taps cannot start a second
                // submission.
                Button(
                    onClick = { form.submit() },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !isSubmitting.value
                ) {
                    // While submitting, a small spinner replaces the label inside the button.
                    if (isSubmitting.value) {
                        CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
                    } else {
                        Text(text = stringResource(2131888544))
                    }
                }
            }.invoke(p1, p2 as Composer, (p3 as Number).toInt())

            // Kind 2: p1 is the screen's content padding, first the packages state and second the
            // TasksViewModel used for retry; idle and loading both show the loading screen, an
            // error shows a retry that calls reload, and any other state draws nothing here.
            2 -> asComposable<PaddingValues, Unit> { padding ->
                when (val state = (first as State<PackagesState>).value) {
                    is IdleState, is LoadingState -> LoadingScreen(Modifier.fillMaxSize().padding(padding))
                    is ErrorState -> ErrorScreen(
                        state.message,
                        { (second as TasksViewModel).reload() },
                        Modifier.padding(padding)
                    )
                    else -> {}
                }
            }.invoke(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())

            // Kind 3: first is the Booking, and second is shared state that receives a booking
            // paired with action 0 or 1 when a button is tapped.
            3 -> asComposable<Any?, Unit> {
                val booking = first as Booking
                val pendingAction = second as MutableState<Pair<Booking, Int>?>
                Column(modifier = Modifier.padding(16.dp)) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        Column(modifier = Modifier.weight(1f)) {
                            // The title comes from the agreement title, then the booking title,
                            // then a localized "Agreement"; blank strings count as missing.
                            val title = booking.agreement?.title?.takeIf { it.isNotBlank() }
                                ?: booking.title?.takeIf { it.isNotBlank() }
                                ?: appString(2131886129, "Agreement")
                            Text(
                                text = title,
                                style = MaterialTheme.typography.titleMedium
                            )
                            // The counterpart is the first non-blank of five name fields; when all
                            // are missing, the line is not shown.
                            val counterpart = booking.counterpartName?.takeIf { it.isNotBlank() }
                                ?: booking.client?.displayName?.takeIf { it.isNotBlank() }
                                ?: booking.client?.username?.takeIf { it.isNotBlank() }
                                ?: booking.provider?.displayName?.takeIf { it.isNotBlank() }
                                ?: booking.provider?.username?.takeIf { it.isNotBlank() }
                            if (counterpart != null) {
                                Text(
                                    text = stringResource(2131889466, counterpart),
                                    modifier = Modifier.padding(top = 4.dp),
                                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                                    style = MaterialTheme.typography.bodyMedium
                                )
                            }
                        }
                        // Known status codes map to localized labels with English fallbacks.
                        val statusLabel = when (booking.status) {
                            "completion_payment_pending" -> appString(2131886122, "Completion payment pending")
                            "completed" -> appString(2131886121, "Completed")
                            "in_progress" -> appString(2131886124, "In progress")
                            "refunded" -> appString(2131886127, "Refunded")
                            "scheduled" -> appString(2131886128, "Scheduled")
                            "pending_payment" -> appString(2131886126, "Waiting for payment")
                            "disputed" -> appString(2131886123, "Disputed \u2014 under review")
                            "cancelled" -> appString(2131886120, "Cancelled")
                            "no_show" -> appString(2131886125, "No show")
                            else -> {
                                // An unknown code is made readable, e.g. "awaiting_review" becomes
                                // "Awaiting review".
                                val raw = booking.status
                                if (raw != null) {
                                    var label = raw.replace("_", " ")
                                    // The guard keeps substring from failing on an empty status
                                    // string.
                                    if (label.isNotEmpty()) {
                                        label = label.substring(0, 1).uppercase(Locale.ROOT) + label.substring(1)
                                    }
                                    label
                                } else {
                                    // A null status shows the localized "Unknown".
                                    appString(2131888661, "Unknown")
                                }
                            }
                        }
                        // The colour is chosen from the raw status code, not from the displayed
                        // label.
                        Text(
                            text = statusLabel,
                            color = statusColor(booking.status),
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.labelMedium
                        )
                    }

                    // Agreement date and time take priority over the booking's own; blank values
                    // fall through to the next source.
                    val date = booking.agreement?.date?.takeIf { it.isNotBlank() }
                        ?: booking.date?.takeIf { it.isNotBlank() }
                    val time = booking.agreement?.time?.takeIf { it.isNotBlank() }
                        ?: booking.time?.takeIf { it.isNotBlank() }
                    // The date goes through displayDate and the time stays raw, joined with a
                    // bullet; with only a time present the text is just that time, and with
                    // neither present the text is empty and the line is hidden.
                    val schedule = listOfNotNull(date?.let { displayDate(it) }, time)
                        .joinToString(" \u2022 ")
                        .takeIf { it.isNotBlank() }
                    if (schedule != null) {
                        Text(
                            text = schedule,
                            modifier = Modifier.padding(top = 8.dp),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }

                    // The rate, amount and currency are combined by formatRate; a null result
                    // hides the price line.
                    val price = TaskCompHolder.formatRate(
                        booking.pricing?.rate,
                        booking.priceAmount,
                        booking.priceCurrency
                    )
                    if (price != null) {
                        Text(
                            text = price,
                            modifier = Modifier.padding(top = 8.dp),
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }

                    // The action row is built only for these four statuses.
                    val status = booking.status
                    if (status == "completion_payment_pending" || status == "in_progress" ||
                        status == "scheduled" || status == "pending_payment"
                    ) {
                        Row(
                            modifier = Modifier.padding(top = 12.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            // Action 0 needs a provider and a status of scheduled or in_progress.
                            if (booking.provider != null && listOf("scheduled", "in_progress").contains(booking.status)) {
                                val rate = booking.pricing?.rate
                                // Hourly bookings billed after completion have no action here.
                                if (rate == null || !rate.rateType.equals("hourly", ignoreCase = true) ||
                                    !rate.billingMode.equals("post_completion", ignoreCase = true)
                                ) {
                                    // The card only stores the booking with action 0 in the shared
                                    // state.
                                    OutlinedButton(
                                        onClick = { pendingAction.value = booking to 0 },
                                        content = BookingActionLabels.primary
                                    )
                                }
                            }
                            // Action 1 is offered for pending_payment, scheduled and
                            // completion_payment_pending but not in_progress; so a scheduled
                            // booking with a provider and a non-hourly rate shows both buttons.
                            if (listOf("pending_payment", "scheduled", "completion_payment_pending")
                                    .contains(booking.status)
                            ) {
                                OutlinedButton(
                                    onClick = { pendingAction.value = booking to 1 },
                                    content = BookingActionLabels.secondary
                                )
                            }
                        }
                    }
                }
            }.invoke(p1, p2 as Composer, (p3 as Number).toInt())

            4 -> termsCard(p1, p2, p3)
            5 -> reviewCard(p1, p2, p3)

            // Kind 6: first is the current note text and second the AgreementReview; the field
            // shows first as it was at composition, and each edit is sent to onNoteChange.
            6 -> asComposable<Any?, Unit> {
                val review = second as AgreementReview
                OutlinedTextField(
                    value = first as String,
                    onValueChange = { review.onNoteChange(it) },
                    modifier = Modifier.fillMaxWidth()
                        .padding(horizontal = Dimens.screenHorizontal, vertical = Dimens.fieldVertical),
                    label = ReviewFieldParts.label,
                    placeholder = ReviewFieldParts.placeholder,
                    leadingIcon = ReviewFieldParts.leadingIcon,
                    singleLine = true
                )
            }.invoke(p1, p2 as Composer, (p3 as Number).toInt())

            // Kind 7: second fills TwoSlotLayout's first slot and first fills its second.
            7 -> asComposable<Any?, Unit> {
                TwoSlotLayout(second as @Composable () -> Unit, first as @Composable () -> Unit)
            }.invoke(p1, p2 as Composer, (p3 as Number).toInt())

            // Kind 8: p1 is the SpanStyle, p2 and p3 the start and end, first the Spannable and
            // second a typeface resolver.
            8 -> {
                val style = p1 as SpanStyle
                val start = (p2 as Number).toInt()
                val end = (p3 as Number).toInt()
                // Attributes the style leaves unset default to normal weight, normal style and all
                // synthesis before resolving; the result must be a Typeface.
                val resolveTypeface = second as (FontFamily?, FontWeight, FontStyle, FontSynthesis) -> Any?
                val typeface = resolveTypeface(
                    style.fontFamily,
                    style.fontWeight ?: FontWeight.Normal,
                    style.fontStyle ?: FontStyle.Normal,
                    style.fontSynthesis ?: FontSynthesis.All
                ) as Typeface
                (first as Spannable).setSpan(TypefaceSpan(typeface), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The span is exclusive at both ends, so text inserted at either edge is not
                // covered by it.
                Unit
            }

            9 -> appendRouteArgument(p1, p2, p3)
            10 -> addressContent(p1, p2, p3)
            11 -> iconContent(p1, p2, p3)
            12 -> measureAnimated(p1, p2, p3)

            else -> asComposable<Modifier, Modifier> {
                // Used for every kind not listed above: first is the Indication and second the
                // InteractionSource, and remember is keyed on the instance so its value is rebuilt
                // only when the instance changes.
                val instance = (first as Indication).rememberUpdatedInstance(second as InteractionSource)
                remember(instance) { d0_2(instance) }
            }.invoke(p1 as Modifier, p2 as Composer, (p3 as Number).toInt())
        }
    }
}
