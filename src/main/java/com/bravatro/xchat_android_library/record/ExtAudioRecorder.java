/*
 * Records 16-bit mono PCM from the microphone into a WAV file. prepare opens the AudioRecord and
 * truncates the file under a 44-byte header with a data length of 0. start launches a worker
 * thread that appends each read buffer and counts bytes in dataSize. stop ends the loop, joins the
 * thread, then rewrites the header with the final count. The sample rate comes from the
 * configuration, and the audio format is fixed here.
 */
package com.bravatro.xchat_android_library.record;

import android.annotation.SuppressLint;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.tordarel.log.L;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Records the microphone into a WAV file (16-bit mono PCM). Call setOutputFile, prepare, start,
 * then stop and release.
 */
public class ExtAudioRecorder {
    private static final String TAG = "ExtAudioRecorder";
    private final AuditRecorderConfiguration config;
    private String outputFile;
    private AudioRecord audioRecord;
    private RandomAccessFile file;
    private int bufferSize;
    /**
     * Volatile because the worker thread polls it while stop and release clear it from another
     * thread.
     */
    private volatile boolean recording;
    private Thread thread;
    /**
     * Written only by the worker thread; stop reads it after join, which makes the final value
     * visible.
     */
    private int dataSize;

    public ExtAudioRecorder(AuditRecorderConfiguration config) {
        this.config = config;
    }

    public void setOutputFile(String path) {
        outputFile = path;
    }

    /** Opens the microphone and the output file with an empty WAV header. */
    @SuppressLint("MissingPermission")
    public void prepare() {
        try {
            // Floors the buffer at 4096 bytes even when the system minimum is smaller.
            bufferSize = Math.max(AudioRecord.getMinBufferSize(config.sampleRate,
                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT), 4096);
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, config.sampleRate,
                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
            file = new RandomAccessFile(outputFile, "rw");
            // Truncates any earlier content so the data starts right after the new header.
            file.setLength(0);
            // A length of 0 makes a valid empty WAV until stop writes the real size.
            writeHeader(0);
            dataSize = 0;
        } catch (Exception e) {
            L.e(TAG, "prepare failed: " + e);
            // Frees whatever was opened before rethrowing, so a failed prepare leaves no
            // microphone or file held.
            release();
            throw new IllegalStateException("prepare failed", e);
        }
    }

    public void start() {
        // Does nothing unless prepare succeeded and release has not been called since.
        if (audioRecord == null || file == null) return;
        audioRecord.startRecording();
        recording = true;
        thread = new Thread(() -> {
            byte[] buffer = new byte[bufferSize];
            // Runs until recording is cleared. Reads that return 0 or a negative error code are
            // skipped, not written.
            while (recording) {
                int n = audioRecord.read(buffer, 0, buffer.length);
                if (n > 0) {
                    try {
                        file.write(buffer, 0, n);
                        dataSize += n;
                    } catch (IOException e) {
                        L.e(TAG, "write failed: " + e);
                        // Ends the loop after a write failure.
                        recording = false;
                    }
                }
            }
        }, TAG);
        thread.start();
    }

    /** Stops recording and completes the WAV header. */
    public void stop() {
        // Only acts on a running recording.
        if (!recording) return;
        recording = false;
        try {
            // Waiting for the worker guarantees no buffer is appended after the header is
            // rewritten.
            if (thread != null) thread.join();
            audioRecord.stop();
            writeHeader(dataSize);
            file.close();
            file = null;
        } catch (Exception e) {
            L.e(TAG, "stop failed: " + e);
        }
    }

    public void release() {
        recording = false;
        if (audioRecord != null) {
            audioRecord.release();
            audioRecord = null;
        }
        if (file != null) {
            try {
                file.close();
            } catch (IOException ignored) {
            }
            file = null;
        }
    }

    /**
     * RandomAccessFile writes big-endian, so each number is byte-reversed to the little-endian
     * order WAV needs. The header is 44 bytes: 12 for RIFF/WAVE, 24 for the fmt chunk and 8 for
     * the data chunk head.
     */
    private void writeHeader(int pcmBytes) throws IOException {
        // Two bytes per mono 16-bit sample: at 16000 Hz this is 32000 bytes per second.
        int byteRate = config.sampleRate * 2;
        file.seek(0);
        file.writeBytes("RIFF");
        // The RIFF size counts everything after these 8 bytes: the 36 remaining header bytes plus
        // the PCM data.
        file.writeInt(Integer.reverseBytes(36 + pcmBytes));
        file.writeBytes("WAVE");
        file.writeBytes("fmt ");
        file.writeInt(Integer.reverseBytes(16));
        // Format tag 1 (PCM), then a channel count of 1.
        file.writeShort(Short.reverseBytes((short) 1));
        file.writeShort(Short.reverseBytes((short) 1));
        file.writeInt(Integer.reverseBytes(config.sampleRate));
        file.writeInt(Integer.reverseBytes(byteRate));
        // Block align of 2 bytes per frame, then 16 bits per sample.
        file.writeShort(Short.reverseBytes((short) 2));
        file.writeShort(Short.reverseBytes((short) 16));
        file.writeBytes("data");
        file.writeInt(Integer.reverseBytes(pcmBytes));
        // Moves back to the end so the recording thread keeps appending after the header.
        file.seek(file.length());
    }
}
