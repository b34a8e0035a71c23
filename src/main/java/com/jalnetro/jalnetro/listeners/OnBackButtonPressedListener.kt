/*
 * Lets the shown fragment take over back presses from MainActivity.
 */
package com.jalnetro.jalnetro.listeners

interface OnBackButtonPressedListener {
    fun onBackButtonPressed()
}
