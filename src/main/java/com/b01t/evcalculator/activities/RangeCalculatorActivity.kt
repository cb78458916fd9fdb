package com.b01t.evcalculator.activities

import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import app.ui.binding.FormBinding2
import app.util.AdManager
import app.util.AppUtils
import app.util.PopupMenuHelper
import com.b01t.evcalculator.R
import listener.CompletionListener
import listener.OnAdCompleteListener

class RangeCalculatorActivity : BaseActivity<FormBinding2>(FormBinding2::inflate), OnAdCompleteListener, CompletionListener,
    View.OnClickListener {
    private var kwhSelected: Boolean = true
    private var inputsValid: Boolean = false
    private var selectedSpeedUnit: String = "MILE_PH_SELECTED"
    private lateinit var arrayEdtAll: Array<AppCompatEditText>
    private lateinit var arrayVoltageRemoved: Array<AppCompatEditText>



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() {
        displayCutOutInsets(binding.headerSection.toolbar)
        setUpAdBanner()
        // Must run before setUpTextWatchers, which iterates arrayEdtAll. A lateinit read before
        // assignment throws.
        setUpDecimalInputs()
        setUpSpinnerLabels()
        setUpClickListeners()
        setUpTextWatchers()
        setUpToolbar()
    }

    private fun setUpToolbar() {
        binding.headerSection.titleText.text = getString(R.string.rangeCalculatorTitle)
    }

    private fun setUpAdBanner() {
        AdManager.loadBanner(this, binding.footerSection.adContainer)
        AdManager.loadInterstitial(this)
    }

    private fun setUpClickListeners() {
        binding.headerSection.backButton.setOnClickListener(this)
        binding.capacityUnitRow.spinnerLayout.setOnClickListener(this)
        binding.speedUnitRow.spinnerLayout.setOnClickListener(this)
        binding.calculateButton.setOnClickListener(this)
    }

    private fun setUpSpinnerLabels() {
        binding.capacityUnitRow.tvSpinnerText.text = getString(R.string.unitKwh)
        binding.speedUnitRow.tvSpinnerText.text = getString(R.string.unitMph)
    }

    private fun setUpDecimalInputs() {
            AppUtils.setMaxLengthFilter(binding.edtVoltage)
            AppUtils.setMaxLengthFilter(binding.edtBatteryCapacity)
            AppUtils.setMaxLengthFilter(binding.edtMotorCurrent)
            AppUtils.setMaxLengthFilter(binding.edtVehicleSpeed)

            // Includes edtVoltage, which is needed only in kWh mode. arrayVoltageRemoved is
            // the Ah-mode set.
            arrayEdtAll =
                arrayOf(binding.edtBatteryCapacity, binding.edtVoltage, binding.edtMotorCurrent, binding.edtVehicleSpeed)
            arrayVoltageRemoved = arrayOf(binding.edtBatteryCapacity, binding.edtMotorCurrent, binding.edtVehicleSpeed)
        }


    override fun onClick(v: View?) {
    when(v) {
    binding.headerSection.backButton->onBackPressed()
    binding.calculateButton-> {
        calculateRange()
    }
    binding.capacityUnitRow.spinnerLayout-> {
        AppUtils.hideKeyboard(this)
        PopupMenuHelper.showPopupMenu(
            v, R.menu.capacity_unit_menu,
            this, binding.capacityUnitRow.ivSpinnerIcon, "CAPACITY_MENU"
        )
    }
    binding.speedUnitRow.spinnerLayout-> {
        AppUtils.hideKeyboard(this)
        PopupMenuHelper.showPopupMenu(
            v,
            R.menu.speed_unit_menu,
            this,
            binding.speedUnitRow.ivSpinnerIcon,
            "SPEED_MENU"
        )
    }
    }
}

    /**
     * Switching the capacity unit changes which fields are required, so inputsValid and the button
     * alpha are recomputed here. In Ah mode edtVoltage is emptied as well as hidden.
     */
    private fun toggleVoltageVisibility(isAH: Boolean) {
        if (isAH) {
            inputsValid = AppUtils.allFieldsValid(arrayVoltageRemoved)
            binding.edtVoltage.text?.clear()
            binding.edtVoltage.visibility = View.GONE
            binding.voltageCaption.visibility = View.GONE
            binding.voltageError.visibility = View.GONE
            binding.voltageNote.visibility = View.GONE
        } else {
            inputsValid = AppUtils.allFieldsValid(arrayEdtAll)
            binding.edtVoltage.visibility = View.VISIBLE
            binding.voltageCaption.visibility = View.VISIBLE
            binding.voltageNote.visibility = View.VISIBLE
        }
        if (inputsValid)
            binding.calculateButton.alpha = 1f
        else
            binding.calculateButton.alpha = 0.5f

    }


    override fun createPresenter(): CompletionListener = this

    override fun onUnitSelected(menuType: String, selectedUnit: String) {
        // Handle the selected unit here
        if (menuType == "CAPACITY_MENU") {
            if (selectedUnit == "KWH_SELECTED") {
                // Skipped when kWh is already active, so repeat picks do nothing. Picking Ah is
                // not guarded and clears edtVoltage every time.
                if (!kwhSelected) {
                    kwhSelected = true
                    toggleVoltageVisibility(false)
                    binding.capacityUnitRow.tvSpinnerText.text = getString(R.string.unitKwh)
                }
            } else if (selectedUnit == "AH_SELECTED") {
                // kwhSelected must change before toggleVoltageVisibility. Clearing edtVoltage there
                // fires its watcher, and validateField reads kwhSelected to choose which fields
                // are required.
                kwhSelected = false
                toggleVoltageVisibility(true)
                binding.capacityUnitRow.tvSpinnerText.text = getString(R.string.unitAh)
            }
        } else if (menuType == "SPEED_MENU") {
            // Stored even when the value is not one of the two known units. The label then stays
            // the same, and the answer screen labels any value other than MILE_PH_SELECTED as km.
            selectedSpeedUnit = selectedUnit
            if (selectedUnit == "MILE_PH_SELECTED") {
                binding.speedUnitRow.tvSpinnerText.text = getString(R.string.unitMph)
            } else if (selectedUnit == "KM_PH_SELECTED") {
                binding.speedUnitRow.tvSpinnerText.text = getString(R.string.unitKmph)
            }
        }

    }


    /**
     * The banner is reloaded each time an ad completes.
     */
    override fun onComplete() {
        setUpAdBanner()

    }

    /**
     * Runs only when inputsValid is true. The speed is used in the picked unit, so the result is
     * in miles for mph and in kilometres for km/h.
     */
    private fun calculateRange() {
        if (inputsValid) {
            // kWh is turned into Ah as kWh * 1000 / voltage (edtVoltage). For example, 2 kWh at
            // 48 V gives 2000 / 48 = 41.67 Ah. In Ah mode edtBatteryCapacity is already amp-hours
            // and edtVoltage is hidden.
            val capacity = if (kwhSelected) {
                (binding.edtBatteryCapacity.text.toString().toDouble() * 1000) / binding.edtVoltage.text.toString().toDouble()

            } else {
               binding.edtBatteryCapacity.text.toString().toDouble()
            }

            val motorCurrent = binding.edtMotorCurrent.text.toString().toDouble()
            val speed = binding.edtVehicleSpeed.text.toString().toDouble()

                // Hours of running come from Ah / current (edtMotorCurrent). For example,
                // 41.67 Ah / 10 A = 4.17 h, and at 20 mph that gives about 83.3 miles. A zero
                // current or voltage gives Infinity or NaN, not an exception, because this is
                // Double division.
                val batteryRunTimeHours = capacity /motorCurrent

               val vehicleSpeed = if (selectedSpeedUnit == "MILE_PH_SELECTED") {
                    // Miles per hour are used as they are, so the range comes out in miles
                 speed

                } else {
                    // If the selected unit is km/h, use the speed as it is
                    speed
                }

                // Range in miles for mph, in kilometres for km/h
                val vehicleRange = batteryRunTimeHours * vehicleSpeed

                // Pass the vehicleRange to AnswerScreenActivity
                openAnswerScreen(vehicleRange)
            }
        }


    private fun openAnswerScreen(distancePerCharge: Double) {
        val intent = Intent(this, AnswerScreenActivity::class.java)
        val bundle = Bundle()
        bundle.putString("comFrom", "rangeScreen")
        // Rounded to two decimals and sent as a string. The speed unit goes along with it, and the
        // number is in miles for mph and in kilometres for km/h, matching the answer screen label.
        bundle.putString("mileagePerCharge", AppUtils.roundTwoDecimals(distancePerCharge).toString())
        bundle.putString("SELECTED_UNIT", selectedSpeedUnit)
        intent.putExtras(bundle)
        launchActivity(intent, withAnimation = true)

    }

    override fun onBackPressed() {
        super.onBackPressed()
        AdManager.showInterstitial(this)
    }

   private fun setUpTextWatchers() {
        // Only edtBatteryCapacity is the receiver here. The other fields are reached through binding.
        with(binding.edtBatteryCapacity) {
            this.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    validateField(s, binding.edtBatteryCapacity)
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
            arrayEdtAll.forEach { editText ->
                editText.setOnEditorActionListener { _, actionId, _ ->
                    when (actionId) {
                        EditorInfo.IME_ACTION_NEXT -> {
                            validateField(editText.text, editText)
                        }

                        EditorInfo.IME_ACTION_DONE -> {
                            validateField(editText.text, editText)
                        }
                    }
                    // Returning false leaves the default IME handling, such as moving focus or
                    // closing the keyboard, to run after validation.
                    false // Allow other actions to proceed
                }
            }

            binding.edtVoltage.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    validateField(s, binding.edtVoltage)
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })
            binding.edtMotorCurrent.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    validateField(s, binding.edtMotorCurrent)
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })



            binding.edtVehicleSpeed.addTextChangedListener(object :TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    validateField(s,binding.edtVehicleSpeed)
                }

                override fun afterTextChanged(s: Editable?) {
                }

            })

        }
    }


   private fun validateField(s: CharSequence?, editText: AppCompatEditText) {
        // A null s does not match here (null == 0 is false), so it takes the non-empty branch.
        if (s?.length == 0) {
            if (editText == binding.edtBatteryCapacity) {
                AppUtils.showValidationError(
                    binding.capacityError,
                    this.getString(R.string.capacityRequired),
                    false,
                    editText.text.toString()
                )

            } else if (editText == binding.edtMotorCurrent) {
                AppUtils.showValidationError(
                    binding.motorCurrentError,
                    this.getString(R.string.motorCurrentRequired),
                    false,
                    editText.text.toString()
                )
            } else if (editText == binding.edtVoltage) {
                // The empty voltage field also has its label text and icons set to the error
                // colour, besides the message.
                binding.voltageError.setTextColor(ContextCompat.getColor(this, R.color.colorError))
                tintCompoundDrawables(binding.voltageError, R.color.colorError)
                AppUtils.showValidationError(
                    binding.voltageError,
                    this.getString(R.string.voltageRequired),
                    false,
                    editText.text.toString()
                )


            } else if (editText == binding.edtVehicleSpeed) {
                AppUtils.showValidationError(
                    binding.speedError,
                    this.getString(R.string.vehicleSpeedRequired),
                    false,
                    editText.text.toString()
                )
            }
        } else {
            // A lone "." becomes "0." with the cursor at the end. setText fires this field's
            // watcher again, so that nested call shows the valid hint for "0.".
            if (editText.text.toString() == "." && editText.text.toString().length == 1) {
                editText.setText("0.")
                editText.text?.let {
                    editText.setSelection(it.length)
                }
            } else if (editText == binding.edtBatteryCapacity) {
                AppUtils.showValidationError(
                    binding.capacityError,
                    this.getString(R.string.capacityHint),
                    true,
                    editText.text.toString()
                )

            } else if (editText == binding.edtVoltage) {
                binding.voltageError.setTextColor(ContextCompat.getColor(this,R.color.colorValid))
                tintCompoundDrawables(binding.voltageError, R.color.colorValid)
                AppUtils.showValidationError(
                    binding.voltageError,
                    this.getString(R.string.voltageHint),
                    true,
                    editText.text.toString()
                )
            } else if (editText == binding.edtMotorCurrent) {
                AppUtils.showValidationError(
                    binding.motorCurrentError,
                    this.getString(R.string.motorCurrentHint),
                    true,
                    editText.text.toString()
                )
            } else if (editText == binding.edtVehicleSpeed) {
                AppUtils.showValidationError(
                    binding.speedError,
                    this.getString(R.string.vehicleSpeedHint),
                    true,
                    editText.text.toString()
                )
            }


        }



        // Runs on every edit of any field, so the button state always matches the current unit
        // mode.
        val fieldsFilled = if (kwhSelected) {
            AppUtils.allFieldsValid(arrayEdtAll)
        } else {
            AppUtils.allFieldsValid(arrayVoltageRemoved)
        }
        inputsValid = fieldsFilled
        // Alpha only dims the button. Clicks still reach calculateRange, and the inputsValid check
        // there blocks them.
        if (inputsValid)
            binding.calculateButton.alpha = 1f
        else
            binding.calculateButton.alpha = 0.5f

    }

    private fun tintCompoundDrawables(textView: TextView, color: Int) {
        val drawables = textView.compoundDrawables
        for (drawable in drawables) {
            // Null drawable slots are skipped. SRC_IN recolours each icon while keeping its shape.
            drawable?.colorFilter =
                PorterDuffColorFilter(getColor(color), PorterDuff.Mode.SRC_IN)
        }
    }




}
