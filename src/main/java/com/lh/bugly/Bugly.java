/*
 * Installs a process-wide handler that silently drops uncaught exceptions from threads whose name
 * contains AntiAddictionMonitor and passes every other one to the previous default handler, then
 * starts Bugly crash reporting.
 */
package com.lh.bugly;

import android.content.Context;

import com.tencent.bugly.crashreport.CrashReport;

public class Bugly {
    static Thread.UncaughtExceptionHandler defaultExceptionHandler;
    public static void init(Context context){
        defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();//保存原有的默认异常处理器，以便转交
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                if(!t.getName().contains("AntiAddictionMonitor")){//忽略AntiAddictionMonitor线程的异常，其余交给原处理器
                    defaultExceptionHandler.uncaughtException(t, e);
                }
            }
        });
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false);
    }

    /**
     * Triggers a native crash through Bugly on purpose to check that native crash reporting works.
     */
    public static void testNativeCrash(){
        CrashReport.testNativeCrash();
    }

}
