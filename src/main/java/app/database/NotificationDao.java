/*
 * Keeps a history of notifications in the notificationHistory table. insert stores one
 * NotificationModel, updateIsOpened changes its isopened value, deleteById removes it, and getAll
 * returns every stored row as models, highest _id first. Unlike DeviceMemoryDao, open and close
 * are private, and each public method opens the connection before its work and closes it
 * afterwards, so callers need follow no call order. Rows are identified by the _id column, which
 * insert leaves to the database and getAll reads back into the model's id. Calls go through
 * SQLiteInstrumentation when the connection is a SQLiteDatabase.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zalbemex.burn.models.NotificationModel;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.ArrayList;

@Instrumented
public class NotificationDao
{
    /**
     * Projection for getAll; index 0, _id, is also the key in the update and delete where clauses
     * and the sort column.
     */
    private String[] columns = {"_id", "instructor_image", "instructor_name", "body", "class_name", "attachment_url", "category", "appointmentid", "isopened","icon","title","url","time"};
    private SQLiteDatabase database;
    private WorkoutDatabaseHelper helper;
    private Context context;

    /**
     * A null context leaves helper null, so the private open does nothing and database stays
     * unset.
     */
    public NotificationDao(Context cntxt) {
        this.context = cntxt;
        if (context != null) {
            helper = new WorkoutDatabaseHelper(context);
        }
    }

    private void open() {
        if (helper != null)
            database = helper.getWritableDatabase();
    }

    private void close() {
        if (database != null)
            database.close();
    }

    // Insert the data to db
    public long insert(NotificationModel modelNotification) {

        // _id is not put, so the database supplies it; the returned insertId is that row ID, or -1
        // on failure.
        ContentValues values = new ContentValues();
        values.put("instructor_image", modelNotification.getInstructor_image());
        values.put("instructor_name", modelNotification.getInstructor_name());
        values.put("body", modelNotification.getBody());
        values.put("class_name", modelNotification.getClass_name());
        values.put("attachment_url", modelNotification.getAttachment_url());
        values.put("category", modelNotification.getCategory());
        values.put("appointmentid", modelNotification.getAppointmentid());
        values.put("isopened", modelNotification.getIsopened());
        values.put("icon", modelNotification.getIcon());
        values.put("title", modelNotification.getTitle());
        values.put("url", modelNotification.getUrl());
        values.put("time", modelNotification.getTime());

        open();

        long insertId = !(database instanceof SQLiteDatabase) ? database.insert(
                "notificationHistory", null, values)
                : SQLiteInstrumentation.insert(database, "notificationHistory", null, values);

        close();

        return insertId;
    }

    public int updateIsOpened(int id,String value)
    {

        ContentValues values = new ContentValues();
        // The given string is stored in isopened exactly as passed, with no check on its value.
        values.put("isopened", value);

        open();

        String whereClause = columns[0] + " = ?";
        // The id is bound as a text argument; the method returns the number of changed rows, 0
        // when no row has that id.
        String whereArgs[] = {id + ""};

        int rowsUpdated = !(database instanceof  SQLiteDatabase) ? database.update("notificationHistory", values, whereClause, whereArgs)
                : SQLiteInstrumentation.update(database, "notificationHistory", values, whereClause, whereArgs);


        close();
        return rowsUpdated;
    }

    // Delete a notification by id
    public int deleteById(int id) {
        open();
        int rowsDeleted = 0;

        String whereClause = columns[0] + " = ?";
        String whereArgs[] = {id + ""};

        // Returns the number of rows removed, 0 if the id is absent.
        rowsDeleted = !(database instanceof SQLiteDatabase) ? database.delete(
                "notificationHistory", whereClause,
                whereArgs)
                : SQLiteInstrumentation.delete(database, "notificationHistory", whereClause, whereArgs);

        close();
        return rowsDeleted;
    }

    public ArrayList<NotificationModel> getAll() {
        ArrayList<NotificationModel> list = new ArrayList<>();
        open();

         // Sorting by _id DESC returns the highest id first; with no rows the cursor is empty and
         // an empty list comes back.
         Cursor cursor = !(database instanceof SQLiteDatabase) ? database.query(
                "notificationHistory", columns, null,
                null, null, null, columns[0] + " DESC")
                : SQLiteInstrumentation.query(database, "notificationHistory", columns, null, null, null, null, columns[0] + " DESC");

        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                NotificationModel model = new NotificationModel();
                // Columns are looked up by name, so the order of the columns array does not affect
                // how rows are read here.
                model.setId(cursor.getInt(cursor.getColumnIndex("_id")));
                model.setInstructor_image(cursor.getString(cursor.getColumnIndex("instructor_image")));
                model.setInstructor_name(cursor.getString(cursor.getColumnIndex("instructor_name")));
                model.setBody(cursor.getString(cursor.getColumnIndex("body")));
                model.setClass_name(cursor.getString(cursor.getColumnIndex("class_name")));
                model.setAttachment_url(cursor.getString(cursor.getColumnIndex("attachment_url")));
                model.setCategory(cursor.getString(cursor.getColumnIndex("category")));
                model.setAppointmentid(cursor.getString(cursor.getColumnIndex("appointmentid")));
                model.setIsopened(cursor.getString(cursor.getColumnIndex("isopened")));

                model.setIcon(cursor.getString(cursor.getColumnIndex("icon")));
                model.setTitle(cursor.getString(cursor.getColumnIndex("title")));
                model.setUrl(cursor.getString(cursor.getColumnIndex("url")));
                model.setTime(cursor.getString(cursor.getColumnIndex("time")));
                list.add(model);
            }
        }
        cursor.close();
        close();
        return list;
    }
}
