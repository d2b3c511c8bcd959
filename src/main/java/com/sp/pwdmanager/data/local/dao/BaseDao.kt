/*
 * Generic Room writes shared by entity DAOs. insert overwrites a row with the same primary key,
 * while insertWithIgnore keeps the existing row and returns -1.
 */
package com.sp.pwdmanager.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

@Dao
interface BaseDao<T> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: T): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertWithIgnore(entity: T): Long


    @Update
    fun update(entity: T): Int

    @Delete
    fun delete(t: T): Int
}
