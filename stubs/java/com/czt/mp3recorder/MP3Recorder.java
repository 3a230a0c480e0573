/*
 * Stand-in for MP3Recorder (com.czt.mp3recorder), which no registry serves: a plain recording device. It
 * records no sound; stop() writes to the file an MP3 of silence as long as the time between start() and stop().
 */
package com.czt.mp3recorder;

import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class MP3Recorder {

    /** MPEG-1 Layer III, 32 kbit/s, 44100 Hz, mono: 1152 samples, 104 bytes a frame */
    private static final int FRAME_BYTES = 104;
    private static final double FRAME_MILLIS = 1152 * 1000.0 / 44100;

    private final File file;
    private boolean recording = false;
    private long startTime;

    public MP3Recorder(File file) {
        this.file = file;
    }

    public void start() throws IOException {
        if (recording) {
            return;
        }
        // 先建好文件，写不了时在开始录音时就报错
        new FileOutputStream(file).close();
        startTime = SystemClock.elapsedRealtime();
        recording = true;
    }

    public void stop() {
        if (!recording) {
            return;
        }
        recording = false;
        long millis = SystemClock.elapsedRealtime() - startTime;
        // Unlike the library, which encodes microphone sound, this writes ceil(elapsed / 26.12 ms)
        // silent frames; one second gives 39 frames of 104 bytes.
        int frames = (int) Math.ceil(millis / FRAME_MILLIS);
        byte[] frame = new byte[FRAME_BYTES];
        frame[0] = (byte) 0xFF;
        frame[1] = (byte) 0xFB;
        frame[2] = (byte) 0x10;
        frame[3] = (byte) 0xC0;
        try {
            FileOutputStream out = new FileOutputStream(file);
            try {
                for (int i = 0; i < frames; i++) {
                    out.write(frame);
                }
            } finally {
                out.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public boolean isRecording() {
        return recording;
    }
}
