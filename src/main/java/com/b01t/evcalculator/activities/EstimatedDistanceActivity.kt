/*
 * Takes a mileage per full charge and a battery percentage, checks both as the user types, and
 * opens AnswerScreenActivity with range × percent ÷ 100 rounded to two decimals once both pass.
 * Each change to either field runs validateInput, which updates that field's error view, sets
 * levelValid for the percentage, recomputes validInput across both fields and dims or restores the
 * calculate button. init must call setupInputFilters before setupTextWatchers, because the watcher
 * loop iterates arrayEdtAll, which is assigned there. The unit picked from the popup arrives
 * through onUnitSelected and is only forwarded in the Bundle; the arithmetic is the same for miles
 * and kilometers.
 */
package com.b01t.evcalculator.activities

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import app.ui.binding.FormBinding as ActivityEstimatedDistanceBinding
import listener.CompletionListener
import listener.OnAdCompleteListener
import com.b01t.evcalculator.R
import app.util.AdManager
import app.util.AppUtils
import app.util.PopupMenuHelper

/**
 * Calculates estimated driving distance based on current battery
 * level and mileage per 100%, with support for miles and
 * kilometers units.
 *
 * Key Responsibilities:
 *  - Collect battery level (0–100%) and mileage per full charge
 *  - Allow unit selection (miles / kilometers per charge)
 *  - Validate real-time user input with strict range checks
 *  - Calculate remaining driving range on demand
 *  - Manage banner/interstitial ads and toolbar
 *  - Forward calculation results to AnswerScreenActivity via Bundle
 *
 * Architecture Notes:
 *  - Validation runs inside TextWatchers
 *  - Uses arrays-based field iteration for centralized input-state checking
 *  - Unit selection passed through Bundle to the result screen
 *  - setOnEditorActionListener added per-field for Next / Done actions
 */
