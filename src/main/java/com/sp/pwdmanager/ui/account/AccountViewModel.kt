/*
 * Exposes the account list as LiveData taken from the injected database's account DAO, fetched
 * once when Hilt constructs the ViewModel.
 */
package com.sp.pwdmanager.ui.account

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import com.sp.pwdmanager.data.local.AppDB
import com.sp.pwdmanager.data.local.enitity.AccountEntity
import com.sp.pwdmanager.ui.base.BaseViewModel

class AccountViewModel @ViewModelInject constructor(db: AppDB) :
    BaseViewModel() {

    val accountList: LiveData<List<AccountEntity>> = db.accountDao().getAccountList()

}
