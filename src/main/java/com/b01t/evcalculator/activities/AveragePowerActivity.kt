/*
 * Computes an average power from the vehicle weight, desired speed and time typed into three
 * fields, then opens AnswerScreenActivity with the result. init must call initEditTexts before
 * setUpTextWatchers, because the watchers iterate over and validate against the lateinit
 * arrayEdtAll. Every edit, and every IME Done or Next action, runs validateField, which updates
 * that field's error view and sets isInputValid from all three fields. Unit choices from the popup
 * menus arrive in onUnitSelected, which stores weightUnit or speedUnit for calculateAndShowResult
 * to convert into kilograms and km/h.
 */
package com.b01t.evcalculator.activities

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import app.ui.binding.FormScreenBinding as ActivityAveragePowerCalculatorBinding
import listener.CompletionListener
import listener.OnAdCompleteListener
import com.b01t.evcalculator.R
import app.util.AdManager
import app.util.AppUtils
import app.util.PopupMenuHelper

class AveragePowerActivity : BaseActivity<ActivityAveragePowerCalculatorBinding>(AveragePowerInflater), View.OnClickListener, CompletionListener, OnAdCompleteListener {
    override fun createPresenter(): CompletionListener = this

    private lateinit var arrayEdtAll: Array<AppCompatEditText>
    /**
     * Any value other than "LB_SELECTED" is treated as kilograms; the default matches the kg label
     * set by setUnitLabels.
     */
    private var weightUnit = "KG_SELECTED"
    /**
     * Any value other than "MILE_PH_SELECTED" is treated as km/h; the default matches the initial
     * mph label.
     */
    private var speedUnit = "MILE_PH_SELECTED"
    /**
     * Set only by validateField. It gates calculateAndShowResult and the dimming of calculateButton.
     */
    private var isInputValid = false

    private fun setUnitLabels() {
        binding.weightUnitRow.tvSpinnerText.text = getString(R.string.kgUnit)
        binding.speedUnitRow.tvSpinnerText.text = getString(R.string.mphUnit)
    }

    private fun setUpAds() {
        AdManager.loadBanner(this, binding.footerBlock.adContainer)
        AdManager.loadInterstitial(this)
    }

    private fun init() {
        displayCutOutInsets(binding.headerBlock.toolbar)
        setUpAds()
        initEditTexts()
        setUnitLabels()
        setUpClickListeners()
        setUpTextWatchers()
        setUpToolbar()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        AdManager.showInterstitial(this)
    }

    override fun onClick(v: View) {
        when (v) {
            binding.headerBlock.backButton -> {
                onBackPressed()
            }

            binding.calculateButton -> {
                calculateAndShowResult()
            }

            // Hides the keyboard before opening the menu; "WEIGHT_MENU" is the tag onUnitSelected
            // matches to route a choice into weightUnit.
            binding.weightUnitRow.spinnerLayout -> {
                AppUtils.hideKeyboard(this)
                PopupMenuHelper.showPopupMenu(v, R.menu.weight_unit_menu, this, binding.weightUnitRow.ivSpinnerIcon, "WEIGHT_MENU")
            }

            binding.speedUnitRow.spinnerLayout -> {
                AppUtils.hideKeyboard(this)
                PopupMenuHelper.showPopupMenu(v, R.menu.speed_unit_menu, this, binding.speedUnitRow.ivSpinnerIcon, "SPEED_MENU")
            }
        }
    }

