package app.fragment

import androidx.fragment.app.Fragment

/**
 * Runtime error tied to the [Fragment] on which it occurred.
 *
 * @param fragment The fragment on which the error occurred.
 * @param message  A description of what went wrong.
 */
class FragmentException(val fragment: Fragment, message: String?) : RuntimeException(message)
