/*
 * Inflates the average-power form binding; AveragePowerActivity passes this function object to its
 * BaseActivity constructor.
 */
package com.b01t.evcalculator.activities

import android.view.LayoutInflater
import app.ui.binding.FormScreenBinding as ActivityAveragePowerCalculatorBinding

internal object AveragePowerInflater : (LayoutInflater) -> ActivityAveragePowerCalculatorBinding {
    override fun invoke(layoutInflater: LayoutInflater): ActivityAveragePowerCalculatorBinding {
        return ActivityAveragePowerCalculatorBinding.inflate(layoutInflater)
    }
}
