package app.settings

/** Default callbacks that ignore the given text. */
val logString: (String) -> Unit = { _ -> }

/**
 * Like logString, this ignores its argument.
 */
val toastString: (String) -> Unit = { _ -> }

val stringSink: (String) -> Unit = { _ -> }

val stringAction: (String) -> Unit = { _ -> }

/** Sort key selector: the first value of the pair. */
val stringHandler: (Pair<Comparable<*>, *>) -> Comparable<*> = { pair -> pair.first }
