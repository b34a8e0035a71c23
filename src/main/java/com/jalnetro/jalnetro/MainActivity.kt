/*
 * Shows one fragment at a time in the content view, starting with UpdateFragment; App holds update
 * flags that fragments share.
 */
package com.jalnetro.jalnetro

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.jalnetro.jalnetro.fragment.BaseFragment
import com.jalnetro.jalnetro.fragment.UpdateFragment
import com.jalnetro.jalnetro.listeners.OnBackButtonPressedListener

class App : Application() {
    var needMakeUpdateRequest = true
    var isNeedForceUpdate = false
}

class MainActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selectFragment(1)
    }

    /**
     * Position 0 shows BaseFragment; any other value, such as the 1 passed from onCreate, shows
     * UpdateFragment.
     */
    fun selectFragment(position: Int) {
        fragmentManager.beginTransaction().replace(android.R.id.content,
            if (position == 0) BaseFragment() else UpdateFragment.newInstance()).commit()
    }

    /**
     * Because onBackButtonPressed returns Unit, super.onBackPressed runs only when the current
     * fragment does not implement the listener.
     */
    override fun onBackPressed() {
        (fragmentManager.findFragmentById(android.R.id.content) as? OnBackButtonPressedListener)
            ?.onBackButtonPressed() ?: super.onBackPressed()
    }
}
