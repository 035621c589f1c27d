/*
 * Draws one of two screens from a single three-argument function object. One is a list screen with
 * a tab selection, an optional message line, an empty state and a type filter; the other is a
 * profile editor with a photo, text fields, validation, verification rows and a save button. The
 * two secondary constructors fill the same seventeen properties after kind with different
 * meanings, and kind records which constructor ran so invoke can send the call to the matching
 * render method. Both render methods read the state holders on every call and hand widgets action
 * objects and StateSetter lambdas that capture those holders, so edits flow back through the
 * holders rather than through this class. The editor works out phone, website and social-link
 * validity once per call and uses that one result both for the field error arguments and for the
 * save button's enabled flag.
 */
package app.onboarding

import Y.A5_2
import Y.F5_2
import Y.h6_2
import Y.i6_2
import android.content.Context
import android.util.Patterns
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.actions.SaveProfileAction
import app.fields.AboutSupportingText
import app.fields.StateSetter
import app.media.PhotoResultHandler
import app.model.ListEntry
import app.model.UserProfile
import app.picker.LaunchPickerAction
import app.profile.EditProfileCallbacks
import app.profile.EditProfileClicks
import app.profile.EditProfileLambdas
import app.profile.EditProfileUiState
import app.profile.EditProfileViewModel
import app.profile.ProfileAction
import app.tabs.ListTabsContent
import app.theme.Dimens
import app.util.StringUtils

