/*
 * Runs a two-field form that works out how many charges a trip takes. The distance and the mileage
 * per charge are checked on every keystroke and on the keyboard's Next and Done actions; each
 * check shows that field's message and recomputes one validity flag covering both fields.
 * Calculate reads that flag, divides distance by mileage, rounds up, and hands the count to
 * AnswerScreenActivity. The unit menu only swaps labels, since the ratio holds for any unit used
 * in both fields. Banner and interstitial ads load on start and again on onComplete, and back
 * shows the interstitial.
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
import app.ui.binding.ScrollFormBinding as ActivityChargeBatteryBinding
import kotlin.math.ceil
import app.util.AdManager
import app.util.AppUtils
import app.util.PopupMenuHelper

class ChargeBatteryActivity :
    BaseActivity<ActivityChargeBatteryBinding>(ActivityChargeBatteryBinding::inflate),
    OnAdCompleteListener,
    CompletionListener,
    View.OnClickListener {

    /**
     * Both input fields, in the order validation checks them. It is set in setUpEditTexts, and
     * reading it before then throws UninitializedPropertyAccessException, which is why init sets
     * up the fields before the text watchers.
     */
    private lateinit var arrayEdtAll: Array<AppCompatEditText>
    /**
     * Holds the result of the last validateInput pass over all fields. It stays false until an
     * edit passes, so calculate does nothing on a fresh screen.
     */
    private var isValid = false

    /**
     * Mile labels are the default, the same text the MILE_SELECTED branch of onUnitSelected sets.
     */
    private fun setUpUnitLabels() {
        binding.detailBlock.tvSpinnerText.text = getString(R.string.mileLabel)
        binding.rangeCaption.text = getString(R.string.mileSubLabel)
    }

    private fun setUpAdBanner() {
        AdManager.loadBanner(this, binding.footerBlock.adContainer)
        AdManager.loadInterstitial(this)
    }

    /**
     * setUpEditTexts has to run before setUpTextWatchers, which walks arrayEdtAll and attaches
     * listeners that read it.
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
        binding.headerBlock.titleText.text = getString(R.string.titleChargeBattery)
    }

    private fun calculate() {
        if (isValid) {
            val distance = binding.edtDistance.text.toString().toDouble()
            val mileage = binding.edtMileage.text.toString().toDouble()
            // Rounded up so a partial charge counts as a whole one: distance 250 and mileage 100
            // give 2.5, which becomes 3.0.
            val noOfCharge = ceil(distance / mileage)
            openAnswerScreen(noOfCharge)
        }
    }

    private fun validateInput(
        s: CharSequence?,
        editText: AppCompatEditText
    ) {
        // There are three cases. An empty field gets its "required" message with false, a lone "."
        // is rewritten, and any other text gets the field's normal message with true. A null s
        // skips the first case.
        if (s != null && s.isEmpty()) {
            when (editText) {
                binding.edtDistance -> binding.distanceError.apply { AppUtils.showValidationError(this, getString(R.string.distanceRequired), false, editText.text.toString()) }
                binding.edtMileage -> binding.rangeError.apply { AppUtils.showValidationError(this, getString(R.string.mileageRequired), false, editText.text.toString()) }
            }
        } else if (editText.text.toString() == "." && editText.text.toString().length == 1) {
            // A lone decimal point becomes "0."
            editText.setText("0.")
            // setText fires the field's TextWatcher again, so validateInput re-enters with "0."
            // and takes the last branch. The cursor then moves to the end (position 2) so typing
            // continues after the point.
            editText.text?.length?.let { len -> editText.setSelection(len) }
        } else {
            when (editText) {
                binding.edtDistance -> binding.distanceError.apply { AppUtils.showValidationError(this, getString(R.string.distanceMessage), true, editText.text.toString()) }
                binding.edtMileage -> binding.rangeError.apply { AppUtils.showValidationError(this, getString(R.string.mileageMessage), true, editText.text.toString()) }
            }
        }

        // Validity covers every field, not just the one that changed. A dimmed calculateButton still
        // receives clicks; calculate() ignores them while invalid.
        isValid = AppUtils.allFieldsValid(arrayEdtAll)
        if (isValid) {
            binding.calculateButton.alpha = 1.0f
        } else {
            binding.calculateButton.alpha = 0.5f
        }
    }

    private fun setUpEditTexts() {
        AppUtils.setMaxLengthFilter(binding.edtMileage)
        AppUtils.setMaxLengthFilter(binding.edtDistance)
        arrayEdtAll = arrayOf(
            binding.edtDistance,
            binding.edtMileage
        )
    }

    /**
     * The answer screen receives a "comFrom" tag naming this calculator, plus the count passed
     * through AppUtils.roundTwoDecimals and converted to a string.
     */
    private fun openAnswerScreen(noOfCharge: Double) {
        val intent = Intent(this, AnswerScreenActivity::class.java)
        val bundle = Bundle().apply {
            putString("comFrom", "noOfChargeScreen")
            putString("noOfChargeCount", AppUtils.roundTwoDecimals(noOfCharge).toString())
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
                // Returning false leaves the action unconsumed, so the keyboard still does its own
                // Next or Done handling after validation.
                false
            }
        }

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
    }

    override fun createPresenter(): CompletionListener = this

    /**
     * menuType is not checked and the unit is not stored; only the two labels change. An
     * unrecognised selectedUnit leaves them as they are.
     */
    override fun onUnitSelected(menuType: String, selectedUnit: String) {
        if (selectedUnit == "MILE_SELECTED") {
            binding.detailBlock.tvSpinnerText.text = getString(R.string.mileLabel)
            binding.rangeCaption.text = getString(R.string.mileSubLabel)
        } else if (selectedUnit == "KM_SELECTED") {
            binding.detailBlock.tvSpinnerText.text = getString(R.string.kmLabel)
            binding.rangeCaption.text = getString(R.string.kmSubLabel)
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
