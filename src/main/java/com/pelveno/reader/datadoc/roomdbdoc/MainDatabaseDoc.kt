/*
 * Room database for the recents and bookmarks tables, shared as one lazily built instance.
 */
package com.pelveno.reader.datadoc.roomdbdoc

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [RecentModelDoc::class,BookmarkModelDoc::class], version = 1, exportSchema = false)
abstract class MainDatabaseDoc : RoomDatabase() {
    abstract fun myDao(): DatabaseDao

    companion object {
        @Volatile
        private var INSTANCE: MainDatabaseDoc? = null
        /**
         * The volatile read skips the lock once the database is built, and the second check inside
         * the lock stops a second build.
         */
        fun getDatabase(context: Context): MainDatabaseDoc =
            INSTANCE ?: synchronized(this) {
                // Queries may run on the main thread, and a version change wipes data rather than
                // migrating it.
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    MainDatabaseDoc::class.java,
                    mainDatabase
                ).allowMainThreadQueries().fallbackToDestructiveMigration().build()
                .also { INSTANCE = it }
        }

        fun provideDao(dataBase: MainDatabaseDoc) : DatabaseDao{
            return dataBase.myDao()
        }
    }
}
