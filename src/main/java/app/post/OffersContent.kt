/*
 * Renders the content area of a scaffold for one of three screens, fixed by a case number set when
 * the object is built. Each of the three constructors stores its own arguments into the same set
 * of loosely typed fields. invoke and renderFilters cast those fields back to real types according
 * to that case, so a field's meaning depends entirely on which constructor ran. Case 0 draws a
 * search field, a button and a lazy result list backed by PostSearchViewModel. Case 1 builds a
 * long notification form that writes through a FilterSection, and any other case shows tabbed
 * offers from QuickOffersViewModel. The MutableState objects come from the caller; this class
 * reads them while composing and writes some of them back from UI callbacks.
 */
package app.post

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Bolt
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.permissions.NotificationPermissionCard
import app.settings2.FilterSection
import app.settings2.NotificationSettingsSlots
import app.settings2.NotificationState
import app.settings2.SettingDropdown
import app.settings2.TimeFieldHint
import app.tasks3.QuickOffersViewModel
import app.theme.Dimens
import app.ui.components.SettingSwitchRow
import app.ui.components.selectedTabIndex
import app.ui.empty.EmptyState
import app.ui.error.ErrorView
import app.ui.loading.LoadingView
import app.context.AppContextHolder

/**
 * Scaffold content shared by three screens, chosen by [caseId]:
 * 0 = search with results, 1 = notification settings, other = offers list.
 */
@Suppress("UNCHECKED_CAST")
class OffersContent : @Composable (PaddingValues) -> Unit {
    /**
     * Chooses the branch in invoke; each constructor sets it to a fixed value, so one instance
     * always renders the same screen.
     */
    val caseId: Int
    /**
     * Holds the query text in case 0, the permission-granted flag in case 1 and the selected-tab
     * state in case 2.
     */
    val loadingState: MutableState<*>
    /**
     * Holds the loading flag in cases 0 and 1 and the error message in case 2.
     */
    val errorState: MutableState<*>
    /**
     * Holds PostSearchViewModel in case 0, the dropdown-expanded flag in case 1 and the plain
     * offers list in case 2.
     */
    val model: Any?
    val pendingState: MutableState<*>
    /**
     * Holds the searched flag in case 0, the error message in case 1 and the incoming offers in
     * case 2.
     */
    val textState: MutableState<*>
    /**
     * Holds the results list in case 0, the NotificationState in case 1 and the outgoing offers in
     * case 2.
     */
    val filtersState: MutableState<*>
    /**
     * Holds the result-selected callback in case 0, the time Regex in case 1 and the offer action
     * callback in case 2.
     */
    val onSelect: Any?
    val context: Any?
    val label1State: Any?
    val label2State: Any?
    val offersState: Any?

    constructor(
        query: MutableState<String>,
        loading: MutableState<Boolean>,
        searchModel: PostSearchViewModel,
        error: MutableState<String?>,
        searched: MutableState<Boolean>,
        results: MutableState<List<Any>>,
        onResultSelected: (Any) -> Unit,
        context: Context,
        actionLabel: String,
        secondaryLabel: String,
        selectedResult: MutableState<Any?>
    ) {
        // Search mapping: the query goes into loadingState, loading into errorState and error into
        // pendingState. The action and secondary labels go into label1State and label2State as
        // plain strings, and the selected result goes into offersState. invoke's case 0 casts each
        // field back in exactly this order, so any change here must be mirrored there.
        caseId = 0
        loadingState = query
        errorState = loading
        model = searchModel
        pendingState = error
        textState = searched
        filtersState = results
        onSelect = onResultSelected
        this.context = context
        label1State = actionLabel
        label2State = secondaryLabel
        offersState = selectedResult
    }

