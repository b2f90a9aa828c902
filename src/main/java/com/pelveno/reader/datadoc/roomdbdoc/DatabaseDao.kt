/*
 * Room DAO for the recents and bookmarks tables, with matching insert, lookup-by-path,
 * delete-by-path and list-all calls for each; every call is blocking.
 */
package com.pelveno.reader.datadoc.roomdbdoc

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface DatabaseDao {

    /**
     * Returns the new row id, or -1 when the insert is ignored; only an id clash is ignored, so
     * one path can be inserted twice.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertRecent(recent: RecentModelDoc): Long

    @Query("SELECT count(*) FROM RecentModelDoc WHERE realPath = :realPath")
    fun isItemRecent(realPath: String): Int

    /**
     * Returns the number of rows removed, which can be more than 1.
     */
    @Query("DELETE FROM RecentModelDoc WHERE realPath = :filePath")
    fun deleteRecentByPath(filePath: String): Int

    @Query("SELECT * FROM RecentModelDoc")
    fun getAllRecents(): List<RecentModelDoc>



    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertBookmark(bookmark: BookmarkModelDoc): Long

    @Query("SELECT count(*) FROM BookmarkModelDoc WHERE realPath = :realPath")
    fun isItemBookmark(realPath: String): Int

    @Query("DELETE FROM BookmarkModelDoc WHERE realPath = :filePath")
    fun deleteBookmarkByPath(filePath: String): Int

    @Query("SELECT * FROM BookmarkModelDoc")
    fun getAllBookmarks(): List<BookmarkModelDoc>
}