class EstimatedDistanceActivity :
    BaseActivity<ActivityEstimatedDistanceBinding>(ActivityEstimatedDistanceBinding::inflate),
    CompletionListener, OnAdCompleteListener, View.OnClickListener {

    /**
     * Holds the result of AppUtils.allFieldsValid over both fields and is refreshed on every
     * validateInput call.
     */
    private var validInput = false
    /**
     * lateinit, so any access before setupInputFilters throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var arrayEdtAll: Array<AppCompatEditText>
    /**
     * True only while the battery field parses to an integer from 0 to 100 inclusive. Only the
     * battery branch of validateInput sets it, so emptying that field leaves the last value in
     * place.
     */
    private var levelValid = false
    /**
     * This default matches the label set in setUnitLabel. Only onUnitSelected changes it, for
     * RANGE_MENU.
     */
    private var selectedUnit = "MILE_P_CHARGE"

    private fun setUnitLabel() {
        binding.sectionBinding.tvSpinnerText.setText(getString(R.string.milePerCharge))
    }

    private fun applyWindowStyle() {
        // Loads the banner and preloads an interstitial; onComplete calls this again to reload
        // both.
        AdManager.loadBanner(this, binding.actionsBinding.adContainer)
        AdManager.loadInterstitial(this)
    }

    private fun init() {
        displayCutOutInsets(binding.titleBarBinding.toolbar)
        applyWindowStyle()
        // Must run before setupTextWatchers, which loops over the arrayEdtAll assigned here.
        setupInputFilters()
        setUnitLabel()
        setupClickListeners()
        setupTextWatchers()
        setUpToolbar()
    }

    private fun setUpToolbar() {
        binding.titleBarBinding.titleText.setText(getString(R.string.estimatedDistanceTitle))
    }

    private fun calculateDistance() {
        if (validInput && levelValid) {
            // The range is parsed as a Double and the percentage as an Int, so the product is a
            // Double. For example, 250.0 × 80 / 100 gives 200.0, and 333.0 × 33 / 100 gives 109.89
            // after roundTwoDecimals.
            openAnswerScreen(
                AppUtils.roundTwoDecimals(
                    (binding.edtVehicleRange.text.toString().toDouble() *
                            binding.edtCurrentCharge.text.toString().toInt() / 100)
                ).toString()
            )
        }
    }

    private fun validateInput(s: CharSequence?, editText: AppCompatEditText) {
        // An empty field shows its empty-input message through showValidationError, passing the
        // current text.
        if (s?.isEmpty() == true) {
            if (editText == binding.edtCurrentCharge) {
                AppUtils.showValidationError(
                    binding.currentLevelError,
                    getString(R.string.currentLevelError),
                    false,
                    editText.text.toString()
                )
            } else if (editText == binding.edtVehicleRange) {
                AppUtils.showValidationError(
                    binding.rangeError,
                    getString(R.string.mileageError),
                    false,
                    editText.text.toString()
                )
            }
        } else if (editText.text.toString() == "." && editText.text.toString().length == 1) {
            // setText re-enters validateInput through the watcher with the text 0., and
            // setSelection puts the cursor after the dot.
            editText.setText("0.")
            editText.text?.let { editText.setSelection(it.length) }
        } else if (editText == binding.edtCurrentCharge) {
            binding.currentLevelError.visibility = View.VISIBLE
            // The error is made visible first and hidden only on success. For example, 80 hides it
            // and sets levelValid, while 120 keeps it visible with the range message and clears
            // levelValid.
            val level = editText.text.toString().toInt()
            if (level in 0..100) {
                levelValid = true
                binding.currentLevelError.visibility = View.GONE
            } else {
                levelValid = false
                binding.currentLevelError.setText(getString(R.string.levelRangeError))
            }
        } else if (editText == binding.edtVehicleRange) {
            // For the range field, showValidationError gets the range message and true. No numeric
            // check happens here, so levelValid is not touched.
            AppUtils.showValidationError(
                binding.rangeError,
                getString(R.string.mileageRangeError),
                true,
                editText.text.toString()
            )
        }

        // Recomputed after every branch, including the empty and dot cases, from both fields
        // rather than only the one just edited.
        validInput = AppUtils.allFieldsValid(arrayEdtAll)

        // At half alpha calculateButton still receives clicks, which is why calculateDistance
        // checks both flags again.
        if (validInput && levelValid) {
            binding.calculateButton.setAlpha(1.0f)
        } else {
            binding.calculateButton.setAlpha(0.5f)
        }
    }

    private fun setupInputFilters() {
        AppUtils.setMaxLengthFilter(binding.edtVehicleRange)
        AppUtils.setMaxLengthFilter(binding.edtCurrentCharge)
        arrayEdtAll = arrayOf(binding.edtVehicleRange, binding.edtCurrentCharge)
    }

    private fun openAnswerScreen(estimateDistance: String?) {
        val intent = Intent(this, AnswerScreenActivity::class.java)
        val bundle = Bundle()
        // comFrom tells AnswerScreenActivity which calculator produced the result.
        // estimatedDistance carries the rounded value as text, and SELECTED_UNIT carries the
        // current selectedUnit string.
        bundle.putString("comFrom", "estimatedScreen")
        bundle.putString("estimatedDistance", estimateDistance)
        bundle.putString("SELECTED_UNIT", selectedUnit)
        intent.putExtras(bundle)
        launchActivity(intent, withAnimation = true)
    }

    private fun setupClickListeners() {
        binding.titleBarBinding.backButton.setOnClickListener(this)
        binding.calculateButton.setOnClickListener(this)
        binding.sectionBinding.spinnerLayout.setOnClickListener(this)
    }


    private fun setupTextWatchers() {
        for (editText in arrayEdtAll) {
            // Done and Next also validate the current text, even when no keystroke has fired the
            // watcher. Returning false leaves the action unconsumed, so the keyboard still
            // performs its default behaviour.
            editText.setOnEditorActionListener { _, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        validateInput(editText.text, editText)
                        false
                    }

                    EditorInfo.IME_ACTION_NEXT -> {
                        validateInput(editText.text, editText)
                        false
                    }

                    else -> false
                }
            }
        }

        /** mileage per 100% watcher */
        binding.edtVehicleRange.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Runs validation on every change, where s is the field's full new text.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                validateInput(s, binding.edtVehicleRange)
            }

            override fun afterTextChanged(editable: Editable?) {}
        })

        /** current battery level watcher */
        binding.edtCurrentCharge.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                validateInput(s, binding.edtCurrentCharge)
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
    }

    @Override
    protected override fun createPresenter(): CompletionListener? {
        // Returns this activity as the CompletionListener; its onComplete reloads the ads.
        return this
    }

    override fun onUnitSelected(menuType: String, selectedUnit: String) {
        // Only RANGE_MENU selections are handled. The unit is stored even if it matches neither
        // label, in which case the label keeps its previous text.
        if (menuType == "RANGE_MENU") {
            this.selectedUnit = selectedUnit
            if (selectedUnit == "MILE_P_CHARGE") {
                binding.sectionBinding.tvSpinnerText.setText(getString(R.string.milePerCharge))
            } else if (selectedUnit == "KM_P_CHARGE") {
                binding.sectionBinding.tvSpinnerText.setText(getString(R.string.kmPerCharge))
            }
        }
    }

    @Override
    override fun onBackPressed() {
        super.onBackPressed()
        // The interstitial is requested after super.onBackPressed has started closing this screen.
        AdManager.showInterstitial(this)
    }

    @Override
    override fun onClick(v: View?) {
        if (v == binding.titleBarBinding.backButton) {
            onBackPressed()
        } else if (v == binding.calculateButton) {
            calculateDistance()
        } else if (v == binding.sectionBinding.spinnerLayout) {
            // The keyboard is hidden before the popup opens. The RANGE_MENU tag is the value
            // onUnitSelected checks for.
            AppUtils.hideKeyboard(this)
            PopupMenuHelper.showPopupMenu(
                v,
                R.menu.range_unit_menu,
                this,
                binding.sectionBinding.ivSpinnerIcon,
                "RANGE_MENU"
            )
        }
    }

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    @Override
    override fun onComplete() {
        // Reloads the banner and interstitial through the same path init uses.
        applyWindowStyle()
    }
}
