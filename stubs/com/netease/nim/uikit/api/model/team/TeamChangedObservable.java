// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit): registry of team observers.
package com.netease.nim.uikit.api.model.team;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * In this stub, both lists only store observers and none is ever notified, unlike UIKit.
 */
public class TeamChangedObservable {
    private final List<TeamDataChangedObserver> teamObservers = new CopyOnWriteArrayList<>();
    private final List<TeamMemberDataChangedObserver> memberObservers = new CopyOnWriteArrayList<>();

    public void registerTeamDataChangedObserver(TeamDataChangedObserver observer, boolean register) {
        if (observer == null) return;
        if (register) teamObservers.add(observer);
        else teamObservers.remove(observer);
    }

    public void registerTeamMemberDataChangedObserver(TeamMemberDataChangedObserver observer, boolean register) {
        if (observer == null) return;
        if (register) memberObservers.add(observer);
        else memberObservers.remove(observer);
    }
}
