/*
 * Orders items by one of many unrelated rules, picked by the type given at construction; the rules
 * cover user, agreement, task and invoice documents, views, prefetch tasks, and ranked, labeled or
 * keyed items. Each compare call casts both arguments to the class its case expects, so one
 * instance must only sort lists of that class; any other argument throws ClassCastException.
 * Missing fields are replaced by defaults such as 0, the largest int or double, or the empty
 * string, which puts entries lacking the field at one end of the order. Cases that pass obj2
 * before obj reverse the order compared with cases that pass obj first.
 */
package app.sorting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.model.AgreementDocument;
import app.model.AgreementReview;
import app.model.AgreementTerms;
import app.model.DirectInvoice;
import app.model.TaskComp;
import app.model.TaskDocument;
import app.model.UserAvailability;
import app.model.UserDocument;
import app.model.UserTrustSummary;
import app.theme.ThemePalette;

import comparisons.Comparisons;

import java.util.Comparator;
import java.util.Set;
import java.util.WeakHashMap;

import labels.LabelRegistry;
import labels.LabeledItem;
import layout.LayoutItem;
import prefetch.PrefetchTask;
import ranking.RankedItem;
import records.RecordEntry;
import viewcompat.LoadWalletAction;
import viewcompat.ViewDepth;

/** Compares two items with the ordering selected by the constructor argument. */
public final class SortComparator implements Comparator {

    /**
     * Selects the ordering: 0 through 22 match the numbered cases, and every other value falls to
     * the default branch, which orders views by Z.
     */
    public final int type;

