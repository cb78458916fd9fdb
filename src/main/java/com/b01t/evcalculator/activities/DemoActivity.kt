/*
 * Shows a promotional screen built from a stored ad data response. init parses the stored JSON
 * with Gson into adDataResponse, then fills the logo, description, subtitle and button text from
 * its changeStatus. The play store button opens changeStatus.playStoreUrl through an ACTION_VIEW
 * intent. The main button starts MainActivity with the comeFromDemo extra and finishes this
 * screen. Back closes the task through finishAffinity instead of returning to an earlier screen.
 */
package com.b01t.evcalculator.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.common.module.model.AdDataResponse
import com.common.module.model.ChangeStatus
import com.google.gson.Gson
import app.ui.binding.ListItemBinding as ActivityDemoBinding
import listener.CompletionListener
import com.b01t.evcalculator.R
import app.util.ResponseFileStore

class DemoActivity : BaseActivity<ActivityDemoBinding>(ActivityDemoBinding::inflate),
    View.OnClickListener {
    /**
     * Assigned once in init; onClick reads it again at click time, so the play store URL comes
     * from the same parsed response as the text on screen.
     */
    private lateinit var adDataResponse: AdDataResponse

    private fun init() {
        // Read the stored ad data response
        val responseFile = ResponseFileStore.readResponseFile(this)
        adDataResponse = Gson().fromJson(responseFile, AdDataResponse::class.java)
        val changeStatus: ChangeStatus? = adDataResponse.changeStatus
        // Set initial content of the screen
        try {
            // A null logo URL is still handed to Glide. Any exception from the load is caught and
            // printed, so the description and button text below are still set.
            val logoUrl: String? = changeStatus?.appLogo
            Glide.with(this).load(logoUrl).into(binding.iconView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.titleText.setText(changeStatus?.description)
        // set button text dynamically
        if (changeStatus == null) {
            binding.playStoreButton.setText(null)
        } else if (changeStatus.buttonText == null) {
            binding.playStoreButton.setText(changeStatus.buttonText)
        } else if (changeStatus.buttonText != null) {
            // Button text of the form subtitle##button is split on the ## separator, with trailing
            // empty pieces dropped. For example, "Try it##Install" gives two parts: "Try it" goes
            // to the subtitle and "Install" to the button.
            var array = changeStatus.buttonText
                ?.let { it.split("##".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray() }
            if (array != null && array.size == 2) {
                array = changeStatus.buttonText
                    ?.let { it.split("##".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray() }
                binding.subtitleText.setText(array?.get(0))
                binding.playStoreButton.setText(array?.get(1))
            } else {
                // Any other part count, such as text with no separator or with three parts, shows
                // the whole raw text on the button and leaves the subtitle as it was.
                binding.playStoreButton.setText(changeStatus.buttonText)
            }
        }
        // Set click listeners
        setClickListeners()
    }

    private fun openPlayStore(url: String?) {
        // With no URL the click does nothing.
        if (url != null) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            startActivity(intent)
        }
    }

    private fun openMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        // MainActivity receives comeFromDemo = true, and finish removes this screen from the back
        // stack.
        intent.putExtra("comeFromDemo", true)
        startActivity(intent)
        finish()
    }

    private fun setClickListeners() {
        binding.playStoreButton.setOnClickListener(this)
        binding.mainButton.setOnClickListener(this)
    }

    @Override
    protected override fun createPresenter(): CompletionListener? {
        // Returns null because this class does not implement CompletionListener.
        return null
    }

    @Override
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // finishAffinity closes this activity and those below it in the same task, so back leaves
        // the app flow. super is not called, which the MissingSuperCall suppression covers.
        finishAffinity()
    }

    @Override
    override fun onClick(v: View?) {
        if (v != null) {
            if (v.getId() == R.id.playStoreButton) {
                openPlayStore(adDataResponse.changeStatus?.playStoreUrl)
            } else if (v.getId() == R.id.mainButton) {
                openMainActivity()
            }
        }
    }

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // init runs only after super.onCreate, so the base setup is complete before any views are
        // filled.
        init()
    }
}