    /**
     * Settings mapping used by renderFilters: the FilterSection goes into offersState and the
     * permission flag into loadingState. The dropdown flag goes into model, the time Regex into
     * onSelect, and the quiet-hours from and to text into label1State and label2State. Unlike the
     * other constructors, context here really is a Context, used to open the system notification
     * settings.
     */
    constructor(
        loading: MutableState<Boolean>,
        hasError: MutableState<Boolean>,
        errorMessage: MutableState<String?>,
        settingsModel: FilterSection,
        permissionGranted: MutableState<Boolean>,
        context: Context,
        settings: MutableState<NotificationState>,
        dropdownExpanded: MutableState<Boolean>,
        timePattern: Regex,
        quietHoursFrom: MutableState<String>,
        quietHoursTo: MutableState<String>
    ) {
        caseId = 1
        errorState = loading
        pendingState = hasError
        textState = errorMessage
        offersState = settingsModel
        loadingState = permissionGranted
        this.context = context
        filtersState = settings
        model = dropdownExpanded
        onSelect = timePattern
        label1State = quietHoursFrom
        label2State = quietHoursTo
    }

    /**
     * Offers mapping: the QuickOffersViewModel is stored in the field named context and the offers
     * list in model. selectedTab keeps its star-projected type because it is passed on uncast.
     */
    constructor(
        offers: List<Any>,
        offersModel: QuickOffersViewModel,
        selectedTab: MutableState<*>,
        errorMessage: MutableState<String?>,
        loading: MutableState<Boolean>,
        incomingOffers: MutableState<List<Any>>,
        outgoingOffers: MutableState<List<Any>>,
        loadError: MutableState<String?>,
        expandedOffer: MutableState<Any?>,
        pendingAction: MutableState<Any?>,
        onAction: (Any) -> Unit
    ) {
        caseId = 2
        model = offers
        context = offersModel
        loadingState = selectedTab
        errorState = errorMessage
        pendingState = loading
        textState = incomingOffers
        filtersState = outgoingOffers
        offersState = loadError
        label1State = expandedOffer
        label2State = pendingAction
        onSelect = onAction
    }

