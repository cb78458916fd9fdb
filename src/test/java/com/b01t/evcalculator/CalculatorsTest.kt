/*
 * Walks each calculator from its dashboard tile, through its input fields, to its result screen.
 * The lambda given to open names the dashboard view that leads to the screen. pickUnit chooses a
 * unit from a row's menu, the fields are filled and Calculate is pressed. follow then builds the
 * result activity from the intent the screen started. The expected strings fix both the arithmetic
 * and the number formatting, such as rounding, grouping commas and unit words.
 */
package com.b01t.evcalculator

import android.view.View
import com.b01t.evcalculator.Screens.follow
import com.b01t.evcalculator.Screens.open
import com.b01t.evcalculator.Screens.pickUnit
import com.b01t.evcalculator.activities.AnswerScreenActivity
import com.b01t.evcalculator.activities.AveragePowerActivity
import com.b01t.evcalculator.activities.ChargeBatteryActivity
import com.b01t.evcalculator.activities.CostCalculatorActivity
import com.b01t.evcalculator.activities.EstimatedDistanceActivity
import com.b01t.evcalculator.activities.EvFuelAnsActivity
import com.b01t.evcalculator.activities.EvFuelComparisonActivity
import com.b01t.evcalculator.activities.RangeCalculatorActivity
import com.b01t.evcalculator.activities.RemainingTimeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Each calculator from its dashboard tile to its result screen.
 */
@RunWith(RobolectricTestRunner::class)
class CalculatorsTest {
    /**
     * Joins label and value as the result screen shows them, for example "Cost per km: 0.03".
     */
    private fun AnswerScreenActivity.shown() = with(binding) { "${resultLabel.text}: ${resultValue.text}" }

    @Test
    fun costPerKmAndTripCost() {
        val screen = open<CostCalculatorActivity> { it.binding.ivCostCalculator }
        with(screen.binding) {
            // The results match 60 × 0.15 = 9 spread over 300 km: 0.03 per km, and 3 for the 100
            // km trip.
            pickUnit(detailBlock.spinnerLayout, R.id.KM_SELECTED)
            edtDistance.setText("100")
            edtUnitRate.setText("0.15")
            edtBatteryCapacity.setText("60")
            edtMileage.setText("300")
            calculateButton.performClick()
        }
        val answer = follow<AnswerScreenActivity>(screen)
        assertEquals("Cost per km: 0.03", answer.shown())
        assertEquals("3", answer.binding.secondValue.text.toString())
    }

    @Test
    fun rangeInAmpHoursAndMiles() {
        val screen = open<RangeCalculatorActivity> { it.binding.tvRangeCalculator }
        with(screen.binding) {
            edtVoltage.setText("48")
            // Picking amp-hours hides the voltage field and clears the 48 typed into it.
            pickUnit(capacityUnitRow.spinnerLayout, R.id.AH_SELECTED)
            assertEquals(View.GONE, edtVoltage.visibility)
            assertEquals("", edtVoltage.text.toString())
            edtBatteryCapacity.setText("50")
            edtMotorCurrent.setText("10")
            edtVehicleSpeed.setText("20")
            // 50 Ah drawn at 10 A lasts 5 h, and at a speed of 20 that gives 100 miles.
            calculateButton.performClick()
        }
        assertEquals("Range on one charge: 100 miles", follow<AnswerScreenActivity>(screen).shown())
    }

    @Test
    fun averagePowerInWatts() {
        val screen = open<AveragePowerActivity> { it.binding.ivAveragePower }
        with(screen.binding) {
            // 36 km/h is 10 m/s, so 1000 kg holds 0.5 × 1000 × 10² = 50,000 J. Over 10 s that is
            // 5,000 W, shown with a grouping comma.
            pickUnit(speedUnitRow.spinnerLayout, R.id.KM_PH_SELECTED)
            edtVehicleWeight.setText("1000")
            edtDesireSpeed.setText("36")
            edtTime.setText("10")
            calculateButton.performClick()
        }
        assertEquals("Average power needed: 5,000 W", follow<AnswerScreenActivity>(screen).shown())
    }

    @Test
    fun remainingChargingTime() {
        val screen = open<RemainingTimeActivity> { it.binding.cardRemainingTime }
        with(screen.binding) {
            // Going from 20 to 80 percent of 60 kWh adds 36 kWh. 3 h 38 min, about 3.64 h, matches
            // 36 kWh at 9.9 kW, which is 90 percent of the 11 kW entered.
            edtBatteryCapacity.setText("60")
            edtCurrentLevel.setText("20")
            edtEndLevel.setText("80")
            edtChargerPower.setText("11")
            calculateButton.performClick()
        }
        assertEquals("Time to reach the end level: 3 h 38 min", follow<AnswerScreenActivity>(screen).shown())
    }

    @Test
    fun estimatedDistanceInKm() {
        val screen = open<EstimatedDistanceActivity> { it.binding.tvEstimatedDistance }
        with(screen.binding) {
            // 80 percent of a 250 km range gives 200 km.
            pickUnit(sectionBinding.spinnerLayout, R.id.KM_P_CHARGE)
            edtCurrentCharge.setText("80")
            edtVehicleRange.setText("250")
            calculateButton.performClick()
        }
        assertEquals("Distance you can drive: 200 km", follow<AnswerScreenActivity>(screen).shown())
    }

    @Test
    fun numberOfChargesRoundsUp() {
        val screen = open<ChargeBatteryActivity> { it.binding.cardChargeCount }
        with(screen.binding) {
            // 250 divided by 100 is 2.5 charges, which must round up to 3.
            edtDistance.setText("250")
            edtMileage.setText("100")
            calculateButton.performClick()
        }
        assertEquals("Charges needed for the trip: 3 Times", follow<AnswerScreenActivity>(screen).shown())
    }

    @Test
    fun evVersusFuelPerMile() {
        val screen = open<EvFuelComparisonActivity> { it.binding.cardEvFuel }
        with(screen.binding) {
            // The EV figures match 0.15 × 60 = 9 over 300: 0.03 per mile and 3 for 100 miles. The
            // fuel figures are 3.6 / 30 = 0.12 per mile and 12 for 100 miles.
            edtDistance.setText("100")
            edtBatteryCapacity.setText("0.15")
            edtUnitRate.setText("60")
            edtEvMileage.setText("300")
            edtFuelMileage.setText("30")
            edtFuelPrice.setText("3.6")
            calculateButton.performClick()
        }
        val answer = follow<EvFuelAnsActivity>(screen)
        with(answer.binding) {
            assertEquals(listOf("Cost per mile", "0.03", "3", "Cost per mile", "0.12", "12"),
                listOf(evCostCaption, evPerUnitCost, evDistanceCost, fuelCostCaption, fuelPerUnitCost, fuelDistanceCost).map { it.text.toString() })
        }
    }
}
