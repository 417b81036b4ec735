// Stand-in for the phone's video library (Android's MediaStore provider): answers the video query
// with the video files of one folder, durations read with ffprobe.
package phone;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class VideoLibrary extends ContentProvider
{

    private static File folder;

    /** Registers the library for MediaStore's authority, over the videos in the given folder. */
    public static void install(File videoFolder)
    {
        folder = videoFolder;
        Robolectric.setupContentProvider(VideoLibrary.class, MediaStore.AUTHORITY);
    }

    @Override
    public boolean onCreate()
    {
        return true;
    }

    /** Sorts on the date taken, the file's modification time, ascending unless the order says DESC. */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder)
    {
        // Reads one folder, not its subfolders, and picks files by their extension; uri, selection
        // and selectionArgs are ignored here, while MediaStore filters its rows by the selection.
        File[] found = folder.listFiles((dir, name) -> name.toLowerCase().matches(".*\\.(mp4|m4v|3gp|mkv|webm|mov|avi)"));
        List<File> files = new ArrayList<>(Arrays.asList(found == null ? new File[0] : found));
        Comparator<File> byDate = Comparator.comparingLong(File::lastModified);
        // Only the direction of sortOrder counts here: the files are sorted by modification time
        // whichever column the order names.
        files.sort(sortOrder != null && sortOrder.trim().toUpperCase().endsWith("DESC") ? byDate.reversed() : byDate);
        MatrixCursor cursor = new MatrixCursor(projection);
        for (File file : files)
        {
            // A null projection fails here, while a content provider query with a null projection
            // returns all columns.
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++)
            {
                row[i] = column(file, projection[i]);
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    private static Object column(File file, String name)
    {
        switch (name)
        {
            case MediaStore.Video.Media.DATA:
                return file.getAbsolutePath();
            case MediaStore.Video.Media.BUCKET_DISPLAY_NAME:
                return file.getAbsoluteFile().getParentFile().getName();
            case MediaStore.Video.Media.DISPLAY_NAME:
                return file.getName();
            case MediaStore.Video.Media.SIZE:
                return file.length();
            case MediaStore.Video.Media.DURATION:
                return durationMillis(file);
            default:
                throw new IllegalArgumentException("no column " + name);
        }
    }

    private static long durationMillis(File file)
    {
        try
        {
            Process ffprobe = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration",
                    "-of", "default=noprint_wrappers=1:nokey=1", file.getPath()).start();
            String seconds = new BufferedReader(new InputStreamReader(ffprobe.getInputStream())).readLine();
            ffprobe.waitFor();
            return seconds == null || seconds.equals("N/A") ? 0 : (long)(Double.parseDouble(seconds) * 1000);
        }
        catch (IOException | InterruptedException e)
        {
            throw new IllegalStateException("ffprobe failed on " + file, e);
        }
    }

    @Override
    public String getType(Uri uri)
    {
        // MediaStore gives a MIME type here, but this stub gives null.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values)
    {
        // MediaStore accepts inserts, but this stub throws on insert, delete and update.
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs)
    {
        throw new UnsupportedOperationException();
    }
}
