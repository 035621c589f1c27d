/*
 * Lists AssistantThreadViewModel's BindsModule for Hilt's aggregation, to be installed in
 * ViewModelComponent; the class itself has no members.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "ca.telbetec.mobile.feature.assistant.tabs.AssistantThreadViewModel_HiltModules.BindsModule")
public class _ca_telbetec_mobile_feature_assistant_tabs_AssistantThreadViewModel_HiltModules_BindsModule {
}
