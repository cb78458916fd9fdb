/*
 * Shows the bundled HTML license page in a WebView under a toolbar whose settings icon acts as a
 * back button. onCreate calls init, which sets insets, sets the title and then loads the assets.
 */
package com.b01t.evcalculator.activities

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.common.module.databinding.CommanActivityWebviewAllBinding
import com.b01t.evcalculator.R
import listener.CompletionListener

class LicenseDetailActivity : BaseActivity<CommanActivityWebviewAllBinding>(CommanActivityWebviewAllBinding::inflate) {

    override fun createPresenter(): CompletionListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }


    private fun init() {
        displayCutOutInsets(binding.tbMain)
        setUpToolbar()
        loadUrl()
    }


    private fun loadUrl() {
        val webSettings = binding.wvAll
        // This drops cached content, turns on pinch zoom, and uses overview mode with a wide
        // viewport so the page starts fitted to the screen width.
        webSettings.clearCache(true)
        webSettings.settings.builtInZoomControls = true
        webSettings.setInitialScale(2)
        webSettings.settings.loadWithOverviewMode = true
        webSettings.settings.useWideViewPort = true

        try {
            // Every .html file under assets/license is loaded in turn. Each loadUrl replaces the
            // one before it, so the last file loaded is what stays shown. If listing fails, the
            // error is printed and the WebView stays empty.
            val data = assets.list("license")
            if (data != null) for (file in data) {
                if (!TextUtils.isEmpty(file) && file.endsWith(".html")) binding.wvAll.loadUrl("file:///android_asset/license/$file")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun setUpToolbar() {
        binding.tvToolbarTitle.text = getString(R.string.licenseTitle)
        // The settings icon is made visible and reused as the back control.
        binding.ivSettings.visibility = View.VISIBLE
        binding.ivSettings.setOnClickListener { onBackPressed() }
    }
}
