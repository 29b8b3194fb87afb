/*
 * start() is the way in: it puts the address under the "url" key that onCreate reads back. The
 * WebView is built in code with no layout resource, and its client is set before loadUrl so that
 * link taps stay inside it.
 */
package com.jallenia.base.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity

/**
 * Shows the page given in the "url" extra; links open in the same view.
 */
class WebViewActivity : AppCompatActivity() {
    companion object {
        fun start(context: Context, url: String) {
            context.startActivity(Intent(context, WebViewActivity::class.java).putExtra("url", url))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        webView.loadUrl(intent.getStringExtra("url") ?: "")
    }
}
