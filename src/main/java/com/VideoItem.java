package com;

import android.graphics.Bitmap;

/**
 * One of the phone's videos as VideoReverser.loadVideos lists it. duration is "hh:mm:ss" from
 * TimeUtils.formatDuration and size is already formatted for display.
 */
public class VideoItem
{

    private final String name;
    private final String uri;
    private final String path;
    private final String duration;
    private final String size;
    private final Bitmap thumbnail;

    public VideoItem(String name, String uri, String path, String duration, String size, Bitmap thumbnail)
    {
        this.name = name;
        this.uri = uri;
        this.path = path;
        this.duration = duration;
        this.size = size;
        this.thumbnail = thumbnail;
    }

    public String getName()
    {
        return name;
    }

    public String getPath()
    {
        return path;
    }

    public String getDuration()
    {
        return duration;
    }

    public String getSize()
    {
        return size;
    }
}