/** Composable content: the pull-to-refresh list when [kind] is 0, the profile editor otherwise. */
class EditProfileContent private constructor(
    val kind: Int,
    val uiState: c0.U0_2,
    val aboutState: c0.X_2,
    val onAction: Any,
    val phoneState: c0.X_2,
    val headlineState: c0.X_2,
    val roleState: c0.X_2,
    val locationState: c0.X_2,
    val websiteState: c0.X_2,
    val socialUrlState: c0.X_2,
    val onVerifyAction: Any,
    val viewModel: Any,
    val uploadingState: c0.U0_2,
    val profileState: c0.U0_2,
    val firstNameState: c0.X_2,
    val lastNameState: Any,
    val emailState: Any,
    val verifyingState: c0.U0_2,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Editor constructor with kind 1: each argument goes into the property of the same name. The
     * holders are kept under the wider declared types, and renderPadded casts several of them back
     * to c0.X_2 when it reads them. It also casts onAction and onVerifyAction back to () -> Unit
     * and viewModel back to EditProfileViewModel, so passing other types here only fails later,
     * inside renderPadded.
     */
    constructor(
        uiState: c0.X_2,
        aboutState: c0.X_2,
        onAction: () -> Unit,
        phoneState: c0.X_2,
        headlineState: c0.X_2,
        roleState: c0.X_2,
        locationState: c0.X_2,
        websiteState: c0.X_2,
        socialUrlState: c0.X_2,
        onVerifyAction: () -> Unit,
        viewModel: EditProfileViewModel,
        uploadingState: c0.X_2,
        profileState: c0.X_2,
        firstNameState: c0.X_2,
        lastNameState: c0.X_2,
        emailState: c0.X_2,
        verifyingState: c0.X_2,
    ) : this(
        1, uiState, aboutState, onAction, phoneState, headlineState, roleState, locationState,
        websiteState, socialUrlState, onVerifyAction, viewModel, uploadingState, profileState,
        firstNameState, lastNameState, emailState, verifyingState
    )

    /**
     * List constructor with kind 0, which reuses the editor-named properties. firstList goes to
     * uiState, secondList to uploadingState, tabState to onAction, messageState to profileState,
     * errorState to verifyingState, filterState to locationState, listViewModel to lastNameState
     * and context to emailState. detailState through indexState fill aboutState, phoneState,
     * headlineState, roleState, websiteState, socialUrlState, onVerifyAction, viewModel and
     * firstNameState in argument order. renderPullToRefresh casts by exactly this mapping, so
     * reordering either argument list breaks its casts.
     */
    constructor(
        tabState: c0.d0_2,
        firstList: c0.X_2,
        secondList: c0.X_2,
        messageState: c0.X_2,
        errorState: c0.X_2,
        listViewModel: ListViewModel,
        filterState: c0.d0_2,
        context: Context,
        detailState: c0.X_2,
        editorState: c0.X_2,
        draftState: c0.X_2,
        dialogState: c0.X_2,
        pageState: c0.d0_2,
        countState: c0.d0_2,
        offsetState: c0.d0_2,
        sortState: c0.d0_2,
        indexState: c0.d0_2,
    ) : this(
        0, firstList, detailState, tabState, editorState, draftState, dialogState, filterState,
        pageState, countState, offsetState, sortState, secondList, messageState, indexState,
        listViewModel, context, errorState
    )

    /**
     * Any kind other than 0 reaches the editor, though the constructors only ever set 0 or 1. Both
     * branches return Unit, so the result carries no information.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            0 -> renderPullToRefresh(p1, p2, p3)
            else -> renderPadded(p1, p2, p3)
        }
    }

    /**
     * p1 is not read in this method. p2 must be a c0.o_2 and p3 a Number, otherwise the casts
     * throw ClassCastException before anything is drawn.
     */
    private fun renderPullToRefresh(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as c0.o_2
        val flags = (p3 as Number).toInt()
        // Skip when nothing changed and the composer allows skipping.
        if ((flags and 0x51) == 16 && composer.E()) {
            composer.V()
        } else {
            // base is the starting value for the message width modifier below, and fill is the
            // starting value for the column's modifier.
            val base = o0.o_2.b
            val fill = androidx.compose.foundation.layout.d_2.c
            // The policy, the hash from P, the value from m() and the modifier from d(fill) are
            // all read before f0(), then handed to the D calls after the node branch. This
            // read-then-set order recurs for every container in this class.
            val columnPolicy = F.y_2.a(F.n_2.c, o0.c_2.x, composer, 0)
            val keyHash = composer.P
            val locals = composer.m()
            val modifier = o0.a_2.d(fill, composer)
            val nodeFactory = N0.j_2.b
            // If the composer's a is not a c0.c_2, v() is called and a NullPointerException is
            // thrown, so nothing after this point runs.
            if (composer.a !is c0.c_2) {
                c0.b_2.v()
                throw NullPointerException()
            }
            composer.f0()
            // The field O picks l(nodeFactory) when it is true and p0() otherwise. The same field
            // also forces the hash update below.
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.p0()
            }
            c0.b_2.D(composer, N0.j_2.f, columnPolicy)
            c0.b_2.D(composer, N0.j_2.e, locals)
            val setKeyHash = N0.j_2.g
            // i5.i_2.r runs when the field O is true or when the value returned by the O() method
            // differs from keyHash read earlier. Note that the field O and the method O() are
            // different members.
            if (composer.O || composer.O() != keyHash) {
                i5.i_2.r(keyHash, composer, keyHash, setKeyHash)
            }
            c0.b_2.D(composer, N0.j_2.d, modifier)
            // tabState holds an Int read through M(). A value of 0 selects the first list, title
            // and hint; any other value selects the second.
            val tabState = onAction as c0.d0_2
            val selectedTab = tabState.M()
            val firstList = uiState
            val firstListState = firstList as c0.X_2
            val secondList = uploadingState
            val secondListState = secondList as c0.X_2
            // The tab content receives tabState and both list holders, and selectedTab is read
            // once before it.
            A5_2.d(
                selectedTab, null, 0L, 0L, null, null,
                k0.d_2.f(-1842487148, composer, ListTabsContent(tabState, firstListState, secondListState, 5)),
                composer, 1572864, 62
            )
            // messageState may hold null, in which case no message is drawn. The b0 call below and
            // the p(false) after the block still run on both paths, so they stay paired.
            val message = profileState.value as String?
            composer.b0(-2104984238)
            if (message != null) {
                val style = (composer.k(i6_2.a) as h6_2).k
                val color: Long
                // The Boolean in errorState picks between two colors from the same theme object: w
                // when it is true, a when it is false. Each branch opens its own b0 key, and the
                // shared p(false) right after closes whichever one ran.
                if (verifyingState.value as Boolean) {
                    composer.b0(552906260)
                    color = (composer.k(Y.s0_2.a) as Y.q0_2).w
                } else {
                    composer.b0(552907446)
                    color = (composer.k(Y.s0_2.a) as Y.q0_2).a
                }
                composer.p(false)
                // The message gets full width (1.0f) from base and is wrapped with
                // Dimens.screenPadding and 8f. ListClickAction with listViewModel is attached to
                // it through a_2.f.
                val fullWidth = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
                val listViewModel = lastNameState as ListViewModel
                F5_2.b(
                    message,
                    androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.a_2.f(fullWidth, false, null, null, ListClickAction(listViewModel, 2), 7),
                        Dimens.screenPadding, 8f
                    ),
                    color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65528
                )
            }
            composer.p(false)
            // items starts as the list held for the current tab. It is a var because the type
            // filter below may replace it with a filtered copy.
            var items: List<*> = if (tabState.M() == 0) {
                firstList.value as List<*>
            } else {
                secondList.value as List<*>
            }
            // The emptiness test runs on the unfiltered list. If the type filter later drops every
            // entry, the empty state is not shown and ListItemsContent gets an empty list. For
            // example, three entries of type 2 with filter 1 end up as an empty list with no
            // empty-state text.
            if (items.isEmpty()) {
                composer.b0(-829391918)
                val icon = Q5.b_2.L()
                val titleGroup: Int
                val titleRes: Int
                // Each tab branch passes its own group key and resource id to B0.F_2.x. The title
                // and the hint below use the same tab test, so they always come from the same
                // branch.
                if (tabState.M() == 0) {
                    titleGroup = -2104960324
                    titleRes = 2131888421
                } else {
                    titleGroup = -2104958727
                    titleRes = 2131888418
                }
                val title = B0.F_2.x(composer, titleGroup, titleRes, composer, false)
                val hintGroup: Int
                val hintRes: Int
                if (tabState.M() == 0) {
                    hintGroup = -2104955903
                    hintRes = 2131888422
                } else {
                    hintGroup = -2104954146
                    hintRes = 2131888419
                }
                // The empty state gets the icon, the title and the hint, with null in the other
                // slots. p(false) then closes the b0 opened at the top of this branch.
                Z1.j_2.b(icon, title, null, B0.F_2.x(composer, hintGroup, hintRes, composer, false), null, null, composer, 0, 52)
                composer.p(false)
            } else {
                composer.b0(-828574851)
                // locationState holds the filter holder here, as set by the list constructor. Its
                // Int is read through M().
                val typeFilter = locationState as c0.d0_2
                // A non-zero filter keeps only entries of that type.
                if (typeFilter.M() != 0) {
                    // A new ArrayList is built, so the held list itself is never changed, and
                    // entries keep their order. For example, types [1, 2, 1] with filter 1 give
                    // two entries. Any entry that is not a ListEntry throws ClassCastException at
                    // the cast.
                    val filtered = ArrayList<Any?>()
                    for (entry in items) {
                        if ((entry as ListEntry).type == typeFilter.M()) {
                            filtered.add(entry)
                        }
                    }
                    items = filtered
                }
                // The content padding takes its arguments in the order horizontal, vertical,
                // horizontal, vertical, using screenPadding and 16. F.n_2.h gets 12f.
                val horizontal = Dimens.screenPadding
                val vertical = 16f
                val contentPadding = F.w0_2(horizontal, vertical, horizontal, vertical)
                val spacing = F.n_2.h(12f)
                // These casts rebind the reused properties to their list meanings. A holder of the
                // wrong type here fails with ClassCastException only when the list is non-empty,
                // because the empty branch never reaches these casts.
                val countState = socialUrlState as c0.d0_2
                val offsetState = onVerifyAction as c0.d0_2
                val context = emailState as Context
                val detailState = aboutState
                val editorState = phoneState
                val draftState = headlineState
                val dialogState = roleState
                val pageState = websiteState as c0.d0_2
                val sortState = viewModel as c0.d0_2
                val indexState = firstNameState as c0.d0_2
                // ListItemsContent captures the possibly filtered items together with the tab,
                // filter, context and the other list holders, and is passed as one argument to
                // T5.f_2.r.
                T5.f_2.r(
                    null, null, contentPadding, false, spacing, null, null, false, null,
                    ListItemsContent(
                        items, tabState, firstListState, typeFilter, context, detailState, editorState,
                        draftState, dialogState, pageState, countState, offsetState, sortState, indexState
                    ),
                    composer, 24960, 491
                )
                composer.p(false)
            }
            // p(true) pairs with the f0() above and ends the column node that the list and message
            // were added to.
            composer.p(true)
        }
        // Unit is returned on both the skip path and the render path.
        return Unit
    }

    /**
     * p1 must be an F.u0_2. It is applied as padding to the loading view, to the editor column and
     * to the saving layer, so all three share the same inset.
     */
    private fun renderPadded(p1: Any?, p2: Any?, p3: Any?): Any? {
        val padding = p1 as F.u0_2
        val composer = p2 as c0.o_2
        val flags = (p3 as Number).toInt()
        // When bits 1 to 3 of flags are all clear, bit 2 is added if g(padding) returns true and
        // bit 1 if it returns false; otherwise flags is kept as is. For example, flags 16 becomes
        // 20 or 18.
        val changed = if ((flags and 0xe) == 0) flags or (if (composer.g(padding)) 4 else 2) else flags
        // 0x5b is 91. A changed value of 18 gives 18 and 91 = 18, so the skip branch runs if E()
        // is true. A changed value of 20 gives 16, so the form is drawn again even when E() is
        // true.
        if ((changed and 0x5b) == 18 && composer.E()) {
            composer.V()
        } else {
            // This b0 is closed by the p(false) in whichever branch runs.
            composer.b0(15187418)
            val state: c0.U0_2 = uiState as c0.X_2
            // Loading shows only Z.X_2.c inside the padding and nothing else. A null state, or any
            // other state, builds the full form.
            if ((state.value as EditProfileUiState?) is EditProfileUiState.Loading) {
                Z.X_2.c(
                    0, 2,
                    androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.d_2.c, padding),
                    composer, null
                )
                composer.p(false)
            } else {
                composer.p(false)
                val base = o0.o_2.b
                // The screen modifier is built inside out: d_2.c, then o.x_2.r with
                // o.x_2.l(composer), then padding, then Dimens.screenPadding and 24f.
                val screenModifier = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.layout.a_2.l(
                        o.x_2.r(androidx.compose.foundation.layout.d_2.c, o.x_2.l(composer)),
                        padding
                    ),
                    Dimens.screenPadding, 24f
                )
                val columnPolicy = F.y_2.a(F.n_2.c, o0.c_2.x, composer, 0)
                val columnHash = composer.P
                val columnLocals = composer.m()
                val columnModifier = o0.a_2.d(screenModifier, composer)
                val nodeFactory = N0.j_2.b
                // applier is read once and checked before each of the five f0() calls in this
                // method. A value that is not a c0.c_2 ends in NullPointerException before that
                // node is created.
                val applier = composer.a
                if (applier !is c0.c_2) {
                    c0.b_2.v()
                    throw NullPointerException()
                }
                composer.f0()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.p0()
                }
                // The four setter references are read once and reused for the photo box,
                // placeholder, overlay and row nodes.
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

                val phone = phoneState
                // An empty phone is valid; otherwise it needs 7 to 15 digits and a phone pattern match.
                val digits = (phone.value as String).trim()
                // Example: "  +1 (555) 123-4567 " is trimmed, has 11 digits, which is within
                // 7..15, and then Patterns.PHONE must match the whole string because matches()
                // needs a full match. "12345" has only 5 digits, so && stops and the pattern is
                // never tried.
                val isPhoneValid = digits.isEmpty() ||
                    (digits.count { it.isDigit() } in 7..15 &&
                        Patterns.PHONE.matcher(digits).matches())

                val website = websiteState
                // Website and social link are checked after StringUtils.normalizeUrl, while their
                // fields later show the raw held text. A value that normalizes to an empty string
                // counts as valid.
                val normalizedWebsite = StringUtils.normalizeUrl(website.value as String)
                val isWebsiteValid = normalizedWebsite.isEmpty() ||
                    Patterns.WEB_URL.matcher(normalizedWebsite).matches()

                val socialUrl = socialUrlState
                val socialLink = StringUtils.normalizeUrl(socialUrl.value as String)
                val isSocialLinkValid = socialLink.isEmpty() ||
                    Patterns.WEB_URL.matcher(socialLink).matches()

                // The Context read here is separate from the list constructor's context; it is
                // passed to PhotoResultHandler.
                val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
                val profileViewModel = viewModel as EditProfileViewModel
                // The launcher uses the system PickVisualMedia contract and is given
                // PhotoResultHandler with profileViewModel and context. It is then wrapped in
                // LaunchPickerAction for the photo box.
                val launcher = Z1.j_2.B(
                    ActivityResultContracts.PickVisualMedia(),
                    PhotoResultHandler(profileViewModel, 16, context),
                    composer, 8
                )
                val centerHorizontally = o0.c_2.y
                val photoAlign = HorizontalAlignElement(centerHorizontally)
                val uploading: c0.U0_2 = uploadingState as c0.X_2
                // The second argument is !uploading, so it is false while uploadingState holds
                // true. The photo button below uses the same rule.
                val photoModifier = androidx.compose.foundation.a_2.f(
                    photoAlign, !(uploading.value as Boolean), null, null, LaunchPickerAction(launcher, 3), 6
                )
                val topCenter = o0.c_2.p
                // The photo box, the placeholder and the overlay all use F.t_2.d(topCenter,
                // false).
                val photoPolicy = F.t_2.d(topCenter, false)
                val photoHash = composer.P
                val photoLocals = composer.m()
                val photoNodeModifier = o0.a_2.d(photoModifier, composer)
                if (applier !is c0.c_2) {
                    c0.b_2.v()
                    throw NullPointerException()
                }
                composer.f0()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.p0()
                }
                c0.b_2.D(composer, setMeasurePolicy, photoPolicy)
                c0.b_2.D(composer, setLocals, photoLocals)
                if (composer.O || composer.O() != photoHash) {
                    i5.i_2.r(photoHash, composer, photoHash, setKeyHash)
                }
                c0.b_2.D(composer, setModifier, photoNodeModifier)
                val profile = profileState as c0.X_2
                // profileState may hold null. In that case avatarUrl is null and the placeholder
                // branch runs.
                val currentProfile = profile.value as UserProfile?
                val avatarUrl = currentProfile?.avatarUrl
                val rectangle = v0.E_2.a
                // A blank URL such as "  " counts as no avatar. Each branch opens its own b0 key,
                // closed by the p(false) at the end of that branch.
                if (avatarUrl != null && !avatarUrl.isBlank()) {
                    composer.b0(625547222)
                    // The avatar gets the URL, a description string read from a resource, and an
                    // 80 size modifier combined with M.f_2.a.
                    p3.q_2.b(
                        avatarUrl, Q5.b_2.R(2131888193, composer),
                        na.b_2.n(androidx.compose.foundation.layout.d_2.o(base, 80f), M.f_2.a), null,
                        L0.k.a, composer, 1572864, 4024
                    )
                    composer.p(false)
                } else {
                    composer.b0(625865158)
                    // The placeholder uses the same 80 size and M.f_2.a as the avatar, plus theme
                    // color c and rectangle. Its text is drawn inside it, p(true) ends the
                    // placeholder node and p(false) closes the branch's b0.
                    val placeholderModifier = androidx.compose.foundation.a_2.b(
                        na.b_2.n(androidx.compose.foundation.layout.d_2.o(base, 80f), M.f_2.a),
                        (composer.k(Y.s0_2.a) as Y.q0_2).c, rectangle
                    )
                    val placeholderPolicy = F.t_2.d(topCenter, false)
                    val placeholderHash = composer.P
                    val placeholderLocals = composer.m()
                    val placeholderNodeModifier = o0.a_2.d(placeholderModifier, composer)
                    if (applier !is c0.c_2) {
                        c0.b_2.v()
                        throw NullPointerException()
                    }
                    composer.f0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    c0.b_2.D(composer, setMeasurePolicy, placeholderPolicy)
                    c0.b_2.D(composer, setLocals, placeholderLocals)
                    if (composer.O || composer.O() != placeholderHash) {
                        i5.i_2.r(placeholderHash, composer, placeholderHash, setKeyHash)
                    }
                    c0.b_2.D(composer, setModifier, placeholderNodeModifier)
                    F5_2.b(
                        Q5.b_2.R(2131886497, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, (composer.k(i6_2.a) as h6_2).m, composer, 0, 0, 65534
                    )
                    composer.p(true)
                    composer.p(false)
                }
                // Dimmed overlay with a spinner while the photo uploads.
                composer.b0(1544230742)
                if (uploading.value as Boolean) {
                    // The overlay uses the same 80 size and M.f_2.a as the avatar and placeholder,
                    // so it covers the same area. Y.F3_2.a inside it gets a 28 size and 2f.
                    val overlayModifier = androidx.compose.foundation.a_2.b(
                        na.b_2.n(androidx.compose.foundation.layout.d_2.o(base, 80f), M.f_2.a),
                        v0.p_2.b(0.4f, v0.p_2.b), rectangle
                    )
                    val overlayPolicy = F.t_2.d(topCenter, false)
                    val overlayHash = composer.P
                    val overlayLocals = composer.m()
                    val overlayNodeModifier = o0.a_2.d(overlayModifier, composer)
                    if (applier !is c0.c_2) {
                        c0.b_2.v()
                        throw NullPointerException()
                    }
                    composer.f0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    c0.b_2.D(composer, setMeasurePolicy, overlayPolicy)
                    c0.b_2.D(composer, setLocals, overlayLocals)
                    if (composer.O || composer.O() != overlayHash) {
                        i5.i_2.r(overlayHash, composer, overlayHash, setKeyHash)
                    }
                    c0.b_2.D(composer, setModifier, overlayNodeModifier)
                    Y.F3_2.a(androidx.compose.foundation.layout.d_2.o(base, 28f), v0.p_2.e, 2f, 0L, 0, composer, 438, 24)
                    composer.p(true)
                }
                composer.p(false)
                composer.p(true)

                // profile.value is read again and given the same non-blank test as the avatar, so
                // the photo button and the avatar branch agree while the value is unchanged.
                val photoProfile = profile.value as UserProfile?
                val photoUrl = photoProfile?.avatarUrl
                if (photoUrl != null && !photoUrl.isBlank()) {
                    composer.b0(-954248559)
                    val enabled = !(uploading.value as Boolean)
                    val buttonAlign = HorizontalAlignElement(centerHorizontally)
                    // ProfileAction gets 1 here and 0 in the verification row, so the two actions
                    // built from profileViewModel differ only in that argument.
                    val photoAction = ProfileAction(profileViewModel, 1)
                    val photoLabel = EditProfileLambdas.photoButtonLabel
                    Y.J3_2.j(photoAction, buttonAlign, enabled, null, null, null, null, null, null, photoLabel, composer, 805306368, 504)
                    composer.p(false)
                } else {
                    composer.b0(-954023933)
                    val addPhoto = Q5.b_2.R(2131888208, composer)
                    val addPhotoStyle = (composer.k(i6_2.a) as h6_2).l
                    val addPhotoColor = (composer.k(Y.s0_2.a) as Y.q0_2).s
                    F5_2.b(
                        addPhoto, HorizontalAlignElement(centerHorizontally), addPhotoColor, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, addPhotoStyle, composer, 0, 0, 65528
                    )
                    composer.p(false)
                }
                // sixteen, eight and twelve are reused as sizes for the F.f_2.b calls and for the
                // section title.
                val sixteen = 16f
                F.f_2.b(androidx.compose.foundation.layout.d_2.g(base, sixteen), composer)
                val rowModifier = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
                val eight = 8f
                // The row policy takes F.n_2.h(eight) and o0.c_2.u. The row is the parent of both
                // name fields.
                val rowPolicy = F.B0_2.a(F.n_2.h(eight), o0.c_2.u, composer, 6)
                val rowHash = composer.P
                val rowLocals = composer.m()
                val rowNodeModifier = o0.a_2.d(rowModifier, composer)
                if (applier !is c0.c_2) {
                    c0.b_2.v()
                    throw NullPointerException()
                }
                composer.f0()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.p0()
                }
                c0.b_2.D(composer, setMeasurePolicy, rowPolicy)
                c0.b_2.D(composer, setLocals, rowLocals)
                if (composer.O || composer.O() != rowHash) {
                    i5.i_2.r(rowHash, composer, rowHash, setKeyHash)
                }
                c0.b_2.D(composer, setModifier, rowNodeModifier)

                val firstName = firstNameState
                val firstNameValue = firstName.value as String
                // Both name fields pass the same N.f0_2 arguments.
                val firstNameKeyboard = N.f0_2(2, null, 0, 6, 118)
                if (!(1.0f > 0.0)) {
                    G.a_2.a("invalid weight; must be greater than zero")
                }
                // Both name fields get a LayoutWeightElement with weight 1.0 and fill true, so
                // they take equal shares of the row width. coerceAtMost(Float.MAX_VALUE) leaves
                // 1.0 unchanged.
                val firstNameWeight = LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)
                composer.b0(1544276646)
                val firstNameChanged = composer.g(firstName)
                // The object from O() is reused unless g(firstName) returns true or the object is
                // the same instance as c0.k.a; in either of those cases a new StateSetter is built
                // and stored with m0. Every editable field below repeats this pattern, each
                // passing its own second argument to StateSetter.
                var firstNameSetter = composer.O()
                val empty = c0.k.a
                if (firstNameChanged || firstNameSetter === empty) {
                    firstNameSetter = StateSetter(firstName, 21)
                    composer.m0(firstNameSetter)
                }
                @Suppress("UNCHECKED_CAST")
                val onFirstNameChange = firstNameSetter as (String) -> Unit
                composer.p(false)
                Y.x3_2.b(
                    firstNameValue, onFirstNameChange, firstNameWeight, false, false, null, EditProfileLambdas.firstNameLabel,
                    null, null, null, null, null, null, false, null, firstNameKeyboard, null, true, 0, 0, null, null, null,
                    composer, 1572864, 12779520, 0, 8224696
                )

                val lastName = lastNameState as c0.X_2
                val lastNameValue = lastName.value as String
                val lastNameKeyboard = N.f0_2(2, null, 0, 6, 118)
                if (!(1.0f > 0.0)) {
                    G.a_2.a("invalid weight; must be greater than zero")
                }
                val lastNameWeight = LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)
                composer.b0(1544293253)
                val lastNameChanged = composer.g(lastName)
                var lastNameSetter = composer.O()
                if (lastNameChanged || lastNameSetter === empty) {
                    lastNameSetter = StateSetter(lastName, 22)
                    composer.m0(lastNameSetter)
                }
                @Suppress("UNCHECKED_CAST")
                val onLastNameChange = lastNameSetter as (String) -> Unit
                composer.p(false)
                Y.x3_2.b(
                    lastNameValue, onLastNameChange, lastNameWeight, false, false, null, EditProfileLambdas.lastNameLabel,
                    null, null, null, null, null, null, false, null, lastNameKeyboard, null, true, 0, 0, null, null, null,
                    composer, 1572864, 12779520, 0, 8224696
                )
                // p(true) ends the row after both name fields.
                composer.p(true)

                val twelve = 12f
                F.f_2.b(androidx.compose.foundation.layout.d_2.g(base, twelve), composer)
                val about = aboutState
                val aboutValue = about.value as String
                val aboutModifier = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
                composer.b0(662019394)
                val aboutChanged = composer.g(about)
                var aboutSetter = composer.O()
                if (aboutChanged || aboutSetter === empty) {
                    aboutSetter = StateSetter(about, 23)
                    composer.m0(aboutSetter)
                }
                @Suppress("UNCHECKED_CAST")
                val onAboutChange = aboutSetter as (String) -> Unit
                composer.p(false)
                // The about field gets AboutSupportingText, built over the same holder, through
                // k0.d_2.f, and passes null where the other fields pass keyboard options.
                Y.x3_2.b(
                    aboutValue, onAboutChange, aboutModifier, false, false, null, EditProfileLambdas.aboutLabel,
                    null, null, null, null, null, k0.d_2.f(-1139830293, composer, AboutSupportingText(about, 4)),
                    false, null, null, null, false, 6, 3, null, null, null, composer, 1573248, 905970048, 0, 7598008
                )

                F.f_2.b(androidx.compose.foundation.layout.d_2.g(base, twelve), composer)
                // StringUtils.currentProfile reads the profile holder. A null profile or a null
                // username gives the text "@".
                val handleProfile = StringUtils.currentProfile(profile)
                val username = handleProfile?.username
                val handleText = "@" + (username ?: "")
                val handleModifier = androidx.compose.foundation.layout.d_2.f(base)
                // No StateSetter is built for the handle. It uses the fixed
                // EditProfileCallbacks.onUsernameChange and passes true in the fifth slot, where
                // the editable fields pass false.
                Y.x3_2.b(
                    handleText, EditProfileCallbacks.onUsernameChange, handleModifier, false, true, null,
                    EditProfileLambdas.usernameLabel, null, null, null, null, null, EditProfileLambdas.usernameHint,
                    false, null, null, null, true, 0, 0, null, null, null, composer, 1600944, 12583296, 0, 8253344
                )

                F.f_2.b(androidx.compose.foundation.layout.d_2.g(base, twelve), composer)
                // emailState is cast to c0.X_2 here. Like the handle field, the email field uses a
                // fixed callback, EditProfileCallbacks.onEmailChange, and true in the fifth slot.
                val emailValue = (emailState as c0.X_2).value as String
                val emailModifier = androidx.compose.foundation.layout.d_2.f(base)
                Y.x3_2.b(
                    emailValue, EditProfileCallbacks.onEmailChange, emailModifier, false, true, null,
                    EditProfileLambdas.emailLabel, null, null, null, null, null, EditProfileLambdas.emailHint,
                    false, null, null, null, true, 0, 0, null, null, null, composer, 1600944, 12583296, 0, 8253344
                )

                val endHorizontally = o0.c_2.z
                val actionAlign = HorizontalAlignElement(endHorizontally)
                val actionLabel = EditProfileLambdas.actionLabel
                @Suppress("UNCHECKED_CAST")
                Y.J3_2.j(
                    onAction as () -> Unit, actionAlign, false, null, null, null, null, null, null, actionLabel,
                    composer, 805306368, 508
                )

                F.f_2.b(androidx.compose.foundation.layout.d_2.g(base, twelve), composer)
                val phoneValue = phone.value as String
                val phoneInvalid = !isPhoneValid
                // The error text and the invalid flag both come from isPhoneValid, so they always
                // agree.
                val phoneError = if (!isPhoneValid) EditProfileLambdas.phoneError else null
                val phoneKeyboard = N.f0_2(0, null, 4, 6, 115)
                val phoneModifier = androidx.compose.foundation.layout.d_2.f(base)
                composer.b0(662085219)
                val phoneChanged = composer.g(phone)
                var phoneSetter = composer.O()
                if (phoneChanged || phoneSetter === empty) {
                    phoneSetter = StateSetter(phone, 24)
                    composer.m0(phoneSetter)
                }
                @Suppress("UNCHECKED_CAST")
                val onPhoneChange = phoneSetter as (String) -> Unit
                // The phone field ends its b0 section with s(), where the name and about fields
                // used p(false). Every field from here on follows that form.
                composer.s()
                Y.x3_2.b(
                    phoneValue, onPhoneChange, phoneModifier, false, false, null, EditProfileLambdas.phoneLabel,
                    null, null, null, null, null, phoneError, phoneInvalid, null, phoneKeyboard, null, true, 0, 0,
                    null, null, null, composer, 1573248, 12779520, 0, 8212408
                )

                F.f_2.b(androidx.compose.foundation.layout.d_2.g(base, twelve), composer)
                val headline = headlineState
                val headlineValue = headline.value as String
                // The headline, role and location fields pass the same N.f0_2 arguments to each
                // other.
                val headlineKeyboard = N.f0_2(0, null, 0, 6, 119)
                val headlineModifier = androidx.compose.foundation.layout.d_2.f(base)
                composer.b0(662108930)
                val headlineChanged = composer.g(headline)
                var headlineSetter = composer.O()
                if (headlineChanged || headlineSetter === empty) {
                    headlineSetter = StateSetter(headline, 16)
                    composer.m0(headlineSetter)
                }
                @Suppress("UNCHECKED_CAST")
                val onHeadlineChange = headlineSetter as (String) -> Unit
                composer.s()
                Y.x3_2.b(
                    headlineValue, onHeadlineChange, headlineModifier, false, false, null, EditProfileLambdas.headlineLabel,
                    null, null, null, null, null, null, false, null, headlineKeyboard, null, true, 0, 0, null, null, null,
                    composer, 1573248, 12779520, 0, 8224696
                )

                F.f_2.b(androidx.compose.foundation.layout.d_2.g(base, twelve), composer)
                val role = roleState
                val roleValue = role.value as String
                val roleKeyboard = N.f0_2(0, null, 0, 6, 119)
                val roleModifier = androidx.compose.foundation.layout.d_2.f(base)
                composer.b0(662122212)
                val roleChanged = composer.g(role)
                var roleSetter = composer.O()
                if (roleChanged || roleSetter === empty) {
                    roleSetter = StateSetter(role, 17)
                    composer.m0(roleSetter)
                }
                @Suppress("UNCHECKED_CAST")
                val onRoleChange = roleSetter as (String) -> Unit
                composer.s()
                Y.x3_2.b(
                    roleValue, onRoleChange, roleModifier, false, false, null, EditProfileLambdas.roleLabel,
                    null, null, null, null, null, null, false, null, roleKeyboard, null, true, 0, 0, null, null, null,
                    composer, 1573248, 12779520, 0, 8224696
                )

                F.f_2.b(androidx.compose.foundation.layout.d_2.g(base, twelve), composer)
                val location = locationState
                val locationValue = location.value as String
                val locationKeyboard = N.f0_2(0, null, 0, 6, 119)
                val locationModifier = androidx.compose.foundation.layout.d_2.f(base)
                composer.b0(662135909)
                val locationChanged = composer.g(location)
                var locationSetter = composer.O()
                if (locationChanged || locationSetter === empty) {
                    locationSetter = StateSetter(location, 18)
                    composer.m0(locationSetter)
                }
                @Suppress("UNCHECKED_CAST")
                val onLocationChange = locationSetter as (String) -> Unit
                composer.s()
                // The location field passes locationHint in the slot where phone, website and
                // social link pass their error text.
                Y.x3_2.b(
                    locationValue, onLocationChange, locationModifier, false, false, null, EditProfileLambdas.locationLabel,
                    null, null, null, null, null, EditProfileLambdas.locationHint, false, null, locationKeyboard, null,
                    true, 0, 0, null, null, null, composer, 1573248, 12779904, 0, 8220600
                )

                F.f_2.b(androidx.compose.foundation.layout.d_2.g(base, twelve), composer)
                val websiteValue = website.value as String
                val websiteInvalid = !isWebsiteValid
                // The website error uses isWebsiteValid, which was computed from the normalized
                // URL, while websiteValue is the raw text.
                val websiteError = if (!isWebsiteValid) EditProfileLambdas.websiteError else null
                val websiteKeyboard = N.f0_2(0, null, 5, 6, 115)
                val websiteModifier = androidx.compose.foundation.layout.d_2.f(base)
                composer.b0(662152677)
                val websiteChanged = composer.g(website)
                var websiteSetter = composer.O()
                if (websiteChanged || websiteSetter === empty) {
                    websiteSetter = StateSetter(website, 19)
                    composer.m0(websiteSetter)
                }
                @Suppress("UNCHECKED_CAST")
                val onWebsiteChange = websiteSetter as (String) -> Unit
                composer.s()
                Y.x3_2.b(
                    websiteValue, onWebsiteChange, websiteModifier, false, false, null, EditProfileLambdas.websiteLabel,
                    null, null, null, null, null, websiteError, websiteInvalid, null, websiteKeyboard, null, true, 0, 0,
                    null, null, null, composer, 1573248, 12779520, 0, 8212408
                )

                F.f_2.b(androidx.compose.foundation.layout.d_2.g(base, twelve), composer)
                val socialValue = socialUrl.value as String
                val socialInvalid = !isSocialLinkValid
                val socialError = if (!isSocialLinkValid) EditProfileLambdas.socialUrlError else null
                // The social field's N.f0_2 arguments differ from the website field's only in the
                // fourth value, 7 instead of 6.
                val socialKeyboard = N.f0_2(0, null, 5, 7, 115)
                val socialModifier = androidx.compose.foundation.layout.d_2.f(base)
                composer.b0(662178726)
                val socialChanged = composer.g(socialUrl)
                var socialSetter = composer.O()
                if (socialChanged || socialSetter === empty) {
                    socialSetter = StateSetter(socialUrl, 20)
                    composer.m0(socialSetter)
                }
                @Suppress("UNCHECKED_CAST")
                val onSocialChange = socialSetter as (String) -> Unit
                composer.s()
                Y.x3_2.b(
                    socialValue, onSocialChange, socialModifier, false, false, null, EditProfileLambdas.socialUrlLabel,
                    null, null, null, null, null, socialError, socialInvalid, null, socialKeyboard, null, true, 0, 0,
                    null, null, null, composer, 1573248, 12779520, 0, 8212408
                )

                // The section title string comes from B0.F_2.y with base, sixteen and a resource
                // id. The typography local read here is reused for the error text below.
                val sectionTitle = B0.F_2.y(base, sixteen, composer, 2131888211, composer)
                val typography = i6_2.a
                val sectionStyle = (composer.k(typography) as h6_2).d()
                F5_2.b(
                    sectionTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    sectionStyle, composer, 0, 0, 65534
                )
                F.f_2.b(androidx.compose.foundation.layout.d_2.g(base, eight), composer)
                // "== true" turns a null profile, a null verification or a null flag into false.
                // currentProfile is called once per flag.
                val primaryConfirmed = StringUtils.currentProfile(profile)?.verification?.primaryConfirmed == true
                val secondaryConfirmed = StringUtils.currentProfile(profile)?.verification?.secondaryConfirmed == true
                val linked = StringUtils.currentProfile(profile)?.linkedAccount?.linked == true
                val primaryLabel = Q5.b_2.R(2131888177, composer)
                composer.b0(662220165)
                // The action label is built only for an unconfirmed primary and is null otherwise.
                // The b0 before it is closed by the s() after it.
                val primaryActionLabel = if (!primaryConfirmed) Q5.b_2.R(2131889749, composer) else null
                composer.s()
                // The fourth argument is true only while verifyingState holds false. The row's
                // action is ProfileAction with 0.
                StringUtils.verificationRow(
                    primaryLabel, primaryConfirmed, primaryActionLabel,
                    !((verifyingState as c0.X_2).value as Boolean),
                    ProfileAction(profileViewModel, 0), composer, 0, 0
                )
                // The secondary row passes null for the action label, false and null for the
                // action, so only its label and confirmed flag vary.
                StringUtils.verificationRow(
                    Q5.b_2.R(2131888191, composer), secondaryConfirmed, null, false, null, composer, 0, 28
                )
                val linkedLabel = Q5.b_2.R(2131888181, composer)
                composer.b0(662237598)
                // The action label appears only when no account is linked. The b0 before it is
                // closed by the following s().
                val linkedActionLabel = if (!linked) Q5.b_2.R(2131889751, composer) else null
                composer.s()
                @Suppress("UNCHECKED_CAST")
                StringUtils.verificationRow(
                    linkedLabel, linked, linkedActionLabel, false, onVerifyAction as () -> Unit, composer, 0, 8
                )
                composer.b0(662242837)
                // The message is shown only for the Error state. The cast below follows this
                // is-check on a fresh read of state.value.
                if ((state.value as EditProfileUiState?) is EditProfileUiState.Error) {
                    F.f_2.b(androidx.compose.foundation.layout.d_2.g(base, eight), composer)
                    val error = state.value as EditProfileUiState.Error
                    F5_2.b(
                        error.message, null, (composer.k(Y.s0_2.a) as Y.q0_2).a(), 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, (composer.k(typography) as h6_2).c(), composer, 0, 0, 65530
                    )
                }
                composer.s()
                F.f_2.b(androidx.compose.foundation.layout.d_2.g(base, 20f), composer)
                // Saving, or any invalid phone, website or social link, makes canSave false; the
                // name fields are not checked. Example: phone "123" has 3 digits, so isPhoneValid
                // is false and saving is blocked even with a valid website.
                val canSave = (state.value as EditProfileUiState?) !is EditProfileUiState.Saving &&
                    isPhoneValid && isWebsiteValid && isSocialLinkValid
                val saveModifier = androidx.compose.foundation.layout.d_2.f(base)
                // SaveProfileAction captures profileViewModel and nine holders in the order
                // website, socialUrl, firstName, lastName, about, phone, headline, role, location.
                // Swapping two holders of the same type would still compile. The button label
                // comes from UiStateLambda over the state holder.
                Y.J3_2.b(
                    SaveProfileAction(
                        profileViewModel, website, socialUrl, firstName, lastName, about, phone, headline, role,
                        location, 2
                    ),
                    saveModifier, canSave, null, null, null, null, null, null,
                    k0.d_2.f(2109286594, composer, UiStateLambda(state, 28)), composer, 805306416, 504
                )
                // Nodes opened with f0() in this method otherwise end with p(true); the column's
                // content ends at this r() call, and the saving layer below is drawn after it.
                composer.r()
                // While saving, a full-size layer swallows clicks.
                if ((state.value as EditProfileUiState?) is EditProfileUiState.Saving) {
                    // The layer uses d_2.d(base) with the same padding as the column, false as
                    // a_2.f's second argument, and EditProfileClicks.consume as its action.
                    F.t_2.a(
                        androidx.compose.foundation.a_2.f(
                            androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.d_2.d(base), padding),
                            false, null, null, EditProfileClicks.consume, 7
                        ),
                        composer, 0
                    )
                }
            }
        }
        // Unit is returned on the skip, loading and form paths alike.
        return Unit
    }
}
