/*
 * ObservableWebView calls this with true on entering the bottom zone and false on leaving it.
 */
package com.sp.pwdmanager.utils.customviews

interface WebViewScrollInterface{
    fun bottomOfScrollView(bottomReached: Boolean)
}
