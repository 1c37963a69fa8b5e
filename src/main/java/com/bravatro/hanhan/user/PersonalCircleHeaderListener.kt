/*
 * Handles a tap on the list header's add button: starts a new post through the fragment, then
 * reports the click.
 */
package com.bravatro.hanhan.user

import com.bravatro.hanhan.user.widget.CircleListHeaderView
import com.bravatro.hanhan.utils.UploadPointUtils

class PersonalCircleHeaderListener(private val fragment: PersonalCircleFragment) : CircleListHeaderView.CircleHeaderListener {

    override fun clickAddCircle() {
        fragment.createCircle()
        UploadPointUtils.uploadClick("home_page", "home_page", "post_news_top")
    }
}
