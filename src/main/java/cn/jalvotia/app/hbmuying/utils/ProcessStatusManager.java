/*
 * Lazily created process-wide singleton holding a status that starts as STATUS_FORCE_KILLED and
 * changes only through setNormalStatus. A new process therefore reads STATUS_FORCE_KILLED until
 * some caller marks it normal.
 */
package cn.jalvotia.app.hbmuying.utils;

public class ProcessStatusManager {

    private ProcessStatus status = ProcessStatus.STATUS_FORCE_KILLED;

    private ProcessStatusManager(){

    }

    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance.
     */
    private volatile static ProcessStatusManager instance = null;

    public static ProcessStatusManager getInstance() {
        if (instance == null) {
            synchronized (ProcessStatusManager.class) {
                if (instance == null) {
                    instance = new ProcessStatusManager();
                }
            }
        }
        return instance;
    }


    public ProcessStatus getStatus() {
        return status;
    }

    private void setStatus(ProcessStatus status) {
        this.status = status;
    }

    public void setNormalStatus() {
        setStatus(ProcessStatus.STATUS_NORMAL);
    }

    public enum ProcessStatus {
        STATUS_FORCE_KILLED,
        STATUS_NORMAL,
    }



}
