/*
 * Checks the calculator screens' input rules under Robolectric. Each test opens a fresh screen
 * from a dashboard tile and types with setText, which fires the fields' text watchers. An error
 * label counts only while it is visible, and a calculate button alpha of 0.5 means disabled and 1
 * means enabled.
 */
package com.b01t.evcalculator

import android.text.InputFilter
import android.view.View
import android.widget.TextView
import com.b01t.evcalculator.Screens.open
import com.b01t.evcalculator.activities.AveragePowerActivity
import com.b01t.evcalculator.activities.ChargeBatteryActivity
import com.b01t.evcalculator.activities.EstimatedDistanceActivity
import com.b01t.evcalculator.activities.RemainingTimeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The input rules the calculators rest on, each checked on one screen where it applies.
 */
@RunWith(RobolectricTestRunner::class)
class ValidationTest {
    /**
     * A hidden label reads as null even if it still holds old text.
     */
    private fun TextView.error() = if (visibility == View.VISIBLE) text.toString() else null

    @Test
    fun emptiedFieldIsRequiredAndZeroIsRefused() {
        val screen = open<ChargeBatteryActivity> { it.binding.tvChargeCount }
        with(screen.binding) {
            edtDistance.setText("5")
            assertNull(distanceError.error())
            edtDistance.setText("")
            assertEquals("Please enter the trip distance", distanceError.error())
            edtDistance.setText("0")
            assertEquals("Trip distance must be more than 0", distanceError.error())
            edtMileage.setText("100")
            // Distance is still 0, so a valid mileage of 100 leaves the button dimmed.
            assertEquals(0.5f, calculateButton.alpha)
            calculateButton.performClick()
        }
        // The safe call turns an empty queue into null, so this passes when the dimmed button
        // started nothing.
        assertNull(shadowOf(screen).nextStartedActivity?.component)
    }

    @Test
    fun loneDotBecomesZeroDotWithTheCursorAtTheEnd() {
        val field = open<AveragePowerActivity> { it.binding.tvAveragePower }.binding.edtTime
        field.setText(".")
        assertEquals("0.", field.text.toString())
        // Index 2 is just past the dot, so typing goes on after it.
        assertEquals(2, field.selectionStart)
    }

    @Test
    fun currentLevelMayBeZeroButNotAboveHundred() {
        val screen = open<EstimatedDistanceActivity> { it.binding.cardEstimatedDistance }
        with(screen.binding) {
            edtVehicleRange.setText("250")
            edtCurrentCharge.setText("0")
            // Unlike trip distance, a current charge of 0 is valid, so with a range of 250 the
            // button turns fully opaque.
            assertEquals(1f, calculateButton.alpha)
            edtCurrentCharge.setText("150")
            assertEquals("Battery level must be between 0 and 100", currentLevelError.error())
            assertEquals(0.5f, calculateButton.alpha)
        }
    }

    @Test
    fun currentLevelMustStayBelowEndLevelInEitherTypingOrder() {
        // On this screen the end level is typed last, so its own label carries the error; the next
        // screen types the current level last.
        with(open<RemainingTimeActivity> { it.binding.tvRemainingTime }.binding) {
            edtCurrentLevel.setText("60")
            edtEndLevel.setText("50")
            assertEquals("End level must be above the current level", endLevelError.error())
        }
        with(open<RemainingTimeActivity> { it.binding.tvRemainingTime }.binding) {
            // Capacity and charger power get valid values so that only the level pair decides the
            // button.
            edtBatteryCapacity.setText("60")
            edtChargerPower.setText("11")
            edtEndLevel.setText("50")
            edtCurrentLevel.setText("60")
            assertEquals("Current level must be below the end level", currentLevelError.error())
            assertEquals(0.5f, calculateButton.alpha)
            edtCurrentLevel.setText("40")
            assertEquals(1f, calculateButton.alpha)
        }
    }

    @Test
    fun maxLengthsFollowTheFieldIds() {
        with(open<RemainingTimeActivity> { it.binding.cardRemainingTime }.binding) {
            // single() fails unless each field has exactly one filter, and the cast fails unless
            // that filter is a LengthFilter.
            assertEquals(listOf(6, 3, 3, 6), listOf(edtBatteryCapacity, edtCurrentLevel, edtEndLevel, edtChargerPower)
                .map { (it.filters.single() as InputFilter.LengthFilter).max })
        }
    }
}
