/*
 * Shows one recorded clip as its length and a delete control; tapping the length plays the clip
 * through a MediaPlayer that this view owns. setAudio stores the uri that play reads, so it comes
 * before the first tap. A tap on delete is only passed on to the listener, which decides what
 * happens to the view.
 */
package com.drabetro.cloud.broken.views;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xjmty.yuminxian.R;

import java.io.IOException;

/**
 * A recorded clip: its length, played on tap, and a delete control.
 */
public class BrokeAudioView extends LinearLayout {
    private final TextView durationView;
    private String uri;
    private MediaPlayer player;
    private OnDeleteAudioClickListener onDeleteAudioClickListener;

    public BrokeAudioView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.broke_audio_view, this);
        durationView = findViewById(R.id.tv_audio_duration);
        durationView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                play();
            }
        });
        findViewById(R.id.iv_delete).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDeleteAudioClickListener != null) onDeleteAudioClickListener.onDeleteClick(v);
            }
        });
    }

    /**
     * duration in seconds; playNow starts the clip at once.
     */
    public void setAudio(String uri, int duration, boolean playNow) {
        this.uri = uri;
        // The two apostrophes act as a seconds mark, e.g. a duration of 15 shows as 15''.
        durationView.setText(duration + "''");
        if (playNow) play();
    }

    private void play() {
        // Releasing the previous player first means a second tap restarts the clip instead of
        // playing two copies at once.
        if (player != null) player.release();
        player = new MediaPlayer();
        try {
            player.setDataSource(getContext(), Uri.parse(uri));
            player.prepare();
            player.start();
        } catch (IOException e) {
            player.release();
            player = null;
        }
    }

    public void setOnDeleteAudioClickListener(OnDeleteAudioClickListener listener) {
        onDeleteAudioClickListener = listener;
    }

    public interface OnDeleteAudioClickListener {
        void onDeleteClick(View view);
    }
}
