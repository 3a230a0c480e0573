/*
 * Download states, each with a fixed integer code that can be stored and read back: getCode gives
 * the number, and fromCode turns it back into a state.
 */
package com.sk.wkmk.download;

public enum DownloadState {
    WAITING(0),
    STARTED(1),
    FINISHED(2),
    STOPPED(3),
    ERROR(4);

    private final int code;

    private DownloadState(int code) {
        this.code = code;
    }

    public static DownloadState fromCode(int code) {
        switch (code) {
            case 0:
                return WAITING;
            case 1:
                return STARTED;
            case 2:
                return FINISHED;
            case 3:
                return STOPPED;
            case 4:
                return ERROR;
            // Any unknown code, such as 7 or -1, maps to STOPPED instead of throwing.
            default:
                return STOPPED;
        }
    }

    public int getCode() {
        return code;
    }
}
