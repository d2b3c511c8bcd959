/*
 * Open AppCompatActivity base whose onCreate only calls the superclass and adds no behavior.
 */
package com.sp.pwdmanager.ui.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

open class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
