/*
 * Database file name and account table name, shared by the entity, the DAO queries and the
 * builder.
 */
package com.sp.pwdmanager.data.local

object TableConstant {
    const val APP_DB_NAME = "pwdManager.db"

    //Table
    const val ACCOUNT_ENTITY = "accountEntity"

}
