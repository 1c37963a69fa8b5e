/*
 * Default scroll handling for ISubRefresh: posts the scroll flag and delta as a ListScrollEvent on
 * the default EventBus.
 */
package com.mellador.siyu.circle.panel;

import com.mellador.siyu.circle.event.ListScrollEvent;

import org.greenrobot.eventbus.EventBus;

public final class ISubRefreshDefaults {

    public static void onListScroll(ISubRefresh subRefresh,boolean canScrollToTop,int dy){
        EventBus.getDefault().post(new ListScrollEvent( canScrollToTop,dy));
    }
}
