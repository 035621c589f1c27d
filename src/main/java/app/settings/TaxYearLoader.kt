package app.settings

import app.model.ApiResponse
import ca.telbetec.mobile.network.TaxReportDto
import java.time.Year

/** Loads the tax report for the current calendar year. */
suspend fun TaxYearLoader(viewModel: SettingsViewModel): ApiResponse<TaxReportDto> {
    // Year.now() uses the system clock and default time zone, so around New Year the result
    // depends on the device zone.
    val year = Year.now().value
    val result = viewModel.api.getTaxReport(year)
    return result
}
