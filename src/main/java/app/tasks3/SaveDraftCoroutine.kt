/*
 * Converts the raw form fields into a CreateTaskRequest and submits it through the view model's
 * tasksApi, returning whatever createTask returns. Optional text fields become null when blank,
 * false flags and empty collections become null, and the two nested inputs are built only when
 * their toggle is on. The failed task id, preferred times and current photos are read from state
 * at the moment invoke runs.
 */
package app.tasks3

import app.model.AutoAcceptInput
import app.model.CreateTaskRequest
import app.model.RecurringInput
import app.util.CommonUtils

/**
 * Builds a create-task request from the form values and sends it to [endpoint].
 */
internal class SaveDraftCoroutine(private val state: app.tasks3.TaskFormViewModel, private val endpoint: String, private val name: kotlin.String, private val email: kotlin.String, private val phone: kotlin.String, private val notify: kotlin.Boolean, private val address: kotlin.String, private val city: kotlin.String, private val country: kotlin.String, private val subscribed: kotlin.Boolean, private val tags: kotlin.collections.List<kotlin.String>, private val hasBirthday: kotlin.Boolean, private val birthday: kotlin.String, private val hasExtra: kotlin.Boolean, private val extra: kotlin.String, private val hasAddress: kotlin.Boolean, private val company: kotlin.String, private val links: kotlin.collections.Set<kotlin.String>, private val linkOne: kotlin.String, private val linkTwo: kotlin.String, private val linkThree: kotlin.String, private val linkFour: kotlin.String, private val client: app.model.TaskComp) {
    suspend operator fun invoke(): Any? {
        val tasksApi = state.tasksApi
        // Name is trimmed but, unlike email and phone, never turned into null, so a blank name is
        // sent as an empty string.
        val v1 = name.trim().toString()
        val v2 = email.trim().toString().let { if (it.isBlank()) null else it }
        val v3 = phone.trim().toString().let { if (it.isBlank()) null else it }
        val v4 = state.failedTaskId
        val v5 = state.preferredTime
        val v6 = state.preferredEndTime
        // takeIf keeps only true, so false is sent as null and never as false; subscribed below
        // behaves the same way.
        val v7 = notify.takeIf { it }
        val v8 = address.let { if (it.isBlank()) null else it }
        // The city text is parsed as an integer: "12" gives 12, while "abc" or a padded " 12"
        // gives null.
        val v9 = city.toIntOrNull()
        val v10 = country.trim().toString()
        val v11 = subscribed.takeIf { it }
        val v12 = tags.takeIf { it.isNotEmpty() }
        // The AutoAcceptInput exists only when hasBirthday is set; its flag is true or null, never
        // false, and a blank extra becomes null.
        val v13 = if (hasBirthday) {
            AutoAcceptInput(CommonUtils.parseAmount(birthday), when {
                hasExtra -> true
                else -> null
            }, extra.trim().toString().let { if (it.isBlank()) null else it })
        } else null
        val v14 = state.photos.value
        // The RecurringInput is built only when hasAddress is set; each of its text fields is
        // blank-to-null without trimming, and an empty links set becomes null.
        val v15 = if (hasAddress) {
            RecurringInput(company.let { if (it.isBlank()) null else it }, links.toList().takeIf { it.isNotEmpty() }, linkOne.let { if (it.isBlank()) null else it }, linkTwo.let { if (it.isBlank()) null else it }, linkThree.let { if (it.isBlank()) null else it }, linkFour.let { if (it.isBlank()) null else it })
        } else null
        // Arguments are positional, so their order, with client between v7 and v10 and v8 after
        // v10, must match the CreateTaskRequest constructor.
        val cr = CreateTaskRequest(v1, v2, v3, v4, v5, v6, v7, client, v10, v8, v9, v11, v12, v15, v13, v14)
        return tasksApi.createTask(endpoint, cr)
    }
}
