/*
 * Draws one of three pieces of composable UI from a single callable object: a verification status
 * card, a saved-search summary card, or a text field decoration. Which one is drawn depends on the
 * kind value that each constructor fixes. All three constructors write into the same six fields,
 * so content, action, extra, enabled and active mean different things per kind, and invoke casts
 * them back to their concrete types. The two card branches build nested column and row nodes
 * through the same fixed run of composer calls. The field branch hands its stored values and the
 * incoming inner text field to textFieldDefaults. Every node opened with f0 is closed later by
 * p(true), and every group opened with b0 or c0 is closed by p(false), so any UI added or removed
 * must keep these pairs balanced and correctly nested.
 */
package app.onboarding

import Y.F5_2
import Y.h6_2
import Y.i6_2
import android.content.Context
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.badge.BadgeContent
import app.common.CardAction
import app.common.CurrencyFormat
import app.input.FieldStyle
import app.input.HintContent
import app.launch.LauncherClick
import app.model.SavedSearchDocument
import app.picker.PickResultHandler
import app.theme.ThemeColors
import kotlin.jvm.internal.Lambda

/**
 * Card bodies rendered inside a card scope (verification status and saved search)
 * and the decoration box of a text field, selected by [kind].
 */
class VerificationCardContent : Lambda<Unit>, (Any?, Any?, Any?) -> Unit {
	/**
	 * Picks the branch in invoke: 0 is the verification card, 1 is the saved-search card, and any
	 * other value is the text field decoration. Only the constructors set it, to 0, 2 or 1.
	 */
	@JvmField val kind: Int
	/**
	 * Holds the status string for kind 0, the SavedSearchDocument for kind 1, and the field's
	 * current text for kind 2. Each branch casts it to its own type, so a value of the wrong type
	 * fails at the cast.
	 */
	@JvmField val content: Any?
	@JvmField val enabled: Boolean
	/**
	 * Holds the start action for kind 0 (called only in the not_started state), the primary button
	 * action for kind 1, and the FieldStyle for kind 2, whose accentColor is read.
	 */
	@JvmField val action: Any?
	@JvmField val active: Boolean
	/**
	 * Holds the DocumentPickCallback for kind 0, the secondary button action for kind 1, and the
	 * hint text for kind 2.
	 */
	@JvmField val extra: Any?

	constructor(
		content: String,
		enabled: Boolean,
		action: ActionSpec,
		active: Boolean,
		extra: DocumentPickCallback,
	) : super(3) {
		// Verification card: enabled controls the start button, and active marks a document upload
		// as running.
		this.kind = 0
		this.content = content
		this.enabled = enabled
		this.action = action
		this.active = active
		this.extra = extra
	}

	/**
	 * Text field decoration (kind 2): enabled is passed straight to the decoration, and active
	 * decides whether the hint shows.
	 */
	constructor(
		action: FieldStyle,
		content: String,
		enabled: Boolean,
		active: Boolean,
		extra: String,
	) : super(3) {
		this.kind = 2
		this.action = action
		this.content = content
		this.enabled = enabled
		this.active = active
		this.extra = extra
	}

	/**
	 * Saved-search card (kind 1): enabled and active are the busy flags of the primary and
	 * secondary buttons, and each one disables its button while true.
	 */
	constructor(
		content: SavedSearchDocument,
		action: CardAction,
		enabled: Boolean,
		extra: CardAction,
		active: Boolean,
	) : super(3) {
		this.kind = 1
		this.content = content
		this.action = action
		this.enabled = enabled
		this.extra = extra
		this.active = active
	}

