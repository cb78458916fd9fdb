package com.b01t.evcalculator.activities

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import databinding.ActivityEstimatedDistanceBinding
import listener.CompletionListener
import listener.OnAdCompleteListener
import resources.IdResources
import resources.StringResources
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
     * validInput comes from AppUtils.allFieldsValid over arrayEdtAll. levelValid is the 0..100
     * check. Both must be true before a calculation runs.
     */
    private var validInput = false
    private lateinit var arrayEdtAll: Array<AppCompatEditText>
    private var levelValid = false
    /**
     * This default matches the label set in setUnitLabel. Only onSpinnerSelected changes it, for
     * RANGE_MENU.
     */
    private var selectedUnit = "MILE_P_CHARGE"

    private fun setUnitLabel() {
        mVB.sectionBinding.unitText.setText(getString(StringResources.milePerCharge))
    }

    private fun applyWindowStyle() {
        AdManager.loadBanner(this, mVB.actionsBinding.adContainer)
        AdManager.initAds(this)
    }

    private fun init() {
        displayCutOutInsets(mVB.titleBarBinding.toolbar)
        applyWindowStyle()
        // This must run before setupTextWatchers, which iterates arrayEdtAll. Reading the lateinit
        // field before it is built would throw.
        setupInputFilters()
        setUnitLabel()
        setupClickListeners()
        setupTextWatchers()
        setUpToolbar()
    }

    private fun setUpToolbar() {
        mVB.titleBarBinding.titleText.setText(getString(StringResources.estimatedDistanceTitle))
    }

    /**
     * The level is a percentage of the full-charge mileage. Mileage 250.0 and level 80 give 250.0
     * * 80 / 100 = 200.0. The Double operand keeps the division fractional.
     */
    private fun calculateDistance() {
        if (validInput && levelValid) {
            openAnswerScreen(
                AppUtils.roundTwoDecimals(
                    (mVB.secondEditText.text.toString().toDouble() *
                            mVB.firstEditText.text.toString().toInt() / 100)
                ).toString()
            )
        }
    }

    private fun validateInput(s: CharSequence?, editText: AppCompatEditText) {
        // An emptied field shows its "required" error. The flags are then recomputed below.
        if (s?.isEmpty() == true) {
            if (editText == mVB.firstEditText) {
                AppUtils.showValidationError(
                    mVB.label4,
                    getString(StringResources.currentLevelError),
                    false,
                    editText.text.toString()
                )
            } else if (editText == mVB.secondEditText) {
                AppUtils.showValidationError(
                    mVB.label6,
                    getString(StringResources.mileageError),
                    false,
                    editText.text.toString()
                )
            }
        } else if (editText.text.toString() == "." && editText.text.toString().length == 1) {
            // A lone "." becomes "0.", with the cursor at the end. setText fires the watcher
            // again, so validateInput re-enters with the new text.
            editText.setText("0.")
            editText.text?.let { editText.setSelection(it.length) }
        } else if (editText == mVB.firstEditText) {
            // The level label stays visible with the range message unless the value is within
            // 0..100 inclusive. Both ends are allowed.
            mVB.label4.visibility = View.VISIBLE
            val level = editText.text.toString().toInt()
            if (level in 0..100) {
                levelValid = true
                mVB.label4.visibility = View.GONE
            } else {
                levelValid = false
                mVB.label4.setText(getString(StringResources.levelRangeError))
            }
        } else if (editText == mVB.secondEditText) {
            AppUtils.showValidationError(
                mVB.label6,
                getString(StringResources.mileageRangeError),
                true,
                editText.text.toString()
            )
        }

        // This runs after every branch, so the calculate button's state follows every keystroke.
        validInput = AppUtils.allFieldsValid(arrayEdtAll)

        // label1 acts as the calculate button. At half alpha it still receives clicks, which is
        // why calculateDistance checks both flags again.
        if (validInput && levelValid) {
            mVB.label1.setAlpha(1.0f)
        } else {
            mVB.label1.setAlpha(0.5f)
        }
    }

    private fun setupInputFilters() {
        AppUtils.setMaxLengthFilter(mVB.secondEditText)
        AppUtils.setMaxLengthFilter(mVB.firstEditText)
        // The same array drives allFieldsValid and the per-field editor actions.
        arrayEdtAll = arrayOf(mVB.secondEditText, mVB.firstEditText)
    }

    private fun openAnswerScreen(estimateDistance: String?) {
        val intent = Intent(this, AnswerScreenActivity::class.java)
        val bundle = Bundle()
        bundle.putString("comFrom", "estimatedScreen")
        bundle.putString("estimatedDistance", estimateDistance)
        bundle.putString("SELECTED_UNIT", selectedUnit)
        intent.putExtras(bundle)
        launchActivity(intent, animate = true)
    }

    private fun setupClickListeners() {
        mVB.titleBarBinding.backButton.setOnClickListener(this)
        mVB.label1.setOnClickListener(this)
        mVB.sectionBinding.spinnerLayout.setOnClickListener(this)
    }


    private fun setupTextWatchers() {
        for (editText in arrayEdtAll) {
            // Returning false lets the keyboard's default Next or Done handling still run after
            // validation.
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
        mVB.secondEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                validateInput(s, mVB.secondEditText)
            }

            override fun afterTextChanged(editable: Editable?) {}
        })

        /** current battery level watcher */
        mVB.firstEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                validateInput(s, mVB.firstEditText)
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
    }

    @Override
    protected override fun getToolbarListener(): CompletionListener? {
        return this
    }

    /**
     * Other menu types are ignored. An unrecognised unit is still stored and forwarded, but the
     * label keeps its previous text.
     */
    override fun onSpinnerSelected(menuType: String, selectedUnit: String) {
        if (menuType == "RANGE_MENU") {
            this.selectedUnit = selectedUnit
            if (selectedUnit == "MILE_P_CHARGE") {
                mVB.sectionBinding.unitText.setText(getString(StringResources.milePerCharge))
            } else if (selectedUnit == "KM_P_CHARGE") {
                mVB.sectionBinding.unitText.setText(getString(StringResources.kmPerCharge))
            }
        }
    }

    @Override
    override fun onBackPressed() {
        // The interstitial is requested after super.onBackPressed has started closing this screen.
        super.onBackPressed()
        AdManager.showInterstitialAd(this)
    }

    @Override
    override fun onClick(v: View?) {
        if (v == mVB.titleBarBinding.backButton) {
            onBackPressed()
        } else if (v == mVB.label1) {
            calculateDistance()
        } else if (v == mVB.sectionBinding.spinnerLayout) {
            AppUtils.hideKeyboard(this)
            PopupMenuHelper.showPopupMenu(
                v,
                IdResources.rangeMenuId,
                this,
                mVB.sectionBinding.spinnerIcon,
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
        // When the toolbar listener completes, the banner and ads are set up again.
        applyWindowStyle()
    }
}
