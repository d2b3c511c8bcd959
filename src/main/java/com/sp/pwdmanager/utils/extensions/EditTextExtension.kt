/*
 * Adds an EditText helper that hands the whole current text to a callback as a String on every
 * change, leaving the before and after hooks empty.
 */
package com.sp.pwdmanager.utils.extensions

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

fun EditText.onTextChanged(onTextChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}
        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            onTextChanged.invoke(charSequence.toString())
        }
    })
}
