/*
 * Room row for one stored account; leaving id at 0 lets Room generate the key on insert.
 */
package com.sp.pwdmanager.data.local.enitity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.sp.pwdmanager.data.local.TableConstant

@Entity(tableName = "${TableConstant.ACCOUNT_ENTITY}")
class AccountEntity(var credential: String? = null, @PrimaryKey(autoGenerate = true) var id: Int = 0, var name: String? = null)
