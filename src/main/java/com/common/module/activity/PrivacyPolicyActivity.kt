package com.common.module.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.common.module.databinding.CommanActivityWebviewAllBinding
import J0.StringResources

/**
 * Shows the page named by the "url" extra.
 */
class PrivacyPolicyActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = CommanActivityWebviewAllBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvToolbarTitle.text = getString(StringResources.privacyPolicyTitle)
        intent.getStringExtra("url")?.let { binding.wvAll.loadUrl(it) }
    }
}
