/*
 * Draws a helper list screen: it reads the HelpersViewModel state, filters and sorts the loaded
 * helpers in place, and passes the result to HelperListBody inside O3_2.a. HelperListScreen gets
 * the view model, reads each state value, counts active filters, and rebuilds the visible list
 * only when its inputs change. While showFilterSheet is true it also calls filterSheet, whose
 * callbacks call view model methods by name. resultsContent takes one list and picks one of four
 * branches: a refreshing placeholder, an error box, an empty state, or the list.
 */
package app.helpers;

import app.onboarding.ActionReference;
import app.onboarding.CallbackDispatcher;

import app.sorting.SortComparator;
import app.navigation.AppHelpers;
import app.friends.ParcelException;
import app.model.Helper;
import app.model.UserTrustSummary;
import app.theme.Dimens;
import payments.ui.support.UiSupportUtils;

import Y.O3_2;
import Y.Q2_2;

import androidx.compose.foundation.layout.FillElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public abstract class HelperListContent {

    /**
     * Twelve category labels in a fixed order, with Other last.
     */
    public static final List categories = Q8.q_2.Y(new String[]{"Moving", "Cleaning", "Handyman", "Tech Help", "Pet Care", "Yard Work", "Errands", "Assembly", "Delivery", "Tutoring", "Cooking", "Other"});
    /**
     * Six distance choices in ascending order, starting at 0.
     */
    public static final List distanceOptions = Q8.q_2.Y(new Integer[]{0, 1, 3, 5, 10, 25});

    /**
     * Shows the filter sheet through Q2_2.a with onDismiss as its first argument; every current
     * value and callback is packed into ModalSheetContent, which builds the sheet body.
     */
    public static final void filterSheet(final Set expertise, final float minRating, final int maxDistanceKm, final HelperSortOption sortBy, final CallbackDispatcher onToggleSkill, final CallbackDispatcher onSetMinRating, final CallbackDispatcher onSetMaxDistance, final CallbackDispatcher onSetSortBy, final ActionReference onReset, final FilterChangeCheck onDismiss, c0.o_2 composer, final int changed) {
        composer.d0(1286895819);
        // The shift by 27 with mask 0xe moves the change bits recorded for onDismiss, the tenth
        // argument, into the slot of Q2_2.a's first argument.
        Q2_2.a(onDismiss, null, Q2_2.f(true, null, composer, 6, 2), 0.0F, null, ((Y.q0_2) composer.k(Y.s0_2.a)).p, 0L, 0.0F, 0L, null, null, null, k0.d_2.f(1534003982, composer, new ModalSheetContent(minRating, onSetMinRating, onDismiss, onReset, expertise, onToggleSkill, maxDistanceKm, onSetMaxDistance, onSetSortBy, sortBy)), composer, changed >> 27 & 0xe, 384, 4058);
        c0.p0_2 scope = composer.u();
        if (scope != null) {
            // ScreenContentRenderer keeps every argument, so the same call can be rebuilt later
            // with identical inputs.
            scope.d = new ScreenContentRenderer(expertise, minRating, maxDistanceKm, sortBy, onToggleSkill, onSetMinRating, onSetMaxDistance, onSetSortBy, onReset, onDismiss, changed);
        }
    }

    /**
     * The view model comes from viewModelParam or is created through the store owner; onDetail is
     * passed on to HelperListBody to open a helper.
     */
    public static final void HelperListScreen(final Function1 onDetail, HelpersViewModel viewModelParam, c0.o_2 composer, final int changed) {
        composer.d0(-768325011);
        HelpersViewModel viewModel;
        // If onDetail is not flagged, its bits become 4 when composer.i reports it changed and 2
        // otherwise, and 0x10 is added for the view model. For example, with changed 0 and an
        // unchanged onDetail the value is 0x12, and 0x12 & 0x5b is 18, so when composer.E() holds
        // the body is skipped and viewModelParam is kept.
        if (((((changed & 0xe) == 0 ? (composer.i(onDetail) ? 4 : 2) | changed : changed) | 0x10) & 0x5b) == 18 && composer.E()) {
            composer.V();
            viewModel = viewModelParam;
        } else {
            composer.X();
            // With bit 1 set and composer.C() false, the passed view model is reused instead of
            // being created again.
            if ((changed & 1) != 0 && !composer.C()) {
                composer.V();
                viewModel = viewModelParam;
            } else {
                composer.c0(1890788296);
                androidx.lifecycle.u0_2 storeOwner = g2.b_2.a(composer);
                // A missing store owner is a hard failure, because the factory and the view model
                // both need it.
                if (storeOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                }
                androidx.lifecycle.p0_2 factory = AppHelpers.rememberHiltViewModelFactory(storeOwner, composer);
                composer.c0(1729797275);
                // Creation extras come from the owner only when it is an androidx.lifecycle.p_2;
                // any other owner gets f2.a_2.b.
                f2.c_2 extras = storeOwner instanceof androidx.lifecycle.p_2 ? ((androidx.lifecycle.p_2) storeOwner).f() : f2.a_2.b;
                androidx.lifecycle.n0_2 createdViewModel = Z6.j_2.R(HelpersViewModel.class, storeOwner, null, factory, extras, composer);
                composer.p(false);
                composer.p(false);
                viewModel = (HelpersViewModel) createdViewModel;
            }
            composer.q();
            // Each view model field is read as its own state, so the values below are the latest
            // ones on every pass.
            c0.U0_2 helpersState = c0.b_2.n(viewModel.helpers, composer, 8);
            c0.X_2 loadingState = c0.b_2.n(viewModel.loading, composer, 8);
            c0.X_2 errorState = c0.b_2.n(viewModel.error, composer, 8);
            c0.X_2 filterState = c0.b_2.n(viewModel.filter, composer, 8);
            c0.X_2 queryState = c0.b_2.n(viewModel.query, composer, 8);
            c0.X_2 expertiseState = c0.b_2.n(viewModel.expertise, composer, 8);
            c0.X_2 minRatingState = c0.b_2.n(viewModel.minRating, composer, 8);
            // pageIndexState is what feeds the sheet's maxDistanceKm argument and the max-distance
            // snapshot below.
            c0.X_2 pageIndexState = c0.b_2.n(viewModel.pageIndex, composer, 8);
            c0.X_2 sortOrderState = c0.b_2.n(viewModel.sortOrder, composer, 8);
            c0.X_2 refreshingState = c0.b_2.n(viewModel.refreshing, composer, 8);
            composer.b0(676730290);
            // The sheet flag is created once, starting as false, and the same object is then
            // reused on every pass.
            Object rememberedSheetState = composer.O();
            c0.T empty = c0.k.a;
            if (rememberedSheetState == empty) {
                rememberedSheetState = c0.b_2.x(Boolean.FALSE);
                composer.m0(rememberedSheetState);
            }
            final c0.X_2 showFilterSheet = (c0.X_2) rememberedSheetState;
            composer.p(false);
            // size counts the active filters, one each for a non-empty expertise set, a positive
            // minimum rating, a positive pageIndex, and a sort other than DISTANCE. For example,
            // one skill, rating 4.0, pageIndex 0 and sort DISTANCE give 2.
            int size = (!((Set) expertiseState.getValue()).isEmpty() ? 1 : 0) + (((Number) minRatingState.getValue()).floatValue() > 0.0f ? 1 : 0) + (((Number) pageIndexState.getValue()).intValue() > 0 ? 1 : 0) + (((HelperSortOption) sortOrderState.getValue()) != HelperSortOption.DISTANCE ? 1 : 0);
            final List helpers = (List) helpersState.getValue();
            String query = (String) queryState.getValue();
            Set expertise = (Set) expertiseState.getValue();
            float minRating = ((Number) minRatingState.getValue()).floatValue();
            final HelperSortOption helperSortOption = (HelperSortOption) sortOrderState.getValue();
            composer.b0(676740825);
            // These five values are the key for the remembered list; pageIndex is not part of it.
            boolean inputsChanged = composer.g(helpers) | composer.g(query) | composer.g(expertise) | composer.d(minRating) | composer.g(helperSortOption);
            Object filtered = composer.O();
            // Rebuild when any key value differs or nothing has been stored yet.
            if (inputsChanged || filtered == empty) {
                Iterable result = (List) helpersState.getValue();
                // The skill filter keeps a helper when any entry of allSkills, built from skills
                // and customSkills, is in the selected set. A helper with no skills at all is
                // dropped.
                if (!((Set) expertiseState.getValue()).isEmpty()) {
                    ArrayList matching = new ArrayList<>();
                    for (Object element : result) {
                        Helper helper = (Helper) element;
                        ArrayList allSkills = Q8.o_2.G0(helper.skills, helper.customSkills);
                        if (allSkills.isEmpty()) {
                            continue;
                        }
                        for (String skill : (ArrayList<String>) allSkills) {
                            if (((Set) expertiseState.getValue()).contains(skill)) {
                                matching.add(element);
                                break;
                            }
                        }
                    }
                    result = matching;
                }
                // A helper with no trust summary or no avgRating counts as 0.0, so it fails any
                // positive minimum. For example, with minimum 4.0, averages 4.2 pass, while 3.9
                // and null are dropped.
                if (((Number) minRatingState.getValue()).floatValue() > 0.0f) {
                    ArrayList matching = new ArrayList<>();
                    for (Object element : result) {
                        UserTrustSummary userTrustSummary = ((Helper) element).trust;
                        Double avgRating;
                        double rating;
                        if (userTrustSummary != null && (avgRating = userTrustSummary.avgRating) != null) {
                            rating = avgRating;
                        } else {
                            rating = 0.0;
                        }
                        if (rating >= ((Number) minRatingState.getValue()).floatValue()) {
                            matching.add(element);
                        }
                    }
                    result = matching;
                }
                String string = l9.j_2.l1((String) queryState.getValue()).toString();
                // The text search runs only when L0 rejects the processed query; otherwise the
                // list passes through unchanged.
                if (!l9.j_2.L0(string)) {
                    ArrayList matching = new ArrayList<>();
                    helperLoop:
                    for (Object element : result) {
                        Helper helper = (Helper) element;
                        String name = helper.displayName;
                        // name falls back from displayName to username to "", and city falls back
                        // to "", so A0 never gets a null.
                        String city = "";
                        if (name == null) {
                            name = helper.username;
                            if (name == null) {
                                name = "";
                            }
                        }
                        // Checks stop at the first match, in this order: name, then city, then
                        // each entry of skills; customSkills are not searched.
                        if (!l9.j_2.A0(name, string, true)) {
                            String helperCity = helper.city;
                            if (helperCity != null) {
                                city = helperCity;
                            }
                            if (!l9.j_2.A0(city, string, true)) {
                                List skills = helper.skills;
                                if (skills.isEmpty()) {
                                    continue;
                                }
                                Iterator iterator = skills.iterator();
                                // When the skills iterator runs out with no match, continue
                                // helperLoop skips the add below, so only helpers that matched
                                // somewhere reach matching.
                                do {
                                    if (!iterator.hasNext()) {
                                        continue helperLoop;
                                    }
                                } while (!l9.j_2.A0((String) iterator.next(), string, true));
                            }
                        }
                        matching.add(element);
                    }
                    result = matching;
                }
                // The first sort option keeps the loaded order
                switch (((HelperSortOption) sortOrderState.getValue()).ordinal()) {
                    case 0:
                        break;
                    case 1:
                        // Ordinals 1, 2 and 3 sort with SortComparator keys 5, 4 and 6 in that
                        // order.
                        result = Q8.o_2.M0(result, new SortComparator(5));
                        break;
                    case 2:
                        result = Q8.o_2.M0(result, new SortComparator(4));
                        break;
                    case 3:
                        result = Q8.o_2.M0(result, new SortComparator(6));
                        break;
                    default:
                        // Any ordinal above 3 throws ParcelException.
                        throw new ParcelException(0);
                }
                filtered = result;
                // The result is stored, so later passes with the same five inputs reuse it without
                // filtering again.
                composer.m0(filtered);
            }
            final List visibleHelpers = (List) filtered;
            composer.p(false);
            long j = ((Y.q0_2) composer.k(Y.s0_2.a)).r;
            // ComposableWrapper gets the sheet flag and the filter count. HelperListBody gets the
            // view model, the filtered list, the count, onDetail and five of the states.
            O3_2.a(null, k0.d_2.f(848004905, composer, new ComposableWrapper(showFilterSheet, size, 1)), null, null, null, 0, j, 0L, null, k0.d_2.f(-555255170, composer, new HelperListBody(viewModel, visibleHelpers, size, onDetail, queryState, filterState, loadingState, errorState, refreshingState)), composer, 805306416, 445);
            if ((Boolean) showFilterSheet.getValue()) {
                // The sheet keeps the filter values it was opened with
                composer.b0(676915851);
                // Each snapshot is stored only when nothing is remembered yet, so later changes
                // made from the sheet do not replace it while this branch stays composed.
                Object rememberedExpertise = composer.O();
                if (rememberedExpertise == empty) {
                    rememberedExpertise = (Set) expertiseState.getValue();
                    composer.m0(rememberedExpertise);
                }
                Set initialExpertise = (Set) rememberedExpertise;
                composer.p(false);
                composer.b0(676917638);
                Object rememberedMinRating = composer.O();
                if (rememberedMinRating == empty) {
                    rememberedMinRating = ((Number) minRatingState.getValue()).floatValue();
                    composer.m0(rememberedMinRating);
                }
                float initialMinRating = ((Number) rememberedMinRating).floatValue();
                composer.p(false);
                composer.b0(676919338);
                Object rememberedMaxDistance = composer.O();
                if (rememberedMaxDistance == empty) {
                    // The max-distance snapshot is taken from pageIndexState.
                    rememberedMaxDistance = ((Number) pageIndexState.getValue()).intValue();
                    composer.m0(rememberedMaxDistance);
                }
                int initialMaxDistance = ((Number) rememberedMaxDistance).intValue();
                composer.p(false);
                composer.b0(676920931);
                Object rememberedSortBy = composer.O();
                if (rememberedSortBy == empty) {
                    rememberedSortBy = (HelperSortOption) sortOrderState.getValue();
                    composer.m0(rememberedSortBy);
                }
                final HelperSortOption initialSortBy = (HelperSortOption) rememberedSortBy;
                composer.p(false);
                // The sheet shows the live values, and each edit goes straight to the view model
                // through toggleSkill, setMinRating, setMaxDistance, setSortBy or resetFilters.
                // FilterChangeCheck is the dismiss handler; it holds the opening snapshots, the
                // view model, the sheet flag and the four live states.
                filterSheet((Set) expertiseState.getValue(), ((Number) minRatingState.getValue()).floatValue(), ((Number) pageIndexState.getValue()).intValue(), (HelperSortOption) sortOrderState.getValue(), new CallbackDispatcher(1, viewModel, HelpersViewModel.class, "toggleSkill", "toggleSkill(Ljava/lang/String;)V", 0, 13), new CallbackDispatcher(1, viewModel, HelpersViewModel.class, "setMinRating", "setMinRating(F)V", 0, 14), new CallbackDispatcher(1, viewModel, HelpersViewModel.class, "setMaxDistance", "setMaxDistance(I)V", 0, 15), new CallbackDispatcher(1, viewModel, HelpersViewModel.class, "setSortBy", "setSortBy(Lca/telbetec/mobile/feature/helpers/HelperSortOption;)V", 0, 16), new ActionReference(0, viewModel, HelpersViewModel.class, "resetFilters", "resetFilters()V", 0, 26), new FilterChangeCheck(initialExpertise, initialMinRating, initialMaxDistance, initialSortBy, viewModel, showFilterSheet, expertiseState, minRatingState, pageIndexState, sortOrderState), composer, 8);
            }
        }
        c0.p0_2 scope = composer.u();
        if (scope != null) {
            // HelperListRestarter holds changed, onDetail and the resolved view model, not
            // viewModelParam.
            scope.d = new HelperListRestarter(changed, 1, onDetail, viewModel);
        }
    }

    /**
     * The branches are checked in a fixed order, and each one ends by storing a HelperRowContent
     * with every argument and a branch index from 0 to 3.
     */
    public static final void resultsContent(final List helperList, final boolean refreshing, final String error, final HelperCategory category, final boolean unauthenticated, final boolean canRequest, final ActionReference onRetry, final ActionReference onRefresh, final Function1 onDetail, c0.o_2 composer, final int changed) {
        composer.d0(-1381401739);
        composer.b0(-1041526805);
        // Refreshing with an empty list wins over an error. For example, with refreshing true, no
        // helpers and a non-null error, only this first branch runs.
        if (refreshing && helperList.isEmpty()) {
            Z.X_2.c(0, 3, null, composer, null);
            composer.p(false);
            c0.p0_2 scope = composer.u();
            if (scope != null) {
                scope.d = new HelperRowContent(helperList, refreshing, error, category, unauthenticated, canRequest, onRetry, onRefresh, onDetail, changed, 0);
            }
        } else {
            composer.p(false);
            composer.b0(-1041523822);
            // An error is shown only when the list is empty; a non-empty list is drawn even if
            // error is set.
            if (helperList.isEmpty() && error != null) {
                // The shifts move the change bits of error, the third argument, and of onRefresh,
                // the eighth argument, into errorBox's first two slots. onRefresh is the action
                // passed to the error box.
                AppHelpers.errorBox(error, onRefresh, null, composer, changed >> 6 & 0xe | changed >> 18 & 0x70, 4);
                composer.p(false);
                c0.p0_2 scope = composer.u();
                if (scope != null) {
                    scope.d = new HelperRowContent(helperList, refreshing, error, category, unauthenticated, canRequest, onRetry, onRefresh, onDetail, changed, 1);
                }
            } else {
                composer.p(false);
                composer.b0(-1041517754);
                if (helperList.isEmpty()) {
                    // Signed-out users get their own icon and string pair, whatever the category.
                    if (unauthenticated) {
                        composer.b0(2072710347);
                        UiSupportUtils.emptyState(Q8.m_2.N(), Q5.b_2.R(2131887320, composer), null, Q5.b_2.R(2131887321, composer), null, null, composer, 0, 52);
                        composer.p(false);
                    } else {
                        composer.b0(2072986216);
                        P8.l messages;
                        // Each category ordinal picks a headline and subline resource pair;
                        // ordinals 0 and 1 share the same headline. Any ordinal above 3 throws.
                        switch (category.ordinal()) {
                            case 0:
                                messages = new P8.l(2131887312, 2131887313);
                                break;
                            case 1:
                                messages = new P8.l(2131887312, 2131887412);
                                break;
                            case 2:
                                messages = new P8.l(2131887314, 2131887248);
                                break;
                            case 3:
                                messages = new P8.l(2131887316, 2131887302);
                                break;
                            default:
                                throw new ParcelException(0);
                        }
                        // The pair's field l is the headline resource and field m is the subline.
                        int headline = ((Number) messages.l).intValue();
                        int subline = ((Number) messages.m).intValue();
                        UiSupportUtils.emptyState(Q8.m_2.M(), Q5.b_2.R(headline, composer), null, Q5.b_2.R(subline, composer), null, null, composer, 0, 52);
                        composer.p(false);
                    }
                    composer.p(false);
                    c0.p0_2 scope = composer.u();
                    if (scope != null) {
                        scope.d = new HelperRowContent(helperList, refreshing, error, category, unauthenticated, canRequest, onRetry, onRefresh, onDetail, changed, 2);
                    }
                } else {
                    composer.p(false);
                    H.C_2 listState = H.E_2.a(0, composer, 3);
                    // CollectHelpersCoroutine gets the list state, canRequest, the list and
                    // onRetry. listState, canRequest and the list size are passed to c0.b_2.h
                    // alongside it.
                    c0.b_2.h(listState, canRequest, helperList.size(), new CollectHelpersCoroutine(listState, canRequest, helperList, onRetry, null), composer);
                    FillElement fill = androidx.compose.foundation.layout.d_2.c;
                    float horizontal = Dimens.listPaddingHorizontal;
                    float vertical = Dimens.listPaddingVertical;
                    // The same horizontal and vertical values are used on both opposite sides.
                    F.w0_2 contentPadding = new F.w0_2(horizontal, vertical, horizontal, vertical);
                    F.e_2 defaultArrangement = F.n_2.a;
                    // The list fills its space with listItemSpacing between items, and
                    // ListScreenLambda builds the rows from the list, category, canRequest and
                    // onDetail.
                    T5.f_2.r(fill, listState, contentPadding, false, F.n_2.h(Dimens.listItemSpacing), null, null, false, null, new ListScreenLambda(helperList, category, canRequest, onDetail, 0), composer, 24966, 488);
                    c0.p0_2 scope = composer.u();
                    if (scope != null) {
                        scope.d = new HelperRowContent(helperList, refreshing, error, category, unauthenticated, canRequest, onRetry, onRefresh, onDetail, changed, 3);
                    }
                }
            }
        }
    }

}
