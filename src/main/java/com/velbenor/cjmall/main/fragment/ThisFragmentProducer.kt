/*
 * Returns the fragment it was constructed with on every call.
 */
package com.velbenor.cjmall.main.fragment

import androidx.fragment.app.Fragment

class ThisFragmentProducer(private val thisViewModels: Fragment) : 
    Function0<Fragment> {
    override fun invoke(): Fragment = thisViewModels
}
