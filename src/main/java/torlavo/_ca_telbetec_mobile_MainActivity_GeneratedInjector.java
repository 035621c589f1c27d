/*
 * Registers the named MainActivity entry point with Hilt's aggregation, for installation in
 * ActivityComponent.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "ca.telbetec.mobile.MainActivity_GeneratedInjector")
public class _ca_telbetec_mobile_MainActivity_GeneratedInjector {
}
