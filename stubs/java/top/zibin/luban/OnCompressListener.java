/*
 * Stand-in for Luban (top.zibin.luban), which no registry serves: the callback of one compression.
 */
package top.zibin.luban;

import java.io.File;

/**
 * 压缩回调：开始、成功（压缩后的文件）、失败
 */
public interface OnCompressListener {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
