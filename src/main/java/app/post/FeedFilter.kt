package app.post

/** Which posts the feed lists: all of them, the saved ones, the user's drafts, or the upcoming events. */
enum class FeedFilter { All, Saved, Drafts, Events }