    /**
     * Chooses among three layouts: a full-screen LoadingView while loading, a centred error with a
     * retry button when hasError is set, and otherwise the scrollable settings form. Every switch
     * reads one NotificationState property and calls the matching FilterSection setter, so the
     * switch position comes from settings.value on each composition rather than being kept here.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun renderFilters(padding: PaddingValues) {
        // These casts must follow the settings constructor's field mapping; a mismatch fails with
        // ClassCastException during composition.
        val loading = errorState as MutableState<Boolean>
        val hasError = pendingState as MutableState<Boolean>
        val errorMessage = textState as MutableState<String?>
        val settingsModel = offersState as FilterSection
        val permissionGranted = loadingState as MutableState<Boolean>
        val settings = filtersState as MutableState<NotificationState>

        // Loading is checked first, so when both loading and hasError are true only the spinner is
        // shown.
        if (loading.value) {
            LoadingView(modifier = Modifier.fillMaxSize().padding(padding))
        } else if (hasError.value) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding)
                    .padding(horizontal = Dimens.spacingMedium),
                verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A null message falls back to a string resource, so the error screen never shows
                // empty text.
                Text(
                    text = errorMessage.value ?: stringResource(2131886861),
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodyMedium
                )
                // Retry asks the model to load again; the button's content comes from
                // NotificationSettingsSlots.
                Button(onClick = { settingsModel.load() }, content = NotificationSettingsSlots.retryLabel)
            }
        } else {
            // verticalScroll comes before the padding, so the padding sits inside the scrolled
            // content and scrolls away with it.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(padding)
                    .padding(horizontal = Dimens.spacingMedium, vertical = 8.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // errorMessage can be set while hasError is false; in that case it appears as a
                // small banner above the form instead of replacing it.
                if (errorMessage.value != null) {
                    Text(
                        text = errorMessage.value ?: "",
                        color = MaterialTheme.colorScheme.error,
                        style = MaterialTheme.typography.bodySmall
                    )
                    Spacer(Modifier.height(8.dp))
                }
                // The card appears only while permission is missing; its click casts the stored
                // context and opens the notification settings from it.
                if (!permissionGranted.value) {
                    NotificationPermissionCard(onClick = { openNotificationSettings(context as Context) })
                    Spacer(Modifier.height(8.dp))
                }

                // Each section repeats the same pattern: a title, a small gap, a run of switches
                // without their own dividers, and then one HorizontalDivider.
                Text(stringResource(2131887881), style = MaterialTheme.typography.titleMedium)
                Spacer(Modifier.height(4.dp))
                SettingSwitchRow(
                    title = stringResource(2131887861),
                    checked = settings.value.messages,
                    onCheckedChange = { settingsModel.setMessages(it) },
                    showDivider = false
                )
                SettingSwitchRow(
                    title = stringResource(2131887837),
                    checked = settings.value.offers,
                    onCheckedChange = { settingsModel.setOffers(it) },
                    showDivider = false
                )
                SettingSwitchRow(
                    title = stringResource(2131887878),
                    checked = settings.value.taskUpdates,
                    onCheckedChange = { settingsModel.setTaskUpdates(it) },
                    showDivider = false
                )
                SettingSwitchRow(
                    title = stringResource(2131887880),
                    checked = settings.value.payments,
                    onCheckedChange = { settingsModel.setPayments(it) },
                    showDivider = false
                )
                SettingSwitchRow(
                    title = stringResource(2131887879),
                    checked = settings.value.reviews,
                    onCheckedChange = { settingsModel.setReviews(it) },
                    showDivider = false
                )
                SettingSwitchRow(
                    title = stringResource(2131887857),
                    checked = settings.value.reminders,
                    onCheckedChange = { settingsModel.setReminders(it) },
                    showDivider = false
                )
                // Dividers separate the sections, because every SettingSwitchRow is drawn with
                // showDivider = false.
                HorizontalDivider(Modifier.padding(vertical = 8.dp))

                Text(stringResource(2131887859), style = MaterialTheme.typography.titleMedium)
                Spacer(Modifier.height(4.dp))
                // Email options follow the same read-property, call-setter pattern as the rows
                // above.
                SettingSwitchRow(
                    title = stringResource(2131887862),
                    checked = settings.value.emailNews,
                    onCheckedChange = { settingsModel.setEmailNews(it) },
                    showDivider = false
                )
                SettingSwitchRow(
                    title = stringResource(2131887858),
                    checked = settings.value.emailDigest,
                    onCheckedChange = { settingsModel.setEmailDigest(it) },
                    showDivider = false
                )
                HorizontalDivider(Modifier.padding(vertical = 8.dp))

                Text(stringResource(2131887875), style = MaterialTheme.typography.titleMedium)
                Spacer(Modifier.height(4.dp))
                // Sound, vibration and badge rows follow the same pattern.
                SettingSwitchRow(
                    title = stringResource(2131887863),
                    checked = settings.value.sound,
                    onCheckedChange = { settingsModel.setSound(it) },
                    showDivider = false
                )
                SettingSwitchRow(
                    title = stringResource(2131887864),
                    checked = settings.value.vibration,
                    onCheckedChange = { settingsModel.setVibration(it) },
                    showDivider = false
                )
                SettingSwitchRow(
                    title = stringResource(2131887885),
                    checked = settings.value.badge,
                    onCheckedChange = { settingsModel.setBadge(it) },
                    showDivider = false
                )
                HorizontalDivider(Modifier.padding(vertical = 8.dp))

                Text(stringResource(2131887869), style = MaterialTheme.typography.titleMedium)
                Spacer(Modifier.height(4.dp))
                // Chat-related switches follow the same pattern.
                SettingSwitchRow(
                    title = stringResource(2131887868),
                    checked = settings.value.chatMessages,
                    onCheckedChange = { settingsModel.setChatMessages(it) },
                    showDivider = false
                )
                SettingSwitchRow(
                    title = stringResource(2131887870),
                    checked = settings.value.mentions,
                    onCheckedChange = { settingsModel.setMentions(it) },
                    showDivider = false
                )
                SettingSwitchRow(
                    title = stringResource(2131887848),
                    checked = settings.value.groupMessages,
                    onCheckedChange = { settingsModel.setGroupMessages(it) },
                    showDivider = false
                )
                HorizontalDivider(Modifier.padding(vertical = 8.dp))

                // This is the longest section; each row still maps one property to one setter.
                Text(stringResource(2131887839), style = MaterialTheme.typography.titleMedium)
                Spacer(Modifier.height(4.dp))
                SettingSwitchRow(
                    title = stringResource(2131887860),
                    checked = settings.value.newsletter,
                    onCheckedChange = { settingsModel.setNewsletter(it) },
                    showDivider = false
                )
                SettingSwitchRow(
                    title = stringResource(2131887838),
                    checked = settings.value.productUpdates,
                    onCheckedChange = { settingsModel.setProductUpdates(it) },
                    showDivider = false
                )
                SettingSwitchRow(
                    title = stringResource(2131887843),
                    checked = settings.value.events,
                    onCheckedChange = { settingsModel.setEvents(it) },
                    showDivider = false
                )
                SettingSwitchRow(
                    title = stringResource(2131887840),
                    checked = settings.value.partnerOffers,
                    onCheckedChange = { settingsModel.setPartnerOffers(it) },
                    showDivider = false
                )
                SettingSwitchRow(
                    title = stringResource(2131887846),
                    checked = settings.value.surveys,
                    onCheckedChange = { settingsModel.setSurveys(it) },
                    showDivider = false
                )
                SettingSwitchRow(
                    title = stringResource(2131887847),
                    checked = settings.value.tips,
                    onCheckedChange = { settingsModel.setTips(it) },
                    showDivider = false
                )
                SettingSwitchRow(
                    title = stringResource(2131887841),
                    checked = settings.value.recommendations,
                    onCheckedChange = { settingsModel.setRecommendations(it) },
                    showDivider = false
                )
                SettingSwitchRow(
                    title = stringResource(2131887842),
                    checked = settings.value.priceAlerts,
                    onCheckedChange = { settingsModel.setPriceAlerts(it) },
                    showDivider = false
                )
                SettingSwitchRow(
                    title = stringResource(2131887844),
                    checked = settings.value.nearbyTasks,
                    onCheckedChange = { settingsModel.setNearbyTasks(it) },
                    showDivider = false
                )
                SettingSwitchRow(
                    title = stringResource(2131887845),
                    checked = settings.value.followedHelpers,
                    onCheckedChange = { settingsModel.setFollowedHelpers(it) },
                    showDivider = false
                )
                HorizontalDivider(Modifier.padding(vertical = 8.dp))

                // The option labels are resolved here during composition and handed to
                // SettingDropdown as plain strings.
                Text(stringResource(2131887849), style = MaterialTheme.typography.titleMedium)
                Spacer(Modifier.height(4.dp))
                val dropdownLabel = stringResource(2131887853)
                val firstOption = stringResource(2131887852)
                val secondOption = stringResource(2131887855)
                val thirdOption = stringResource(2131887854)
                // In this case the field named model holds the expanded flag for the dropdown.
                val dropdownExpanded = model as MutableState<Boolean>
                // Remembered without keys, so the same lambda is reused on every recomposition; it
                // writes the new expanded value straight into the caller's state.
                val onExpandedChange = remember { { expanded: Boolean -> dropdownExpanded.value = expanded } }
                ExposedDropdownMenuBox(
                    expanded = dropdownExpanded.value,
                    onExpandedChange = onExpandedChange
                ) {
                    // SettingDropdown receives the labels, settings, the expanded state and the
                    // model; what a selection writes is decided inside it.
                    SettingDropdown(
                        dropdownLabel,
                        firstOption,
                        secondOption,
                        thirdOption,
                        settings,
                        dropdownExpanded,
                        settingsModel
                    )
                }
                Spacer(Modifier.height(4.dp))
                SettingSwitchRow(
                    title = stringResource(2131887871),
                    checked = settings.value.locationAlerts,
                    onCheckedChange = { settingsModel.setLocationAlerts(it) },
                    showDivider = false
                )
                // The warning under location alerts appears only while notification permission is
                // missing, matching the card at the top.
                if (!permissionGranted.value) {
                    Text(
                        text = stringResource(2131887872),
                        modifier = Modifier.padding(start = 4.dp),
                        color = MaterialTheme.colorScheme.error,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
                // The explanatory text below this switch is shown on every composition, whatever
                // the switch value.
                SettingSwitchRow(
                    title = stringResource(2131887876),
                    checked = settings.value.backgroundUpdates,
                    onCheckedChange = { settingsModel.setBackgroundUpdates(it) },
                    showDivider = false
                )
                Text(
                    text = stringResource(2131887877),
                    modifier = Modifier.padding(start = 4.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
                HorizontalDivider(Modifier.padding(vertical = 8.dp))

                Text(stringResource(2131887873), style = MaterialTheme.typography.titleMedium)
                Spacer(Modifier.height(4.dp))
                SettingSwitchRow(
                    title = stringResource(2131887851),
                    checked = settings.value.quietHours,
                    onCheckedChange = { settingsModel.setQuietHours(it) },
                    showDivider = false
                )
                // The time fields exist only while quiet hours is on; turning it off removes them
                // but leaves the text in the caller's states.
                if (settings.value.quietHours) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        // In this case label1State holds the editable from text and onSelect holds
                        // the time Regex.
                        val quietHoursFrom = label1State as MutableState<String>
                        val timePattern = onSelect as Regex
                        // Every keystroke updates the local text, but the model is told only when
                        // the whole value matches the Regex. While the user types a partial time,
                        // the field shows it and the model keeps its last matching value.
                        OutlinedTextField(
                            value = quietHoursFrom.value,
                            onValueChange = { value ->
                                quietHoursFrom.value = value
                                if (timePattern.matches(value)) settingsModel.setQuietHoursFrom(value)
                            },
                            modifier = Modifier.weight(1f),
                            label = NotificationSettingsSlots.fromLabel,
                            supportingText = { TimeFieldHint(timePattern, quietHoursFrom) },
                            isError = !timePattern.matches(quietHoursFrom.value),
                            singleLine = true
                        )
                        // The to field mirrors the from field, writing through setQuietHoursTo on
                        // a full match.
                        val quietHoursTo = label2State as MutableState<String>
                        OutlinedTextField(
                            value = quietHoursTo.value,
                            onValueChange = { value ->
                                quietHoursTo.value = value
                                if (timePattern.matches(value)) settingsModel.setQuietHoursTo(value)
                            },
                            modifier = Modifier.weight(1f),
                            label = NotificationSettingsSlots.toLabel,
                            supportingText = { TimeFieldHint(timePattern, quietHoursTo) },
                            isError = !timePattern.matches(quietHoursTo.value),
                            singleLine = true
                        )
                    }
                }
                Spacer(Modifier.height(16.dp))
                // Save is a separate explicit call; the switches only call individual setters, and
                // for quiet hours the model has seen only the last text that matched.
                OutlinedButton(
                    onClick = { settingsModel.save() },
                    modifier = Modifier.fillMaxWidth(),
                    content = NotificationSettingsSlots.saveLabel
                )
                Spacer(Modifier.height(16.dp))
            }
        }
    }

    /**
     * Dispatches on caseId. Case 0 is inline, case 1 delegates to renderFilters, and every other
     * value falls into the offers branch.
     */
    @Composable
    override fun invoke(padding: PaddingValues) {
        when (caseId) {
            0 -> {
                // These casts assume the search constructor's mapping; query lives in loadingState
                // and the model in model.
                val query = loadingState as MutableState<String>
                val loading = errorState as MutableState<Boolean>
                val error = pendingState as MutableState<String?>
                val searched = textState as MutableState<Boolean>
                val results = filtersState as MutableState<List<Any>>
                val searchModel = model as PostSearchViewModel
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(padding)
                        .padding(12.dp)
                ) {
                    // The change callback is remembered per query state, so it is rebuilt only if
                    // a different state object is passed in.
                    OutlinedTextField(
                        value = query.value,
                        onValueChange = remember(query) { { value: String -> query.value = value } },
                        modifier = Modifier.fillMaxWidth(),
                        placeholder = SearchSlots.placeholder
                    )
                    // Searches with the text as it is at click time; disabling the button while
                    // loading prevents a second search from starting before the first one ends.
                    Button(
                        onClick = { searchModel.search(query.value) },
                        modifier = Modifier.padding(top = 8.dp),
                        enabled = !loading.value,
                        content = SearchSlots.searchButton
                    )
                    if (loading.value) {
                        CircularProgressIndicator(
                            modifier = Modifier
                                .size(28.dp)
                                .padding(top = 12.dp),
                            color = MaterialTheme.colorScheme.primary
                        )
                    }
                    // The message is read once into a local so the null check smart-casts it for
                    // Text.
                    val message = error.value
                    if (message != null) {
                        Text(
                            text = message,
                            modifier = Modifier.padding(top = 8.dp),
                            color = MaterialTheme.colorScheme.error,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                    // The "no results" text needs all four conditions. For example, searched =
                    // true, results empty, loading = false and error = null show it, while the
                    // same state with an error set shows only the error text above.
                    if (searched.value && results.value.isEmpty() && !loading.value && error.value == null) {
                        Text(
                            text = stringResource(2131886618),
                            modifier = Modifier.padding(top = 24.dp),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                    // Result rows come from searchResultItems. It gets the selection callback, the
                    // model, the context, both label strings and the selected-result state, each
                    // cast from the search mapping.
                    LazyColumn(contentPadding = PaddingValues(top = 12.dp)) {
                        searchResultItems(
                            results,
                            onSelect as (Any) -> Unit,
                            searchModel,
                            context as Context,
                            label1State as String,
                            label2State as String,
                            offersState as MutableState<Any?>
                        )
                    }
                }
            }
            1 -> renderFilters(padding)
            else -> {
                // These casts follow the offers constructor: offers is the plain list from model,
                // and the view model comes from the field named context.
                val offers = model as List<Any>
                val offersModel = context as QuickOffersViewModel
                val selectedTab = loadingState
                val errorMessage = errorState as MutableState<String?>
                val loading = pendingState as MutableState<Boolean>
                val incomingOffers = textState as MutableState<List<Any>>
                val outgoingOffers = filtersState as MutableState<List<Any>>
                val loadError = offersState as MutableState<String?>
                val expandedOffer = label1State as MutableState<Any?>
                val pendingAction = label2State as MutableState<Any?>
                val onAction = onSelect as (Any) -> Unit
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(padding)
                ) {
                    // selectedTabIndex turns the star-projected tab state into the index TabRow
                    // needs, and OfferTabs draws the tabs from the same state.
                    TabRow(selectedTabIndex = selectedTabIndex(selectedTab)) {
                        OfferTabs(selectedTab)
                    }
                    // A load or action message is shown above the content without hiding the list.
                    val message = errorMessage.value
                    if (message != null) {
                        Text(
                            text = message,
                            modifier = Modifier.padding(horizontal = Dimens.spacingMedium, vertical = 4.dp),
                            color = MaterialTheme.colorScheme.error,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                    // The spinner replaces content only when nothing is shown yet; a reload while
                    // offers is non-empty keeps the list visible.
                    if (loading.value && offers.isEmpty()) {
                        LoadingView()
                    } else if (!loading.value && incomingOffers.value.isEmpty()
                        && outgoingOffers.value.isEmpty() && loadError.value != null
                    ) {
                        // Reached only when not loading, both offer lists are empty and loadError
                        // holds a message, which becomes the error text.
                        var errorText = loadError.value
                        if (errorText == null) {
                            // Built-in text is used when the app context or the resource is unavailable.
                            val appContext = AppContextHolder.context
                            errorText = "Failed to load offers"
                            if (appContext != null) {
                                try {
                                    // Any failure while reading the resource is swallowed, so the
                                    // built-in text stays.
                                    errorText = appContext.getString(2131886886)
                                } catch (e: Throwable) {
                                }
                            }
                        }
                        // Retry uses a method reference to the view model's load, so the error
                        // view triggers a fresh fetch.
                        ErrorView(message = errorText, onRetry = offersModel::load)
                    } else if (offers.isEmpty()) {
                        // Reached with offers empty and loading false. For example, with incoming
                        // empty, outgoing non-empty, no loadError and offers empty, the empty
                        // state is shown rather than the error.
                        EmptyState(
                            icon = Icons.Outlined.Bolt,
                            title = stringResource(2131888234),
                            message = stringResource(2131888233)
                        )
                    } else {
                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            contentPadding = PaddingValues(
                                start = Dimens.spacingMedium,
                                top = 16.dp,
                                end = Dimens.spacingMedium,
                                bottom = 16.dp
                            ),
                            verticalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            // offerItems gets the expanded and pending-action states so each row
                            // can read and change them, plus selectedTab and the action callback.
                            offerItems(offers, expandedOffer, selectedTab, offersModel, pendingAction, onAction)
                        }
                    }
                }
            }
        }
    }
}
