/*
 * Declares one no-argument callback, wantFinishPage, for implementers to handle.
 */
package com.mellador.siyu.circle.callback

interface PersonalHomePageCallback {

    fun wantFinishPage()

}
