/*
 * Builds and runs an ffmpeg command that reverses part of a video and reports progress while it
 * runs; it also lists the device's videos from the media store. runReverse picks one of nine
 * argument arrays from the two flags and runs the binary from the app's data directory with stderr
 * merged into stdout. It turns each output line's time field into a percentage of clipDuration
 * through parseTimeMillis and the ProgressListener. clipDuration and lastLine are static and
 * rewritten on every run, so they hold the values of the most recent one. loadVideos fills the
 * static videos list separately from the ffmpeg path.
 */
package com;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.util.TimeFormatException;

import com.love.reversevideomaker.ui.ChooseVideoActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class VideoReverser {
	/**
	 * Holds the latest output line from ffmpeg; after a run it is the last line ffmpeg printed.
	 */
	public static String lastLine;
	/**
	 * Expected output length in seconds; runReverse sets it before starting ffmpeg and divides by
	 * it for every progress value.
	 */
	public static float clipDuration;
	/**
	 * Replaced by a new list on every loadVideos call.
	 */
	public static ArrayList<VideoItem> videos;

	/**
	 * Runs ffmpeg on the segment that starts at startSeconds and lasts durationSeconds, then
	 * returns the command it used, or null when ffmpeg could not be started or read. videoReverse 0
	 * outputs only the reversed segment, while 1 and 2 join a reversed copy and a forward copy. Any
	 * value outside 0 to 2 for either flag leaves the command empty.
	 */
	public static String[] runReverse(Context context, float startSeconds, float durationSeconds,
	String inputVideo, int videoReverse, int soundReverse, String outputVideo, final VideoReverser.ProgressListener progressListener) {
		String[] baseCommand = new String[0];
		clipDuration=durationSeconds;

		if (videoReverse == 0) {
			if (soundReverse == 0) {

				// Single input trimmed to the segment; -ss and -t sit before -i so they apply to
				// that input, reverse and areverse flip picture and sound, and -y overwrites an
				// existing output file.
				baseCommand = new String[]{
					("/data/data/" + context.getPackageName() + "/ffmpeg"),
					"-y",
					"-ss",
					("" + startSeconds),
					"-t",
					("" + durationSeconds),
					"-i",
					inputVideo,
					"-vf",
					"reverse",
					"-af",
					"areverse",
					"-preset",
					"ultrafast",
					outputVideo
				};

			} else if (soundReverse == 1) {

				// No audio filter, so the segment's audio plays forward under the reversed
				// picture.
				baseCommand = new String[]{
					("/data/data/" + context.getPackageName() + "/ffmpeg"),
					"-y",
					"-ss",
					("" + startSeconds),
					"-t",
					("" + durationSeconds),
					"-i",
					inputVideo,
					"-vf",
					"reverse",
					"-preset",
					"ultrafast",
					outputVideo
				};

			} else if (soundReverse == 2) {

				// -an drops audio from the output.
				baseCommand = new String[]{
					("/data/data/" + context.getPackageName() + "/ffmpeg"),
					"-y",
					"-ss",
					("" + startSeconds),
					"-t",
					("" + durationSeconds),
					"-i",
					inputVideo,
					"-vf",
					"reverse",
					"-an",
					"-preset",
					"ultrafast",
					outputVideo
				};
			}
		} else if (videoReverse == 1) {
			// The output holds the segment twice, so a 5-second segment yields 10 seconds and
			// clipDuration becomes 10, which keeps the percentage measured against the full
			// output.
			clipDuration=durationSeconds*2;
			if (soundReverse == 0) {

				// Both inputs seek to the same segment. The filter puts the reversed first copy, with
				// its audio reversed, before the forward second copy with forward audio, and
				// re-encodes them as H.264 and AAC.
				baseCommand = new String[]{
					("/data/data/" + context.getPackageName() + "/ffmpeg"),
					"-y",
					"-ss",
					("" + startSeconds),
					"-t",
					("" + durationSeconds),
					"-i",
					inputVideo,

					"-ss",
					("" + startSeconds),
					"-t",
					("" + durationSeconds),
					"-i",
					inputVideo,

					"-filter_complex",
					"[0:v] reverse [v0];[0:a] areverse [a0];[1:v] copy [v1];[v0][a0][v1][1:a] concat=n=2:v=1:a=1 [v] [a]",
					"-map",
					"[v]",
					"-map",
					"[a]",

					"-c:v",
					"libx264",
					"-preset",
					"ultrafast",
					"-c:a",
					"aac",
					outputVideo
				};

			} else if (soundReverse == 1) {

				// Only the first copy's video is reversed; [0:a] reaches concat unfiltered, so
				// both halves carry forward audio.
				baseCommand = new String[]{
					("/data/data/" + context.getPackageName() + "/ffmpeg"),
					"-y",
					"-ss",
					("" + startSeconds),
					"-t",
					("" + durationSeconds),
					"-i",
					inputVideo,

					"-ss",
					("" + startSeconds),
					"-t",
					("" + durationSeconds),
					"-i",
					inputVideo,

					"-filter_complex",
					"[0:v] reverse [v0];[1:v] copy [v1];[v0][0:a][v1][1:a] concat=n=2:v=1:a=1 [v] [a]",
					"-map",
					"[v]",
					"-map",
					"[a]",

					"-c:v",
					"libx264",
					"-preset",
					"ultrafast",
					"-c:a",
					"aac",
					outputVideo
				};

			} else if (soundReverse == 2) {

				// With no audio, concat is given a=0, and -an keeps source audio out of the
				// output.
				baseCommand = new String[]{
					("/data/data/" + context.getPackageName() + "/ffmpeg"),
					"-y",
					"-ss",
					("" + startSeconds),
					"-t",
					("" + durationSeconds),
					"-i",
					inputVideo,

					"-ss",
					("" + startSeconds),
					"-t",
					("" + durationSeconds),
					"-i",
					inputVideo,

					"-filter_complex",
					"[0:v] reverse [v0];[1:v] copy [v1];[v0][v1] concat=n=2:v=1:a=0 [v]",
					"-map",
					"[v]",

					"-c:v",
					"libx264",
					"-preset",
					"ultrafast",
					"-an",
					outputVideo
				};
			}
		} else if (videoReverse == 2) {
			// Doubled for the same reason as in the videoReverse 1 branch.
			clipDuration=durationSeconds*2;
			if (soundReverse == 0) {

				// Here the forward copy comes first and the reversed copy, with its audio reversed,
				// second.
				baseCommand = new String[]{
					("/data/data/" + context.getPackageName() + "/ffmpeg"),
					"-y",
					"-ss",
					("" + startSeconds),
					"-t",
					("" + durationSeconds),
					"-i",
					inputVideo,

					"-ss",
					("" + startSeconds),
					"-t",
					("" + durationSeconds),
					"-i",
					inputVideo,

					"-filter_complex",
					"[0:v] copy [v0];[1:v] reverse [v1];[1:a] areverse [a1];[v0][0:a][v1][a1] concat=n=2:v=1:a=1 [v] [a]",
					"-map",
					"[v]",
					"-map",
					"[a]",

					"-c:v",
					"libx264",
					"-preset",
					"ultrafast",
					"-c:a",
					"aac",
					outputVideo
				};

			} else if (soundReverse == 1) {

				// Forward copy first, then reversed video, with forward audio under both halves.
				baseCommand = new String[]{
					("/data/data/" + context.getPackageName() + "/ffmpeg"),
					"-y",
					"-ss",
					("" + startSeconds),
					"-t",
					("" + durationSeconds),
					"-i",
					inputVideo,

					"-ss",
					("" + startSeconds),
					"-t",
					("" + durationSeconds),
					"-i",
					inputVideo,

					"-filter_complex",
					"[0:v] copy [v0];[1:v] reverse [v1];[v0][0:a][v1][1:a] concat=n=2:v=1:a=1 [v] [a]",
					"-map",
					"[v]",
					"-map",
					"[a]",

					"-c:v",
					"libx264",
					"-preset",
					"ultrafast",
					"-c:a",
					"aac",
					outputVideo
				};

			} else if (soundReverse == 2) {

				baseCommand = new String[]{
					("/data/data/" + context.getPackageName() + "/ffmpeg"),
					"-y",
					"-ss",
					("" + startSeconds),
					"-t",
					("" + durationSeconds),
					"-i",
					inputVideo,

					"-ss",
					("" + startSeconds),
					"-t",
					("" + durationSeconds),
					"-i",
					inputVideo,

					"-filter_complex",
					"[0:v] copy [v0];[1:v] reverse [v1];[v0][v1] concat=n=2:v=1:a=0 [v]",
					"-map",
					"[v]",

					"-c:v",
					"libx264",
					"-preset",
					"ultrafast",
					"-an",
					outputVideo
				};
			}
		}
		System.out.println("DD->>>"+clipDuration);
		Process process = null;
		try {
			// ffmpeg writes its log, including the time= progress field, to stderr; merging stderr
			// into stdout lets the single reader below see it.
			process = new ProcessBuilder()
				.command(baseCommand)
				.redirectErrorStream(true)
				.start();
			BufferedReader processOutput = new BufferedReader(new InputStreamReader(process.getInputStream()));
			Log.v("DD", "---Starting FFMPEG---");
			String line;
			// readLine blocks until ffmpeg prints a line and returns null once its output closes,
			// so this call holds its thread until ffmpeg finishes.
			while ((line = processOutput.readLine()) != null) {
				lastLine = line;

				// Progress is derived from the "time=hh:mm:ss.xx" field of ffmpeg's output
				try {
					// Takes the 11 characters after the last time=, so time=00:00:04.00 gives
					// 00:00:04.00 and then 4000 ms. On a line without time= the start index is 4,
					// so such lines usually end in one of the exceptions caught below.
					double millis=parseTimeMillis(line.substring(line.lastIndexOf("time=")+5, line.lastIndexOf("time=")+16));
					// With clipDuration 8, 4000 ms gives 4000 / 8000 * 100 = 50; the result is not
					// clamped to 100.
					int progressPercent=(int)(millis/(clipDuration*1000.0)*100.0);
					progressListener.onProgress(progressPercent);
				} catch (StringIndexOutOfBoundsException e) {
					e.printStackTrace();
				} catch (TimeFormatException e) {
					e.printStackTrace();
				} catch (RuntimeException e) {
					e.printStackTrace();
				}

				try {
					System.out.println("DD->" + lastLine);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			Log.v("DD", "---Ending FFMPEG---");
		} catch (IOException e) {
			e.printStackTrace();
			baseCommand = null;
		}
		if (process != null) {
			// Reached after the output closes or after an IOException; in the latter case it stops
			// an ffmpeg that may still be running.
			process.destroy();
		}
		return baseCommand;
	}
	/**
	 * Splits on colons into hours, minutes and seconds: 01:02:03.50 gives 3,600,000 + 120,000 +
	 * 3,500 = 3,723,500 ms; fractional milliseconds are dropped by the final cast.
	 */
	public static long parseTimeMillis(String time) {
		String[] hourMinSec = time.split(":");
		return (long) (Double.parseDouble(hourMinSec[0].trim()) * 60.0 * 60.0 * 1000.0
				+ Double.parseDouble(hourMinSec[1].trim()) * 60.0 * 1000.0
				+ Double.parseDouble(hourMinSec[2].trim()) * 1000.0);
	}
	/**
	 * Called on the thread running runReverse, once for each output line whose time field parses.
	 */
	public interface ProgressListener {
		/**
		 * @param progress
		 *            - progress 0..100 %
		 */
		void onProgress(int progress);
	}
	/**
	 * Queries the external video collection newest first by DATE_TAKEN and turns each row into a
	 * VideoItem with formatted duration and size; the list it returns is the same one stored in
	 * videos.
	 */
	public static ArrayList<VideoItem> loadVideos(Context context) {
		videos=new ArrayList<>();
		Uri baseUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
		ContentResolver contentResolver = context.getContentResolver();
		String[] projection = { MediaStore.Video.Media.DATA, MediaStore.Video.VideoColumns.BUCKET_DISPLAY_NAME, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.SIZE, MediaStore.Video.Media.DURATION };
		Cursor c = contentResolver.query(baseUri, projection, null, null, MediaStore.MediaColumns.DATE_TAKEN + " DESC");
		
		while (c.moveToNext()) {
			String path = c.getString(c.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
			long duration = c.getLong(c.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
			String name = c.getString(c.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME));
			long size = c.getLong(c.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE));
			// Every item gets the collection URI, not a URI for its own row; the file path is
			// carried separately.
			String uri=baseUri.toString();
			VideoItem video=new VideoItem(name, uri, path, TimeUtils.formatDuration(duration), ChooseVideoActivity.formatSize(size, true),null);
			videos.add(video);
		}
		c.close();
		return videos;
	}
}
