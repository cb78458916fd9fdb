package com.b01t.evcalculator.activities

import android.os.Bundle
import android.view.View
import databinding.ActivityEvFuelAnsBinding
import listener.CompletionListener
import resources.StringResources
import app.util.AdManager
import app.util.AppSettings

/**
 * Presents detailed EV-vs-fuel driving cost output as passed from
 * prior screens. Displays distance-based driving costs for both
 * fuel and EV, labelled with the selected unit (KM or MILE).
 *
 * Key Responsibilities:
 *  - Receive distance + cost data from calling activity via Bundle
 *  - Label values based on selected measurement unit
 *  - Provide calculation breakdown per energy source
 *  - Load banner ads and show interstitial ads
 *  - Enable back-navigation with consistent toolbar behavior
 *
 * Architecture Notes:
 *  - Bundle-driven UI updates
 *  - View.OnClickListener for back button only
 *  - ViewBinding eliminates manual view lookup
 */
class EvFuelAnsActivity : BaseActivity<ActivityEvFuelAnsBinding>(ActivityEvFuelAnsBinding::inflate),
    CompletionListener, View.OnClickListener {

    private fun init() {
        displayCutOutInsets(mVB.titleBarBinding.toolbar)
        applyWindowStyle()
        showCostValues()
        mVB.titleBarBinding.backButton.setOnClickListener(this)
        setUpToolbar()
    }

    private fun showCostValues() {
        val bundle = intent.extras
        // Without extras, every label keeps its layout text.
        if (bundle != null) {
            // A missing unit defaults to miles. Any value other than "KM_SELECTED" shows the mile
            // labels.
            val intentValue = bundle.getString("SELECTED_UNIT") ?: "MILE_SELECTED"
            if (intentValue == "KM_SELECTED") {
                // label3 and label7 carry the same "cost per unit" caption, one for EV and one for
                // fuel.
                mVB.label3.setText(
                    getString(StringResources.costLabel) + " " + getString(StringResources.kmUnit)
                )
                mVB.label7.setText(
                    getString(StringResources.costLabel) + " " + getString(StringResources.kmUnit)
                )

            } else {
                mVB.label3.setText(
                    getString(StringResources.costLabel) + " " + getString(StringResources.mileUnit)
                )
                mVB.label7.setText(
                    getString(StringResources.costLabel) + " " + getString(StringResources.mileUnit)
                )

            }
            mVB.label8.setText(
                AppSettings.numberFormat()
                    .format(bundle.getString("perKmCost", "0.0").toDouble())
                    .toString()
            )
            mVB.label1.setText(
                AppSettings.numberFormat()
                    .format(bundle.getString("distanceCost", "0.0").toDouble())
                    .toString()
            )
            mVB.label6.setText(
                AppSettings.numberFormat()
                    .format(bundle.getString("fuelPerKmCost", "0.0").toDouble())
                    .toString()
            )
            mVB.label4.setText(
                AppSettings.numberFormat()
                    .format(bundle.getString("fuelDistanceCost", "0.0").toDouble())
                    .toString()
            )
        }
    }

    private fun setUpToolbar() {
        mVB.titleBarBinding.titleText.setText(getString(StringResources.evFuelTitle))
    }

    private fun applyWindowStyle() {
        AdManager.loadBanner(this, mVB.actionsBinding.adContainer)
        AdManager.initAds(this)
    }

    @Override
    protected override fun getToolbarListener(): CompletionListener? {
        return this
    }

    @Override
    override fun onBackPressed() {
        // The interstitial is requested after super.onBackPressed has started closing this screen.
        super.onBackPressed()
        AdManager.showInterstitialAd(this)
    }

    @Override
    override fun onClick(view: View?) {
        if (view == mVB.titleBarBinding.backButton) {
            onBackPressed()
        }
    }

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    @Override
    override fun onComplete() {
        // When the toolbar listener completes, the banner and ads are set up again.
        applyWindowStyle()
    }
}
