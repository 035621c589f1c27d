package app.di.module

import android.content.Context
import app.tasks3.TaskFormDraftStore
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.serialization.json.Json

/** Bindings SettingsViewModel2 needs beyond AppModule, as recorded in app/component/DependencyProvider.kt (#41). */
@Module
@InstallIn(SingletonComponent::class)
object SettingsModule {
    @Provides
    @Singleton
    fun taskFormDraftStore(@ApplicationContext context: Context, json: Json): TaskFormDraftStore =
        TaskFormDraftStore(context, json)
}
