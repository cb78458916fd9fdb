package com.b01t.evcalculator.activities

import android.os.Bundle
import android.view.View
import app.ui.binding.LottieCardBinding as ActivityAnswerScreenBinding
import listener.CompletionListener
import com.b01t.evcalculator.R
import app.util.AdManager
import app.util.AppSettings

class AnswerScreenActivity : BaseActivity<ActivityAnswerScreenBinding>(AnswerScreenInflater), View.OnClickListener, CompletionListener {
    /**
     * Hands BaseActivity this activity itself as the CompletionListener; its onComplete re-runs
     * setUpToolbar.
     */
    override fun createPresenter(): CompletionListener = this

    private fun setHeading(heading: String) {
        binding.headerSection.titleText.text = heading
    }

    /**
     * Touches no toolbar view: it passes the footer's ad container to AdManager.loadBanner and
     * calls AdManager.loadInterstitial.
     */
    private fun setUpToolbar() {
        AdManager.loadBanner(this, binding.footerSection.adContainer)
        AdManager.loadInterstitial(this)
    }

    private fun init() {
        displayCutOutInsets(binding.headerSection.toolbar)
        setUpToolbar()
        dispatchScreen()
        setUpBackButton()
    }

    /**
     * super runs first, then AdManager.showInterstitial; the header back button routes here too,
     * so both exits take the same path.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        AdManager.showInterstitial(this)
    }

    override fun onClick(v: View) {
        when (v) {
            binding.headerSection.backButton -> onBackPressed()
        }
    }

    override fun onComplete() {
        setUpToolbar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    /**
     * A missing extras bundle, a missing "comFrom" or an unlisted value matches no branch and
     * leaves the layout's heading and result text unchanged. For example, "powerScreen" leads to
     * showAveragePowerResult.
     */
    private fun dispatchScreen() {
        intent.extras?.let { extras ->
            val from = extras.getString("comFrom")
            from?.let {
                when (from) {
                    "estimatedScreen" -> showEstimatedDistance(extras)

                    "rangeScreen" -> showMileageResult(extras)

                    "remainingScreen" -> showRemainingTime(extras)

                    "noOfChargeScreen" -> showChargeCountResult(extras)

                    "costScreen" -> showCostResult(extras)

                    "powerScreen" -> showAveragePowerResult(extras)
                }
            }
        }
    }

    private fun setUpBackButton() {
        binding.headerSection.backButton.setOnClickListener(this)
    }

    private fun showAveragePowerResult(extras: Bundle) {
        setHeading(getString(R.string.averagePowerTitle))
        binding.resultLabel.text = getString(R.string.averagePowerLabel)
        binding.resultValue.text = "${
            AppSettings.getNumberFormat().format(extras.getString("averagePower", "0.0").toDouble())} ${getString(
            R.string.powerUnit)}"
    }

    /**
     * "noOfChargeCount" defaults to "0" and is number-formatted before the literal " Times"
     * suffix.
     */
    private fun showChargeCountResult(extras: Bundle) {
        setHeading(getString(R.string.chargeCountTitle))
        binding.resultLabel.text = getString(R.string.chargeCountLabel)
        binding.resultValue.text = "${
            AppSettings.getNumberFormat().format(extras.getString("noOfChargeCount", "0").toDouble())} Times"
    }

    /**
     * Only "KM_SELECTED" gives the km label; a missing unit or any other value gives the mile
     * label. This is the only result that makes secondLabel and secondValue visible. It pairs
     * "perKmCost" with "distanceCost", both defaulting to "0.0".
     */
    private fun showCostResult(extras: Bundle) {
        setHeading(getString(R.string.distanceCostTitle))
        val unitType = extras.getString("SELECTED_UNIT") ?: "MILE_SELECTED"

        if (unitType == "KM_SELECTED") {
            binding.resultLabel.text = "${getString(R.string.costPerLabel)} ${getString(R.string.kmUnit)}"
        } else {
            binding.resultLabel.text = "${getString(R.string.costPerLabel)} ${getString(R.string.mileUnit)}"
        }

        binding.secondLabel.text = getString(R.string.distanceCostLabel)

        binding.secondLabel.visibility = View.VISIBLE
        binding.secondValue.visibility = View.VISIBLE

        binding.resultValue.text = "${
            AppSettings.getNumberFormat().format(extras.getString("perKmCost", "0.0").toDouble())}"
        binding.secondValue.text = "${
            AppSettings.getNumberFormat().format(extras.getString("distanceCost", "0.0").toDouble())}"
    }

    private fun showEstimatedDistance(extras: Bundle) {
        setHeading(getString(R.string.estimatedDistanceTitle))
        binding.resultLabel.text = getString(R.string.estimatedDistanceLabel)


        // Only "MILE_P_CHARGE", also the default when the key is absent, picks the mile unit;
        // every other value shows the km unit.
        val unit = extras.getString("SELECTED_UNIT") ?: "MILE_P_CHARGE"
        val result = if (unit == "MILE_P_CHARGE") {
            getString(R.string.estimatedMileUnit)
        } else {
            getString(R.string.kmUnit)
        }

        binding.resultValue.text = "${
            AppSettings.getNumberFormat().format(extras.getString("estimatedDistance", "0.0").toDouble())} $result"
    }

    private fun showMileageResult(extras: Bundle) {
        setHeading(getString(R.string.rangeTitle))
        // Only "MILE_PH_SELECTED", also the default when absent, picks the mile range unit; any
        // other value picks the km one.
        val unit = extras.getString("SELECTED_UNIT") ?: "MILE_PH_SELECTED"

        val result = if (unit == "MILE_PH_SELECTED") {
            getString(R.string.mileRangeUnit)
        } else {
            getString(R.string.kmRangeUnit)
        }
        binding.resultLabel.text = getString(R.string.rangeLabel)
        binding.resultValue.text = "${
            AppSettings.getNumberFormat().format(extras.getString("mileagePerCharge", "0.0").toDouble())} $result"
    }

    private fun showRemainingTime(extras: Bundle) {
        setHeading(getString(R.string.remainingTimeTitle))
        binding.resultLabel.text = getString(R.string.remainingTimeLabel)
        // Shown as given, with no parsing or number formatting; "00" if the key is absent.
        binding.resultValue.text = extras.getString("remainingTime", "00")
    }
}
