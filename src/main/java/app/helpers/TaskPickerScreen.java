/*
 * Form screen for editing the profile's task categories, rates, availability, service radius and
 * bio. It obtains an AuthViewModel when none was supplied, reads that view model's saved, profile,
 * error, saving and loading values as state, and keeps ten form fields in separate states seeded
 * by DefaultValueLambda. The first time a profile is present those fields are filled from it. A
 * VisibilityCoroutine then calls onSaved once the saved flag is true, and the view model and every
 * state are handed to ReferralScreenContent, which is rendered through O3_2.a.
 */
package app.helpers;

import Y.O3_2;

import app.model.UserDocument;
import app.model.UserRates;
import app.onboarding.ReferralScreenContent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class TaskPickerScreen {

    /**
     * Twelve fixed category names; profile categories found here become the selected set, and all
     * others are treated as custom text.
     */
    public static final List presetCategories = Q8.q_2.Y(new String[]{"Moving", "Cleaning", "Handyman", "Tech Help", "Pet Care", "Yard Work", "Errands", "Assembly", "Delivery", "Tutoring", "Cooking", "Other"});

    public static final void TaskPickerContent(Function0 onSaved, AuthViewModel authViewModel, c0.o_2 composer, int i) {
        composer.d0(750659274);
        // When (i & 14) is 0, composer.i(onSaved) adds 4 if it returns true and 2 if it returns
        // false, and 16 is always set; for example, i = 0 with a false result gives 18.
        int dirty = ((i & 14) == 0 ? (composer.i(onSaved) ? 4 : 2) | i : i) | 16;
        // Only a dirty value whose bits under mask 91 equal 18, such as that 18, lets composer.E()
        // bypass the body, and then only composer.V() runs.
        if ((dirty & 91) == 18 && composer.E()) {
            composer.V();
        } else {
            composer.X();
            int changedFlags;
            // With bit 1 of i set and composer.C() false, the passed authViewModel is kept;
            // otherwise one is obtained from the ViewModelStoreOwner. Both paths clear bits 16, 32
            // and 64 with -113, which equals ~112.
            if ((i & 1) != 0 && !composer.C()) {
                composer.V();
                changedFlags = dirty & (-113);
            } else {
                composer.c0(1890788296);
                androidx.lifecycle.u0_2 owner = g2.b_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                }
                androidx.lifecycle.p0_2 factory = Z2.n_2.t(owner, composer);
                composer.c0(1729797275);
                f2.c_2 extras = owner instanceof androidx.lifecycle.p_2 ? ((androidx.lifecycle.p_2) owner).f() : f2.a_2.b;
                androidx.lifecycle.n0_2 viewModel = Z6.j_2.R(AuthViewModel.class, owner, null, factory, extras, composer);
                composer.p(false);
                composer.p(false);
                authViewModel = (AuthViewModel) viewModel;
                changedFlags = dirty & (-113);
            }
            composer.q();
            c0.X_2 savedState = c0.b_2.n(authViewModel.saved, composer, 8);
            c0.X_2 profileState = c0.b_2.n(authViewModel.profile, composer, 8);
            c0.X_2 errorMessageState = c0.b_2.n(authViewModel.errorMessage, composer, 8);
            c0.X_2 savingState = c0.b_2.n(authViewModel.isSaving, composer, 8);
            c0.X_2 loadingState = c0.b_2.n(authViewModel.isLoading, composer, 8);
            c0.X_2 selectedCategories = (c0.X_2) Z.X_2.c0(new Object[0], null, null, DefaultValueLambda.selectedCategories, composer, 3080, 6);
            c0.X_2 otherCategories = (c0.X_2) Z.X_2.c0(new Object[0], null, null, DefaultValueLambda.otherCategories, composer, 3080, 6);
            c0.X_2 hourlyRate = (c0.X_2) Z.X_2.c0(new Object[0], null, null, DefaultValueLambda.hourlyRate, composer, 3080, 6);
            c0.X_2 minimumFee = (c0.X_2) Z.X_2.c0(new Object[0], null, null, DefaultValueLambda.minimumFee, composer, 3080, 6);
            c0.X_2 negotiable = (c0.X_2) Z.X_2.c0(new Object[0], null, null, DefaultValueLambda.negotiable, composer, 3080, 6);
            c0.X_2 available = (c0.X_2) Z.X_2.c0(new Object[0], null, null, DefaultValueLambda.available, composer, 3080, 6);
            c0.X_2 serviceRadius = (c0.X_2) Z.X_2.c0(new Object[0], null, null, DefaultValueLambda.serviceRadius, composer, 3080, 6);
            c0.X_2 availability = (c0.X_2) Z.X_2.c0(new Object[0], null, null, DefaultValueLambda.availability, composer, 3080, 6);
            c0.X_2 bio = (c0.X_2) Z.X_2.c0(new Object[0], null, null, DefaultValueLambda.bio, composer, 3080, 6);
            c0.X_2 initialized = (c0.X_2) Z.X_2.c0(new Object[0], null, null, DefaultValueLambda.initialized, composer, 3080, 6);
            UserDocument profile = (UserDocument) profileState.getValue();
            // Fills the form once from the loaded profile
            if (!((Boolean) initialized.getValue()).booleanValue() && profile != null) {
                ArrayList presetSelection = new ArrayList<>();
                for (Object category : profile.categories) {
                    if (presetCategories.contains(category)) {
                        presetSelection.add(category);
                    }
                }
                // Preset matches are kept in the order of profile.categories before Q8.o_2.V0 is
                // applied; the non-matches are collected next and combined with
                // profile.customCategories.
                Set selected = Q8.o_2.V0(presetSelection);
                ArrayList customSelection = new ArrayList<>();
                for (Object category : profile.categories) {
                    if (!presetCategories.contains(category)) {
                        customSelection.add(category);
                    }
                }
                ArrayList allCustom = Q8.o_2.G0(customSelection, profile.customCategories);
                selectedCategories.setValue(selected);
                otherCategories.setValue(Q8.o_2.x0(Q8.o_2.m0(allCustom), ", ", null, null, null, 62));
                Number number = profile.getHourlyRate();
                // String.format uses the default locale, so 25 shows as "25.00", or with a comma
                // in some locales; a null rate leaves the field empty.
                hourlyRate.setValue(number != null ? String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(number.doubleValue())}, 1)) : "");
                UserRates rates = profile.rates;
                Number number2;
                // The rates object wins when both it and its minimumFee are present; otherwise
                // profile.minimumFee is used. negotiable uses the same fallback and becomes false
                // when both are null.
                if (rates == null || (number2 = rates.minimumFee) == null) {
                    number2 = profile.minimumFee;
                }
                minimumFee.setValue(number2 != null ? String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(number2.doubleValue())}, 1)) : "");
                Boolean bool;
                if (rates == null || (bool = rates.negotiable) == null) {
                    bool = profile.negotiable;
                }
                negotiable.setValue(Boolean.valueOf(bool != null ? bool.booleanValue() : false));
                Boolean bool2 = profile.available;
                available.setValue(Boolean.valueOf(bool2 != null ? bool2.booleanValue() : false));
                Integer num = profile.serviceRadius;
                String radiusText;
                if (num == null || (radiusText = num.toString()) == null) {
                    radiusText = "";
                }
                serviceRadius.setValue(radiusText);
                String str = profile.availability;
                availability.setValue(str == null ? "" : str);
                String bioText = profile.bio;
                bio.setValue(bioText == null ? "" : bioText);
                initialized.setValue(Boolean.TRUE);
            }
            Boolean saved = (Boolean) savedState.getValue();
            composer.b0(-1605283018);
            // A new VisibilityCoroutine is created when composer.g(savedState) is true, when the
            // onSaved bits of changedFlags equal 4, or when composer.O() returns c0.k.a; otherwise
            // the object from composer.O() is used.
            boolean changed = composer.g(savedState) | (changedFlags & 14) == 4;
            Object effect = composer.O();
            if (changed || effect == c0.k.a) {
                effect = new VisibilityCoroutine(onSaved, savedState, null);
                composer.m0(effect);
            }
            Function2 effectBlock = (Function2) effect;
            composer.p(false);
            c0.b_2.f(composer, effectBlock, saved);
            long containerColor = ((Y.q0_2) composer.k(Y.s0_2.a)).r;
            // ReferralScreenContent receives the same state objects that were filled above, so its
            // edits and this initialization share one set of values.
            O3_2.a(null, ListKeys.listKeyB, null, null, null, 0, containerColor, 0L, null, k0.d_2.f(1263990683, composer, new ReferralScreenContent(authViewModel, profileState, loadingState, otherCategories, negotiable, available, serviceRadius, availability, bio, selectedCategories, hourlyRate, minimumFee, savingState, errorMessageState)), composer, 805306416, 445);
        }
        c0.p0_2 scope = composer.u();
        if (scope != null) {
            // The wrapper captures the original i, onSaved and the resolved authViewModel, and it
            // is stored only when composer.u() returned a scope.
            scope.d = new ComposableWrapper(i, 2, onSaved, authViewModel);
        }
    }
}
