/*
 * Turns the shared GameMatchManager singleton's match status and match info into LiveData for the
 * waiting screen. isMatching is a boolean derived from the status. The other four fields each pull
 * one value out of the current match info. Transformations.map only recomputes while the mapped
 * LiveData has an active observer.
 */
package com.bravatro.hanhan.game_match.viewmodel;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.hanhan.game_match.GameMatchManager;
import com.bravatro.xchat_android_core.bean.GameAttr;
import com.bravatro.xchat_android_core.bean.GameInfo;
import com.bravatro.xchat_android_core.bean.GameMatchInfo;

public class WaitGameMatchViewModel extends BaseViewModel {
    public LiveData<Boolean> isMatching;
    public LiveData<Integer> countTime;
    public LiveData<GameInfo> gameinfo;
    public LiveData<GameAttr> gameArea;
    public LiveData<GameAttr> gamePersonCount;

    public WaitGameMatchViewModel() {
        // True only while the status is MATCHING. Any other status, including null, maps to false
        // because the enum is compared by identity.
        isMatching = Transformations.map(GameMatchManager.getInstance().status, new Function<GameMatchManager.MatchStatus, Boolean>() {
            @Override
            public Boolean apply(GameMatchManager.MatchStatus input) {
                return input == GameMatchManager.MatchStatus.MATCHING;
            }
        });

        // All four maps share one source, so each new match info value updates the countdown,
        // game, area and person count together.
        countTime = Transformations.map(GameMatchManager.getInstance().gameMatchInfoLiveData, GameMatchInfo::getCountDownTime);
        gameinfo = Transformations.map(GameMatchManager.getInstance().gameMatchInfoLiveData, GameMatchInfo::getGameInfo);
        gameArea = Transformations.map(GameMatchManager.getInstance().gameMatchInfoLiveData, GameMatchInfo::getGameArea);
        gamePersonCount = Transformations.map(GameMatchManager.getInstance().gameMatchInfoLiveData, GameMatchInfo::getPersonCount);
    }



}