	/**
	 * Takes p2 as the composer and p3 as the changed-bits integer. p1 is read only by the text
	 * field branch, where it is the inner text field.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
		when (kind) {
			0 -> {
				val composer = p2 as c0.o_2
				val changed = (p3 as Number).toInt()
				// Skips drawing only when the changed bits masked by 0x51 equal 16 (bit 4 set,
				// bits 0 and 6 clear) and composer.E() also returns true; otherwise the whole card
				// is rebuilt.
				if ((changed and 0x51) == 16 && composer.E()) {
					composer.V()
				} else {
					val companion = o0.o_2.b
					// Pads the outer column by 16 on all sides; the header, the status lines and
					// the action area all sit inside this padding.
					val cardModifier = androidx.compose.foundation.layout.a_2.m(companion, 16f)
					val columnArrangement = F.n_2.c
					val columnAlignment = o0.c_2.x
					val columnPolicy = F.y_2.a(columnArrangement, columnAlignment, composer, 0)
					val columnHash = composer.P
					val columnLocals = composer.m()
					val columnModifier = o0.a_2.d(cardModifier, composer)
					val nodeFactory = N0.j_2.b
					val hasApplier = composer.a is c0.c_2
					if (!hasApplier) {
						c0.b_2.v()
					}
					composer.f0()
					if (composer.O) {
						composer.l(nodeFactory)
					} else {
						composer.p0()
					}
					val setMeasurePolicy = N0.j_2.f
					c0.b_2.D(composer, setMeasurePolicy, columnPolicy)
					val setLocals = N0.j_2.e
					c0.b_2.D(composer, setLocals, columnLocals)
					val setKeyHash = N0.j_2.g
					// The hash is written again only when composer.O is set or the stored value
					// differs from columnHash. The same test repeats for every node below.
					if (composer.O || composer.O() != columnHash) {
						i5.i_2.r(columnHash, composer, columnHash, setKeyHash)
					}
					val setModifier = N0.j_2.d
					c0.b_2.D(composer, setModifier, columnModifier)

					// Header row: status icon followed by title and status label
					val spacing = 12f
					// Lays out the header as a row with 12 between its children, the icon and the
					// text column. The same 12 is reused below as the height of the spacer under
					// the header.
					val headerPolicy = F.B0_2.a(F.n_2.h(spacing), o0.c_2.v, composer, 54)
					val headerHash = composer.P
					val headerLocals = composer.m()
					val headerModifier = o0.a_2.d(companion, composer)
					if (!hasApplier) {
						c0.b_2.v()
					}
					composer.f0()
					if (composer.O) {
						composer.l(nodeFactory)
					} else {
						composer.p0()
					}
					c0.b_2.D(composer, setMeasurePolicy, headerPolicy)
					c0.b_2.D(composer, setLocals, headerLocals)
					if (composer.O || composer.O() != headerHash) {
						i5.i_2.r(headerHash, composer, headerHash, setKeyHash)
					}
					c0.b_2.D(composer, setModifier, headerModifier)
					val verifiedIcon = Q8.F_2.v()
					val status = content as String
					// Colours the icon from three colour-scheme fields: a for "verified", j for
					// both pending states, and s for every other string, including "not_started"
					// and unknown values. Each lookup sits in its own b0/p(false) group.
					val tint = when (status) {
						"verified" -> {
							composer.b0(386566657)
							val color = (composer.k(Y.s0_2.a) as Y.q0_2).a
							composer.p(false)
							color
						}
						"pending", "pending_review" -> {
							composer.b0(386569506)
							val color = (composer.k(Y.s0_2.a) as Y.q0_2).j
							composer.p(false)
							color
						}
						else -> {
							composer.b0(386571658)
							val color = (composer.k(Y.s0_2.a) as Y.q0_2).s
							composer.p(false)
							color
						}
					}
					Y.f2_2.a(verifiedIcon, null, null, tint, composer, 48, 4)
					// The weight is the constant 1, so this check never fires and coerceAtMost
					// leaves 1.0. With fill set to true, the text column takes all row width left
					// over after the icon.
					if (!(1.0f > 0.0)) {
						G.a_2.a("invalid weight; must be greater than zero")
					}
					val weight = 1.0f.coerceAtMost(Float.MAX_VALUE)
					val weightElement = LayoutWeightElement(weight, true)
					val textColumnPolicy = F.y_2.a(columnArrangement, columnAlignment, composer, 0)
					val textColumnHash = composer.P
					val textColumnLocals = composer.m()
					val textColumnModifier = o0.a_2.d(weightElement, composer)
					if (!hasApplier) {
						c0.b_2.v()
					}
					composer.f0()
					if (composer.O) {
						composer.l(nodeFactory)
					} else {
						composer.p0()
					}
					c0.b_2.D(composer, setMeasurePolicy, textColumnPolicy)
					c0.b_2.D(composer, setLocals, textColumnLocals)
					if (composer.O || composer.O() != textColumnHash) {
						i5.i_2.r(textColumnHash, composer, textColumnHash, setKeyHash)
					}
					c0.b_2.D(composer, setModifier, textColumnModifier)
					F5_2.b(
						Q5.b_2.R(2131889725, composer), null, 0L, 0L,
						null, null, null, 0L, null, null, 0L,
						0, false, 0, 0, null, Y.J3_2.q(composer).h,
						composer, 0, 0, 65534
					)
					// Maps each of the four known statuses to its own string resource. Any other
					// value, such as "not_started", falls to the else resource. Every case passes
					// its own group key to B0.F_2.x.
					val statusText = when (status) {
						"verified" -> B0.F_2.x(composer, -255085430, 2131889732, composer, false)
						"pending" -> B0.F_2.x(composer, -255079254, 2131889724, composer, false)
						"pending_review" -> B0.F_2.x(composer, -255082290, 2131889730, composer, false)
						else -> B0.F_2.x(composer, -255076499, 2131889726, composer, false)
					}
					val statusStyle = Y.J3_2.q(composer).l
					// Only "verified" gets the a colour for its label; every other status, pending
					// ones included, uses the s colour.
					val statusColor = if (status == "verified") {
						composer.b0(-255068032)
						val color = Y.J3_2.n(composer).a
						composer.p(false)
						color
					} else {
						composer.b0(-255065783)
						val color = Y.J3_2.n(composer).s
						composer.p(false)
						color
					}
					F5_2.b(
						statusText, null, statusColor, 0L,
						null, null, null, 0L, null, null, 0L,
						0, false, 0, 0, null, statusStyle, composer,
						0, 0, 65530
					)
					// The first p(true) closes the text column and the second closes the header
					// row. The outer column stays open until after the status-specific section.
					composer.p(true)
					composer.p(true)
					F.f_2.b(androidx.compose.foundation.layout.d_2.g(companion, spacing), composer)
					// Draws the section under the header. verified shows a message; pending shows
					// an explanation and an upload button; not_started shows an explanation and a
					// start button; pending_review shows a message only; any other status draws
					// nothing but still opens and closes an empty group.
					when (status) {
						"verified" -> {
							composer.b0(-1077966867)
							val verifiedText = Q5.b_2.R(2131889733, composer)
							val verifiedStyle = Y.J3_2.q(composer).k
							F5_2.b(
								verifiedText, null, Y.J3_2.n(composer).a, 0L,
								null, null, null, 0L, null, null, 0L, 0,
								false, 0, 0, null, verifiedStyle, composer,
								0, 0, 65530
							)
							composer.p(false)
						}
						"pending" -> {
							composer.b0(-1079949627)
							val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
							val openDocument = ActivityResultContracts.OpenDocument()
							val callback = extra as DocumentPickCallback
							// Registers an OpenDocument launcher whose result goes to
							// PickResultHandler with the stored callback, the value 10 and the
							// current Context. The button below starts it through LauncherClick.
							val launcher = Z1.j_2.B(openDocument, PickResultHandler(callback, 10, context), composer, 8)
							F5_2.b(
								Q5.b_2.R(2131889727, composer), null, 0L, 0L,
								null, null, null, 0L, null, null, 0L, 0,
								false, 0, 0, null, Y.J3_2.q(composer).k, composer, 0, 0,
								65534
							)
							F.f_2.b(androidx.compose.foundation.layout.d_2.g(companion, 8f), composer)
							// active marks an upload as running: the upload button gets !uploading
							// as its enabled argument, and ButtonLabelContent receives the same
							// flag to choose its label.
							val uploading = active
							val fillWidth = androidx.compose.foundation.layout.d_2.e(companion, 1.0f)
							Y.J3_2.b(
								LauncherClick(launcher, 1), fillWidth, !uploading, null, null, null, null, null, null,
								k0.d_2.f(-402503845, composer, ButtonLabelContent(3, uploading)), composer, 805306416, 504
							)
							composer.p(false)
						}
						"not_started" -> {
							composer.b0(-1080605835)
							F5_2.b(
								Q5.b_2.R(2131889731, composer), null, 0L, 0L,
								null, null, null, 0L, null, null, 0L, 0,
								false, 0, 0, null, Y.J3_2.q(composer).k, composer,
								0, 0, 65534
							)
							F.f_2.b(androidx.compose.foundation.layout.d_2.g(companion, 8f), composer)
							// The start button is built the same way as the upload button, but its
							// third argument comes from the negated enabled field, and it calls
							// the stored action directly.
							val notStarting = !enabled
							val fillWidth = androidx.compose.foundation.layout.d_2.e(companion, 1.0f)
							val startContent = EmptyContentHolder.startContent
							Y.J3_2.b(
								action as () -> Unit, fillWidth, notStarting, null, null, null, null, null, null,
								startContent, composer, 805306416, 504
							)
							composer.p(false)
						}
						"pending_review" -> {
							composer.b0(-1078212046)
							F5_2.b(
								Q5.b_2.R(2131889728, composer), null, 0L, 0L,
								null, null, null, 0L, null, null, 0L, 0,
								false, 0, 0, null, Y.J3_2.q(composer).k, composer,
								0, 0, 65534
							)
							composer.p(false)
						}
						else -> {
							composer.b0(-1077681977)
							composer.p(false)
						}
					}
					// Closes the outer column opened at the top of this branch.
					composer.p(true)
				}
			}
			1 -> {
				val composer = p2 as c0.o_2
				val changed = (p3 as Number).toInt()
				if ((changed and 0x51) == 16 && composer.E()) {
					composer.V()
				} else {
					val companion = o0.o_2.b
					val iconSize = 14f
					// The value 14 serves as both the card's padding and, further down, the size
					// of the alert icon, so changing iconSize changes both.
					val cardModifier = androidx.compose.foundation.layout.a_2.m(companion, iconSize)
					val columnPolicy = F.y_2.a(F.n_2.c, o0.c_2.x, composer, 0)
					val columnHash = composer.P
					val columnLocals = composer.m()
					val columnModifier = o0.a_2.d(cardModifier, composer)
					val nodeFactory = N0.j_2.b
					val hasApplier = composer.a is c0.c_2
					if (!hasApplier) {
						c0.b_2.v()
					}
					composer.f0()
					if (composer.O) {
						composer.l(nodeFactory)
					} else {
						composer.p0()
					}
					val setMeasurePolicy = N0.j_2.f
					c0.b_2.D(composer, setMeasurePolicy, columnPolicy)
					val setLocals = N0.j_2.e
					c0.b_2.D(composer, setLocals, columnLocals)
					val setKeyHash = N0.j_2.g
					if (composer.O || composer.O() != columnHash) {
						i5.i_2.r(columnHash, composer, columnHash, setKeyHash)
					}
					val setModifier = N0.j_2.d
					c0.b_2.D(composer, setModifier, columnModifier)

					// Title row with optional badge
					val fillWidth = androidx.compose.foundation.layout.d_2.e(companion, 1.0f)
					val centerVertically = o0.c_2.v
					// The title row fills the full width and centres its children vertically. The
					// title text takes weight 1, so the badge, when present, is pushed to the end
					// of the row.
					val titleRowPolicy = F.B0_2.a(F.n_2.a, centerVertically, composer, 48)
					val titleRowHash = composer.P
					val titleRowLocals = composer.m()
					val titleRowModifier = o0.a_2.d(fillWidth, composer)
					if (!hasApplier) {
						c0.b_2.v()
					}
					composer.f0()
					if (composer.O) {
						composer.l(nodeFactory)
					} else {
						composer.p0()
					}
					c0.b_2.D(composer, setMeasurePolicy, titleRowPolicy)
					c0.b_2.D(composer, setLocals, titleRowLocals)
					if (composer.O || composer.O() != titleRowHash) {
						i5.i_2.r(titleRowHash, composer, titleRowHash, setKeyHash)
					}
					c0.b_2.D(composer, setModifier, titleRowModifier)
					val search = content as SavedSearchDocument
					val title = search.title
					val titleStyle = (composer.k(i6_2.a) as h6_2).i
					if (!(1.0f > 0.0)) {
						G.a_2.a("invalid weight; must be greater than zero")
					}
					val weight = 1.0f.coerceAtMost(Float.MAX_VALUE)
					F5_2.b(
						title, LayoutWeightElement(weight, true), 0L, 0L,
						null, null, null, 0L, null, null, 0L, 0,
						false, 0, 0, null, titleStyle, composer, 0, 0, 65532
					)
					composer.b0(-1491229874)
					// Draws the badge only when badgeCount is above zero. Zero or negative counts
					// leave the row with the title alone, though the b0/p(false) group is always
					// opened.
					if (search.badgeCount > 0) {
						Y.A_2.a(
							null, (composer.k(Y.s0_2.a) as Y.q0_2).a, 0L,
							k0.d_2.f(238184675, composer, BadgeContent(4, search)),
							composer, 3072, 5
						)
					}
					composer.p(false)
					composer.p(true)

					// Filter summary labels
					val optionLabel = Q5.b_2.R(2131888450, composer)
					val filters = search.filters
					// Builds filter summaries in a fixed order: quoted query, minimum price,
					// maximum price, option label. For query "bike", minPrice 100 and no other
					// filters this gives two entries: "\"bike\"" and "≥ " followed by
					// CurrencyFormat's CAD text for 100.0. A blank or null query adds nothing.
					val chips = buildList {
						val query = filters.query
						if (!query.isNullOrBlank()) {
							add("\"" + filters.query + "\"")
						}
						val minPrice = filters.minPrice
						if (minPrice != null) {
							add("\u2265 " + CurrencyFormat.format("CAD", minPrice.toDouble()))
						}
						val maxPrice = filters.maxPrice
						if (maxPrice != null) {
							add("\u2264 " + CurrencyFormat.format("CAD", maxPrice.toDouble()))
						}
						if (filters.optionEnabled == true) {
							add(optionLabel)
						}
					}
					composer.b0(-1468390738)
					val hasChips = !chips.isEmpty()
					val topAlignment = o0.c_2.u
					// When every filter is absent the list is empty, so the chip row node is not
					// created at all. Only the enclosing b0/p(false) group remains.
					if (hasChips) {
						val chipGap = 6f
						val chipArrangement = F.n_2.h(chipGap)
						// Uses the 6 gap twice: once as the top padding of the chip row and once
						// as the horizontal spacing between chips.
						val chipRowPadding = androidx.compose.foundation.layout.a_2.q(companion, 0.0f, chipGap, 0.0f, 0.0f, 13)
						val chipRowPolicy = F.B0_2.a(chipArrangement, topAlignment, composer, 6)
						val chipRowHash = composer.P
						val chipRowLocals = composer.m()
						val chipRowModifier = o0.a_2.d(chipRowPadding, composer)
						if (!hasApplier) {
							c0.b_2.v()
						}
						composer.f0()
						if (composer.O) {
							composer.l(nodeFactory)
						} else {
							composer.p0()
						}
						c0.b_2.D(composer, setMeasurePolicy, chipRowPolicy)
						c0.b_2.D(composer, setLocals, chipRowLocals)
						if (composer.O || composer.O() != chipRowHash) {
							i5.i_2.r(chipRowHash, composer, chipRowHash, setKeyHash)
						}
						c0.b_2.D(composer, setModifier, chipRowModifier)
						composer.b0(-1491196986)
						for (chip in chips) {
							val chipStyle = (composer.k(i6_2.a) as h6_2).l
							F5_2.b(
								chip, null, (composer.k(Y.s0_2.a) as Y.q0_2).s, 0L,
								null, null, null, 0L, null, null, 0L, 0,
								false, 0, 0, null, chipStyle, composer, 0, 0, 65530
							)
						}
						composer.p(false)
						composer.p(true)
					}
					composer.p(false)

					// Alert row
					composer.b0(-1468374762)
					// Adds the alert row only when alertsEnabled is true. Its text comes from
					// Q8.p_2.s applied to alertSetting, and its icon is sized 14 and tinted with
					// the same s colour as the text.
					if (search.alertsEnabled) {
						val alertGap = 4f
						val alertRowPadding = androidx.compose.foundation.layout.a_2.q(companion, 0.0f, alertGap, 0.0f, 0.0f, 13)
						val alertRowPolicy = F.B0_2.a(F.n_2.a, centerVertically, composer, 48)
						val alertRowHash = composer.P
						val alertRowLocals = composer.m()
						val alertRowModifier = o0.a_2.d(alertRowPadding, composer)
						val alertNodeFactory = N0.j_2.b
						if (!hasApplier) {
							c0.b_2.v()
						}
						composer.f0()
						if (composer.O) {
							composer.l(alertNodeFactory)
						} else {
							composer.p0()
						}
						c0.b_2.D(composer, N0.j_2.f, alertRowPolicy)
						c0.b_2.D(composer, N0.j_2.e, alertRowLocals)
						val alertSetKeyHash = N0.j_2.g
						if (composer.O || composer.O() != alertRowHash) {
							i5.i_2.r(alertRowHash, composer, alertRowHash, alertSetKeyHash)
						}
						c0.b_2.D(composer, N0.j_2.d, alertRowModifier)
						val alertIcon = Q5.a_2.y()
						val alertIconModifier = androidx.compose.foundation.layout.d_2.o(companion, iconSize)
						val colorSchemeLocal = Y.s0_2.a
						Y.f2_2.a(alertIcon, null, alertIconModifier, (composer.k(colorSchemeLocal) as Y.q0_2).s, composer, 432, 0)
						val alertText = Q8.p_2.s(search.alertSetting, composer)
						val alertStyle = (composer.k(i6_2.a) as h6_2).l
						val alertColor = (composer.k(colorSchemeLocal) as Y.q0_2).s
						// The alert text gets 4 of start padding, which separates it from the
						// icon. The row itself has 4 of top padding.
						F5_2.b(
							alertText, androidx.compose.foundation.layout.a_2.q(companion, alertGap, 0.0f, 0.0f, 0.0f, 14), alertColor, 0L,
							null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, alertStyle, composer, 48, 0, 65528
						)
						composer.p(true)
					}
					composer.p(false)

					// Action buttons row
					val buttonArrangement = F.n_2.h(8f)
					val buttonRowPadding = androidx.compose.foundation.layout.a_2.q(companion, 0.0f, 10f, 0.0f, 0.0f, 13)
					val buttonRowPolicy = F.B0_2.a(buttonArrangement, topAlignment, composer, 6)
					val buttonRowHash = composer.P
					val buttonRowLocals = composer.m()
					val buttonRowModifier = o0.a_2.d(buttonRowPadding, composer)
					val buttonNodeFactory = N0.j_2.b
					if (!hasApplier) {
						c0.b_2.v()
					}
					composer.f0()
					if (composer.O) {
						composer.l(buttonNodeFactory)
					} else {
						composer.p0()
					}
					c0.b_2.D(composer, N0.j_2.f, buttonRowPolicy)
					c0.b_2.D(composer, N0.j_2.e, buttonRowLocals)
					val buttonSetKeyHash = N0.j_2.g
					if (composer.O || composer.O() != buttonRowHash) {
						i5.i_2.r(buttonRowHash, composer, buttonRowHash, buttonSetKeyHash)
					}
					c0.b_2.D(composer, N0.j_2.d, buttonRowModifier)
					// enabled acts as a busy flag here: the primary button gets !enabled, so it is
					// disabled while busy, and ButtonLabelContent(9, busy) gets the raw flag to
					// choose its label.
					val primaryBusy = enabled
					val primaryLabel = k0.d_2.f(-1987482780, composer, ButtonLabelContent(9, primaryBusy))
					Y.J3_2.b(
						action as () -> Unit, null, !primaryBusy, null, null, null, null, null, null,
						primaryLabel, composer, 805306368, 506
					)
					// The secondary button is built with Y.J3_2.h, not b, but follows the same
					// pattern: it is disabled while active is true, and ButtonLabelContent(10,
					// active) receives the flag.
					val secondaryBusy = active
					val secondaryLabel = k0.d_2.f(-150298078, composer, ButtonLabelContent(10, secondaryBusy))
					Y.J3_2.h(
						extra as () -> Unit, null, !secondaryBusy, null, null, null, null, null, null,
						secondaryLabel, composer, 805306368, 506
					)
					// The first p(true) closes the button row and the second closes the outer
					// column. These must remain the last calls of the branch.
					composer.p(true)
					composer.p(true)
				}
			}
			else -> {
				// p1 is the inner text field lambda that the enclosing field hands to this
				// decoration box.
				val innerTextField = p1 as Function2<*, *, *>
				val composer = p2 as c0.o_2
				var changed = (p3 as Number).toInt()
				// When the low three bits of changed say nothing about p1, they are filled with 4
				// if composer.i reports innerTextField as changed, and 2 otherwise. This must run
				// before the skip test below, which reads those bits.
				if ((changed and 0xe) == 0) {
					changed = changed or (if (composer.i(innerTextField)) 4 else 2)
				}
				// Skips only when changed masked by 0x5b equals 18 (bit 1 set, meaning the inner
				// field is unchanged, and bits 0, 3, 4 and 6 clear) and composer.E() also returns
				// true.
				if ((changed and 0x5b) == 18 && composer.E()) {
					composer.V()
				} else {
					val textFieldDefaults = S.j2_2.a
					composer.c0(-1549850253)
					val remembered = composer.O()
					// Keeps one interaction source across calls: a new one from x.L_2.e is used
					// only when the stored slot value equals c0.k.a; otherwise the stored object
					// is reused.
					val interactionSource = (if (remembered == c0.k.a) x.L_2.e(composer) else remembered) as D.l
					composer.p(false)
					val foreground = ThemeColors.current(composer).foreground
					val transparent = v0.p_2.h
					val background = ThemeColors.current(composer).background
					val accent = (action as FieldStyle).accentColor
					// Text and background colours come from ThemeColors. Four slots are set to
					// transparent, and the FieldStyle accent fills the two slots after the two 0L
					// values.
					val colors = S.j2_2.e(
						foreground, transparent, background, transparent, transparent, transparent,
						0L, 0L, accent, accent, composer, 524050
					)
					val contentPadding = androidx.compose.foundation.layout.a_2.b(0.0f, 0.0f, 3)
					val showHint = active
					val hintText = extra as String
					// The hint lambda gets the hint text and the active flag, so HintContent
					// decides whether anything shows. The field text and enabled flag go to the
					// decoration unchanged.
					val hint = k0.d_2.b(1652073966, composer, HintContent(0, hintText, showHint))
					// The shift moves the inner text field's change bits from positions 1–3 into
					// positions 4–6, its argument slot: for example changed 4 becomes 32. The
					// result is then combined with the fixed bits 0x6036c00.
					textFieldDefaults.a(
						content as String, innerTextField, enabled, interactionSource, false, null, hint, null, null,
						colors, contentPadding, composer, ((changed shl 3) and 0x70) or 0x6036c00, 3456
					)
				}
			}
		}
	}
}
