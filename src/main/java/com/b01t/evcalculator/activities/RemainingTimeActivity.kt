/*
 * Takes four numeric inputs (battery capacity, current level, end level and charger power), checks
 * them as they change, and computes a charging time from them. Each text change, and each Next or
 * Done action on the keyboard, goes through processInput. processInput updates the error labels
 * and two flags: inputsValid comes from AppUtils.allFieldsValid, and levelsValid comes from
 * validateLevel. The calculate button is dimmed until both flags are true. A click then turns the
 * inputs into hours and passes the formatted string to AnswerScreenActivity. init must call
 * setUpInputFilters before setUpTextWatchers, because arrayEdtAll is filled only there.
 */
package com.b01t.evcalculator.activities

import com.b01t.evcalculator.R
import app.ui.binding.ProfileFormBinding as ActivityRemainingTimeBinding
import listener.CompletionListener
import app.util.AdManager
import app.util.AppUtils
import app.util.TimeCalculator
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView

/**
 * This activity is use to calculate remaining time between current level and desired level
 */
class RemainingTimeActivity : BaseActivity<ActivityRemainingTimeBinding>(ActivityRemainingTimeBinding::inflate),
    CompletionListener, View.OnClickListener {

    /**
     * Recomputed at the end of every processInput call over all four fields in arrayEdtAll.
     */
    private var inputsValid = false
    /**
     * Written only by validateLevel, so editing charger power or capacity leaves it unchanged.
     */
    private var levelsValid = false
    /**
     * Assigned in setUpInputFilters with the fields in the order capacity, current, end, power.
     * Reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var arrayEdtAll: Array<AppCompatEditText>

    //get call backs for display ads
    override fun createPresenter(): CompletionListener = this

    /**
     * init also calls setUpAds, so the banner and the interstitial are requested at creation and
     * again when this callback runs.
     */
    override fun onComplete() {
        setUpAds()
    }

    /**
     * set up ads after complete loading
     */
    private fun setUpAds() {
        AdManager.loadBanner(this, binding.footerSection.adContainer)
        AdManager.loadInterstitial(this)
    }

    /**
     * this function is use to validate levels values of current and desired level
     * @param label validation/error label
     * @param validationNotice error message shown when the level is out of range
     * @param levelText levels edt value
     * @param isCurrentLevelField true when the current level field is validated
     */
    private fun validateLevel(label: AppCompatTextView, validationNotice: String, levelText: String, isCurrentLevelField: Boolean) {
        label.visibility = View.VISIBLE
        // Parsed with toInt, so only integer text reaches the range check below.
        val levelValue = levelText.toInt()
        // The range is inclusive: 100 passes, while 101 takes the else branch and shows
        // validationNotice.
        if (levelValue in 0..100) {
            // When the other level is also filled, the pair must be strictly ordered. For example,
            // current 80 with end 20 gives 80 >= 20, so the flag is cleared and the label stays
            // visible with the ordering error.
            if (isCurrentLevelField && !binding.edtEndLevel.text.isNullOrEmpty()) {
                if (binding.edtCurrentLevel.text.toString().toInt() >= binding.edtEndLevel.text.toString().toInt()) {
                    levelsValid = false
                    label.text = getString(R.string.errorCurrentAboveEnd)
                    return
                }
                // The end value is rechecked here because it was validated on its own. If it is
                // above 100, only its label text changes and levelsValid keeps its previous value.
                if (binding.edtEndLevel.text.toString().toInt() > 100) {
                    binding.endLevelError.text = getString(R.string.errorEndLevelInvalid)
                } else {
                    binding.endLevelError.visibility = View.GONE
                    levelsValid = true
                }
                // The current-level label is hidden on both paths once the ordering holds.
                label.visibility = View.GONE
                return
            }
            // This mirrors the check above for the end field. Equal values also fail: current 40
            // with end 40 gives 40 <= 40, which shows the error.
            if (!isCurrentLevelField && !binding.edtCurrentLevel.text.isNullOrEmpty()) {
                if (binding.edtEndLevel.text.toString().toInt() <= binding.edtCurrentLevel.text.toString().toInt()) {
                    levelsValid = false
                    label.text = getString(R.string.errorEndBelowCurrent)
                    return
                }
                // Clears a stale ordering error on the current-level label, since the pair is now
                // consistent.
                binding.currentLevelError.visibility = View.GONE
                levelsValid = true
                label.visibility = View.GONE
                return
            }
            // Only one level is filled, so the range check alone decides validity.
            label.visibility = View.GONE
            levelsValid = true
        } else {
            levelsValid = false
            label.text = validationNotice
        }
    }

    /**
     * initialization function
     */
    private fun init() {
        // setUpInputFilters must run before setUpTextWatchers, because the watchers iterate
        // arrayEdtAll.
        displayCutOutInsets(binding.headerSection.toolbar)
        setUpAds()
        setUpInputFilters()
        setUpClickListeners()
        setUpTextWatchers()
        setUpToolbar()
    }

    /**
     * set up toolbar in this layout
     */
    private fun setUpToolbar() {
        binding.headerSection.titleText.text = getString(R.string.titleRemainingTime)
    }

    /**
     * calculate remaining time and open the answer screen with it
     */
    private fun calculateRemainingTime() {
        // A click on calculateButton does nothing unless both flags are set. The flags are
        // refreshed only by processInput, so they reflect the last edited field.
        if (inputsValid && levelsValid) {
            // Worked example: current 20, end 80, capacity 60, power 11. The difference is 60, 60
            // * 60 = 3600, and / 100 gives 36. The power becomes 11 * 0.9 = 9.9, and 36 / 9.9 is
            // about 3.64 hours.
            val percentageDifference = (binding.edtEndLevel.text.toString().toInt() - binding.edtCurrentLevel.text.toString().toInt())
            val percentageDifferenceValue = binding.edtBatteryCapacity.text.toString().toDouble() * percentageDifference
            val percentageValue = percentageDifferenceValue / 100
            // This is Double arithmetic, so a power of 0 makes batteryHour Infinity rather than
            // throwing.
            val actualDataCharge = binding.edtChargerPower.text.toString().toDouble() * 0.9
            val batteryHour = percentageValue / actualDataCharge
            openAnswerScreen(TimeCalculator.formatHours(batteryHour))
        }
    }

    /**
     * use to validate inputs
     * @param value entered value
     * @param inputField inout field
     */
    private fun processInput(value: CharSequence?, inputField: AppCompatEditText) {
        // Empty text shows the field's empty-value error with isValid false. Null text skips this
        // branch.
        if (value != null && value.isEmpty()) {
            when (inputField) {
                binding.edtCurrentLevel -> AppUtils.showValidationError(binding.currentLevelError, getString(R.string.errorCurrentLevelEmpty), false, input = inputField.text.toString())
                binding.edtEndLevel -> AppUtils.showValidationError(binding.endLevelError, getString(R.string.errorEndLevelEmpty), false, input = inputField.text.toString())
                binding.edtChargerPower -> AppUtils.showValidationError(binding.chargerPowerError, getString(R.string.errorChargerPowerEmpty), false, input = inputField.text.toString())
                binding.edtBatteryCapacity -> AppUtils.showValidationError(binding.capacityError, getString(R.string.errorBatteryCapacityEmpty), false, input = inputField.text.toString())
            }
        } else if ((inputField.text.toString() == ".") && (inputField.text.toString().length == 1)) {
            inputField.setText("0.")
            // Moves the cursor after "0." so that typing continues at the end.
            inputField.text?.let { inputField.setSelection(it.length) }
        } else {
            when (inputField) {
                binding.edtCurrentLevel -> validateLevel(binding.currentLevelError, getString(R.string.errorCurrentLevelInvalid), inputField.text.toString(), true)
                binding.edtEndLevel -> validateLevel(binding.endLevelError, getString(R.string.errorEndLevelInvalid), inputField.text.toString(), false)
                // These two fields pass isValid true, and any further check on the value is left
                // to AppUtils.showValidationError.
                binding.edtChargerPower ->
                    AppUtils.showValidationError(
                        label = binding.chargerPowerError,
                        validationNotice = getString(R.string.errorChargerPowerInvalid),
                        isValid = true,
                        input = inputField.text.toString()
                    )

                binding.edtBatteryCapacity ->
                    AppUtils.showValidationError(
                        label = binding.capacityError,
                        validationNotice = getString(R.string.errorBatteryCapacityInvalid),
                        isValid = true,
                        input = inputField.text.toString()
                    )

            }
        }
        // The alpha is only a visual cue. The button stays clickable, and calculateRemainingTime
        // rechecks the same flags.
        inputsValid = AppUtils.allFieldsValid(arrayEdtAll)
        if (inputsValid && levelsValid) {
            binding.calculateButton.alpha = 1.0f
        } else {
            binding.calculateButton.alpha = 0.5f
        }
    }

    /**
     * add filter to editTexts to deal with input values
     */
    private fun setUpInputFilters() {
        // The max-length filter is applied to each of the four fields before they are gathered
        // into arrayEdtAll.
        AppUtils.setMaxLengthFilter(binding.edtBatteryCapacity)
        AppUtils.setMaxLengthFilter(binding.edtCurrentLevel)
        AppUtils.setMaxLengthFilter(binding.edtEndLevel)
        AppUtils.setMaxLengthFilter(binding.edtChargerPower)
        arrayEdtAll = arrayOf(
                binding.edtBatteryCapacity,
                binding.edtCurrentLevel,
                binding.edtEndLevel,
                binding.edtChargerPower
        )
    }

    /**
     * open [AnswerScreenActivity]
     */
    private fun openAnswerScreen(remainingTime: String) {
        val intent = Intent(this, AnswerScreenActivity::class.java)
        val bundle = Bundle()
        // Extras are keyed by plain strings, so renaming a key here changes what the receiving
        // screen finds under it.
        bundle.putString("comFrom", "remainingScreen")
        bundle.putString("remainingTime", remainingTime)
        intent.putExtras(bundle)
        launchActivity(intent, withAnimation = true)
    }

    /**
     * set up click listeners
     */
    private fun setUpClickListeners() {
        // Both clicks are routed to this activity's onClick.
        binding.headerSection.backButton.setOnClickListener(this)
        binding.calculateButton.setOnClickListener(this)
    }

    /**
     * set up [TextWatcher]'s to process input values
     */
    private fun setUpTextWatchers() {
        // On a Next or Done action the current text is validated. The lambda returns false, so the
        // keyboard's default handling of the action still runs.
        arrayEdtAll.forEach { edt ->
            edt.setOnEditorActionListener { _, action, _ ->
                when (action) {
                    EditorInfo.IME_ACTION_NEXT -> {
                        processInput(edt.text, edt)
                    }

                    EditorInfo.IME_ACTION_DONE -> {
                        processInput(edt.text, edt)
                    }
                }
                false
            }
        }
        // onTextChanged receives the field's full current text, so every keystroke revalidates
        // that field and refreshes both flags.
        binding.edtChargerPower.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                processInput(s, binding.edtChargerPower)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.edtCurrentLevel.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                processInput(s, binding.edtCurrentLevel)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.edtEndLevel.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                processInput(s, binding.edtEndLevel)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.edtBatteryCapacity.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                processInput(s, binding.edtBatteryCapacity)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    /**
     * handle back pressing actions.
     */
    override fun onBackPressed() {
        // The normal back handling runs first, and then an interstitial is requested to show.
        super.onBackPressed()
        AdManager.showInterstitial(this)
    }

    /**
     * handle clicks listeners for view click
     * @param v
     */
    override fun onClick(v: View?) {
        // The clicked view is matched by equality against the two bound views. Any other view is
        // ignored.
        when(v){
            binding.headerSection.backButton->{
                onBackPressed()
            }
            binding.calculateButton->{
                calculateRemainingTime()
            }
        }

    }

    /**
     * onCreate block of this activity
     * @param savedInstanceState
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // init runs after super.onCreate, once per creation of the activity, and wires the
        // listeners, filters, toolbar title and ads.
        init()
    }
}
