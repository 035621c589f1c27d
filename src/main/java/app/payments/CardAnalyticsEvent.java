/*
 * Analytics event keyed by an integer id: the id picks one of five card and payment-method event
 * names, while every id gets the same property map.
 */
package app.payments;

import Q8.y_2;

import java.util.Map;

import app.ui.util.ViewUtilsHelper;

public final class CardAnalyticsEvent extends ViewUtilsHelper {
    public final int eventId;

    @Override // app.ui.util.ViewUtilsHelper
    public final Map getCountryMap() {
        // Every branch, including unknown ids, returns y_2.l, so the id has no effect on this map.
        switch (this.eventId) {
            case 0:
                return y_2.l;
            case 1:
                return y_2.l;
            case 2:
                return y_2.l;
            case 3:
                return y_2.l;
            default:
                return y_2.l;
        }
    }

    public CardAnalyticsEvent(int i) {
        this.eventId = i;
    }

    @Override // app.ui.util.ViewUtilsHelper
    public final String getEventName() {
        // Ids 0 to 3 have their own names, and any other id, such as 4 or -1, falls to default and
        // reports removepm_success; for example, id 2 yields the edit_tapped name.
        switch (this.eventId) {
            case 0:
                return "cs_card_number_completed";
            case 1:
                return "cs_select_payment_method_screen_done_tapped";
            case 2:
                return "cs_select_payment_method_screen_edit_tapped";
            case 3:
                return "cs_select_payment_method_screen_removepm_failure";
            default:
                return "cs_select_payment_method_screen_removepm_success";
        }
    }
}
