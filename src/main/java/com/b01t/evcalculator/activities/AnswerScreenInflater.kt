/*
 * Inflates the answer screen's binding; AnswerScreenActivity passes this function object to its
 * BaseActivity constructor.
 */
package com.b01t.evcalculator.activities

import android.view.LayoutInflater
import app.ui.binding.LottieCardBinding as ActivityAnswerScreenBinding

internal object AnswerScreenInflater : (LayoutInflater) -> ActivityAnswerScreenBinding {
    override fun invoke(layoutInflater: LayoutInflater): ActivityAnswerScreenBinding {
        return ActivityAnswerScreenBinding.inflate(layoutInflater)
    }
}
