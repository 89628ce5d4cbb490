package am.doit.dohome.strip.host;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the phone's music library (MediaStore's audio rows): one row for each sound file in
 * a folder, named "Artist - Title.ext", with its title, artist, length and path. A selection of
 * the form "column>?" is applied.
 */
public class MusicLibrary extends ContentProvider {
    private static File folder;

    /** The folder whose files the library lists. */
    public static void setFolder(File folder) {
        MusicLibrary.folder = folder;
    }

    public static File getFolder() {
        return folder;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        final String[] columns = {MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.DATA};
        final MatrixCursor cursor = new MatrixCursor(columns);
        final File[] files = folder == null ? null : folder.listFiles();
        if (files == null) {
            return cursor;
        }
        Arrays.sort(files);
        final Matcher above = selection == null ? null : Pattern.compile("(\\w+)>\\?").matcher(selection);
        long id = 1;
        for (File file : files) {
            final int duration = Sound.durationMillis(file);
            final String name = file.getName().replaceFirst("\\.[^.]*$", "");
            final String[] parts = name.split(" - ", 2);
            final Object[] row = {id++, parts.length > 1 ? parts[1] : name, parts.length > 1 ? parts[0] : "", duration,
                    file.getAbsolutePath()};
            if (duration < 0 || above != null && above.matches()
                    && ((Number) row[Arrays.asList(columns).indexOf(above.group(1))]).longValue() <= Long.parseLong(selectionArgs[0])) {
                continue;
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return "audio/*";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("the stand-in library is read from its folder");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("the stand-in library is read from its folder");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("the stand-in library is read from its folder");
    }
}
