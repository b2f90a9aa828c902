/*
 * Outcomes of inserting or deleting recents and bookmarks, each a singleton so callers can match
 * them in an exhaustive when.
 */
package com.pelveno.reader.datadoc.roomdbdoc

sealed class DbActionState {
    object InsertRecentSuccessful : DbActionState()
    object InsertRecentFail : DbActionState()
    object DeleteRecentSuccessful : DbActionState()
    object DeleteRecentFail : DbActionState()

    object InsertBookmarkSuccessful : DbActionState()
    object InsertBookmarkFail : DbActionState()
    object DeleteBookmarkSuccessful : DbActionState()
    object DeleteBookmarkFail : DbActionState()
}
