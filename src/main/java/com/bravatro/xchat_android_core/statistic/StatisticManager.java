/*
 * Lazily builds one shared manager and, inside it, one LogModel, then forwards each log call to
 * that model.
 */
package com.bravatro.xchat_android_core.statistic;

/**
 * Entry point for statistics; hands logs to the LogModel, created on first use.
 */
public class StatisticManager {
    /**
     * volatile lets the double-checked creation in Instance() hand a fully built object to other
     * threads.
     */
    private static volatile StatisticManager instance;
    private LogModel logModel;

    public static StatisticManager Instance() {
        if (instance == null) {
            synchronized (StatisticManager.class) {
                if (instance == null) {
                    instance = new StatisticManager();
                }
            }
        }
        return instance;
    }

    /**
     * synchronized, so two first calls on different threads cannot each build their own LogModel.
     */
    private synchronized LogModel logModel() {
        if (logModel == null) {
            logModel = new LogModel();
        }
        return logModel;
    }

    public void sendAliyunLog(LogWrapper log) {
        logModel().sendAliyunLog(log);
    }

    public void sendDevALiYunLog(LogWrapper log) {
        logModel().sendDevALiYunLog(log);
    }
}
