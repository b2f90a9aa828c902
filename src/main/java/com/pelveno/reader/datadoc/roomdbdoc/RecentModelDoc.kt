/*
 * Room table row for a recent file, keyed by a generated id, holding its stored details.
 */
package com.pelveno.reader.datadoc.roomdbdoc

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class RecentModelDoc(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    val fileName: String,
    val realPath: String,
    val fileSize: Long,
    val dateModified:Long,
    val mimeType: String,
    val fileUri: String,
)
