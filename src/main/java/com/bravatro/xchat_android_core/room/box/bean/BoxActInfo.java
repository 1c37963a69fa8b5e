/*
 * Groups the state of several box-opening activities into one object: three nested beans for the
 * crit, energy and period activities, references to turntable and crit-room activity beans, and
 * two int counters. Every member is a plain getter/setter pair with no validation, conversion or
 * derived value, so a field always returns exactly what was last set. Object fields stay null
 * until assigned and numeric fields default to 0, which a caller cannot tell apart from a real
 * zero.
 */
package com.bravatro.xchat_android_core.room.box.bean;

import com.bravatro.xchat_android_core.room.bean.CritRoomAct;
import com.bravatro.xchat_android_core.room.bean.TurnTableAct;

import java.io.Serializable;
import java.util.List;

public class BoxActInfo implements Serializable {
    /**
     * Null until set; the three nested activity fields are independent of each other, so any mix
     * of them may be present or absent.
     */
    private OpenBoxCritActBean openBoxCritAct;
    private OpenBoxEnergyActBean openBoxEnergyAct;
    private OpenBoxPeriodActBean openBoxPeriodAct;
    /**
     * TurnTableAct and CritRoomAct are shared room beans, not nested types; this class only keeps
     * the references it is given.
     */
    private TurnTableAct turnTableAct;
    private CritRoomAct critRoomAct;
    /**
     * Plain ints with no bound enforced; an unset counter reads as 0.
     */
    private int openNormalAvailableNum;
    private int openDiamondAvailableNum;

    public OpenBoxCritActBean getOpenBoxCritAct() {
        return openBoxCritAct;
    }

    public void setOpenBoxCritAct(OpenBoxCritActBean openBoxCritAct) {
        this.openBoxCritAct = openBoxCritAct;
    }

    public OpenBoxEnergyActBean getOpenBoxEnergyAct() {
        return openBoxEnergyAct;
    }

    public void setOpenBoxEnergyAct(OpenBoxEnergyActBean openBoxEnergyAct) {
        this.openBoxEnergyAct = openBoxEnergyAct;
    }

    public OpenBoxPeriodActBean getOpenBoxPeriodAct() {
        return openBoxPeriodAct;
    }

    public void setOpenBoxPeriodAct(OpenBoxPeriodActBean openBoxPeriodAct) {
        this.openBoxPeriodAct = openBoxPeriodAct;
    }

    public TurnTableAct getTurnTableAct() {
        return turnTableAct;
    }

    public void setTurnTableAct(TurnTableAct turnTableAct) {
        this.turnTableAct = turnTableAct;
    }

    public CritRoomAct getCritRoomAct() {
        return critRoomAct;
    }

    public void setCritRoomAct(CritRoomAct critRoomAct) {
        this.critRoomAct = critRoomAct;
    }

    public int getOpenNormalAvailableNum() {
        return openNormalAvailableNum;
    }

    public void setOpenNormalAvailableNum(int openNormalAvailableNum) {
        this.openNormalAvailableNum = openNormalAvailableNum;
    }

    public int getOpenDiamondAvailableNum() {
        return openDiamondAvailableNum;
    }

    public void setOpenDiamondAvailableNum(int openDiamondAvailableNum) {
        this.openDiamondAvailableNum = openDiamondAvailableNum;
    }

    /**
     * Crit activity timing: timePoint is kept as an unparsed String, while status and both
     * durations are bare ints with no unit enforced here.
     */
    public static class OpenBoxCritActBean {
        private String timePoint;
        private int status;
        private int totalTime; // 总时间
        /**
         * Nothing ties this to totalTime, so it is not checked against it and may exceed it or be
         * negative.
         */
        private int alreadyStartedTime;

        public String getTimePoint() {
            return timePoint;
        }

        public void setTimePoint(String timePoint) {
            this.timePoint = timePoint;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getTotalTime() {
            return totalTime;
        }

        public void setTotalTime(int totalTime) {
            this.totalTime = totalTime;
        }

        public int getAlreadyStartedTime() {
            return alreadyStartedTime;
        }

        public void setAlreadyStartedTime(int alreadyStartedTime) {
            this.alreadyStartedTime = alreadyStartedTime;
        }
    }

    /**
     * Energy activity data: the user's current energy plus a list of ranges.
     */
    public static class OpenBoxEnergyActBean {
        private UserEnergyBean userEnergy;
        /**
         * Element type is left open as List<?>, so readers must check or cast each element; the
         * list itself may also be null.
         */
        private List<?> energyRanges;

        public UserEnergyBean getUserEnergy() {
            return userEnergy;
        }

        public void setUserEnergy(UserEnergyBean userEnergy) {
            this.userEnergy = userEnergy;
        }

        public List<?> getEnergyRanges() {
            return energyRanges;
        }

        public void setEnergyRanges(List<?> energyRanges) {
            this.energyRanges = energyRanges;
        }

        /**
         * Two plain ints; expireDays holds only a count as set, not a date.
         */
        public static class UserEnergyBean {
            private int curEnergy;
            private int expireDays;

            public int getCurEnergy() {
                return curEnergy;
            }

            public void setCurEnergy(int curEnergy) {
                this.curEnergy = curEnergy;
            }

            public int getExpireDays() {
                return expireDays;
            }

            public void setExpireDays(int expireDays) {
                this.expireDays = expireDays;
            }
        }
    }

    /**
     * Period activity prize data; overTime and useGoldNum are longs, the rest are int or String.
     */
    public static class OpenBoxPeriodActBean {
        private int actStock;
        private long overTime;
        private int prizeId;
        private String prizeName;
        private String prizeImgUrl;
        private long useGoldNum;

        public long getUseGoldNum() {
            return useGoldNum;
        }

        public void setUseGoldNum(long useGoldNum) {
            this.useGoldNum = useGoldNum;
        }

        public int getActStock() {
            return actStock;
        }

        public void setActStock(int actStock) {
            this.actStock = actStock;
        }

        public long getOverTime() {
            return overTime;
        }

        public void setOverTime(long overTime) {
            this.overTime = overTime;
        }

        public int getPrizeId() {
            return prizeId;
        }

        public void setPrizeId(int prizeId) {
            this.prizeId = prizeId;
        }

        public String getPrizeName() {
            return prizeName;
        }

        public void setPrizeName(String prizeName) {
            this.prizeName = prizeName;
        }

        /**
         * Reads prizeImgUrl under the shorter name prizeImg; setPrizeImg writes the same field,
         * and no getPrizeImgUrl accessor exists.
         */
        public String getPrizeImg() {
            return prizeImgUrl;
        }

        public void setPrizeImg(String prizeImgUrl) {
            this.prizeImgUrl = prizeImgUrl;
        }
    }
}
