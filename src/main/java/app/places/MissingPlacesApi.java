/*
 * Stands in as the PlacesApi when the Places dependency is absent. Each call logs its own error
 * event and returns a failure value wrapping an IllegalStateException. Neither call suspends or
 * reads its arguments.
 */
package app.places;

import app.logging.ErrorEvent;
import app.logging.ErrorLogger;
import app.ui.payment.PaymentUiKt;
import app.util.CommonUtils;

import T8.d_2;

public final class MissingPlacesApi implements PlacesApi {
    public final ErrorLogger errorLogger;

    public MissingPlacesApi(ErrorLogger errorLogger) {
        this.errorLogger = errorLogger;
    }

    @Override
    public Object findAutocompletePredictions(String query, String sessionToken, int requestIndex, d_2 continuation) {
        IllegalStateException exception = new IllegalStateException("Missing Google Places dependency, please add it to your apps build.gradle");
        // Logs FIND_AUTOCOMPLETE_PREDICTIONS_WITHOUT_DEPENDENCY before returning the failure, so
        // the log shows which method was called.
        CommonUtils.dispatch(this.errorLogger, ErrorEvent.FIND_AUTOCOMPLETE_PREDICTIONS_WITHOUT_DEPENDENCY, null, null, 6);
        return PaymentUiKt.failure(exception);
    }

    @Override
    public Object fetchPlace(String identifier, d_2 continuation) {
        IllegalStateException exception = new IllegalStateException("Missing Google Places dependency, please add it to your apps build.gradle");
        // Same pattern, but logs FETCH_PLACE_WITHOUT_DEPENDENCY.
        CommonUtils.dispatch(this.errorLogger, ErrorEvent.FETCH_PLACE_WITHOUT_DEPENDENCY, null, null, 6);
        return PaymentUiKt.failure(exception);
    }
}
