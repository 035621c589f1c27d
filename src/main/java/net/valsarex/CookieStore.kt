package net.valsarex

/**
 * A cookie jar that keeps the session cookie ("nh_session") across app starts.
 */
interface CookieStore
