package com.b01t.evcalculator.activities

import android.os.Bundle
import android.view.View
import app.ui.binding.DetailsBinding as ActivityEvFuelAnsBinding
import listener.CompletionListener
import com.b01t.evcalculator.R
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
        displayCutOutInsets(binding.titleBarBinding.toolbar)
        applyWindowStyle()
        showCostValues()
        binding.titleBarBinding.backButton.setOnClickListener(this)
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
                // evCostCaption and fuelCostCaption carry the same "cost per unit" caption, one for
                // EV and one for fuel.
                binding.evCostCaption.setText(
                    getString(R.string.costLabel) + " " + getString(R.string.kmUnit)
                )
                binding.fuelCostCaption.setText(
                    getString(R.string.costLabel) + " " + getString(R.string.kmUnit)
                )

            } else {
                binding.evCostCaption.setText(
                    getString(R.string.costLabel) + " " + getString(R.string.mileUnit)
                )
                binding.fuelCostCaption.setText(
                    getString(R.string.costLabel) + " " + getString(R.string.mileUnit)
                )

            }
            binding.evPerUnitCost.setText(
                AppSettings.getNumberFormat()
                    .format(bundle.getString("perKmCost", "0.0").toDouble())
                    .toString()
            )
            binding.evDistanceCost.setText(
                AppSettings.getNumberFormat()
                    .format(bundle.getString("distanceCost", "0.0").toDouble())
                    .toString()
            )
            binding.fuelPerUnitCost.setText(
                AppSettings.getNumberFormat()
                    .format(bundle.getString("fuelPerKmCost", "0.0").toDouble())
                    .toString()
            )
            binding.fuelDistanceCost.setText(
                AppSettings.getNumberFormat()
                    .format(bundle.getString("fuelDistanceCost", "0.0").toDouble())
                    .toString()
            )
        }
    }

    private fun setUpToolbar() {
        binding.titleBarBinding.titleText.setText(getString(R.string.evFuelTitle))
    }

    private fun applyWindowStyle() {
        AdManager.loadBanner(this, binding.actionsBinding.adContainer)
        AdManager.loadInterstitial(this)
    }

    @Override
    protected override fun createPresenter(): CompletionListener? {
        return this
    }

    @Override
    override fun onBackPressed() {
        // The interstitial is requested after super.onBackPressed has started closing this screen.
        super.onBackPressed()
        AdManager.showInterstitial(this)
    }

    @Override
    override fun onClick(view: View?) {
        if (view == binding.titleBarBinding.backButton) {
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
