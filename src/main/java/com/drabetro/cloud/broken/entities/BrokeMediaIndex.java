package com.drabetro.cloud.broken.entities;

/**
 * A picked media file: type 3 audio, 4 video, any other an image; audioTime in seconds.
 */
public class BrokeMediaIndex {
    private String path;
    private int type;
    private int audioTime;

    public BrokeMediaIndex(String path, int type, int audioTime) {
        this.path = path;
        this.type = type;
        this.audioTime = audioTime;
    }

    public String getPath() {
        return path;
    }

    public int getType() {
        return type;
    }

    public int getAudioTime() {
        return audioTime;
    }
}