    public SortComparator(int type) {
        this.type = type;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int result;
        Integer boxed;
        Double avgRating;
        switch (this.type) {
            case 0:
                // Compares KeyedItem keys with obj first, the unreversed direction that the
                // reversed cases below are measured against.
                return Comparisons.compareNullable(((KeyedItem) obj).key, ((KeyedItem) obj2).key);
            case 1:
                UserDocument userDocument = (UserDocument) obj;
                UserAvailability userAvailability = userDocument.availability;
                // A missing availability or maxDistance counts as Integer.MAX_VALUE, so in this
                // obj-first compare those users follow every real distance; for example, 25
                // against a missing value compares 25 with 2147483647.
                int distance = (userAvailability == null || (boxed = userAvailability.maxDistance) == null) ? Integer.MAX_VALUE : boxed.intValue();
                UserDocument userDocument2 = (UserDocument) obj2;
                UserAvailability userAvailability2 = userDocument2.availability;
                int otherDistance = (userAvailability2 == null || (boxed = userAvailability2.maxDistance) == null) ? Integer.MAX_VALUE : boxed.intValue();
                return Comparisons.compareNullable(distance, otherDistance);
            case 2:
                // obj2's skill count is passed first, reversing the order so that users with more
                // skills lead.
                return Comparisons.compareNullable(((UserDocument) obj2).skills.size(), ((UserDocument) obj).skills.size());
            case 3:
                UserDocument userDocument3 = (UserDocument) obj;
                UserTrustSummary userTrustSummary = userDocument3.trust;
                // Missing trust data or a missing average rating counts as 0.0, so unrated users
                // sort together with users rated 0.
                double rating = (userTrustSummary == null || (avgRating = userTrustSummary.avgRating) == null) ? 0.0d : avgRating.doubleValue();
                UserDocument userDocument4 = (UserDocument) obj2;
                UserTrustSummary userTrustSummary2 = userDocument4.trust;
                double otherRating = (userTrustSummary2 == null || (avgRating = userTrustSummary2.avgRating) == null) ? 0.0d : avgRating.doubleValue();
                // obj2's rating goes first, so higher ratings sort first.
                return Comparisons.compareNullable(otherRating, rating);
            case 4:
                UserDocument userDocument5 = (UserDocument) obj;
                Double hourlyRate = userDocument5.getHourlyRate();
                // A missing hourly rate becomes Double.MAX_VALUE, so those users come after every
                // user with a rate in this obj-first order.
                double rate = hourlyRate != null ? hourlyRate.doubleValue() : Double.MAX_VALUE;
                UserDocument userDocument6 = (UserDocument) obj2;
                Double hourlyRate2 = userDocument6.getHourlyRate();
                double otherRate = hourlyRate2 != null ? hourlyRate2.doubleValue() : Double.MAX_VALUE;
                return Comparisons.compareNullable(rate, otherRate);
            case 5:
                UserDocument userDocument7 = (UserDocument) obj2;
                UserTrustSummary userTrustSummary3 = userDocument7.trust;
                // Uses the same 0.0 default as case 3; here the obj2 value is read first and
                // passed first, which gives the same high-to-low rating order.
                double trustRating = (userTrustSummary3 == null || (avgRating = userTrustSummary3.avgRating) == null) ? 0.0d : avgRating.doubleValue();
                UserDocument userDocument8 = (UserDocument) obj;
                UserTrustSummary userTrustSummary4 = userDocument8.trust;
                double otherTrustRating = (userTrustSummary4 == null || (avgRating = userTrustSummary4.avgRating) == null) ? 0.0d : avgRating.doubleValue();
                return Comparisons.compareNullable(trustRating, otherTrustRating);
            case 6:
                Integer num = ((UserDocument) obj2).score;
                // A missing score counts as 0; obj2's score is passed first, so higher scores come
                // first.
                int score = num != null ? num.intValue() : 0;
                UserDocument userDocument9 = (UserDocument) obj;
                Integer num2 = userDocument9.score;
                int otherScore = num2 != null ? num2.intValue() : 0;
                return Comparisons.compareNullable(score, otherScore);
            case 7:
                // Orders views by top edge, smallest top first, by subtracting the two pixel
                // positions.
                return ((View) obj).getTop() - ((View) obj2).getTop();
            case 8:
                // Gives case-insensitive alphabetical order; "b" against "A" returns a positive
                // value, so "A" comes first.
                return ((String) obj).compareToIgnoreCase((String) obj2);
            case 9:
                // Compares ThemePalette keys with obj first.
                return Comparisons.compareNullable(((ThemePalette) obj).key, ((ThemePalette) obj2).key);
            case 10:
                AgreementDocument agreementDocument = (AgreementDocument) obj2;
                Double price = agreementDocument.finalPrice;
                // The price falls back from finalPrice to terms.comp.amount, then to 0.0 if any
                // link is null; for example, a null finalPrice with an amount of 40 gives 40.0.
                if (price == null) {
                    AgreementTerms agreementTerms = agreementDocument.terms;
                    TaskComp taskComp = agreementTerms != null ? agreementTerms.comp : null;
                    Double amount = taskComp != null ? taskComp.amount : null;
                    price = Double.valueOf(amount != null ? amount.doubleValue() : 0.0d);
                }
                double priceValue = price.doubleValue();
                AgreementDocument agreementDocument2 = (AgreementDocument) obj;
                Double otherPrice = agreementDocument2.finalPrice;
                if (otherPrice == null) {
                    AgreementTerms agreementTerms2 = agreementDocument2.terms;
                    TaskComp taskComp2 = agreementTerms2 != null ? agreementTerms2.comp : null;
                    Double amount2 = taskComp2 != null ? taskComp2.amount : null;
                    otherPrice = Double.valueOf(amount2 != null ? amount2.doubleValue() : 0.0d);
                }
                // obj2's price is passed first, so higher prices sort first.
                return Comparisons.compareNullable(priceValue, otherPrice.doubleValue());
            case 11:
                AgreementReview agreementReview = ((AgreementDocument) obj2).review;
                // A missing review or rating counts as 0; passing obj2 first puts higher review
                // ratings first.
                int reviewRating = (agreementReview == null || (boxed = agreementReview.rating) == null) ? 0 : boxed.intValue();
                AgreementReview agreementReview2 = ((AgreementDocument) obj).review;
                int otherReviewRating = (agreementReview2 == null || (boxed = agreementReview2.rating) == null) ? 0 : boxed.intValue();
                return Comparisons.compareNullable(reviewRating, otherReviewRating);
            case 12:
                AgreementDocument agreementDocument3 = (AgreementDocument) obj2;
                String completedAt = agreementDocument3.completedAt;
                // The sort key falls back from completedAt to createdAt and then to the empty
                // string; with obj2 first, strings that sort later lead, and entries with neither
                // date go to the end.
                if (completedAt == null && (completedAt = agreementDocument3.createdAt) == null) {
                    completedAt = "";
                }
                AgreementDocument agreementDocument4 = (AgreementDocument) obj;
                String otherCompletedAt = agreementDocument4.completedAt;
                if (otherCompletedAt == null && (otherCompletedAt = agreementDocument4.createdAt) == null) {
                    otherCompletedAt = "";
                }
                return Comparisons.compareNullable(completedAt, otherCompletedAt);
            case 13:
                AgreementDocument agreementDocument5 = (AgreementDocument) obj2;
                String finishedAt = agreementDocument5.completedAt;
                // Uses the same fallback and reversed order as case 12.
                if (finishedAt == null && (finishedAt = agreementDocument5.createdAt) == null) {
                    finishedAt = "";
                }
                AgreementDocument agreementDocument6 = (AgreementDocument) obj;
                String otherFinishedAt = agreementDocument6.completedAt;
                if (otherFinishedAt == null && (otherFinishedAt = agreementDocument6.createdAt) == null) {
                    otherFinishedAt = "";
                }
                return Comparisons.compareNullable(finishedAt, otherFinishedAt);
            case 14:
                String createdAt = ((TaskDocument) obj2).createdAt;
                // A missing createdAt becomes the empty string; obj2 is passed first, so tasks
                // whose createdAt sorts later come first.
                String createdAtOrEmpty = createdAt == null ? "" : createdAt;
                String otherCreatedAt = ((TaskDocument) obj).createdAt;
                return Comparisons.compareNullable(createdAtOrEmpty, otherCreatedAt != null ? otherCreatedAt : "");
            case 15:
                String taskCreatedAt = ((TaskDocument) obj2).createdAt;
                // Uses the same ordering as case 14.
                String taskCreatedAtOrEmpty = taskCreatedAt == null ? "" : taskCreatedAt;
                String otherTaskCreatedAt = ((TaskDocument) obj).createdAt;
                return Comparisons.compareNullable(taskCreatedAtOrEmpty, otherTaskCreatedAt != null ? otherTaskCreatedAt : "");
            case 16:
                DirectInvoice directInvoice = (DirectInvoice) obj2;
                String paidAt = directInvoice.paidAt;
                // Invoices use paidAt, then createdAt, then the empty string, in the same reversed
                // order as the agreement dates.
                if (paidAt == null && (paidAt = directInvoice.createdAt) == null) {
                    paidAt = "";
                }
                DirectInvoice directInvoice2 = (DirectInvoice) obj;
                String otherPaidAt = directInvoice2.paidAt;
                if (otherPaidAt == null && (otherPaidAt = directInvoice2.createdAt) == null) {
                    otherPaidAt = "";
                }
                return Comparisons.compareNullable(paidAt, otherPaidAt);
            case 17:
                String postedAt = ((TaskDocument) obj2).createdAt;
                // Uses the same ordering as case 14.
                String postedAtOrEmpty = postedAt == null ? "" : postedAt;
                String otherPostedAt = ((TaskDocument) obj).createdAt;
                return Comparisons.compareNullable(postedAtOrEmpty, otherPostedAt != null ? otherPostedAt : "");
            case 18:
                // Compares RecordEntry positions with obj first.
                return Comparisons.compareNullable(((RecordEntry) obj).position, ((RecordEntry) obj2).position);
            case 19:
                PrefetchTask task = (PrefetchTask) obj;
                PrefetchTask task2 = (PrefetchTask) obj2;
                RecyclerView recyclerView = task.recyclerView;
                boolean noView = recyclerView == null;
                RecyclerView recyclerView2 = task2.recyclerView;
                // Tasks with a view come first, then immediate ones, then by velocity and distance.
                if (noView != (recyclerView2 == null)) {
                    result = recyclerView == null ? 1 : -1;
                } else {
                    boolean immediate = task.immediate;
                    if (immediate != task2.immediate) {
                        result = immediate ? -1 : 1;
                    } else {
                        // Higher velocity sorts first: velocities of 3 for task and 7 for task2
                        // give 7 − 3 = 4, so task2 leads; on a tie, the smaller distance leads.
                        result = task2.velocity - task.velocity;
                        if (result == 0 && (result = task.distance - task2.distance) == 0) {
                            return 0;
                        }
                    }
                }
                return result;
            case 20:
                LayoutItem layoutItem = (LayoutItem) obj;
                LayoutItem layoutItem2 = (LayoutItem) obj2;
                int order = layoutItem.order;
                int otherOrder = layoutItem2.order;
                // Sorts ascending by layout order, using plain subtraction.
                return order - otherOrder;
            case 21:
                LabeledItem labeledItem = (LabeledItem) obj;
                Set set = LabelRegistry.entries;
                // Labels are compared after each one is mapped through LabelRegistry.resolve, not
                // as raw values.
                return Comparisons.compareNullable(LabelRegistry.resolve(labeledItem.label), LabelRegistry.resolve(((LabeledItem) obj2).label));
            case 22:
                RankedItem rankedItem = (RankedItem) obj;
                RankedItem rankedItem2 = (RankedItem) obj2;
                int rank = rankedItem.rank;
                int otherRank = rankedItem2.rank;
                // Sorts ascending by rank, lowest rank first.
                return rank - otherRank;
            default:
                View view = (View) obj;
                View view2 = (View) obj2;
                WeakHashMap weakHashMap = LoadWalletAction.viewMap;
                // Z values come from ViewDepth.getZ, and equal values return 0.
                float depth = ViewDepth.getZ(view);
                float otherDepth = ViewDepth.getZ(view2);
                // Higher views sort first.
                if (depth > otherDepth) {
                    result = -1;
                } else if (depth < otherDepth) {
                    result = 1;
                } else {
                    result = 0;
                }
                return result;
        }
    }
}
