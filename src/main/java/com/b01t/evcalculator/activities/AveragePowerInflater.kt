package com.b01t.evcalculator.activities

import android.view.LayoutInflater
import databinding.ActivityAveragePowerCalculatorBinding

/**
 * Handed to BaseActivity so it can inflate this calculator's view binding.
 */
internal object AveragePowerInflater : (LayoutInflater) -> ActivityAveragePowerCalculatorBinding {
    override fun invoke(layoutInflater: LayoutInflater): ActivityAveragePowerCalculatorBinding {
        return ActivityAveragePowerCalculatorBinding.inflate(layoutInflater)
    }
}
