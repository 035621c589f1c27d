/*
 * Builds the badges screen inside a composer. It first picks the UsersViewModel3 to use: either
 * the one passed in, or one obtained from the current owner. It then reads six of the view model's
 * flows into state holders and derives a set of badge ids from the featured list. Those states,
 * the view model and the id set all go into one OfferScreenLambda content block, which is handed
 * to Y.O3_2.a together with StyleKeysK.keyB. When the composer returns a restart object, that
 * object is given a ComposeContentLambda holding the same view model and $changed.
 */
package app.onboarding;

import app.model.BadgeDoc;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class BadgesScreenKt {

    /**
     * Six category keys, each paired with an emoji in a P8.l, gathered into one Map by Q8.G_2.H
     * when the class initializes.
     */
    public static final Map badgeLabels =
            Q8.G_2.H(
                    new P8.l("tasks", "📋"),
                    new P8.l("reviews", "⭐"),
                    new P8.l("rating", "🔥"),
                    new P8.l("vouches", "✅"),
                    new P8.l("referrals", "📨"),
                    new P8.l("tenure", "🌱"));

    /** Badges screen. */
    public static final void BadgesScreen(UsersViewModel3 urlViewModel, c0.o_2 $composer, int $changed) {
        UsersViewModel3 viewModel;

        $composer.d0(1996087800);
        // Skip test: OR-ing 2 forces bit 1 on, so masking with 0xb leaves exactly 2 only when bits
        // 0 and 3 of $changed are clear. For example, $changed = 0 gives 2 & 11 = 2, so it can
        // skip if $composer.E() is true. $changed = 1 gives 3 and $changed = 8 gives 10, and both
        // run the full body.
        if ((($changed | 2) & 0xb) == 2 && $composer.E()) {
            $composer.V();
            viewModel = urlViewModel;
        } else {
            $composer.X();
            // With bit 0 of $changed set and $composer.C() false, the passed view model is kept
            // instead of a new one being built.
            if (($changed & 1) != 0 && !$composer.C()) {
                $composer.V();
                viewModel = urlViewModel;
            } else {
                $composer.c0(1890788296);
                androidx.lifecycle.u0_2 owner = g2.b_2.a($composer);
                // Without an owner no view model can be obtained, so the call fails here with an
                // IllegalStateException.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                androidx.lifecycle.p0_2 factory = Z2.n_2.t(owner, $composer);
                $composer.c0(1729797275);
                // Extras come from the owner itself when it is an androidx.lifecycle.p_2; any
                // other owner gets f2.a_2.b.
                f2.c_2 extras = owner instanceof androidx.lifecycle.p_2
                        ? ((androidx.lifecycle.p_2) owner).f()
                        : f2.a_2.b;
                // Passes the class, the owner, null in the third slot, the factory and the extras.
                // The result is cast to UsersViewModel3 below, so this call has to produce that
                // type.
                androidx.lifecycle.n0_2 created = Z6.j_2.R(
                        UsersViewModel3.class,
                        owner,
                        null,
                        factory,
                        extras,
                        $composer);
                // One p(false) follows each of the two earlier c0 calls made on this path.
                $composer.p(false);
                $composer.p(false);
                viewModel = (UsersViewModel3) created;
            }
            $composer.q();
            // The state holders themselves are passed to OfferScreenLambda. featuredUsers is also
            // read right away to build the badge ids.
            c0.X_2 featuredUsers = c0.b_2.n(viewModel.featuredUsers, $composer, 8);
            c0.X_2 allUsers = c0.b_2.n(viewModel.allUsers, $composer, 8);
            c0.X_2 groupedUsers = c0.b_2.n(viewModel.groupedUsers, $composer, 8);
            c0.X_2 isLoading = c0.b_2.n(viewModel.isLoading, $composer, 8);
            c0.X_2 errorMessage = c0.b_2.n(viewModel.errorMessage, $composer, 8);
            c0.X_2 statusMessage = c0.b_2.n(viewModel.statusMessage, $composer, 8);

            // Collect the non-null ids of the current docs.
            List badgeDocs = (List) featuredUsers.getValue();
            ArrayList badgeIdList = new ArrayList();
            Iterator docIter = badgeDocs.iterator();
            while (docIter.hasNext()) {
                BadgeDoc doc = (BadgeDoc) docIter.next();
                String bId = doc.badgeId;
                if (bId != null) {
                    badgeIdList.add(bId);
                }
            }
            // Docs whose badgeId is null were dropped above, so only non-null ids reach the set.
            // An empty featured list gives an empty input list.
            Set badgeIds = Q8.o_2.V0(badgeIdList);
            // The content block is built with key -1662057335 and captures all six state holders,
            // the resolved view model and badgeIds.
            Y.O3_2.a(
                    null,
                    StyleKeysK.keyB,
                    null,
                    null,
                    null,
                    0,
                    0L,
                    0L,
                    null,
                    k0.d_2.f(-1662057335, $composer, new OfferScreenLambda(isLoading, groupedUsers, errorMessage, viewModel, featuredUsers, allUsers, badgeIds, statusMessage)),
                    $composer,
                    805306416,
                    509);
        }
        // Runs after both the skip path and the full path. viewModel is assigned on every path
        // before this point, so the restart object receives the instance this call actually used.
        c0.p0_2 endRestartGroup = $composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ComposeContentLambda(viewModel, $changed, 1);
        }
    }
}
