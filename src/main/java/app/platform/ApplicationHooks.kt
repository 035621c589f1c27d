package app.platform

/** Marks the app's Application class; it declares no members. */
interface ApplicationHooks
