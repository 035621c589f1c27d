package app.component;

import ca.telbetec.mobile.TelbetecApplication;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Empty entry point installed in SingletonComponent, with TelbetecApplication as its originating
 * element.
 */
@OriginatingElement(
    topLevelClass = TelbetecApplication.class
)
@InstallIn(SingletonComponent.class)
@GeneratedEntryPoint
public interface SingletonEntryPoint {
}
