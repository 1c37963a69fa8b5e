/*
 * Shows the announcement dialog at most once per process, and only when the cached popup URL is
 * non-empty.
 */
package com.bravatro.hanhan.announcement

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import com.bravatro.xchat_android_core.initial.InitialModel

object AnnouncementHelper {

  private var showAnnouncement:Boolean = false

  fun checkShowAnnouncement(activity: RxAppCompatActivity){
    if(showAnnouncement)
      return
    val announcementPopUrl = InitialModel.get().cacheInitInfo.announcementPopUrl
    if(announcementPopUrl==null)
      return
    if(announcementPopUrl.isEmpty())
      return
    // The flag is set only after a URL is found, so earlier calls without one do not block a later
    // showing.
    showAnnouncement=true
    AnnouncementDialogFragment.newInstance()
      .showAllowingStateLoss(activity.supportFragmentManager)
  }

}
