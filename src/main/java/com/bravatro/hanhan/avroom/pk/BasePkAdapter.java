/*
 * Adapter for PK team items that also holds the match state a list needs to draw results: max,
 * whether the PK has ended, the winner, the list of winners and whether it was a draw. Setters
 * only store these values. trasnScore formats a team score for display.
 */
package com.bravatro.hanhan.avroom.pk;

import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.xchat_android_core.room.RoomPkInfo;

import java.util.List;
import java.util.Locale;

public class BasePkAdapter extends BaseAdapter<RoomPkInfo.PkTeamsBean> {


    public int max;
    public boolean pkEnd;
    public String winner;
    public List<String> winnerUp;
    public boolean isDraw;

    public void setMax(int max) {
        this.max = max;
    }

    public void setPkEnd(boolean pkEnd) {
        this.pkEnd = pkEnd;
    }

    public void setWinner(String winner) {
        this.winner = winner;
    }

    public void setWinnerUp(List<String> winnerUp) {
        this.winnerUp = winnerUp;
    }

    public void setDraw(boolean draw) {
        isDraw = draw;
    }

    public BasePkAdapter(int layoutResId, int brid) {
        super(layoutResId,brid);
    }

    public String trasnScore(int socre) {
        String stringScore = "";
        // The test is strictly greater than, so 10000 prints as "10000", while 12345 becomes
        // 1.2345 and prints as "1.2w". The decimal separator follows the default locale.
        if (socre > 10000) {
            stringScore = String.format(Locale.getDefault(),"%.1f", socre / 10000.0) + "w";
        } else {
            stringScore += socre;
        }
        return stringScore;
    }
}
