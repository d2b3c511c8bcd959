/*
 * Room access to the account table, added to BaseDao's generic writes. It provides a LiveData list
 * that re-emits whenever the table changes, a lookup of one row by id and a wipe of all rows.
 */
package com.sp.pwdmanager.data.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import androidx.room.Update
import com.sp.pwdmanager.data.local.TableConstant
import com.sp.pwdmanager.data.local.enitity.AccountEntity

@Dao
interface AccountDao : BaseDao<AccountEntity> {

    @Query("SELECT * from ${TableConstant.ACCOUNT_ENTITY}")
    fun getAccountList(): LiveData<List<AccountEntity>>

    @Update
    fun updateAccount(account: AccountEntity)

    @Delete
    fun deleteSelectedAcc(account: AccountEntity)

    @Query("SELECT * from ${TableConstant.ACCOUNT_ENTITY} WHERE  id =:id ")
    fun getAccById(id: Int): AccountEntity

    /**
     * Removes every account, not one; deleteSelectedAcc removes a single row.
     */
    @Query("DELETE FROM ${TableConstant.ACCOUNT_ENTITY}")
    fun deleteAccount()
}
