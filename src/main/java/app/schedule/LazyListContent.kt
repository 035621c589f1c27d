/*
 * Fills a lazy list for two schedule views, chosen by mode. Given a LazyListScope, mode 0 adds one
 * fixed-height item that draws a 24-hour grid of slot rows with booking cards laid over it, plus
 * an empty-day item when there are no bookings. Mode 1 adds one item that renders
 * WeekScheduleContent. The callbacks handed to the constructors are stored in loosely typed fields
 * and cast back in invoke, so each field must hold the type its mode's constructor accepted.
 */
package app.schedule

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import app.booking.BookingSummary
import app.data.PayoutRequest
import app.model.HourSlot
import app.model.ScheduleBooking
import app.model.ScheduleDayResponse
import app.theme.Dimens
import app.ui.components.AppCard
import app.ui.icons.AppIcons

/**
 * The primary constructor is private, so mode is set only to 0 or 1 by the two secondary
 * constructors. Each of those maps its typed arguments onto these shared fields, and invoke casts
 * them back according to mode.
 */
class LazyListContent private constructor(
    val mode: Int,
    val items: List<*>,
    val itemHeight: Dp,
    val rowContent: Function2<*, *, *>,
    val onItemClick: Function1<*, *>,
    val source: Any?,
    val extra: Any?,
    val leadingSlot: Function<*>,
    val trailingSlot: Function<*>,
) : Function1<Any?, Unit> {

    // mode = 0
    constructor(
        items: List<*>,
        extra: ScheduleDayResponse?,
        itemHeight: Dp,
        source: List<*>,
        onItemClick: ReasonHandler,
        rowContent: SlotHandler,
        leadingSlot: ReasonHandler,
        trailingSlot: Function1<*, *>,
    ) : this(0, items, itemHeight, rowContent, onItemClick, source, extra, leadingSlot, trailingSlot)

    // mode = 1
    constructor(
        source: PayoutRequest,
        items: List<*>,
        itemHeight: Dp,
        extra: Map<*, *>,
        leadingSlot: DateHandler,
        rowContent: SlotHandler,
        trailingSlot: DateHandler,
        onItemClick: Function1<*, *>,
    ) : this(1, items, itemHeight, rowContent, onItemClick, source, extra, leadingSlot, trailingSlot)

    /**
     * Expects p1 to be a LazyListScope; any other type fails the cast with a ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val scope = p1 as LazyListScope
                // In mode 0, source holds the hour slots and items holds the bookings.
                val hours = source as List<HourSlot>
                val bookings = items as List<ScheduleBooking>
                val onBlockedClick = onItemClick as ReasonHandler
                val onSlotClick = rowContent as SlotHandler
                val onBlockClick = leadingSlot as ReasonHandler
                val onBookingClick = trailingSlot as Function1<Any?, Unit>
                // The whole day is one list item. Its rows and cards are placed with offset, which
                // shifts them without adding to the Box's measured size, so the Box's height comes
                // only from itemHeight.
                scope.item {
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .height(itemHeight)
                            .padding(horizontal = Dimens.horizontalPadding),
                    ) {
                        for (hour in 0 until 24) {
                            // Each hour row starts hour × BaseSpacing down; with a 60.dp spacing,
                            // hour 5 starts at 300.dp.
                            val top = hour * ScheduleScreens.BaseSpacing
                            // An hour with no slot stays null and ends up neither booked, blocked
                            // nor available; if several slots share an hour, the first one wins.
                            val slot = hours.firstOrNull { it.hour == hour }
                            val booked = slot != null && slot.booked
                            val blockReason = slot?.blockReason
                            // Any non-null reason marks the hour blocked, even a blank one.
                            val blocked = blockReason != null
                            // A slot must report itself available and be neither booked nor
                            // blocked to count as available.
                            val available = slot != null && slot.available && !booked && !blocked
                            val background = when {
                                blocked -> MaterialTheme.colorScheme.tertiaryContainer.copy(alpha = 0.25f)
                                available -> MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.08f)
                                else -> MaterialTheme.colorScheme.surface
                            }
                            // Each row is exactly one BaseSpacing tall, so consecutive hours tile
                            // without gaps.
                            val baseModifier = Modifier
                                .offset(y = top)
                                .fillMaxWidth()
                                .height(ScheduleScreens.BaseSpacing)
                                .background(background)
                            // Booked hours are not clickable; blocked hours open the blocked slot.
                            val rowModifier = when {
                                // An hour that is both booked and blocked matches booked first, so
                                // it takes no clicks but still shows the blocked chip below. An
                                // hour with no slot falls to the last branch and gets onSlotClick
                                // with available false.
                                booked -> baseModifier
                                blocked -> baseModifier.clickable { onBlockedClick(hour) }
                                else -> baseModifier.clickable { onSlotClick(hour, available) }
                            }
                            Box(rowModifier) {
                                Row(Modifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically) {
                                    Text(
                                        text = ScheduleScreens.hourLabel(hour),
                                        modifier = Modifier.width(52.dp).padding(top = 2.dp, end = 4.dp),
                                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                                        textAlign = TextAlign.End,
                                        style = MaterialTheme.typography.labelSmall,
                                    )
                                    HorizontalDivider(
                                        modifier = Modifier.weight(1f).padding(top = 8.dp),
                                        color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.4f),
                                    )
                                }
                                // Blocked rows show only the reason chip. Rows that are not booked
                                // show the availability badge when available, and the block button
                                // in every case. Booked rows show neither, leaving the space to
                                // the booking cards.
                                if (blocked) {
                                    Box(
                                        Modifier
                                            .padding(start = 56.dp, top = 4.dp, end = Dimens.contentEndPadding)
                                            .clip(RoundedCornerShape(999.dp))
                                            .background(MaterialTheme.colorScheme.tertiary.copy(alpha = 0.22f))
                                            .padding(horizontal = 10.dp, vertical = 3.dp),
                                    ) {
                                        // A blank reason falls back to the default label.
                                        val label = blockReason?.let {
                                            if (it.isBlank()) stringResource(2131888476) else it
                                        } ?: stringResource(2131888476)
                                        Text(
                                            text = label,
                                            color = MaterialTheme.colorScheme.onTertiaryContainer,
                                            overflow = TextOverflow.Ellipsis,
                                            maxLines = 1,
                                            style = MaterialTheme.typography.labelMedium,
                                        )
                                    }
                                } else if (!booked) {
                                    if (available) {
                                        Box(
                                            Modifier
                                                .padding(start = 56.dp, top = 6.dp)
                                                .clip(RoundedCornerShape(999.dp))
                                                .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.15f))
                                                .padding(6.dp),
                                        ) {
                                            Icon(
                                                imageVector = AppIcons.availableSlot,
                                                contentDescription = stringResource(2131888513),
                                                modifier = Modifier.size(14.dp),
                                                tint = MaterialTheme.colorScheme.primary,
                                            )
                                        }
                                    }
                                    // The block button passes the hour to leadingSlot. It appears
                                    // on available hours and on hours without a usable slot alike.
                                    IconButton(
                                        onClick = { onBlockClick(hour) },
                                        modifier = Modifier.align(Alignment.CenterEnd).padding(top = 2.dp, end = 4.dp),
                                        content = ScheduleComposables.blockButtonContent,
                                    )
                                }
                            }
                        }
                        // Cards are drawn after the rows, so they sit on top of the hour grid.
                        for (booking in bookings) {
                            val startMinutes = ScheduleScreens.toMinutes(booking.startAt)
                            val endMinutes = ScheduleScreens.toMinutes(booking.endAt)
                            val spacing = ScheduleScreens.BaseSpacing
                            // The height is the duration in hours times BaseSpacing, and at least
                            // half a spacing. With 60.dp, 90 to 180 gives 90.dp, and 90 to 100
                            // gives 10.dp, which is raised to 30.dp. An end before the start also
                            // gets 30.dp.
                            val cardHeight = ((endMinutes - startMinutes) / 60.0f * spacing).coerceAtLeast(spacing / 2.0f)
                            // The card's top sits startMinutes / 60 spacings down, so a start of
                            // 90 lands at 90.dp with a 60.dp spacing. A click passes the booking
                            // to trailingSlot.
                            AppCard(
                                modifier = Modifier
                                    .offset(y = startMinutes / 60.0f * spacing)
                                    .fillMaxWidth()
                                    .padding(start = 56.dp, end = Dimens.contentEndPadding)
                                    .height(cardHeight)
                                    .clickable { onBookingClick(booking) },
                            ) {
                                BookingSummary(booking)
                            }
                        }
                    }
                }
                // The empty-day item follows the grid only when there are no bookings and the day
                // response is non-null, so a null response shows no empty message.
                if (items.isEmpty() && (extra as ScheduleDayResponse?) != null) {
                    scope.item(content = ScheduleComposables.emptyDayItem)
                }
            }
            else -> {
                val scope = p1 as LazyListScope
                // Mode 1 reads the same fields with the second constructor's meaning: source is
                // the PayoutRequest, extra is the per-day map, and leadingSlot and trailingSlot
                // are the two DateHandlers.
                val onToggle = leadingSlot as DateHandler
                val onSlotClick = rowContent as SlotHandler
                val onBlock = trailingSlot as DateHandler
                val state = source as PayoutRequest
                val days = extra as Map<*, *>
                scope.item {
                    // Week rendering is fully delegated, and onItemClick is passed through without
                    // a cast.
                    WeekScheduleContent(state, items, itemHeight, days, onToggle, onSlotClick, onBlock, onItemClick)
                }
            }
        }
    }
}