    override fun onComplete() {
        setUpAds()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    /**
     * An unrecognised selectedUnit is still stored while the label keeps its old text; any other
     * menuType is ignored.
     */
    override fun onUnitSelected(menuType: String, selectedUnit: String) {
        if (menuType == "WEIGHT_MENU") {
            weightUnit = selectedUnit
            if (selectedUnit == "KG_SELECTED") {
                binding.weightUnitRow.tvSpinnerText.text = getString(R.string.kgUnit)
            } else if (selectedUnit == "LB_SELECTED") {
                binding.weightUnitRow.tvSpinnerText.text = getString(R.string.lbUnit)
            }
        } else if (menuType == "SPEED_MENU") {
            speedUnit = selectedUnit
            if (selectedUnit == "MILE_PH_SELECTED") {
                binding.speedUnitRow.tvSpinnerText.text = getString(R.string.mphUnit)
            } else if (selectedUnit == "KM_PH_SELECTED") {
                binding.speedUnitRow.tvSpinnerText.text = getString(R.string.kmphUnit)
            }
        }
    }

    private fun setUpToolbar() {
        binding.headerBlock.titleText.text = getString(R.string.averagePowerTitle)
    }

    private fun calculateAndShowResult() {
        if (isInputValid) {
            var speed = binding.edtDesireSpeed.text.toString().toDouble()
            val mass = binding.edtVehicleWeight.text.toString().toDouble()
            val time = binding.edtTime.text.toString().toDouble()

            if (speedUnit == "MILE_PH_SELECTED") {
                speed *= 1.60934
            }

            // km/h to m/s
            val speedInMps = speed * 1000 / 3600

            var massInKg = mass

            if (weightUnit == "LB_SELECTED") {
                massInKg *= 0.453592
            }

            // kinetic energy spread over the given time
            val averagePower = massInKg * speedInMps * speedInMps / 2 / time
            openAnswerScreen(AppUtils.roundTwoDecimals(averagePower))
        }
    }

    /**
     * Empty text shows the field's required message with false, a lone "." is rewritten to "0.",
     * and other text shows the field's value message with true. In every branch, isInputValid is
     * then recomputed from all three fields, and calculateButton is set to 0.5 alpha or restored
     * to 1.0.
     */
    private fun validateField(sequence: CharSequence?, editText: AppCompatEditText) {
        if (sequence?.isEmpty() == true) {
            if (editText == binding.edtVehicleWeight)
                AppUtils.showValidationError(binding.weightError, getString(R.string.weightRequiredMessage), false, editText.text.toString())
            else if (editText == binding.edtDesireSpeed) AppUtils.showValidationError(
                binding.speedError,
                getString(R.string.speedRequiredMessage),
                false,
                editText.text.toString()
            )
            else if (editText == binding.edtTime) AppUtils.showValidationError(
                binding.timeError,
                getString(R.string.timeRequiredMessage),
                false,
                editText.text.toString()
            )
        } else if (editText.text.toString() == "." && editText.text.toString().length == 1) {
            // setText fires the watcher again, so validateField re-enters with "0." and takes the
            // value-message branch; setSelection then puts the cursor after the text.
            editText.setText("0.")
            editText.text?.let { editText.setSelection(it.length) }
        } else if (editText == binding.edtVehicleWeight) AppUtils.showValidationError(
            binding.weightError,
            getString(R.string.weightValueMessage),
            true,
            editText.text.toString()
        )
        else if (editText == binding.edtDesireSpeed) AppUtils.showValidationError(
            binding.speedError,
            getString(R.string.speedValueMessage),
            true,
            editText.text.toString()
        )
        else if (editText == binding.edtTime) AppUtils.showValidationError(
            binding.timeError,
            getString(R.string.timeValueMessage),
            true,
            editText.text.toString()
        )
        isInputValid = AppUtils.allFieldsValid(arrayEdtAll)
        if (isInputValid) {
            binding.calculateButton.alpha = 1.0f
        } else {
            binding.calculateButton.alpha = 0.5f
        }
    }

    /**
     * Builds arrayEdtAll in weight, speed, time order; setUpTextWatchers and validateField both
     * need it set first.
     */
    private fun initEditTexts() {
        AppUtils.setMaxLengthFilter(binding.edtVehicleWeight)
        AppUtils.setMaxLengthFilter(binding.edtDesireSpeed)
        AppUtils.setMaxLengthFilter(binding.edtTime)

        arrayEdtAll = arrayOf(
            binding.edtVehicleWeight, binding.edtDesireSpeed, binding.edtTime
        )
    }

    private fun openAnswerScreen(result: Double) {
        val intent =
            Intent(this, AnswerScreenActivity::class.java).apply {
                putExtras(
                    Bundle().apply {
                        putString("comFrom", "powerScreen")
                        putString("averagePower", AppUtils.roundTwoDecimals(result).toString())
                    })
            }
        launchActivity(intent, withAnimation = true)
    }

    private fun setUpClickListeners() {
        binding.headerBlock.backButton.setOnClickListener(this)
        binding.calculateButton.setOnClickListener(this)
        binding.weightUnitRow.spinnerLayout.setOnClickListener(this)
        binding.speedUnitRow.spinnerLayout.setOnClickListener(this)
    }

    /**
     * Done and Next both validate and return false, leaving the action unconsumed so the
     * keyboard's default handling, such as moving focus, still runs.
     */
    private fun setUpTextWatchers() {
        arrayEdtAll.forEach { it ->
            it.setOnEditorActionListener { _, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        validateField(it.text, it)
                        return@setOnEditorActionListener false
                    }

                    EditorInfo.IME_ACTION_NEXT -> {
                        validateField(it.text, it)
                        return@setOnEditorActionListener false
                    }

                    else -> return@setOnEditorActionListener false
                }
            }
        }

        // Validation runs in onTextChanged on each change; the before and after callbacks do
        // nothing.
        binding.edtVehicleWeight.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                validateField(s, binding.edtVehicleWeight)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.edtDesireSpeed.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                validateField(s, binding.edtDesireSpeed)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.edtTime.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                validateField(s, binding.edtTime)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }
}
