package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zalbemex.burn.models.WearablesModel;

import java.util.ArrayList;

/**
 * This class defines the DAO for wearables
 */

public class WearablesDao {

    private SQLiteDatabase database;
    private WorkoutDatabaseHelper dbHelper;
    private Context context;
    private String columns[] = new String[]{"_id", "name", "address"};

    public WearablesDao(Context context) {
        if (context != null) {
            this.context = context;
            dbHelper = new WorkoutDatabaseHelper(this.context);
        }
    }

    /**
     * This function is used to close the database and is called when data insert/retrieve/delete operations are done.
     */
    private void closeDatabase() {

        if (database != null)
            database.close();
    }

    /**
     * This function is used to open the database and is called when data insert/retrieve/delete operations are performed.
     */
    private void openDatabase() {

        if (dbHelper != null)
            database = dbHelper.getWritableDatabase();
    }


    //  << DAO OPERATIONS >>
    /**
     * This function is to delete the wearable on the basis of address
     *
     * @param address the address of the device to be deleted
     */
    public int deleteByAddress(String address) {

        openDatabase();

        int result = database.delete("wearablesDetails", "address = ?", new String[]{address});

        closeDatabase();

        return result;
    }

    /**
     * This function is used to add wearable into defined table
     *
     * @param wearable Wearable for insertion
     */
    public long insertWearable(WearablesModel wearable) {

        ContentValues contentValues = new ContentValues();

        contentValues.put("name", wearable.getmName());
        contentValues.put("address", wearable.getmAddress());

        openDatabase();

        long result = database.insert("wearablesDetails", null, contentValues);

        closeDatabase();

        return result;
    }

    /**
     * This function is to check a device whether it is stored or not on the basis of address
     * @param address Address of the wearable device
     */
    public boolean containsAddress(String address) {

        openDatabase();

        Cursor cursor = database.query("wearablesDetails", columns, columns[2] + " = ?", new String[]{address + ""}, null, null, null);

        boolean isContain = false;

        if (cursor.getCount() > 0)
            isContain = true;

        cursor.close();

        closeDatabase();

        return isContain;
    }

    /**
     * This function is to get the list of stored wearables, or null when nothing is stored
     */
    public ArrayList<WearablesModel> getAllWearables() {

        openDatabase();

        Cursor cursor = database.query("wearablesDetails", columns, null, null, null, null, null);

        ArrayList<WearablesModel> list_data = null;

        if (cursor.getCount() > 0) {

            list_data = new ArrayList<>();

            while (cursor.moveToNext()) {

                WearablesModel model = new WearablesModel();
                model.setmName(cursor.getString(cursor.getColumnIndex("name")));
                model.setmAddress(cursor.getString(cursor.getColumnIndex("address")));

                list_data.add(model);
            }
        }
        cursor.close();

        closeDatabase();

        return list_data;
    }
}
