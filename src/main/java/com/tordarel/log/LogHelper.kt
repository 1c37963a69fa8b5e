/*
 * Holds the active ILog, creating an MXLog on first request unless one was set, and packs recent
 * log files into one zip for export. getLog first flushes MXLog to disk. It then collects from
 * MXLog.mLogPath every file whose name contains the crash-log or regular-log name derived for a
 * given day. It compresses them into logsZip.zip in that same directory. Any exception along the
 * way is caught, and the method then returns null.
 */
package com.tordarel.log

import com.tordarel.utils.FileUtils
import java.io.File
import java.util.ArrayList
import java.util.Calendar

object LogHelper {
    private const val TAG = "LogHelper"
    private const val LOG_ZIP_FILE_NAME = "logsZip.zip"

    /**
     * Null until getActuallyLog or setActuallyLog runs; setting null makes the next getActuallyLog
     * build a fresh MXLog.
     */
    private var mLog: ILog? = null

    @JvmStatic
    fun getActuallyLog(): ILog {
        if (mLog == null) {
            mLog = MXLog()
        }
        return mLog!!
    }

    /**
     * 设置 ILog
     * @param log
     */
    @JvmStatic
    fun setActuallyLog(log: ILog?) {
        mLog = log
    }

    private fun getLogFileName(currTime: Long): Array<String> {
        val crashLog: String = MXLog.getUncaughtExLogName(currTime)
        val log: String = MXLog.getLogName(currTime)
        return arrayOf<String>(crashLog, log)
    }

    @JvmStatic
    fun getLog(dataTime: Long): File? {
        var zipFile: File? = null
        try {
            //刷新磁盘日志文件
            MXLog.flushToDisk()

            // 查询日志
            val logFileList: MutableList<File> = ArrayList()
            // Any value below 1, such as 0, means today plus yesterday, where yesterday is one
            // calendar day back from now.
            if (dataTime < 1) {
                //查询今天的
                addLogFileByDate(logFileList, System.currentTimeMillis())
                //查询昨天的
                val date: Calendar = Calendar.getInstance()
                date.add(Calendar.DATE, -1)
                addLogFileByDate(logFileList, date.timeInMillis)
            } else {
                // 按照日期
                addLogFileByDate(logFileList, dataTime)
            }

            //压缩日志
            zipFile = FileUtils.compressFile(logFileList, MXLog.mLogPath, LOG_ZIP_FILE_NAME)
        } catch (ex: Exception) {
            L.e(TAG, "compress logs file error = $ex")
        }
        return zipFile
    }

    /**
     * Matching is by substring, so one derived name can pick up several files; a missing or
     * non-directory log path leaves the list unchanged.
     */
    private fun addLogFileByDate(logFileList: MutableList<File>, dataTime: Long) {
        val logFileNames: Array<String> = getLogFileName(dataTime)
        val file = File(MXLog.mLogPath)
        if (!file.exists() || !file.isDirectory) {
            return
        }
        logFileNames.forEach {
            var fileNum = it
            file.listFiles()?.let { fileArray ->
                for (f in fileArray) {
                    if (f.name.contains(fileNum)) {
                        val filePath: String = MXLog.mLogPath + File.separator + f.name
                        val file = File(filePath)
                        if (file.exists()) {
                            logFileList.add(file)
                        }
                    }
                }
            }
        }
    }
}
