/*
 * Fixed lists of task category names: all thirteen categories, a ten-item default subset, and the
 * full list with an empty entry in front.
 */
package app.tasks.categories;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public abstract class TaskCategories {
    public static final List allCategories = CollectionsKt.listOf(new String[]{"Moving", "Cleaning", "Yard Work", "Pet Care", "Handyman", "Errands", "Tech Help", "Tutoring", "Rides", "Assembly", "Delivery", "Cooking", "Other"});
    /**
     * Same order as allCategories, without Assembly, Delivery and Cooking.
     */
    public static final List defaultCategories = CollectionsKt.listOf(new String[]{"Moving", "Cleaning", "Yard Work", "Pet Care", "Handyman", "Errands", "Tech Help", "Tutoring", "Rides", "Other"});
    /**
     * Fourteen entries: index 0 is the empty string, so entry i of allCategories sits at i + 1.
     */
    public static final ArrayList categoriesWithEmpty = (ArrayList) CollectionsKt.plus(CollectionsKt.listOf(""), allCategories);

    static {
        CollectionsKt.listOf(new String[]{"Errands", "Cleaning", "Moving", "Handyman", "Tech Help", "Pet Care"});
    }
}
