/*
 * Runs a four-field charging-cost form. Distance, unit rate, battery capacity and mileage are each
 * checked on every keystroke and on Next or Done, and each check refreshes a single validity flag
 * for all four fields that gates the calculate button. Calculate derives a cost per distance unit
 * from rate times capacity over mileage, scales it by the distance, and sends both figures with
 * the chosen unit to AnswerScreenActivity. The unit menu stores its choice in selectedUnit and
 * swaps labels. Ads load on start and on onComplete, and back shows the interstitial.
 */
package com.b01t.evcalculator.activities

import com.b01t.evcalculator.R
import listener.CompletionListener
import listener.OnAdCompleteListener
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import app.ui.binding.ExtendedFormBinding as ActivityCostCalculatorBinding
import app.util.AdManager
import app.util.AppUtils
import app.util.PopupMenuHelper

class CostCalculatorActivity :
    BaseActivity<ActivityCostCalculatorBinding>(ActivityCostCalculatorBinding::inflate),
    CompletionListener,
    OnAdCompleteListener,
    View.OnClickListener {

    /**
     * Holds all four fields and is set in setUpEditTexts. The watchers added later read it through
     * validateInput, so it must be assigned first, or access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var arrayEdtAll: Array<AppCompatEditText>
    /**
     * Starts as MILE_SELECTED to match the mile label set in setUpUnitLabels. It is only forwarded
     * to the answer screen and does not enter the arithmetic.
     */
    private var selectedUnit = "MILE_SELECTED"
    /**
     * Stays false until a validateInput pass finds all four fields valid, so calculate does
     * nothing on a fresh screen.
     */
    private var isValid = false

    /**
     * Only the spinner label is set here; rangeCaption keeps its layout text until a unit is
     * picked from the menu.
     */
    private fun setUpUnitLabels() {
        binding.detailBlock.tvSpinnerText.text = getString(R.string.mileLabel)
    }

    private fun setUpAdBanner() {
        AdManager.loadBanner(this, binding.footerBlock.adContainer)
        AdManager.loadInterstitial(this)
    }

    /**
     * Order matters: setUpEditTexts assigns arrayEdtAll before setUpTextWatchers iterates it.
     */
    private fun init() {
        displayCutOutInsets(binding.headerBlock.toolbar)
        setUpAdBanner()
        setUpEditTexts()
        setUpUnitLabels()
        setUpClickListeners()
        setUpTextWatchers()
        setUpToolbar()
    }

    private fun setUpToolbar() {
        binding.headerBlock.titleText.text = getString(R.string.titleCostCalculator)
    }

    private fun calculate() {
        if (isValid) {
            val distance = binding.edtDistance.text.toString().toDouble()
            val unitRate = binding.edtUnitRate.text.toString().toDouble()
            val batteryCapacity = binding.edtBatteryCapacity.text.toString().toDouble()
            val mileage = binding.edtMileage.text.toString().toDouble()
            // A full charge costs unitRate * batteryCapacity and covers mileage, which gives the
            // cost per distance unit. For example, rate 0.15, capacity 60 and mileage 300 give 9 /
            // 300 = 0.03.
            val costPerKm = (unitRate * batteryCapacity) / mileage
            // Continuing the example, a distance of 100 costs 0.03 * 100 = 3.0. Both figures are
            // in whatever distance unit the mileage and distance were entered in.
            val totalCost = costPerKm * distance
            openAnswerScreen(costPerKm, totalCost)
        }
    }

    private fun validateInput(
        s: CharSequence?,
        editText: AppCompatEditText
    ) {
        // An empty field shows its "required" message with false, a lone "." is rewritten, and
        // other text shows the field's normal message with true. A null s skips the first case.
        // Each when has one entry per field in arrayEdtAll, matched by comparing the view itself.
        if (s != null && s.isEmpty()) {
            when (editText) {
                binding.edtDistance -> binding.distanceError.apply { AppUtils.showValidationError(this, getString(R.string.distanceRequired), false, editText.text.toString()) }
                binding.edtMileage -> binding.rangeError.apply { AppUtils.showValidationError(this, getString(R.string.mileageRequired), false, editText.text.toString()) }
                binding.edtUnitRate -> binding.unitRateError.apply { AppUtils.showValidationError(this, getString(R.string.unitRateRequired), false, editText.text.toString()) }
                binding.edtBatteryCapacity -> binding.capacityError.apply { AppUtils.showValidationError(this, getString(R.string.capacityRequired), false, editText.text.toString()) }
            }
        } else if (editText.text.toString() == "." && editText.text.toString().length == 1) {
            // A lone decimal point becomes "0."
            editText.setText("0.")
            // setText re-fires the field's TextWatcher, so validateInput re-enters with "0." and
            // takes the last branch. The cursor then goes to position 2 so typing continues after
            // the point.
            editText.text?.length?.let { len -> editText.setSelection(len) }
        } else {
            when (editText) {
                binding.edtDistance -> binding.distanceError.apply { AppUtils.showValidationError(this, getString(R.string.distanceMessage), true, editText.text.toString()) }
                binding.edtMileage -> binding.rangeError.apply { AppUtils.showValidationError(this, getString(R.string.mileageMessage), true, editText.text.toString()) }
                binding.edtUnitRate -> binding.unitRateError.apply { AppUtils.showValidationError(this, getString(R.string.unitRateMessage), true, editText.text.toString()) }
                binding.edtBatteryCapacity -> binding.capacityError.apply { AppUtils.showValidationError(this, getString(R.string.capacityMessage), true, editText.text.toString()) }
            }
        }

        // All four fields must pass, not just the one being edited. The dimmed calculateButton still
        // takes clicks, but calculate() does nothing until isValid is true.
        isValid = AppUtils.allFieldsValid(arrayEdtAll)
        if (isValid) {
            binding.calculateButton.alpha = 1.0f
        } else {
            binding.calculateButton.alpha = 0.5f
        }
    }

    private fun setUpEditTexts() {
        AppUtils.setMaxLengthFilter(binding.edtDistance)
        AppUtils.setMaxLengthFilter(binding.edtBatteryCapacity)
        AppUtils.setMaxLengthFilter(binding.edtUnitRate)
        AppUtils.setMaxLengthFilter(binding.edtMileage)
        arrayEdtAll = arrayOf(
            binding.edtDistance,
            binding.edtBatteryCapacity,
            binding.edtMileage,
            binding.edtUnitRate
        )
    }

    /**
     * Both amounts go through AppUtils.roundTwoDecimals and are sent as strings. "comFrom" names
     * this calculator, and SELECTED_UNIT carries the current menu choice.
     */
    private fun openAnswerScreen(costPerKm: Double, totalCost: Double) {
        val intent = Intent(this, AnswerScreenActivity::class.java)
        val bundle = Bundle().apply {
            putString("comFrom", "costScreen")
            putString("perKmCost", AppUtils.roundTwoDecimals(costPerKm).toString())
            putString("SELECTED_UNIT", selectedUnit)
            putString("distanceCost", AppUtils.roundTwoDecimals(totalCost).toString())
        }
        intent.putExtras(bundle)
        launchActivity(intent, finishCurrent = true)
    }

    private fun setUpClickListeners() {
        binding.headerBlock.backButton.setOnClickListener(this)
        binding.detailBlock.spinnerLayout.setOnClickListener(this)
        binding.calculateButton.setOnClickListener(this)
    }

    private fun setUpTextWatchers() {
        arrayEdtAll.forEach { editText ->
            editText.setOnEditorActionListener { _, id, _ ->
                when (id) {
                    EditorInfo.IME_ACTION_NEXT -> {
                        validateInput(editText.text, editText)
                    }
                    EditorInfo.IME_ACTION_DONE -> {
                        validateInput(editText.text, editText)
                    }
                }
                // Returning false leaves the action unconsumed, so the keyboard's own Next or Done
                // behaviour still follows the validation.
                false
            }
        }

        // Each field gets its own watcher that passes its own view, because validateInput picks
        // the error label and message by matching that view.
        binding.edtDistance.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                validateInput(s, binding.edtDistance)
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.edtMileage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                validateInput(s, binding.edtMileage)
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.edtUnitRate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                validateInput(s, binding.edtUnitRate)
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.edtBatteryCapacity.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                validateInput(s, binding.edtBatteryCapacity)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    override fun createPresenter(): CompletionListener = this

    override fun onUnitSelected(menuType: String, selectedUnit: String) {
        // Choices tagged with any other menu type are ignored; "DISTANCE_MENU" is the tag onClick
        // passes when opening the popup.
        if (menuType == "DISTANCE_MENU") {
            // Stored before the label check, so a value other than the two known ones is still
            // forwarded to the answer screen while the labels stay unchanged.
            this.selectedUnit = selectedUnit
            if (selectedUnit == "MILE_SELECTED") {
                binding.detailBlock.tvSpinnerText.text = getString(R.string.mileLabel)
                binding.rangeCaption.text = getString(R.string.mileSubLabel)
            } else if (selectedUnit == "KM_SELECTED") {
                binding.detailBlock.tvSpinnerText.text = getString(R.string.kmLabel)
                binding.rangeCaption.text = getString(R.string.kmSubLabel)
            }
        }
    }

    /**
     * The interstitial is requested after the default back handling has run.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        AdManager.showInterstitial(this)
    }

    override fun onClick(view: View?) {
        when (view) {
            binding.headerBlock.backButton -> onBackPressed()
            binding.calculateButton -> calculate()
            binding.detailBlock.spinnerLayout -> {
                // The keyboard is hidden before the popup opens, and ivSpinnerIcon is handed to
                // PopupMenuHelper together with the menu resource and this activity as the
                // receiver of onUnitSelected.
                AppUtils.hideKeyboard(this)
                PopupMenuHelper.showPopupMenu(view, R.menu.distance_unit_menu, this, binding.detailBlock.ivSpinnerIcon, "DISTANCE_MENU")
            }
        }
    }

    /**
     * Reloads both the banner and the interstitial whenever this listener is notified of
     * completion.
     */
    override fun onComplete() {
        setUpAdBanner()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }
}
