package app.friends

/** The three tabs of the friends screen; the route's `tab` argument names one ("friends", "requests", "find"). */
enum class FriendsTab { FRIENDS, REQUESTS, FIND }
