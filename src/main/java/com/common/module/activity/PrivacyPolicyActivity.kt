package com.common.module.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.common.module.databinding.CommanActivityWebviewAllBinding
import com.b01t.evcalculator.R

/**
 * Shows the page named by the "url" extra.
 */
class PrivacyPolicyActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = CommanActivityWebviewAllBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvToolbarTitle.text = getString(R.string.privacyPolicyTitle)
        intent.getStringExtra("url")?.let { binding.wvAll.loadUrl(it) }
    }
}
