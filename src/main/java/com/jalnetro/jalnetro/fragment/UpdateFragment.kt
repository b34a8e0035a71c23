/*
 * Shows an update prompt with a link action and a continue action, driven by two flags on the
 * application object. Building the view clears needMakeUpdateRequest. When isNeedForceUpdate is
 * set, continue is hidden and back handling sets needMakeUpdateRequest again before finishing the
 * activity. Otherwise continue and back both call selectFragment(0).
 */
package com.jalnetro.jalnetro.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.jalnetro.jalnetro.R
import com.jalnetro.jalnetro.listeners.OnBackButtonPressedListener

class UpdateFragment
    : BaseFragment(), OnBackButtonPressedListener {
    companion object {
        /**
         * The attached Bundle is empty, so the fragment reads no arguments.
         */
        fun newInstance(): UpdateFragment {
            val fragment = UpdateFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        application.needMakeUpdateRequest = false

        val view = inflater.inflate(R.layout.update_fragment_layout, container, false)

        val linkTv = view.findViewById<TextView>(R.id.update_fragment_link_tv)!!
        val continueTv = view.findViewById<TextView>(R.id.update_fragment_continue_tv)!!

        // With continue gone, the link is the only on-screen action during a forced update.
        if (application.isNeedForceUpdate) {
            continueTv.visibility = View.GONE
        }

        linkTv.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                openLink("https://play.google.com/store/apps/details?id=com.example.restaurantapp&hl=en")
            }
        })
        continueTv.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                // Continue goes through the back handler, so tapping it and pressing back follow
                // the same forced-update rule.
                onBackButtonPressed()

            }
        })

        return view
    }
    override fun onBackButtonPressed() {
        if (!application.isNeedForceUpdate) {
            mainActivity.selectFragment(0)
        }else{
            // A forced update leaves no way back into the app, so close it
            application.needMakeUpdateRequest = true
            if (mainActivity != null){
                mainActivity.finish()
            }
        }
    }
}
