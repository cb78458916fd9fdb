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
    private fun AnswerScreenActivity.shown() = with(binding) { "${actionText.text}: ${titleText.text}" }

    @Test
    fun costPerKmAndTripCost() {
        val screen = open<CostCalculatorActivity> { it.binding.icon3 }
        with(screen.binding) {
            pickUnit(detailBlock.spinnerLayout, R.id.KM_SELECTED)
            edtDistance.setText("100")
            edtUnitRate.setText("0.15")
            edtBatteryCapacity.setText("60")
            edtMileage.setText("300")
            subtitleText.performClick()
        }
        val answer = follow<AnswerScreenActivity>(screen)
        assertEquals("Cost per km: 0.03", answer.shown())
        assertEquals("3", answer.binding.subtitleText.text.toString())
    }

    @Test
    fun rangeInAmpHoursAndMiles() {
        val screen = open<RangeCalculatorActivity> { it.binding.label6 }
        with(screen.binding) {
            input4.setText("48")
            pickUnit(rowOne.spinnerLayout, R.id.AH_SELECTED)
            assertEquals(View.GONE, input4.visibility)
            assertEquals("", input4.text.toString())
            input1.setText("50")
            input2.setText("10")
            input3.setText("20")
            label2.performClick()
        }
        assertEquals("Range on one charge: 100 miles", follow<AnswerScreenActivity>(screen).shown())
    }

    @Test
    fun averagePowerInWatts() {
        val screen = open<AveragePowerActivity> { it.binding.icon7 }
        with(screen.binding) {
            pickUnit(addressBlock.spinnerLayout, R.id.KM_PH_SELECTED)
            edtVehicleWeight.setText("1000")
            edtDesireSpeed.setText("36")
            edtTime.setText("10")
            titleText.performClick()
        }
        assertEquals("Average power needed: 5,000 W", follow<AnswerScreenActivity>(screen).shown())
    }

    @Test
    fun remainingChargingTime() {
        val screen = open<RemainingTimeActivity> { it.binding.card5 }
        with(screen.binding) {
            edtBatteryCapacity.setText("60")
            edtCurrentLevel.setText("20")
            edtEndLevel.setText("80")
            edtChargerPower.setText("11")
            label2.performClick()
        }
        assertEquals("Time to reach the end level: 3 h 38 min", follow<AnswerScreenActivity>(screen).shown())
    }

    @Test
    fun estimatedDistanceInKm() {
        val screen = open<EstimatedDistanceActivity> { it.binding.label3 }
        with(screen.binding) {
            pickUnit(sectionBinding.spinnerLayout, R.id.KM_P_CHARGE)
            firstEditText.setText("80")
            secondEditText.setText("250")
            label1.performClick()
        }
        assertEquals("Distance you can drive: 200 km", follow<AnswerScreenActivity>(screen).shown())
    }

    @Test
    fun numberOfChargesRoundsUp() {
        val screen = open<ChargeBatteryActivity> { it.binding.card1 }
        with(screen.binding) {
            edtDistance.setText("250")
            edtMileage.setText("100")
            titleText.performClick()
        }
        assertEquals("Charges needed for the trip: 3 Times", follow<AnswerScreenActivity>(screen).shown())
    }

    @Test
    fun evVersusFuelPerMile() {
        val screen = open<EvFuelComparisonActivity> { it.binding.card3 }
        with(screen.binding) {
            edtDistance.setText("100")
            edtBatteryCapacity.setText("0.15")
            edtUnitRate.setText("60")
            edtEvMileage.setText("300")
            edtFuelMileage.setText("30")
            edtFuelPrice.setText("3.6")
            label16.performClick()
        }
        val answer = follow<EvFuelAnsActivity>(screen)
        with(answer.binding) {
            assertEquals(listOf("Cost per mile", "0.03", "3", "Cost per mile", "0.12", "12"),
                listOf(label3, label8, label1, label7, label6, label4).map { it.text.toString() })
        }
    }
}
