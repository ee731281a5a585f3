/*
 * Registers a fixed-table content provider under an authority with Robolectric's resolver. Every
 * query builds a new MatrixCursor from the same columns and rows, whatever uri, projection,
 * selection or sort it is given, and inserts, deletes and updates change nothing.
 */
package app;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import org.robolectric.shadows.ShadowContentResolver;

/** Test helper: a device content provider (contacts, pictures) that answers every query with the same rows. */
public final class RowsProvider extends ContentProvider {

    private final String[] columns;
    private final Object[][] rows;

    private RowsProvider(String[] columns, Object[][] rows) {
        this.columns = columns;
        this.rows = rows;
    }

    /**
     * Each call registers a new instance, which keeps the rows array as passed, so changes made to
     * it later show in later queries.
     */
    public static void register(String authority, String[] columns, Object[]... rows) {
        ShadowContentResolver.registerProviderInternal(authority, new RowsProvider(columns, rows));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        // A new cursor on each query lets callers close or move it without affecting other
        // queries.
        MatrixCursor cursor = new MatrixCursor(columns);
        for (Object[] row : rows) {
            // Each row needs one value per column, or MatrixCursor throws.
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public boolean onCreate() {
        // Returning true reports that the provider loaded.
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // No row is ever added, so there is no uri to return.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
