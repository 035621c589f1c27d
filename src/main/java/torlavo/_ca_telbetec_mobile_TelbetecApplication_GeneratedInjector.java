/*
 * Registers the named application entry point with Hilt's aggregation, for installation in
 * SingletonComponent.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    entryPoints = "ca.telbetec.mobile.TelbetecApplication_GeneratedInjector")
public class _ca_telbetec_mobile_TelbetecApplication_GeneratedInjector {
}
