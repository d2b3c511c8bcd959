/*
 * Room database for the account table, shared as one process-wide instance through getDB.
 * destroyDB closes it and clears the cache, so the next getDB call builds a new one.
 */
package com.sp.pwdmanager.data.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.sp.pwdmanager.data.local.dao.AccountDao
import com.sp.pwdmanager.data.local.enitity.AccountEntity

@Database(entities = [AccountEntity::class], version = 1, exportSchema = false)
abstract class AppDB : RoomDatabase() {
    abstract fun accountDao(): AccountDao


    fun destroyDB() {
        close()
        instance = null

    }

    companion object {
        @Volatile
        private var instance: AppDB? = null

        fun getDB(context: Context): AppDB {
            // Double-checked locking: the volatile read skips the lock once the database is built,
            // and the second check stops two threads from building two databases.
            return instance ?: synchronized(this) {
                instance ?: buildDatabase(context).also { instance = it }
            }
        }

        private fun buildDatabase(context: Context): AppDB {
            // A schema version change wipes the tables instead of migrating them.
            return Room.databaseBuilder(context, AppDB::class.java, TableConstant.APP_DB_NAME)
                .fallbackToDestructiveMigration().allowMainThreadQueries().build()
        }
    }
}
