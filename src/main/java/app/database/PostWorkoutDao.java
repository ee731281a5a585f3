/*
 * Stores, reads and removes workout summary rows in the "postworkout" table, which the isAlive
 * column splits into a "1" set and a "0" set. Each public method builds its values or filter and
 * calls open() to get a writable database from the helper. It then runs one statement, through
 * SQLiteInstrumentation when the field holds a SQLiteDatabase, and calls close(), so no connection
 * outlives a call. insert always writes a "1" row; updateAll, updateAliveRows and deleteAlive act
 * only on "1" rows, and the two updates can move rows to another isAlive value. deleteNotAlive
 * acts only on "0" rows, getByAlive turns one set back into DbPostWorkoutModel objects, and
 * deleteAll clears the table.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zalbemex.burn.models.DbPostWorkoutModel;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.ArrayList;

@Instrumented
public class PostWorkoutDao {
    /**
     * Projection for getByAlive, holding all 30 table columns with _id included, so every
     * getColumnIndex in the read loop finds its column; a column read there must also be listed
     * here, or getColumnIndex gives -1 and the read fails.
     */
    private String[] columns = {"_id", "start_date_time", "end_date_time", "facility_location_id", "name", "profile_id", "zone0time", "zone1time", "zone2time", "zone3time", "zone4time",
            "zone0calories", "zone1calories", "zone2calories", "zone3calories",
            "zone4calories", "distance", "average_speed", "max_heart_rate", "min_heart_rate", "avg_heart_rate", "device_id", "heart_rate_breakdown", "isAlive", "total_points", "steps",
            "pace", "points", "total_calories", "time"};
    /**
     * Reassigned by each open() and released by close(); every method shares this one field, so a
     * call's open/close pair covers only its own statement.
     */
    private SQLiteDatabase database;
    private WorkoutDatabaseHelper helper;
    private Context context;


    /**
     * The helper is built only for a non-null context; with a null context the helper stays null,
     * open() never assigns the database, and the field stays null.
     */
    public PostWorkoutDao(Context cntxt) {
        this.context = cntxt;
        if (context != null) {
            helper = new WorkoutDatabaseHelper(context);
        }
    }

    /**
     * With no helper the field is never assigned, so it stays null for the life of this object.
     */
    public void open() {
        if (helper != null)
            database = helper.getWritableDatabase();
    }

    /**
     * Private, so callers cannot keep the database open across calls; each public method pairs its
     * own open() with this.
     */
    private void close() {
        if (database != null)
            database.close();
    }

    // Insert the data to db
    public long insert(DbPostWorkoutModel dbPostWorkoutModel) {

        // Column values come from the model's getters; _id is left out of the values, and isAlive
        // is not taken from the model.
        ContentValues values = new ContentValues();
        values.put("start_date_time", dbPostWorkoutModel.getSTARTDATETIME());
        values.put("end_date_time", dbPostWorkoutModel.getENDDATETIME());
        values.put("facility_location_id", dbPostWorkoutModel.getFACILITYLOCATIONID());
        values.put("name", dbPostWorkoutModel.getNAME());
        values.put("profile_id", dbPostWorkoutModel.getPROFILEID());
        values.put("zone0time", dbPostWorkoutModel.getZONE0TIME());
        values.put("zone1time", dbPostWorkoutModel.getZONE1TIME());
        values.put("zone2time", dbPostWorkoutModel.getZONE2TIME());
        values.put("zone3time", dbPostWorkoutModel.getZONE3TIME());
        values.put("zone4time", dbPostWorkoutModel.getZONE4TIME());
        values.put("zone0calories", dbPostWorkoutModel.getZONE0CALORIES());
        values.put("zone1calories", dbPostWorkoutModel.getZONE1CALORIES());
        values.put("zone2calories", dbPostWorkoutModel.getZONE2CALORIES());
        values.put("zone3calories", dbPostWorkoutModel.getZONE3CALORIES());
        values.put("zone4calories", dbPostWorkoutModel.getZONE4CALORIES());
        values.put("distance", dbPostWorkoutModel.getDISTANCE());
        values.put("average_speed", dbPostWorkoutModel.getAVERAGESPEED());
        values.put("max_heart_rate", dbPostWorkoutModel.getMAXHEARTRATE());
        values.put("min_heart_rate", dbPostWorkoutModel.getMINHEARTRATE());
        values.put("avg_heart_rate", dbPostWorkoutModel.getAVGHEARTRATE());
        values.put("device_id", dbPostWorkoutModel.getDEVICEID());
        values.put("heart_rate_breakdown", dbPostWorkoutModel.getHEARTRATEBREAKDOWN());
        // Every new row joins the "1" set whatever the model's own isAlive holds, which is the set
        // that updateAll, updateAliveRows and deleteAlive later filter on.
        values.put("isAlive", "1");
        values.put("total_points", dbPostWorkoutModel.getTOTALPOINTS());
        values.put("steps", dbPostWorkoutModel.getSTEPS());
        values.put("pace", dbPostWorkoutModel.getPACE());
        values.put("points", dbPostWorkoutModel.getPOINTS());
        values.put("total_calories", dbPostWorkoutModel.getTOTAL_CALORIES());
        values.put("time", dbPostWorkoutModel.getTIME());
        // Opened only after the values are built, so the connection is held just for the insert
        // itself.
        open();



        // The field's declared type is SQLiteDatabase, so a non-null database always passes the
        // instanceof test and goes through SQLiteInstrumentation.insert; the direct call is taken
        // only when the test fails.
        long insertId = !(database instanceof SQLiteDatabase) ? database.insert(
                "postworkout", null, values)
                : SQLiteInstrumentation.insert(database, "postworkout", null, values);

        close();

        // For SQLiteDatabase.insert the result is the new row ID, or -1 when the insert fails.
        return insertId;
    }

    // Delete all the data from db
    public int deleteAll() {
        open();
        // rowsUpdated is never reassigned, so the method returns -1 whether the table held rows or
        // not; execSQL reports no row count.
        int rowsUpdated = -1;
        if (!(database instanceof SQLiteDatabase))
            database.execSQL("delete from postworkout");
        else {
            String sql = "delete from postworkout";
            SQLiteInstrumentation.execSQL(database, sql);
        }
        close();
        return rowsUpdated;
    }

    /**
     * Returns null, not an empty list, when no row's isAlive equals alive. For example,
     * getByAlive("0") on a table with only "1" rows gives null, while with two "0" rows it gives a
     * list of two models in cursor order.
     */
    public ArrayList<DbPostWorkoutModel> getByAlive(String alive) {


        ArrayList<DbPostWorkoutModel> list = null;


        open();



        // The value is bound as an argument and compared with the stored isAlive text, such as "1"
        // or "0".
        String selection = "isAlive=?";
        String[] selectionArgs = {alive};

        Cursor cursor = !(database instanceof  SQLiteDatabase) ? database.query(
                "postworkout", columns, selection,
                selectionArgs, null, null, null)
                : SQLiteInstrumentation.query(database, "postworkout", columns, selection, selectionArgs, null, null, null);

        // The list is created only inside this branch, which is why a query with no matching rows
        // leaves it null.
        if (cursor.getCount() > 0) {
            list = new ArrayList<DbPostWorkoutModel>();
            // A fresh cursor sits before its first row, so moveToNext alone visits every row; each
            // pass builds one model.
            while (cursor.moveToNext()) {
                DbPostWorkoutModel model = new DbPostWorkoutModel();
                // Every field is read with getString, so numeric columns reach the model as text,
                // and a NULL column gives null.
                model.setID(cursor.getString(cursor.getColumnIndex("_id")));
                model.setSTARTDATETIME(cursor.getString(cursor.getColumnIndex("start_date_time")));
                model.setENDDATETIME(cursor.getString(cursor.getColumnIndex("end_date_time")));
                model.setFACILITYLOCATIONID(cursor.getString(cursor.getColumnIndex("facility_location_id")));
                model.setNAME(cursor.getString(cursor.getColumnIndex("name")));
                model.setPROFILEID(cursor.getString(cursor.getColumnIndex("profile_id")));
                model.setZONE0TIME(cursor.getString(cursor.getColumnIndex("zone0time")));
                model.setZONE1TIME(cursor.getString(cursor.getColumnIndex("zone1time")));
                model.setZONE2TIME(cursor.getString(cursor.getColumnIndex("zone2time")));
                model.setZONE3TIME(cursor.getString(cursor.getColumnIndex("zone3time")));
                model.setZONE4TIME(cursor.getString(cursor.getColumnIndex("zone4time")));
                model.setZONE0CALORIES(cursor.getString(cursor.getColumnIndex("zone0calories")));
                model.setZONE1CALORIES(cursor.getString(cursor.getColumnIndex("zone1calories")));
                model.setZONE2CALORIES(cursor.getString(cursor.getColumnIndex("zone2calories")));
                model.setZONE3CALORIES(cursor.getString(cursor.getColumnIndex("zone3calories")));
                model.setZONE4CALORIES(cursor.getString(cursor.getColumnIndex("zone4calories")));
                model.setDISTANCE(cursor.getString(cursor.getColumnIndex("distance")));
                model.setAVERAGESPEED(cursor.getString(cursor.getColumnIndex("average_speed")));
                model.setMAXHEARTRATE(cursor.getString(cursor.getColumnIndex("max_heart_rate")));
                model.setMINHEARTRATE(cursor.getString(cursor.getColumnIndex("min_heart_rate")));
                model.setAVGHEARTRATE(cursor.getString(cursor.getColumnIndex("avg_heart_rate")));
                model.setDEVICEID(cursor.getString(cursor.getColumnIndex("device_id")));
                model.setHEARTRATEBREAKDOWN(cursor.getString(cursor.getColumnIndex("heart_rate_breakdown")));
                // Unlike insert, isAlive here is read back from the row, so models from the "0"
                // set carry "0".
                model.setISALIVE(cursor.getString(cursor.getColumnIndex("isAlive")));
                model.setTOTALPOINTS(cursor.getString(cursor.getColumnIndex("total_points")));
                model.setSTEPS(cursor.getString(cursor.getColumnIndex("steps")));
                model.setPACE(cursor.getString(cursor.getColumnIndex("pace")));
                model.setPOINTS(cursor.getString(cursor.getColumnIndex("points")));
                model.setTOTAL_CALORIES(cursor.getString(cursor.getColumnIndex("total_calories")));
                model.setTIME(cursor.getString(cursor.getColumnIndex("time")));
                list.add(model);
            }
        }
        // The cursor is closed before the database, after all rows have been copied into models.
        cursor.close();
        close();
        return list;
    }

    /**
     * Copies the model's fields into every row in the "1" set at once, ignoring the model's ID,
     * and sets their isAlive to alive. The filter always uses the literal "1", while alive is only
     * the new value. Example: updateAll(m, "0") copies m into all "1" rows and moves them to the
     * "0" set; a second call then matches nothing and returns 0.
     */
    public long updateAll(DbPostWorkoutModel dbPostWorkoutModel, String alive) {

        ContentValues values = new ContentValues();
        values.put("start_date_time", dbPostWorkoutModel.getSTARTDATETIME());
        values.put("end_date_time", dbPostWorkoutModel.getENDDATETIME());
        values.put("facility_location_id", dbPostWorkoutModel.getFACILITYLOCATIONID());
        values.put("name", dbPostWorkoutModel.getNAME());
        values.put("profile_id", dbPostWorkoutModel.getPROFILEID());
        values.put("zone0time", dbPostWorkoutModel.getZONE0TIME());
        values.put("zone1time", dbPostWorkoutModel.getZONE1TIME());
        values.put("zone2time", dbPostWorkoutModel.getZONE2TIME());
        values.put("zone3time", dbPostWorkoutModel.getZONE3TIME());
        values.put("zone4time", dbPostWorkoutModel.getZONE4TIME());
        values.put("zone0calories", dbPostWorkoutModel.getZONE0CALORIES());
        values.put("zone1calories", dbPostWorkoutModel.getZONE1CALORIES());
        values.put("zone2calories", dbPostWorkoutModel.getZONE2CALORIES());
        values.put("zone3calories", dbPostWorkoutModel.getZONE3CALORIES());
        values.put("zone4calories", dbPostWorkoutModel.getZONE4CALORIES());
        values.put("distance", dbPostWorkoutModel.getDISTANCE());
        values.put("average_speed", dbPostWorkoutModel.getAVERAGESPEED());
        values.put("max_heart_rate", dbPostWorkoutModel.getMAXHEARTRATE());
        values.put("min_heart_rate", dbPostWorkoutModel.getMINHEARTRATE());
        values.put("avg_heart_rate", dbPostWorkoutModel.getAVGHEARTRATE());
        values.put("device_id", dbPostWorkoutModel.getDEVICEID());
        values.put("heart_rate_breakdown", dbPostWorkoutModel.getHEARTRATEBREAKDOWN());
        values.put("isAlive", alive);
        values.put("total_points", dbPostWorkoutModel.getTOTALPOINTS());

        values.put("steps", dbPostWorkoutModel.getSTEPS());
        values.put("pace", dbPostWorkoutModel.getPACE());
        values.put("points", dbPostWorkoutModel.getPOINTS());
        values.put("total_calories", dbPostWorkoutModel.getTOTAL_CALORIES());
        values.put("time", dbPostWorkoutModel.getTIME());
        open();

        // only the workout under way: the rows of finished workouts wait apart to be posted
        String whereClause = "isAlive = ?";
        String whereArgs[] = {"1"};
        int update = !(database instanceof SQLiteDatabase) ? database.update("postworkout", values, whereClause,
                whereArgs)
                : SQLiteInstrumentation.update(database, "postworkout", values, whereClause, whereArgs);

        close();

        // The count of rows changed, from update's int result widened to long.
        return update;
    }

    /**
     * Removes every row in the "1" set and leaves "0" rows in place.
     */
    public void deleteAlive() {
        open();

        String whereClause = "isAlive = ?";
        String whereArgs[] = {"1"};
        if (!(database instanceof SQLiteDatabase))
            database.delete("postworkout", whereClause, whereArgs);
        else
            SQLiteInstrumentation.delete(database, "postworkout", whereClause, whereArgs);
        close();
    }

    public void deleteNotAlive(int id) {
        open();


        // Both conditions must hold, so an id whose row is in the "1" set is left alone. An id
        // with no row deletes nothing and reports no error, since the delete result is not used.
        String whereClause = "isAlive = ? AND _id = ?";
        String whereArgs[] = {"0", String.valueOf(id)};
        if (!(database instanceof SQLiteDatabase))
            database.delete("postworkout", whereClause, whereArgs);
        else
            SQLiteInstrumentation.delete(database, "postworkout", whereClause, whereArgs);

        close();
    }

    /**
     * Matches on _id alone, in either set, and unlike updateAll takes isAlive from the model, so
     * the row's set afterwards is whatever getISALIVE returns.
     */
    public long updateById(DbPostWorkoutModel dbPostWorkoutModel) {

        ContentValues values = new ContentValues();
        values.put("start_date_time", dbPostWorkoutModel.getSTARTDATETIME());
        values.put("end_date_time", dbPostWorkoutModel.getENDDATETIME());
        values.put("facility_location_id", dbPostWorkoutModel.getFACILITYLOCATIONID());
        values.put("name", dbPostWorkoutModel.getNAME());
        values.put("profile_id", dbPostWorkoutModel.getPROFILEID());
        values.put("zone0time", dbPostWorkoutModel.getZONE0TIME());
        values.put("zone1time", dbPostWorkoutModel.getZONE1TIME());
        values.put("zone2time", dbPostWorkoutModel.getZONE2TIME());
        values.put("zone3time", dbPostWorkoutModel.getZONE3TIME());
        values.put("zone4time", dbPostWorkoutModel.getZONE4TIME());
        values.put("zone0calories", dbPostWorkoutModel.getZONE0CALORIES());
        values.put("zone1calories", dbPostWorkoutModel.getZONE1CALORIES());
        values.put("zone2calories", dbPostWorkoutModel.getZONE2CALORIES());
        values.put("zone3calories", dbPostWorkoutModel.getZONE3CALORIES());
        values.put("zone4calories", dbPostWorkoutModel.getZONE4CALORIES());
        values.put("distance", dbPostWorkoutModel.getDISTANCE());
        values.put("average_speed", dbPostWorkoutModel.getAVERAGESPEED());
        values.put("max_heart_rate", dbPostWorkoutModel.getMAXHEARTRATE());
        values.put("min_heart_rate", dbPostWorkoutModel.getMINHEARTRATE());
        values.put("avg_heart_rate", dbPostWorkoutModel.getAVGHEARTRATE());
        values.put("device_id", dbPostWorkoutModel.getDEVICEID());
        values.put("heart_rate_breakdown", dbPostWorkoutModel.getHEARTRATEBREAKDOWN());
        values.put("isAlive", dbPostWorkoutModel.getISALIVE());
        values.put("total_points", dbPostWorkoutModel.getTOTALPOINTS());

        values.put("steps", dbPostWorkoutModel.getSTEPS());
        values.put("pace", dbPostWorkoutModel.getPACE());
        values.put("points", dbPostWorkoutModel.getPOINTS());
        values.put("total_calories", dbPostWorkoutModel.getTOTAL_CALORIES());
        values.put("time", dbPostWorkoutModel.getTIME());

        open();

        String whereClause = "_id = ? ";
        // String.valueOf turns the model's ID into the text bound to _id; the returned count is 0
        // when no row has that id.
        String whereArgs[] = {String.valueOf(dbPostWorkoutModel.getID())};

        int update = !(database instanceof  SQLiteDatabase) ? database.update("postworkout", values, whereClause, whereArgs)
                : SQLiteInstrumentation.update(database, "postworkout", values, whereClause, whereArgs);

        close();


        return update;
    }

    /**
     * Narrower than updateAll: it changes only the row with the model's ID, and only while that
     * row is still in the "1" set, then sets its isAlive to alive. Example: for a row with _id 5
     * and isAlive "1", updateAliveRows(m with ID "5", "0") returns 1 and moves the row to the "0"
     * set; repeating the call returns 0 because the filter no longer matches.
     */
    public long updateAliveRows(DbPostWorkoutModel dbPostWorkoutModel, String alive) {

        ContentValues values = new ContentValues();
        values.put("start_date_time", dbPostWorkoutModel.getSTARTDATETIME());
        values.put("end_date_time", dbPostWorkoutModel.getENDDATETIME());
        values.put("facility_location_id", dbPostWorkoutModel.getFACILITYLOCATIONID());
        values.put("name", dbPostWorkoutModel.getNAME());
        values.put("profile_id", dbPostWorkoutModel.getPROFILEID());
        values.put("zone0time", dbPostWorkoutModel.getZONE0TIME());
        values.put("zone1time", dbPostWorkoutModel.getZONE1TIME());
        values.put("zone2time", dbPostWorkoutModel.getZONE2TIME());
        values.put("zone3time", dbPostWorkoutModel.getZONE3TIME());
        values.put("zone4time", dbPostWorkoutModel.getZONE4TIME());
        values.put("zone0calories", dbPostWorkoutModel.getZONE0CALORIES());
        values.put("zone1calories", dbPostWorkoutModel.getZONE1CALORIES());
        values.put("zone2calories", dbPostWorkoutModel.getZONE2CALORIES());
        values.put("zone3calories", dbPostWorkoutModel.getZONE3CALORIES());
        values.put("zone4calories", dbPostWorkoutModel.getZONE4CALORIES());
        values.put("distance", dbPostWorkoutModel.getDISTANCE());
        values.put("average_speed", dbPostWorkoutModel.getAVERAGESPEED());
        values.put("max_heart_rate", dbPostWorkoutModel.getMAXHEARTRATE());
        values.put("min_heart_rate", dbPostWorkoutModel.getMINHEARTRATE());
        values.put("avg_heart_rate", dbPostWorkoutModel.getAVGHEARTRATE());
        values.put("device_id", dbPostWorkoutModel.getDEVICEID());
        values.put("heart_rate_breakdown", dbPostWorkoutModel.getHEARTRATEBREAKDOWN());
        values.put("isAlive", alive);
        values.put("total_points", dbPostWorkoutModel.getTOTALPOINTS());

        values.put("steps", dbPostWorkoutModel.getSTEPS());
        values.put("pace", dbPostWorkoutModel.getPACE());
        values.put("points", dbPostWorkoutModel.getPOINTS());
        values.put("total_calories", dbPostWorkoutModel.getTOTAL_CALORIES());
        values.put("time", dbPostWorkoutModel.getTIME());

        open();

        String whereClause = "isAlive = ? AND _id = ?";
        // The model's ID is bound as given, without the String.valueOf used in updateById.
        String whereArgs[] = {"1", dbPostWorkoutModel.getID()};

        int update = !(database instanceof  SQLiteDatabase) ? database.update("postworkout", values, whereClause, whereArgs)
                : SQLiteInstrumentation.update(database, "postworkout", values, whereClause, whereArgs);
        close();


        return update;
    }
}
