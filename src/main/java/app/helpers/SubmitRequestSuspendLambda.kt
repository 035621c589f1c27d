package app.helpers

import app.model.SkillsUpdateRequest

suspend fun submitRequest(
    repository: AuthViewModel,
    ids: Set<String>,
    startDate: String,
    endDate: String,
    amountText: String,
    items: List<String>,
    flagEnabled: Boolean,
    title: String,
    note: String,
    urgent: Boolean
): Any {
    val list = ids.toList()
    val startValue = parseAmount(startDate)
    val endValue = parseAmount(endDate)
    // Empty or non-numeric text gives a null count instead of throwing.
    val count = amountText.toIntOrNull()
    val request = SkillsUpdateRequest(list, items, startValue, endValue, flagEnabled, count, title, note, urgent)
    return repository.usersApi.updateSkills(request)
}
