package app.tasks.categories;

import Q8.o_2;
import Q8.p_2;
import Q8.q_2;

import java.util.ArrayList;
import java.util.List;

public abstract class TaskCategories {
    /**
     * Thirteen categories, with "Other" last. defaultCategories below is this list minus Assembly,
     * Delivery and Cooking, in the same order.
     */
    public static final List allCategories = q_2.Y(new String[]{"Moving", "Cleaning", "Yard Work", "Pet Care", "Handyman", "Errands", "Tech Help", "Tutoring", "Rides", "Assembly", "Delivery", "Cooking", "Other"});
    public static final List defaultCategories = q_2.Y(new String[]{"Moving", "Cleaning", "Yard Work", "Pet Care", "Handyman", "Errands", "Tech Help", "Tutoring", "Rides", "Other"});
    public static final ArrayList categoriesWithEmpty = o_2.G0(p_2.M(""), allCategories);

    static {
        q_2.Y(new String[]{"Errands", "Cleaning", "Moving", "Handyman", "Tech Help", "Pet Care"});
    }
}
