/*
 * Stores and reads heart-rate samples in the memory_device table, each row tagged with a date, a
 * heart rate and a workout label such as "s0" or "s1". insert and deleteAll use the current
 * connection without opening it, so open must come first. deleteByWorkout, queryByWorkout and
 * getLastWorkout open and close the connection themselves, so after any of them the caller must
 * call open again before inserting. getTimeRanges finds the last workout label, queries each label
 * from s0 up to it, and turns each group of rows into a start/end text. Each database call goes
 * through SQLiteInstrumentation when the connection is a SQLiteDatabase.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.util.AppUtils;

import com.zalbemex.burn.models.DeviceMemoryListModel;
import com.zalbemex.burn.models.DeviceMemoryModel;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.ArrayList;

@Instrumented
public class DeviceMemoryDao
{
    /**
     * Query projection; index 2 is the workout column that queryByWorkout filters on.
     */
    private String[] columns =  { "date", "heartrate", "workout"};
    private SQLiteDatabase database;
    private WorkoutDatabaseHelper helper;
    private Context context;

    /**
     * A null context leaves helper null, and then open does nothing and database stays unset.
     */
    public DeviceMemoryDao(Context cntxt) {
        this.context = cntxt;
        if (context != null) {
            helper = new WorkoutDatabaseHelper(context);
        }
    }

    public void open() {
        if (helper != null)
            database = helper.getWritableDatabase();
    }

    public void close() {
        if (database != null)
            database.close();
    }

    // Insert the data to db
    public long insert(DeviceMemoryModel mDeviceMemoryModel) {
        // sno is written along with the three projected columns, but no read path in this class
        // returns it.
        ContentValues values = new ContentValues();
        values.put("sno", mDeviceMemoryModel.getSno());
        values.put("date", mDeviceMemoryModel.getDate());
        values.put("heartrate", mDeviceMemoryModel.getHeartRate());
        values.put("workout", mDeviceMemoryModel.getWorkout());
        // Returns the new row ID, or -1 if the insert fails, as SQLiteDatabase.insert reports.
        long insertId = !(database instanceof SQLiteDatabase) ? database.insert(
                "memory_device", null, values)
                : SQLiteInstrumentation.insert(database, "memory_device", null, values);

        AppUtils.logDebug("insertValue : ", "" + insertId);
        return insertId;
    }

    // Delete all the data from db
    public int deleteAll() {
        // execSQL reports no row count, so the method returns -1 however many rows were deleted.
        int rowsUpdated = -1;
        if (!(database instanceof SQLiteDatabase)) {
            database.execSQL("delete from memory_device");
        }
        else
        {
            String sql = "delete from memory_device";
            SQLiteInstrumentation.execSQL(database, sql);
        }
        return rowsUpdated;
    }

    // Delete workout based on workout
    public int deleteByWorkout(String workout) {
        // Opens and closes its own connection and returns the number of rows whose workout matches
        // exactly, 0 if none.
        open();
        int rowsDeleted = 0;

        String whereClause = "workout = ?";
        String whereArgs[] = {workout};
        rowsDeleted = !(database instanceof SQLiteDatabase) ? database.delete(
                "memory_device", whereClause,
                whereArgs)
                : SQLiteInstrumentation.delete(database, "memory_device", whereClause, whereArgs);

        close();
        return rowsDeleted;
    }

    public DeviceMemoryListModel queryByWorkout(String workout) {


        DeviceMemoryListModel list_device = new DeviceMemoryListModel();
        ArrayList<DeviceMemoryModel> listDevice = new ArrayList<>();

        open();

        String selection = columns[2] + " = ?";
        // Concatenating with an empty string turns a null label into the text "null" rather than a
        // null argument.
        String[] selectionArgs = {workout + ""};

        Cursor cursor = !(database instanceof SQLiteDatabase) ? database.query(
                "memory_device", columns, selection,
                selectionArgs, null, null, null)
                : SQLiteInstrumentation.query(database, "memory_device", columns, selection, selectionArgs, null, null, null);

        // No ORDER BY is given, so the list keeps the order SQLite returns, and getTimeRanges
        // reads its first and last entries as start and end.
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                DeviceMemoryModel memory = new DeviceMemoryModel();
                memory.setDate(cursor.getString(cursor.getColumnIndex("date")));
                memory.setHeartRate(cursor.getString(cursor.getColumnIndex("heartrate")));
                memory.setWorkout(cursor.getString(cursor.getColumnIndex("workout")));
                listDevice.add(memory);
            }
        }
        cursor.close();
        close();
        list_device.setList_memory_device(listDevice);

        return list_device;
    }

    public ArrayList<String> getTimeRanges(Context context)
    {
        ArrayList<String> timerange = new ArrayList<>();

        // A separate instance does the lookups, with its connection drawn from the context
        // argument rather than this object's field.
        DeviceMemoryDao deviceMemoryDao = new DeviceMemoryDao(context);

        String workOut = deviceMemoryDao.getLastWorkout();

        int lastvalue = 0;
        if(!AppUtils.isNullOrEmpty(workOut))
            lastvalue = Integer.parseInt(workOut.replace("s", "").toString());
        // The upper bound is inclusive: for a last label of "s2" the loop queries s0, s1 and s2,
        // and it skips labels that have no rows.
        for(int i=0;i<lastvalue+1;i++)
        {
            DeviceMemoryListModel deviceMemoryListModel = deviceMemoryDao.queryByWorkout("s" + i);

            if(deviceMemoryListModel != null && deviceMemoryListModel.getList_memory_device()!= null && deviceMemoryListModel.getList_memory_device().size() > 0)
            {
                String time ="";
                // With more than three rows the start comes from the fourth row (index 3). For
                // example, six rows give a start from index 3 and an end from index 5, while three
                // rows give a start from index 0 and an end from index 2.
                if(deviceMemoryListModel.getList_memory_device().size() > 3)
                {
                    time="START TIME :"+deviceMemoryListModel.getList_memory_device().get(3).getDate()+"&  END TIME :" +deviceMemoryListModel.getList_memory_device().get(deviceMemoryListModel.getList_memory_device().size()-1).getDate();
                }
                else
                {
                    time="START TIME :"+deviceMemoryListModel.getList_memory_device().get(0).getDate()+"&  END TIME :" +deviceMemoryListModel.getList_memory_device().get(deviceMemoryListModel.getList_memory_device().size()-1).getDate();
                }
                timerange.add(time);
            }
        }


        return timerange;
    }

    public String getLastWorkout()
    {
        open();
        String selectSql = "Select * from  memory_device";

        // Reads every row but keeps only the last one the cursor yields; without ORDER BY, that is
        // the final row in SQLite's result order.
        Cursor cursor = !(database instanceof  SQLiteDatabase) ? database.rawQuery(selectSql,null)
            : SQLiteInstrumentation.rawQuery(database, selectSql, null);

        // No rows stored yet
        if (!cursor.moveToLast()) {
            cursor.close();
            close();
            return null;
        }

        String workout = cursor.getString(cursor.getColumnIndex("workout"));
        String date = cursor.getString(cursor.getColumnIndex("date"));
        String heartRate = cursor.getString(cursor.getColumnIndex("heartrate"));

        close();
        return workout;
    }
}
