package app.address

object AutofillEventReporterProvider : () -> Any {

    override fun invoke(): Any {
        // reading the field initialises SuggestionFetch first
        SuggestionFetch.localEventReporter
        // The result never depends on the read above; it is always the shared default reporter.
        return SharedLambdas.DEFAULT_AUTOFILL_EVENT_REPORTER
    }
}
