package com;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/** Makes test clips with ffmpeg and reads files back with ffmpeg tools. */
final class Clips
{

    /** A clip whose first half is black and silent, and second half white with a tone, 64x64 at 10 fps. */
    static File blackThenWhite(File file, int seconds) throws Exception
    {
        String half = "s=64x64:r=10:d=" + seconds / 2.0;
        run("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i",
                "color=c=black:" + half + "[a];color=c=white:" + half + "[b];[a][b]concat=n=2:v=1:a=0",
                "-f", "lavfi", "-i", "aevalsrc=sin(880*PI*t)*gte(t\\," + seconds / 2.0 + "):d=" + seconds,
                "-c:v", "libx264", "-pix_fmt", "yuv420p", "-c:a", "aac", "-shortest", file.getPath());
        return file;
    }

    /** Runs a command and returns what it printed, failing when it exits with an error. */
    static String run(String... command) throws IOException, InterruptedException
    {
        Process process = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.INHERIT).start();
        String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.ISO_8859_1);
        if (process.waitFor() != 0)
        {
            throw new IOException(String.join(" ", command) + " exited " + process.exitValue());
        }
        return out;
    }

    static double seconds(File video) throws Exception
    {
        return Double.parseDouble(run("ffprobe", "-v", "error", "-show_entries", "format=duration",
                "-of", "csv=p=0", video.getPath()).trim());
    }

    static boolean hasAudio(File video) throws Exception
    {
        return run("ffprobe", "-v", "error", "-show_entries", "stream=codec_type", "-of", "csv=p=0",
                video.getPath()).contains("audio");
    }

    /** Whether the tone sounds in the 0.4 s of sound that start at the given second. */
    static boolean loudAt(File video, double second) throws Exception
    {
        String samples = run("ffmpeg", "-v", "error", "-ss", "" + second, "-t", "0.4", "-i", video.getPath(),
                "-vn", "-ac", "1", "-ar", "8000", "-f", "u8", "-");
        return samples.chars().anyMatch(sample -> Math.abs(sample - 128) > 32);
    }

    /** The mean brightness, 0 to 255, of the first frame. */
    static int firstFrameBrightness(File video) throws Exception
    {
        return run("ffmpeg", "-v", "error", "-i", video.getPath(), "-frames:v", "1", "-vf", "scale=1:1",
                "-pix_fmt", "gray", "-f", "rawvideo", "-").charAt(0);
    }
}
