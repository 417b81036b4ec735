package com.love.reversevideomaker.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.AppItem;
import com.AppStoreAdapter;
import com.AppStoreMultiAdapter;
import com.VideoItem;
import com.VideoReverser;
import com.love.reversevideomaker.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

/**
 * The launcher: the other apps as a strip and as a grid, the two mode spinners, a status line and
 * the phone's videos. A tap on a video reverses the whole clip into the app's own storage.
 */
public class ChooseVideoActivity extends Activity
{

    public ArrayList<VideoItem> videos;
    public Spinner videoMode;
    public Spinner soundMode;
    public TextView status;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_video);

        ArrayList<AppItem> apps = new ArrayList<>();
        String[] names = getResources().getStringArray(R.array.app_names);
        String[] logos = getResources().getStringArray(R.array.app_logos);
        String[] links = getResources().getStringArray(R.array.app_links);
        for (int i = 0; i < names.length; i++)
        {
            apps.add(new AppItem(names[i], logos[i], links[i]));
        }
        RecyclerView appStrip = findViewById(R.id.appStrip);
        appStrip.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        appStrip.setAdapter(new AppStoreAdapter(apps));
        RecyclerView appGrid = findViewById(R.id.appGrid);
        appGrid.setLayoutManager(new GridLayoutManager(this, 3));
        appGrid.setAdapter(new AppStoreMultiAdapter(apps));

        videoMode = findViewById(R.id.videoMode);
        soundMode = findViewById(R.id.soundMode);
        status = findViewById(R.id.status);
        videos = VideoReverser.loadVideos(this);
        ArrayList<String> rows = new ArrayList<>();
        for (VideoItem video : videos)
        {
            rows.add(video.getName() + "\n" + video.getDuration() + "   " + video.getSize());
        }
        ListView videoList = findViewById(R.id.videoList);
        videoList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        videoList.setOnItemClickListener((parent, view, position, id) -> reverse(videos.get(position)));
    }

    /**
     * Runs VideoReverser.runReverse over the whole clip on a background thread with the chosen
     * modes. The status line shows the progress, then the output file's path, or a failure when
     * ffmpeg can't be run.
     */
    private void reverse(VideoItem video)
    {
        int videoReverse = videoMode.getSelectedItemPosition();
        int soundReverse = soundMode.getSelectedItemPosition();
        float seconds = VideoReverser.parseTimeMillis(video.getDuration()) / 1000f;
        String output = new File(getFilesDir(), "reversed_" + System.currentTimeMillis() + ".mp4").getPath();
        new Thread(() -> {
            String[] command = VideoReverser.runReverse(this, 0, seconds, video.getPath(), videoReverse, soundReverse, output,
                    progress -> runOnUiThread(() -> status.setText(getString(R.string.progress, progress))));
            runOnUiThread(() -> status.setText(command != null ? output : getString(R.string.reverse_failed)));
        }).start();
    }

    /**
     * Formats a byte count with one decimal: si uses units of 1000 (kB, MB, ...), else units of
     * 1024 (KiB, MiB, ...). For example, 1500000 with si gives "1.5 MB"; counts under one unit
     * stay in bytes.
     */
    public static String formatSize(long bytes, boolean si)
    {
        int unit = si ? 1000 : 1024;
        if (bytes < unit)
        {
            return bytes + " B";
        }
        int exponent = (int)(Math.log(bytes) / Math.log(unit));
        String prefix = (si ? "kMGTPE" : "KMGTPE").charAt(exponent - 1) + (si ? "" : "i");
        return String.format(Locale.US, "%.1f %sB", bytes / Math.pow(unit, exponent), prefix);
    }
}
