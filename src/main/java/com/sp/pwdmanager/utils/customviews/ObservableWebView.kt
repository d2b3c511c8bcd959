/*
 * A WebView that tells its listener when scrolling comes within 200 px of the bottom and when it
 * leaves that zone. bottomReached limits this to one callback per crossing.
 */
package com.sp.pwdmanager.utils.customviews

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

class ObservableWebView : WebView {

    val paddingOffset: Int = 200
    var bottomReached = false
     var webViewScrollInterface: WebViewScrollInterface? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {

    }

    override fun onScrollChanged(l: Int, t: Int, old_l: Int, old_t: Int) {

        // For example, with a range of 3000, an extent of 1000 and an offset of 1800, 1800 + 1000
        // + 200 = 3000, so the bottom counts as reached.
        if(computeVerticalScrollRange() <=
            computeVerticalScrollOffset() + computeVerticalScrollExtent() + paddingOffset){
            if(!bottomReached){
                bottomReached = true
                webViewScrollInterface?.bottomOfScrollView(true)
            }
        } else if(bottomReached){
            bottomReached = false
            webViewScrollInterface?.bottomOfScrollView(false)
        }
        super.onScrollChanged(l, t, old_l, old_t);
    }
}
