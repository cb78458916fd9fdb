/*
 * Collects six numbers and a distance unit, then works out the cost per distance unit and the
 * total trip cost for an electric vehicle and a fuel vehicle, and hands the four rounded figures
 * to EvFuelAnsActivity. init runs its setup in a fixed order: ads, the input array, the default
 * unit label, click listeners and input listeners, the last of which needs arrayEdtAll to exist
 * already. Every edit, and every IME done or next action, on one of the six fields runs
 * validateInput. That call shows the field's message and recomputes the shared fieldsValid flag,
 * which calculate reads before doing any work. The unit popup reports back through onUnitSelected,
 * which updates the captions and the unit key sent with the results.
 */
package com.b01t.evcalculator.activities

import app.ui.binding.EditorBinding as ActivityEvFuelComparisionBinding
import listener.CompletionListener
import listener.OnAdCompleteListener
import com.b01t.evcalculator.R
import app.util.AdManager
import app.util.AppUtils
import app.util.PopupMenuHelper

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.appcompat.widget.AppCompatEditText

/**
 * The activity is its own click listener, unit selection callback and ad completion callback, so
 * the same instance is passed to PopupMenuHelper and returned from createPresenter.
 */
class EvFuelComparisonActivity : BaseActivity<ActivityEvFuelComparisionBinding>(ActivityEvFuelComparisionBinding::inflate),
    View.OnClickListener, CompletionListener,
    OnAdCompleteListener {
    /**
     * Holds the result of the most recent AppUtils.allFieldsValid check. It is written only at the
     * end of validateInput and read by calculate, so it stays false, and calculate does nothing,
     * until some field has been validated.
     */
    private var fieldsValid = false
    /**
     * Lists the six input fields that allFieldsValid checks as a group. It is assigned in
     * initEditTexts, and setInputListeners and validateInput both read it, so both must run after
     * that assignment.
     */
    private lateinit var arrayEdtAll: Array<AppCompatEditText>
    /**
     * Starts as "MILE_SELECTED" to match the mile text set by setDefaultUnitText. It changes only
     * in onUnitSelected.
     */
    private var selectedDistanceUnit: String = "MILE_SELECTED"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    /**
     * Order matters here: initEditTexts fills arrayEdtAll before setInputListeners loops over it.
     * setDefaultUnitText sets the mile label to match the initial value of selectedDistanceUnit.
     */
    private fun init() {
        displayCutOutInsets(binding.titleBarBinding.toolbar)
        loadAds()
        initEditTexts()
        setDefaultUnitText()
        setClickListeners()
        setInputListeners()
        setUpToolbar()
    }

    /**
     * Runs once at startup and again from onComplete, so each ad completion requests a new banner
     * and a new interstitial.
     */
    private fun loadAds() {
        AdManager.loadBanner(this, binding.actionsBinding.adContainer)
        AdManager.loadInterstitial(this)
    }

    private fun setUpToolbar() {
        binding.titleBarBinding.titleText.text = getString(R.string.evFuelComparison)
    }

    /**
     * Parses the six fields as Double values and derives two pairs of costs. The fieldsValid guard
     * is the only gate, because the calculate button stays clickable even when it is dimmed.
     */
    private fun calculate() {
        if (fieldsValid) {
            val distance: Double = binding.edtDistance.text.toString()
                .toDouble()
            val efficiencyNewCar: Double = binding.edtUnitRate.text.toString()
                .toDouble()
            val electricCostNewCar: Double = binding.edtBatteryCapacity.text.toString()
                .toDouble()
            val efficiencyOldCar: Double = binding.edtEvMileage.text.toString()
                .toDouble()
            val evRate: Double = binding.edtFuelMileage.text.toString()
                .toDouble()
            val fuelRate: Double = binding.edtFuelPrice.text.toString()
                .toDouble()
            // Cost per distance unit for the EV and for the fuel vehicle
            val perKmCost: Double = (electricCostNewCar * efficiencyNewCar) / efficiencyOldCar
            val distanceCost: Double = perKmCost * distance
            val fuelPerKmCost: Double = fuelRate / evRate
            val fuelDistanceCost: Double = fuelPerKmCost * distance
            openResultScreen(perKmCost, distanceCost, fuelPerKmCost, fuelDistanceCost)
        }
    }

    /**
     * Runs for one field on each text change and on IME done or next. Empty text shows that
     * field's "select" message with false. A lone "." is rewritten, and any other text shows the
     * field's "valid" message with true; AppUtils.showValidationError also receives the current
     * text. Whichever branch runs, the shared flag and the button alpha are recomputed across all
     * fields afterwards.
     */
    private fun validateInput(text: CharSequence?, mEditText: AppCompatEditText) {
        // A null text skips this branch and goes to the later checks, which read the field's own
        // text rather than the parameter.
        if (text != null && text.isEmpty()) {
            if (mEditText == binding.edtDistance) {
                AppUtils.showValidationError(
                    binding.distanceError,
                    getString(R.string.selectADistance),
                    false,
                    mEditText.text.toString()
                )
            } else if (mEditText == binding.edtEvMileage) {
                AppUtils.showValidationError(
                    binding.evRangeError,
                    getString(R.string.selectEvVehicleMileage),
                    false,
                    mEditText.text.toString()
                )
            } else if (mEditText == binding.edtFuelMileage) {
                AppUtils.showValidationError(
                    binding.fuelEfficiencyError,
                    getString(R.string.selectFuelEfficiency),
                    false,
                    mEditText.text.toString()
                )
            } else if (mEditText == binding.edtFuelPrice) {
                AppUtils.showValidationError(
                    binding.fuelPriceError,
                    getString(R.string.selectFuelPrice),
                    false,
                    mEditText.text.toString()
                )
            } else if (mEditText == binding.edtUnitRate) {
                AppUtils.showValidationError(
                    binding.capacityError,
                    getString(R.string.selectEvVehicleMilage),
                    false,
                    mEditText.text.toString()
                )
            } else if (mEditText == binding.edtBatteryCapacity) {
                AppUtils.showValidationError(
                    binding.electricityPriceError,
                    getString(R.string.selectBatteryCapacity),
                    false,
                    mEditText.text.toString()
                )
            }
        } else if (mEditText.text.toString() == "." && mEditText.text.toString().length == 1) {
            // A lone decimal point is turned into "0."
            mEditText.setText("0.")
            // Moves the cursor to the end so typing continues after "0.". The setText above also
            // fires this field's TextWatcher, so validateInput runs again for "0." before this
            // outer call carries on to the shared check.
            mEditText.text?.let { mEditText.setSelection(it.length) }
        } else if (mEditText == binding.edtDistance) {
            // Reached for any non-empty text other than a lone point, so the field's "valid"
            // message is passed with true.
            AppUtils.showValidationError(
                binding.distanceError,
                getString(R.string.validADistance),
                true,
                mEditText.text.toString()
            )
        } else if (mEditText == binding.edtEvMileage) {
            AppUtils.showValidationError(
                binding.evRangeError,
                getString(R.string.validEvVehicleMileage),
                true,
                mEditText.text.toString()
            )
        } else if (mEditText == binding.edtFuelMileage) {
            AppUtils.showValidationError(
                binding.fuelEfficiencyError,
                getString(R.string.validFuelEfficiency),
                true,
                mEditText.text.toString()
            )
        } else if (mEditText == binding.edtFuelPrice) {
            AppUtils.showValidationError(
                binding.fuelPriceError,
                getString(R.string.validElectricityRate),
                true,
                mEditText.text.toString()
            )
        } else if (mEditText == binding.edtUnitRate) {
            AppUtils.showValidationError(
                binding.capacityError,
                getString(R.string.validEvRangeOfNewVehicle),
                true,
                mEditText.text.toString()
            )
        } else if (mEditText == binding.edtBatteryCapacity) {
            AppUtils.showValidationError(
                binding.electricityPriceError,
                getString(R.string.validEvElectricityRate),
                true,
                mEditText.text.toString()
            )
        }
        // Rechecks all six fields, not just the one that was edited, so clearing any single field
        // turns fieldsValid back to false.
        fieldsValid = AppUtils.allFieldsValid(
            arrayEdtAll
        )
        if (fieldsValid) {
            // The alpha change is only visual; calculate still checks fieldsValid on its own.
            binding.calculateButton.alpha = 1.0f
        } else {
            binding.calculateButton.alpha = 0.5f
        }
    }

    /**
     * Applies AppUtils' max length filter to each field, then builds arrayEdtAll, which
     * setInputListeners and validateInput depend on.
     */
    private fun initEditTexts() {
        AppUtils.setMaxLengthFilter(binding.edtBatteryCapacity)
        AppUtils.setMaxLengthFilter(binding.edtUnitRate)
        AppUtils.setMaxLengthFilter(binding.edtEvMileage)
        AppUtils.setMaxLengthFilter(binding.edtFuelMileage)
        AppUtils.setMaxLengthFilter(binding.edtFuelPrice)
        AppUtils.setMaxLengthFilter(binding.edtDistance)
        arrayEdtAll =
            arrayOf(
                binding.edtDistance,
                binding.edtBatteryCapacity,
                binding.edtEvMileage,
                binding.edtUnitRate,
                binding.edtFuelMileage,
                binding.edtFuelPrice
            )
    }

    /**
     * Each cost is rounded with AppUtils.roundTwoDecimals and sent as a String extra. A fixed
     * comFrom value and the current unit key go in the same Bundle.
     */
    private fun openResultScreen(
        perKmCost: Double,
        distanceCost: Double,
        fuelPerKmCost: Double,
        fuelDistanceCost: Double
    ) {
        val intent = Intent(this, EvFuelAnsActivity::class.java)
        val b = Bundle()
        b.putString("comFrom", "costScreen")
        b.putString(
            "perKmCost",
            AppUtils.roundTwoDecimals(perKmCost).toString()
        )
        b.putString(
            "distanceCost",
            AppUtils.roundTwoDecimals(distanceCost).toString()
        )
        b.putString(
            "fuelPerKmCost",
            AppUtils.roundTwoDecimals(fuelPerKmCost).toString()
        )
        b.putString(
            "fuelDistanceCost",
            AppUtils.roundTwoDecimals(fuelDistanceCost).toString()
        )
        // The unit key is passed exactly as onUnitSelected stored it.
        b.putString("SELECTED_UNIT", selectedDistanceUnit)
        intent.putExtras(b)
        // The Bundle is attached before launch, so the result screen receives all six string
        // extras together.
        launchActivity(intent, withAnimation = true)
    }

    /**
     * All three views send their clicks to onClick, which tells them apart by identity.
     */
    private fun setClickListeners() {
        binding.titleBarBinding.backButton.setOnClickListener(this)
        binding.calculateButton.setOnClickListener(this)
        binding.sectionBinding.spinnerLayout.setOnClickListener(this)
    }

    private fun setInputListeners() {
        for (editText in arrayEdtAll) {
            // Done and next both validate the field's current text. Returning false leaves the
            // action unconsumed, so the keyboard still carries out its usual focus move or close.
            editText.setOnEditorActionListener { _, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> validateInput(
                        editText.text,
                        editText
                    )

                    EditorInfo.IME_ACTION_NEXT -> validateInput(
                        editText.text,
                        editText
                    )
                }
                false
            }
        }
        // Each of the six fields gets its own watcher that ignores the before and after callbacks
        // and validates in onTextChanged. As a result, validation and the button alpha follow
        // every edit, including programmatic setText calls.
        binding.edtDistance.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    validateInput(s, binding.edtDistance)
                }

                override fun afterTextChanged(s: Editable?) {}
            }
        )
        binding.edtEvMileage.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    validateInput(s, binding.edtEvMileage)
                }

                override fun afterTextChanged(s: Editable?) {}
            }
        )
        binding.edtFuelMileage.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    validateInput(s, binding.edtFuelMileage)
                }

                override fun afterTextChanged(s: Editable?) {}
            }
        )
        binding.edtUnitRate.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    validateInput(s, binding.edtUnitRate)
                }

                override fun afterTextChanged(s: Editable?) {}
            }
        )
        // The battery capacity and fuel price watchers work the same way as the ones above. Each
        // one passes its own binding field, which selects the matching branch in validateInput.
        binding.edtBatteryCapacity.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    validateInput(charSequence, binding.edtBatteryCapacity)
                }

                override fun afterTextChanged(editable: Editable?) {}
            }
        )
        binding.edtFuelPrice.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    validateInput(charSequence, binding.edtFuelPrice)
                }

                override fun afterTextChanged(editable: Editable?) {}
            }
        )
    }

    /**
     * Sets the spinner label for miles at startup. The captions keep their layout text until a
     * unit is picked.
     */
    private fun setDefaultUnitText() {
        binding.sectionBinding.tvSpinnerText.text = getString(R.string.selectADistanceMile)
    }

    /**
     * Returns the activity itself as the CompletionListener that BaseActivity asks for.
     */
    override fun createPresenter(): CompletionListener = this

    /**
     * Ignores any menuType other than DISTANCE_MENU. The unit string is stored before the label
     * checks, so a value other than MILE_SELECTED or KM_SELECTED is still sent to the result
     * screen while the labels keep their earlier text.
     */
    override fun onUnitSelected(
        menuType: String,
        selectedUnit: String
    ) {
        if (menuType == "DISTANCE_MENU") {
            selectedDistanceUnit = selectedUnit
            if (selectedUnit == "MILE_SELECTED") {
                binding.sectionBinding.tvSpinnerText.text = getString(R.string.selectADistanceMile)
                binding.evRangeCaption.text = getString(R.string.evElectricityNPerKm)
                binding.fuelEfficiencyCaption.text = getString(R.string.fuelSCostPerMile)
            } else if (selectedUnit == "KM_SELECTED") {
                binding.sectionBinding.tvSpinnerText.text = getString(R.string.selectADistanceKm)
                binding.evRangeCaption.text = getString(R.string.evElectricityNPerKmKm)
                binding.fuelEfficiencyCaption.text = getString(R.string.fuelSCostPerKm)
            }
        }
    }

    /**
     * Runs the normal back handling first and then asks AdManager to show the interstitial.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        AdManager.showInterstitial(this)
    }

    /**
     * Reloads both ads through loadAds each time the ad completion callback fires.
     */
    override fun onComplete() {
        loadAds()
    }

    /**
     * Compares the clicked view against the three registered views and ignores any view that
     * matches none of them.
     */
    override fun onClick(v: View?) {
        if (v == binding.titleBarBinding.backButton) {
            onBackPressed()
        } else if (v == binding.calculateButton) {
            calculate()
        } else if (v == binding.sectionBinding.spinnerLayout) {
            // Hides the keyboard before opening the distance unit menu on the tapped view. The
            // menu is passed this activity as the callback and the spinner icon view.
            AppUtils.hideKeyboard(this)
            // The "DISTANCE_MENU" type passed here is the same string that onUnitSelected
            // checks before it updates the unit.
            PopupMenuHelper.showPopupMenu(v,
                R.menu.distance_unit_menu,
                this,
                binding.sectionBinding.ivSpinnerIcon,
                "DISTANCE_MENU"
            )
        }
    }
}
