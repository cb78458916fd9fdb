/*
 * Shows an exit confirmation. No goes through the overridden back handler, which returns
 * AppSettings.getResultCode() and closes only this screen. Yes calls finishAffinity, which also
 * closes the activities below it in the task.
 */
package com.module.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.util.AppSettings
import com.module.databinding.ActivityExitBinding

class ExitActivity : AppCompatActivity() {
    private lateinit var binding: ActivityExitBinding

    private fun initView() {
        binding.btnNo.setOnClickListener {
            onBackPressed()
        }
        binding.btnYes.setOnClickListener {
            finishAffinity()
        }
    }

    override fun onBackPressed() {
        val resultIntent = Intent()
        // AppSettings.getResultCode() marks "stayed"; leaving through finishAffinity below delivers
        // no result to the caller.
        setResult(AppSettings.getResultCode(), resultIntent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before initView, because its listeners read it.
        binding = ActivityExitBinding.inflate(getLayoutInflater())
        setContentView(binding.root)
        initView()
    }
}
